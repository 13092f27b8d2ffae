/*
 * Binds a facepile chip model to up to three avatar images followed by a chip with an optional
 * icon and text. bindModel shows each avatar only when its URL is non-null, then calls bindChip
 * for margin and visibility. The chip's original start margin is captured once and reused.
 * applyTextAppearance and applyChipPadding style the text separately from binding.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView

class FacepileChipHolder @InjectedConstructor constructor(private val view: CircularRevealFrameLayout) : ChipHolderBase() {
    private val avatar1: SimpleDraweeView by getDelegatedViewFinder().viewOf(R.id.facepile_avatar_1, SimpleDraweeView::class)
    private val avatar2: SimpleDraweeView by getDelegatedViewFinder().viewOf(R.id.facepile_avatar_2, SimpleDraweeView::class)
    private val avatar3: SimpleDraweeView by getDelegatedViewFinder().viewOf(R.id.facepile_avatar_3, SimpleDraweeView::class)
    private val chipRoot: ConstraintLayout by getDelegatedViewFinder().viewOf(R.id.facepile_chip_root, ConstraintLayout::class)
    private val chipIcon: ImageView by getDelegatedViewFinder().viewOf(R.id.facepile_chip_image, ImageView::class)
    private val chipText: TextView by getDelegatedViewFinder().viewOf(R.id.facepile_chip_textview, TextView::class)
    /**
     * This is first read in bindChip, before the margin is changed, so it keeps the layout's
     * original margin after a bind sets it to 0.
     */
    private val chipDefaultMarginStart: Int by lazy { (chipRoot.layoutParams as ConstraintLayout.LayoutParams).marginStart }

    fun applyTextAppearance(style: Int) {
        chipText.setTextAppearanceRes(style)
    }

    fun applyChipPadding(paddingDp: Int) {
        // The same converted value becomes the left and right padding, while top and bottom keep
        // their current values.
        val paddingPx = view.buildTransitiondefault(paddingDp)
        chipText.setPadding(paddingPx, chipText.paddingTop, paddingPx, chipText.paddingBottom)
    }

    fun bindModel(model: FacepileChipModel) {
        // Each slot is handled on its own, so a model with only avatar2Url shows just the middle
        // avatar.
        val url1 = model.avatar1Url
        if (url1 != null) {
            showView(avatar1)
            avatar1.setImageURI(url1)
        } else {
            hideView(avatar1)
        }
        val url2 = model.avatar2Url
        if (url2 != null) {
            showView(avatar2)
            avatar2.setImageURI(url2)
        } else {
            hideView(avatar2)
        }
        val url3 = model.avatar3Url
        if (url3 != null) {
            showView(avatar3)
            avatar3.setImageURI(url3)
        } else {
            hideView(avatar3)
        }
        bindChip(model)
    }

    private fun bindChip(model: FacepileChipModel) {
        val defaultMarginStart = chipDefaultMarginStart
        val layoutParams = chipRoot.layoutParams as ConstraintLayout.LayoutParams
        if (model.avatar1Url == null && model.avatar2Url == null && model.avatar3Url == null) {
            // Without avatars the chip starts without a leading margin
            layoutParams.marginStart = 0
        } else {
            layoutParams.marginStart = defaultMarginStart
        }
        // The params are assigned back so the view applies the new margin.
        chipRoot.layoutParams = layoutParams
        // This is false when the model has neither text nor an icon, even if avatars are present.
        chipRoot.setShown(model.chipText != null || model.chipIconRes != null)
        val chipIconRes = model.chipIconRes
        if (chipIconRes != null) {
            showView(chipIcon)
            chipIcon.setImageResource(chipIconRes)
        } else {
            hideView(chipIcon)
        }
        // A null text leaves the old text in the TextView, which is only hidden.
        val chipText = model.chipText
        if (chipText != null) {
            this.chipText.setText(chipText)
            showView(this.chipText)
        } else {
            hideView(this.chipText)
        }
    }
}
