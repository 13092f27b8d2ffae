/*
 * Inflates the feed item header layout into this ConstraintLayout and leaves all header rendering
 * to an injected binder. setHeaderData passes the user, both timestamps and the text straight to
 * it. The binder is injected and bound in init, so it is ready before any call from outside.
 */
package com.calmevan.useractivityfeed.core.epoxy.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.useractivityfeed.common.dto.FeedItemUser
import javax.inject.Inject as BindDelegate
import o.FeedItemHeaderBinder
import o.Injector
import o.R
import o.ViewBindingAdapter
import org.joda.time.DateTime

class FeedItemHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is lateinit. In edit mode, init never assigns it, so calling setHeaderData there throws
     * UninitializedPropertyAccessException.
     */
    @BindDelegate
    lateinit var delegate: FeedItemHeaderBinder
        internal set

    fun setHeaderData(user: FeedItemUser, messageDateTime: DateTime, publishDateTime: DateTime, text: String) {
        delegate.bindHeaderData(user, messageDateTime, publishDateTime, text)
    }

    init {
        View.inflate(context, R.layout.view_feed_item_header, this)
        if (!isInEditMode) {
            Injector.inject(this)
            delegate.bind(ViewBindingAdapter(this))
        }
    }
}
