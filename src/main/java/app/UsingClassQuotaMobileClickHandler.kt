package app

import android.view.View
import androidx.fragment.app.Fragment
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragmentViewModel
import com.calmevan.membership.gating.quota.`UsingClassQuotaSheetFragmentDelegateMobile$$ExternalSyntheticLambda0`
import o.checkOffset
import shared.UsingClassQuotaSheetFragmentDelegate
import javax.inject.Inject

/**
 * The using-class-quota sheet on a phone or tablet: its start-class button's click goes through the
 * sheet's D8 click lambda to [handleClick].
 */
open class UsingClassQuotaMobileClickHandler @Inject constructor(
    viewModelSource: checkOffset<UsingClassQuotaSheetFragmentViewModel>,
) : UsingClassQuotaSheetFragmentDelegate(viewModelSource) {
    override fun bindView(view: View, fragment: Fragment) {
        super.bindView(view, fragment)
        startClassButton.setOnClickListener(`UsingClassQuotaSheetFragmentDelegateMobile$$ExternalSyntheticLambda0`(this))
    }

    companion object {
        @JvmStatic
        fun handleClick(handler: UsingClassQuotaMobileClickHandler, view: View) = handler.startClass()
    }
}
