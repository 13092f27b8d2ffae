/*
 * Dagger factory that builds a WebDialogExternalSyntheticLambda0 from a FragmentActivity and a
 * String. get calls provideInstance, which reads both providers and hands the values to the static
 * newInstance. Every method also updates two shared static counters whose parity selects the path
 * taken.
 */
package o;

public final class LoginButtonLoginClickListenerExternalSyntheticLambda0 implements dagger.internal.Factory {
    // Counters driving the obfuscated control-flow checks.
    private static int flowState = 0;
    private static int flowSeed = 1;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<String> stringProvider;

    @Override
    public Object get() {
        int i = (flowSeed + 75) % 128;
        flowState = i;
        int i2 = i % 2;
        WebDialogExternalSyntheticLambda0 instance = provideInstance();
        int i3 = (flowState + 83) % 128;
        flowSeed = i3;
        int i4 = i3 % 2;
        return instance;
    }

    public LoginButtonLoginClickListenerExternalSyntheticLambda0(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<String> provider2) {
        this.activityProvider = provider;
        this.stringProvider = provider2;
    }

    public static LoginButtonLoginClickListenerExternalSyntheticLambda0 create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<String> provider2) {
        LoginButtonLoginClickListenerExternalSyntheticLambda0 factory = new LoginButtonLoginClickListenerExternalSyntheticLambda0(provider, provider2);
        // flowSeed is written only in get, as flowState + 83, and every flowState write adds an
        // odd number to an odd flowSeed. On a single thread, flowState therefore stays even and
        // flowSeed odd; here 1 + 85 = 86 is even, so the factory is returned.
        int i = (flowSeed + 85) % 128;
        flowState = i;
        if (i % 2 == 0) {
            return factory;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public static WebDialogExternalSyntheticLambda0 newInstance(androidx.fragment.app.FragmentActivity fragmentActivity, String str) {
        WebDialogExternalSyntheticLambda0 instance = new WebDialogExternalSyntheticLambda0(fragmentActivity, str);
        int i = (flowSeed + 41) % 128;
        flowState = i;
        if (i % 2 == 0) {
            return instance;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public WebDialogExternalSyntheticLambda0 provideInstance() {
        WebDialogExternalSyntheticLambda0 instance;
        // With flowSeed odd, i is even (e.g. 1 + 83 = 84), so i2 is 0 and the else branch builds
        // the instance; activityProvider is queried before stringProvider.
        int i = (flowSeed + 83) % 128;
        flowState = i;
        int i2 = i % 2;
        if (i2 != 0) {
            instance = newInstance(this.activityProvider.get(), this.stringProvider.get());
            int i3 = 78 / 0;
        } else {
            instance = newInstance(this.activityProvider.get(), this.stringProvider.get());
        }
        return instance;
    }
}
