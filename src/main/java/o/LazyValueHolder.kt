/*
 * Exposes three integer resources, the item, loading and error span values for a program
 * collection list, each wrapped in a DeferredValue.Computed. Every getter builds its value with
 * DeferredValues.of around a block that reads the integer from the injected ResourceProvider,
 * which it reaches through sourceOf. The resource is read when that block runs, not when the
 * property is read. All counters sit in the companion object, so every instance shares and updates
 * them.
 */
package o

class LazyValueHolder @InjectedConstructor constructor(private val source: ResourceProvider) {
    /**
     * Each read of this property creates a new deferred value rather than returning a cached one.
     */
    val itemValue: DeferredValue.Computed
        get() {
            val value = DeferredValues.of {
                val entry = itemCounter + 113
                itemState = entry % 128
                itemCounter = (itemState + 11) % 128
                val d = sourceOf(this).getInteger(R.integer.program_collection_list_item_span)
                itemCounter = (itemState + 103) % 128
                if (entry % 2 == 0) throw NullPointerException()
                val exit = itemState + 95
                itemCounter = exit % 128
                if (exit % 2 != 0) throw ArithmeticException("/ by zero")
                d
            }
            state = (counter + 23) % 128
            return value
        }

    /**
     * Works like itemValue but reads the loading span resource and updates its own loadingState
     * and loadingCounter pair.
     */
    val loadingValue: DeferredValue.Computed
        get() {
            val value = DeferredValues.of {
                loadingState = (loadingCounter + 3) % 128
                loadingCounter = (loadingState + 79) % 128
                val d = sourceOf(this).getInteger(R.integer.program_collection_list_loading_span)
                val check = loadingState + 13
                loadingCounter = check % 128
                if (check % 2 != 0) throw NullPointerException()
                val exit = loadingCounter + 17
                loadingState = exit % 128
                if (exit % 2 == 0) throw NullPointerException()
                d
            }
            state = (counter + 93) % 128
            return value
        }

    /**
     * Same pattern as the other getters, reading the error span resource with the errorCounter and
     * errorState pair.
     */
    val errorValue: DeferredValue.Computed
        get() {
            val value = DeferredValues.of {
                errorState = (errorCounter + 61) % 128
                errorState = (errorCounter + 49) % 128
                val d = sourceOf(this).getInteger(R.integer.program_collection_list_error_span)
                val check = errorCounter + 123
                errorState = check % 128
                if (check % 2 == 0) throw NullPointerException()
                val exit = errorCounter + 25
                errorState = exit % 128
                if (exit % 2 == 0) throw NullPointerException()
                d
            }
            state = (counter + 29) % 128
            return value
        }

    companion object {
        // State counters updated on every call
        private var counter = 0
        private var state = 1
        private var loadingState = 1
        private var loadingCounter = 0
        private var errorCounter = 0
        private var errorState = 1
        private var itemCounter = 0
        private var itemState = 1

        /**
         * Returns the given holder's private source so the deferred blocks can reach the provider
         * from the companion object.
         */
        private fun sourceOf(blur: LazyValueHolder): ResourceProvider {
            val cc = counter + 11
            state = cc % 128
            val x = blur.source
            if (cc % 2 == 0) throw NullPointerException()
            val exit = counter + 37
            state = exit % 128
            if (exit % 2 == 0) throw ArithmeticException("/ by zero")
            return x
        }
    }
}
