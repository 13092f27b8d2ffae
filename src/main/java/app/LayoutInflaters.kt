package app

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Creates an inflater whose context wraps this inflater and holds the fragment weakly.
 */
fun LayoutInflater.getLayoutInflater(fragment: Fragment): LayoutInflater {
    // Held weakly so an inflater that outlives the fragment does not keep it alive.
    return LayoutInflater.from(
        FragmentContextWrapper(this, WeakReference<Fragment>(fragment))
    )
}
