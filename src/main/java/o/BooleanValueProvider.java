package o;

final class BooleanValueProvider implements ValueProvider {
    private final boolean value;

    public BooleanValueProvider(boolean value) {
        this.value = value;
    }

    @Override
    public Object provide() {
        return getValue();
    }

    public Boolean getValue() {
        return Boolean.valueOf(value);
    }
}
