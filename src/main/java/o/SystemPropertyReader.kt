/*
 * Reads Android system properties through reflection on android.os.SystemProperties, resolving the
 * class and its single-String get method whenever an instance is built. The companion exposes a
 * lazily created instance whose initializer, SystemPropertyReaderProvider, returns the reader held
 * by the nested Holder object, so both access paths share that one reader. Counters in the
 * companion and in Holder step on each access, and the parity checks can throw.
 */
package o

class SystemPropertyReader {

    private val propsClass = Class.forName("android.os.SystemProperties")
    private val paramTypes = arrayOf<Class<*>>(String::class.java)
    private val getMethod = propsClass.getMethod("get", *paramTypes)

    fun get(key: String): String {
        counterB = (counterA + 123) % 128
        val ret = try {
            // SystemProperties.get is static, so the receiver passed to invoke is ignored. A null
            // or non-String result throws inside the try.
            getMethod.invoke(propsClass, key)!! as String
        } catch (ignored: Exception) {
            // Any exception from the reflective call is swallowed here, and an empty string is
            // returned instead.
            return ""
        }
        counterB = (counterA + 125) % 128
        return ret
    }

    companion object {
        // Rolling counters; on some parities the accessors throw.
        private var counterA = 1
        private var counterB = 0
        private var counterC = 0
        private var counterD = 1
        private val lazyInstance = lazy(SystemPropertyReaderProvider)

        init {
            counterB = (counterA + 123) % 128
        }

        val instance: SystemPropertyReader
            get() {
                counterC = (counterD + 111) % 128
                counterB = (counterA + 73) % 128
                counterB = (counterA + 23) % 128
                val value = lazyInstance.value
                val i = counterD + 105
                counterC = i % 128
                // counterD is never written, so every access computes 1 + 105 = 106, which is
                // even, and returns without throwing.
                if (i % 2 != 0) throw NullPointerException()
                return value
            }
    }

    object Holder {
        private var counterA = 1
        private var counterB = 0
        private val reader = SystemPropertyReader()

        init {
            counterB = (counterA + 39) % 128
        }

        val instance: SystemPropertyReader
            get() {
                val i = counterB + 37
                counterA = i % 128
                // init leaves counterB at 40 and nothing else writes it, so the sum is always 77,
                // which is odd, and the reader is returned.
                if (i % 2 == 0) throw NullPointerException()
                return reader
            }
    }
}
