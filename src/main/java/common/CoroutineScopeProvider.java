/*
 * Supplies a CoroutineScope for a login fragment's dependency graph by passing a ScopeOwner to
 * LoginFragmentModule.Companion.provideCoroutineScope. get() calls the instance provideScope(),
 * which reads one owner from the provider and forwards it to the static provideScope. That method
 * runs the module call and passes its result through checkNotNullFromProvides before returning it.
 * create() only wraps the provider. Two static counters, shared by all instances, are rewritten
 * modulo 128 on each call, and their parity chooses the branch in each method.
 */
package common;

import com.calmevan.onboarding.digital.dagger.LoginFragmentModule;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeProvider implements Factory {
    // Counters for the parity checks below; some paths throw on purpose.
    private static int sideChannelCounter = 1;
    private static int counter;
    private final Provider<ScopeOwner> scopeOwnerProvider;

    public CoroutineScopeProvider(Provider<ScopeOwner> provider) {
        this.scopeOwnerProvider = provider;
    }

    public CoroutineScope provideScope() {
        int i = sideChannelCounter + 81;
        counter = i % 128;
        int i2 = i % 2;
        // With sideChannelCounter at its initial 1, i is 82 and i2 is 0, so this early return is
        // taken.
        if (!(i2 != 0)) {
            return provideScope(this.scopeOwnerProvider.get());
        }
        CoroutineScope provideScope = provideScope(this.scopeOwnerProvider.get());
        Object obj = null;
        obj.hashCode();
        return provideScope;
    }

    public static CoroutineScopeProvider create(Provider<ScopeOwner> provider) {
        CoroutineScopeProvider coroutineScopeProvider = new CoroutineScopeProvider(provider);
        int i = sideChannelCounter + 5;
        counter = i % 128;
        if ((i % 2 != 0 ? ']' : 28) != ']') {
            return coroutineScopeProvider;
        }
        Object obj = null;
        obj.hashCode();
        return coroutineScopeProvider;
    }

    public static CoroutineScope provideScope(ScopeOwner scopeOwner) {
        int i = sideChannelCounter + 57;
        counter = i % 128;
        int i2 = i % 2;
        // The owner is read before this call, so the scope is tied to whichever owner the provider
        // gives at that moment.
        CoroutineScope scope = Preconditions.checkNotNullFromProvides(LoginFragmentModule.Companion.provideCoroutineScope(scopeOwner));
        int i3 = counter + 43;
        sideChannelCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return scope;
        }
        int i4 = 54 / 0;
        return scope;
    }

    @Override
    public Object get() {
        int i = counter + 103;
        sideChannelCounter = i % 128;
        int i2 = i % 2;
        CoroutineScope provideScope = provideScope();
        int i3 = sideChannelCounter + 29;
        counter = i3 % 128;
        // The parity of sideChannelCounter + 29 picks the return path, and sideChannelCounter was
        // just set by the calls above.
        if (i3 % 2 == 0) {
            return provideScope;
        }
        Object obj = null;
        obj.hashCode();
        return provideScope;
    }
}
