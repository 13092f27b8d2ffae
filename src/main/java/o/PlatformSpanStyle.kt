/*
 * Stateless style object with one shared instance from the Default companion; resolve returns the
 * receiver, and equality holds between any two PlatformSpanStyle objects.
 */
package o

class PlatformSpanStyle internal constructor() {

    companion object Default {

        private val instance = PlatformSpanStyle()

        /**
         * Get a default [PlatformSpanStyle]
         */
        fun getInstance(): PlatformSpanStyle { return instance }
    }

    /**
     * Returns [this]; [other] changes nothing.
     */
    internal fun resolve(other: PlatformSpanStyle?): PlatformSpanStyle { return this }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformSpanStyle) return false

        return true
    }

    /**
     * The hash depends only on the class, which keeps it consistent with equals treating every
     * instance as equal.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "PlatformSpanStyle()"
    }
}
