package com.calmevan.callisto.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ResourceProvider
import com.calmevan.workoutoftheday.core.dto.BasicUserInfo
import com.calmevan.workoutoftheday.core.dto.CompletedParticipant
import com.calmevan.workoutoftheday.core.dto.FollowStatus
import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay
import com.calmevan.workoutoftheday.core.memberprofiles.MemberProfilesFragment
import com.calmevan.workoutoftheday.core.memberprofiles.bind
import o.AsWrapperTypeSerializer
import o.BeanPropertyFilter
import o.MemberProfilesDelegate
import o.MemberProfilesStore
import o.R
import o.ViewMode
import com.calmevan.profile.fullscreen.FullscreenProfileFragment
import com.calmevan.profile.screen.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.OpenProfileHelper

/**
 * The member profiles sheet (MemberProfilesFragment, o.MemberProfilesDelegate, o.MemberProfilesStore), shown
 * as its opener (the workout of the day's row, which does not build) would: nothing has loaded the workout of
 * the day, so it shows 0 members; its close button closes it. Then the list's rules: the listed members, a row
 * for the members not listed, and the privacy row when none is listed. A chosen member opens the full-screen
 * profile for that member.
 */
@RunWith(StartRunner::class)
class MemberProfilesTest {

    private fun openSheet(): Pair<FragmentActivity, MemberProfilesFragment> {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val sheet = MemberProfilesFragment.newInstance()
        sheet.show(activity.supportFragmentManager, MemberProfilesFragment.tag)
        AppStart.runMainLooper(1000)
        return activity to sheet
    }

    private fun rows(view: View): RecyclerView = view.findViewById(R.id.member_profiles_recyclerview)

    @Test
    fun theSheetShowsNoMembersBeforeTheWorkoutOfTheDayAndCloses() {
        val (activity, sheet) = openSheet()
        val header = activity.resources.getQuantityString(R.plurals.member_profile_header_number_completed, 0, 0)
        assertEquals(listOf(header), AppStart.visibleTexts(sheet.requireView()))
        assertEquals(0, rows(sheet.requireView()).adapter!!.itemCount)
        sheet.requireView().findViewById<View>(R.id.member_profiles_modal_close).performClick()
        AppStart.runMainLooper(2000)
        assertFalse(sheet.isAdded)
    }

    private fun member(id: String) =
        CompletedParticipant(FollowStatus.values().first(), BasicUserInfo(id, "user-$id", location = "Town $id"))

    /** Binds a delegate whose store reads [workout] to the shown sheet's view; returns the list's rows' texts. */
    private fun showWorkout(activity: FragmentActivity, sheet: MemberProfilesFragment, workout: WorkoutOfTheDay): RecyclerView {
        val results = AsWrapperTypeSerializer()
        results.cancelAll(BeanPropertyFilter.Success(workout))
        val store = MemberProfilesStore(results, sheet, OpenProfileHelper(activity))
        val delegate = MemberProfilesDelegate({ store }, ResourceProvider(activity.resources, activity), { ViewMode.Expanded })
        delegate.bind(sheet.requireView(), sheet)
        AppStart.runMainLooper(1000)
        return rows(sheet.requireView())
    }

    private fun workout(members: List<CompletedParticipant>, total: Int) =
        WorkoutOfTheDay("ride", 0, total, members, null, null, 0)

    @Test
    fun theListedMembersAreFollowedByTheNumberNotListedOrByThePrivacyRow() {
        val (activity, sheet) = openSheet()
        val list = showWorkout(activity, sheet, workout(listOf(member("1"), member("2")), 5))
        val texts = AppStart.visibleTexts(sheet.requireView())
        val res = activity.resources
        assertTrue(texts.toString(), texts.containsAll(listOf(
            res.getQuantityString(R.plurals.member_profile_header_number_completed, 5, 5),
            "user-1", "Town 1", "user-2",
            res.getQuantityString(R.plurals.member_profile_plus_other_members, 3, 3))))
        assertEquals(3, list.adapter!!.itemCount)

        assertEquals(2, showWorkout(activity, sheet, workout(listOf(member("1"), member("2")), 2)).adapter!!.itemCount)
        val privateOnly = showWorkout(activity, sheet, workout(emptyList(), 4))
        assertEquals(1, privateOnly.adapter!!.itemCount)
        assertEquals(R.layout.item_member_profile_privacy_message, privateOnly.adapter!!.getItemViewType(0))
    }

    @Test
    fun aChosenMemberOpensTheirFullScreenProfile() {
        val (activity, sheet) = openSheet()
        (sheet.delegate as MemberProfilesDelegate).onMemberClicked(member("7"))
        AppStart.runMainLooper(1500)
        val profile = Screens.shown(activity, FullscreenProfileFragment::class.java)
        assertTrue("the profile is not shown: " + Screens.names(activity), profile != null)
        assertEquals("7", profile!!.boundViewModel.get().currentParameter().userId)
        assertTrue(profile.childFragmentManager.findFragmentByTag(ProfileFragment.tag()) is ProfileFragment)
    }
}
