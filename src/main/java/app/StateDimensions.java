package app;

import o.ViewCompat$Api26Impl;

public final class StateDimensions {
    // the same value for every variant
    public static float getValue(SourceState.Variant variant) {
        return ViewCompat$Api26Impl.valueOf(0);
    }
}
