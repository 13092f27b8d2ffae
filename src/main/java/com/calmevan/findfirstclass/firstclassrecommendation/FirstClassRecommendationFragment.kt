/*
 * Hosts the first-class recommendation screen as a Dagger-injected fragment that inflates a themed
 * layout and hands its view to the injected delegate. The Launcher companion builds instances. It
 * turns a raw recommendation type string into a RecommendationType and attaches that, with the
 * navigation source and campaign name, as a FirstClassRecommendationFragmentParameter.
 */
package com.calmevan.findfirstclass.firstclassrecommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.findfirstclass.R
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.Dismissible
import common.FirstClassRecommendationFragmentDelegate
import javax.inject.Inject
import common.ThemedInflater
import common.attach
import common.tagFor

class FirstClassRecommendationFragment : DaggerViewHostFragment(), Dismissible {
    companion object Launcher {
        val tag = FirstClassRecommendationFragment::class.tagFor()

        fun create(
            navigationSource: NavigationSource,
            recommendationType: String?,
            popularKey: String? = null,
            campaignName: String? = null,
        ): FirstClassRecommendationFragment {
            // null or any unmatched string maps to Unknown. For "popular", popularKey picks the
            // matching category item, and a missing or unknown key passes null to PopularWorkouts
            // rather than failing.
            val recommendationTypeArg = when (recommendationType) {
                "activity_goal" -> RecommendationType.ActivityGoal
                "weekly_streak" -> RecommendationType.WelleTia
                "popular" -> {
                    // filter down to valid keys
                    val popularWorkouts = RecommendationType.PopularWorkouts.Category.items.firstOrNull {
                        it.key == popularKey
                    }
                    RecommendationType.PopularWorkouts(popularWorkouts)
                }
                else -> RecommendationType.Unknown
            }

            return FirstClassRecommendationFragment().attach(
                FirstClassRecommendationFragmentParameter(
                    navigationSource,
                    recommendationType = recommendationTypeArg,
                    campaignName = campaignName,
                ),
            )
        }
    }

    @Inject
    internal lateinit var delegate: FirstClassRecommendationFragmentDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ThemedInflater.from(inflater)
            .inflate(R.layout.fragment_first_class_recommendations, container, false)

    /**
     * The delegate is bound with the view and this fragment only after super.onViewCreated; the
     * lateinit delegate must have been injected by then or access throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(view, this)
    }
}
