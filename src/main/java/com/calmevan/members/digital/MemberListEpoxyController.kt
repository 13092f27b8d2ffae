/*
 * Turns a paged list of members into Epoxy models, with loading indicators and state cards around
 * it. The paging base class calls buildItemModel for each loaded member and then passes the result
 * to addModels. When members are present, addModels frames them with page loading indicators; when
 * none are, it picks a card from the initial load result. The three loading flags request a model
 * rebuild whenever they are assigned, so callers update the list just by setting them. Subclasses
 * can change the member models through decorateModels and the empty state through
 * addNoMembersCard.
 */
package com.calmevan.members.digital

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.raltabex.dto.SearchUser
import com.raltabex.dto.UserListAPIResponse
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import shared.ActivityIndicatorItemModel
import shared.CommonR
import shared.DesignR
import shared.ErrorCardItemModel
import shared.LoadResult
import shared.LoadResults
import shared.LoadStatus
import shared.LoadingIndicatorItems
import shared.MemberItemModel
import shared.MemberListViewModel
import shared.MembersR
import shared.NoMembersItemModel
import shared.ResourceProvider
import shared.ScreenType

/**
 * Builds the models for a paged list of members
 */
abstract class MemberListEpoxyController(
    val screenType: ScreenType,
    val resources: ResourceProvider,
    private val viewModel: MemberListViewModel<*>
) : PagedListEpoxyController<SearchUser>() {

    /**
     * Plain fields that trigger no rebuild when set: isCurrentUser goes into every member model
     * and hasPaidSubscription into the no-members card, both on the next build.
     */
    var isCurrentUser: Boolean = false
    var hasPaidSubscription: Boolean = false

    /**
     * Starts as Idle, which adds nothing to an empty list; only a Started value carries a result
     * to render.
     */
    var initialLoading by requestModelBuildOnSet<LoadStatus>(LoadStatus.Idle)
    var previousPageLoading by requestModelBuildOnSet(false)
    var nextPageLoading by requestModelBuildOnSet(false)

    /**
     * Both callbacks are optional; while null, the matching button click does nothing.
     */
    var onRefreshRequestedListener: (() -> Unit)? = null
    var onGuestPassButtonClicked: (() -> Unit)? = null

    /**
     * Dimensions are read once at construction and reused on every build.
     */
    private val pageLoadingIndicatorSize =
        resources.getDimensionPixelSize(DesignR.dimen.xxLarge_28dp)

    private val pageLoadingIndicatorMarginInner =
        resources.getDimensionPixelSize(MembersR.dimen.members_list_page_loading_indicator_margin_inner)

    private val pageLoadingIndicatorMarginOuter =
        resources.getDimensionPixelSize(DesignR.dimen.small_12dp)

    /** Implementation of PagedListEpoxyController **/

    override fun buildItemModel(currentPosition: Int, item: SearchUser?): EpoxyModel<*> {
        // Placeholder items are not supported: a null item throws IllegalArgumentException here.
        val item = requireNotNull(item)
        return MemberItemModel(item, screenType, isCurrentUser, viewModel)
    }

    /**
     * ObservableProperty calls afterChange after every assignment, even one that sets the same
     * value, so each set schedules a rebuild.
     */
    protected fun <TValue> requestModelBuildOnSet(initialValue: TValue): ReadWriteProperty<Any?, TValue> =
        object : ObservableProperty<TValue>(initialValue) {
            override fun afterChange(
                property: KProperty<*>,
                oldValue: TValue,
                newValue: TValue
            ) {
                requestModelBuild()
            }
        }

    override fun addModels(models: List<EpoxyModel<*>>) {
        if (models.isNotEmpty()) {
            // The order of adds is the display order: previous-page indicator, decorated members,
            // then next-page indicator.
            if (previousPageLoading) {
                addPageLoadingIndicator(
                    this,
                    "previousPageLoading",
                    false
                )
            }

            super.addModels(
                decorateModels(
                    models
                )
            )

            if (nextPageLoading) {
                addPageLoadingIndicator(
                    this,
                    "nextPageLoading",
                    true
                )
            }
        } else {
            // A local copy is needed because a delegated property cannot be smart-cast to
            // LoadStatus.Started.
            val initialLoading = initialLoading
            if (initialLoading is LoadStatus.Started) {
                // Loading indicator while loading, error card on failure, empty state once loaded
                LoadResults.onSuccess(
                    LoadResults.onError(
                        LoadResults.dispatch(
                            arrayOf<Any?>(initialLoading.result, { addCustomInitialLoadingIndicator(this) }),
                            728919843,
                            -728919841,
                            System.currentTimeMillis().toInt()
                        ) as LoadResult,
                        { _: Throwable, _: Throwable -> addErrorCard(this) }
                    ),
                    { _: UserListAPIResponse<SearchUser>, _: UserListAPIResponse<SearchUser> -> addNoMembersCard(this) }
                )
            }
        }
    }

    /**
     * Returns the list unchanged by default; an override's result is what is actually added.
     */
    protected open fun decorateModels(
        models: List<EpoxyModel<*>>
    ): List<EpoxyModel<*>> = models

    private fun addCustomInitialLoadingIndicator(target: ModelCollector) {
        ActivityIndicatorItemModel(
            id = "initialLoading",
            layoutRes = MembersR.layout.activity_indicator_item_custom
        ).addTo(target)
    }

    private fun addPageLoadingIndicator(
        target: ModelCollector,
        loadingKey: String,
        isNext: Boolean
    ) {
        val size = pageLoadingIndicatorSize
        // Inner and outer margins swap sides: with isNext true the left margin is the inner value
        // and the right is small_12dp, and with isNext false it is the other way round.
        val leftMargin = if (isNext) pageLoadingIndicatorMarginInner else pageLoadingIndicatorMarginOuter
        val rightMargin = if (isNext) pageLoadingIndicatorMarginOuter else pageLoadingIndicatorMarginInner
        LoadingIndicatorItems.addLoadingIndicator(target, loadingKey, size, leftMargin, rightMargin)
    }

    /**
     * Its fixed id "noMembers" identifies the card to Epoxy across builds.
     */
    protected open fun addNoMembersCard(target: ModelCollector) {
        NoMembersItemModel(
            "noMembers",
            screenType,
            hasPaidSubscription,
            View.OnClickListener { onGuestPassButtonClicked?.invoke() }
        ).addTo(target)
    }

    /**
     * The card's button calls onRefreshRequestedListener, if one is set.
     */
    private fun addErrorCard(target: ModelCollector) {
        ErrorCardItemModel(
            id = "errorCard",
            messageRes = CommonR.string.error_network_connectivity,
            buttonTextRes = MembersR.string.error_button_try_again,
            onButtonClick = View.OnClickListener { onRefreshRequestedListener?.invoke() }
        ).addTo(target)
    }
}
