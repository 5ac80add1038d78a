package com.elverel.aknkaksd.presentation.ui.widget.dialogs

/** A dialog that hands one value of type O back to whoever showed it. */
typealias BaseVariableFragment<O, T> = ResultDialogFragment<O, T>
