/*
 * Dagger factory for SuggestedSearchController. get calls the instance createController, which
 * reads the four providers and passes their values to the static createController overload. That
 * overload delegates to SharedActivityModule.Companion.provideSuggestedSearchController and passes
 * the result through ProvisionChecks.checkNotNullFromProvides. The two static counters are shared
 * by all instances and updated modulo 128 on every call.
 */
package o;

import android.content.Context;

import com.calmevan.callisto.dagger.SharedActivityModule;

public final class SearchControllerFactory implements dagger.internal.Factory {
    // Counters driving the parity checks below.
    private static int counter = 1;
    private static int nextCounter = 0;
    private final javax.inject.Provider<LayoutGap> gapProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<FieldProperty> propertyProvider;
    private final javax.inject.Provider<DeadlockHandler> deadlockProvider;

    /**
     * The parameters map in order to the context, property, gap and deadlock providers.
     */
    public SearchControllerFactory(javax.inject.Provider<Context> provider, javax.inject.Provider<FieldProperty> provider2, javax.inject.Provider<LayoutGap> provider3, javax.inject.Provider<DeadlockHandler> provider4) {
        this.contextProvider = provider;
        this.propertyProvider = provider2;
        this.gapProvider = provider3;
        this.deadlockProvider = provider4;
    }

    /**
     * The parameter order is the same as in the constructor.
     */
    public static SearchControllerFactory create(javax.inject.Provider<Context> provider, javax.inject.Provider<FieldProperty> provider2, javax.inject.Provider<LayoutGap> provider3, javax.inject.Provider<DeadlockHandler> provider4) {
        int unused = 2 % 2;
        SearchControllerFactory factory = new SearchControllerFactory(provider, provider2, provider3, provider4);
        // With counter at its initial 1, step is 92, so nextCounter becomes 92.
        int step = counter + 91;
        nextCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public SuggestedSearchController createController() {
        int unused = 2 % 2;
        int step = counter + 35;
        nextCounter = step % 128;
        int parity = step % 2;
        // Each call reads fresh values from all four providers, in the order the static overload
        // declares them.
        SuggestedSearchController controller = createController(this.contextProvider.get(), this.propertyProvider.get(), this.gapProvider.get(), this.deadlockProvider.get());
        int nextStep = counter + 87;
        nextCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return controller;
    }

    /**
     * This overload builds a controller from values already in hand, without a factory instance.
     */
    public static SuggestedSearchController createController(Context context, FieldProperty fieldProperty, LayoutGap layoutGap, DeadlockHandler deadlockHandler) {
        int unused = 2 % 2;
        int step = counter + 71;
        nextCounter = step % 128;
        int parity = step % 2;
        // The provided controller passes through ProvisionChecks.checkNotNullFromProvides before
        // it is returned.
        SuggestedSearchController controller = ProvisionChecks.checkNotNullFromProvides(SharedActivityModule.Companion.provideSuggestedSearchController(context, fieldProperty, layoutGap, deadlockHandler));
        int nextStep = counter + 77;
        nextCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return controller;
    }

    @Override
    public Object get() {
        int unused = 2 % 2;
        // get reads nextCounter and writes counter, while the createController methods read
        // counter and write nextCounter, so each call's updates feed the next.
        int step = nextCounter + 13;
        counter = step % 128;
        if (step % 2 == 0) {
            createController();
            throw null;
        }
        // The controller is returned typed as Object, as Factory.get requires.
        SuggestedSearchController createController = createController();
        int nextStep = counter + 21;
        nextCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createController;
    }
}
