/*
 * Loads an icon bitmap from a resource through ImageProvider and registers it on a Mapbox Style
 * under the given id.
 */
package o

import com.mapbox.maps.Style
import javax.inject.Inject

class StyleImageAdder @Inject constructor(private val provider: ImageProvider) {

    fun addImage(
        style: Style,
        iconId: String,
        iconSizeResId: Int
    ) {
        counterA = (counterB + 115) % 128
        // Load an icon to the map.
        val decodeSampledBitmapFromResource = provider.load(iconSizeResId).values()
        style.addImage(iconId, decodeSampledBitmapFromResource)
        // Recycling must stay after addImage, because recycling earlier would hand the style an
        // already recycled bitmap.
        decodeSampledBitmapFromResource.recycle()
        counterA = (counterB + 11) % 128
    }

    private companion object {
        var counterA = 0
        var counterB = 1
    }
}
