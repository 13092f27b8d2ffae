package common

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.FragmentNavigator
import app.ProgramOverviewQuery
import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingParameter
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadFragment
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadLaunchedFrom
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import o.LoadedValue
import o.OnboardingContent
import o.OnboardingSlide
import o.ProgramsRepository
import timber.log.Timber
import javax.inject.Inject

/**
 * The program onboarding screen's view model (ProgramOnboardingFragment, o.ProgramOnboardingDelegate;
 * opened by the join button of a program not joined): it loads the program's overview
 * (ProgramsRepository) into the onboarding's content, the program's onboarding image above two
 * slides (the program's name with its description, then its number of classes), and tries again
 * when asked or, after a failed load, when the screen shows again. Next scrolls to the slide after
 * the settled one; start opens the week ahead of the program's first week, launched from the
 * onboarding. Closing pops the screen.
 */
class OnboardingViewModel @Inject constructor(
    private val repository: ProgramsRepository,
    private val navigator: FragmentNavigator,
    private val context: Context,
) : BaseViewModel<ProgramOnboardingParameter>() {

    private val state = MutableStateFlow<LoadedValue<OnboardingContent, Throwable>>(LoadedValue.Loading)
    val onboardingState: StateFlow<LoadedValue<OnboardingContent, Throwable>> = state

    private val positions = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val scrollPosition: Flow<Int> = positions

    private var program: ProgramOverviewQuery.Program? = null
    private var page = 0
    private var job: Job? = null

    /** The screen's first start loads the content; a later one (a new view) keeps what is there. */
    fun start() {
        if (job == null) load()
    }

    /** Each time the screen shows: a failed load is tried again. */
    fun refresh() {
        if (state.value.isError()) load()
    }

    fun retry() = load()

    private fun load() {
        job?.cancel()
        state.value = LoadedValue.Loading
        job = viewModelScope.launch {
            state.value = try {
                val loaded = repository.fetchProgramOverview(parameter.programId)
                program = loaded
                LoadedValue.Success(contentOf(loaded))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Could not load the onboarding of program %s", parameter.programId)
                LoadedValue.Error(e)
            }
        }
    }

    private fun contentOf(program: ProgramOverviewQuery.Program): OnboardingContent {
        val classes = program.programMetaData.fragments.programMetaDataInfo.totalNumClasses
        return OnboardingContent(
            program.onboardingImageUrl,
            listOf(
                OnboardingSlide(program.name, program.description),
                OnboardingSlide(
                    context.resources.getQuantityString(R.plurals.unjoined_program_info_placeholder_text, classes, classes),
                    null,
                ),
            ),
        )
    }

    /** The carousel settled on [position] (NO_POSITION, -1, while no page is fully shown). */
    fun onPageSettled(position: Int) {
        if (position >= 0) page = position
    }

    /** Scrolls to the slide after the settled one, if there is one. */
    fun onNextClicked() {
        val count = state.value.valueOrNull()?.slides?.size ?: return
        if (page + 1 < count) positions.tryEmit(page + 1)
    }

    /** Opens the week ahead of the program's first week; a program without weeks has nothing to start. */
    fun onStartClicked() {
        val weekId = program?.weekIds?.firstOrNull()
        if (weekId == null) {
            Timber.w("Program %s has no week to start", parameter.programId)
            return
        }
        navigator.show(WeekAheadFragment.newInstance(weekId, parameter.source, WeekAheadLaunchedFrom.Onboarding))
    }

    fun onClosed() = navigator.popUntil(TAG)

    companion object {
        /** The tag and back stack name the onboarding is shown under. */
        const val TAG = "ProgramOnboardingFragment"
    }
}
