/*
 * Supplies WorkoutSurveyQuestions through Dagger's Factory interface. The factory holds one
 * Provider for each constructor dependency. get() delegates to create(), which takes a value from
 * each provider and passes them in constructor order to assemble(). newFactory only wraps the
 * providers, so nothing is fetched until get() or create() runs.
 */
package o

import javax.inject.Provider
import dagger.internal.Factory

/**
 * The providers are stored unresolved, and they are read on every create() call rather than once
 * at construction.
 */
class WorkoutSurveyQuestionsFactory(
        private val stringResolver: Provider<StringResolver>,
        private val workoutSource: Provider<ResponseSource>,
        private val intensitySource: Provider<IntensitySource>,
        private val durationSource: Provider<DurationSource>,
        private val musicSource: Provider<MusicSource>,
        private val equipmentSource: Provider<EquipmentSource>,
        private val goalsSource: Provider<GoalsSource>
) : Factory<Any> {
    companion object {
        @JvmStatic
        fun newFactory(
                stringResolver: Provider<StringResolver>,
                workoutSource: Provider<ResponseSource>,
                intensitySource: Provider<IntensitySource>,
                durationSource: Provider<DurationSource>,
                musicSource: Provider<MusicSource>,
                equipmentSource: Provider<EquipmentSource>,
                goalsSource: Provider<GoalsSource>
        ): WorkoutSurveyQuestionsFactory = WorkoutSurveyQuestionsFactory(stringResolver, workoutSource,
                intensitySource, durationSource, musicSource, equipmentSource, goalsSource)

        @JvmStatic
        fun assemble(
                stringResolver: StringResolver,
                workoutSource: ResponseSource,
                intensitySource: IntensitySource,
                durationSource: DurationSource,
                musicSource: MusicSource,
                equipmentSource: EquipmentSource,
                goalsSource: GoalsSource
        ): WorkoutSurveyQuestions = WorkoutSurveyQuestions(stringResolver, workoutSource,
                intensitySource, durationSource, musicSource, equipmentSource, goalsSource)
    }

    /**
     * Factory<Any> fixes the return type as Any, so callers that need the typed
     * WorkoutSurveyQuestions should call create() directly.
     */
    override fun get(): Any = create()

    /**
     * Each call reads every provider once and builds a new WorkoutSurveyQuestions; whether the
     * dependencies are shared between calls depends on what the providers return.
     */
    fun create() = assemble(
            stringResolver.get(),
            workoutSource.get(),
            intensitySource.get(),
            durationSource.get(),
            musicSource.get(),
            equipmentSource.get(),
            goalsSource.get()
    )
}
