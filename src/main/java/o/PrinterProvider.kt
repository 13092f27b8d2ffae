/*
 * Dagger factory that builds a CallistoService from a CallistoServiceModule. get hands off to
 * createPrinter, which reads a ServiceLocation and a ServicePathSegment from their providers. It
 * then passes them, with the module, to the static providePrinter. providePrinter asks the module
 * for the service and returns it through ProvisionCheck.requireProvided. Nothing is cached, so
 * every get repeats the provider reads and the module call.
 */
package o

import com.calmevan.callisto.dagger.CallistoServiceModule
import javax.inject.Provider

class PrinterProvider(
    private val module: CallistoServiceModule,
    private val locationProvider: Provider<ServiceLocation>,
    private val segmentProvider: Provider<ServicePathSegment>
) : dagger.internal.Factory<Any> {

    /**
     * Typed as Any to meet Factory<Any>; the value returned is the CallistoService built by
     * createPrinter.
     */
    override fun get(): Any {
        state = (slot + 121) % 128
        val printer = createPrinter()
        state = (slot + 123) % 128
        return printer
    }

    fun createPrinter(): CallistoService {
        state = (slot + 121) % 128
        // Location is read before segment, and both are read on every call rather than once at
        // construction.
        val printer = providePrinter(module, locationProvider.get(), segmentProvider.get())
        state = (slot + 19) % 128
        return printer
    }

    companion object {
        private var state = 1
        private var slot = 0

        /**
         * Only wraps the constructor: the module and providers are stored, not called, so no
         * service is built until get runs.
         */
        @JvmStatic
        fun create(
            callistoServiceModule: CallistoServiceModule,
            provider: Provider<ServiceLocation>,
            provider2: Provider<ServicePathSegment>
        ): PrinterProvider {
            val printerProvider = PrinterProvider(callistoServiceModule, provider, provider2)
            val next = slot + 109
            state = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return printerProvider
        }

        @JvmStatic
        fun providePrinter(
            callistoServiceModule: CallistoServiceModule,
            location: ServiceLocation,
            segment: ServicePathSegment
        ): CallistoService {
            state = (slot + 15) % 128
            // What is returned is the value coming back from requireProvided, not the module's raw
            // result.
            val printer: CallistoService =
                ProvisionCheck.requireProvided(callistoServiceModule.provideCallistoService(location, segment))
            val next = state + 77
            slot = next % 128
            if (next % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            return printer
        }
    }
}
