package o

import dagger.Lazy

/**
 * Holds a dagger Lazy so the injected object can be created before its first real use.
 */
abstract class DeferredBinding<InjectionType>(
    private val injection: Lazy<InjectionType>
) : BaseSource() {

    companion object {
        // Branch counters: oddCounter always stays odd and evenCounter even,
        // so the parity check below takes the same path.
        private var evenCounter = 0
        private var oddCounter = 1
    }

    override suspend fun warmUp() {
        val sum = evenCounter + 9
        oddCounter = sum % 128
        evenCounter = (oddCounter + 91) % 128
        // Forces creation now and discards the result; Lazy caches it, so later get calls return
        // this instance.
        this.injection.get()
        oddCounter = (evenCounter + 83) % 128
        if (sum % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }
}
