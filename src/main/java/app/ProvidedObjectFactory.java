/*
 * Supplies new ProvidedObject instances through one shared factory. create returns the instance
 * kept in InstanceHolder, and get forwards to provide, which calls createProvidedObject to build a
 * fresh object. The static counters sequenceBackup and sequenceCounter are written from each other
 * modulo 128 in every method, while InstanceHolder keeps its own separate pair.
 */
package app;

public final class ProvidedObjectFactory implements ValueFactory {
    /**
     * Outer counters start at 0 and 1 and are distinct from the same-named fields in
     * InstanceHolder.
     */
    private static int sequenceBackup = 0;
    private static int sequenceCounter = 1;

    public ProvidedObject provide() {
        int i = 2 % 2;
        int i2 = sequenceBackup;
        int i3 = i2 + 59;
        sequenceCounter = i3 % 128;
        ProvidedObject providedObject;
        if (i3 % 2 == 0) {
            providedObject = createProvidedObject();
            int i4 = 33 / 0;
        } else {
            providedObject = createProvidedObject();
        }
        int i5 = sequenceCounter;
        int i6 = i5 + 39;
        sequenceBackup = i6 % 128;
        int i7 = i6 % 2;
        return providedObject;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequenceCounter;
        int i3 = i2 + 23;
        sequenceBackup = i3 % 128;
        int i4 = i3 % 2;
        // The object from provide is returned as Object to satisfy ValueFactory.
        ProvidedObject providedObject = provide();
        int i5 = sequenceBackup + 37;
        sequenceCounter = i5 % 128;
        int i6 = i5 % 2;
        return providedObject;
    }

    /**
     * create never calls the constructor itself, and every call returns the same instance from
     * InstanceHolder.
     */
    public static ProvidedObjectFactory create() {
        int i = 2 % 2;
        int i2 = sequenceCounter;
        int i3 = i2 + 97;
        sequenceBackup = i3 % 128;
        int i4 = i3 % 2;
        ProvidedObjectFactory instance = InstanceHolder.getInstance();
        int i5 = sequenceCounter;
        int i6 = i5 + 63;
        sequenceBackup = i6 % 128;
        int i7 = i6 % 2;
        return instance;
    }

    /**
     * Nothing is cached, so each call builds a new ProvidedObject.
     */
    public static ProvidedObject createProvidedObject() {
        int i = 2 % 2;
        ProvidedObject providedObject = new ProvidedObject();
        int i2 = sequenceBackup;
        int i3 = i2 + 121;
        sequenceCounter = i3 % 128;
        int i4 = i3 % 2;
        return providedObject;
    }

    // Lazily created single instance of the factory.
    static final class InstanceHolder {
        private static int sequenceCounter = 1;
        /**
         * JVM class initialization runs once, so every getInstance call returns this same object.
         */
        private static final ProvidedObjectFactory instance = new ProvidedObjectFactory();
        private static int sequenceBackup = 0;

        static ProvidedObjectFactory getInstance() {
            int i = 2 % 2;
            int i2 = sequenceCounter + 17;
            sequenceBackup = i2 % 128;
            int i3 = i2 % 2;
            ProvidedObjectFactory bind = instance;
            int i4 = sequenceBackup;
            int i5 = i4 + 59;
            sequenceCounter = i5 % 128;
            int i6 = i5 % 2;
            return bind;
        }

        static {
            // Static fields initialize in order before this block, so sequenceCounter is 1 here
            // and sequenceBackup becomes 1 plus 31, which is 32.
            int i = sequenceCounter + 31;
            sequenceBackup = i % 128;
            int i2 = i % 2;
        }
    }
}
