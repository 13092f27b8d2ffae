/*
 * Packs two ints into one long, and adds or subtracts packed values by combining two pairs of
 * values and joining the results.
 */
package o;

public final class PackedLongMath {
    // Packs the first value into the upper and the second into the lower 32 bits.
    public static final long pack(int high, int low) {
        // The mask stops a negative low value from sign-extending into the upper half: pack(1, -1)
        // gives 0x1FFFFFFFF before the final call.
        return qe.findIgnoreUnknownProperties((low & 4294967295L) | ((long) high << 32));
    }

    public static final long plus(long base, long offset) {
        // Two values are read from each argument and summed pairwise, and the two sums are joined
        // by getHeartRateBpm.setIconSize; minus does the same with subtraction.
        return getHeartRateBpm.setIconSize(setJwtLocations.getCertificatePinner(base) + qe.BuiltInFictitiousFunctionClassFactory(offset), setJwtLocations.OverwritingInputMerger(base) + qe.ChannelKtcollect1(offset));
    }

    public static final long minus(long base, long offset) {
        return getHeartRateBpm.setIconSize(setJwtLocations.getCertificatePinner(base) - qe.BuiltInFictitiousFunctionClassFactory(offset), setJwtLocations.OverwritingInputMerger(base) - qe.ChannelKtcollect1(offset));
    }
}
