package o

import com.calmevan.analytics.digital.model.SearchProperties
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.analytics.core.inclass.PersonalizedPlanProperties
import com.raltabex.analytics.core.inclass.TrainingProgramProperties

/**
 * What [AnimationTracker] forwards to. The parameters follow the order of [ClassNavigator.showClassDetails]:
 * the two that AnimationTracker always passes as null are the training-program and search properties.
 */
interface TrackerSink {
    fun track(
        event: String,
        screen: NavigationTracker,
        featuredModuleProperties: FeaturedModuleProperties?,
        trainingProgramProperties: TrainingProgramProperties?,
        searchProperties: SearchProperties?,
        componentImpressionProperties: String?,
        personalizedPlanProperties: PersonalizedPlanProperties?,
    )

    fun stop()
}
