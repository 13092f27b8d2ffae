package o

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

// The names that the team post's page (com.calmevan.social.team.post.details) imports from here.

/** The answers of the dialogs that a team post's page opens: an option chosen, or a confirmation. */
object DialogResults {
    class Result

    class Confirmation
}

/** Attaches the page's back callback to the activity's back dispatcher, for as long as the page's view lives. */
fun Fragment.attachTag(callback: OnBackPressedCallback) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
}
