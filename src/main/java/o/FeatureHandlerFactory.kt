/*
 * Builds FeatureHandler instances for dependency injection from three providers: one for a
 * FeatureRepository, one for a StoryAppCall and one for a FeatureSerializer. The static create
 * only wraps the providers in a factory. Each later get goes through createHandler, which asks
 * every provider for a value on that call and passes the three values to the static newHandler,
 * which runs the FeatureHandler constructor. Dependencies are therefore resolved when a handler is
 * requested, not when the factory is built, and each get constructs a new handler object.
 */
package o

import javax.inject.Provider

/**
 * Implements the Dagger Factory contract typed as Any, so callers receive the handler untyped and
 * must cast it to FeatureHandler.
 */
class FeatureHandlerFactory(repositoryProvider: Provider<FeatureRepository>, storyAppCallProvider: Provider<StoryAppCall>, serializerProvider: Provider<FeatureSerializer>) : dagger.internal.Factory<Any> {
    override fun get(): Any {
        val i = stateIndex + 45
        sideChannelIndex = i % 128
        val i3: Int = if (i % 2 != 0) 0 else 1
        if (i3 == 1) {
            return createHandler()
        }
        val feedHandler = createHandler()
        val i2 = 91
        i2 / 0
        return feedHandler
    }

    fun createHandler(): FeatureHandler {
        val i: Int = stateIndex + 47
        sideChannelIndex = i % 128
        val i3: Int = if (i % 2 != 0) 1 else 0
        val feedHandler: FeatureHandler = if (i3 != 0) {
            // Values are fetched in repository, story app call, serializer order, matching the
            // parameter order of newHandler.
            val newHandler: FeatureHandler = newHandler(repositoryProvider.get(), storyAppCallProvider.get(), serializerProvider.get())
            val any: Any? = null
            any!!.hashCode()
            newHandler
        } else {
            newHandler(repositoryProvider.get(), storyAppCallProvider.get(), serializerProvider.get())
        }
        val i2: Int = stateIndex + 51
        sideChannelIndex = i2 % 128
        val i4 = i2 % 2
        return feedHandler
    }

    companion object {
        private var sideChannelIndex = 0
        private var stateIndex = 1

        @JvmStatic
        fun create(repositoryProvider: Provider<FeatureRepository>, storyAppCallProvider: Provider<StoryAppCall>, serializerProvider: Provider<FeatureSerializer>): FeatureHandlerFactory {
            val featureFactory = FeatureHandlerFactory(repositoryProvider, storyAppCallProvider, serializerProvider)
            val i = sideChannelIndex + 11
            stateIndex = i % 128
            val i3: Int = if (i % 2 == 0) 0 else 1
            if (i3 != 1) {
                val any: Any? = null
                any!!.hashCode()
            }
            return featureFactory
        }

        @JvmStatic
        fun newHandler(repository: FeatureRepository, storyAppCall: StoryAppCall, serializer: FeatureSerializer): FeatureHandler {
            // Plain constructor call; any exception thrown by the FeatureHandler constructor
            // propagates to the caller of get.
            val feedHandler = FeatureHandler(repository, storyAppCall, serializer)
            val i = sideChannelIndex + 97
            stateIndex = i % 128
            val i3: Int = if (i % 2 == 0) 1 else 0
            if (i3 == 1) {
                val i2 = 44
                i2 / 0
            }
            return feedHandler
        }
    }

    /**
     * Providers are stored instead of resolved values so that each handler creation reads its
     * dependencies at call time.
     */
    private val repositoryProvider: Provider<FeatureRepository>
    private val serializerProvider: Provider<FeatureSerializer>
    private val storyAppCallProvider: Provider<StoryAppCall>

    init {
        this.repositoryProvider = repositoryProvider
        this.storyAppCallProvider = storyAppCallProvider
        this.serializerProvider = serializerProvider
    }
}
