package com.calmevan.callisto.start

import android.graphics.drawable.GradientDrawable
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classdetails.digital.memberactivity.MembersYouFollowFragment
import com.calmevan.navigation.common.NavigationTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The class details' members-you-follow screen, opened on a back stack as the class details navigator
 * (o.ClassDetailsNavigator.showMembersYouFollow, which nothing that builds calls) would open it: injected,
 * it shows its toolbar's title over the list of its parameter's members; the toolbar's back and the device's
 * back close it. The members are none: no RaltabexUser can be made here, as its class's start decodes a hidden
 * string whose data this source lacks; so no row can be tapped to open its member's full-screen profile either.
 */
@RunWith(StartRunner::class)
class MembersYouFollowTest {

    private lateinit var activity: FragmentActivity

    private fun show(): MembersYouFollowFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.showWithoutAnimations(activity, MembersYouFollowFragment.newInstance(emptyList(), NavigationTracker(emptyList())),
            "MembersYouFollowFragment")
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, MembersYouFollowFragment::class.java)
            ?: throw AssertionError("the screen is not shown: " + Screens.names(activity))
        assertNotNull(screen.delegate)
        return screen
    }

    @Test
    fun showsItsTitleOverTheMembersList() {
        val view = show().requireView()
        assertEquals(activity.getString(o.R.string.members_you_follow),
            view.findViewById<Toolbar>(o.R.id.members_you_follow_toolbar).title.toString())
        val list = view.findViewById<RecyclerView>(o.R.id.members_you_follow_list)
        assertTrue(list.isShown)
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun theListIsDividedByTheListItemDivider() {
        val list = show().requireView().findViewById<RecyclerView>(o.R.id.members_you_follow_list)
        val divider = (list.getItemDecorationAt(0) as DividerItemDecoration).drawable as GradientDrawable
        val packaged = activity.getDrawable(activity.resources.getIdentifier("list_item_divider", "drawable", activity.packageName))
            as GradientDrawable
        assertEquals(packaged.shape, divider.shape)
        assertEquals(packaged.color!!.defaultColor, divider.color!!.defaultColor)
    }

    @Test
    fun toolbarBackClosesTheScreen() {
        val screen = show()
        val toolbar = screen.requireView().findViewById<Toolbar>(o.R.id.members_you_follow_toolbar)
        val back = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.firstOrNull { it is ImageButton }
            ?: throw AssertionError("the toolbar has no back")
        back.performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the screen stays after back", screen.isAdded)
    }

    @Test
    fun deviceBackClosesTheScreen() {
        val screen = show()
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertFalse("the screen stays after back", screen.isAdded)
    }
}
