package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.tags.platform.digital.common.details.TagDetailsFragment
import com.calmevan.tags.platform.digital.common.explore.ExploreTagsContainerFragment
import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment
import com.calmevan.tags.platform.digital.common.modal.TagsFragment
import com.calmevan.tags.platform.digital.common.mytags.MyTagsFragment
import com.calmevan.tags.platform.digital.common.search.SearchTagsFragment
import com.calmevan.tags.platform.digital.common.usertags.UserTagsFragment
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import o.TagModalNavigator

/**
 * The tags modal (TabsContainerModalFragment), opened by o.TagModalNavigator.showTagsModal as the profile
 * user card's tags button opens it (ProfileOverviewTest); with a member or a tag nothing that builds opens
 * it, so those are shown as obtainModal shows it. Injected (TagsDigitalModule), its navigator
 * (shared.TagsNavigator) puts the tags screen in its container, whose tabs are my tags, explore and
 * search; given a member, that member's tags; given a tag, that tag's details on top.
 */
@RunWith(StartRunner::class)
class TagsModalTest {

    private lateinit var activity: FragmentActivity

    private fun show(modal: TabsContainerModalFragment): TabsContainerModalFragment {
        AppStart.signIn("user-1")
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        modal.show(activity.supportFragmentManager, TabsContainerModalFragment.TAG)
        AppStart.runMainLooper(1000)
        return modal
    }

    /** The modal as the user card's tags button opens it, with the tags screen on top. */
    private fun openTagsModal(): TabsContainerModalFragment {
        AppStart.signIn("user-1")
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        TagModalNavigator(activity).showTagsModal()
        AppStart.runMainLooper(1000)
        return activity.supportFragmentManager.findFragmentByTag(TabsContainerModalFragment.TAG) as TabsContainerModalFragment
    }

    private fun shownIn(modal: TabsContainerModalFragment) =
        modal.childFragmentManager.findFragmentById(Screens.id(activity, "tags_modal_fragment_container"))

    @Test
    fun theModalShowsTheTagsTabsAndStartsOnMyTags() {
        val modal = openTagsModal()
        val tags = shownIn(modal) as TagsFragment
        val tabLayout = tags.requireView().findViewById<TabLayout>(Screens.id(activity, "tags_tab_layout"))
        assertEquals(listOf("Tab bar my tags", "Tab bar explore", "Tab bar search tags"), (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text.toString() })
        assertTrue(tags.childFragmentManager.fragments.any { it is MyTagsFragment && it.isResumed })

        tabLayout.getTabAt(1)!!.select()
        AppStart.runMainLooper(500)
        assertTrue(tags.childFragmentManager.fragments.any { it is ExploreTagsContainerFragment && it.isResumed })

        modal.dismiss()
        AppStart.runMainLooper(1000)
        assertFalse("the modal stays after close", modal.isAdded)
    }

    @Test
    fun aMembersModalShowsTheirTagsAndATagsModalItsDetailsOnTop() {
        val userModal = show(TabsContainerModalFragment.newInstance("user-2", "Ann"))
        assertTrue(shownIn(userModal) is UserTagsFragment)
        userModal.dismissImmediately()
        AppStart.runMainLooper(500)

        val tagModal = TabsContainerModalFragment.newInstanceWithTag("Runners")
        tagModal.show(activity.supportFragmentManager, TabsContainerModalFragment.TAG)
        AppStart.runMainLooper(1000)
        val details = shownIn(tagModal) as TagDetailsFragment
        assertTrue(AppStart.visibleTexts(details.requireView()).contains("Runners"))
        tagModal.childFragmentManager.popBackStackImmediate()
        assertTrue(shownIn(tagModal) is TagsFragment)
    }

    @Test
    fun theViewModelPicksTheTabAConfirmationShowsAnAddedTagAndTheToolbarClosesTheModal() {
        val modal = openTagsModal()
        val tags = shownIn(modal) as TagsFragment
        val view = tags.requireView()
        tags.viewModel().onTabSelected(TagsFragment.TagsTab.Search)
        AppStart.runMainLooper(500)
        assertEquals(2, view.findViewById<TabLayout>(Screens.id(activity, "tags_tab_layout")).selectedTabPosition)
        assertTrue(tags.childFragmentManager.fragments.any { it is SearchTagsFragment && it.isResumed })

        tags.viewModel().onTagAdded("Runners", created = true)
        AppStart.runMainLooper(500)
        val confirmation = view.findViewById<TextView>(Screens.id(activity, "add_tag_action_view"))
        assertEquals(View.VISIBLE, confirmation.visibility)
        assertEquals("Tag created\nRunners", confirmation.text.toString())

        val toolbar = view.findViewById<Toolbar>(Screens.id(activity, "tags_toolbar"))
        (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().first().performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the modal stays after the toolbar's back", modal.isAdded)
    }
}
