/*
 * Supplies UsernameValidator objects as a Dagger factory: get delegates to createValidator, which
 * calls the static newValidator, and shared returns a single instance held by the nested Holder
 * class. Each outer method also rewrites the shared static counters modulo 128, and a parity test
 * on the new value decides whether the call returns or throws.
 */
package o;

public final class ValidatorSupplier implements dagger.internal.Factory {
    // Counters behind the parity checks below; some parities end in a deliberate exception.
    private static int branchCounter = 0;
    private static int branchState = 1;

    @Override
    public Object get() {
        int i = (branchCounter + 99) % 128;
        branchState = i;
        UsernameValidator createValidator = i % 2 != 0 ? createValidator() : createValidator();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // From the initial counters, newValidator leaves branchState at 87, so i2 = (87 + 99) %
        // 128 = 58, which is even and returns normally.
        int i2 = (branchState + 99) % 128;
        branchCounter = i2;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return createValidator;
    }

    public UsernameValidator createValidator() {
        int i = (branchCounter + 107) % 128;
        branchState = i;
        UsernameValidator value = i % 2 == 0 ? newValidator() : newValidator();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // With both counters at their initial values, branchState is 87 here, giving branchCounter
        // = (87 + 45) % 128 = 4.
        branchCounter = (branchState + 45) % 128;
        return value;
    }

    public static ValidatorSupplier shared() {
        int i = (branchCounter + 63) % 128;
        branchState = i;
        ValidatorSupplier supplier = i % 2 == 0 ? Holder.instance() : Holder.instance();
        if (i % 2 == 0) {
            int zero = 14 / 0;
        }
        return supplier;
    }

    public static UsernameValidator newValidator() {
        // The validator is built before the counter check, so a throwing call discards it.
        UsernameValidator usernameValidator = new UsernameValidator();
        int i = (branchCounter + 87) % 128;
        branchState = i;
        if (i % 2 == 0) {
            int zero = 47 / 0;
        }
        return usernameValidator;
    }

    static final class Holder {
        private static int holderCounter;
        private static int holderState;
        /**
         * Holder is initialized on the first call to instance(), so this single object is created
         * lazily and only once.
         */
        private static final ValidatorSupplier INSTANCE = new ValidatorSupplier();

        static {
            holderState = 1;
            // holderCounter is still 0 here, so i = 107, which is odd, and class initialization
            // completes.
            int i = (holderCounter + 107) % 128;
            holderState = i;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        static ValidatorSupplier instance() {
            int i = (holderState + 1) % 128;
            holderCounter = i;
            ValidatorSupplier validatorSupplier = INSTANCE;
            // These counter updates never change the result, which is always INSTANCE.
            holderState = (i + 59) % 128;
            return validatorSupplier;
        }
    }
}
