/*
 * Dagger factory whose get() runs through createField() to fieldFromModule(), which takes the
 * value from KotshiJsonFactoryModule.BuiltInFictitiousFunctionClassFactory.setIconSize() and
 * passes it through Preconditions.checkNotNullFromProvides, so a null from the module ends in an
 * exception. A single factory object lives in the nested InstanceHolder and is reached through
 * getInstance(). Each of these methods also moves the static counters sequence and lastSequence
 * forward by fixed steps modulo 128, and all callers share these counters.
 */
package o;

import com.calmevan.callisto.dagger.KotshiJsonFactoryModule;
import dagger.internal.Factory;

public final class ClassDetailsParentFragmentModule_ContributeInstructorsFragmentclass_details_platform_digital_release implements Factory {
    // Call counters, kept modulo 128.
    private static int sequence = 1;
    private static int lastSequence;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // From sequence 1 this gives lastSequence 86; createField and fieldFromModule then set
        // sequence to 45 and 75, and the closing step sets sequence to 121.
        int next = sequence + 85;
        lastSequence = next % 128;
        int parity = next % 2;
        findAnySetterField field = createField();
        int after = lastSequence + 35;
        sequence = after % 128;
        int afterParity = after % 2;
        return field;
    }

    public findAnySetterField createField() {
        int zero = 2 % 2;
        int next = lastSequence + 87;
        sequence = next % 128;
        int parity = next % 2;
        findAnySetterField field = fieldFromModule();
        if (parity == 0) {
            int trap = 59 / 0;
        }
        return field;
    }

    public static ClassDetailsParentFragmentModule_ContributeInstructorsFragmentclass_details_platform_digital_release getInstance() {
        int zero = 2 % 2;
        int next = sequence + 117;
        lastSequence = next % 128;
        int parity = next % 2;
        ClassDetailsParentFragmentModule_ContributeInstructorsFragmentclass_details_platform_digital_release instance = InstanceHolder.getInstance();
        int after = sequence + 69;
        lastSequence = after % 128;
        if (after % 2 != 0) {
            int trap = 22 / 0;
        }
        return instance;
    }

    public static findAnySetterField fieldFromModule() {
        int zero = 2 % 2;
        int next = lastSequence + 117;
        sequence = next % 128;
        int parity = next % 2;
        findAnySetterField field = dagger.internal.Preconditions.checkNotNullFromProvides(KotshiJsonFactoryModule.BuiltInFictitiousFunctionClassFactory.setIconSize());
        if (parity == 0) {
            int trap = 48 / 0;
        }
        return field;
    }

    static final class InstanceHolder {
        private static int sequence = 1;
        /**
         * INSTANCE is created during the holder's class initialization, which the JVM runs once,
         * on first use of InstanceHolder, and thread-safely, so getInstance() hands every caller
         * the same object.
         */
        private static final ClassDetailsParentFragmentModule_ContributeInstructorsFragmentclass_details_platform_digital_release INSTANCE = new ClassDetailsParentFragmentModule_ContributeInstructorsFragmentclass_details_platform_digital_release();
        private static int lastSequence;

        static {
            // Runs after the field initializers above, in source order, so it sees sequence as 1
            // and sets lastSequence to 18.
            int next = sequence + 17;
            lastSequence = next % 128;
            int parity = next % 2;
        }

        static ClassDetailsParentFragmentModule_ContributeInstructorsFragmentclass_details_platform_digital_release getInstance() {
            int zero = 2 % 2;
            // Reads the holder's own sequence, not the outer class's counter; nothing here changes
            // it, so with its value of 1 the method leaves lastSequence at 26.
            int current = InstanceHolder.sequence;
            int next = current + 111;
            lastSequence = next % 128;
            int parity = next % 2;
            ClassDetailsParentFragmentModule_ContributeInstructorsFragmentclass_details_platform_digital_release instance = INSTANCE;
            int after = current + 25;
            lastSequence = after % 128;
            int afterParity = after % 2;
            return instance;
        }

    }

}
