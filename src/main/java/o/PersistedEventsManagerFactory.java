/*
 * Builds a PersistedEventsManager as a Dagger factory, from an accumulatePersistedEvents, a
 * removeIgnorableTypes and an Android Context. get calls createResult, which resolves all three
 * providers and passes them to the static build, where the manager is constructed directly. The
 * constructor and build both take events, types, then context, an order that differs from the
 * field declarations. create wraps three providers in a new factory, and each call rewrites the
 * two shared static guard fields modulo 128.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class PersistedEventsManagerFactory implements dagger.internal.Factory {
    // Opaque branch state updated on each call.
    private static int guardState = 1;
    private static int guardCounter;
    private final Provider<accumulatePersistedEvents> eventsProvider;
    private final Provider<Context> contextProvider;
    private final Provider<removeIgnorableTypes> typesProvider;

    @Override
    public Object get() {
        try {
            // With guardState at 1, i is 4, which is even, so the test yields 1 and the else arm
            // runs; both arms call createResult.
            int i = guardState + 3;
            guardCounter = i % 128;
            PersistedEventsManager result;
            if ((i % 2 != 0 ? 0 : 1) != 1) {
                result = createResult();
                ((Object) null).hashCode();
            } else {
                result = createResult();
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Parameters come in events, types, context order, and the fields are filled to match
     * regardless of their declaration order.
     */
    public PersistedEventsManagerFactory(Provider<accumulatePersistedEvents> provider,
            Provider<removeIgnorableTypes> provider2, Provider<Context> provider3) {
        try {
            this.eventsProvider = provider;
            this.typesProvider = provider2;
            this.contextProvider = provider3;
        } catch (Exception e) {
            throw e;
        }
    }

    public final PersistedEventsManager createResult() {
        try {
            int i = guardState + 95;
            guardCounter = i % 128;
            int i2 = i % 2;
            // Each call resolves all three providers anew and builds a new manager, so nothing is
            // cached in this factory.
            PersistedEventsManager build = build(this.eventsProvider.get(), this.typesProvider.get(),
                    this.contextProvider.get());
            int i3 = guardCounter + 15;
            guardState = i3 % 128;
            if ((i3 % 2 == 0 ? 54 : 87) != 87) {
                int length = ((Object[]) null).length;
                return build;
            }
            return build;
        } catch (Exception e) {
            throw e;
        }
    }

    public static PersistedEventsManagerFactory create(Provider<accumulatePersistedEvents> provider,
            Provider<removeIgnorableTypes> provider2, Provider<Context> provider3) {
        // The factory is constructed before the guard update, so the counters do not affect what
        // is built.
        PersistedEventsManagerFactory factory = new PersistedEventsManagerFactory(provider, provider2, provider3);
        try {
            int i = guardState + 95;
            guardCounter = i % 128;
            if ((i % 2 != 0 ? 1 : 0) == 0) {
                return factory;
            }
            int length = ((Object[]) null).length;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static so a manager can be built without a factory; the object is created before the guard
     * update, which cannot change it.
     */
    public static PersistedEventsManager build(accumulatePersistedEvents events, removeIgnorableTypes types,
            Context context) {
        PersistedEventsManager manager = new PersistedEventsManager(events, types, context);
        try {
            int i = guardState + 11;
            guardCounter = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 0) {
                return manager;
            }
            int length = ((Object[]) null).length;
            return manager;
        } catch (Exception e) {
            throw e;
        }
    }
}
