package app

import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import o.cloneWithContext

/**
 * Runs onBack for the back presses that reach the fragment while its view exists, in place of the
 * default one (which would leave the screen).
 */
fun Fragment.registerBackHandler(onBack: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBack() }
}

/** The inflater in the app's dark theme, for a screen's own view (o.cloneWithContext). */
fun wrapInflater(inflater: LayoutInflater): LayoutInflater = inflater.cloneWithContext()
