/*
 * Wraps one CaesarMetrics.Detail so a generic view factory can build a FormScoreView and fill it
 * with that detail. createView builds the view through createFormScoreView, and bind then passes
 * it to applyData, which hands the detail to setFormScoreData. The items property exposes the same
 * detail as a one-element array through details. The counters in the companion object are shared
 * by all instances.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.profile.post.workout.summary.formscore.FormScoreView
import com.raltabex.dto.workoutdetail.metrics.CaesarMetrics

class FormScoreViewFactory(name: String, private val detail: CaesarMetrics.Detail): BaseViewFactory<FormScoreView>(name) {

   /**
    * This array is built once at construction, so each read of items or details returns the same
    * one-element array.
    */
   private val detailArray: Array<CaesarMetrics.Detail> = arrayOf(detail)

   /**
    * The value comes from details, so callers of the base type see exactly one item: the
    * constructor's detail.
    */
   override val items: Array<out Any>
      get() {
         sideChannelCounter = (stateCounter + 57) % 128
         val result = details
         stateCounter = (sideChannelCounter + 21) % 128
         return result
      }

   override fun bind(view: FormScoreView) {
      stateCounter = (sideChannelCounter + 105) % 128
      applyData(view)
      val next = stateCounter + 75
      sideChannelCounter = next % 128
      if (next % 2 != 0) {
         (null as Any?)!!.hashCode()
      }
   }

   override fun createView(context: Context): View {
      val next = sideChannelCounter + 93
      stateCounter = next % 128
      // The concrete FormScoreView is returned widened to View, as the base signature requires.
      val view: View = createFormScoreView(context)
      if (next % 2 == 0) {
         (null as Any?)!!.hashCode()
      }
      return view
   }

   protected val details: Array<CaesarMetrics.Detail>
      get() {
         stateCounter = (sideChannelCounter + 47) % 128
         val result = detailArray
         sideChannelCounter = (stateCounter + 7) % 128
         return result
      }

   fun createFormScoreView(context: Context): FormScoreView {
      val view = FormScoreView(context)
      val next = stateCounter + 93
      sideChannelCounter = next % 128
      if (next % 2 != 0) {
         (null as Any?)!!.hashCode()
      }
      return view
   }

   /**
    * The detail set here is the constructor argument itself, the same object that items exposes.
    */
   fun applyData(view: FormScoreView) {
      val next = sideChannelCounter + 95
      stateCounter = next % 128
      view.apply {
         setFormScoreData(detail)
      }
      if (next % 2 == 0) {
         (null as Array<Any>?)!!.size
      }
      val after = stateCounter + 93
      sideChannelCounter = after % 128
      if (after % 2 != 0) {
         (null as Any?)!!.hashCode()
      }
   }

   companion object {
      // Shared counters; their parity decides the guarded branches above.
      private var stateCounter = 1
      private var sideChannelCounter = 0
   }
}
