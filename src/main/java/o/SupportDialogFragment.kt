package o

import androidx.fragment.app.DialogFragment

/** The support DialogFragment that the view-host dialogs extend; every caller gives Unit for T. */
abstract class SupportDialogFragment<T> : DialogFragment()
