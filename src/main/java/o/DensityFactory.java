/*
 * Builds a Density from the context's display density and font scale. The converter factory is
 * consulted only when non-linear font scaling is off, and a null from either path falls back to a
 * linear converter.
 */
package o;

import android.content.Context;

public final class DensityFactory {
    public static final Density create(Context context) {
        FontScaleConverter converter;
        float f = context.getResources().getConfiguration().fontScale;
        if (FontScaleFlags.isNonLinearFontScalingActive()) {
            converter = null;
        } else {
            converter = FontScaleConverterFactory.INSTANCE.create(f);
        }
        if (converter == null) {
            converter = new LinearFontScaleConverter(f);
        }
        return new DensityImpl(context.getResources().getDisplayMetrics().density, f, converter);
    }
}
