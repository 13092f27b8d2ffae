/*
 * Renders one paywall comparison row: it inflates a layout into itself, keeps references to the
 * title, description and two availability columns, and bind copies a ComparisonPaywallItem into
 * them. Each column is an icon and a text view whose visibility depends on a PaywallAvailability
 * state. Unlike the plain comparison row, the background is set on every bind from the selected
 * flag. bind returns this so creation and binding chain together.
 */
package com.calmevan.membership.common.ui.comparisonpaywall

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import shared.BaseR
import shared.ComparisonPaywallItem
import shared.PaywallAvailability
import shared.R

class ComparisonPaywallItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init right after inflation; the ids must exist in the inflated layout or
     * findViewById yields null.
     */
    private val titleView: TextView
    private val descView: TextView
    private val appOneIcon: ImageView
    private val appOneText: TextView
    private val appPlusIcon: ImageView
    private val appPlusText: TextView

    init {
        View.inflate(context, R.layout.comparison_paywall_item, this)

        titleView = findViewById(R.id.comparison_paywall_item_title)
        descView = findViewById(R.id.comparison_paywall_item_desc)
        appOneIcon = findViewById(R.id.comparison_paywall_item_app_one_availability_icon)
        appOneText = findViewById(R.id.comparison_paywall_item_app_one_availability_text)
        appPlusIcon = findViewById(R.id.comparison_paywall_item_app_plus_availability_icon)
        appPlusText = findViewById(R.id.comparison_paywall_item_app_plus_availability_text)
    }

    fun bind(item: ComparisonPaywallItem, selected: Boolean): ComparisonPaywallItemView {
        titleView.text = item.title
        // A null description collapses the view with GONE so the row shrinks.
        if (item.description == null) {
            descView.visibility = View.GONE
        } else {
            descView.text = item.description
            descView.visibility = View.VISIBLE
        }

        // First column reflects monthly availability, second reflects annual.
        bindAvailability(appOneIcon, appOneText, item.isMonthlyAvailable)
        bindAvailability(appPlusIcon, appPlusText, item.isAnnualAvailable)

        // Set on every call, so rebinding a view always matches the current selection: black when
        // not selected, slate_3 when selected.
        setBackgroundColor(
            context.resources.getColor((if (!selected) BaseR.color.black else BaseR.color.slate_3))
        )

        return this
    }

    /**
     * Hidden hides both the icon and the text, leaving the column blank. Available shows only the
     * icon, and Other and Custom both show their text with the icon hidden.
     */
    private fun bindAvailability(icon: ImageView, text: TextView, state: PaywallAvailability) {
        when (state) {
            PaywallAvailability.Hidden -> {
                icon.visibility = View.GONE
                text.visibility = View.GONE
            }
            PaywallAvailability.Available -> {
                text.visibility = View.GONE
                icon.visibility = View.VISIBLE
            }
            is PaywallAvailability.Other -> {
                icon.visibility = View.GONE
                text.text = state.text
                text.visibility = View.VISIBLE
            }
            is PaywallAvailability.Custom -> {
                icon.visibility = View.GONE
                text.text = state.text
                text.visibility = View.VISIBLE
            }
        }
    }
}
