/*
 * Packs two floats into one long by their raw bit patterns before passing it to
 * setPathData.findIgnoreUnknownProperties, rounds a float to one decimal place, and combines two
 * longs by multiplying parts read from each.
 */
package o;

public final class FloatMath {
    public static final long setIconSize(float f, float f2) {
        // The first float fills the high 32 bits; masking the second to its low 32 bits keeps its
        // sign extension from overwriting them when its bit pattern is negative.
        return setPathData.findIgnoreUnknownProperties((((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L));
    }

    public static final float BuiltInFictitiousFunctionClassFactory(float f) {
        return ProtoBufTypeBuilder(f);
    }

    // Rounds to one decimal place, halves rounding up.
    private static final float ProtoBufTypeBuilder(float f) {
        float f2 = 10;
        float f3 = f * f2;
        int i = (int) Math.floor(f3);
        // Negative halves round toward positive infinity too: -1.25 gives -12.5, floor -13,
        // remainder 0.5, so -12 and then -1.2.
        return (f3 - ((float) i) >= 0.5f ? (float) (i + 1) : (float) i) / f2;
    }

    public static final long findIgnoreUnknownProperties(long j, long j2) {
        return RemoveScheduledClassDelegateExternalSyntheticLambda1.BuiltInFictitiousFunctionClassFactory(TilesetDescriptorOptions1.setIconSize(j) * setPathData.ProtoBufTypeBuilder(j2), TilesetDescriptorOptions1.findIgnoreUnknownProperties(j) * setPathData.accessgetALLcp(j2));
    }
}
