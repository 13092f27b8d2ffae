/*
 * Hands a lazily created ConnectivityTypeReporter to the LazyInitializer base and identifies it by
 * a fixed string key.
 */
package o

import dagger.Lazy

class ConnectivityTypeReporterInitializer @InjectConstructor constructor(reporter: Lazy<ConnectivityTypeReporter>) :
    LazyInitializer<ConnectivityTypeReporter>(reporter) {
    private val reporterKey = "ConnectivityTypeReporterInitializer"

    public override fun reporterName(): String {
        return reporterKey
    }

}
