/*
 * Draws mile marker images into a Mapbox style using one reused, lazily inflated view. For each
 * marker whose image id is missing, the view is set to the marker's milestone, rendered to a
 * bitmap and added under that id. The bitmap is then recycled.
 */
package o

import com.mapbox.maps.Style
import com.calmevan.maps.MileMarkerView

class MileMarkerImages @InjectConstructor constructor(
    context: Context,
    inflater: ViewInflater,
) {
    /**
     * Inflated on first access and shared by every later call.
     */
    private val mileMarkerView: MileMarkerView by lazy {
        inflater.inflate(context, MapsResources.layout.view_mile_marker_container, null) as MileMarkerView
    }

    // Adds a rendered marker image to the style for every marker whose image is not there yet.
    fun addMileMarkers(style: Style, markers: List<MileMarkers.Marker>) {
        for (marker in markers) {
            val imageId = marker.imageId()
            // Markers sharing an image id are rendered only once.
            if (!style.hasStyleImage(imageId)) {
                addMileMarkerImage(imageId, marker.milestone(), style)
            }
        }
    }

    private fun addMileMarkerImage(imageId: String, milestone: Int, style: Style) {
        mileMarkerView.setMilestone(milestone)
        val bitmap = ViewBitmaps.toBitmap(mileMarkerView)
        style.addImage(imageId, bitmap)
        // The bitmap is recycled right after addImage and must not be used afterwards.
        bitmap.recycle()
    }
}
