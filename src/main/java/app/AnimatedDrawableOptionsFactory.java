/*
 * Supplies AnimatedDrawableOptions to a dependency graph. get calls createOptions, which turns the
 * stored provider into a Lazy through ToEmptyObjectSerializer.valueOf and hands that Lazy to the
 * static newInstance. This class never calls sourceProvider.get itself, so the options receive a
 * deferred handle rather than a resolved value. The static create only builds the factory. Each
 * method moves the shared counters flowIndex and flowCounter modulo 128.
 */
package app;

import dagger.Lazy;

import javax.inject.Provider;

import o.AnimatedDrawableOptions;
import o.JacksonAnnotationIntrospector$1;
import o.ToEmptyObjectSerializer;

public final class AnimatedDrawableOptionsFactory implements dagger.internal.Factory {
    // Counters advanced on every call; their parity picks the branch taken.
    private static int flowIndex;
    private static int flowCounter = 1;
    /**
     * Never queried directly here; it is only converted to a Lazy for each new options object.
     */
    private final Provider<JacksonAnnotationIntrospector$1> sourceProvider;

    @Override
    public Object get() {
        try {
            int i = flowCounter + 79;
            flowIndex = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        AnimatedDrawableOptions options = createOptions();
        try {
            int i = flowCounter + 29;
            flowIndex = i % 128;
            // Trace from flowCounter 1: the first step sets flowIndex to 80, and createOptions
            // leaves flowCounter at 49. Here i is 78, which is even, so the options are returned
            // at once.
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                return options;
            }
        } catch (Exception e) {
            throw e;
        }
        try {
            int i = 21 / 0;
            return options;
        } catch (Throwable e) {
            throw e;
        }
    }

    public AnimatedDrawableOptionsFactory(Provider<JacksonAnnotationIntrospector$1> provider) {
        this.sourceProvider = provider;
    }

    public AnimatedDrawableOptions createOptions() {
        int i = flowCounter + 11;
        flowIndex = i % 128;
        int i1 = i % 2;
        AnimatedDrawableOptions options;
        try {
            // valueOf adapts the Provider into the Lazy that newInstance requires. Any exception
            // it raises is rethrown unchanged.
            options = newInstance(ToEmptyObjectSerializer.valueOf(this.sourceProvider));
        } catch (Exception e) {
            throw e;
        }
        // Continuing the trace, newInstance set flowCounter to 12 + 37 = 49, so i2 is 88 and
        // flowIndex becomes 88.
        int i2 = flowCounter + 39;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return options;
    }

    /**
     * From flowIndex 0, i is 83, so flowCounter becomes 83; the returned factory does not depend
     * on the counter.
     */
    public static AnimatedDrawableOptionsFactory create(Provider<JacksonAnnotationIntrospector$1> provider) {
        AnimatedDrawableOptionsFactory factory = new AnimatedDrawableOptionsFactory(provider);
        int current;
        try {
            current = flowIndex;
        } catch (Exception e) {
            throw e;
        }
        int i = current + 83;
        int i1 = i % 128;
        try {
            flowCounter = i1;
            int i2 = i % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Builds the options straight from a Lazy, so it can be used without a factory instance.
     */
    public static AnimatedDrawableOptions newInstance(Lazy<JacksonAnnotationIntrospector$1> lazy) {
        AnimatedDrawableOptions options = new AnimatedDrawableOptions(lazy);
        int i = flowIndex + 37;
        flowCounter = i % 128;
        int i1 = i % 2;
        return options;
    }
}
