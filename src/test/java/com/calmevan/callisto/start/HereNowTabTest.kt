package com.calmevan.callisto.start

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calmevan.inclass.tabs.herenow.HereNowTabFragment
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The in-class here-now tab (HereNowTabFragment, its binder app.HereNowTabBinder), shown in the started MainActivity
 * as the in-class tabs (kept out) show it: injected, its binder bound to the tab's view with its root.
 */
@RunWith(StartRunner::class)
class HereNowTabTest {
    @Test
    fun theHereNowTabOpensWithItsBinderBoundToItsRoot() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = HereNowTabFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen, "here-now").commit()
        AppStart.runMainLooper(1000)

        assertSame(screen.requireView(), screen.delegate.rootView())
        assertTrue(screen.requireView().findViewById<android.view.View>(Screens.id(activity, "inclass_tab_here_new_root")) is TextView)
    }
}
