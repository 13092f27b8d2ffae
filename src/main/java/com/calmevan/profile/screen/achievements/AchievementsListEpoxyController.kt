/*
 * Turns a loading, success or error state for achievement categories into Epoxy models for a list.
 * A successful load adds one category card per category, in list order. A private-user error shows
 * a privacy section, and any other error shows a retry card. That retry card takes its title from
 * whether the profile is the user's own, and its background from the profile UI state. Its button
 * calls back into the view model.
 */
package com.calmevan.profile.screen.achievements

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.AchievementCategory
import o.AchievementCategoryCard
import o.AchievementsViewModel
import o.BeanInstanceProvider
import o.DataController
import o.DataState
import javax.inject.Inject as Injected
import o.ModelHost
import o.ProfileStore
import o.ProfileUiState
import o.R
import o.RetrySpaceSectionLayout
import o.SpaceSectionLayout
import o.UserRepository
import o.addLoadingCard
import o.isPrivateUserException
import o.onError
import o.onLoading
import o.onSuccess

class AchievementsListEpoxyController @Injected constructor(
    val userRepository: UserRepository,
    val profileUiState: ProfileUiState,
    private val profileStore: ProfileStore,
    viewModelSource: BeanInstanceProvider<AchievementsViewModel>
) : TypedEpoxyController<DataState<List<AchievementCategory>, Throwable>>(),
    DataController<List<AchievementCategory>> {

    /**
     * Resolved once, when the controller is built; the retry listener holds onto this single
     * instance.
     */
    private val viewModel: AchievementsViewModel = viewModelSource.get()

    override fun buildModels(
        data: DataState<List<AchievementCategory>, Throwable>
    ) {
        data
            .onLoading { addLoadingCard() }
            .onSuccess { categories, _ -> addAchievementCategories(categories = categories) }
            .onError { error, _ ->
                if (error.isPrivateUserException()) {
                    addPrivateUserCard(root = this)
                } else {
                    addErrorCard(root = this)
                }
            }
    }

    private fun addAchievementCategories(categories: List<AchievementCategory>) {
        // A successful but empty result stops here, so no category cards are built for it.
        if (categories.isEmpty()) {
            showNoAchievementsCard()
            return
        }
        categories.forEach { achievementCategory ->
            AchievementCategoryCard(category = achievementCategory).addTo(root = this)
        }
    }

    private fun addPrivateUserCard(root: ModelHost) {
        SpaceSectionLayout(
            id = "privacy"
        ).addTo(
            root = root
        )
    }

    private fun addErrorCard(root: ModelHost) {
        // The own-profile check picks between two title strings; button text and layout are the
        // same in both cases.
        val titleRes = if (profileStore.isOwnProfile()) {
            R.string.profile_error_title
        } else {
            R.string.other_profile_error_title
        }
        val buttonTextRes = R.string.profile_error_button_text
        // Tapping the button only asks the view model to retry; this controller redraws once it is
        // handed a new state.
        val listener = View.OnClickListener { viewModel.retry() }
        // The colour is read each time models are built, so a later colour change shows only after
        // the next build.
        val backgroundColorRes = profileUiState.backgroundColor().value()

        RetrySpaceSectionLayout(
            id = "errorCard",
            titleRes = titleRes,
            buttonTextRes = buttonTextRes,
            backgroundColorRes = backgroundColorRes,
            listener = listener
        ).addTo(
            root = root
        )
    }

    private fun showNoAchievementsCard() {
        // Adds no models.
    }

}
