/*
 * Holds a quantity, an instant, an optional zone offset and a click listener, which only the class
 * itself can set, with equality and hash over all four. The lateinit fields throw
 * UninitializedPropertyAccessException if read before they are assigned, so equals and hashCode
 * need them set. The companion holds a private quantity built from 10000 and a shared energy
 * metric.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

class Transition : TransitionSource {

    lateinit var quantity: Quantity
        private set

    override lateinit var instant: Instant
        private set

    override var zoneOffset: ZoneOffset? = null
        private set

    override lateinit var clickListener: ClickListener
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Transition) return false

        if (quantity != other.quantity) return false
        if (instant != other.instant) return false
        if (zoneOffset != other.zoneOffset) return false
        return clickListener == other.clickListener
    }

    override fun hashCode(): Int {
        var result = quantity.hashCode()
        result = 31 * result + instant.hashCode()
        // A null offset adds 0 to the hash, so it matches equals, which treats two null offsets as
        // equal.
        result = 31 * result + (zoneOffset?.hashCode() ?: 0)
        return 31 * result + clickListener.hashCode()
    }

    companion object {
        private val timeout: Quantity = quantityOf(10000)

        /**
         * Exposed to Java as a static field rather than through a getter.
         */
        @JvmField
        val basalCaloriesBurned: Metric<Energy> =
            Metric.factory.create("BasalCaloriesBurned", Metric.Kind.TOTAL, "energy", Energy.Companion::of)
    }
}
