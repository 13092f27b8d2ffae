/*
 * Fills a membership card with a title, subtitle, button label and click listener, and shows or
 * hides its limited-offer views. The limited-offer flag also picks which title view receives the
 * text. bind expects the card's root view.
 */
package app

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.google.android.material.card.MaterialCardView
import com.calmevan.ui.digital.button.Button

/**
 * A section that contains membership options.
 *
 * @constructor Create a new configuration for this section.
 * @param id Item ID.
 * @param title Section title.
 * @param subtitle Section subtitle.
 */
public class SeeMembershipsSection(
    id: String,
    private val title: String,
    private val subtitle: String,
    private val buttonText: String,
    private val listener: View.OnClickListener,
    private val isLimitedTimeOffer: Boolean = false
) : Section(id) {

    /**
     * Built once, so headNames hands back the same one-element array on every call.
     */
    private val names = arrayOf(id)

    public override fun headNames(): Array<String> = names

    public override fun bind(get: Any?) {
        // Unchecked cast: any view other than a MaterialCardView throws ClassCastException.
        bindCard(get as MaterialCardView)
    }

    @LayoutRes
    override fun layoutId(): Int = R.layout.see_memberships_card

    fun bindCard(binding: MaterialCardView) {
        // The title id depends on the offer flag, and the other title view is not touched here.
        val titleView = binding.findViewById<TextView>(titleId())
        titleView.text = title
        ViewUtils.showView(titleView)

        binding.findViewById<TextView>(R.id.see_memberships_subtitle).text = subtitle

        binding.findViewById<Button>(R.id.see_memberships_button).apply {
            setOnClickListener(listener)
            text = buttonText
        }

        val limitedOfferView = binding.findViewById<View>(R.id.see_memberships_limited_time_offer_views)
        // Set on every bind from the flag, so these views always follow the current
        // isLimitedTimeOffer value.
        ViewUtils.setShown(limitedOfferView, isLimitedTimeOffer)
    }

    @IdRes
    private fun titleId(): Int =
        if (isLimitedTimeOffer) R.id.see_memberships_title_limited_offer else R.id.see_memberships_title
}
