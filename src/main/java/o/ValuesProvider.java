/*
 * Supplies a ProvidedValue built from SharedActivityModule.Companion. get() returns getValues(),
 * which returns the static createValues(). That method takes the module's identity hash code
 * through reflection, passes it with the module and two constants to dispatch, and checks the
 * result with ProvisionChecks.checkProvided. One shared ValuesProvider lives in the nested Holder
 * and is reached through getInstance().
 */
package o;

public final class ValuesProvider implements ObjectSupplier {
    private static int counter = 1;
    private static int savedCounter = 0;

    /**
     * The JVM initializes Holder once, on first use, so INSTANCE is created lazily and only once,
     * even under concurrent calls.
     */
    static final class Holder {
        private static int counter = 0;
        private static final ValuesProvider INSTANCE = new ValuesProvider();
        private static int savedCounter = 1;

        static {
            // Runs after the field initializers, in textual order. counter is 0, so i is 85, and
            // savedCounter, first set to 1, ends at 85.
            int i = counter + 85;
            savedCounter = i % 128;
            int i2 = i % 2;
        }

        static ValuesProvider instance() {
            int i = 2 % 2;
            int i1 = counter;
            // Holder.counter is never written, so i2 is 119, which is odd, and instance() returns
            // INSTANCE.
            int i2 = i1 + 119;
            savedCounter = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            ValuesProvider instance = INSTANCE;
            i1 += 67;
            savedCounter = i1 % 128;
            int i3 = i1 % 2;
            return instance;
        }
    }

    @Override
    public Object get() {
        int i0 = 2 % 2;
        int i = counter + 17;
        savedCounter = i % 128;
        int i2 = i % 2;
        ProvidedValue values = getValues();
        int i3 = counter + 47;
        savedCounter = i3 % 128;
        int i4 = i3 % 2;
        return values;
    }

    public ProvidedValue getValues() {
        int i0 = 2 % 2;
        int i = savedCounter + 117;
        counter = i % 128;
        int i2 = i % 2;
        ProvidedValue values = createValues();
        int i3 = counter + 43;
        savedCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return values;
    }

    public static ValuesProvider getInstance() {
        int i0 = 2 % 2;
        int i = savedCounter + 101;
        counter = i % 128;
        if (i % 2 == 0) {
            Holder.instance();
            throw null;
        }
        return Holder.instance();
    }

    public static ProvidedValue createValues() {
        try {
            int i0 = 2 % 2;
            int i = savedCounter + 1;
            counter = i % 128;
            if (i % 2 == 0) {
                com.calmevan.callisto.dagger.SharedActivityModule.Companion module = com.calmevan.callisto.dagger.SharedActivityModule.Companion;
                ProvidedValue values = ProvisionChecks.checkProvided((ProvidedValue) ((com.calmevan.callisto.dagger.SharedActivityModule.Companion) null)
                        .dispatch(new Object[]{module}, -970823370, 970823370,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, module)).intValue()));
                ((Object) null).hashCode();
                throw null;
            }
            com.calmevan.callisto.dagger.SharedActivityModule.Companion module = com.calmevan.callisto.dagger.SharedActivityModule.Companion;
            // The return of dispatch is cast to ProvidedValue, so another type raises
            // ClassCastException. That exception and any reflection failure reach the catch below.
            ProvidedValue values = ProvisionChecks.checkProvided((ProvidedValue) ((com.calmevan.callisto.dagger.SharedActivityModule.Companion) null)
                    .dispatch(new Object[]{module}, -970823370, 970823370,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, module)).intValue()));
            int i2 = savedCounter + 123;
            counter = i2 % 128;
            int i3 = i2 % 2;
            return values;
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> java.lang.RuntimeException rethrow(Throwable thrown) throws T {
        // With T erased, this cast is not checked, so the same object is thrown and checked
        // exceptions pass through undeclared.
        throw (T) thrown;
    }
}
