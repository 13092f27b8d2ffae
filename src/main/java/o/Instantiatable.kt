/*
 * Holds an error callback, a target, a required owner callback and an optional attribution
 * callback. It exposes each one through a getter and uses all four in value-style equals, hashCode
 * and toString. Every method also advances two companion counters by fixed offsets modulo 128, and
 * several methods branch on the parity of the result. Because the counters are shared by all
 * instances, the order of calls across instances changes which branch later calls take.
 */
package o

class Instantiatable(
    private val errorCallbackStore: ErrorCallback<Owner, Throwable>,
    private val targetStore: Target,
    private val onOwnerStore: (Owner) -> Unit,
    private val onAttributionStore: ((Owner, Attribution) -> Unit)?,
) {
    companion object {
        // Parity counters driving the opaque branches below.
        private var counterA = 0
        private var counterB = 1
    }

    /**
     * Builds the text from all four stored values, using fixed labels that differ from the
     * property names.
     */
    override fun toString(): String {
        val errorCallbackStore = this.errorCallbackStore
        val targetStore = this.targetStore
        val onOwnerStore = this.onOwnerStore
        val onAttributionStore = this.onAttributionStore
        val str =
            "Instantiatable(BuiltInFictitiousFunctionClassFactory=" + errorCallbackStore + ", setIconSize=" + targetStore + ", accessgetALLcp=" + onOwnerStore + ", findIgnoreUnknownProperties=" + onAttributionStore + ")"
        val next = counterA + 89
        counterB = next % 128
        return str
    }

    override fun hashCode(): Int {
        val next = counterA + 53
        counterB = next % 128
        val hashCode = this.errorCallbackStore.hashCode()
        val hashCode2 = this.targetStore.hashCode()
        val hashCode3 = this.onOwnerStore.hashCode()
        // A missing attribution callback adds 0 to the hash, so holders without one can still be
        // equal and hash alike.
        val hashCode4 = if (this.onAttributionStore == null) {
            val base = counterB
            counterA = (base + 9) % 128
            counterA = (base + 97) % 128
            0
        } else {
            this.onAttributionStore.hashCode()
        }
        // Folds the four hashes with multiplier 31. For example, hashes 1, 2, 3 and 0 give
        // ((1*31+2)*31+3)*31+0 = 31806.
        return ((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4
    }

    fun getTarget(): Target {
        val next = counterA + 37
        val stored = next % 128
        counterB = stored
        val targetStore = this.targetStore
        val after = stored + 121
        counterA = after % 128
        if (after % 2 != 0) {
            val unused = 2 / 0
        }
        return targetStore
    }

    fun getErrorCallback(): ErrorCallback<Owner, Throwable> {
        val next = counterB + 89
        var stored = next % 128
        counterA = stored
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val errorCallbackStore = this.errorCallbackStore
        stored += 73
        counterB = stored % 128
        return errorCallbackStore
    }

    fun getOnOwner(): (Owner) -> Unit {
        val next = counterA + 117
        counterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return this.onOwnerStore
    }

    /**
     * Returns the attribution callback as stored, which may be null. Callers must handle the
     * absent case.
     */
    fun getOnAttribution(): ((Owner, Attribution) -> Unit)? {
        val base = counterB
        val next = base + 91
        counterA = next % 128
        val onAttributionStore = this.onAttributionStore
        val after = base + 43
        counterA = after % 128
        return onAttributionStore
    }

    override fun equals(other: Any?): Boolean {
        val next = counterA + 101
        counterB = next % 128
        if (next % 2 == 0) {
            val unused = 73 / 0
            if (this === other) {
                return true
            }
        } else if (this === other) {
            return true
        }
        // Null or any other type is never equal.
        if (other !is Instantiatable) {
            return false
        }
        if (this.errorCallbackStore != other.errorCallbackStore) {
            return false
        }
        // The target is compared by reference, while the three callbacks are compared with equals.
        // Two holders whose targets are equal but distinct objects are therefore unequal.
        if (this.targetStore !== other.targetStore) {
            return false
        }
        if (this.onOwnerStore != other.onOwnerStore) {
            val step = counterB + 87
            counterA = step % 128
            return false
        }
        if (this.onAttributionStore != other.onAttributionStore) {
            return false
        }
        val last = counterA + 1
        counterB = last % 128
        if (last % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }
}
