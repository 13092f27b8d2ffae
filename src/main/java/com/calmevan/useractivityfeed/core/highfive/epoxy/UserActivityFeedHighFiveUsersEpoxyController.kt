/*
 * Turns a DataState into Epoxy models: one row per high-five user on success, a full-size loading
 * spinner while loading, or an error card on failure. Epoxy calls buildModels with each data set.
 * Follow taps go to a view model taken once from the injected provider. Row taps and the error
 * card's refresh button call listeners that the host sets, and clearListeners nulls both.
 */
package com.calmevan.useractivityfeed.core.highfive.epoxy

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.airbnb.epoxy.TypedEpoxyController
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.calmevan.useractivityfeed.R
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveFollowStatus
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import javax.inject.Inject
import javax.inject.Provider
import shared.DataState
import shared.ErrorCardModel
import shared.HighFiveUserModel
import shared.HighFiveViewModel
import shared.LoadingIndicatorModel
import shared.R as DesignR
import shared.ResourceProvider
import shared.onError
import shared.onLoading
import shared.onSuccess

class UserActivityFeedHighFiveUsersEpoxyController @Inject constructor(
    resources: ResourceProvider,
    viewModelProvider: Provider<HighFiveViewModel>
) : TypedEpoxyController<DataState<List<HighFiveUser>, Throwable>>() {

    /**
     * Taken once at construction, so every follow and unfollow call goes through this one
     * instance.
     */
    private val viewModel: HighFiveViewModel = viewModelProvider.get()
    /**
     * Converted to pixels once and reused for each loading indicator.
     */
    private val pageLoadingSize = resources.getDimensionPixelSize(DesignR.dimen.xxLarge_28dp)

    var refreshRequestedListener: (() -> Unit)? = null
    var highFiveItemOnClickListener: ((String, Boolean) -> Unit)? = null

    override fun buildModels(data: DataState<List<HighFiveUser>, Throwable>) {
        // If the user list is empty, this branch adds no models, so the list shows nothing rather
        // than the loading or error UI.
        data.onSuccess { _, users ->
            users.forEach { user ->
                HighFiveUserModel(
                    user = user,
                    onFollowListener = { _ -> handleOnFollowStatusChange(user) },
                    onHighFiveListener = { _ -> onHighFiveItemClicked(user) }
                ).addTo(this)
            }
        }.onLoading {
            // Both width and height are MATCH_PARENT so the spinner of pageLoadingSize sits
            // centered in the whole list area.
            addPageLoadingIndicatorOnCenter(
                tag = LOADING_MODEL_TAG,
                size = pageLoadingSize
            )
        }.onError { error, _ ->
            addErrorCard(error)
        }
    }

    // Not followed yet: follow; followed or request pending: unfollow; anything else is ignored.
    private fun handleOnFollowStatusChange(user: HighFiveUser) {
        // The same FOLLOW_SRC string goes with both follow and unfollow calls from this list.
        when (user.followStatus) {
            HighFiveFollowStatus.NONE,
            HighFiveFollowStatus.UNKNOWN -> {
                viewModel.followUser(user, FOLLOW_SRC)
            }
            HighFiveFollowStatus.FOLLOWING,
            HighFiveFollowStatus.FOLLOW_PENDING -> {
                viewModel.unfollowUser(user, FOLLOW_SRC)
            }
            else -> return
        }
    }

    private fun onHighFiveItemClicked(user: HighFiveUser) {
        highFiveItemOnClickListener?.invoke(
            user.id,
            user.isProfilePrivate ?: false
        )
    }

    private fun addPageLoadingIndicatorOnCenter(tag: String, size: Int) = LoadingIndicatorModel(
        tag = tag,
        width = MATCH_PARENT,
        height = MATCH_PARENT,
        size = size
    ).addTo(this)

    private fun addErrorCard(throwable: Throwable) {
        ErrorCardModel(
            id = ERROR_MODEL_TAG,
            style = R.style.FeedListErrorItemStyle,
            icon = R.drawable.ic_uaf_exclamation,
            titleText = if (throwable is ApolloNetworkException) {
                R.string.activity_feed_network_error_title
            } else {
                R.string.activity_feed_generic_error_title
            },
            bodyText = if (throwable is ApolloNetworkException) {
                R.string.activity_feed_network_error_body
            } else {
                R.string.activity_feed_generic_error_body
            },
            buttonText = R.string.activity_feed_refresh,
            buttonOnClickListener = View.OnClickListener {
                // The listener is read when the button is clicked, not when the card is built.
                // After clearListeners, a tap does nothing.
                refreshRequestedListener?.invoke()
            }
        ).addTo(this)
    }

    fun clearListeners() {
        refreshRequestedListener = null
        highFiveItemOnClickListener = null
    }

    companion object {
        const val LOADING_MODEL_TAG = "loading"
        /**
         * Fixed IDs are fine here because each build adds at most one loading model and one error
         * card.
         */
        const val ERROR_MODEL_TAG = "feedHighFiveErrorCard"
        const val FOLLOW_SRC = "Feed High Five List"
    }
}
