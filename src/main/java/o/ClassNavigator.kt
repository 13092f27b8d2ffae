/*
 * Declares the navigation calls for class details: opening a screen by name, dismissing, and
 * showing one class by id. Only the class-details call takes optional context properties, and each
 * of these defaults to null.
 */
package o

import com.calmevan.analytics.digital.model.SearchProperties
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.analytics.core.inclass.PersonalizedPlanProperties
import com.raltabex.analytics.core.inclass.TrainingProgramProperties

/**
 * Navigation relating to class details.
 */
interface ClassNavigator : Navigator {

    /**
     * Both the tracker and the label are required here, whereas showClassDetails lets the label be
     * null.
     */
    fun openScreen(screen: String, navigationTracker: NavigationTracker, label: String)

    /**
     * Takes no tracker, so no tracking data goes with it.
     */
    fun dismiss()

    /**
     * Displays class details
     */
    fun showClassDetails(
        classId: String,
        navigationTracker: NavigationTracker,
        featuredModuleProperties: FeaturedModuleProperties? = null,
        trainingProgramProperties: TrainingProgramProperties? = null,
        searchProperties: SearchProperties? = null,
        label: String? = null,
        personalizedPlanProperties: PersonalizedPlanProperties? = null
    )
}
