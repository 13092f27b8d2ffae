package o

object BoolUtils {
    // Returns true when f is true, otherwise null
    @JvmStatic
    fun toNullableTrue(f: Boolean): Boolean? {
        val r1 = f

        var r2: Boolean? = null

        if (r1 == true)
            r2 = r1
        return r2
    }

    // Invokes r only when f is true
    @JvmStatic
    fun runIf(f: Boolean, r: () -> Unit) {
        if (f == true) {
            r()
        }
    }

    /**
     * Both arguments are evaluated before the call, unlike an if expression at the call site.
     */
    @JvmStatic
    fun <T> pick(f: Boolean, whenTrue: T, whenFalse: T): T {
        return if (f) whenTrue else whenFalse
    }
}
