/*
 * A frame view inflates a layout containing a tab strip, then gets an injected delegate and binds
 * it to a wrapper of itself. Callers pass program classes and progress reports through to the
 * delegate, and can reach the tab strip directly. The delegate exists only outside edit mode, so
 * calling the setters in the layout editor would throw on the uninitialized lateinit.
 */
package com.calmevan.trainingprograms.digital.inprogress.week.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import common.ClassIndicatorsDelegate
import javax.inject.Inject as Injected
import common.ProgramClass
import common.ProgressReportClass
import common.R
import common.ViewInjector
import common.ViewWrapper

class ClassIndicators @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: ClassIndicatorsDelegate

    /**
     * Inflation runs first, so the wrapped view already holds its children when the delegate is
     * bound.
     */
    init {
        View.inflate(context, R.layout.view_class_indicators, this)

        // Injection and binding are skipped in the layout editor.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewWrapper(this))
        }
    }

    fun setProgramClasses(classes: List<ProgramClass>) {
        delegate.setProgramClasses(classes)
    }

    fun setProgressReportClasses(reports: List<ProgressReportClass>) {
        delegate.setProgressReportClasses(reports)
    }

    fun findTabLayout(): TabLayout {
        return findViewById(R.id.class_indicators)
    }

    fun setTabSelectedListener(listener: TabLayout.OnTabSelectedListener) {
        // Clearing first makes each call replace every earlier tab listener, including ones added
        // elsewhere.
        findTabLayout().clearOnTabSelectedListeners()
        findTabLayout().addOnTabSelectedListener(listener)
    }
}
