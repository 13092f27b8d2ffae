/*
 * Turns a notifications load result into list rows and sets the list's background colour to match.
 * Each build picks the rows to show from the result: a loading row, an error card, an empty state
 * or one row per notification. While rendering, it stores a colour resource that the model-build
 * listener applies once the build finishes. Clicks and refresh requests go to the view model or to
 * the refresh callback set by the caller.
 */
package com.calmevan.useractivityfeed.core.notifications.epoxy

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelBuildFinishedListener
import com.airbnb.epoxy.TypedEpoxyController
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.calmevan.useractivityfeed.R
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import common.EmptyStateModel
import common.ErrorCardModel
import common.LoadResult
import common.NotificationModel
import common.UserActivityFeedViewModel
import common.addLoadingModel
import common.onFailure
import common.onLoading
import common.onSuccess
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class UserActivityFeedNotificationsEpoxyController @Inject constructor(
    viewModelProvider: Provider<UserActivityFeedViewModel>
) : TypedEpoxyController<LoadResult<List<UserActivityFeedNotification>, Throwable>>() {
    // recyclerViewBackgroundColorResId is set to "white" when there are data to be added
    private var recyclerViewBackgroundColorResId = R.color.feed_fragment_background_color

    private var recyclerView: RecyclerView? = null

    /**
     * Runs after each model build, so it applies the colour chosen during that build; with no
     * attached RecyclerView it does nothing.
     */
    private val modelBuildFinishedListener = ModelBuildFinishedListener {
        recyclerView?.setBackgroundResource(recyclerViewBackgroundColorResId)
    }

    val viewModel = viewModelProvider.get()

    /**
     * Stores the view and registers the build listener, so background updates happen only while a
     * RecyclerView is attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        addModelBuildListener(modelBuildFinishedListener)
    }

    /**
     * Removes the listener before clearing the reference, so builds that finish after detaching
     * cannot paint a view that has gone.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        removeModelBuildListener(modelBuildFinishedListener)
        this.recyclerView = null
    }

    protected override fun buildModels(data: LoadResult<List<UserActivityFeedNotification>, Throwable>?) {
        // A null result builds no models and leaves the stored colour unchanged.
        data ?: return

        // Because of the safe calls, the loading handler runs only if onSuccess returns non-null,
        // and the failure handler only if onLoading does.
        data
            .onSuccess { notifications ->
                if (notifications.isEmpty()) {
                    // An empty list keeps the default background, the same colour used for loading
                    // and failure.
                    recyclerViewBackgroundColorResId = R.color.feed_fragment_background_color
                    viewModel.viewModelScope.launch {
                        val revealIfHidden = viewModel.checkNotificationsEmpty()
                        EmptyStateModel(
                            id = "notificationsIsEmpty",
                            isEmpty = revealIfHidden,
                            onActionClicked = { viewModel.onEmptyStateActionClicked() },
                            onRefreshRequested = { viewModel.onEmptyStateRefreshRequested() }
                        ).addTo(this@UserActivityFeedNotificationsEpoxyController)
                    }
                } else {
                    recyclerViewBackgroundColorResId = R.color.white
                    // Each row's click handler captures its own notification, so the view model is
                    // told which item was clicked.
                    for (notification in notifications) {
                        NotificationModel(
                            notification = notification,
                            setNotificationReadStatus = {
                                viewModel.onNotificationClicked(notification)
                            }
                        ).addTo(this@UserActivityFeedNotificationsEpoxyController)
                    }
                }
            }
            ?.onLoading {
                recyclerViewBackgroundColorResId = R.color.feed_fragment_background_color
                addLoadingModel()
            }
            ?.onFailure {
                recyclerViewBackgroundColorResId = R.color.feed_fragment_background_color
                // the failure block receives the error as its receiver
                addErrorCard(this@UserActivityFeedNotificationsEpoxyController, this)
            }
    }

    /**
     * Chooses both strings from the exception type: an ApolloNetworkException gets the network
     * title and body, and any other Throwable, such as IllegalStateException, gets the generic
     * pair.
     */
    private fun addErrorCard(controller: EpoxyController, throwable: Throwable) {
        val isNetworkException = throwable is ApolloNetworkException
        val errorTitle =
            if (isNetworkException)
                R.string.activity_feed_network_error_title
            else
                R.string.activity_feed_generic_error_title
        val errorBody =
            if (isNetworkException)
                R.string.activity_feed_network_error_body
            else
                R.string.activity_feed_generic_error_body
        // The button reads refreshRequestedListener when it is clicked, not when the card is
        // built, so clearing the listener later turns the button into a no-op.
        ErrorCardModel(
            cardId = "feedNotifications",
            drawableRes = R.drawable.ic_uaf_exclamation,
            titleRes = errorTitle,
            bodyRes = errorBody,
            buttonTextRes = R.string.activity_feed_refresh,
            onButtonClicked = { refreshRequestedListener?.invoke() },
            styleRes = R.style.FeedListErrorItemStyle
        ).addTo(controller)
    }

    /**
     * Drops the refresh callback, so error-card buttons stop forwarding refresh requests.
     */
    fun clearListeners() {
        refreshRequestedListener = null
    }

    /**
     * Set by the owner to handle refresh requests from the error card; while it is null, a click
     * does nothing.
     */
    var refreshRequestedListener: (() -> Unit)? = null
}
