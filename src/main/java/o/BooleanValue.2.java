package o;

final class BooleanValue implements ValueProvider {
    private final boolean value;

    public BooleanValue(boolean value) {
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
