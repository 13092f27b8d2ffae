/*
 * Pairs a NameAnnotations with a DialogPresenter, using structural equality for annotations but
 * reference identity for presenter.
 */
package o

class TrueOnNull(
        val annotations: NameAnnotations,
        val presenter: DialogPresenter
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TrueOnNull) return false

        if (annotations != other.annotations) return false
        // Presenter is compared by reference, while hashCode uses presenter.hashCode(), so objects
        // that are equal here always share a hash.
        if (presenter !== other.presenter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = annotations.hashCode()
        result = 31 * result + presenter.hashCode()
        return result
    }

    override fun toString(): String {
        return "TrueOnNull(valueOf=$annotations, values=$presenter)"
    }


}
