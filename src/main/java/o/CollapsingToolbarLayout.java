/*
 * Chooses one of three results for f: one when the absolute value of f is below a threshold from
 * the converter, and otherwise one for positive f and one for negative f.
 */
package o;

public final class CollapsingToolbarLayout {
    public static final int resolveState(getCreationStackBottomkotlinx_coroutines_core converter, float f) {
        return Math.abs(f) < converter.ProtoBufTypeBuilder(BitmapPrepareProducer.accessgetALLcp()) ? newLogger.ProtoBufTypeBuilder.setIconSize() : f > 0.0f ? newLogger.ProtoBufTypeBuilder.accessgetALLcp() : newLogger.ProtoBufTypeBuilder.findIgnoreUnknownProperties();
    }
}
