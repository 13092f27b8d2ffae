/*
 * Inflates the create-tag layout into this FrameLayout and, outside the layout editor, injects a
 * CreateTagDelegate, binds it to a TagView that wraps this view, and passes each tag item on to
 * it.
 */
package com.calmevan.tags.platform.digital.common.createtag

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject
import shared.CreateTagDelegate
import shared.PlatformExploreTagsInto
import shared.R
import shared.TagItem
import shared.TagView

class CreateTagView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  @Inject
  lateinit var delegate: CreateTagDelegate

  init {
    inflate(context, R.layout.view_create_tag, this)

    // The delegate is only set in this branch, and it is lateinit, so setTagItem needs this branch
    // to have run; inject must come before bind.
    if (!isInEditMode) {
      PlatformExploreTagsInto.inject(this)
      delegate.bind(TagView(this))
    }
  }

  fun setTagItem(tagItem: TagItem) {
    delegate.setTagItem(tagItem)
  }

}
