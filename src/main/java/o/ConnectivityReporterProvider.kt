/*
 * Supplies a lazily created ConnectivityProvider through BaseProvider and reports a fixed
 * initializer name as its name, while stepping two companion counters that all instances share.
 */
package o

import dagger.Lazy

class ConnectivityReporterProvider @InjectableConstructor constructor(provider: Lazy<ConnectivityProvider>) :
    BaseProvider<ConnectivityProvider>(provider) {

    override val name: String
        get() {
            val i = counterA + 105
            // Taking the sum modulo 128 keeps both counters in 0..127.
            counterB = i % 128
            i % 2
            val name = initializerName
            val i2 = counterB + 99
            counterA = i2 % 128
            if (i2 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return name
        }

    private val initializerName = "ConnectivityTypeReporterInitializer"

    companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
