/*
 * Supplies EventTracker instances. get() calls createTracker(), which takes a TrackerConfig from
 * the injected Provider and hands it to wrap() to construct the tracker. Every method except the
 * constructor also rewrites the static counter or toggle. Each new value is reduced modulo 128, so
 * both stay between 0 and 127.
 */
package app;

import javax.inject.Provider;

public final class EventTrackerFactory implements InstanceFactory {
    private static int toggle = 1;
    private static int counter;
    private final Provider<TrackerConfig> provider;

    public EventTrackerFactory(Provider<TrackerConfig> provider) {
        this.provider = provider;
    }

    public EventTracker createTracker() {
        int i = counter + 7;
        toggle = i % 128;
        if ((i % 2 == 0 ? '(' : (char) 4) != '(') {
            return wrap(this.provider.get());
        }
        EventTracker wrap = wrap(this.provider.get());
        ((Object) null).hashCode();
        return wrap;
    }

    public static EventTrackerFactory create(Provider<TrackerConfig> provider) {
        EventTrackerFactory factory = new EventTrackerFactory(provider);
        // From the initial state toggle is 1, so i is 122, counter becomes 122 and the factory is
        // returned at once. A following get() sets toggle to 5, then 1, then 55, and counter ends
        // at 18.
        int i = toggle + 121;
        counter = i % 128;
        if ((i % 2 != 0 ? 'K' : 'I') != 'K') {
            return factory;
        }
        int i1 = 2 / 0;
        return factory;
    }

    public static EventTracker wrap(TrackerConfig config) {
        EventTracker tracker = new EventTracker(config);
        int i = counter + 61;
        toggle = i % 128;
        if ((i % 2 == 0 ? '.' : 'E') != 'E') {
            int length = ((Object[]) null).length;
        }
        return tracker;
    }

    @Override
    public final Object get() {
        int i = counter + 11;
        toggle = i % 128;
        int i2 = i % 2;
        EventTracker tracker = createTracker();
        int i3 = toggle + 91;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return tracker;
    }
}
