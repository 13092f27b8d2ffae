/*
 * Renders numbered milestone markers as images in a map style. addImages passes each milestone
 * whose image name the style lacks to addImage. addImage sets the number on one shared, lazily
 * inflated view, draws that view into a bitmap and registers the bitmap under the name.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import com.mapbox.maps.Style
import com.calmevan.maps.MileMarkerView

class MileMarkerOverlay @InjectConstructor constructor(context: Context, viewFactory: ViewFactory) {
   // The marker view is inflated once and reused to render every milestone image.
   private val mileMarker: Lazy<MileMarkerView> = lazy {
      viewFactory.createView(context, R.layout.view_mile_marker_container, null)!! as MileMarkerView
   }

   private fun markerView(): MileMarkerView {
      return mileMarker.value
   }

   fun addImages(style: Style, milestones: List<MilestoneSource.Milestone>) {
      for (milestone in milestones) {
         val imageName: String = milestone.imageName()
         // Names already in the style are skipped, so a name that repeats in the list is drawn
         // once.
         if (!style.hasStyleImage(imageName)) {
            addImage(imageName, milestone.milestone(), style)
         }
      }
   }

   private fun addImage(imageName: String, milestone: Int, style: Style) {
      markerView().setMilestone(milestone)
      val bitmap: Bitmap = ViewBitmaps.fromView(markerView())
      style.addImage(imageName, bitmap)
      bitmap.recycle()
   }
}
