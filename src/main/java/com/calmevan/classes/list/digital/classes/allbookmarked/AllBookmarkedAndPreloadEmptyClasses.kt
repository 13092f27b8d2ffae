/*
 * Shows an empty-state card with an icon, a title, a description and an optional bottom note. The
 * layout is inflated once at construction, and setViewDomainData then fills it from an
 * EmptyCardData.
 */
package com.calmevan.classes.list.digital.classes.allbookmarked

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.EmptyCardData
import app.EmptyCardR
import app.setShown

class AllBookmarkedAndPreloadEmptyClasses @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val title: TextView
    private val icon: ImageView
    private val description: TextView
    private val bottomNote: TextView

    init {
        // Inflating with this as the parent attaches the layout's views to this FrameLayout, so
        // the lookups below must run after it or findViewById returns null.
        View.inflate(context, EmptyCardR.layout.all_bookmarked_and_preload_empty_card, this)

        icon = findViewById(EmptyCardR.id.empty_card_icon)
        title = findViewById(EmptyCardR.id.empty_card_title)
        description = findViewById(EmptyCardR.id.empty_card_description)
        bottomNote = findViewById(EmptyCardR.id.empty_card_bottom_note)
    }

    /**
     * Each call overwrites all four views, so the same card can be refilled with new data.
     */
    fun setViewDomainData(viewDomainData: EmptyCardData) {
        icon.setImageResource(viewDomainData.iconRes())
        title.text = viewDomainData.title()
        description.text = viewDomainData.description()
        bottomNote.text = viewDomainData.bottomNote()
        // The bottom note is only shown when it has text
        bottomNote.setShown(viewDomainData.bottomNote()?.isNotEmpty() == true)
    }
}
