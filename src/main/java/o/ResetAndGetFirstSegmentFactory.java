/*
 * Builds resetAndGetFirstSegment objects from one provider of
 * DefaultAccessorNamingStrategy$BaseNameValidator for Dagger's Factory contract. get calls
 * createInstance, which resolves the provider once and passes the validator to the static
 * newInstance. newInstance then calls the resetAndGetFirstSegment constructor with it. create is a
 * static wrapper around the constructor, and every method updates the static counters that all
 * instances share.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ResetAndGetFirstSegmentFactory implements Factory {
    // Counters whose parity selects between equivalent code paths.
    private static int branchState = 1;
    private static int branchCounter = 0;
    private final Provider<DefaultAccessorNamingStrategy$BaseNameValidator> baseNameValidator;

    @Override
    public Object get() {
        // From the initial values, i = 1 + 95 = 96, so branchCounter becomes 96 before
        // createInstance runs.
        int i = branchState + 95;
        branchCounter = i % 128;
        int parity = i % 2;
        resetAndGetFirstSegment segment = createInstance();
        int next = branchCounter + 13;
        branchState = next % 128;
        int nextParity = next % 2;
        return segment;
    }

    public ResetAndGetFirstSegmentFactory(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> baseNameValidator) {
        this.baseNameValidator = baseNameValidator;
    }

    public resetAndGetFirstSegment createInstance() {
        // Continuing the trace, i = 1 + 83 = 84, which is even, so marker is 73 and the else
        // branch resolves the provider.
        int i = branchState + 83;
        branchCounter = i % 128;
        // An odd i maps to 25 and an even i maps to 73; only the value 73 selects the else branch.
        int marker = i % 2 != 0 ? 25 : 73;
        resetAndGetFirstSegment segment;
        if (marker != 73) {
            segment = newInstance(this.baseNameValidator.get());
            int trap = 28 / 0;
        } else {
            // The validator is fetched on every call, so whether instances are shared depends only
            // on the provider.
            segment = newInstance(this.baseNameValidator.get());
        }
        return segment;
    }

    public static ResetAndGetFirstSegmentFactory create(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> baseNameValidator) {
        ResetAndGetFirstSegmentFactory resetAndGetFirstSegmentFactory = new ResetAndGetFirstSegmentFactory(baseNameValidator);
        int i = branchState + 85;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
            return resetAndGetFirstSegmentFactory;
        }
        return resetAndGetFirstSegmentFactory;
    }

    /**
     * Then i = 84 + 9 = 93, which is odd, so the method returns at the final return; back in get,
     * next = 84 + 13 = 97.
     */
    public static resetAndGetFirstSegment newInstance(DefaultAccessorNamingStrategy$BaseNameValidator validator) {
        resetAndGetFirstSegment segment = new resetAndGetFirstSegment(validator);
        int i = branchCounter + 9;
        branchState = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
            return segment;
        }
        return segment;
    }
}
