package app

import analytics.AnalyticsEvent
import com.calmevan.guidance.dto.SurveyOption
import com.calmevan.guidance.dto.SurveyQuestion
import com.calmevan.guidance.dto.SurveyResponse
import com.calmevan.guidance.dto.WeeklyPlanDayRefreshResponse
import com.calmevan.guidance.dto.WeeklyPlanResponse
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.usersurveys.UnifiedPreferencesFragmentViewModelParams
import common.toBundle
import java.io.IOException
import o.Outcome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The unified preferences' survey: read from the guidance service, whether any answer is chosen, and the dismissal tracked. */
@RunWith(RobolectricTestRunner::class)
class UnifiedPreferencesViewModelTest {

    private class Guidance(var survey: SurveyResponse?) : GuidanceService {
        var failing = false
        override suspend fun getOnboarding(surveySlug: String?): SurveyResponse? {
            if (failing) throw IOException("no server")
            return survey
        }
        override suspend fun getDayRefresh(day: String?): WeeklyPlanDayRefreshResponse = throw IOException("unused")
        override suspend fun getWeek(): WeeklyPlanResponse = throw IOException("unused")
        override suspend fun refreshWeek(): WeeklyPlanResponse = throw IOException("unused")
    }

    private val events = mutableListOf<AnalyticsEvent>()
    private val tracker = object : SurveyTracker {
        override fun trackEvent(event: AnalyticsEvent) { events += event }
    }

    private fun question(vararg selected: Boolean) = SurveyQuestion(1, "goals", "Goals",
        selected.mapIndexed { i, s -> SurveyOption(slug = "option-$i", response = null, selected = s) })

    private fun loaded(guidance: Guidance) = UnifiedPreferencesViewModel(SurveyRepository(guidance), tracker).apply {
        setArguments(UnifiedPreferencesFragmentViewModelParams(NavigationSource.More).toBundle())
        loadSurvey()
    }

    @Test
    fun anAnswerIsChosenOnlyWhenAnOptionOfTheReadSurveyIsSelected() {
        val guidance = Guidance(SurveyResponse(listOf(question(false, true))))
        assertTrue(loaded(guidance).isAnyOptionSelected())
        guidance.survey = SurveyResponse(listOf(question(false, false)))
        assertFalse(loaded(guidance).isAnyOptionSelected())

        guidance.survey = null
        assertSame("no survey is none", Outcome.Empty, loaded(guidance).surveyState().value)
        guidance.failing = true
        val failed = loaded(guidance)
        assertTrue(failed.surveyState().value is Outcome.Failure<*>)
        assertFalse(failed.isAnyOptionSelected())
    }

    @Test
    fun theDismissalIsTrackedWithTheScreensSource() {
        loaded(Guidance(null)).trackDismiss(true)
        val event = events.single()
        assertEquals("More", event.properties["Source"])
        assertEquals(true, event.properties["Dismissed"])
    }
}
