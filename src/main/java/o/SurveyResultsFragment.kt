/*
 * Shows survey recommendations in an Epoxy recycler view and passes user actions to the presenter.
 * onViewCreated sets up the layout, the controller's done and edit callbacks, its adapter and the
 * close button. It then records a tracking event with the recommendations. Inside the owner's
 * scope, it loads bookmarks before handing the list to the controller. The list comes from the
 * presenter's parameter cast to SurveyResultsParameter, and the injected holder is cast to
 * SurveyResultsController at each use.
 */
package o

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import com.calmevan.findfirstclass.results.SurveyResultsParameter
import com.calmevan.findfirstclass.results.epoxy.SurveyResultsController

class SurveyResultsFragment @ConstructorInject constructor(
    presenterProvider: PresenterProvider<SurveyResultsPresenter>,
    private val controllerHolder: ControllerHolder<List<SurveyRecommendationDomainModel>>,
    private val eventTracker: EventTracker
) : BaseFragment() {

    private val presenter: SurveyResultsPresenter = presenterProvider.get()

    private val recyclerView: EpoxyRecyclerView by viewFinder().bind(R.id.survey_results_recycler_view, EpoxyRecyclerView::class)
    private val closeButton: TextView by viewFinder().bind(R.id.survey_results_close_button, TextView::class)

    override fun onViewCreated(container: ViewContainer, owner: ScopeOwner) {
        super.onViewCreated(container, owner)
        recyclerView.layoutManager = LinearLayoutManager(rootView().context)
        (controllerHolder as SurveyResultsController).apply {
            onDoneClick = {
                presenter.close()
            }
            onEditPreferencesClick = {
                presenter.editPreferences()
            }
        }
        // The adapter belongs to the same controller whose callbacks were just assigned.
        recyclerView.adapter = (controllerHolder as SurveyResultsController).adapter
        // The close button and the controller's done row both lead to presenter.close().
        closeButton.setOnClickListener {
            presenter.close()
        }

        val list = (presenter.parameter() as SurveyResultsParameter).recommendations

        track(list = list)
        OwnerScopes.scopeOf(owner).launchWhenActive {
            (controllerHolder as SurveyResultsController).apply {
                // Bookmarks and row callbacks are assigned before setData so that the first build
                // of the list already has them.
                this.bookmarks = presenter.loadBookmarks()
                this.recommendationOnClick = { presenter.openRecommendation(it) }
                this.bookmarkOnClick = { presenter.toggleBookmark(it) }
            }
            (controllerHolder as SurveyResultsController).setData(list)
        }
    }

    /**
     * The target defaults to QUIZ, and the only caller passes just the list.
     */
    private fun track(target: SurveyResultsTarget = SurveyResultsTarget.QUIZ, list: List<SurveyRecommendationDomainModel>) {
        eventTracker.trackEvent(SurveyResultsEvent(target, list))
    }
}
