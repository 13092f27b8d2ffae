/*
 * Supplies new DateTimeValue objects, which need no dependencies, through one shared supplier
 * instance. get() calls createTime(), and createTime() calls the static newValue(), which
 * constructs a fresh DateTimeValue every time. getInstance() returns the instance held by the
 * nested Holder class. The JVM builds that instance once, when Holder is first initialised.
 */
package o;

public final class ScheduleDigitalModule_ContributeRemoveScheduledClassModalschedule_platform_digital_common_release implements ObjectSupplier {
    private static int sequenceA = 1;
    private static int sequenceB;

    @Override
    public Object get() {
        int i2 = 2 % 2;
        int i3 = sequenceB + 111;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        DateTimeValue createTime = createTime();
        int i5 = sequenceB + 41;
        sequenceA = i5 % 128;
        int i6 = i5 % 2;
        return createTime;
    }

    /**
     * Adds no state of its own and returns whatever newValue constructs.
     */
    public DateTimeValue createTime() {
        int i2 = 2 % 2;
        int i3 = sequenceA + 59;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        DateTimeValue newValue = newValue();
        int i5 = sequenceB + 83;
        sequenceA = i5 % 128;
        int i6 = i5 % 2;
        return newValue;
    }

    /**
     * The first call reads Holder.INSTANCE, which triggers Holder's class initialisation, so the
     * shared supplier is not built until it is first needed.
     */
    public static ScheduleDigitalModule_ContributeRemoveScheduledClassModalschedule_platform_digital_common_release getInstance() {
        int i2 = 2 % 2;
        int i3 = sequenceA + 93;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        int i5 = 2 % 2;
        int i6 = Holder.sequenceB + 57;
        Holder.sequenceA = i6 % 128;
        int i7 = i6 % 2;
        ScheduleDigitalModule_ContributeRemoveScheduledClassModalschedule_platform_digital_common_release instance = Holder.INSTANCE;
        int i8 = Holder.sequenceA + 43;
        Holder.sequenceB = i8 % 128;
        if (i8 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        } else if (i4 == 0) {
            return instance;
        } else {
            int i9 = 46 / 0;
            return instance;
        }
    }

    /**
     * Constructs with no arguments, so every call returns a distinct, independent DateTimeValue.
     */
    public static DateTimeValue newValue() {
        int i2 = 2 % 2;
        DateTimeValue dateTimeValue = new DateTimeValue();
        int i3 = sequenceA + 79;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return dateTimeValue;
    }

    /**
     * Holds the single shared supplier. Its static fields are initialised in declaration order and
     * then the static block runs, which happens once per class loader.
     */
    static final class Holder {
        private static int sequenceA = 1;
        /**
         * Built with the implicit no-argument constructor, because the outer class declares no
         * constructor of its own.
         */
        private static final ScheduleDigitalModule_ContributeRemoveScheduledClassModalschedule_platform_digital_common_release INSTANCE = new ScheduleDigitalModule_ContributeRemoveScheduledClassModalschedule_platform_digital_common_release();
        private static int sequenceB;

        static {
            // Runs after INSTANCE exists. With sequenceA at 1, it sets sequenceB to (1 + 99) % 128
            // = 100.
            int i2 = sequenceA + 99;
            sequenceB = i2 % 128;
            int i3 = i2 % 2;
        }
    }
}
