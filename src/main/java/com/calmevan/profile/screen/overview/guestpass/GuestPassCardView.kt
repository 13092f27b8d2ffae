/*
 * Shows a guest-pass card. The constructor inflates the card layout into itself, then injects a
 * delegate and binds it to the inflated child views, so inflation must come first. setCard later
 * passes a title and click listener through that delegate.
 */
package com.calmevan.profile.screen.overview.guestpass

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.card.MaterialCardView
import o.ShareMessengerActionButtonBuilder as GuestPassCardDelegate
import javax.inject.Inject
import common.ProfileR
import common.StyleR
import common.ThemeR
import common.ViewContainer
import common.ViewInjector
import o.getColorFromView as resolveViewColor

class GuestPassCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = StyleR.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyle) {
    /**
     * The setter is internal, so the injector can assign this while other modules can only read
     * it.
     */
    @Inject
    lateinit var delegate: GuestPassCardDelegate
        internal set

    init {
        inflate(context, ProfileR.layout.view_guest_pass_card, this)
        // Injection and binding are skipped in the layout editor
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
        // This runs outside the edit-mode check, so the layout editor also shows the themed
        // background.
        setCardBackgroundColor(
            resolveViewColor(
                ThemeR.color.color_background_base
            )
        )
    }

    /**
     * This needs the delegate injected and bound, which never happens in the layout editor.
     */
    fun setCard(@StringRes title: Int, onClickListener: View.OnClickListener) {
        delegate.setTitleAndClickListener(title, onClickListener)
    }
}
