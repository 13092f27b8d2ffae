package shared

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.BookmarkManager
import app.PostClassSummaryNavigator
import app.PostClassSummarySource
import app.PostClassViewModel
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.postclass.summary.PostClassEpoxyController
import com.calmevan.postclass.summary.PostClassSummaryFragmentParameter
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.R
import o.RideApi
import o.SystemResources

typealias LayoutInflaterUtils = o.InflaterHelper

typealias TagUtils = ClassNames

/** What the post-class summary's list shows. */
typealias PostClassViewState = common.PostWorkoutState.Loaded

/**
 * Base of the screens whose content is an Epoxy list that a delegate drives: injected through
 * its view host's injector when attached; its delegate gets the view once made and lets go of it
 * when the view is destroyed.
 */
abstract class BaseEpoxyFragment : DaggerViewHostFragment() {

    abstract val epoxyDelegate: EpoxyFragmentDelegate<*, *>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyDelegate.onViewCreated(this, view)
    }

    override fun onDestroyView() {
        epoxyDelegate.onDestroyView()
        super.onDestroyView()
    }
}

/** The view logic of a [BaseEpoxyFragment]: its list's [controller] shows each state of type VS. */
interface EpoxyFragmentDelegate<C : TypedEpoxyController<VS>, VS> {
    val controller: C?

    fun onViewCreated(fragment: Fragment, view: View)

    fun onDestroyView()
}

/**
 * The post-class summary's view logic (app/PostClassSummaryViewDelegate.kt is another version's,
 * kept out): its view model, made for the screen's parameter, loads the finished workout and the
 * recommended classes (from the ride service); each
 * state it holds goes to the screen's list (recycler_view, three columns) through
 * PostClassEpoxyController, and the bottom gradient shows in the vertical design only.
 */
class PostClassSummaryDelegate @Inject constructor(
    private val source: PostClassSummarySource,
    private val rides: RideApi,
    private val navigator: PostClassSummaryNavigator,
    private val bookmarkManager: BookmarkManager,
    private val systemResources: SystemResources,
) : EpoxyFragmentDelegate<PostClassEpoxyController, PostClassViewState> {

    lateinit var viewModel: PostClassViewModel
        private set

    override var controller: PostClassEpoxyController? = null
        private set

    override fun onViewCreated(fragment: Fragment, view: View) {
        val parameter = fragment.requireArguments().getParcelable<PostClassSummaryFragmentParameter>(BaseViewModel.PARAMETER_KEY)!!
        viewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PostClassViewModel(parameter, source, rides) as T
        })[PostClassViewModel::class.java]
        viewModel.host = fragment
        viewModel.navigator = navigator
        val shown = PostClassEpoxyController(bookmarkManager, viewModel, systemResources)
        controller = shown
        val recycler = view.findViewById<RecyclerView>(R.id.recycler_view)
        recycler.layoutManager = GridLayoutManager(recycler.context, SPAN_COUNT).apply { spanSizeLookup = shown.spanSizeLookup }
        recycler.adapter = shown.adapter
        val bottomGradient = view.findViewById<View>(R.id.fragment_post_class_summary_bottom_gradient)
        shown.spanCount = SPAN_COUNT
        viewModel.state.onEach { state ->
            bottomGradient.visibility = if (state.displayOptions.useFullScreenDesign) View.GONE else View.VISIBLE
            shown.setData(state)
        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        controller = null
        if (::viewModel.isInitialized) {
            viewModel.host = null
            viewModel.navigator = null
        }
    }

    companion object {
        private const val SPAN_COUNT = 3
    }
}
