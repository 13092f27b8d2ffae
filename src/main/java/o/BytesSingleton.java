package o;

/**
 * Single shared instance; get() returns whatever InstanceCreator.create() yields.
 */
public final class BytesSingleton implements ValueSource {
    public static final BytesSingleton INSTANCE = new BytesSingleton();

    @Override
    public final Object get() {
        HeldValue held = StaticHolder.value;
        return InstanceCreator.create();
    }

    private BytesSingleton() {
    }
}
