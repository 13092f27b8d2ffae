package o

import androidx.fragment.app.FragmentManager

/** The fragment manager a screen's dialogs are shown on (AccountDialogNavigator: its screen's parent manager). */
typealias DialogFragmentHost = FragmentManager
