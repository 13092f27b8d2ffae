/*
 * Groups three optional analytics property sets, each defaulting to null, so a caller can supply
 * any subset of them.
 */
package o

import com.calmevan.analytics.digital.model.SearchProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.analytics.core.inclass.TrainingProgramProperties

data class AnalyticsProperties(
  val featuredModuleProperties: FeaturedModuleProperties? = null,
  val trainingProgramProperties: TrainingProgramProperties? = null,
  val searchProperties: SearchProperties? = null
)
