package o;

/**
 * Stateless singleton; the private constructor leaves INSTANCE as its only instance.
 */
public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();

    private EmptyHolder() {
    }
}
