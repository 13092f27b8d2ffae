/*
 * Dagger factory that produces an ActivityWrapper around the FragmentActivity held by an injected
 * provider. get hands off to the instance buildType, which asks the provider for the activity on
 * every call and passes it to the static buildType, where the wrapper is constructed. The sCounter
 * and sIndex fields are static, so all instances share and rewrite them.
 */
package o;

public final class ActivityWrapperProvider implements dagger.internal.Factory
{
    /**
     * Queried each time a wrapper is built, not when the factory is created, so the activity is
     * resolved lazily.
     */
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    // Opaque counters; the branches they guard are never taken.
    private static int sCounter = 1;
    private static int sIndex = 0;

    public ActivityWrapperProvider(final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    /**
     * Same result as calling the constructor with the same provider.
     */
    public static ActivityWrapperProvider of(final javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider) {
        final int n = 2 % 2;
        final ActivityWrapperProvider wrapperProvider = new ActivityWrapperProvider(provider);
        final int n1 = ActivityWrapperProvider.sCounter + 83;
        ActivityWrapperProvider.sIndex = n1 % 128;
        final int n2 = n1 % 2;
        return wrapperProvider;
    }

    /**
     * Returns the wrapper typed as Object for the raw Factory interface; each call builds a new
     * ActivityWrapper, nothing is cached.
     */
    @Override
    public Object get() {
        final int n = 2 % 2;
        final int n1 = ActivityWrapperProvider.sCounter + 43;
        ActivityWrapperProvider.sIndex = n1 % 128;
        final int n2 = n1 % 2;
        final ActivityWrapper buildType = this.buildType();
        if (n2 != 0) {
            final int n3 = 7 / 0;
        }
        return buildType;
    }

    public ActivityWrapper buildType() {
        final int n = 2 % 2;
        final int n1 = ActivityWrapperProvider.sCounter + 113;
        ActivityWrapperProvider.sIndex = n1 % 128;
        final int n2 = n1 % 2;
        final ActivityWrapper buildType = buildType(this.activityProvider.get());
        final int n3 = ActivityWrapperProvider.sIndex + 1;
        ActivityWrapperProvider.sCounter = n3 % 128;
        if (n3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return buildType;
    }

    /**
     * Builds the wrapper straight from an activity, so callers already holding one need no
     * provider.
     */
    public static ActivityWrapper buildType(final androidx.fragment.app.FragmentActivity fragmentActivity) {
        final int n = 2 % 2;
        final ActivityWrapper wrapper = new ActivityWrapper(fragmentActivity);
        final int n1 = ActivityWrapperProvider.sCounter + 111;
        ActivityWrapperProvider.sIndex = n1 % 128;
        if (n1 % 2 != 0) {
            final int n2 = 16 / 0;
        }
        return wrapper;
    }
}
