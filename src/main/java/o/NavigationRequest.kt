/*
 * Holds what one navigation needs: a name and tracker, a mode defaulting to Schedule, optional
 * analytics and program data, and a dismissal callback.
 */
package o

import com.calmevan.navigation.common.Mode
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.trainingprograms.ClassTrainingProgramData

data class NavigationRequest(
    val name: String,
    val mode: Mode = Mode.Schedule,
    val tracker: NavigationTracker,
    val properties: FeaturedModuleProperties? = null,
    val data: ClassTrainingProgramData? = null,
    val pageProperties: PageBrowseProperties? = null,
    val onDismiss: () -> Unit,
)
