/*
 * Hosts the goal-type list. When valueOf runs, it sets up a vertical RecyclerView backed by
 * GoalTypeController, wires the back icon and feeds each emission of the view model's flow into
 * the controller. The view model is taken from deps once, at construction. The controller reads
 * it, and serializer, back through this screen.
 */
package o

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.goals.selectgoal.ManageGoalsFragmentViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class GoalTypeScreen @Inject constructor(
    deps: ThrottlingProducer<ManageGoalsFragmentViewModel>,
    internal val serializer: buildArraySerializer
) : _findInterfaceMapping() {

    private val backIcon: ImageView by connect().valueOf(R.id.select_goal_type_back_icon, ImageView::class)
    private val recycler: RecyclerView by connect().valueOf(R.id.select_goal_type_recycler, RecyclerView::class)

    internal val viewModel: ManageGoalsFragmentViewModel = deps.get()

    private val controller = GoalTypeController(this)

    override fun valueOf(view: ViewHierarchy, scDependencies: LifecycleOwner) {
        super.valueOf(view, scDependencies)

        // 16dp spacing between rows comes from the item decoration added below.
        recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
        recycler.adapter = controller.adapter
        recycler.addItemDecoration(
            _addClassMixIns(serializer.getDimensionPixelSize(_contains.dimen.medium_16dp))
        )

        setBackClick()

        // The flow is collected in scDependencies.values(), so updates arrive only while that
        // scope is active.
        val dataFlow = viewModel.valueOf()
        dataFlow.onEach {
            // setData makes the controller call buildModels again with the new value, so each
            // emission rebuilds the whole list.
            controller.setData(it)
        }.launchIn(scDependencies.values())
    }

    private fun setBackClick() {
        backIcon.setOnClickListener { viewModel.asInterface() }
    }

    fun resetDefault() {
        viewModel.resetDefault()
    }
}
