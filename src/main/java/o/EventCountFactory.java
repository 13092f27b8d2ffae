/*
 * Builds an EventCount from a SimpleModule and an AppEventDiskStore taken from two providers. get
 * delegates to create, which takes one value from each provider and passes both to newEventCount.
 * The static create builds the factory itself. Two static counters are shared by every instance
 * and are updated on each of these calls.
 */
package o;

import javax.inject.Provider;

public final class EventCountFactory implements dagger.internal.Factory {

    /**
     * Each update sets one counter to the other plus a constant, modulo 128, so the values stay
     * within 0..127. For example, from the initial 1 and 0, get sets flowIndex to (1 + 125) % 128
     * = 126.
     */
    private static int flowCounter = 1;

    private static int flowIndex = 0;

    private final Provider<SimpleModule> moduleProvider;

    private final Provider<AppEventDiskStore> diskStoreProvider;

    @Override
    public Object get() {
        int i = flowCounter + 125;
        flowIndex = i % 128;
        EventCount eventCountCreate;
        if (i % 2 == 0) {
            eventCountCreate = create();
        } else {
            eventCountCreate = create();
            Object obj = null;
            obj.hashCode();
        }
        int i3 = flowCounter + 7;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return eventCountCreate;
    }

    public EventCountFactory(Provider<SimpleModule> provider, Provider<AppEventDiskStore> provider2) {
        this.moduleProvider = provider;
        this.diskStoreProvider = provider2;
    }

    public EventCount create() {
        int i = flowIndex + 67;
        flowCounter = i % 128;
        int i2 = i % 2;
        // Each call invokes get once on both providers.
        EventCount eventCountNewInstance = newEventCount(this.moduleProvider.get(), this.diskStoreProvider.get());
        int i3 = flowCounter + 23;
        flowIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return eventCountNewInstance;
        }
        // Deliberately throws ArithmeticException on this branch.
        int i4 = 56 / 0;
        return eventCountNewInstance;
    }

    public static EventCountFactory create(Provider<SimpleModule> provider, Provider<AppEventDiskStore> provider2) {
        EventCountFactory eventCountFactory = new EventCountFactory(provider, provider2);
        int i = flowCounter + 109;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            return eventCountFactory;
        }
        Object obj = null;
        obj.hashCode();
        return eventCountFactory;
    }

    public static EventCount newEventCount(SimpleModule simpleModule, AppEventDiskStore appEventDiskStore) {
        EventCount eventCount = new EventCount(simpleModule, appEventDiskStore);
        int i = flowCounter + 21;
        flowIndex = i % 128;
        int i2 = i % 2;
        return eventCount;
    }
}
