/*
 * Dagger factory that builds a createScaledBitmap for the FragmentActivity supplied by its
 * Provider. get calls the instance createBitmap, which resolves the activity and passes it to the
 * static createBitmap overload that constructs the object. The static create builds the factory
 * from a Provider. These methods also advance the shared static counters stateIndex and stateSeed
 * modulo 128.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SimpleBitmapReleaser implements Factory {
    private static int stateIndex = 0;
    private static int stateSeed;
    static {
        stateSeed = 1;
    }

    /**
     * Resolved on each createBitmap call rather than at construction, so the activity is looked up
     * only when a value is requested.
     */
    private final Provider<FragmentActivity> activityProvider;

    public SimpleBitmapReleaser(Provider<FragmentActivity> provider) {
        this.activityProvider = provider;
    }

    @Override
    public Object get() {
        int i2 = stateSeed + 1;
        stateIndex = i2 % 128;
        boolean odd = i2 % 2 != 0;
        createScaledBitmap createBitmap = createBitmap();
        if (odd) {
            int length = ((Object[]) null).length;
        }
        int i = stateIndex + 61;
        stateSeed = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return createBitmap;
    }

    /**
     * This instance overload resolves the Provider, while the static overload below takes the
     * activity directly. The two differ only in their parameter lists.
     */
    public createScaledBitmap createBitmap() {
        int i = stateIndex + 75;
        stateSeed = i % 128;
        createScaledBitmap createBitmap = createBitmap(this.activityProvider.get());
        int i2 = stateSeed + 101;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return createBitmap;
    }

    public static SimpleBitmapReleaser create(Provider<FragmentActivity> activityProvider) {
        SimpleBitmapReleaser releaser = new SimpleBitmapReleaser(activityProvider);
        stateIndex = (stateSeed + 61) % 128;
        return releaser;
    }

    /**
     * Builds a new createScaledBitmap on every call and caches nothing.
     */
    public static createScaledBitmap createBitmap(FragmentActivity fragmentActivity) {
        createScaledBitmap it = new createScaledBitmap(fragmentActivity);
        int i = stateIndex + 39;
        stateSeed = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return it;
    }
}
