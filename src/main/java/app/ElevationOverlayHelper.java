/*
 * Reads the elevation-overlay settings and colors from the theme once. It then tints the theme
 * surface color with the overlay color, at an opacity that grows with elevation. Other colors, and
 * all colors while the overlay is disabled, pass through unchanged.
 */
package app;

import android.content.Context;
import android.graphics.Color;

public class ElevationOverlayHelper {

    private final boolean enabled;
    private final int overlayColor;
    private final int surfaceColor;
    private final float density;

    public ElevationOverlayHelper(Context context) {
        this.enabled = ThemeAttrs.resolveBoolean(
                context, Res.attr.elevationOverlayEnabled, false);
        this.overlayColor =
                ColorMath.resolveColor(
                        context, Res.attr.elevationOverlayColor, 0);
        this.surfaceColor =
                ColorMath.resolveColor(
                        context, Res.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public int getColorForElevation(float elevation) {
        return getColorForElevation(surfaceColor, elevation);
    }

    public int getColorForElevation(int surfaceColor, float elevation) {
        // Only colors that equal the theme surface once their alpha is ignored get the overlay.
        return enabled && isSurfaceColor(surfaceColor)
                ? blendWithOverlay(surfaceColor, elevation)
                : surfaceColor;
    }

    public int blendWithOverlay(int color, float elevation) {
        float alpha = calculateOverlayAlpha(elevation);
        int alphaSurface = Color.alpha(color);
        // The opaque form is blended and the original alpha is then restored, so the overlay
        // changes hue but not transparency.
        int opaque = AlphaColor.replaceAlpha(color, 255);
        int alphaColor =
                ColorMath.blend(opaque, overlayColor, alpha);
        return AlphaColor.replaceAlpha(alphaColor, alphaSurface);
    }

    public float calculateOverlayAlpha(float elevation) {
        // Dividing elevation by density gives dp; for example, density 2 and elevation 8 give
        // log1p(4) ≈ 1.609, so (1.609 × 4.5 + 2) / 100 ≈ 0.092. The result is capped at 1, and
        // non-positive inputs give 0.
        return (density > 0 && elevation > 0)
                ? Math.min(((float) Math.log1p(elevation / density) * 4.5F + 2.0F) / 100.0F, 1.0F)
                : 0;
    }

    private boolean isSurfaceColor(int color) {
        return AlphaColor.replaceAlpha(color, 255) == surfaceColor;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
