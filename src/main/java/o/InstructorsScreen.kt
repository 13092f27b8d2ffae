/*
 * Shows the current class's instructors in a vertical list under a toolbar. Once the view exists,
 * it hooks the list to the controller's adapter and sends toolbar navigation to the view model's
 * navigateBack. It also collects the view model's state in a scope taken from the view lifecycle
 * holder, feeding each emitted instructor list into the controller. onDetach releases the list.
 */
package o

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InstructorsScreen @Injected constructor(
    viewModel: InstanceProvider<ClassDetailsViewModel>
) : BaseFragmentDelegate() {
    private val viewModel: ClassDetailsViewModel = viewModel.get()
    private val controller: InstructorsController = InstructorsController()

    private val toolbar: Toolbar by views().bind(R.id.instructors_toolbar, Toolbar::class)

    private val instructorsList: RecyclerView by views().bind(R.id.instructors_list, RecyclerView::class)

    override fun onViewCreated(host: DelegateHost, lifecycleHolder: ViewLifecycleHolder) {
        super.onViewCreated(host, lifecycleHolder)

        instructorsList.apply {
            // Root view of this delegate, looked up through the base class dispatcher
            layoutManager = LinearLayoutManager(
                (BaseFragmentDelegate.rootViewOf(
                    arrayOf<Any>(this@InstructorsScreen),
                    -593273666,
                    593273666,
                    System.identityHashCode(this@InstructorsScreen)
                ) as View).context,
                RecyclerView.VERTICAL,
                false
            )
            // A fixed size lets the RecyclerView skip relaying itself out when adapter contents
            // change.
            setHasFixedSize(true)
            adapter = controller.adapter
        }

        toolbar.setNavigationOnClickListener { handleToolbarClick() }

        viewModel.state
            .onEach(::updateInstructorData)
            .launchIn(LifecycleScopes.scopeOf(lifecycleHolder))
    }

    override fun onDetach() {
        RecyclerViewUtils.release(instructorsList)
    }

    private fun updateInstructorData(state: ClassDetailsState?) {
        // A null state, details or ride gives an empty list, so the controller clears its rows
        // instead of keeping old ones.
        val instructors = state?.classDetails()?.ride?.instructors ?: emptyList()
        controller.setData(instructors)
    }

    fun handleToolbarClick() {
        viewModel.navigateBack()
    }
}
