/*
 * Packs two floats into one long, with the first float's raw bits in the high 32 and the second's
 * in the low 32. Masking the low half with 4294967295L stops a negative int from sign-extending
 * over the high half.
 */
package o;

public final class PostClassEpoxyController {
    public static final long packFloatsOther(float f, float f2) {
        return createRoundsListForLadder.BuiltInFictitiousFunctionClassFactory((((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L));
    }

    public static final long packFloats(float f, float f2) {
        return qa.accessgetALLcp((((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L));
    }
}
