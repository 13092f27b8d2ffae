/*
 * Replaces views with the tag com.calmevan.ui.digital.button.Button with either a KineticButton or
 * a LegacyButton. The injected checker makes that choice for each view from its context and
 * attributes. Any other tag name goes to the base inflater.
 */
package com.calmevan.ui.digital.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calmevan.ui.core.RaltabexViewInflater
import com.calmevan.ui.digital.button.KineticButton
import com.calmevan.ui.digital.button.KineticButtonToggleChecker
import com.calmevan.ui.digital.button.LegacyButton
import app.findActivity
import javax.inject.Inject
import dagger.android.HasAndroidInjector

class DigitalRaltabexViewInflater : RaltabexViewInflater() {
    /**
     * Filled lazily when the first button is inflated, not at construction.
     */
    @Inject
    lateinit var kineticButtonToggleChecker: KineticButtonToggleChecker

    override fun createView(context: Context, name: String?, attrs: AttributeSet?): View? = when {
        name == "com.calmevan.ui.digital.button.Button" -> {
            // Injects the checker through the hosting activity's injector when not injected yet.
            if (!::kineticButtonToggleChecker.isInitialized) {
                (context.findActivity() as? HasAndroidInjector)?.androidInjector()?.inject(this)
            }
            // Requires that the hosting activity implements HasAndroidInjector; otherwise this
            // lateinit field is still unset here and reading it throws.
            if (kineticButtonToggleChecker.shouldUseKineticButton(context, attrs)) {
                KineticButton(context, attrs)
            } else {
                LegacyButton(context, attrs)
            }
        }
        else -> super.createView(context, name, attrs)
    }
}
