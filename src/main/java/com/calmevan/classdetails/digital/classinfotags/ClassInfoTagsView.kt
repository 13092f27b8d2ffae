/*
 * Inflates a tags layout into this frame and forwards its data to an injected delegate. Outside
 * edit mode, construction injects the delegate and attaches it to a target wrapping this view,
 * after which callers bind class details, user info and a metrics flag.
 */
package com.calmevan.classdetails.digital.classinfotags

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.ClassDetails
import o.ClassInfoTagsDelegate
import javax.inject.Inject as Injected
import o.R
import o.UserInfo
import o.ViewAttachable
import o.ViewTargetImpl
import o.ViewUtils

class ClassInfoTagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Injected
    internal lateinit var delegate: ClassInfoTagsDelegate

    init {
        inflate(context, R.layout.class_info_tags, this)
        // In layout previews injection is skipped, so the lateinit delegate stays unset and
        // binding there would throw.
        if (!isInEditMode) {
            // Injects the delegate before it is used
            ViewUtils.inject(this)
            (delegate as ViewAttachable).attach(ViewTargetImpl(this))
        }
    }

    fun setClassDetailsAndUserInfo(classDetails: ClassDetails, userInfo: UserInfo, hasMetrics: Boolean) {
        delegate.bind(classDetails, userInfo, hasMetrics)
    }
}
