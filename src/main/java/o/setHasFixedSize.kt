/*
 * Holds one setEdgeEffectFactory obtained by casting setItemAnimator(), readable as cancelAll,
 * plus a companion that creates one shared instance on first request.
 */
package o

open class setHasFixedSize {
    private var valueOf: setEdgeEffectFactory = setItemAnimator() as setEdgeEffectFactory

    val cancelAll: setEdgeEffectFactory
        @JvmName("cancelAll") get() = valueOf

    companion object INotificationSideChannel {
        private val values: Lazy<setHasFixedSize> = lazy { setHasFixedSize() }

        fun INotificationSideChannel(): setHasFixedSize {
            return values.value
        }
    }
}
