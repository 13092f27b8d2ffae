package common

import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button

/** The views of the edit-block modal's layout (modal_edit_block) that its delegate binds. */
class EditBlockViews(val root: View) {
    val title: TextView = root.findViewById(o.R.id.modal_edit_block_title)
    val subtitle: TextView = root.findViewById(o.R.id.modal_edit_block_subtitle)
    val confirmButton: Button = root.findViewById(o.R.id.confirm_button)
    val cancelButton: Button = root.findViewById(o.R.id.cancel_button)
}
