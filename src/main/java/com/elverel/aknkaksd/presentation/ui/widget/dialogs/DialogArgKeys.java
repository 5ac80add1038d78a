/*
 * Holds shared string keys for the dialog title and dim arguments.
 */
package com.elverel.aknkaksd.presentation.ui.widget.dialogs;

import org.jetbrains.annotations.NotNull;

public final class DialogArgKeys {

    @NotNull
    public static final String TITLE_ARG = "title";

    @NotNull
    public static final String DIM_ARG = "dim";

}
