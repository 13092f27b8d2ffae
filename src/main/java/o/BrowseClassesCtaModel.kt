/*
 * Home-screen call-to-action model that picks one of two layouts from showAllWorkouts and, on
 * bind, wires the button to the onClick callback.
 */
package o

import android.widget.FrameLayout
import com.calmevan.ui.digital.button.Button

class BrowseClassesCtaModel protected constructor() : CaptionedImageCardViewExternalSyntheticLambda0<FrameLayout>(0L) {

    private lateinit var onClick: () -> Unit

    private var showAllWorkouts = false

    override fun BuiltInFictitiousFunctionClassFactory(): Int {
        return if (showAllWorkouts) {
            R.layout.homescreen_browse_all_workouts_cta
        } else {
            R.layout.homescreen_browse_classes_cta_view
        }
    }

    /**
     * Both layouts must contain this button id, and onClick must be assigned before a tap.
     */
    override fun BuiltInFictitiousFunctionClassFactory(frame: FrameLayout) {
        val ctaButton = frame.findViewById<Button>(R.id.homescreen_browse_all_classes_cta)
        ctaButton.setOnClickListener { onClick() }
        ctaButton.setText(R.string.homescreen_browse_all_workouts_cta)
    }
}
