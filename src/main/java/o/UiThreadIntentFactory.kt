/*
 * Acts as a Dagger factory that builds a ResolvedIntent. It asks the module for
 * notify-children-changed options for a location and a path segment, and converts the result with
 * ArrayType.values. get delegates to resolve. resolve reads both providers and then calls the
 * static resolveIntent.
 */
package o

import com.calmevan.callisto.dagger.CallistoServiceModule
import javax.inject.Provider

class UiThreadIntentFactory(
    private val module: CallistoServiceModule,
    private val locationProvider: Provider<Location>,
    private val segmentProvider: Provider<PathSegment>
) : dagger.internal.Factory<Any> {

    /**
     * Typed as Any to satisfy the Factory interface, and every call resolves a new result.
     */
    override fun get(): Any {
        val i = counter + 103
        sideCounter = i % 128
        var intent = if ((if (i % 2 == 0) 85 else 91) != 85) {
            resolve()
        } else {
            val r = resolve()
            (null as Any?)!!.hashCode()
            r
        }
        val i1 = counter + 65
        sideCounter = i1 % 128
        return intent
    }

    fun resolve(): ResolvedIntent {
        val i = counter + 79
        sideCounter = i % 128
        // Both providers are read on every call, so whether a location or segment is reused
        // depends on how each is bound.
        val r = resolveIntent(module, locationProvider.get(), segmentProvider.get())
        val i2 = counter + 17
        sideCounter = i2 % 128
        return r
    }

    companion object {
        private var sideCounter = 1
        private var counter = 0

        /**
         * Only constructs the factory, and no provider is read until get or resolve runs.
         */
        fun create(
            module: CallistoServiceModule,
            locationProvider: Provider<Location>,
            segmentProvider: Provider<PathSegment>
        ): UiThreadIntentFactory {
            val factory = UiThreadIntentFactory(module, locationProvider, segmentProvider)
            val i = counter + 61
            sideCounter = i % 128
            return factory
        }

        fun resolveIntent(
            module: CallistoServiceModule,
            location: Location,
            segment: PathSegment
        ): ResolvedIntent {
            val i = counter + 101
            sideCounter = i % 128
            val i1 = if (i % 2 == 0) 77 else 4
            // The result is whatever ArrayType.values makes of the options the module returns for
            // this location and segment.
            val intent = ArrayType.values(
                module.getNotifyChildrenChangedOptions(location, segment)
            )
            if (i1 == 77) {
                (null as Array<Any>?)!!.size
            }
            val i2 = counter + 5
            sideCounter = i2 % 128
            return intent
        }
    }
}
