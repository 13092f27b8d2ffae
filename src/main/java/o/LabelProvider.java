/*
 * Supplies a String label through the ObjectProvider interface. get() returns text(), which
 * returns the static label(), and label() asks SchedulingModalModuleDigital.Companion for a label
 * source and passes it to ItemActions.label. Nothing is cached, so each call repeats that lookup.
 * create() returns one shared LabelProvider held by the nested Holder, and every method advances
 * two static counters that all callers share.
 */
package o;

import com.calmevan.schedule.digital.modal.dagger.SchedulingModalModuleDigital;

public final class LabelProvider implements ObjectProvider {
    private static int counter = 1;
    private static int index;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 95;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            text();
            ((Object) null).hashCode();
            throw null;
        }
        return text();
    }

    public String text() {
        int i = 2 % 2;
        int i2 = index + 13;
        counter = i2 % 128;
        int i3 = i2 % 2;
        String label = label();
        int i4 = index + 37;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return label;
    }

    public static LabelProvider create() {
        int i = 2 % 2;
        int i2 = counter + 115;
        index = i2 % 128;
        LabelProvider provider;
        if (i2 % 2 != 0) {
            provider = Holder.instance();
            int i3 = 6 / 0;
        } else {
            provider = Holder.instance();
        }
        int i4 = index + 51;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provider;
    }

    public static String label() {
        int i = 2 % 2;
        int i2 = counter + 29;
        index = i2 % 128;
        int i3 = i2 % 2;
        // The result comes entirely from these two calls; this class adds nothing to the label
        // they produce.
        String label = ItemActions.label(SchedulingModalModuleDigital.Companion.provideLabelSource());
        int i4 = index + 51;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return label;
    }

    // Holds the shared provider instance.
    static final class Holder {
        private static int counter = 1;
        /**
         * Built once, when Holder is first initialized through instance() inside create(), so
         * every caller of create() gets this same object.
         */
        private static final LabelProvider INSTANCE = new LabelProvider();
        private static int index;

        static {
            // With counter at its start value of 1 the sum is 112, so index becomes 112, and since
            // 112 is even the branch is skipped.
            int i = counter + 111;
            index = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static LabelProvider instance() {
            int i = 2 % 2;
            int i2 = index + 35;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return INSTANCE;
        }
    }
}
