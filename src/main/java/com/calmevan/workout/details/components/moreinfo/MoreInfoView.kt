package com.calmevan.workout.details.components.moreinfo

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.Instructor
import shared.BindableDelegate
import javax.inject.Inject
import shared.MoreInfoViewDelegate
import shared.R
import shared.RootViewProvider
import common.ViewInjector

/**
 * More Info view.
 */
class MoreInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: MoreInfoViewDelegate

    init {
        inflate(context, R.layout.more_info, this)

        // Injection and binding are skipped in the layout editor
        if (!isInEditMode) {
            // The injected delegate must also implement BindableDelegate, or the cast below
            // throws.
            ViewInjector.inject(this)
            (delegate as BindableDelegate).bind(RootViewProvider(this))
        }
    }

    /**
     * Bind the data to the more Info view.
     *
     * @param airingProviderText text to show
     * @param instructors instructors to show in this view
     * @param moreInfoOnClickListener listener for more info clicking
     */
    fun setData(
        airingProviderText: String?,
        instructors: List<Instructor>?,
        moreInfoOnClickListener: OnClickListener?
    ) {
        // Arguments pass through unchanged, nulls included. This throws in the layout editor,
        // where no delegate is injected.
        delegate.bindInstructors(airingProviderText, instructors, moreInfoOnClickListener)
    }
}
