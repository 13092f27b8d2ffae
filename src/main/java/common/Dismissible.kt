package common

import androidx.fragment.app.Fragment

/** Marks a screen that the user can dismiss (a modal, a sheet or a flow step). */
interface Dismissible

/** Leaves a dismissible screen: pops the back stack that holds it. */
fun <T> T.dismiss() where T : Fragment, T : Dismissible {
    parentFragmentManager.popBackStack()
}
