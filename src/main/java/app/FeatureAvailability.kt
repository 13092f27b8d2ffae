/*
 * Decides whether a feature is available by combining a remote toggle check with a flag read from
 * settings. The settings flag is read once at construction. The toggle check runs inside a Lazy
 * the first time isAvailable reads it, and later reads reuse the cached result. Counters in the
 * companion object are shared by every instance, and isAvailable advances them on each call.
 */
package app

class FeatureAvailability @InjectConstructor constructor(
    settings: AppSettings,
    connection: FeatureToggleClient
) {
    /**
     * Captured at construction, so settings changes made after this point are never seen by this
     * instance.
     */
    private val flag: Boolean = settings.readFlag()

    /**
     * Kotlin's default lazy is synchronized, so concurrent callers get a single evaluation per
     * instance. If evaluation throws, no value is stored and the next read evaluates again.
     */
    private val lazyValue: Lazy<Boolean> =
        lazy {
            // True only when the toggle is enabled and the settings flag is set.
            fun resolve(): Boolean {
                val next = lambdaCounter + 67
                lambdaSequence = next % 128
                // Obtains the toggle definition that the connection checks in the odd branch
                // below.
                val toggle = FeatureKeys.dispatch(
                    arrayOf<Any?>(FeatureKeys),
                    -906543934,
                    906543936,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, FeatureKeys) as Int
                ) as ToggleDefinition as FeatureToggle
                var z = false
                if (next % 2 == 0) {
                    if (!connection.isEnabled()) {
                        z = true
                        return z
                    }
                    z = true
                } else {
                    if (!connection.isEnabled(toggle)) {
                        return z
                    }
                }
                if (flag) {
                    val next1 = lambdaSequence + 13
                    lambdaCounter = next1 % 128
                    val res = next1 % 2
                    z = true
                }
                return z
            }

            val next = lambdaCounter + 3
            lambdaSequence = next % 128
            if (next % 2 == 0) {
                resolve()
                throw NullPointerException()
            }
            resolve()
        }

    /**
     * Returns the result cached in lazyValue; the first call on an instance triggers the toggle
     * and settings evaluation.
     */
    fun isAvailable(): Boolean {
        val next = sequence + 81
        lastSequence = next % 128
        if (next % 2 != 0) {
            lazyValue.value
            throw NullPointerException()
        }
        val value = lazyValue.value
        val next1 = sequence + 47
        lastSequence = next1 % 128
        if (next1 % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Shared by all instances; each update takes a sum modulo 128, so the values stay between 0
     * and 127.
     */
    private companion object {
        private var lastSequence: Int = 0
        private var sequence: Int = 1
        private var lambdaSequence: Int = 1
        private var lambdaCounter: Int = 0
    }
}
