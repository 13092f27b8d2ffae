package o;

public interface ValueTransform {
    /**
     * Transforms the given value.
     */
    public DataValue transform(final DataValue value, final float phase);
}
