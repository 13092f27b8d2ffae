/*
 * Creates a UserActivityFeedDelegate from eight collaborators, each held behind its own Provider.
 * The factory stores the providers at construction; get calls createDelegate, which resolves each
 * provider once, in field order, and passes the results to the static newDelegate, which calls the
 * delegate's constructor. Each call therefore builds a new delegate wired with whatever the
 * providers hand out at that moment.
 */
package common;

import o.ThrottlingProducer;
import com.calmevan.useractivityfeed.core.epoxy.UserActivityFeedItemsEpoxyController;

import javax.inject.Provider;

public final class UserActivityFeedDelegateFactory implements DependencyFactory
{
    // Counters that steer the branches below.
    private static int seed = 1;
    private static int state;
    /**
     * Resolves to a ThrottlingProducer of view models rather than a view model, so the delegate
     * receives the producer itself.
     */
    private final Provider<ThrottlingProducer<UserActivityFeedViewModel>> viewModelProducer;
    private final Provider<FeedViewState> viewStateProvider;
    private final Provider<UserActivityFeedItemsEpoxyController> controllerProvider;
    private final Provider<FeedService> feedServiceProvider;
    private final Provider<FeedConfig> feedConfigProvider;
    private final Provider<FeedTracker> feedTrackerProvider;
    private final Provider<FeedLogger> feedLoggerProvider;
    private final Provider<FeedRouter> feedRouterProvider;

    /**
     * Stores the providers only; no provider is called here, so building the factory builds no
     * collaborator.
     */
    public UserActivityFeedDelegateFactory(final Provider<ThrottlingProducer<UserActivityFeedViewModel>> viewModelProducer, final Provider<FeedViewState> viewStateProvider, final Provider<UserActivityFeedItemsEpoxyController> controllerProvider, final Provider<FeedService> feedServiceProvider, final Provider<FeedConfig> feedConfigProvider, final Provider<FeedTracker> feedTrackerProvider, final Provider<FeedLogger> feedLoggerProvider, final Provider<FeedRouter> feedRouterProvider) {
        super();
        this.viewModelProducer = viewModelProducer;
        this.viewStateProvider = viewStateProvider;
        this.controllerProvider = controllerProvider;
        this.feedServiceProvider = feedServiceProvider;
        this.feedConfigProvider = feedConfigProvider;
        this.feedTrackerProvider = feedTrackerProvider;
        this.feedLoggerProvider = feedLoggerProvider;
        this.feedRouterProvider = feedRouterProvider;
    }

    /**
     * Static entry point that wraps the constructor, with its parameters in the same order as the
     * constructor's.
     */
    public static UserActivityFeedDelegateFactory create(final Provider<ThrottlingProducer<UserActivityFeedViewModel>> provider, final Provider<FeedViewState> provider2, final Provider<UserActivityFeedItemsEpoxyController> provider3, final Provider<FeedService> provider4, final Provider<FeedConfig> provider5, final Provider<FeedTracker> provider6, final Provider<FeedLogger> provider7, final Provider<FeedRouter> provider8) {
        UserActivityFeedDelegateFactory factory = new UserActivityFeedDelegateFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        seed = (state + 7) % 128;
        return factory;
    }

    /**
     * Builds the delegate from values that are already resolved, so no providers are needed; the
     * argument order must match the UserActivityFeedDelegate constructor.
     */
    public static UserActivityFeedDelegate newDelegate(final ThrottlingProducer<UserActivityFeedViewModel> throttlingProducer, final FeedViewState feedViewState, final UserActivityFeedItemsEpoxyController userActivityFeedItemsEpoxyController, final FeedService feedService, final FeedConfig feedConfig, final FeedTracker feedTracker, final FeedLogger feedLogger, final FeedRouter feedRouter) {
        UserActivityFeedDelegate delegate = new UserActivityFeedDelegate(throttlingProducer, feedViewState, userActivityFeedItemsEpoxyController, feedService, feedConfig, feedTracker, feedLogger, feedRouter);
        seed = (state + 61) % 128;
        return delegate;
    }

    @Override
    public Object get() {
        state = (seed + 59) % 128;
        UserActivityFeedDelegate delegate = this.createDelegate();
        int i = state + 107;
        seed = i % 128;
        if (i % 2 == 0) {
            int trap = 87 / 0;
        }
        return delegate;
    }

    public UserActivityFeedDelegate createDelegate() {
        state = (seed + 125) % 128;
        // The eight get calls run left to right in field order, and each supplies one instance to
        // this delegate.
        UserActivityFeedDelegate delegate = newDelegate(this.viewModelProducer.get(), this.viewStateProvider.get(), this.controllerProvider.get(), this.feedServiceProvider.get(), this.feedConfigProvider.get(), this.feedTrackerProvider.get(), this.feedLoggerProvider.get(), this.feedRouterProvider.get());
        int i = seed + 97;
        state = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return delegate;
    }
}
