/*
 * Turns banner parameters into a list item model for a recommendations banner, or into no model at
 * all. The companion's getObject picks a model from bannerType and wraps the caller's onEvent
 * callback in click lambdas, so taps come back as PreferencesEvent values. Each model picks a
 * workout or class view in createView based on isWorkout. It then fills that view in bind and
 * clears its click listeners in unbind. Both models pass the same key string to the base model and
 * list their own equalityFields.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.findfirstclass.recommendationbanners.ClassesDailyRecommendationsBannerItem
import com.calmevan.findfirstclass.recommendationbanners.ClassesSetPreferencesBannerItem
import com.calmevan.findfirstclass.recommendationbanners.DailyRecommendationsBannerItem
import com.calmevan.findfirstclass.recommendationbanners.SetPreferencesBannerItem
import com.calmevan.findfirstclass.recommendationbanners.WorkoutsDailyRecommendationsBannerItem
import com.calmevan.findfirstclass.recommendationbanners.WorkoutsSetPreferencesBannerItem

sealed interface ProfileParameterOtherUserParamCreator {

    companion object RecommendationsBannerFactory {

        /** Builds the banner model for the given params, or null when no banner is shown. */
        fun getObject(
            isWorkout: Boolean = false,
            params: BannerParams,
            onEvent: (PreferencesEvent) -> Unit,
        ): ItemModel<*>? {
            // This when is an expression with no else branch, so it must name every BannerType
            // constant. A new constant added there stops compiling here until it gets a branch.
            return when (params.bannerType) {
                BannerType.NONE -> null
                // Each lambda captures onEvent. A tap on the button sends
                // SET_PREFERENCES_BUTTON_CLICK, and a tap on dismiss sends SET_PREFERENCES_CLOSE.
                BannerType.SET_PREFERENCES -> SetPreferencesModel(
                    isWorkout = isWorkout,
                    profilePictureUrl = params.profilePictureUrl,
                    onPreferencesClick = { onEvent(PreferencesEvent.SET_PREFERENCES_BUTTON_CLICK) },
                    onDismissClick = { onEvent(PreferencesEvent.SET_PREFERENCES_CLOSE) }
                )
                BannerType.DAILY_RECOMMENDATIONS -> DailyRecommendationsModel(
                    isWorkout = isWorkout,
                    profilePictureUrl = params.profilePictureUrl,
                    recommendationsDescription = params.recommendationsDescription,
                    onClick = { onEvent(PreferencesEvent.DAILY_RECOMMENDATIONS_BANNER_CLICK) }
                )
                // The survey modal gets no banner model, the same as NONE.
                BannerType.SURVEY_MODAL_OPEN -> null
            }
        }
    }

    class SetPreferencesModel(
        @JvmField val isWorkout: Boolean,
        @JvmField val profilePictureUrl: String?,
        @JvmField val onPreferencesClick: () -> Unit,
        @JvmField val onDismissClick: () -> Unit,
    ) : BaseItemModel<SetPreferencesBannerItem>("recommendationsBanner"), ProfileParameterOtherUserParamCreator {

        // Values that tell two models of this kind apart
        override val equalityFields: Array<Any?> = arrayOf(isWorkout, profilePictureUrl)

        override fun createView(context: Context): SetPreferencesBannerItem {
            // This choice must match bind, which sets the profile picture only when it receives
            // the workout variant.
            return if (isWorkout)
                WorkoutsSetPreferencesBannerItem(context)
            else
                ClassesSetPreferencesBannerItem(context)
        }

        override fun bind(item: SetPreferencesBannerItem) {
            super.bind(item)
            // Only the workout variant shows a profile picture. The class variant gets just the
            // text, button label and listeners.
            if (item is WorkoutsSetPreferencesBannerItem)
                item.setProfilePictureUrl(profilePictureUrl)
            item
                .setText(
                    R.string.recommended_classes_not_set
                )
            item.setButtonText(
                R.string.set_preferences
            )
            // The preferences listener comes first and the dismiss listener second, in the same
            // order as the constructor's two callbacks.
            item.setClickListeners(
                View.OnClickListener { onPreferencesClick() }, View.OnClickListener { onDismissClick() }
            )
        }

        override fun bind(holder: ItemViewHolder) {
            super.bind(holder)
        }

        override fun unbind(item: SetPreferencesBannerItem) {
            // Clearing both listeners drops the view's references to the lambdas, and through them
            // to onEvent, once the model is unbound.
            item.setClickListeners(null, null)
        }
    }

    class DailyRecommendationsModel(
        @JvmField val isWorkout: Boolean,
        @JvmField val profilePictureUrl: String?,
        @JvmField val recommendationsDescription: String?,
        private val onClick: () -> Unit,
    ) : BaseItemModel<DailyRecommendationsBannerItem>("recommendationsBanner"), ProfileParameterOtherUserParamCreator {

        // Values that tell two models of this kind apart
        override val equalityFields: Array<Any?> = arrayOf(isWorkout, profilePictureUrl, recommendationsDescription)

        override fun createView(context: Context): DailyRecommendationsBannerItem {
            return if (isWorkout)
                WorkoutsDailyRecommendationsBannerItem(context)
            else
                ClassesDailyRecommendationsBannerItem(context)
        }

        override fun bind(item: DailyRecommendationsBannerItem) {
            super.bind(item)
            // Picture and description reach only the workout variant, and a null value is handed
            // to the setter unchanged.
            if (item is WorkoutsDailyRecommendationsBannerItem) {
                item.setProfilePictureUrl(profilePictureUrl)
                item.setRecommendationsDescriptionText(recommendationsDescription)
            }
            // The same string resource is used for both variants, whatever isWorkout is.
            item
                .setText(
                    R.string.recommended_classes
                )
            item.setOnClickListener(View.OnClickListener { onClick() })
        }

        override fun bind(holder: ItemViewHolder) {
            super.bind(holder)
        }

        override fun unbind(item: DailyRecommendationsBannerItem) {
            // This clears the single click listener that bind set, so the detached view no longer
            // calls onClick.
            item.setOnClickListener(null)
        }
    }

}
