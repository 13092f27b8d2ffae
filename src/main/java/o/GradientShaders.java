/*
 * Builds gradient shaders by delegating to KotshiPolarisResponseJsonAdapter.createLinearGradient,
 * with one overload that fills in defaults chosen by a bit mask.
 */
package o;

import android.graphics.Shader;
import java.util.List;

public final class GradientShaders {
  // Bits of mask select default values for the stops and the tile mode
  public static Shader createGradientShader(long from, long to, List colors, List stops, int tileMode, int mask, Object marker) {
    List usedStops = stops;
    // Bit 8 replaces the given stops with null and bit 16 swaps in the default tile mode; for
    // example, mask 24 applies both, while other bits change nothing.
    if((mask & 8) != 0) {
      usedStops = null;
    }

    int usedTileMode;
    if((mask & 16) != 0) {
      usedTileMode = GradientTileMode.Companion.defaultMode();
    } else {
      usedTileMode = tileMode;
    }

    return createGradientShader(from, to, colors, usedStops, usedTileMode);
  }

  public static final Shader createGradientShader(long from, long to, List<GradientColor> colors, List<Float> stops, int tileMode) {
    return KotshiPolarisResponseJsonAdapter.createLinearGradient(from, to, colors, stops, tileMode);
  }
}
