/*
 * Holds one set of class filter settings as an immutable value. Equality and hashing both cover
 * all five properties, so instances with the same values compare equal and hash alike. The string
 * form gives each value a label of its own.
 */
package o

import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.raltabex.dto.ClassContentFormat

public class ClassFilterState(
    val archivedRideFilter: ArchivedRideFilter,
    val count: Int?,
    val enabled: Boolean,
    val params: Map<String, String>?,
    val contentFormats: List<ClassContentFormat>,
) {

    override fun toString(): String =
        "getAvgRunningCadence(ProtoBufTypeBuilder=" + archivedRideFilter + ", setIconSize=" +
            count + ", accessgetALLcp=" + enabled + ", findIgnoreUnknownProperties=" +
            params + ", BuiltInFictitiousFunctionClassFactory=" + contentFormats + ")"

    /**
     * Folds the properties in declaration order with multiplier 31, using 0 for a null count or
     * params; e.g. if every later hash is 0, the result is the filter's hash times 31 to the
     * fourth.
     */
    override fun hashCode(): Int {
        var result = archivedRideFilter.hashCode()
        result = result * 31 + (count?.hashCode() ?: 0)
        result = result * 31 + enabled.hashCode()
        result = result * 31 + (params?.hashCode() ?: 0)
        result = result * 31 + contentFormats.hashCode()
        return result
    }

    /**
     * Checks the same five properties as hashCode so equal instances always share a hash; a null
     * count only matches another null count.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ClassFilterState) {
            return false
        }
        if (archivedRideFilter != other.archivedRideFilter) {
            return false
        }
        if (count != other.count) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        if (params != other.params) {
            return false
        }
        if (contentFormats != other.contentFormats) {
            return false
        }
        return true
    }
}
