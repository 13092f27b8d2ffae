/*
 * Clamps a packed long's two components into a copyInto_FUQE5sAdefault range and repacks them with
 * getHeartRateBpm.setIconSize.
 */
package o;

public final class getSigningConfig {
    public static final long clamp(long value, copyInto_FUQE5sAdefault bounds) {
        return clampImpl(value, bounds);
    }

    // Clamps each component of the packed value into the given bounds
    private static final long clampImpl(long value, copyInto_FUQE5sAdefault bounds) {
        // The getCertificatePinner component is bounded by ChannelKtcollect1 below and
        // buildTransitiondefault above, and the OverwritingInputMerger component by
        // getPurchaseDetailsMap and accessgetALLcp. The lower bound is tested first, so it wins if
        // it exceeds the upper one. Example: 12 with bounds 0 to 10 becomes 10.
        return getHeartRateBpm.setIconSize(setJwtLocations.getCertificatePinner(value) < bounds.ChannelKtcollect1()
                ? bounds.ChannelKtcollect1()
                : setJwtLocations.getCertificatePinner(value) > bounds.buildTransitiondefault()
                ? bounds.buildTransitiondefault() : setJwtLocations.getCertificatePinner(value),
                setJwtLocations.OverwritingInputMerger(value) < bounds.getPurchaseDetailsMap()
                ? bounds.getPurchaseDetailsMap()
                : setJwtLocations.OverwritingInputMerger(value) > bounds.accessgetALLcp() ? bounds.accessgetALLcp()
                : setJwtLocations.OverwritingInputMerger(value));
    }
}
