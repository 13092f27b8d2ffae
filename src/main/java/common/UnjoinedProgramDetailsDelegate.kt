package common

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.DescriptionModel
import app.FragmentNavigator
import app.ProgramOverviewQuery
import com.calmevan.trainingprograms.digital.unjoined.UnjoinedProgramDetailsParameter
import com.calmevan.trainingprograms.digital.unjoined.epoxy.description.ProgramDescription
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.ProgramsRepository
import timber.log.Timber
import javax.inject.Inject

/**
 * The view logic of the details of a program the member has not joined (UnjoinedProgramDetailsFragment,
 * opened from a program of the programs landing's browse page): it loads the program's overview by
 * its id (ProgramsRepository, ProgramOverviewQuery) and shows a progress bar while it loads, then
 * the program's name, its number of classes and its description; a failed load shows the unjoined
 * program's error text and a button that loads again. Back closes the screen.
 */
class UnjoinedProgramDetailsDelegate @Inject constructor(
    private val repository: ProgramsRepository,
    private val navigator: FragmentNavigator,
) {

    private lateinit var view: View
    private lateinit var fragment: Fragment
    private var job: Job? = null

    fun onViewCreated(view: View, fragment: Fragment) {
        this.view = view
        this.fragment = fragment
        view.findViewById<View>(R.id.retry_button).setOnClickListener { load() }
        load()
    }

    fun onBackPressed() {
        navigator.popUntil(UNJOINED_PROGRAM_DETAILS_TAG)
    }

    private fun load() {
        val parameter = fragment.requireArguments()
            .getParcelable<UnjoinedProgramDetailsParameter>(BaseViewModel.PARAMETER_KEY)!!
        job?.cancel()
        render(null, loading = true)
        job = fragment.viewLifecycleOwner.lifecycleScope.launch {
            val program = try {
                repository.fetchProgramOverview(parameter.programId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Could not load program %s", parameter.programId)
                null
            }
            render(program, loading = false)
        }
    }

    private fun render(program: ProgramOverviewQuery.Program?, loading: Boolean) {
        val failed = program == null && !loading
        view.findViewById<View>(R.id.progress_bar).isVisible = loading
        view.findViewById<View>(R.id.error_message).isVisible = failed
        view.findViewById<View>(R.id.retry_button).isVisible = failed
        val name = view.findViewById<TextView>(R.id.program_name)
        val info = view.findViewById<TextView>(R.id.program_info)
        val description = view.findViewById<ViewGroup>(R.id.program_description_container)
        name.isVisible = program != null
        info.isVisible = program != null
        description.isVisible = program?.description != null
        if (program != null) {
            val count = program.programMetaData.fragments.programMetaDataInfo.totalNumClasses
            name.text = program.name
            info.text = view.resources.getQuantityString(R.plurals.unjoined_program_info_placeholder_text, count, count)
            program.description?.let { showDescription(description, it) }
        }
    }

    /** The description as the program pages show it (DescriptionModel), without the name, which the screen shows above. */
    private fun showDescription(container: ViewGroup, text: String) {
        val model = DescriptionModel(text, null)
        val shown = container.getChildAt(0) as? ProgramDescription
            ?: (model.createView(container.context) as ProgramDescription).also { container.addView(it) }
        model.bind(shown)
    }

    companion object {
        /** The tag and back stack name the details screen is shown under. */
        const val UNJOINED_PROGRAM_DETAILS_TAG = "UnjoinedProgramDetailsFragment"
    }
}
