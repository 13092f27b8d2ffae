package o

import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.trainingprograms.ClassTrainingProgramData

interface KotshiWorkoutSummaryJsonAdapter {
    /**
     * Trailing arguments default to null, so callers may omit them.
     */
    fun showClassDetails(
        classId: String,
        navigationTracker: NavigationTracker,
        classTrainingProgramData: ClassTrainingProgramData? = null,
        rowId: String? = null,
    )
}
