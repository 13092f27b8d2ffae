/*
 * Custom FrameLayout that inflates a feature list item layout and, outside layout editor preview,
 * injects its delegate, binds it to a wrapper of this view and passes it the icon from the styled
 * attributes. Text set later through setText also goes to that delegate, so it relies on the
 * injection done in init.
 */
package com.calmevan.circuits.education

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import shared.CircuitsEducationModalFeatureListItemDelegate
import javax.inject.Inject
import o.R
import shared.ViewWrapper
import common.ViewInjector.injectView
import app.withStyledAttributes

class CircuitsEducationModalFeatureListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: CircuitsEducationModalFeatureListItemDelegate

    init {
        inflate(context, R.layout.education_modal_feature_list_item, this)

        // Injection and binding are skipped in the layout editor preview.
        if (isInEditMode.not()) {
            injectView(this)

            delegate.bind(ViewWrapper(this))
        }

        withStyledAttributes(
            attrs = attrs,
            styleable = R.styleable.CircuitsFeatureListItem
        ) {
            // Checked again because the lateinit delegate is never injected in edit mode, and
            // reading it there would throw.
            if (isInEditMode.not()) {
                delegate.setIcon(
                    icon = getDrawable(R.styleable.CircuitsFeatureListItem_android_icon)
                )
            }
        }
    }

    fun setText(text: String?) {
        delegate.setText(
            text = text
        )
    }
}
