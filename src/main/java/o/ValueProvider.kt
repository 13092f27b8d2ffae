/*
 * Dagger factory that wraps a ClassNameSetter in a DefaultValue: get calls createValue, which
 * fetches the setter and passes it to the static fromName. Each step moves two companion counters
 * shared by all instances, and create and get throw when their tested sum is even.
 */
package o

import javax.inject.Provider

class ValueProvider(private val classNameProvider: Provider<ClassNameSetter>) : dagger.internal.Factory<Any> {
    public companion object {
        // Opaque counter state; its odd/even values pick the branch taken, some of which throw.
        private var cancelCounter: Int = 1

        private var valuesCounter: Int = 0

        @JvmStatic
        public fun create(classNameProvider: Provider<ClassNameSetter>): ValueProvider {
            val provider = ValueProvider(classNameProvider)
            // create returns only when valuesCounter is even.
            val next = valuesCounter + 17
            cancelCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return provider
        }

        @JvmStatic
        public fun fromName(name: ClassNameSetter): DefaultValue {
            val value = DefaultValue(name)
            // fromName never throws, so this update only changes the state that later checks read.
            cancelCounter = (valuesCounter + 97) % 128
            return value
        }
    }

    override fun get(): Any {
        cancelCounter = (valuesCounter + 95) % 128
        val value = createValue()
        // From the initial counters, createValue leaves valuesCounter at 80, so next is 191, odd,
        // and get returns.
        val next = valuesCounter + 111
        cancelCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    public fun createValue(): DefaultValue {
        valuesCounter = (cancelCounter + 89) % 128
        val value = fromName(name = classNameProvider.get())
        valuesCounter = (cancelCounter + 55) % 128
        return value
    }
}
