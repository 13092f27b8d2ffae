package shared

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.calmevan.ui.digital.button.Button
import javax.inject.Inject
import o.BaseViewDelegate
import o.R

/**
 * The Strive Score education modal's view logic (StriveScoreEducationModal): shows what Strive Score
 * is and closes the modal on its confirm button.
 */
class StriveScoreEducationDelegate @Inject constructor() : BaseViewDelegate() {

    private val title: TextView by views().bind(R.id.strive_score_education_title, TextView::class)

    private val content: TextView by views().bind(R.id.strive_score_education_content, TextView::class)

    private val confirmButton: Button by views().bind(R.id.strive_score_education_confirm, Button::class)

    fun bindViews(views: StriveScoreEducationViews, modal: DialogFragment) {
        bind(views)
        title.setText(R.string.strive_score_educational_title)
        content.setText(R.string.strive_score_educational_content)
        confirmButton.setOnClickListener { modal.dismiss() }
    }
}
