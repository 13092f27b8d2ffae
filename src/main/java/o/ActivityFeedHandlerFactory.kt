/*
 * Builds feed handlers and feed components from injected providers, and toggles a feed item's high
 * five optimistically. Each factory stores only providers and resolves them when get() is called,
 * then hands the resolved instances to a static helper that constructs the object, so each get()
 * constructs a new handler or components object. ToggleHighFiveUseCase writes the flipped item to
 * the repository first, refreshes when a high five is added, then loads the remote result on the
 * provided context and restores the original item if that result is an error.
 */
package o

import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.copyWithUpdatedHighFivedUsers
import com.calmevan.useractivityfeed.core.notifications.epoxy.UserActivityFeedNotificationsEpoxyController
import javax.inject.Provider
import kotlinx.coroutines.withContext

class ActivityFeedHandlerFactory(
    private val contextProvider: Provider<ContextProvider>, 
    private val feedRepository: Provider<FeedRepository>,
    private val fallbackSource: Provider<FallbackSource>,
    private val configProvider: Provider<ConfigProvider>,
    private val eventSink: Provider<EventSink>
) : InjectionFactory<Any> {
    /**
     * Returns Any to satisfy InjectionFactory<Any>, so callers of get() must cast to
     * ActivityFeedHandler.
     */
    override fun get(): Any = createHandler()

    /**
     * Resolves all five providers on every call and passes them in constructor order to
     * newHandler.
     */
    fun createHandler(): ActivityFeedHandler = newHandler(
        contextProvider = contextProvider.get(),
        feedRepository = feedRepository.get(),
        fallbackSource = fallbackSource.get(),
        configProvider = configProvider.get(),
        eventSink = eventSink.get()
    )

    companion object {
        // Only stores the providers; nothing is resolved until get() or createHandler() runs.
        @JvmStatic
        fun create(contextProvider: Provider<ContextProvider>, feedRepository: Provider<FeedRepository>, fallbackSource: Provider<FallbackSource>, configProvider: Provider<ConfigProvider>, eventSink: Provider<EventSink>): ActivityFeedHandlerFactory = ActivityFeedHandlerFactory(contextProvider, feedRepository, fallbackSource, configProvider, eventSink)

        @JvmStatic
        fun newHandler(contextProvider: ContextProvider, feedRepository: FeedRepository, fallbackSource: FallbackSource, configProvider: ConfigProvider, eventSink: EventSink): ActivityFeedHandler = ActivityFeedHandler(
            contextProvider,
            feedRepository,
            fallbackSource,
            configProvider,
            eventSink
        )
    }

    /**
     * Expects its four dependencies to be supplied through the injected constructor.
     */
    class ToggleHighFiveUseCase @InjectConstructor constructor(private val contextProvider : ContextProvider,
                          private val feedRepository: FeedRepository,
                          private val itemDefinitions: ItemDefinitions,
                          private val refresher: Refresher) {
        /**
         * Toggles the high five state of [FeedItem] given the [userId], [userName] and the current
         * as well as the inverse [FeedItem.isHighFived].
         *
         * In case the high five changes from false to true, it will also trigger the refresher.
         * Returns whether the remote update succeeded; on failure the local change is rolled back.
         */
        suspend fun toggleHighFive(feedItem: FeedItem, userId: String, userName: String): Boolean {

            // Update in advance, assuming the update is successful in nature.
            val shouldHighFive = !feedItem.isHighFived
            // The count comes from the item passed in, not from repository state: highFives 3 and
            // not yet high-fived gives 4, while an item already high-fived with 3 gives 2.
            val highFiveCount =
                if (shouldHighFive) feedItem.highFives + 1 else feedItem.highFives - 1
            val feedItemToUpdate =
                feedItem.copyWithUpdatedHighFivedUsers(shouldHighFive, highFiveCount, userId, userName)
            // The repository holds the toggled item before the remote call starts, so readers of
            // the repository see the new state while the load is pending.
            feedRepository.update(feedItemToUpdate)

            // In case there's been a 'toggle' from false to true, a 'refresher' is triggered
            if (shouldHighFive) {
                // The refresh runs on the caller's context, before the remote result is known, and
                // a later rollback does not undo it.
                refresher.refresh()
            }

            return withContext(contextProvider.context()) {
                // The load receives the original feedItem rather than feedItemToUpdate, so it sees
                // the state from before the toggle.
                val result = withRetry { itemDefinitions.load(feedItem, userId) }

                // In case there's a failure, a rollback must happen.
                if (result is HighFiveResult.Error) {
                    result.report()
                    // Writing the untouched original back restores both the previous high-five
                    // flag and the previous count.
                    feedRepository.update(feedItem)
                }

                // This value becomes the return value of toggleHighFive; for non-error results no
                // rollback has been done.
                result.isSuccess
            }
        }
    }

    /**
     * Follows the same pattern as the outer factory: it stores four providers and builds a new
     * FeedComponents on each get().
     */
    class FeedComponentsFactory(
        private val producer: Provider<StateStore<FeedItemSource>>,
        private val controller: Provider<UserActivityFeedNotificationsEpoxyController>,
        private val contextProvider: Provider<ContextProvider>,
        private val progressTracker: Provider<ProgressTracker>
    ) : InjectionFactory<Any> {
        companion object {

            @JvmStatic
            fun create(
                producer: Provider<StateStore<FeedItemSource>>,
                controller: Provider<UserActivityFeedNotificationsEpoxyController>,
                contextProvider: Provider<ContextProvider>,
                progressTracker: Provider<ProgressTracker>
            ): FeedComponentsFactory {
                return FeedComponentsFactory(producer, controller, contextProvider, progressTracker)
            }

            @JvmStatic
            fun newComponents(
                producer: StateStore<FeedItemSource>,
                controller: UserActivityFeedNotificationsEpoxyController,
                contextProvider: ContextProvider,
                progressTracker: ProgressTracker
            ): FeedComponents {
                return FeedComponents(producer, controller, contextProvider, progressTracker)
            }
        }

        override fun get(): Any = createComponents()

        /**
         * Resolves all four providers on every call and builds the components from the resolved
         * instances.
         */
        fun createComponents(): FeedComponents = newComponents(
            producer = producer.get(),
            controller = controller.get(),
            contextProvider = contextProvider.get(),
            progressTracker = progressTracker.get()
        )
    }

}
