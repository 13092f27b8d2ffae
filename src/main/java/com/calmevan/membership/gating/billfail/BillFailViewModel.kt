package com.calmevan.membership.gating.billfail

import android.content.res.Resources
import common.BaseViewModel
import javax.inject.Inject

/**
 * The bill-fail modal's state: its body and call to action come from the parameter's
 * [BillFailModalType] (a membership that ended names its tier in the body), and it holds the
 * listener of the screen that showed it.
 */
class BillFailViewModel @Inject constructor(
    val listener: BillFailModal.DismissListener,
    private val resources: Resources,
) : BaseViewModel<BillFailModalParameter>() {

    private val type: BillFailModalType get() = parameter.type

    fun bodyText(): String =
        when (val type = type) {
            is BillFailModalType.SubEndedOtherPlatform -> resources.getString(type.bodyResId, resources.getString(type.tierStringResId))
            is BillFailModalType.SubEndedLocalPlatform -> resources.getString(type.bodyResId, resources.getString(type.tierStringResId))
            else -> resources.getString(type.bodyResId)
        }

    fun ctaText(): String = resources.getString(type.ctaResId)

    /** The call to action is the host's to carry out (the store's payment page, or just "got it"). */
    fun onCtaClicked() {
        listener.onConfirm()
    }
}
