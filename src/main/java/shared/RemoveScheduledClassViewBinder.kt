package shared

import android.view.View
import android.widget.TextView
import o.R

/** The remove-scheduled-class modal's views (layout modal_remove_class). */
class RemoveScheduledClassViewBinder(val root: View) {
    val removeButton: View = root.findViewById(R.id.remove_scheduled_class_remove_button)
    val cancelButton: View = root.findViewById(R.id.remove_scheduled_class_cancel_button)
    val copy: TextView = root.findViewById(R.id.remove_scheduled_class_copy)
}
