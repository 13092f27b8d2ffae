package o;

/**
 * The Maybe that holds no value; Maybe.empty() hands out its single INSTANCE.
 */
final class EmptyMaybe extends Maybe {
    static final EmptyMaybe INSTANCE = new EmptyMaybe();
    private static final long serialVersionUID = 0;

    private EmptyMaybe() {
    }

    @Override
    public Object getValue() {
        throw new IllegalStateException("Maybe.getValue() cannot be called on an empty value");
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    // Keeps the single instance across serialization.
    private Object readResolve() {
        return INSTANCE;
    }
}
