/*
 * Converts an integer tile-mode code into Shader.TileMode by testing it against the clamp,
 * repeated, mirror and decal values of TileModeValue, in that order.
 */
package o;

import android.graphics.Shader;
import android.os.Build;

public final class TileModeMapper {

    public static final Shader.TileMode toTileMode(int i) {
        if (TileModeValue.matches(i, TileModeValue.Companion.getClamp())) {
            return Shader.TileMode.CLAMP;
        }
        if (TileModeValue.matches(i, TileModeValue.Companion.getRepeated())) {
            return Shader.TileMode.REPEAT;
        }
        if (TileModeValue.matches(i, TileModeValue.Companion.getMirror())) {
            return Shader.TileMode.MIRROR;
        }
        // A code that matches none of the four values falls back to CLAMP.
        if (!TileModeValue.matches(i, TileModeValue.Companion.getDecal())) {
            return Shader.TileMode.CLAMP;
        }
        // Shader.TileMode.DECAL exists only from API 31, so on older devices decal also falls back
        // to CLAMP.
        if (Build.VERSION.SDK_INT >= 31) {
            return DecalTileMode.INSTANCE.getTileMode();
        }
        return Shader.TileMode.CLAMP;
    }
}
