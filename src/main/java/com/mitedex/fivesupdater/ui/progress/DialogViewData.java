/*
 * Immutable description of one dialog, posted by a ProgressViewModel through its dialog LiveData.
 * The D identifier tags which dialog it is, so the answer passed to onDialogAction can be matched
 * to it. O is the value each DialogOption carries back when its button is picked.
 */
package com.mitedex.fivesupdater.ui.progress;

/**
 * A dialog the view model raises: its identifier, texts and the options it offers (null for none).
 */
public class DialogViewData<D, O> {

    private final D identifier;
    private final String title;
    private final String message;
    /**
     * Whether the user may dismiss it without picking an option, the case in which onDialogAction
     * gets a null option.
     */
    private final boolean cancelable;
    private final DialogOption<O> positiveOption;
    private final DialogOption<O> negativeOption;
    private final DialogOption<O> neutralOption;

    public DialogViewData(D identifier, String title, String message, boolean cancelable,
                          DialogOption<O> positiveOption, DialogOption<O> negativeOption,
                          DialogOption<O> neutralOption) {
        this.identifier = identifier;
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.positiveOption = positiveOption;
        this.negativeOption = negativeOption;
        this.neutralOption = neutralOption;
    }

    public D getIdentifier() {
        return identifier;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public DialogOption<O> getPositiveOption() {
        return positiveOption;
    }

    public DialogOption<O> getNegativeOption() {
        return negativeOption;
    }

    public DialogOption<O> getNeutralOption() {
        return neutralOption;
    }
}
