/*
 * Renders a list of instructors in a fragment, with its toolbar, divider and title, from a view
 * model's state stream. onViewCreated sets up the toolbar for the display mode, attaches the Epoxy
 * controller's adapter to the RecyclerView, and then collects the state flow. Each emitted state
 * goes to the controller, whose buildModels picks the models for Success, Empty or Error and also
 * updates the toolbar, divider and title.
 */
package o

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.Instructor
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class InstructorListDelegate @Inject constructor(
    viewModelProvider: ThrottlingProducer<InstructorListViewModel>,
    private val dispatchers: DispatcherProvider,
    private val scopeProvider: ScopeProvider,
    private val resources: ResourceProvider,
    private val mode: DisplayMode
) : FragmentDelegate() {
    /**
     * Fetched once when the delegate is built, so every collection and back click goes to the same
     * view model instance.
     */
    private val viewModel = viewModelProvider.get()

    private val recycler by viewBinder().bind(R.id.instructors, RecyclerView::class)
    private val toolbar by viewBinder().bind(R.id.toolbar, Toolbar::class)
    private val divider by viewBinder().bind(R.id.divider, View::class)
    private val title by viewBinder().bind(R.id.title, TextView::class)

    private val controller = InstructorListController()

    override fun onViewCreated(fragment: BaseFragment) {
        super.onViewCreated(fragment)
        // In dialog mode there is no back navigation and the content is centered
        if (mode == DisplayMode.Dialog) {
            toolbar.navigationIcon = null
            contentView().updateLayoutParams<FrameLayout.LayoutParams> { gravity = Gravity.CENTER }
        } else {
            toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        }

        recycler.adapter = controller.adapter

        // The first flowOn moves only the upstream state() production onto the IO dispatcher, and
        // the second makes onEach, and so setData and buildModels, run on the main dispatcher
        // where views may be touched.
        viewModel.state()
            .flowOn(dispatchers.io())
            .onEach { controller.setData(it) }
            .flowOn(dispatchers.main())
            .launchIn(scopeProvider.scope())
    }

    /**
     * Toolbar and divider always change visibility together, and this is called only from
     * buildModels.
     */
    private fun setChromeVisible(show: Boolean) {
        toolbar.setVisible(show)
        divider.setVisible(show)
    }

    /**
     * Declared inner so that buildModels can reach the outer delegate's views, resources and
     * setChromeVisible.
     */
    private inner class InstructorListController :
        TypedEpoxyController<InstructorListState<List<Instructor>, Throwable>>() {
        override fun buildModels(data: InstructorListState<List<Instructor>, Throwable>) {
            when (data) {
                is InstructorListState.Success -> {
                    setChromeVisible(true)
                    // The size is passed twice, once to choose the plural form and once as the
                    // format argument, so three instructors picks the plural "other" form and
                    // fills in 3.
                    title.text = resources.getQuantityString(R.plurals.instructors_count, data.instructors.size,
                        data.instructors.size)
                    data.instructors.forEach { InstructorModel(it).addTo(this) }
                }

                is InstructorListState.Empty -> {
                    // Empty hides the chrome, clears the title and shows only the model from
                    // loadingModel().
                    setChromeVisible(false)
                    title.text = ""
                    loadingModel().addTo(this)
                }

                is InstructorListState.Error -> {
                    // Error keeps the chrome visible and clears the title.
                    setChromeVisible(true)
                    title.text = ""
                    ErrorModel(
                        "error",
                        message = R.string.collections_list_error_body_text,
                        button = R.string.collections_list_error_button_text,
                        clickListener = { }
                    ).addTo(this)
                }
            }
        }
    }
}
