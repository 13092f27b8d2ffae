/*
 * A Dagger factory whose single shared instance lives in a nested Holder class. getInstance
 * delegates to Holder.instance, and the JVM runs Holder's static initializer, which creates
 * INSTANCE, only when Holder is first used, and runs it once under its own class-initialization
 * locking. get calls provideField, which calls the static newField, so each get returns a new
 * BasicDayOfYearDateTimeField. Only the factory is shared, not the fields it produces.
 */
package o;

import dagger.internal.Factory;

public final class FieldSupplier implements Factory {

    // Lazily holds the shared instance.
    static final class Holder {

        private static int state;

        private static final FieldSupplier INSTANCE;

        private static int counter;

        static {
            counter = 1;
            INSTANCE = new FieldSupplier();
            int step = state + 117;
            counter = step % 128;
            int parity = step % 2;
        }

        /**
         * Returns INSTANCE on every path that returns; both branches of the first test assign the
         * same object.
         */
        static FieldSupplier instance() {
            int seed = 2 % 2;
            // This local shadows the static Holder.counter, so the later += changes only the local
            // copy and leaves the static field as it was.
            int counter = Holder.counter;
            int step = counter + 95;
            state = step % 128;
            FieldSupplier supplier;
            if (step % 2 != 0) {
                supplier = INSTANCE;
                int trap = 86 / 0;
            } else {
                supplier = INSTANCE;
            }
            counter += 23;
            state = counter % 128;
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return supplier;
        }
    }

    // Scratch counters; the values computed from them are never used.
    private static int counter = 1;

    private static int state;

    /**
     * Use this rather than the constructor to get the shared factory.
     */
    public static FieldSupplier getInstance() {
        int seed = 2 % 2;
        int step = state + 11;
        counter = step % 128;
        int parity = step % 2;
        FieldSupplier supplier = Holder.instance();
        int step2 = state + 29;
        counter = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return supplier;
    }

    @Override
    public Object get() {
        int seed = 2 % 2;
        int step = state + 31;
        counter = step % 128;
        int parity = step % 2;
        BasicDayOfYearDateTimeField field = provideField();
        int step2 = counter + 5;
        state = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return field;
    }

    /**
     * Builds the field through the static newField, so callers with no factory instance can get
     * the same result.
     */
    public BasicDayOfYearDateTimeField provideField() {
        int seed = 2 % 2;
        int step = counter + 21;
        state = step % 128;
        if (step % 2 != 0) {
            newField();
            throw null;
        }
        BasicDayOfYearDateTimeField newField = newField();
        int step2 = state + 41;
        counter = step2 % 128;
        if (step2 % 2 == 0) {
            int trap = 41 / 0;
        }
        return newField;
    }

    /**
     * Keeps no state: every call constructs a separate BasicDayOfYearDateTimeField.
     */
    public static BasicDayOfYearDateTimeField newField() {
        int seed = 2 % 2;
        BasicDayOfYearDateTimeField field = new BasicDayOfYearDateTimeField();
        int step = state + 19;
        counter = step % 128;
        int parity = step % 2;
        return field;
    }
}
