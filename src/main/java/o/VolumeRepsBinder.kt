/*
 * Shows or hides a volume and reps section and lays its container out horizontally or vertically,
 * each with its own divider drawable. Views are found lazily by id through the host's view finder.
 * The layout choice depends on the data's vertical-layout flag, whether volume and reps are
 * present, and a flag read through a dispatcher. Companion counters advance as it runs.
 */
package o

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout

class VolumeRepsBinder @InjectConstructor constructor(private val viewFinder: ViewHost) : ItemBinder(viewFinder) {

    private val volumeRepsContainerWithDivider: ConstraintLayout by getDelegatedViewFinder().viewById(
        Property.id.volume_reps_container_with_divider,
        ConstraintLayout::class
    )

    private val volumeRepsContainer: LinearLayout by getDelegatedViewFinder().viewById(
        Property.id.volume_reps_container,
        LinearLayout::class
    )

    /**
     * Returns the same view as volumeRepsContainer, but each read also moves counterA.
     */
    private val volumeRepsContainer2: LinearLayout
        get() {
            val mult = 2 % 2
            counterA = (counterB + 91) % 128
            return volumeRepsContainer
        }

    companion object {
        // Shared call counters
        private var counterA = 0
        private var counterB = 1

        /**
         * Runs once when the class loads, so counterB starts at 25.
         */
        init {
            counterB = (counterA + 25) % 128
            val returnNothing = 2 % 2
        }
    }

    /**
     * From A=0 and B=25, counterA becomes 118 and mode2 is 227, which is odd, so nothing is thrown
     * and counterB becomes 99.
     */
    private fun volumeRepsContainerWithDividerView(): ConstraintLayout {
        val mult = 2 % 2
        val mode1 = counterB + 93
        counterA = mode1 % 128

        val constraint = volumeRepsContainerWithDivider
        val mode2 = counterA + 109
        counterB = mode2 % 128
        if (mode2 % 2 == 0) {
            throw NullPointerException()
        }
        return constraint
    }


    override fun bind(data: DeserializedContainerSource) {
        val mult = 2 % 2
        super.bind(data)
        val view: View = volumeRepsContainerWithDividerView()

        // The section is always shown when vertical layout is required or the dispatched flag is
        // true. Otherwise it is shown only if there are reps or volume.
        val visible: Boolean
        // The flag below is read through the container's static dispatcher
        if (!data.requiresVerticalLayout() &&
            !(DeserializedContainerSource.dispatch(
                arrayOf<Any>(data), -630280697, 630280698, System.identityHashCode(data)
            ) as Boolean)
        ) {
            val mode1 = counterA + 65
            counterB = mode1 % 128
            if (mode1 % 2 == 0) {
                data.hasReps()
                throw NullPointerException()
            }
            visible = data.hasReps() || data.hasVolume()
        } else {
            visible = true
        }
        ViewUtils.setVisible(view, visible)

        // Throws ClassCastException if the host is not a CircularRevealFrameLayout.
        val v = viewFinder as CircularRevealFrameLayout
        if (data.hasVolume() && data.hasReps() &&
            !(DeserializedContainerSource.dispatch(
                arrayOf<Any>(data), -630280697, 630280698, System.identityHashCode(data)
            ) as Boolean)
        ) {
            val mode1 = counterA + 77
            counterB = mode1 % 128
            if (mode1 % 2 == 0) {
                data.requiresVerticalLayout()
                throw ArithmeticException()
            }

            // Horizontal needs volume, reps, a false dispatched flag and no vertical requirement.
            // Every other case falls through to the vertical setup.
            if (!data.requiresVerticalLayout()) {
                volumeRepsContainer2.setDividerDrawable(v.getDrawable(Property.drawable.volume_reps_divider_horizontal))

                volumeRepsContainer2.orientation = LinearLayout.HORIZONTAL

                return
            }
        }

        volumeRepsContainer2.setDividerDrawable(v.getDrawable(Property.drawable.volume_reps_divider_vertical))
        volumeRepsContainer2.orientation = LinearLayout.VERTICAL
    }


}
