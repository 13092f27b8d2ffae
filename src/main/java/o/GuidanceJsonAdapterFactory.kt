/*
 * Maps a requested Java type to a Kotshi-generated JSON adapter for the guidance data classes, or
 * to null when it has none. create first declines any request that carries annotations. It then
 * reduces the type to its raw class and compares it by class equality against a fixed list of 21
 * classes. The first match builds a new adapter, which is cast to an adapter of Any? and wrapped
 * with WeekHeader.of. Some adapters receive the moshi argument itself, some its moshi property,
 * and the rest take no arguments.
 */
package o

import com.calmevan.guidance.dto.EndGuidanceResponse
import com.calmevan.guidance.dto.GetPreferenceData
import com.calmevan.guidance.dto.GetPreferenceResponse
import com.calmevan.guidance.dto.GuidanceAnnouncement
import com.calmevan.guidance.dto.GuidanceAnnouncementResponse
import com.calmevan.guidance.dto.GuidanceDay
import com.calmevan.guidance.dto.GuidanceDayKey
import com.calmevan.guidance.dto.GuidanceDayStatus
import com.calmevan.guidance.dto.GuidanceState
import com.calmevan.guidance.dto.GuidanceWeek
import com.calmevan.guidance.dto.KotshiEndGuidanceResponseJsonAdapter
import com.calmevan.guidance.dto.KotshiGetPreferenceDataJsonAdapter
import com.calmevan.guidance.dto.KotshiGetPreferenceResponseJsonAdapter
import com.calmevan.guidance.dto.KotshiGuidanceAnnouncementJsonAdapter
import com.calmevan.guidance.dto.KotshiGuidanceAnnouncementResponseJsonAdapter
import com.calmevan.guidance.dto.KotshiGuidanceDayJsonAdapter
import com.calmevan.guidance.dto.KotshiGuidanceDayKeyJsonAdapter
import com.calmevan.guidance.dto.KotshiGuidanceDayStatusJsonAdapter
import com.calmevan.guidance.dto.KotshiGuidanceStateJsonAdapter
import com.calmevan.guidance.dto.KotshiGuidanceWeekJsonAdapter
import com.calmevan.guidance.dto.KotshiMoreClassesResponseJsonAdapter
import com.calmevan.guidance.dto.KotshiSetPreferenceResponseJsonAdapter
import com.calmevan.guidance.dto.KotshiSetWeekPreferenceResponseJsonAdapter
import com.calmevan.guidance.dto.KotshiSurveyOptionJsonAdapter
import com.calmevan.guidance.dto.KotshiSurveyOptionResponseJsonAdapter
import com.calmevan.guidance.dto.KotshiSurveyQuestionJsonAdapter
import com.calmevan.guidance.dto.KotshiSurveyResponseJsonAdapter
import com.calmevan.guidance.dto.KotshiTakenWorkoutInfoJsonAdapter
import com.calmevan.guidance.dto.KotshiTakenWorkoutJsonAdapter
import com.calmevan.guidance.dto.KotshiWeeklyPlanDayRefreshResponseJsonAdapter
import com.calmevan.guidance.dto.KotshiWeeklyPlanResponseJsonAdapter
import com.calmevan.guidance.dto.MoreClassesResponse
import o.SetPreferenceResponse
import o.SetWeekPreferenceResponse
import com.calmevan.guidance.dto.SurveyOption
import com.calmevan.guidance.dto.SurveyOptionResponse
import com.calmevan.guidance.dto.SurveyQuestion
import com.calmevan.guidance.dto.SurveyResponse
import com.calmevan.guidance.dto.TakenWorkout
import com.calmevan.guidance.dto.TakenWorkoutInfo
import com.calmevan.guidance.dto.WeeklyPlanDayRefreshResponse
import com.calmevan.guidance.dto.WeeklyPlanResponse
import java.lang.reflect.Type
import com.squareup.moshi.Types

object GuidanceJsonAdapterFactory : WeekHeader.BuiltInFictitiousFunctionClassFactory {

    /**
     * Returns a fresh adapter on every matching call because nothing is cached, so two lookups of
     * the same type give two distinct instances.
     */
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: CopyableThreadContextElementDefaultImpls
    ): WeekHeader<*>? {
        // The raw class strips type parameters, so a parameterized form of a listed class resolves
        // the same as the plain class. Subclasses of listed classes do not match, because the
        // checks below use ==.
        val rawType = Types.getRawType(type)
        return when {
            // This check comes before any type check, so a request with any annotation returns
            // null even for a listed class such as GuidanceDay.
            annotations.isNotEmpty() -> null
            rawType == EndGuidanceResponse::class.java -> KotshiEndGuidanceResponseJsonAdapter()
            rawType == GetPreferenceData::class.java -> KotshiGetPreferenceDataJsonAdapter()
            // This adapter gets the moshi argument as is, rather than its moshi property as
            // GuidanceDay and others do. Which one is passed must match what each adapter's
            // constructor takes.
            rawType == GetPreferenceResponse::class.java -> KotshiGetPreferenceResponseJsonAdapter(moshi)
            rawType == GuidanceAnnouncement::class.java -> KotshiGuidanceAnnouncementJsonAdapter()
            rawType == GuidanceAnnouncementResponse::class.java -> KotshiGuidanceAnnouncementResponseJsonAdapter(moshi)
            rawType == GuidanceDay::class.java -> KotshiGuidanceDayJsonAdapter(moshi.moshi)
            rawType == GuidanceDayKey::class.java -> KotshiGuidanceDayKeyJsonAdapter()
            rawType == GuidanceDayStatus::class.java -> KotshiGuidanceDayStatusJsonAdapter()
            rawType == GuidanceState::class.java -> KotshiGuidanceStateJsonAdapter()
            rawType == GuidanceWeek::class.java -> KotshiGuidanceWeekJsonAdapter(moshi)
            rawType == MoreClassesResponse::class.java -> KotshiMoreClassesResponseJsonAdapter(moshi)
            // SetPreferenceResponse and SetWeekPreferenceResponse are imported from package o, not
            // the dto package, yet they are matched the same way as the rest.
            rawType == SetPreferenceResponse::class.java -> KotshiSetPreferenceResponseJsonAdapter()
            rawType == SetWeekPreferenceResponse::class.java -> KotshiSetWeekPreferenceResponseJsonAdapter()
            rawType == SurveyOption::class.java -> KotshiSurveyOptionJsonAdapter(moshi.moshi)
            rawType == SurveyOptionResponse::class.java -> KotshiSurveyOptionResponseJsonAdapter()
            rawType == SurveyQuestion::class.java -> KotshiSurveyQuestionJsonAdapter(moshi)
            rawType == SurveyResponse::class.java -> KotshiSurveyResponseJsonAdapter(moshi)
            rawType == TakenWorkoutInfo::class.java -> KotshiTakenWorkoutInfoJsonAdapter()
            rawType == TakenWorkout::class.java -> KotshiTakenWorkoutJsonAdapter(moshi)
            rawType == WeeklyPlanDayRefreshResponse::class.java -> KotshiWeeklyPlanDayRefreshResponseJsonAdapter(moshi.moshi)
            // This is the last match. For unlisted types the else branch yields null, which skips
            // the ?.let, so no WeekHeader wrapping happens and null is returned.
            rawType == WeeklyPlanResponse::class.java -> KotshiWeeklyPlanResponseJsonAdapter(moshi.moshi)
            else -> null
        }?.let { WeekHeader.of(it as com.squareup.moshi.JsonAdapter<Any?>) }
    }
}
