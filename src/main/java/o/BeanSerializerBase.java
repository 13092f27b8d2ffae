/*
 * A singleton that handles classes assignable to setIsIndicator. isSupported() tests
 * assignability. messageInfoFor() fetches the class's default instance and calls its dynamicMethod
 * with argument 3 to obtain an onTransact.
 */
package o;

final class BeanSerializerBase implements accumulatePersistedEvents {
    private static final BeanSerializerBase INSTANCE = new BeanSerializerBase();

    @Override // o.accumulatePersistedEvents
    public final boolean isSupported(Class cls) {
        return setIsIndicator.class.isAssignableFrom(cls);
    }

    @Override // o.accumulatePersistedEvents
    public final onTransact messageInfoFor(Class cls) {
        // Repeats the isSupported check so an unsupported class fails fast with an
        // IllegalArgumentException naming it.
        if (!setIsIndicator.class.isAssignableFrom(cls)) {
            throw new java.lang.IllegalArgumentException("Unsupported message type: ".concat(String.valueOf(cls.getName())));
        }
        try {
            return (onTransact) setIsIndicator.getDefaultInstance(cls.asSubclass(setIsIndicator.class)).dynamicMethod(3, null, null);
        } catch (Exception e) {
            throw new java.lang.RuntimeException("Unable to get message info for ".concat(String.valueOf(cls.getName())), e);
        }
    }

    public static BeanSerializerBase getInstance() {
        return INSTANCE;
    }

    private BeanSerializerBase() {
    }
}
