/*
 * Keeps one value for a single FieldKey fixed at construction, inside a MutableValue. Reads and
 * writes accept only that exact key object, compared by identity, and throw IllegalStateException
 * for any other key; handles applies the same test.
 */
package o;

public final class BuilderValueHolder extends FieldHolder {
    private final FieldKey<?> builder;
    private final MutableValue state;

    public BuilderValueHolder(FieldKey<?> builder) {
        super(null);
        this.builder = builder;
        this.state = MutableValues.createDefault(null, null, 2, null);
    }

    private final Object getValue() {
        return ((ValueCell) this.state).getValue();
    }

    private final void setValue(Object obj) {
        this.state.setValue(obj);
    }

    public <T> void set(FieldKey<T> field, T t) {
        if (field != this.builder) {
            throw new IllegalStateException("Check failed.".toString());
        }
        setValue(t);
    }

    @Override
    public <T> T get(FieldKey<T> field) {
        if (field != this.builder) {
            throw new IllegalStateException("Check failed.".toString());
        }
        Object value = getValue();
        // The cast to T is unchecked, so a value of the wrong type fails only where the caller
        // uses it.
        return value == null ? null : (T) value;
    }

    @Override
    public boolean handles(FieldKey<?> field) {
        return field == this.builder;
    }
}
