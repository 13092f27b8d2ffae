/*
 * A Material card that inflates its user content layout, has a UserCardDelegate injected and bound
 * to a ViewContainer around itself, and takes its background from a theme color attribute. Both
 * public methods pass straight to that delegate, so they rely on the injection in init.
 */
package com.calmevan.profile.screen.overview.user

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import o.DelegateBase
import javax.inject.Inject
import o.MaterialR
import o.R
import o.ThemeR
import o.UserCardDelegate
import o.UserEditModel
import o.ViewColors
import app.ViewContainer
import common.ViewInjector

class UserCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = MaterialR.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: UserCardDelegate

    init {
        inflate(context, R.layout.view_user_card_content, this)
        // Injection and delegate binding are skipped in the layout preview.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            (delegate as DelegateBase).bind(ViewContainer(this))
        }
        // This runs outside the edit-mode check, so the themed background also shows in the layout
        // preview.
        setCardBackgroundColor(ViewColors.resolveColor(this, ThemeR.attr.color_background_base))
    }

    /**
     * onSuccess defaults to a no-op when the caller passes nothing.
     */
    fun setUserEditModel(model: UserEditModel, onSuccess: () -> Unit = {}) {
        delegate.setUserEditModel(model, onSuccess)
    }

    fun updateHead() {
        delegate.updateHead()
    }
}
