/*
 * Reuses the header view's inflate, inject and bind sequence, swapping only the inflated layout
 * for another one.
 */
package com.calmevan.postclass.summary.header

import android.content.Context
import android.util.AttributeSet
import o.R

class PostJWOView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostClassHeaderView(context, attrs, defStyle) {

    override fun layoutId(): Int = R.layout.view_post_jwo_content
}
