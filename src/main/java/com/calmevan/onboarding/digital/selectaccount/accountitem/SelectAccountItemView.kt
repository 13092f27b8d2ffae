/*
 * Row view that inflates its item layout, gets its delegate injected and attached to this view,
 * then hands item data to that delegate to bind.
 */
package com.calmevan.onboarding.digital.selectaccount.accountitem

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import common.ViewContainer as AttachedView
import javax.inject.Inject as Injected
import common.R
import app.SelectAccountItem as SelectAccountItemData
import o.SelectAccountItemDelegate
import o.BaseViewDelegate as ViewAttachable
import common.ViewInjector

class SelectAccountItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by ViewInjector in init; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var delegate: SelectAccountItemDelegate

    fun setSelectAccountItemViewData(accountEmail: SelectAccountItemData, accountItemState: SelectAccountItemData?) {
            delegate.bind(accountEmail, accountItemState)
    }

    init {
            View.inflate(context, R.layout.select_account_item, this)
            // Edit-mode previews skip injection, so the delegate stays unset there.
            if (!this.isInEditMode) {
                // Injection must come before the cast and bind below, which read delegate.
                ViewInjector.inject(this)
                (delegate as ViewAttachable).bind(AttachedView(this))
            }
    }
}
