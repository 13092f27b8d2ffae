package shared

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import common.R
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragmentViewModel
import o.checkOffset
import javax.inject.Inject

/**
 * View logic of the using-class-quota sheet (fragment_use_class_quota): the title, from the view
 * model's title and its arguments, and the start-class button, which uses the quota: the view model
 * hands the answer to the sheet's host (UsingClassQuotaSheetFragment.QuotaListener), and closing the
 * sheet its dismissal. Its phone form is app.UsingClassQuotaMobileClickHandler, its TV form
 * [UsingClassQuotaTvSheetDelegate]; the sheet's module picks one by platform.
 */
abstract class UsingClassQuotaSheetFragmentDelegate(
    private val viewModelSource: checkOffset<UsingClassQuotaSheetFragmentViewModel>,
) {
    protected lateinit var startClassButton: TextView

    fun layoutRes(): Int = R.layout.fragment_use_class_quota

    open fun bindView(view: View, fragment: Fragment) {
        val viewModel = viewModelSource.get()
        view.findViewById<TextView>(R.id.use_quota_title).text =
            view.resources.getString(viewModel.getTitleRes(), *viewModel.getArgs())
        startClassButton = view.findViewById<TextView>(R.id.use_quota_start_class_button).apply {
            setText(R.string.membership_gating_use_quota_button_text)
        }
    }

    /** The member takes the class on the quota. */
    fun startClass() {
        viewModelSource.get().submit(true)
    }

    fun onClose() {
        viewModelSource.get().onClose()
    }
}

/** The sheet on a TV: the start-class button takes the focus (there is no touch). */
class UsingClassQuotaTvSheetDelegate @Inject constructor(
    viewModelSource: checkOffset<UsingClassQuotaSheetFragmentViewModel>,
) : app.UsingClassQuotaMobileClickHandler(viewModelSource) {
    override fun bindView(view: View, fragment: Fragment) {
        super.bindView(view, fragment)
        startClassButton.requestFocus()
    }
}
