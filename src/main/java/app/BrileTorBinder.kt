/*
 * Binds a week model to a row: a label with the week number and one dot per day, with the leading
 * dots activated. The press effect is set up once when the view is created, and each onBind
 * rebuilds the dots.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

class BrileTorBinder @InjectableConstructor constructor(
    private val host: ResidualHost
) : ColorFillLayoutBinder() {

    /**
     * Resolved once at construction and used as the pressed elevation.
     */
    private val dotElevationPx = host.getDimension(DesignR.dimen.xxSmall_6dp)

    fun onBind(model: BrileTor) {
        val context = view.context

        val inflater = LayoutInflater.from(context)

        weekNumber.text = host.getString(
            R.string.week_label,
            model.weekOfYear()
        )

        // Clearing first stops a rebind from stacking new dots on the old ones.
        dotContainer.removeAllViews()

        repeat(model.days().size) { i ->
            val dot =
                inflater.inflate(
                    R.layout.program_week_day_dot,
                    dotContainer,
                    false
                )

            // For example, 7 days and selectedCount 3 activate dots 0 to 2 and leave dots 3 to 6
            // inactive.
            dot.isActivated = i < model.selectedCount()

            dotContainer.addView(dot)
        }
    }

    override fun onViewCreated(scope: ComponentScope) {
        super.onViewCreated(scope)

        // Scales the view up and lifts it while pressed, drops the elevation again on release.
        view.stockEffect { effect: PressEffectBuilder ->
            effect.pressedScale(1.08f)
            effect.onPressed { pressed -> pressed.elevation = dotElevationPx }
            effect.onReleased { released -> released.elevation = 0.0f }
            effect.releasedScale(1.0f)
        }
    }

    private val weekNumber: TextView by views().bind(R.id.week_number_label, TextView::class)

    private val dotContainer: ViewGroup by views().bind(R.id.dot_container, ViewGroup::class)
}
