/*
 * Each constant pairs a ConfirmationOptions value, which is handed back as the chosen option, with
 * the string resource of its button label.
 */
package com.mitedex.fivesupdater.ui.upgrade;

import android.content.Context;

import com.mitedex.fivesupdater.R;
import com.mitedex.fivesupdater.ui.progress.DialogOption;
import com.qualcomm.qti.libraries.upgrade.data.ConfirmationOptions;

/**
 * The answers to an upgrade confirmation, as dialog buttons.
 */
public enum ConfirmationDialogOption implements DialogOption<ConfirmationOptions> {
    CONFIRM(ConfirmationOptions.CONFIRM, R.string.upgrade_option_confirm),
    CANCEL(ConfirmationOptions.CANCEL, R.string.upgrade_option_cancel);

    private final ConfirmationOptions identifier;
    private final int label;

    ConfirmationDialogOption(ConfirmationOptions identifier, int label) {
        this.identifier = identifier;
        this.label = label;
    }

    @Override
    public ConfirmationOptions getIdentifier() {
        return identifier;
    }

    @Override
    public String getLabel(Context context) {
        // Resolved on every call with the given context, so the label follows that context's
        // current language.
        return context.getString(label);
    }
}
