package shared

import android.view.View
import androidx.fragment.app.DialogFragment
import com.calmevan.callisto.R as CallistoR
import javax.inject.Inject

/** The scheduling modal's views (layout scheduling_modal). */
class SchedulingModalViews(val root: View) {
    val background: View = root.findViewById(CallistoR.id.scheduling_modal_bg)
}

/** The scheduling modal's view logic: a tap on its background closes it. */
class SchedulingModalDelegate @Inject constructor() {
    fun bindViews(views: SchedulingModalViews, modal: DialogFragment) {
        views.background.setOnClickListener { modal.dismiss() }
    }
}
