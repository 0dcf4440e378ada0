package com.mitedex.fivesupdater.ui.progress;

import android.content.Context;

/**
 * Dialog options must provide an identifier as well as a string representing their label.
 */
public interface DialogOption<O> {

    /**
     * @return The identifier of the dialog option.
     */
    O getIdentifier();

    /**
     * @return The label to display for this option.
     */
    String getLabel(Context context);

}
