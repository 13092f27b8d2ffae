package com.calmevan.callisto.start

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.membership.gating.MembershipGatingFragment
import com.calmevan.social.dto.posts.PostInTeam
import com.calmevan.social.externalsharing.v2.SocialShareBottomsheetWithTeamsFragment
import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingFragment
import com.calmevan.trainingprogramsv3.digital.core.programdetails.ProgramsV3DetailsFragment
import com.calmevan.trainingprogramsv3.digital.core.programdetails.ProgramsV3DetailsParameter
import common.BaseUrlProvider
import common.GraphQLClient
import common.withParameter
import java.io.IOException
import o.ProgramId
import o.ProgramsRepository
import o.ProgramsV3Navigator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The programs v3 details screen (ProgramsV3DetailsFragment, view model ProgramsV3DetailsViewModel,
 * content ProgramsV3DetailsScreen), shown as its opener, the v3 programs landing (which stands
 * nowhere), would show it: by the program's id, under the screen's tag. The overview request fails
 * here, so it shows the error and its try again; a test server answers (set among the tests alone)
 * for the loaded screen. A limited program's start shows the membership gate, whose purchase stays
 * refused; leaving the gate starts nothing.
 */
@RunWith(StartRunner::class)
class ProgramsV3DetailsTest {

    private var requests = 0

    private fun settle(until: () -> Boolean = { false }) {
        for (i in 0 until 30) {
            if (until()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    private fun open(): Pair<FragmentActivity, ProgramsV3DetailsFragment> {
        AppStart.signIn("programs-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        Screens.showWithoutAnimations(activity,
            ProgramsV3DetailsFragment().withParameter(ProgramsV3DetailsParameter(ProgramId("p-1"))),
            ProgramsV3Navigator.PROGRAMS_V3_DETAILS_TAG)
        settle { Screens.shown(activity, ProgramsV3DetailsFragment::class.java) != null && texts(activity).contains(ERROR) }
        val details = Screens.shown(activity, ProgramsV3DetailsFragment::class.java)
        assertNotNull("the details are not shown: " + Screens.names(activity), details)
        return activity to details!!
    }

    /** A fresh composition draws the current state (after SignInTest in the same JVM, Compose redraws no state change). */
    private fun texts(activity: FragmentActivity): List<String> {
        val view = Screens.shown(activity, ProgramsV3DetailsFragment::class.java)?.view ?: return emptyList()
        val parent = view.parent as ViewGroup
        parent.removeView(view)
        parent.addView(view)
        AppStart.runMainLooper(300)
        return ComposeScreens.texts(view)
    }

    /** The screen's overview requests now go to a test server that answers [answer], or fails without one. */
    private fun answer(details: ProgramsV3DetailsFragment, answer: String?) {
        val repository = ProgramsRepository(GraphQLClient(OkHttpClient.Builder().addInterceptor { chain ->
            requests++
            answer ?: throw IOException("unreachable")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build(), BaseUrlProvider("https://graphql.example/"), emptyList()))
        val viewModel = details.boundViewModel.get()
        viewModel.javaClass.getDeclaredField("repository").apply { isAccessible = true }.set(viewModel, repository)
    }

    private fun program(limited: Boolean) = """{"data":{"program":{"id":"p-1","name":"Power Zone",
        "description":"Four weeks of rides.","isLimitedContent":$limited,
        "programMetaData":{"__typename":"ProgramMetaData","totalNumClasses":12}}}}"""

    private fun load(activity: FragmentActivity, details: ProgramsV3DetailsFragment, limited: Boolean) {
        answer(details, program(limited))
        assertTrue(ComposeScreens.click(details.requireView(), RETRY))
        settle { texts(activity).contains("Power Zone") }
        assertEquals(listOf("Power Zone", "12 classes", "Four weeks of rides.", START, SHARE), texts(activity))
    }

    @Test
    fun theDetailsShowTheFailedLoadWhichLoadsAgainAndBackClosesThem() {
        val (activity, details) = open()
        assertEquals(listOf(ERROR, RETRY), texts(activity))

        answer(details, null)
        assertTrue(ComposeScreens.click(details.requireView(), RETRY))
        settle { requests == 1 }
        settle { texts(activity).contains(ERROR) }
        assertEquals("try again does not load again", 1, requests)
        assertEquals(listOf(ERROR, RETRY), texts(activity))

        activity.onBackPressedDispatcher.onBackPressed()
        settle { Screens.shown(activity, ProgramsV3DetailsFragment::class.java) == null }
        assertNull("back does not close the details", Screens.shown(activity, ProgramsV3DetailsFragment::class.java))
    }

    @Test
    fun aLimitedProgramsStartShowsTheGateAndLeavingItStartsNothing() {
        val (activity, details) = open()
        load(activity, details, limited = true)

        assertTrue(ComposeScreens.click(details.requireView(), START))
        settle { activity.supportFragmentManager.findFragmentByTag(MembershipGatingFragment.TAG) != null }
        val gate = activity.supportFragmentManager.findFragmentByTag(MembershipGatingFragment.TAG) as DialogFragment?
        assertNotNull("a limited program starts without the gate: " + Screens.names(activity), gate)
        gate!!.dismiss()
        settle()
        assertNull("leaving the gate starts the program", Screens.shown(activity, ProgramOnboardingFragment::class.java))

        // Showing the screen again refreshes it: the program is now open to all, so its start needs no gate
        // and opens the onboarding.
        answer(details, program(limited = false))
        activity.supportFragmentManager.beginTransaction().detach(details).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(details).commitNow()
        settle { requests == 1 }
        settle()
        assertTrue(ComposeScreens.click(details.requireView(), START))
        settle { Screens.shown(activity, ProgramOnboardingFragment::class.java) != null }
        assertNotNull("an open program's start does not open the onboarding: " + Screens.names(activity),
            Screens.shown(activity, ProgramOnboardingFragment::class.java))
    }

    @Test
    fun onlyAPostToATeamIsToasted() {
        val (activity, details) = open()
        load(activity, details, limited = false)
        val manager = activity.supportFragmentManager

        assertTrue(ComposeScreens.click(details.requireView(), SHARE))
        settle { manager.findFragmentByTag(ProgramsV3Navigator.SHARE_TAG) != null }
        val sheet = manager.findFragmentByTag(ProgramsV3Navigator.SHARE_TAG)
        assertNotNull("share shows no share sheet", sheet)
        assertTrue(ComposeScreens.click(sheet!!.requireView(), "Close"))
        settle()
        assertNull("closing the sheet shows a toast", ShadowToast.getTextOfLatestToast())

        assertTrue(ComposeScreens.click(details.requireView(), SHARE))
        settle { manager.findFragmentByTag(ProgramsV3Navigator.SHARE_TAG)?.isAdded == true }
        // The sheet's answer once the new post sheet has posted to a team.
        val posted = SocialShareBottomsheetWithTeamsFragment.Result.PostSuccessfullyCreated(PostInTeam("t-1", "Riders", "post-1"))
        manager.setFragmentResult(ProgramsV3Navigator.SHARE_RESULT_KEY, bundleOf(ProgramsV3Navigator.SHARE_RESULT_KEY to posted))
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Class details shared to team", ShadowToast.getTextOfLatestToast())
    }

    private companion object {
        const val ERROR = "Something went wrong loading this program."
        const val RETRY = "Try again"
        const val START = "Unjoined program start program"
        const val SHARE = "Share this program"
    }
}
