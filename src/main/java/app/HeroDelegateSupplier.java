/*
 * Supplies HeroDelegateHolder objects through get(), which calls createHolder(), which constructs
 * the object in newHolder(); instance() returns the shared supplier from the lazily initialised
 * InstanceHolder. Each method also updates the static counter and lastCounter fields, shared by
 * every call and instance, taking a sum modulo 128 and its parity to choose a branch. The branch
 * taken therefore depends on the whole history of earlier calls, not just the current arguments.
 */
package app;

public final class HeroDelegateSupplier implements ValueSupplier {

    /**
     * Starts at 1; this pair is separate from the same-named fields inside InstanceHolder.
     */
    private static int counter = 1;
    private static int lastCounter;

    // The counter updates pick between a normal path and one that deliberately throws.
    @Override
    public Object get() {
        boolean z;
        try {
            // With counter at its initial 1, i = 112, lastCounter becomes 112 and z is false, so
            // the first branch calls createHolder().
            int i = counter + 111;
            lastCounter = i % 128;
            z = i % 2 != 0;
        } catch (Exception e) {
            throw e;
        }
        HeroDelegateHolder heroDelegateHolder;
        if (!z) {
            try {
                heroDelegateHolder = createHolder();
            } catch (Exception e) {
                throw e;
            }
        } else {
            heroDelegateHolder = createHolder();
            try {
                int i2 = 98 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return heroDelegateHolder;
    }

    public HeroDelegateHolder createHolder() {
        // Continuing that trace: i = 112 + 51 = 163, counter becomes 35, and 163 is odd, so the
        // else branch builds the holder.
        int i = lastCounter + 51;
        counter = i % 128;
        HeroDelegateHolder heroDelegateHolder;
        if (i % 2 == 0) {
            try {
                heroDelegateHolder = newHolder();
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            heroDelegateHolder = newHolder();
        }
        int current;
        try {
            current = lastCounter;
        } catch (Exception e) {
            throw e;
        }
        // newHolder has just set lastCounter to 36, so i2 = 89 and counter ends at 89.
        int i2 = current + 53;
        int i3 = i2 % 128;
        try {
            counter = i3;
            int i4 = i2 % 2;
            return heroDelegateHolder;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the one supplier held by InstanceHolder; with counter at 1, lastCounter becomes 4,
     * then i4 = 66 is even and the supplier is returned at once.
     */
    public static HeroDelegateSupplier instance() {
        int current;
        try {
            current = counter;
        } catch (Exception e) {
            throw e;
        }
        int i = current + 3;
        int i2 = i % 128;
        try {
            lastCounter = i2;
            int i3 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        HeroDelegateSupplier heroDelegateSupplier = InstanceHolder.getInstance();
        int i4 = counter + 65;
        lastCounter = i4 % 128;
        if (i4 % 2 == 0) {
            return heroDelegateSupplier;
        }
        try {
            ((Object) null).hashCode();
            return heroDelegateSupplier;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds the holder first, then stores (counter + 1) % 128 in lastCounter, which createHolder
     * reads right after this returns.
     */
    public static HeroDelegateHolder newHolder() {
        HeroDelegateHolder heroDelegateHolder = new HeroDelegateHolder();
        int i = counter + 1;
        lastCounter = i % 128;
        int i2 = i % 2;
        return heroDelegateHolder;
    }

    // Holds the shared supplier instance.
    static final class InstanceHolder {
        /**
         * These shadow the outer fields: the static block and getInstance read and write only this
         * pair.
         */
        private static int lastCounter;
        private static final HeroDelegateSupplier instance;
        private static int counter;

        static {
            // Runs once, on first use of InstanceHolder; lastCounter is still 0 here, so i = 125
            // is odd and the branch is skipped.
            counter = 1;
            instance = new HeroDelegateSupplier();
            int i = lastCounter + 125;
            counter = i % 128;
            if (i % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        static HeroDelegateSupplier getInstance() {
            // lastCounter starts at 0 and each call moves it by 20 modulo 128, so it stays even,
            // counter comes out odd, i3 is even and the first return is taken.
            int i = lastCounter + 13;
            counter = i % 128;
            int i2 = i % 2;
            HeroDelegateSupplier heroDelegateSupplier = instance;
            int i3 = counter + 7;
            lastCounter = i3 % 128;
            if (i3 % 2 == 0) {
                return heroDelegateSupplier;
            }
            try {
                ((Object) null).hashCode();
                return heroDelegateSupplier;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
