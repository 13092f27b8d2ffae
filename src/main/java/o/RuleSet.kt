/*
 * Bundles three optional property objects, each null by default, into one data-class value with
 * generated equality and copy.
 */
package o

import com.calmevan.analytics.digital.model.SearchProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.analytics.core.inclass.TrainingProgramProperties

data class RuleSet(
    val featuredModuleProperties: FeaturedModuleProperties? = null,
    val trainingProgramProperties: TrainingProgramProperties? = null,
    val searchProperties: SearchProperties? = null
) {
    /**
     * Uses labels other than the field names, and a null field prints as null.
     */
    override fun toString(): String =
        "cp(values=$featuredModuleProperties, valueOf=$trainingProgramProperties, cancelAll=$searchProperties)"
}
