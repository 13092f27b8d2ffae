package common

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/** The fragment tag of a screen class ([tagOf]). */
fun KClass<*>.toTag(): String = tagOf(this)

/** The fragment result by which a screen over a retryable one (an error screen) asks it to load again. */
const val RETRY_REQUEST = "retry_request"

/** Runs [action] each time the fragment manager that shows this fragment gets a [RETRY_REQUEST] result, while its view lives. */
fun Fragment.onRetry(action: () -> Unit) =
    parentFragmentManager.setFragmentResultListener(RETRY_REQUEST, viewLifecycleOwner) { _, _ -> action() }

/** An event that a screen's callbacks track (RecommendedTierFragment.Callbacks); no caller reads a member of it. */
interface TrackingEvent
