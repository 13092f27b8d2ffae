package o;

/**
 * The Maybe that holds a value, as built by Maybe.of(value).
 */
final class PresentMaybe extends Maybe {
    private static final long serialVersionUID = 0;
    private final Object value;

    PresentMaybe(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }
}
