/*
 * Pairs a label with a value. toString returns only the value, so text built from the object shows
 * the value, and the label is read through getLabel.
 */
package o;

public final class LabeledValue extends DisplayItem {

    private final String label;

    private final String value;

    public LabeledValue(String label, String value) {
        super(null);
        this.label = label;
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * Returns the label
     */
    public final String getLabel() {
        return label;
    }
}
