package common

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.HomeDestination
import app.HomescreenTabNavigator
import app.toSurveyRecommendations
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.callisto.R
import com.calmevan.classdetails.digital.ClassDetailsFragment
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import o.FindFirstClassApi
import o.imageLoader

/**
 * The first-class recommendations' view logic (FirstClassRecommendationFragment), in the states that its list
 * (FirstClassRecommendationController, kept out) shows: loading, the error with its retry button, and the
 * recommended classes between the exit header and the footer. The classes come from the find-first-class
 * recommender (FindFirstClassApi.recommended, asked as the repository asks, with "refresh"); a class's row (its
 * image, title and instructor) opens its class details modal (source Recommendations Page); exit leaves the screen, and the footer leaves it
 * for the home shell's workouts tab, as the list controller's onNavigateToWorkouts does.
 */
class FirstClassRecommendationFragmentDelegate @Inject constructor(
    private val api: FindFirstClassApi,
    private val tabNavigator: HomescreenTabNavigator,
) {

    private var fragment: Fragment? = null
    private var content: LinearLayout? = null

    fun bind(view: View, fragment: Fragment) {
        this.fragment = fragment
        content = view as LinearLayout
        load()
    }

    private fun load() {
        val fragment = fragment ?: return
        // The list's shimmer rows while loading.
        show(listOf(exitButton(), ProgressBar(fragment.requireContext())))
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val recommendations = try {
                api.recommended(mapOf("refresh" to false)).toSurveyRecommendations()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (recommendations == null) showError() else showResults(recommendations)
        }
    }

    private fun showError() {
        val fragment = fragment ?: return
        show(listOf(
            text(fragment.getString(R.string.first_class_recommendations_error_text)),
            Button(fragment.requireContext()).apply {
                setText(R.string.first_class_recommendations_error_button)
                setOnClickListener { load() }
            },
        ))
    }

    private fun showResults(recommendations: List<SurveyRecommendationDomainModel>) {
        val fragment = fragment ?: return
        // A class's row: its image, title and instructor, which the mapper (app.toSurveyRecommendations) fills by
        // position into the model's subtitle, description and imageUrl; it opens its class details, as
        // FirstClassRecommendationController's onClassDetailsClick does, for the class's rideId (the model's title).
        val rows = recommendations.flatMap { item ->
            listOf(SimpleDraweeView(fragment.requireContext()).apply {
                // a 16:9 thumbnail, 96dp wide
                layoutParams = LinearLayout.LayoutParams((96 * resources.displayMetrics.density).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
                setAspectRatio(16f / 9f)
                imageLoader().load(item.subtitle)
            }, text(item.description, 18f).apply { setOnClickListener { openClass(item.title) } }, text(item.imageUrl))
        }
        val footer = Button(fragment.requireContext()).apply {
            setText(R.string.navigation_item_workouts)
            setOnClickListener { navigateToWorkouts() }
        }
        show(listOf(exitButton()) + rows + footer)
    }

    private fun exitButton() = text(fragment!!.getString(R.string.survey_close_button)).apply {
        setOnClickListener { exit() }
    }

    private fun openClass(classId: String) {
        val parameter = ClassDetailsParameter(classId, NavigationTracker(NavigationSource.RecommendationsPage), ClassSourceProperties())
        ClassDetailsParentFragment.newInstance(parameter).show(fragment!!.parentFragmentManager, ClassDetailsFragment::class.simpleName)
    }

    private fun exit() {
        fragment?.parentFragmentManager?.popBackStack()
    }

    /** Leaves the screen at once, so that the home shell under it is back, and chooses the shell's workouts tab. */
    private fun navigateToWorkouts() {
        val fragment = fragment ?: return
        tabNavigator.activity = fragment.requireActivity()
        fragment.parentFragmentManager.popBackStackImmediate()
        tabNavigator.navigateTo(HomeDestination.BROWSE_WORKOUTS, NavigationSource.RecommendationsPage)
    }

    private fun text(value: String, size: Float = 14f) = TextView(fragment!!.requireContext()).apply {
        text = value
        textSize = size
        setTextColor(Color.WHITE)
    }

    private fun show(views: List<View>) {
        content?.run {
            removeAllViews()
            views.forEach { addView(it) }
        }
    }
}
