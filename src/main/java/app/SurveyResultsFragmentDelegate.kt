package app

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import com.calmevan.findfirstclass.results.epoxy.SurveyResultsController
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BoundViews

/**
 * Expects the injected controller to be a SurveyResultsController, since each use below casts it
 * and throws ClassCastException otherwise.
 */
internal class SurveyResultsFragmentDelegate @InjectConstructor constructor(
    presenterProvider: Provider<SurveyResultsPresenter>,
    private val controller: Source<List<SurveyRecommendationDomainModel>>
) : FragmentDelegate() {

    /**
     * Fetched once at construction, so every callback and the data flow below share this one
     * presenter.
     */
    private val presenter: SurveyResultsPresenter = presenterProvider.get()

    private val recyclerView: EpoxyRecyclerView by viewBinder()
        .bindView(R.id.survey_results_recycler_view, EpoxyRecyclerView::class)

    private val closeButton: TextView by viewBinder()
        .bindView(R.id.survey_results_close_button, TextView::class)

    override fun onViewsBound(
        views: BoundViews,
        rootHolder: RootHolder
    ) {
        super.onViewsBound(views, rootHolder)
        recyclerView.run {
            // A default LinearLayoutManager lays the results out as a vertical, single-column
            // list.
            layoutManager = LinearLayoutManager(context)
            with(controller as SurveyResultsController) {
                setOnDoneClick {
                    presenter.onDoneClick()
                }
                setOnEditPreferencesClick {
                    // The presenter's dispatcher selects the target method by these keys.
                    SurveyResultsPresenter.dispatch(
                        arrayOf<Any>(presenter),
                        -912064919,
                        912064920,
                        System.identityHashCode(presenter)
                    )
                }
            }
            adapter = controller.adapter

            closeButton.setOnClickListener { presenter.onDoneClick() }
        }
        with(controller as SurveyResultsController) {
            setRecommendationOnClick {
                presenter.onRecommendationClick(it)
            }
            // The presenter goes first in the argument array, followed by the clicked class id and
            // its bookmark flag, in the same form as the edit-preferences call.
            setBookmarkOnClick { classId, isBookmarked ->
                SurveyResultsPresenter.dispatch(
                    arrayOf<Any>(presenter, classId, isBookmarked),
                    -1722398408,
                    1722398408,
                    System.identityHashCode(presenter)
                )
            }
        }
        // The flow starts only after every controller callback is set, so rows built from its data
        // already have their handlers; filterNotNull keeps null emissions away from bindData.
        presenter
            .recommendations()
            .filterNotNull()
            .onEach(::bindData)
            .launchIn(ViewScopes.scopeOf(rootHolder))
    }

    /**
     * Each emitted state replaces the controller's data with that state's recommendation list.
     */
    private fun bindData(state: SurveyResultsState) {
        (controller as SurveyResultsController).setData(state.recommendations())
    }
}
