/*
 * Binds a list row whose secondary text shows the disclaimer with its link phrase made tappable,
 * calling the content's onLinkClicked when tapped.
 */
package app

import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod

/**
 * List item whose text carries a clickable link.
 */
class DisclaimerLinkItem @Injectable constructor(config: ItemConfig<ItemContent>) : BoundItem(config) {

    override fun onBind(
        holder: BindingHolder,
        header: ScopeOwner
    ) {
        super.onBind(holder, header)
        bindLinkText()
    }

    private fun bindLinkText() {
        val fullString: SpannableString = content().getDisclaimerText()
        val spanString = content().linkText()

        // The span starts at the first occurrence of the link phrase in the disclaimer.
        LinkSpans.setClickableSpan(
            fullString,
            fullString.indexOf(spanString),
            spanString,
            null,
            onClick = { content().onLinkClicked() },
        )

        getContentText2().apply {
            text = fullString
            // Clickable spans get no taps without LinkMovementMethod.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }
}
