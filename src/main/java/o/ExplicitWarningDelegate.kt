package o

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.calmevan.explicitwarning.digital.ExplicitWarningModalFragment
import com.calmevan.explicitwarning.digital.ExplicitWarningParameter
import common.BaseViewModel
import javax.inject.Inject

/**
 * The explicit-warning modal's view logic: its tag and title say how explicit the class is (a
 * rating of 2 or more is very explicit), the "don't show again" row toggles its check box, and
 * continue (or back) closes the modal.
 */
class ExplicitWarningDelegate @Inject constructor() {

    private var fragment: ExplicitWarningModalFragment? = null

    @Suppress("DEPRECATION")
    fun bind(views: ViewFinder, fragment: ExplicitWarningModalFragment) {
        this.fragment = fragment
        val parameter = fragment.requireArguments().getParcelable<ExplicitWarningParameter>(BaseViewModel.PARAMETER_KEY)
        val veryExplicit = (parameter?.explicitType ?: 0) >= 2
        views.requireView(ExplicitWarningR.id.explicit_warning_tag, TextView::class)
            .setText(if (veryExplicit) ExplicitWarningR.string.very_explicit else ExplicitWarningR.string.explicit)
        views.requireView(ExplicitWarningR.id.explicit_warning_title, TextView::class)
            .setText(if (veryExplicit) ExplicitWarningR.string.very_explicit_warning_title else ExplicitWarningR.string.explicit_warning_title)
        val checkBox = views.requireView(ExplicitWarningR.id.explicit_warning_check_box, CheckBox::class)
        views.requireView(ExplicitWarningR.id.explicit_warning_dont_show_container, View::class)
            .setOnClickListener { checkBox.toggle() }
        views.requireView(ExplicitWarningR.id.explicit_warning_button, View::class)
            .setOnClickListener { onDismiss() }
    }

    /** Closes the modal; a later call (back after continue) is ignored by the modal. */
    fun onDismiss() {
        fragment?.dismiss()
    }
}
