/*
 * Value type bundling a filter, its selected values, a flag and an optional label, compared and
 * hashed on all four fields.
 */
package o

import com.raltabex.dto.Filter
import com.raltabex.dto.FilterValue

/**
 * FilterQuery holds a [filter], its selected [values], a flag and an optional [label].
 */
class FilterQuery(val filter: Filter, val values: List<FilterValue>, val enabled: Boolean, @JvmField val label: String? = null) {

	override fun toString() = "n0mr-47zA0tkp1wPX9puZVh_-ZA(values=$filter, cancelAll=$values, cancel=$enabled, valueOf=$label)"
	/**
	 * Folds fields in with multiplier 31; the flag counts as 1 or 0, a null label as 0.
	 */
	override fun hashCode() = ((filter.hashCode() * 31 + values.hashCode()) * 31 + (if (enabled) 1 else 0)) * 31 + (label?.hashCode() ?: 0)

	override fun equals(other: Any?): Boolean {
		if(this === other) return true
		if(other !is FilterQuery) return false
		return (filter == other.filter)
			&& (values == other.values)
			&& (enabled == other.enabled)
			&& (label == other.label)
	}
}
