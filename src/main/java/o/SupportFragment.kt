package o

import androidx.fragment.app.Fragment

/** The support Fragment that the view-host fragments extend; every caller gives Unit for T. */
abstract class SupportFragment<T> : Fragment()
