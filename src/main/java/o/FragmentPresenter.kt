package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows a screen over the activity's current content, under its tag; the screen removes itself
 * through the activity's fragment manager (PermissionRequestQueue.advance).
 */
class FragmentPresenter @Injectable constructor(private val activity: FragmentActivity) {

    fun showFragment(fragment: Fragment, tag: String) {
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, tag)
            .commit()
    }
}
