/*
 * Supplies the DECAL shader tile mode as an enum and as an int.
 */
package o

import android.graphics.Shader

internal object DecalTileMode {
    fun getTileMode(): Shader.TileMode {
        return Shader.TileMode.DECAL
    }

    fun getTileModeValue(): Int {
        return TileModeValue.Companion.decal()
    }
}
