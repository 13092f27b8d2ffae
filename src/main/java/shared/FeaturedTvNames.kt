package shared

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ApiResult
import app.HomeScreenRepository
import com.calmevan.callisto.R as CallistoR
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import o.StacksRepository
import timber.log.Timber

// The names that the TV featured screen (com.calmevan.featured.digital.FeaturedFragmentTv, view logic
// FeaturedFragmentDelegateTv over FeaturedTvDelegateBase) reads from here.

/** The TV featured screen's views: its list (featured_recycler in fragment_featured). */
class FeaturedBinding(val root: View) {
    val recyclerView: RecyclerView = root.findViewById(CallistoR.id.featured_recycler)
}

/** The member's class stack, as the featured screen lists it: the classes' titles, in the stack's order. */
data class FeaturedStacks(val titles: List<String>)

/** The featured page: its modules' titles, in the page's order, and the member's stack when it could be read. */
data class FeaturedContent(val titles: List<String>, val stacks: FeaturedStacks?)

/** What the featured list shows. */
sealed class FeaturedState {
    object Loading : FeaturedState()
    object Error : FeaturedState()
    class Loaded(val content: FeaturedContent) : FeaturedState()
}

/**
 * The TV featured screen's view model: asks the pages server for the home page (HomeScreenRepository.pages)
 * and the stacks server for the member's stack (StacksRepository.fetchStack); a failed page is the error
 * state, a failed stack only leaves the stacks section out. [focusEvents] tells the screen to give the
 * focus back to the view that last held it.
 */
class FeaturedViewModel @Inject constructor(
    private val pages: HomeScreenRepository,
    private val stacksRepository: StacksRepository,
) : ViewModel() {
    private val _state = MutableStateFlow<FeaturedState>(FeaturedState.Loading)
    val state: StateFlow<FeaturedState> = _state
    private val focus = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val focusEvents: Flow<Unit> = focus
    private var job: Job? = null

    fun load() {
        job?.cancel()
        _state.value = FeaturedState.Loading
        job = viewModelScope.launch {
            _state.value = when (val result = pages.pages()) {
                is ApiResult.Success -> FeaturedState.Loaded(
                    FeaturedContent(result.value.data.mapNotNull { it.title }, loadStacks())
                )
                is ApiResult.Failure -> {
                    Timber.w(result.error, "Could not load the featured page")
                    FeaturedState.Error
                }
            }
        }
    }

    private suspend fun loadStacks(): FeaturedStacks? = try {
        FeaturedStacks(stacksRepository.fetchStack().classes.map { it.content.title })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.w(e, "Could not load the stack")
        null
    }

    /** The focus left the stacks section's first class (D-pad left): the screen refocuses the last focused view. */
    fun onFocusLeftFromFirstItem() {
        focus.tryEmit(Unit)
    }
}

/** Keeps the last view that held the focus inside the tracked list. */
class FocusTracker @Inject constructor() {
    private var last = WeakReference<View?>(null)

    fun track(list: ViewGroup) {
        list.viewTreeObserver.addOnGlobalFocusChangeListener(ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
            var view: View? = newFocus
            while (view != null && view !== list) view = view.parent as? View
            if (view === list && newFocus !== list) last = WeakReference(newFocus)
        })
    }

    fun lastFocusedView(): View? = last.get()
}

/** Makes the featured list's controller; [retry] is what the error card's button does. */
class FeaturedModelFactory @Inject constructor() {
    fun controller(retry: () -> Unit) = FeaturedController(retry)
}

/** The featured screen's navigator, analytics, configuration and image loader: the TV screen calls nothing on them. */
class FeaturedNavigator @Inject constructor()
class FeaturedAnalytics @Inject constructor()
class FeaturedConfig @Inject constructor()
class FeaturedImageLoader @Inject constructor()

/** The featured list's rows: built from the state ([setData]), with sections added after it ([add]). */
class FeaturedController(private val retry: () -> Unit) {
    val adapter = FeaturedAdapter()
    lateinit var recyclerView: RecyclerView
        private set

    fun attach(recycler: RecyclerView) {
        recyclerView = recycler
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = adapter
    }

    fun setData(state: FeaturedState) = adapter.show(
        when (state) {
            FeaturedState.Loading -> listOf(FeaturedRow.Loading)
            FeaturedState.Error -> listOf(FeaturedRow.Error(retry))
            is FeaturedState.Loaded -> state.content.titles.map { FeaturedRow.Title(it) }
        }
    )

    fun add(section: StacksSection) = adapter.show(adapter.rows + FeaturedRow.Stacks(section))
}

sealed class FeaturedRow {
    object Loading : FeaturedRow()
    class Error(val retry: () -> Unit) : FeaturedRow()
    class Title(val title: String) : FeaturedRow()
    class Stacks(val section: StacksSection) : FeaturedRow()
}

class FeaturedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var rows: List<FeaturedRow> = emptyList()
        private set

    fun show(rows: List<FeaturedRow>) {
        this.rows = rows
        notifyDataSetChanged()
    }

    /** The position of the section's row; -1 when the list doesn't hold it. */
    fun positionOf(section: StacksSection): Int = rows.indexOfFirst { it is FeaturedRow.Stacks && it.section === section }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = when (rows[position]) {
        FeaturedRow.Loading -> LOADING
        is FeaturedRow.Error -> ERROR
        is FeaturedRow.Title -> TITLE
        is FeaturedRow.Stacks -> STACKS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val row: View = when (viewType) {
            LOADING -> ProgressBar(context)
            ERROR -> LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(context).apply { setText(CallistoR.string.featured_error_body_text) })
                addView(Button(context).apply { setText(CallistoR.string.featured_error_button_text) })
            }
            TITLE -> TextView(context)
            else -> FrameLayout(context)
        }
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = rows[position]) {
            FeaturedRow.Loading -> Unit
            is FeaturedRow.Error -> (holder.itemView as ViewGroup).getChildAt(1).setOnClickListener { item.retry() }
            is FeaturedRow.Title -> (holder.itemView as TextView).text = item.title
            is FeaturedRow.Stacks -> (holder.itemView as FrameLayout).apply {
                removeAllViews()
                addView(item.section.createView(context))
            }
        }
    }

    private companion object {
        const val LOADING = 0
        const val ERROR = 1
        const val TITLE = 2
        const val STACKS = 3
    }
}

/**
 * The stacks section of the TV featured list: its label and the stack's classes in a row, each focusable.
 * A class that takes the focus scrolls the list to the section ([onFocused]); D-pad left on the first class
 * calls [onFocusLeftFromFirstItem].
 */
class StacksSection(
    private val label: String,
    private val stacks: FeaturedStacks,
    private val onFocusLeftFromFirstItem: () -> Unit,
    private val onFocused: (StacksSection) -> Unit,
) {
    fun addTo(controller: FeaturedController) = controller.add(this)

    fun createView(context: Context): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context).apply { text = label })
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            stacks.titles.forEachIndexed { index, title ->
                addView(TextView(context).apply {
                    text = title
                    isFocusable = true
                    setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onFocused(this@StacksSection) }
                    if (index == 0) setOnKeyListener { _, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.action == KeyEvent.ACTION_DOWN) {
                            onFocusLeftFromFirstItem()
                            true
                        } else false
                    }
                })
            }
        })
    }
}
