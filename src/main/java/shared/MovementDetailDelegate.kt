package shared

import android.view.View
import android.widget.TextView
import com.calmevan.inclass.circuits.detail.CircuitsDetailModalViewModelAbstractParameter
import com.calmevan.ui.common.modal.ModalFragment
import common.BaseViewModel
import javax.inject.Inject
import o.R

/**
 * The in-class movement detail modal's view logic (CircuitsMovementDetailModal): the movement's
 * name as the title and its detail under it; a modal without a detail hides that line.
 */
class MovementDetailDelegate @Inject constructor() {
    fun bindView(view: View, modal: ModalFragment) {
        val parameter = modal.requireArguments()
            .getParcelable<CircuitsDetailModalViewModelAbstractParameter>(BaseViewModel.PARAMETER_KEY)!!
        view.findViewById<TextView>(R.id.modal_circuits_movement_detail_title).text = parameter.name
        val detail = view.findViewById<TextView>(R.id.modal_circuits_movement_detail_subtitle)
        detail.text = parameter.detail
        detail.visibility = if (parameter.detail.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
