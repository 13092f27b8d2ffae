/*
 * Builds ActivityDeserializer objects for a dependency-injection binding. get delegates to create,
 * which takes the current FragmentActivity from the injected provider and passes it to the static
 * createDeserializer. Every call builds a new deserializer, so nothing is kept between calls. The
 * static of factory and the public constructor both just wrap the provider.
 */
package common;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class ActivityDeserializerProvider implements BindingFactory {
    // Step counters; their parity decides whether a call throws.
    private static int count = 0;
    private static int shadowCount = 1;
    /**
     * Queried once per create call, so each deserializer gets whatever activity the provider
     * returns at that moment.
     */
    private final Provider<FragmentActivity> activityProvider;

    @Override
    public Object get() {
        int i = (shadowCount + 7) % 128;
        count = i;
        ActivityDeserializer deserializer = create();
        int j = (count + 43) % 128;
        shadowCount = j;
        if (j % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return deserializer;
    }

    public ActivityDeserializerProvider(Provider<FragmentActivity> provider) {
        this.activityProvider = provider;
    }

    public ActivityDeserializer create() {
        int i = (count + 61) % 128;
        shadowCount = i;
        // The activity is fetched here, at creation time, rather than when the factory is
        // constructed.
        ActivityDeserializer deserializer = createDeserializer(this.activityProvider.get());
        if (i % 2 == 0) {
            int quotient = 64 / 0;
        }
        return deserializer;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static ActivityDeserializerProvider of(Provider<FragmentActivity> provider) {
        ActivityDeserializerProvider activityDeserializerProvider = new ActivityDeserializerProvider(provider);
        int i = (shadowCount + 115) % 128;
        count = i;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return activityDeserializerProvider;
    }

    /**
     * Usable without a provider instance; create goes through it with the activity it has just
     * fetched.
     */
    public static ActivityDeserializer createDeserializer(FragmentActivity fragmentActivity) {
        ActivityDeserializer deserializer = new ActivityDeserializer(fragmentActivity);
        int i = (shadowCount + 107) % 128;
        count = i;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return deserializer;
    }
}
