/*
 * Produces buildDrawingCache objects from a FragmentActivity through Dagger's Factory interface.
 * get() calls cache(), which resolves the activity Provider and passes the activity to the static
 * buildCache, which constructs the result. create() wraps a Provider in a new factory. The static
 * counters are shared by all instances.
 */
package o;

import androidx.fragment.app.FragmentActivity;

public final class PreferencesFragmentDelegateExternalSyntheticLambda1 implements dagger.internal.Factory {
    // Counters driving the opaque branch checks below.
    private static int firstCounter = 0;
    private static int secondCounter = 1;
    private final javax.inject.Provider<FragmentActivity> activityProvider;

    public PreferencesFragmentDelegateExternalSyntheticLambda1(javax.inject.Provider<FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // Starting from firstCounter = 0, the first call computes 0 + 35 = 35. That is odd, so the
        // block is skipped and the cache() call after it supplies the result.
        int i2 = firstCounter + 35;
        secondCounter = i2 % 128;
        if (i2 % 2 == 0) {
            cache();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        buildDrawingCache cache = cache();
        int i3 = firstCounter + 1;
        secondCounter = i3 % 128;
        int i4 = i3 % 2;
        return cache;
    }

    public buildDrawingCache cache() {
        int i = 2 % 2;
        int i2 = firstCounter + 103;
        secondCounter = i2 % 128;
        int i3 = i2 % 2;
        // The activity Provider is resolved once per cache() call. The activity is the only
        // argument passed to the buildDrawingCache constructor.
        buildDrawingCache buildCache = buildCache(this.activityProvider.get());
        int i4 = firstCounter + 109;
        secondCounter = i4 % 128;
        int i5 = i4 % 2;
        return buildCache;
    }

    public static PreferencesFragmentDelegateExternalSyntheticLambda1 create(javax.inject.Provider<FragmentActivity> activityProvider) {
        int i = 2 % 2;
        PreferencesFragmentDelegateExternalSyntheticLambda1 preferencesFragmentDelegateExternalSyntheticLambda1 = new PreferencesFragmentDelegateExternalSyntheticLambda1(activityProvider);
        int i2 = firstCounter + 103;
        secondCounter = i2 % 128;
        int i3 = i2 % 2;
        return preferencesFragmentDelegateExternalSyntheticLambda1;
    }

    /**
     * Static so a caller holding an activity can build the object directly, without going through
     * the Provider.
     */
    public static buildDrawingCache buildCache(FragmentActivity activity) {
        int i = 2 % 2;
        buildDrawingCache buildcache = new buildDrawingCache(activity);
        int i2 = secondCounter + 55;
        firstCounter = i2 % 128;
        int i3 = i2 % 2;
        return buildcache;
    }
}
