package com.calmevan.callisto.start

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calmevan.inclass.tabs.feed.FeedTabFragment
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The in-class feed tab (FeedTabFragment, its delegate common.FeedTabDelegate), shown in the started MainActivity
 * as the in-class tabs (kept out) show it: injected, its delegate bound to the tab's view with its feed root.
 */
@RunWith(StartRunner::class)
class FeedTabTest {
    @Test
    fun theFeedTabOpensWithItsDelegateBoundToItsFeedRoot() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = FeedTabFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen, "feed").commit()
        AppStart.runMainLooper(1000)

        assertSame(screen.requireView(), screen.delegate.rootView())
        assertTrue(screen.requireView().findViewById<android.view.View>(Screens.id(activity, "inclass_tab_feed_root")) is TextView)
    }
}
