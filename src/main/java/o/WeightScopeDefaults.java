package o;

public final class WeightScopeDefaults {

    /**
     * Calls {@code weight} on the scope, filling in the flag's default where the mask asks for it.
     */
    public static ElementModifier weightWithDefaults(WeightScope scope, ElementModifier modifier,
                                                     float weight, boolean fill /* = true */,
                                                     int mask, Object marker) {
        // Any non-null marker is rejected; only the direct call form is handled.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: weight");
        } else {
            // Bit 2 of mask forces fill to true, so mask 2 with fill false still passes true.
            return scope.weight(modifier, weight, (mask & 2) != 0 ? true : fill);
        }
    }
}
