/*
 * Predicate that accepts only filters named with the muscle-group slug.
 */
package o

import com.raltabex.dto.Filter
import com.raltabex.dto.FilterName

internal object MuscleGroupPredicate : (Filter) -> Boolean {
    /**
     * Compares the name to the slug string, not the enum constant.
     */
    override fun invoke(filter: Filter) = filter.name == FilterName.MUSCLE_GROUP.slug
}
