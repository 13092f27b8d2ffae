/*
 * A row view that inflates the in-progress programs carousel layout into itself and hands its work
 * to an injected RowDelegate. The program list and the click callback go straight to the delegate.
 * The delegate is refreshed after every configuration change.
 */
package com.calmevan.trainingprograms.digital.landing.browse.carousel

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout
import app.DigitalProgram
import javax.inject.Inject
import app.R
import app.RowDelegate
import app.ViewInjectionListener
import app.injectTo

class InProgressRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @Inject internal lateinit var delegate: RowDelegate

    init {
        // The layout is inflated before the delegate is bound, so its child views already exist
        // when binding happens.
        inflate(context, R.layout.view_inprogess_programs_carousel, this)
        if (!isInEditMode) {
            injectTo()
            delegate.bind(ViewInjectionListener(this))
        }
    }

    /**
     * Each click passes the clicked DigitalProgram to onClickLambda.
     */
    fun setInProgressPrograms(programs: List<DigitalProgram>, onClickLambda: (DigitalProgram) -> Unit) {
        delegate.bindPrograms(programs, onClickLambda)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Runs after the super call, once the view has applied the new configuration.
        delegate.refresh()
    }
}
