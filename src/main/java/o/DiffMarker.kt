/*
 * Label-only marker whose equality and hash depend solely on its label, with shared Start and End
 * instances.
 */
package o

class DiffMarker(private val label: String) {

    override fun hashCode(): Int {
        return this.label.hashCode()
    }

    fun label(): String {
        return this.label
    }

    override fun toString(): String {
        return "getCurrFingersDiffXY(ProtoBufTypeBuilder=$label)"
    }

    override fun equals(other: Any?): Boolean {
        var lc: Boolean = false
        if (this === other) {
            return true
        }
        if (other !is DiffMarker) {
            return false
        }
        lc = this.label == other.label
        return lc
    }

    /**
     * start() and end() always return the same shared objects, though a new DiffMarker("Start")
     * still equals start() because only labels are compared.
     */
    companion object {
        private val START = DiffMarker("Start")
        private val END = DiffMarker("End")

        fun start(): DiffMarker {
            return START
        }

        fun end(): DiffMarker {
            return END
        }
    }
}
