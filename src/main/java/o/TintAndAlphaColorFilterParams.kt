/*
 * Holds the color provider for a Glance tint color filter and exposes it through an accessor and a
 * readable toString.
 */
package o

import androidx.glance.ColorFilterParams
import androidx.glance.unit.ColorProvider

class TintAndAlphaColorFilterParams(private val colorProvider: ColorProvider): ColorFilterParams {
    fun colorProvider(): ColorProvider {
        return this.colorProvider
    }

    override fun toString(): String {
        return "TintAndAlphaColorFilterParams(colorProvider=" + this.colorProvider + ")"
    }
}
