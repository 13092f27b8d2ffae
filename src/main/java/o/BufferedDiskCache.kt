/*
 * Builds ChallengePresenter objects for injection. Each call to get or createPresenter asks each
 * of the five providers for a value and passes the values, in constructor order, to newPresenter.
 * valueOf wraps five providers in a new factory, and newPresenter is the plain constructor call
 * for when the dependencies are already in hand.
 */
package o

import javax.inject.Provider

class BufferedDiskCache(
    private val serializer: Provider<ChallengeSerializer>,
    private val sink: Provider<EventSink>,
    private val detailsCache: Provider<ChallengeDetailsCache>,
    private val launcher: Provider<ActivityLauncher>,
    private val inspector: Provider<ChallengeInspector>
) : InjectionFactory<Any> {
    /**
     * The presenter is returned as Any to meet the InjectionFactory<Any> contract.
     */
    override fun get(): Any {
        return createPresenter()
    }

    fun createPresenter(): ChallengePresenter {
        return newPresenter(serializer.get(), sink.get(), detailsCache.get(), launcher.get(), inspector.get())
    }

    companion object {
        @JvmStatic
        fun valueOf(
            serializer: Provider<ChallengeSerializer>,
            sink: Provider<EventSink>,
            detailsCache: Provider<ChallengeDetailsCache>,
            launcher: Provider<ActivityLauncher>,
            inspector: Provider<ChallengeInspector>
        ): BufferedDiskCache {
            return BufferedDiskCache(serializer, sink, detailsCache, launcher, inspector)
        }

        @JvmStatic
        fun newPresenter(
            serializer: ChallengeSerializer,
            sink: EventSink,
            detailsCache: ChallengeDetailsCache,
            launcher: ActivityLauncher,
            inspector: ChallengeInspector
        ): ChallengePresenter {
            return ChallengePresenter(serializer, sink, detailsCache, launcher, inspector)
        }
    }
}
