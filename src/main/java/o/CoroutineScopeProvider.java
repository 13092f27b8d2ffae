/*
 * Supplies a CoroutineScope built from a FrameHeader. create() wraps a Provider<FrameHeader> in a
 * new instance. get() forwards to provide(), which fetches a header from that provider on each
 * call and passes it to the static provideScope(). provideScope() asks the login module for the
 * scope and runs it through ProvisionChecks.checkProvided, and it can be used directly when a
 * header is already at hand.
 */
package o;

import com.calmevan.onboarding.digital.dagger.LoginFragmentModule;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeProvider implements InjectionFactory {
    /**
     * Static counters shared across all instances; every write is a non-negative sum taken mod
     * 128, which keeps both within 0 to 127.
     */
    private static int counter = 1;
    private static int previousCounter;
    /**
     * Final, so the header source chosen at construction serves every later scope this instance
     * provides.
     */
    private final javax.inject.Provider<FrameHeader> headerProvider;

    public CoroutineScope provide() {
        int i = 2 % 2;
        int i2 = previousCounter + 15;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            provideScope(this.headerProvider.get());
            throw null;
        }
        CoroutineScope scope = provideScope(this.headerProvider.get());
        int i3 = previousCounter + 29;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return scope;
    }

    public CoroutineScopeProvider(javax.inject.Provider<FrameHeader> provider) {
        this.headerProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 65;
        previousCounter = i2 % 128;
        int i3 = i2 % 2;
        CoroutineScope scope = provide();
        int i4 = previousCounter + 13;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return scope;
    }

    public static CoroutineScopeProvider create(javax.inject.Provider<FrameHeader> provider) {
        int i = 2 % 2;
        CoroutineScopeProvider coroutineScopeProvider = new CoroutineScopeProvider(provider);
        int i2 = previousCounter + 71;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return coroutineScopeProvider;
    }

    public static CoroutineScope provideScope(FrameHeader frameHeader) {
        int i = 2 % 2;
        int i2 = counter + 39;
        previousCounter = i2 % 128;
        int i3 = i2 % 2;
        CoroutineScope scope = ProvisionChecks.checkProvided(LoginFragmentModule.Companion.provideCoroutineScope(frameHeader));
        int i4 = previousCounter + 113;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return scope;
    }
}
