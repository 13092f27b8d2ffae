/*
 * Shows a vertical list of fitness disciplines driven by the view model's discipline state and its
 * show-all flag. Once the view exists, both flows are combined, trimmed to three items unless
 * show-all is set, and passed to an Epoxy controller. The controller's buildModels adds a loading
 * row, one row per discipline that calls select on click, a show-all button while the flag is off,
 * and a status row wired to reset and retry. Collection runs in the view lifecycle scope, and the
 * recycler view is cleared on detach.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class QuickSelectFragment @InjectConstructor constructor(
    viewModelProvider: InstanceProvider<QuickSelectViewModel>
) : BaseFragment() {
    private val viewModel: QuickSelectViewModel = viewModelProvider.get()
    private val recyclerView: RecyclerView by viewBinder().bind(
        R.id.fitness_disciplines_quick_select_recycler_view,
        RecyclerView::class
    )

    private val controller = object : TypedEpoxyController<AsyncState<List<DisciplineItem>, Throwable>>() {
        override fun buildModels(state: AsyncState<List<DisciplineItem>, Throwable>) {
            // Loading, Uninitialized and any non-Success state add no rows. setData here only
            // receives the Success built by toDisciplines, so the Success branch is the one that
            // runs.
            if (state is AsyncState.Loading) {
                return
            } else if (state !is AsyncState.Uninitialized) {
                if (state is AsyncState.Success) {
                    val container = this as ModelContainer
                    container.addLoading()

                    state.value.forEach { disciplineItem ->
                        container.addDiscipline(disciplineItem) {
                            viewModel.select(discipline = disciplineItem)
                        }
                    }

                    // Reads the flag's current value rather than anything carried in the state, so
                    // the button disappears once toggleShowAll sets the flag.
                    val showAll = viewModel.showAll.value
                    if (!showAll) {
                        container.addButton { viewModel.toggleShowAll() }
                    }

                    container.addStatus()
                }
            }
        }
    }

    override fun onViewCreated(views: BoundViews, viewLifecycle: ViewLifecycle) {
        super.onViewCreated(views, viewLifecycle)

        recyclerView.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = controller.adapter
        }

        // combine emits again when either flow changes, so toggling showAll rebuilds the rows from
        // the latest discipline list.
        viewModel.disciplines
            .combine(viewModel.showAll) { disciplines, showAll ->
                toDisciplines(showAll, disciplines)
            }
            .onEach(controller::setData)
            .launchIn(lifecycleScopeFor(viewLifecycle))
    }

    override fun onDetach() {
        super.onDetach()
        recyclerView.clearRecyclerView()
    }

    // Without showAll only the first three items are listed.
    private fun toDisciplines(
        showAll: Boolean,
        state: AsyncState<List<DisciplineItem>, Throwable>
    ): AsyncState.Success<List<DisciplineItem>> {
        // With five items and showAll false, the result is the first three. When there is no
        // value, the result is an empty Success, so buildModels still adds the loading, button and
        // status rows.
        val list = state.valueOrNull()
        return if (list != null) {
            if (showAll) AsyncState.Success(list) else AsyncState.Success(list.take(3))
        } else {
            AsyncState.Success(emptyList())
        }
    }

    private fun ModelContainer.addLoading() {
        LoadingModel().addTo(this)
    }

    private fun ModelContainer.addDiscipline(
        discipline: DisciplineItem,
        onClick: () -> Unit
    ) {
        DisciplineModelBuilder(
            discipline = discipline,
            listener = onClick,
        ).addTo(this)
    }

    private fun ModelContainer.addButton(onClick: () -> Unit) {
        ActionButtonModel(
            onClick = onClick,
            showAll = true
        ).addTo(this)
    }

    private fun ModelContainer.addStatus() {
        StatusModel(
            onReset = viewModel::reset,
            onRetry = viewModel::retry
        ).addTo(this)
    }

    companion object
}
