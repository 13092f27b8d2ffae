/*
 * Builds a ScheduleController from eight injected providers, resolving them only when a controller
 * is requested rather than when the factory is built. The get call from the ValueFactory interface
 * goes through build, which reads every provider once and passes the values to newStrategy. The
 * companion object exposes the constructor and newStrategy as static entry points.
 */
package app

import javax.inject.Provider

/**
 * Builds [ScheduleController] instances from the injected providers.
 */
class ScheduleControllerFactory(
    private val config: Provider<Config>,
    private val logger: Provider<Logger>,
    private val clock: Provider<Clock>,
    private val storage: Provider<Storage>,
    private val cache: Provider<Cache>,
    private val network: Provider<Network>,
    private val parser: Provider<Parser>,
    private val dispatcher: Provider<Dispatcher>
) : ValueFactory<Any> {
    /**
     * Overrides with the narrower return type ScheduleController, so callers holding the factory
     * as ValueFactory<Any> see it as Any.
     */
    override fun get(): ScheduleController = build()

    /**
     * Every call reads all eight providers again and constructs a new ScheduleController.
     */
    fun build(): ScheduleController = newStrategy(
        config = config.get(),
        logger = logger.get(),
        clock = clock.get(),
        storage = storage.get(),
        cache = cache.get(),
        network = network.get(),
        parser = parser.get(),
        dispatcher = dispatcher.get()
    )

    companion object {
        // @JvmStatic lets Java call create and newStrategy as static methods.
        @JvmStatic
        fun create(
            config: Provider<Config>,
            logger: Provider<Logger>,
            clock: Provider<Clock>,
            storage: Provider<Storage>,
            cache: Provider<Cache>,
            network: Provider<Network>,
            parser: Provider<Parser>,
            dispatcher: Provider<Dispatcher>
        ): ScheduleControllerFactory = ScheduleControllerFactory(
            config,
            logger,
            clock,
            storage,
            cache,
            network,
            parser,
            dispatcher
        )

        // Arguments are passed to ScheduleController positionally, so their order must match its
        // constructor parameters.
        @JvmStatic
        fun newStrategy(
            config: Config,
            logger: Logger,
            clock: Clock,
            storage: Storage,
            cache: Cache,
            network: Network,
            parser: Parser,
            dispatcher: Dispatcher
        ): ScheduleController = ScheduleController(
            config,
            logger,
            clock,
            storage,
            cache,
            network,
            parser,
            dispatcher
        )
    }
}
