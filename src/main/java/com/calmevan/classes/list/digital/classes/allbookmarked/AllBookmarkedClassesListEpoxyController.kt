/*
 * Builds the list of bookmarked classes on top of BaseClassesListEpoxyController. When
 * totalClassCount is positive, a class count header goes before the base item models. Each ride
 * becomes one item model tagged with the BookmarkPortal navigation source. Errors of one subtype
 * are shown as an empty bookmarks card instead of the generic error card. totalClassCount is
 * delegated through requestModelBuildOnSet, while tieringInfo is a plain field read only when
 * items are next built.
 */
package com.calmevan.classes.list.digital.classes.allbookmarked

import com.calmevan.classes.list.digital.classes.BaseClassesListEpoxyController
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse
import o.CloseableProducerToDataSourceAdapter
import o.`ShareVideo$Builder`
import o._selectSetter
import javax.inject.Inject
import o.getConstructorParameters
import o.`getHashedUserData$facebook_core_release`
import o.getMaxBitmapSize
import o.handoffOnUiThreadOnly
import o.isExperimentalThreadHandoffQueueEnabled
import o.logPurchaseImplicitly
import o.match
import o.onCancellationImpl
import o.pessimisticallyValidateBounds
import o.recycleData
import o.requestTiles
import o.setImageTranscoderFactory
import o.setIsPrefetchEnabledSupplier
import o.shouldDownsampleIfLargeBitmap
import o.shouldKeepCancelledFetchAsLowPriority
import o.writeDataIntoCache

class AllBookmarkedClassesListEpoxyController @Inject constructor(
    systemResources: getConstructorParameters,
    classesActionManager: setImageTranscoderFactory,
    bookmarkManager: `getHashedUserData$facebook_core_release`,
    columnHelper: getMaxBitmapSize,
    modelCache: _selectSetter,
    restoreFocusStore: CloseableProducerToDataSourceAdapter,
    classGatingStateMapper: `ShareVideo$Builder`
) : BaseClassesListEpoxyController(
        systemResources = systemResources,
        columnHelper = columnHelper,
        modelCache = modelCache
    ) {

    private val systemResources: getConstructorParameters = systemResources
    private val classesActionManager: setImageTranscoderFactory = classesActionManager

    private val bookmarkManager: `getHashedUserData$facebook_core_release` = bookmarkManager
    private val columnHelper: getMaxBitmapSize = columnHelper
    private val restoreFocusStore: CloseableProducerToDataSourceAdapter = restoreFocusStore
    private val classGatingStateMapper: `ShareVideo$Builder` = classGatingStateMapper
    /**
     * Starts at -1, so no header is shown until a count above zero is set; a count of 0 also hides
     * the header.
     */
    var totalClassCount: Int by requestModelBuildOnSet(-1)
    /**
     * Stays null until setTieringInfo runs, in which case items get a null membershipTieringInfo.
     */
    private var tieringInfo: TieringInfoResponse? = null

    /**
     * The unqualified call to the requestTiles extension compiles only because the controller
     * itself is the implicit requestTiles receiver.
     */
    override fun handleError(e: logPurchaseImplicitly) {
        if (e is shouldDownsampleIfLargeBitmap.SuppressLint) {
            addAllBookmarkedEmptyClassesCard()
        } else {
            addErrorCard()
        }
    }

    override fun addModels(viewModelList: List<recycleData<*>>) {
        val totalViewModelList = mutableListOf<recycleData<*>>()
        // Example: a count of 12 gives the header followed by every view model; with -1 or 0 only
        // the view models are passed on.
        if (totalClassCount > 0) {
            // Class count header, spanning the current column count
            totalViewModelList += pessimisticallyValidateBounds.value(
                shouldKeepCancelledFetchAsLowPriority(totalClassCount, systemResources),
                pessimisticallyValidateBounds.value { columnHelper.value() }
            )
        }
        // Appended after the header so the count always sits at the top of the list.
        totalViewModelList += viewModelList
        super.addModels(totalViewModelList)
    }

    /**
     * A null ride throws IllegalArgumentException rather than producing a placeholder model.
     */
    override fun buildItemModel(currentPosition: Int, item: Ride?): recycleData<*> {
        return item?.let { ride ->
            val userClassData =
                userClassInfoState?.INotificationSideChannel(ride) ?: match(ride)
            setIsPrefetchEnabledSupplier(
                ride = item,
                userClassData = userClassData,
                classActionManager = classesActionManager,
                bookmarkManager = bookmarkManager,
                screenMetadata = onCancellationImpl(),
                searchRestoreFocusStore = restoreFocusStore,
                navigationSource = NavigationSource.BookmarkPortal,
                classGatingStateMapper = classGatingStateMapper,
                membershipTieringInfo = tieringInfo?.SuppressLint()
            )
        } ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Plain assignment with no rebuild request, so models already built keep their old tier data
     * until the next build.
     */
    fun setTieringInfo(tieringInfo: TieringInfoResponse?) {
        this.tieringInfo = tieringInfo
    }

    /**
     * Shows a bookmark icon with the no-bookmarks title and description, sized to getSpanSize(),
     * and adds it to this controller through TargetApi.
     */
    fun requestTiles.addAllBookmarkedEmptyClassesCard() {
        val iconResId = writeDataIntoCache.cancel.ic_bookmark
        val titleText = systemResources.getInterfaceDescriptor(
            writeDataIntoCache.Default.no_bookmarked_class_error_title
        )
        val messageText = systemResources.getInterfaceDescriptor(
            writeDataIntoCache.Default.no_bookmarked_class_error_description
        )

        val discoverClassesListState = handoffOnUiThreadOnly(
            iconResId = iconResId,
            titleText = titleText,
            errorBodyText = messageText
        )

        pessimisticallyValidateBounds.value(
            isExperimentalThreadHandoffQueueEnabled(discoverClassesListState),
            getSpanSize()
        ).TargetApi(this)
    }
}
