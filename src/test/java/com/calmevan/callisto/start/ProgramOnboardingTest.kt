package com.calmevan.callisto.start

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.FragmentNavigator
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingFragment
import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingParameter
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadFragment
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadLaunchedFrom
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadParameter
import common.BaseUrlProvider
import common.BaseViewModel
import common.GraphQLClient
import common.OnboardingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.OnboardingContent
import o.OnboardingSlide
import o.ProgramsRepository
import o.ProgramsV3Navigator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The program onboarding (ProgramOnboardingFragment, o.ProgramOnboardingDelegate,
 * common.OnboardingViewModel), opened by the programs v3 details' navigator (o.ProgramsV3Navigator.openOnboarding),
 * as their start opens it once the program's gate (o.CollectionGatingCoordinator) lets it: its
 * request for the program fails here, so it shows the programs error card, whose button loads
 * again. With a server answer (a test interceptor) it shows the program's onboarding image and two
 * slides; next pages on up to the last slide, and start opens the week ahead of the program's first
 * week.
 */
@RunWith(StartRunner::class)
class ProgramOnboardingTest {

    private fun settle(until: () -> Boolean = { false }) {
        for (i in 0 until 20) {
            if (until()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    private fun start(): FragmentActivity {
        AppStart.signIn("programs-user")
        return AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
    }

    @Test
    fun theOnboardingShowsTheFailedLoadWhoseButtonLoadsAgain() {
        val activity = start()
        // The programs v3 details' navigator, as their start opens it once the program's gate lets it
        // (ProgramsV3DetailsTest walks there from the start button, gate included).
        ProgramsV3Navigator(activity, FragmentNavigator(activity)).openOnboarding("p-1")
        settle()
        val onboarding = Screens.shown(activity, ProgramOnboardingFragment::class.java)
        assertNotNull("the onboarding is not shown: " + Screens.names(activity), onboarding)
        val view = onboarding!!.requireView()
        val body = activity.getString(Screens.res(activity, "string", "programs_error_body_text"))
        val button = activity.getString(Screens.res(activity, "string", "programs_error_button_text"))
        assertTrue(AppStart.visibleTexts(view).toString(), AppStart.visibleTexts(view).containsAll(listOf(body, button)))
        val indicator = view.findViewById<View>(Screens.id(activity, "onboarding_program_indicator"))
        assertFalse(indicator.isShown)
        assertFalse(view.findViewById<View>(Screens.id(activity, "onboarding_container")).isShown)

        view.findViewById<View>(Screens.id(activity, "list_error_item_button")).performClick()
        // The request can fail before the retry's loading state is drawn: only the error that comes again is checked.
        settle { !indicator.isShown }
        assertTrue(AppStart.visibleTexts(view).toString(), AppStart.visibleTexts(view).contains(body))
    }

    @Test
    fun theLoadedOnboardingPagesToItsLastSlideAndStartsTheFirstWeek() {
        val activity = start()
        val answer = """{"data":{"program":{"id":"p-1","name":"Power Zone","description":"Four weeks of rides.",
            "assets":{"heroImage":null,"multipleInstructorOnboardingImage":{"location":"https://img.example/onboard.png"}},
            "programMetaData":{"__typename":"ProgramMetaData","totalNumClasses":12},
            "programSchedule":{"weeks":[{"id":"w-1","weekNumber":1,"days":[]},{"id":"w-2","weekNumber":2,"days":[]}]}}}}"""
        val repository = ProgramsRepository(GraphQLClient(OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build(), BaseUrlProvider("https://graphql.example/"), emptyList()))
        val viewModel = OnboardingViewModel(repository, FragmentNavigator(activity), activity)
        viewModel.setArguments(Bundle().apply {
            putParcelable(BaseViewModel.PARAMETER_KEY, ProgramOnboardingParameter("p-1", NavigationSource.ProgramsBrowseScreen))
        })
        val positions = mutableListOf<Int>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        viewModel.scrollPosition.onEach { positions += it }.launchIn(scope)

        viewModel.start()
        settle { viewModel.onboardingState.value.isSuccess() }
        assertEquals(OnboardingContent("https://img.example/onboard.png",
            listOf(OnboardingSlide("Power Zone", "Four weeks of rides."), OnboardingSlide("12 classes", null))),
            viewModel.onboardingState.value.valueOrNull())

        viewModel.onNextClicked()
        viewModel.onPageSettled(1)
        viewModel.onNextClicked()
        assertEquals("next goes past the last slide", listOf(1), positions)
        scope.cancel()

        viewModel.onStartClicked()
        settle { Screens.shown(activity, WeekAheadFragment::class.java) != null }
        val weekAhead = Screens.shown(activity, WeekAheadFragment::class.java)
        assertNotNull("start does not open the week ahead: " + Screens.names(activity), weekAhead)
        @Suppress("DEPRECATION")
        val parameter = weekAhead!!.requireArguments().getParcelable<WeekAheadParameter>(BaseViewModel.PARAMETER_KEY)!!
        assertEquals("w-1", parameter.weekId)
        assertEquals(WeekAheadLaunchedFrom.Onboarding, parameter.launchedFrom)
    }
}
