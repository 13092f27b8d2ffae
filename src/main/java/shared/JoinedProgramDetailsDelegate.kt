package shared

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.JoinedProgramDetailsMobileClickListener
import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.JoinedProgramDetailsMobileCloseClickListener
import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.JoinedProgramDetailsModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.JoinedProgramDetailsModalParameter
import common.BaseViewModel
import common.JoinedProgramDetailsMobileHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.LoadedValue
import o.ProgramDetails
import o.ProgramRepository
import o.R

/**
 * The joined-program details modal's view logic (JoinedProgramDetailsModalFragment, opened from the
 * in-progress program): it loads the program's details and shows the activity indicator while they
 * load, the program's title and subtitle once loaded, or the programs' error card, whose button loads
 * them again. The close button closes the modal.
 */
class JoinedProgramDetailsDelegate @Inject constructor(
    private val repository: ProgramRepository,
) : JoinedProgramDetailsMobileHandler {

    private lateinit var fragment: JoinedProgramDetailsModalFragment
    private lateinit var views: ViewWrapper

    fun bind(views: ViewWrapper, fragment: JoinedProgramDetailsModalFragment) {
        this.views = views
        this.fragment = fragment
        views.findView(R.id.close, View::class).setOnClickListener(JoinedProgramDetailsMobileCloseClickListener(this))
        val retry = views.findView(R.id.retry_button, TextView::class)
        retry.setText(R.string.programs_error_button_text)
        retry.setOnClickListener(JoinedProgramDetailsMobileClickListener(this))
        views.findView(R.id.modal_message, TextView::class).setText(R.string.programs_error_body_text)
        load()
    }

    override fun onRefreshClick(view: View) = load()

    override fun onCloseClick(view: View) = fragment.dismiss()

    private fun load() {
        val parameter = fragment.requireArguments()
            .getParcelable<JoinedProgramDetailsModalParameter>(BaseViewModel.PARAMETER_KEY)!!
        render(LoadedValue.Loading)
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            render(
                runCatching { repository.loadProgram(parameter.programId) }
                    .fold<LoadedValue<ProgramDetails, Throwable>, ProgramDetails>({ LoadedValue.Success(it) }, { LoadedValue.Error(it) }),
            )
        }
    }

    private fun render(state: LoadedValue<ProgramDetails, Throwable>) {
        views.findView(R.id.modal_activity_indicator, View::class).isVisible = state is LoadedValue.Loading
        views.findView(R.id.modal_message, View::class).isVisible = state is LoadedValue.Error
        views.findView(R.id.retry_button, View::class).isVisible = state is LoadedValue.Error
        val title = views.findView(R.id.title, TextView::class)
        val subtitle = views.findView(R.id.subtitle, TextView::class)
        title.isVisible = state is LoadedValue.Success
        subtitle.isVisible = state is LoadedValue.Success
        if (state is LoadedValue.Success) {
            title.text = state.value.title
            subtitle.text = state.value.subtitle
        }
    }
}
