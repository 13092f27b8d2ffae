package o

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ApiResult
import app.HomeScreenRepository
import com.calmevan.callisto.R as CallistoR
import com.calmevan.ui.digital.modal.AlertModalResult
import common.ViewContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * The view logic of the home screen (HomeFragment, the home shell's featured tab): the home page's
 * modules, asked of the pages server (HomeScreenRepository.pages), listed in fragment_home_recycler
 * in the page's order, a row per module with its title. While loading the list holds the loading
 * row; a failed load holds the error card (featured_error_body_text) whose button
 * (featured_error_button_text) loads again, as the featured components' home list does.
 */
class HomeDelegate @Inject constructor(
    private val repository: HomeScreenRepository,
) : ViewDelegate() {

    private val recycler by views().bind(CallistoR.id.fragment_home_recycler, RecyclerView::class)
    private val adapter = HomeAdapter { load() }
    private var fragment: Fragment? = null
    private var job: Job? = null

    /** Binds the screen's view, made for [fragment], and loads the home page. */
    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        bind(ViewContainer(view), fragment.viewLifecycleOwner)
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = adapter
        load()
    }

    /** Asks for the home page again. */
    fun load() {
        val owner = fragment?.viewLifecycleOwner ?: return
        job?.cancel()
        adapter.show(HomeState.Loading)
        job = owner.lifecycleScope.launch {
            adapter.show(
                when (val result = repository.pages()) {
                    is ApiResult.Success -> HomeState.Modules(result.value.data.mapNotNull { it.title })
                    is ApiResult.Failure -> {
                        Timber.w(result.error, "Could not load the home page")
                        HomeState.Error
                    }
                }
            )
        }
    }

    /** The home screen shows no alert of its own, so an alert's result leaves it as it is. */
    fun onAlertResult(result: AlertModalResult) {}

    /** The rows are made again for the new configuration, from the state already loaded. */
    fun onConfigChanged(newConfig: Configuration) {
        adapter.notifyDataSetChanged()
    }

    /** What the home list shows. */
    sealed class HomeState {
        object Loading : HomeState()
        object Error : HomeState()
        class Modules(val titles: List<String>) : HomeState()
    }

    private class HomeAdapter(private val retry: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var state: HomeState = HomeState.Loading
            private set

        fun show(state: HomeState) {
            this.state = state
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = when (val state = state) {
            is HomeState.Modules -> state.titles.size
            else -> 1
        }

        override fun getItemViewType(position: Int): Int = when (state) {
            HomeState.Loading -> LOADING
            HomeState.Error -> ERROR
            is HomeState.Modules -> MODULE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val row: View = when (viewType) {
                LOADING -> ProgressBar(context)
                ERROR -> LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context).apply { setText(CallistoR.string.featured_error_body_text) })
                    addView(Button(context).apply {
                        setText(CallistoR.string.featured_error_button_text)
                        setOnClickListener { retry() }
                    })
                }
                else -> TextView(context)
            }
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val state = state
            if (state is HomeState.Modules) (holder.itemView as TextView).text = state.titles[position]
        }
    }

    private companion object {
        const val LOADING = 0
        const val ERROR = 1
        const val MODULE = 2
    }
}
