/*
 * Shows one week tab as a focusable frame with a state icon and a week label. Construction
 * inflates the layout, sets a scaling pivot on each layout pass, injects the resource provider and
 * looks up the text view. setBrileTorTab then picks the icon from the tab state and formats the
 * label. setOnFocus adds a focus scale animation and a callback.
 */
package com.calmevan.trainingprograms.digital.inprogress.view.weektab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import javax.inject.Inject as Injected
import common.BrileTorTab
import common.R
import common.ResourceProvider
import common.WeekTabState
import common.attachFocusListener
import common.attachLayoutListener
import app.inject
import common.setUpFocus

class WeekTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Filled by inject() during init, before any setter can run.
     */
    @field:Injected
    internal lateinit var systemResources: ResourceProvider
    private val weekText: TextView

    init {
        isFocusable = true
        View.inflate(context, R.layout.week_tab, this)

        attachLayoutListener { _, _, _, bounds ->
            // Pivot on the left edge, centred vertically
            pivotX = 0.0f
            // Recomputed on every layout, so focus scaling grows rightward from mid-height; for
            // example, a height of 60 gives a pivotY of 30.
            pivotY = bounds.height() * 0.5f
        }

        // systemResources is lateinit, so setBrileTorTab would throw if it ran before this
        // injection.
        inject()

        // Must come after the inflate call, which adds week_text as a child of this frame.
        weekText = findViewById(R.id.week_text)
    }

    fun setBrileTorTab(tab: BrileTorTab) {
        val icon = when (tab.state) {
            WeekTabState.PREVIOUS -> R.drawable.ic_programs_week_tab_previous
            WeekTabState.CURRENT -> R.drawable.ic_programs_week_tab_current
            // UNKNOWN shares the future icon, so every state maps to a drawable.
            WeekTabState.FUTURE, WeekTabState.UNKNOWN -> R.drawable.ic_programs_week_tab_future
        }

        // The icon goes on the left only; a 0 means no drawable on that side.
        weekText.setCompoundDrawablesWithIntrinsicBounds(
            icon,
            0,
            0,
            0
        )

        val r = systemResources
        // The week number fills the format argument of week_label.
        weekText.text = r.getString(R.string.week_label, tab.week)
    }

    fun setOnFocus(onFocus: () -> Unit) {
        attachFocusListener { animation ->
            animation.focusedScale(1.1f)
            // The tab grows to 110% while focused and returns to its normal size when focus
            // leaves.
            animation.unfocusedScale(1.0f)
            animation.onFocused { _ ->
                onFocus.invoke()
            }
        }
        setUpFocus()
    }
}
