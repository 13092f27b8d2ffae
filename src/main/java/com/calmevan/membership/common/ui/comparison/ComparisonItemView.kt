/*
 * Shows one comparison row by inflating a layout into this ConstraintLayout and caching its title,
 * description and two availability columns. Each column is an icon plus a text view, and exactly
 * one of them is shown per state. bind fills every field from a ComparisonItem and returns this,
 * so callers can create and bind a row in one expression.
 */
package com.calmevan.membership.common.ui.comparison

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import shared.Availability
import shared.BaseR
import shared.ComparisonItem
import shared.R

class ComparisonItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up once in init after inflation, so bind never searches the hierarchy again.
     */
    private val titleView: TextView
    private val descView: TextView
    private val appOneIcon: ImageView
    private val appOneText: TextView
    private val appPlusIcon: ImageView
    private val appPlusText: TextView

    init {
        View.inflate(context, R.layout.comparison_item, this)

        titleView = findViewById(R.id.comparison_item_title)
        descView = findViewById(R.id.comparison_item_desc)
        appOneIcon = findViewById(R.id.comparison_item_app_one_availability_icon)
        appOneText = findViewById(R.id.comparison_item_app_one_availability_text)
        appPlusIcon = findViewById(R.id.comparison_item_app_plus_availability_icon)
        appPlusText = findViewById(R.id.comparison_item_app_plus_availability_text)
    }

    /**
     * When isEven is false the background is left untouched, so only even rows change color.
     */
    fun bind(item: ComparisonItem, isEven: Boolean): ComparisonItemView {
        titleView.text = item.title
        // GONE rather than INVISIBLE, so a row without a description takes no vertical space.
        if (item.description == null) {
            descView.visibility = View.GONE
        } else {
            descView.text = item.description
            descView.visibility = View.VISIBLE
        }

        // The monthly flag drives the first column and the annual flag drives the second.
        bindAvailability(appOneIcon, appOneText, item.isMonthlyAvailable)
        bindAvailability(appPlusIcon, appPlusText, item.isAnnualAvailable)

        if (isEven) {
            setBackgroundColor(context.resources.getColor(BaseR.color.gray_1))
        }

        return this
    }

    /**
     * Available shows only the icon; every other state hides the icon and shows text. Unavailable
     * shows a fixed dash, while Custom and Other show their own text the same way.
     */
    private fun bindAvailability(icon: ImageView, text: TextView, state: Availability) {
        when (state) {
            Availability.Available -> {
                text.visibility = View.GONE
                icon.visibility = View.VISIBLE
            }
            Availability.Unavailable -> {
                icon.visibility = View.GONE
                text.visibility = View.VISIBLE
                text.text = "—"
            }
            is Availability.Custom -> {
                icon.visibility = View.GONE
                text.text = state.text
                text.visibility = View.VISIBLE
            }
            is Availability.Other -> {
                icon.visibility = View.GONE
                text.text = state.text
                text.visibility = View.VISIBLE
            }
        }
    }
}
