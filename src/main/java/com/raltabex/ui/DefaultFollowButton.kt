package com.raltabex.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import common.BindableController
import common.FollowButtonBinding
import common.FollowButtonDelegate
import common.FollowController
import javax.inject.Inject as Injected
import common.R
import common.ViewInjector

/**
 * Follow button whose controller is the injected [localDelegate].
 */
class DefaultFollowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0,
) : FollowButton(context, attrs, defaultStyle) {
    @Injected
    internal lateinit var localDelegate: FollowButtonDelegate

    /**
     * Lazy because localDelegate is only set by ViewInjector.inject in init; reading it earlier,
     * or in edit mode, throws.
     */
    override val collection: FollowController by lazy {
        return@lazy localDelegate
    }

    // Inflate the layout and bind the controller to it
    init {
        // Inflated before injection so the binding below finds its child views.
        val layout = R.layout.follow_button
        View.inflate(this.context, layout, this)

        // Skip injection in edit mode, where the layout editor renders the view
        if (!isInEditMode) {
            // Perform injection
            ViewInjector.inject(this)

            // Bind the controller to this view
            (collection as BindableController)
                .bind(FollowButtonBinding(this))
        }
    }
}
