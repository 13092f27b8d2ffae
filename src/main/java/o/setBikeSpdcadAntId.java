/*
 * Dagger factory producing animateToBearing objects from a provider of isWritable and a provider
 * of FragmentActivity. get delegates to createBearing, which resolves both providers and passes
 * them to the static newBearing, which calls the animateToBearing constructor. Each of get,
 * createBearing, create and newBearing recomputes stateA from stateB plus a fixed offset modulo
 * 128. stateB is only read in this class.
 */
package o;

import dagger.internal.Factory;

public final class setBikeSpdcadAntId implements Factory {
    // Call counters updated on every method call.
    private static int stateA;
    private static int stateB = 1;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<isWritable> writableProvider;

    @Override
    public Object get() {
        int j = 2 % 2;
        // stateB is not written anywhere in this class, so with its initial 1 this gives 56, and
        // stateA becomes 56.
        int i = stateB + 55;
        stateA = i % 128;
        animateToBearing bearing;
        if(i % 2 == 0) {
            bearing = this.createBearing();
        }
        else {
            this.createBearing();
            throw null;
        }

        return bearing;
    }

    /**
     * Parameters come writable first and activity second, the reverse of the field declaration
     * order; create and newBearing use the same writable-first order.
     */
    public setBikeSpdcadAntId(javax.inject.Provider<isWritable> writableProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
        super();
        this.writableProvider = writableProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Resolves both providers on each call, so each bearing gets the instances those providers
     * return at that moment.
     */
    public animateToBearing createBearing() {
        int j = 2 % 2;
        int i = stateB + 47;
        stateA = i % 128;
        if(i % 2 != 0) {
            animateToBearing bearing = setBikeSpdcadAntId.newBearing(this.writableProvider.get(), this.activityProvider.get());
            int quotient = 23 / 0;
            return bearing;
        }

        return setBikeSpdcadAntId.newBearing(this.writableProvider.get(), this.activityProvider.get());
    }

    public static setBikeSpdcadAntId create(javax.inject.Provider<isWritable> writableProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
        int j = 2 % 2;
        setBikeSpdcadAntId factory = new setBikeSpdcadAntId(writableProvider, activityProvider);
        // With stateB at 1, next is 62, so stateA becomes 62.
        int i = stateB;
        int next = i + 61;
        stateA = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Takes already-resolved dependencies, so callers can build an animateToBearing without the
     * factory's providers.
     */
    public static animateToBearing newBearing(isWritable writable, androidx.fragment.app.FragmentActivity activity) {
        int j = 2 % 2;
        animateToBearing bearing = new animateToBearing(writable, activity);
        int i = stateB;
        int next = i + 123;
        stateA = next % 128;
        int parity = next % 2;
        return bearing;
    }
}
