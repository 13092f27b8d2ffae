/*
 * A FrameLayout that inflates the bookmark layout and, outside the layout editor, has a delegate
 * injected and bound to a host that wraps this view. Icon and icon-tint resource IDs from XML go
 * through the same public setters that callers use, and those setters forward to the delegate
 * along with the bookmarked state.
 */
package com.calmevan.ui.digital.bookmark

import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import common.BookmarkDelegate
import common.RootViewHost
import common.ViewHost
import common.BindableDelegate
import common.ViewInjector
import javax.inject.Inject as Injected
import common.R
import common.ViewAttributes
import android.content.Context

class Bookmark @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

  @field:Injected
  internal lateinit var delegate: BookmarkDelegate

  init {
    View.inflate(context, R.layout.bookmark, this)
    if (!isInEditMode) {
      ViewInjector.inject(this)
      (delegate as BindableDelegate).bind(RootViewHost(this) as ViewHost)
    }
    if (!isInEditMode) {
      // The typed array is the receiver of this block and is aliased as array.
      ViewAttributes.withStyledAttributes(this, attrs, R.styleable.Bookmark) { val array = this
        val icon = array.getResourceId(R.styleable.Bookmark_icon, 0)
        // A resource ID of 0 means the attribute is absent, so setIcon is skipped.
        if (icon != 0) {
          setIcon(icon)
        }
        // The tint is read as a color resource ID, not as a resolved color, which matches the
        // @ColorRes parameter of setIconTint.
        val iconTint = array.getResourceId(R.styleable.Bookmark_icon_tint, 0)
        if (iconTint != 0) {
          setIconTint(iconTint)
        }
      }
    }
  }

  fun setBookmarked(bookmarked: Boolean) {
    delegate.setBookmarked(bookmarked)
  }

  fun setIcon(@DrawableRes resId: Int) {
    delegate.setIcon(resId)
  }

  fun setIconTint(@ColorRes resId: Int) {
    delegate.setIconTint(resId)
  }
}
