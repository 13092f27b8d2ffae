/*
 * Builds Bijection instances from a pair of lambdas and hands out one shared identity bijection,
 * cast to whatever original type the caller asks for.
 */
package app

internal object Bijections {
    // Saves and restores values unchanged.
    private val identityBijection: Bijection<Any?, Any?> = bijectionOf({ _, original -> original }) { saveable -> saveable }

    @JvmStatic
    fun <T> identity(): Bijection<T, Any?> {
        // The shared instance passes every value through untouched in both directions, so one
        // object can serve every T.
        @Suppress("UNCHECKED_CAST")
        return identityBijection as Bijection<T, Any?>
    }

    @JvmStatic
    fun <Original : Any?, Saveable : Any?> bijectionOf(saver: (Scope, Original) -> Saveable, restorer: (Saveable) -> Original): Bijection<Original, Saveable> {
        return object : Bijection<Original, Saveable> {
            override fun save(scope: Scope, original: Original): Saveable {
                return saver(scope, original)
            }

            override fun restore(saveable: Saveable): Original {
                return restorer(saveable)
            }
        }
    }
}
