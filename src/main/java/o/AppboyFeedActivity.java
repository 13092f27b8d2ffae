/*
 * Supplies a PreloadedClassesBinding for the dependency graph. get calls buildSize, which asks the
 * provider for a PreloadedClassesFragment and passes it to sizeOf, which wraps it in a new
 * binding. create is a static factory that stores the provider without reading it. Every method
 * apart from the constructor also updates one of the static counters, which all instances share
 * and which stay in the range 0..127.
 */
package o;

import com.calmevan.classes.list.digital.classes.preload.PreloadedClassesFragment;

public final class AppboyFeedActivity implements ObjectFactory {
    // Call counters advanced on each call.
    private static int stateOne = 0;
    private static int stateTwo = 1;
    /**
     * Read on every buildSize call, so a fresh fragment is fetched each time.
     */
    private final javax.inject.Provider<PreloadedClassesFragment> provider;

    /**
     * Does not call the provider; fetching the fragment waits until get runs.
     */
    public static AppboyFeedActivity create(javax.inject.Provider<PreloadedClassesFragment> provider2) {
        int stateOneCheckOne = 2 % 2;
        AppboyFeedActivity appboyFeedActivity = new AppboyFeedActivity(provider2);
        int stateOneCheckTwo = stateOne + 37;
        stateTwo = stateOneCheckTwo % 128;
        int stateTwoCheckOne = stateOneCheckTwo % 2;
        return appboyFeedActivity;
    }

    public static PreloadedClassesBinding sizeOf(PreloadedClassesFragment preloadedClassesFragment) {
        int stateOneCheckOne = 2 % 2;
        // Builds a new binding on each call, so no binding is shared between calls.
        PreloadedClassesBinding binding = new PreloadedClassesBinding(preloadedClassesFragment);
        int stateTwoCheckOne = stateOne + 59;
        stateTwo = stateTwoCheckOne % 128;
        if (stateTwoCheckOne % 2 != 0) {
            return binding;
        }
        Object obj = null;
        obj.hashCode();
        return binding;
    }

    public PreloadedClassesBinding buildSize() {
        int stateOneCheckOne = 2 % 2;
        int stateTwoCheckOne = stateOne + 119;
        stateTwo = stateTwoCheckOne % 128;
        if (stateTwoCheckOne % 2 == 0) {
            sizeOf(this.provider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return sizeOf(this.provider.get());
    }

    @Override
    public Object get() {
        int stateOneCheckOne = 2 % 2;
        // Starting from the initial counters (stateOne 0, stateTwo 1), the first get sets stateOne
        // to (1 + 91) % 128 = 92.
        int stateTwoCheckOne = stateTwo + 91;
        stateOne = stateTwoCheckOne % 128;
        PreloadedClassesBinding size;
        if (stateTwoCheckOne % 2 != 0) {
            size = buildSize();
            int divided = 66 / 0;
        } else {
            size = buildSize();
        }
        int stateOneCheckTwo = stateTwo + 69;
        stateOne = stateOneCheckTwo % 128;
        int stateTwoCheckTwo = stateOneCheckTwo % 2;
        return size;
    }

    public AppboyFeedActivity(javax.inject.Provider<PreloadedClassesFragment> provider2) {
        this.provider = provider2;
    }
}
