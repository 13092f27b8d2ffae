/*
 * Provides, through Dagger's Factory interface, a findPOJOBuilderConfig built from a
 * getUseNativeCode value. get() and valueOf() read the provider, and the static cancelAll passes
 * that value through DeletePreloadModalFragmentModule and wraps the result with ArrayType.values.
 */
package o

import com.calmevan.classdetails.digital.preload.modals.DeletePreloadModalFragmentModule
import javax.inject.Provider
import dagger.internal.Factory

class PreloadModuleFactory(private val provider: Provider<getUseNativeCode>) :
    Factory<Any> {
    /**
     * Delegates to valueOf, so each call reads the provider again instead of caching a result.
     */
    override fun get(): findPOJOBuilderConfig {
        return valueOf()
    }

    fun valueOf(): findPOJOBuilderConfig {
        return cancelAll(provider.get())
    }

    companion object {
        @JvmStatic
        fun values(provider: Provider<getUseNativeCode>): PreloadModuleFactory =
            PreloadModuleFactory(provider)

        /**
         * Static entry that needs no provider, for callers that already hold a getUseNativeCode
         * instance.
         */
        @JvmStatic
        fun cancelAll(resources: getUseNativeCode): findPOJOBuilderConfig {
            return ArrayType.values(DeletePreloadModalFragmentModule.cancelAll.cancelAll(resources))
        }
    }
}
