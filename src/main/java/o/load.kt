/*
 * Defines a stateless type: every instance is equal, values() returns the receiver unchanged, and
 * the companion holds one shared instance.
 */
package o

class load {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is load) return false
        return true
    }

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "PlatformSpanStyle()"

    fun values(other: load?): load = this

    companion object cancel {
        @JvmField
        val cancelAll = load()
    }
}
