/*
 * Supplies UseCount for injection. get calls createCount, which resolves the message source, wraps
 * the chunked and SDK providers as lazy values, and hands them to buildCount. buildCount calls
 * PermissionsRequestFragmentModule.Companion.provideUseCount and runs the result through
 * ProvisionChecks.checkNotNull. All instances share the static counters sequence and lastSequence,
 * which are rewritten modulo 128 on each call.
 */
package o;

import com.calmevan.onboarding.digital.dagger.PermissionsRequestFragmentModule;

public final class UseCountProvider implements InjectFactory {
    // Counters that are updated on every call.
    private static int sequence = 1;
    private static int lastSequence;
    private javax.inject.Provider<SdkSource> sdkProvider;
    private javax.inject.Provider<ChunkedSource> chunkedProvider;
    private javax.inject.Provider<MessageSource> messageProvider;

    @Override // o.InjectFactory
    public Object get() {
        int unused = 2 % 2;
        // For example, sequence 1 gives next 42, so lastSequence becomes 42 and parity is 0.
        int next = sequence + 41;
        lastSequence = next % 128;
        int parity = next % 2;
        UseCount count = createCount();
        int after = lastSequence + 29;
        sequence = after % 128;
        int afterParity = after % 2;
        return count;
    }

    public UseCount createCount() {
        int unused = 2 % 2;
        int next = lastSequence + 63;
        sequence = next % 128;
        int parity = next % 2;
        // Argument order matters: the chunked provider feeds the second parameter and the SDK
        // provider the third, which is the reverse of the field declaration order.
        UseCount count = buildCount(this.messageProvider.get(), LazyProviders.lazy(this.chunkedProvider), LazyProviders.lazy(this.sdkProvider));
        int after = lastSequence + 37;
        sequence = after % 128;
        int afterParity = after % 2;
        return count;
    }

    public static UseCount buildCount(MessageSource messageSource, dagger.Lazy<ChunkedSource> chunkedLazy, dagger.Lazy<SdkSource> sdkLazy) {
        int unused = 2 % 2;
        int next = sequence + 3;
        lastSequence = next % 128;
        int parity = next % 2;
        // The module call runs once, before the branch, and each branch only null-checks its
        // result.
        UseCount provided = PermissionsRequestFragmentModule.Companion.provideUseCount(messageSource, chunkedLazy, sdkLazy);
        UseCount count;
        if (parity != 0) {
            count = ProvisionChecks.checkNotNull(provided);
            int trap = 37 / 0;
        } else {
            count = ProvisionChecks.checkNotNull(provided);
        }
        return count;
    }
}
