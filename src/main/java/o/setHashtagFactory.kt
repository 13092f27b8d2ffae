/*
 * Dagger factory that builds a fresh setPageId from four injected providers. The companion offers
 * a factory constructor and a direct builder for callers that already hold the four values.
 */
package o

import javax.inject.Provider
import dagger.internal.Factory

class setHashtagFactory(

    private val cancelAll: Provider<setContentUrl>,

    private val cancel: Provider<hasPathSegment>,

    private val INotificationSideChannel: Provider<_createAndCache2>,

    private val valueOf: Provider<getDirectApkLdPaths>
) : Factory<Any> {

    /**
     * No caching: every get() reads all four providers again and returns a new setPageId.
     */
    override fun get(): setPageId {
        return valueOf()
    }

    fun valueOf(): setPageId {
        return valueOf(
            cancelAll.get(),
            cancel.get(),
            INotificationSideChannel.get(),
            valueOf.get()
        )
    }

    companion object {

        @JvmStatic
        fun cancel(
            provider: Provider<setContentUrl>,
            provider1: Provider<hasPathSegment>,
            provider2: Provider<_createAndCache2>,
            provider3: Provider<getDirectApkLdPaths>
        ): setHashtagFactory {
            return setHashtagFactory(
                provider,
                provider1,
                provider2,
                provider3
            )
        }

        /**
         * The instance path also goes through this builder, so both routes pass the arguments in
         * the same order.
         */
        @JvmStatic
        fun valueOf(
            content: setContentUrl,
            segment: hasPathSegment,
            cache: _createAndCache2,
            paths: getDirectApkLdPaths
        ): setPageId =
            setPageId(content, segment, cache, paths)
    }
}
