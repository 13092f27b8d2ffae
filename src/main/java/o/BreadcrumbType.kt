/*
 * Immutable pair of an integer count and a list of Bugsnag breadcrumbs, compared, hashed and
 * printed from both fields.
 */
package o

import com.bugsnag.android.Breadcrumb
class BreadcrumbType(val count: Int, val crumbs: List<Breadcrumb>) {

    override fun toString(): String {
        return "BreadcrumbType(ProtoBufTypeBuilder=" + this.count + ", accessgetALLcp=" + this.crumbs + ")"
    }

    override fun hashCode(): Int {
        var result = this.count

        // Folds the list hash into the count with multiplier 31, so count 2 with a list hash of 5
        // gives 67.
        result = ((result * 31) + this.crumbs.hashCode())

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other !is BreadcrumbType) {
                return false
            } else {
                // Equal only when both counts match and the lists are equal element by element.
                if (this.count != other.count) {
                    return false
                } else {
                    if (this.crumbs != other.crumbs) {
                        return false
                    } else {
                        return true
                    }
                }
            }
        }
    }
}
