/*
 * URL span built with a null URL whose drawing and click handling only delegate to URLSpan.
 */
package com.raltabex.common.android.util

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

class ClickableUrlSpan protected constructor() : URLSpan(null as String?) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
    }

    override fun onClick(view: View) {
        super.onClick(view)
    }
}
