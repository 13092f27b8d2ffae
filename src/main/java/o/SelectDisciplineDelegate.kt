package o

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.justworkout.platform.digital.disciplines.FitnessDisciplineSelectableItemView
import com.calmevan.justworkout.platform.digital.disciplines.JustWorkoutSelectDisciplineFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The select-discipline screen's view logic: lists in two columns the disciplines that the
 * repository keeps on the device (the last chosen first, selected); a tap selects one, and start
 * stores it as the chosen discipline (the quick-select sheets then list it first) and closes the
 * screen; the toolbar's back closes it without a choice. The start button shows once the list is in.
 */
class SelectDisciplineDelegate @Inject constructor(
    private val repository: DisciplineRepository,
    private val fragment: JustWorkoutSelectDisciplineFragment,
) {
    private val adapter = DisciplineAdapter()

    fun bind(views: ViewBinderImpl, monitor: AndroidMovementMonitor) {
        val list = views.findView(R.id.fitness_disciplines_recycler_view, RecyclerView::class)
        val start = views.findView(R.id.start_just_workout_button, View::class)
        val gradient = views.findView(R.id.start_just_workout_button_gradient, View::class)
        list.layoutManager = GridLayoutManager(list.context, 2)
        list.adapter = adapter
        views.findView(R.id.fitness_disciplines_toolbar, Toolbar::class).setNavigationOnClickListener { close() }
        start.setOnClickListener {
            val chosen = adapter.selected ?: return@setOnClickListener
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                repository.selectDiscipline(chosen.ordinal)
                close()
            }
        }
        repository.disciplines.onEach { state ->
            val loaded = state is Resource.Success
            start.visibility = if (loaded) View.VISIBLE else View.GONE
            gradient.visibility = start.visibility
            if (state is Resource.Success) adapter.show(state.data, repository.selectedDiscipline.value)
        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    /** Reads the disciplines again, with the one chosen last selected. */
    fun reloadSelection() {
        fragment.viewLifecycleOwner.lifecycleScope.launch { repository.loadDisciplines() }
    }

    private fun close() {
        fragment.parentFragmentManager.popBackStack()
    }

    private class DisciplineAdapter : RecyclerView.Adapter<DisciplineAdapter.Holder>() {
        private var disciplines: List<FitnessDiscipline> = emptyList()
        var selected: FitnessDiscipline? = null
            private set

        fun show(items: List<FitnessDiscipline>, selection: FitnessDiscipline) {
            disciplines = items
            selected = selection
            notifyDataSetChanged()
        }

        override fun getItemCount() = disciplines.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(FitnessDisciplineSelectableItemView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val discipline = disciplines[position]
            holder.view.setViewState(FitnessDisciplineSelectableItemView.ViewState(discipline, discipline == selected, position))
            holder.view.setOnClickListener {
                selected = discipline
                notifyDataSetChanged()
            }
        }

        class Holder(val view: FitnessDisciplineSelectableItemView) : RecyclerView.ViewHolder(view)
    }
}
