package education

/**
 * The switch that decides whether [EducationSync] talks to the server or only to the local store.
 */
interface ExperimentConfig {
    fun isEnabled(): Boolean
}
