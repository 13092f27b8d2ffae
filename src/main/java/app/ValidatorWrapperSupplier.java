/*
 * Supplies ValidatorWrapper objects, each built by wrap() around a validator taken from the
 * injected Provider on that call. get() delegates to createWrapper(), which calls provider.get()
 * and then wrap(); of() gives the same result as the public constructor. Each method also updates
 * the static counter and lastCounter pair, shared by every instance, and uses the parity of a sum
 * to choose a branch, so the path taken depends on earlier calls.
 */
package app;

import javax.inject.Provider;

public final class ValidatorWrapperSupplier implements ValueSupplier {

    /**
     * Start values 0 and 1; on a first get(), i = 19 is odd, so createWrapper runs on the else
     * branch.
     */
    private static int counter = 0;
    private static int lastCounter = 1;
    private final Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider;

    // The counter updates pick between a normal path and one that deliberately throws.
    @Override
    public Object get() {
        int i = counter + 19;
        lastCounter = i % 128;
        ValidatorWrapper validatorWrapper;
        if (i % 2 == 0) {
            validatorWrapper = createWrapper();
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            validatorWrapper = createWrapper();
        }
        // Following that first call, counter is 108 after createWrapper, so i2 = 215 is odd,
        // lastCounter becomes 87 and the wrapper is returned at the end.
        int i2 = counter + 107;
        lastCounter = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 12 / 0;
                return validatorWrapper;
            } catch (Throwable th) {
                throw th;
            }
        }
        return validatorWrapper;
    }

    public ValidatorWrapperSupplier(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider2) {
        this.provider = provider2;
    }

    public ValidatorWrapper createWrapper() {
        // In the first-call trace i = 35 sets lastCounter to 35; wrap then sets it to 69, so i3 =
        // 108 is even, counter becomes 108 and the wrapper returns directly.
        int i = counter + 35;
        lastCounter = i % 128;
        int i2 = i % 2;
        // Each wrapper costs one provider.get(), whose result is passed straight to wrap().
        ValidatorWrapper wrap = wrap(this.provider.get());
        int i3 = lastCounter + 39;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return wrap;
        }
        try {
            ((Object) null).hashCode();
            return wrap;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Constructs the supplier before touching the counters, so the returned object does not depend
     * on them; only lastCounter changes, to (counter + 37) % 128.
     */
    public static ValidatorWrapperSupplier of(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider2) {
        ValidatorWrapperSupplier validatorWrapperSupplier = new ValidatorWrapperSupplier(provider2);
        int i = counter + 37;
        lastCounter = i % 128;
        int i2 = i % 2;
        return validatorWrapperSupplier;
    }

    /**
     * Wraps the given validator, then stores (counter + 69) % 128 in lastCounter; with counter 0
     * that is 69, which is odd, so the wrapper is returned at the end.
     */
    public static ValidatorWrapper wrap(DefaultAccessorNamingStrategy$BaseNameValidator validator) {
        ValidatorWrapper validatorWrapper = new ValidatorWrapper(validator);
        int i = counter + 69;
        lastCounter = i % 128;
        if (i % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return validatorWrapper;
            } catch (Throwable th) {
                throw th;
            }
        }
        return validatorWrapper;
    }
}
