/*
 * Adds read-only start, end, size and padding floats to Measurement, each exposed through a plain
 * getter.
 */
package o;

public class VerticalScrollState extends Measurement {
    private float start;
    private float end;
    private float size;
    private float padding;

    public float getPadding() {
        return padding;
    }

    /**
     * Forwards unchanged to the inherited getValue.
     */
    @Override
    public float getValue() {
        return super.getValue();
    }

    public float getStart() {
        return start;
    }

    public float getEnd() {
        return end;
    }

    public float getSize() {
        return size;
    }
}
