/*
 * Binds the post-class summary screen. On view creation it forces dark mode, connects a
 * three-column grid RecyclerView to the Epoxy controller, and collects the view model's state,
 * applying padding, gradient visibility and data on each emission. The layout manager tells the
 * view model when a full-screen design's content can scroll. Dark mode is switched off again when
 * the view is destroyed.
 */
package app

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.postclass.summary.PostClassEpoxyController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ViewDelegate
import o.setVisible

internal class PostClassSummaryViewDelegate @InjectConstructor constructor(
    viewModelFactory: InstanceProvider<PostClassSummaryViewModel>,
    host: SummaryHost,
    private val nightModeHelper: NightModeHelper,
    showLessPerformance: PerformanceSettings
) : ViewDelegate() {

    private val viewModel: PostClassSummaryViewModel = viewModelFactory.get()

    private val recyclerView: RecyclerView by connect()
        .bind(R.id.recycler_view, RecyclerView::class)

    private val bottomGradient: View by connect()
        .bind(R.id.fragment_post_class_summary_bottom_gradient, View::class)

    /**
     * The controller is built with the same view model instance, so the controller and this
     * delegate act on one shared state source.
     */
    private val controller = PostClassEpoxyController(
        host,
        viewModel,
        showLessPerformance)

    override fun onViewCreated(
        fragment: ViewHost,
        lifecycle: ViewLifecycleOwner
    ) {
        nightModeHelper.setDarkModeEnabled(true)

        recyclerView.also { recyclerView ->
            RecyclerViewConfigurator()
                .configure(recyclerView)
            recyclerView.adapter = controller.adapter

            recyclerView.layoutManager = object : GridLayoutManager(recyclerView.context, SPAN_COUNT) {
                // This runs after every completed layout pass, so onContentScrollable may be
                // called more than once.
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)

                    // Notify only when the content is taller than the list and can scroll
                    if (controller.useFullScreenDesign && recyclerView.run {
                            canScrollVertically(1) || canScrollVertically(-1)
                        }) {
                        viewModel.onContentScrollable()
                    }
                }
            }.apply {
                // The controller decides how many of the three spans each item occupies.
                spanSizeLookup = controller.spanSizeLookup
            }
        }

        // Each emission sets equal left and right padding with no vertical padding. It shows the
        // gradient unless hideBottomGradient is true, and only then hands the state to the
        // controller.
        viewModel.stateFlow().onEach { d ->
            recyclerView.setPadding(d.horizontalPadding(), 0, d.horizontalPadding(), 0)
            bottomGradient.setVisible(!d.hideBottomGradient())
            controller.setData(d)
        }.launchIn(lifecycle.coroutineScope())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This undoes the dark mode enabled in onViewCreated, so it does not outlive this view.
        nightModeHelper.setDarkModeEnabled(false)
    }

    fun setEnabled(enabled: Boolean) {
        viewModel.setEnabled(enabled)
    }

    companion object {
        private const val SPAN_COUNT = 3
    }
}
