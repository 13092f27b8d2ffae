/*
 * Dagger factory that creates a UserActivityFeedItemsEpoxyController from a text, a position and a
 * value dependency. create stores the three providers. get calls createController, which fetches
 * one instance from each provider and hands them to the static newController, which constructs the
 * controller.
 */
package o;

import com.calmevan.useractivityfeed.core.epoxy.UserActivityFeedItemsEpoxyController;

public final class ConversionsAPICustomEventField implements dagger.internal.Factory {
    // Call counters whose parity picks the path taken below.
    private static int guard = 1;
    private static int guardIndex;
    /**
     * Providers are queried only inside createController, once each per call. They are read in
     * text, position, value order, which matches the parameter order of the controller
     * constructor.
     */
    private final javax.inject.Provider<TextDependency> textProvider;
    private final javax.inject.Provider<PositionDependency> positionProvider;
    private final javax.inject.Provider<ValueDependency> valueProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = guard + 107;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        UserActivityFeedItemsEpoxyController createController = createController();
        int i4 = guard + 21;
        guardIndex = i4 % 128;
        int i5 = i4 % 2;
        return createController;
    }

    public ConversionsAPICustomEventField(javax.inject.Provider<TextDependency> provider, javax.inject.Provider<PositionDependency> provider2, javax.inject.Provider<ValueDependency> provider3) {
        this.textProvider = provider;
        this.positionProvider = provider2;
        this.valueProvider = provider3;
    }

    /**
     * Reads the providers on every call, so a provider that returns new objects yields a
     * controller with fresh dependencies each time.
     */
    public UserActivityFeedItemsEpoxyController createController() {
        int i = 2 % 2;
        int i2 = guardIndex + 71;
        guard = i2 % 128;
        int i3 = i2 % 2;
        UserActivityFeedItemsEpoxyController newController = newController(this.textProvider.get(), this.positionProvider.get(), this.valueProvider.get());
        int i4 = guardIndex + 107;
        guard = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return newController;
    }

    /**
     * Keeps the providers as given; no dependency is resolved here.
     */
    public static ConversionsAPICustomEventField create(javax.inject.Provider<TextDependency> provider, javax.inject.Provider<PositionDependency> provider2, javax.inject.Provider<ValueDependency> provider3) {
        int i = 2 % 2;
        ConversionsAPICustomEventField conversionsAPICustomEventField = new ConversionsAPICustomEventField(provider, provider2, provider3);
        int i2 = guard + 19;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        return conversionsAPICustomEventField;
    }

    /**
     * Static entry that needs no providers, so callers who already hold the three dependencies can
     * build a controller directly.
     */
    public static UserActivityFeedItemsEpoxyController newController(TextDependency text, PositionDependency position, ValueDependency value) {
        int i = 2 % 2;
        UserActivityFeedItemsEpoxyController userActivityFeedItemsEpoxyController = new UserActivityFeedItemsEpoxyController(text, position, value);
        int i2 = guard + 83;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        return userActivityFeedItemsEpoxyController;
    }
}
