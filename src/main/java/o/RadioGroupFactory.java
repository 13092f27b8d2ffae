/*
 * Dagger factory that exposes a single RadioGroupFactory instance and builds RadioGroup objects on
 * request. The instance lives in the nested InstanceHolder, so the static getInstance creates it
 * lazily, and JVM class-initialisation locking makes that creation happen once. get calls
 * createGroup, which delegates to the static newGroup, which uses RadioGroup's no-argument
 * constructor.
 */
package o;

public final class RadioGroupFactory implements dagger.internal.Factory {
    private static int counter = 0;
    private static int otherCounter = 1;



    /**
     * INSTANCE is built when InstanceHolder is first initialised, which happens on the first call
     * to its getInstance and not when RadioGroupFactory itself loads.
     */
    static final class InstanceHolder {
        private static int counter = 1;
        private static int otherCounter;
        private static final RadioGroupFactory INSTANCE = new RadioGroupFactory();
        static RadioGroupFactory getInstance() {
            int i = 2 % 2;
            int i2 = otherCounter + 15;
            counter = i2 % 128;
            int i3 = counter + 89;
            otherCounter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return INSTANCE;
        }

        static {
            int i4 = counter + 1;
            otherCounter = i4 % 128;
            int i5 = i4 % 2;
        }

    }

    public static RadioGroupFactory getInstance() {
        int i = 2 % 2;
        int i2 = otherCounter + 37;
        counter = i2 % 128;
        boolean z = i2 % 2 != 0;
        RadioGroupFactory instance = InstanceHolder.getInstance();
        int i3 = counter + 91;
        otherCounter = i3 % 128;
        int i4 = i3 % 2;
        return instance;
    }

    @Override
    public Object get() {
        int i = 0;
        int i2 = 2 % 2;
        int i3 = counter + 47;
        otherCounter = i3 % 128;
        boolean z = i3 % 2 != 0;
        RadioGroup createGroup = createGroup();
        int i4 = counter + 101;
        otherCounter = i4 % 128;
        if (i4 % 2 != 0) {
            i = 1;
        }
        if (i != 0) {
            return createGroup;
        }
        throw null;
    }

    /**
     * Reads no instance fields, so its result doesn't depend on which factory instance is used.
     * The group itself comes from the static newGroup.
     */
    public RadioGroup createGroup() {
        int i = 2 % 2;
        int i2 = counter + 15;
        otherCounter = i2 % 128;
        if (i2 % 2 == 0) {
            newGroup();
            throw null;
        }
        RadioGroup newGroup = newGroup();
        int i4 = counter + 103;
        otherCounter = i4 % 128;
        int i5 = i4 % 2;
        return newGroup;
    }

    /**
     * Static builder shared by createGroup, and usable without a factory instance.
     */
    public static RadioGroup newGroup() {
        int i = 2 % 2;
        RadioGroup radioGroup = new RadioGroup();
        int i2 = otherCounter + 83;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return radioGroup;
        }
        int i3 = 1 / 0;
        return radioGroup;
    }
}
