/*
 * Supplies a CoroutineScope for a user: get calls provideScope, which reads a UserId from
 * userIdProvider and passes it to the static createScope. createScope returns what
 * ProvisionChecks.checkNotNull yields for the scope from PostClassSummaryFragmentModule's
 * companion, and all methods share the two static counters.
 */
package o;

import com.calmevan.postclass.dagger.PostClassSummaryFragmentModule;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PostClassSummaryScopeFactory implements InjectionFactory {

    /**
     * provideScope calls get on this provider, so it must be non-null before get or provideScope
     * runs.
     */
    private Provider<UserId> userIdProvider;

    @Override
    public Object get() {
        int next = remainder + 67;
        counter = next % 128;
        CoroutineScope scope = provideScope();
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        int after = counter + 55;
        remainder = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            return scope;
        }
        return scope;
    }

    public CoroutineScope provideScope() {
        int next = counter + 19;
        remainder = next % 128;
        // A UserId is read from the provider on every call, so each scope is built for the user id
        // current at that moment.
        CoroutineScope scope = createScope(userIdProvider.get());
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int after = counter + 41;
        remainder = after % 128;
        return scope;
    }

    // Rolling counters mixed into the control flow.
    private static int counter = 1;
    private static int remainder;

    /**
     * Static, so a scope can be built from a UserId already in hand without a factory instance or
     * its provider.
     */
    public static CoroutineScope createScope(UserId userId) {
        int next = remainder + 11;
        counter = next % 128;
        CoroutineScope scope = ProvisionChecks.checkNotNull(PostClassSummaryFragmentModule.Companion.provideCoroutineScope(userId));
        if (next % 2 == 0) {
            int quotient = 5 / 0;
        }
        return scope;
    }

}
