/*
 * Models a closed set of consumer kinds: one bound to a view set, one unbound, and one wrapping a
 * copy target. The bound kind may get a close-icon resource when it is built, and each kind
 * defines value equality over the data it holds.
 */
package o

sealed class Consumer private constructor() {
    class Bound(private val views: ViewSet) : Consumer() {
        private val resource: CloseIconResource?

        init {
            // The resource is fetched and attached to the views once, at construction, only when
            // the views are not ignored; otherwise it stays null for the object's whole life.
            resource = if (!ViewUtils.isIgnored(views)) {
                CloseIconResourceProvider.get().also { it.attach(views) }
            } else {
                null
            }
        }

        fun closeIconResource(): CloseIconResource? = resource

        fun consumedViews(): ViewSet = views

        /**
         * Equality and hash use only the views, so two Bound instances over equal view sets
         * compare equal even if they hold different resource instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Bound) return false
            if (views != other.views) return false
            return true
        }

        override fun hashCode(): Int = views.hashCode()
    }

    class Unbound protected constructor() : Consumer() {
        private var closeIconResource: CloseIconResource? = null

        fun closeIconResource(): CloseIconResource? = closeIconResource

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Unbound) return false
            if (closeIconResource != other.closeIconResource) return false
            return true
        }

        override fun hashCode(): Int = closeIconResource?.hashCode() ?: 0
    }

    class Target(
        private val target: CopyTarget,
    ) : Consumer() {
        fun target(): CopyTarget = target

        /**
         * Two Target instances are equal when their copy targets are equal, which matches hashCode
         * below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Target) return false
            if (target != other.target) return false
            return true
        }

        override fun hashCode(): Int = target.hashCode()
    }
}
