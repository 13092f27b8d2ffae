/*
 * Builds CircularRevealFrameLayout instances for dagger. get delegates to createLayout, which
 * pulls a Resources and a Context from the two injected providers and passes them to the static
 * buildLayout, which calls the layout constructor with resources first. The static create wires
 * the two providers into a new factory, while buildLayout can be called directly when both values
 * are already at hand. Two static int fields, counter and lastCounter, are shared by every
 * instance and are reassigned to values modulo 128 around each call.
 */
package app;

import o.CircularRevealFrameLayout;

import android.content.Context;
import android.content.res.Resources;

public final class CircularRevealFrameLayoutFactory implements dagger.internal.Factory {
    private static int counter = 1;

    private static int lastCounter = 0;

    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<Resources> resourcesProvider;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = lastCounter + 119;
        counter = i2 % 128;
        int i3 = i2 % 2;
        CircularRevealFrameLayout createLayout = createLayout();
        int i4 = counter + 51;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
        return createLayout;
    }

    /**
     * Parameter order is resources then context, the same order create passes them in.
     */
    public CircularRevealFrameLayoutFactory(javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<Context> contextProvider) {
        this.resourcesProvider = resourcesProvider;
        this.contextProvider = contextProvider;
    }

    public CircularRevealFrameLayout createLayout() {
        int i = 2 % 2;
        int i2 = counter + 117;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        // Both providers are queried on every call, so their own scoping decides whether the same
        // Resources and Context come back; Java evaluates the arguments left to right, so
        // resources is fetched before context.
        CircularRevealFrameLayout buildLayout = buildLayout(this.resourcesProvider.get(), this.contextProvider.get());
        int i4 = counter + 9;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
        return buildLayout;
    }

    public static CircularRevealFrameLayoutFactory create(javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<Context> contextProvider) {
        int i = 2 % 2;
        CircularRevealFrameLayoutFactory factory = new CircularRevealFrameLayoutFactory(resourcesProvider, contextProvider);
        int i2 = counter + 11;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public static CircularRevealFrameLayout buildLayout(Resources resources, Context context) {
        int i = 2 % 2;
        CircularRevealFrameLayout circularRevealFrameLayout = new CircularRevealFrameLayout(resources, context);
        int i2 = lastCounter + 93;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return circularRevealFrameLayout;
    }
}
