package o

import androidx.fragment.app.FragmentActivity

/** Holds the activity that its factories are given, for the classes that take it by injection. */
class ActivityHolder(val activity: FragmentActivity)
