/*
 * Action-completed view whose tags layout includes a text view for a tag name, which callers fill
 * in through setTagName.
 */
package com.calmevan.ui.digital.actioncompleted

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.calmevan.ui.common.actioncompleted.ActionCompletedView
import shared.R

class TagsActionCompletedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ActionCompletedView(context, attrs, defStyle) {
    override fun layoutResId() = R.layout.action_completed_tags

    private lateinit var tagNameView: TextView

    override fun setupSubViews() {
        tagNameView = findViewById(R.id.action_completed_animation_tag_name)
    }

    /**
     * setupSubViews must have run first, otherwise reading the lateinit tagNameView throws
     * UninitializedPropertyAccessException.
     */
    fun setTagName(tagName: String) {
        tagNameView.text = tagName
    }
}
