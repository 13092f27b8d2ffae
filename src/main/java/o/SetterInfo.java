/*
 * Dagger factory for a String from SchedulingModalModuleDigital.Companion.provideString. The
 * factory is a single shared instance held by the nested Holder and returned by create. get goes
 * through describe to the static label, which fetches the string and passes it through
 * Checks.checkNotNull. The outer methods step the outer class's static counters, and Holder keeps
 * its own pair.
 */
package o;

import com.calmevan.schedule.digital.modal.dagger.SchedulingModalModuleDigital;

public final class SetterInfo implements dagger.internal.Factory {
    // Branch counters stepped on every call; the parity of a step picks the path taken.
    private static int rotation;
    private static int counter = 1;

    @Override
    public Object get() {
        int next = counter + 123;
        rotation = next % 128;
        String text;
        if (next % 2 == 0) {
            text = describe();
        } else {
            text = describe();
            ((Object) null).hashCode();
        }
        int after = counter + 37;
        rotation = after % 128;
        if (after % 2 == 0) {
            return text;
        }
        int trap = 36 / 0;
        return text;
    }

    public String describe() {
        int next = counter + 69;
        rotation = next % 128;
        int parity = next % 2;
        // describe adds nothing to label's result; it only steps the counters around the call.
        String text = label();
        int after = counter + 71;
        rotation = after % 128;
        int afterParity = after % 2;
        return text;
    }

    public static SetterInfo create() {
        int next = counter + 87;
        rotation = next % 128;
        int parity = next % 2;
        // The instance comes from Holder, which builds it once during its class initialization, so
        // repeated calls share it.
        SetterInfo info = Holder.instance();
        int after = counter + 61;
        rotation = after % 128;
        if (after % 2 == 0) {
            return info;
        }
        int length = ((Object[]) null).length;
        return info;
    }

    public static String label() {
        int next = rotation + 77;
        counter = next % 128;
        int parity = next % 2;
        String text;
        if (parity == 0) {
            text = Checks.checkNotNull(SchedulingModalModuleDigital.Companion.provideString());
            int trap = 49 / 0;
        } else {
            text = Checks.checkNotNull(SchedulingModalModuleDigital.Companion.provideString());
        }
        int after = counter + 103;
        rotation = after % 128;
        if (after % 2 == 0) {
            return text;
        }
        int trap = 20 / 0;
        return text;
    }

    /**
     * The instance sits in a static final field set in the static initializer, so the JVM creates
     * it once, on first use of Holder, under class-initialization locking.
     */
    static final class Holder {
        private static int counter;
        private static final SetterInfo INSTANCE;
        private static int rotation;

        static {
            rotation = 1;
            INSTANCE = new SetterInfo();
            // These use Holder's own counter and rotation, which shadow the outer fields of the
            // same names; counter is 0 here, so rotation becomes 53.
            int next = counter + 53;
            rotation = next % 128;
            int parity = next % 2;
        }

        static SetterInfo instance() {
            int next = counter + 1;
            rotation = next % 128;
            SetterInfo info;
            if (next % 2 == 0) {
                info = INSTANCE;
                int trap = 92 / 0;
            } else {
                info = INSTANCE;
            }
            int after = counter + 81;
            rotation = after % 128;
            if (after % 2 != 0) {
                return info;
            }
            int trap = 92 / 0;
            return info;
        }
    }
}
