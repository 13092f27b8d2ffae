package shared

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.PostClassSummaryNavigator
import app.PostClassSummarySource
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.postclass.base.BasePostWorkoutEpoxyController
import com.calmevan.postclass.summary.PostJWOEpoxyController
import com.calmevan.postclass.summary.PostJWOSummaryFragmentParameter
import com.calmevan.ui.digital.modal.AlertModalResult
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BaseViewModel
import common.PostWorkout
import common.PostWorkoutState
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.Resource
import o.SystemResources

typealias LayoutInflaters = o.InflaterHelper

/** A fragment's tag: its class's name. */
object Tags {
    fun tagOf(fragmentClass: KClass<*>): String = common.tagOf(fragmentClass)
}

/**
 * Base of the post-workout summaries: injected through its view host's injector when attached;
 * its delegate gets the view once made and lets go of it when the view is destroyed.
 */
abstract class BasePostWorkoutFragment : DaggerViewHostFragment() {

    abstract val postWorkoutDelegate: PostWorkoutDelegate<*, *>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postWorkoutDelegate.onViewCreated(this, view)
    }

    override fun onDestroyView() {
        postWorkoutDelegate.onDestroyView()
        super.onDestroyView()
    }
}

/** The view logic of a [BasePostWorkoutFragment]: its [viewModel] and the list's [controller]. */
interface PostWorkoutDelegate<C : TypedEpoxyController<*>, VM : ViewModel> {
    val controller: C?
    val viewModel: VM

    fun onViewCreated(fragment: Fragment, view: View)

    fun onDestroyView()
}

/**
 * The just-workout summary's view model (PostJWOEpoxyController's): loads the finished workout
 * that the screen's parameter names as soon as it is made; view workout opens its details, done
 * leaves the workout, try again loads it anew.
 */
class PostJWOSummaryViewModel(
    private val parameter: PostJWOSummaryFragmentParameter,
    private val source: PostClassSummarySource,
) : ViewModel() {
    private val mutableState = MutableStateFlow(PostWorkoutState.Jwo())
    val state: StateFlow<PostWorkoutState.Jwo> = mutableState

    /** How many times the workout was asked for. */
    var loads = 0
        private set

    private var load: Job? = null

    /** The summary whose view is up now, and its screen's navigator; its delegate sets them and lets go of them. */
    internal var host: Fragment? = null
    internal var navigator: PostClassSummaryNavigator? = null

    init {
        load()
    }

    fun navigateToWorkoutDetails() {
        host?.let { navigator?.showWorkoutDetails(it, parameter.summaryId, parameter.source) }
    }

    fun doneWorkout() {
        navigator?.exitWorkout(parameter.source)
    }

    /** Loads the workout (anew after a failure); a load still running is dropped. */
    fun load() {
        load?.cancel()
        loads++
        mutableState.value = mutableState.value.copy(resource = Resource.Loading)
        load = viewModelScope.launch {
            val resource: Resource<PostWorkout, Throwable> = try {
                val workout = source.loadWorkout(parameter.summaryId)
                mutableState.value = mutableState.value.copy(workouts = workout.user?.totalWorkouts ?: 0)
                Resource.Success(PostWorkout.of(workout))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Resource.Error(e)
            }
            mutableState.value = mutableState.value.copy(resource = resource)
        }
    }
}

/**
 * The just-workout summary's view logic: its view model, made for the screen's parameter, loads
 * the finished workout; each state goes to a three-column list (added to the screen's layout)
 * through PostJWOEpoxyController.
 */
class PostJWOSummaryDelegate @Inject constructor(
    private val source: PostClassSummarySource,
    private val navigator: PostClassSummaryNavigator,
    private val systemResources: SystemResources,
) : PostWorkoutDelegate<PostJWOEpoxyController, PostJWOSummaryViewModel> {

    override lateinit var viewModel: PostJWOSummaryViewModel
        private set

    override var controller: PostJWOEpoxyController? = null
        private set

    override fun onViewCreated(fragment: Fragment, view: View) {
        val parameter = fragment.requireArguments().getParcelable<PostJWOSummaryFragmentParameter>(BaseViewModel.PARAMETER_KEY)!!
        viewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PostJWOSummaryViewModel(parameter, source) as T
        })[PostJWOSummaryViewModel::class.java]
        viewModel.host = fragment
        viewModel.navigator = navigator
        val shown = PostJWOEpoxyController(viewModel, systemResources)
        controller = shown
        val recycler = RecyclerView(view.context)
        (view as ViewGroup).addView(recycler, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        shown.spanCount = BasePostWorkoutEpoxyController.COLUMN_SIZE
        recycler.layoutManager = GridLayoutManager(recycler.context, shown.spanCount).apply { spanSizeLookup = shown.spanSizeLookup }
        recycler.adapter = shown.adapter
        viewModel.state.onEach { shown.setData(it) }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    /** This summary opens no alert modal of its own: other screens' results are not its to act on. */
    fun onAlertModalResult(result: AlertModalResult) = Unit

    override fun onDestroyView() {
        controller = null
        if (::viewModel.isInitialized) {
            viewModel.host = null
            viewModel.navigator = null
        }
    }
}
