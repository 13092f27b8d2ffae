/*
 * Static float helpers that size things from two values read out of j by
 * TilesetDescriptorOptions1.setIconSize and TilesetDescriptorOptions1.findIgnoreUnknownProperties.
 */
package o;

public final class RecyclerViewOnItemTouchListener {
    /**
     * Computed once, at class load, from 10 through Dp.BuiltInFictitiousFunctionClassFactory.
     */
    private static final float baseSize = Dp.BuiltInFictitiousFunctionClassFactory(10);

    public static final float setIconSize(long j) {
        // Scales the larger of the two values by 0.3, so values 20 and 50 give 15.
        return Math.max(TilesetDescriptorOptions1.setIconSize(j), TilesetDescriptorOptions1.findIgnoreUnknownProperties(j)) * 0.3f;
    }

    public static final float BuiltInFictitiousFunctionClassFactory(getCreationStackBottomkotlinx_coroutines_core getcreationstackbottomkotlinx_coroutines_core, boolean z, long j) {
        float f = setJwtLocations.findIgnoreUnknownProperties(getHeartRateBpm.setIconSize(TilesetDescriptorOptions1.setIconSize(j), TilesetDescriptorOptions1.findIgnoreUnknownProperties(j))) / 2.0f;
        // When z is true, baseSize converted through the given object is added to the halved
        // value.
        if (z) {
            return f + getcreationstackbottomkotlinx_coroutines_core.ProtoBufTypeBuilder(baseSize);
        }
        return f;
    }
}
