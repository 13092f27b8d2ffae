/*
 * Supplies the Epoxy models for the bookmarked-classes grid through overrides that
 * BaseClassesListEpoxyController calls. Each ride becomes a ClassThumbnailModel tagged with the
 * BookmarkPortal source and the stored tiering info. addModels places a class-count header
 * spanning every column ahead of those thumbnails when the count is positive. A NoContent error
 * yields a bookmark-specific empty card, and any other error uses the base error card.
 * totalClassCount and tiering info are both set from outside.
 */
package com.calmevan.classes.list.digital.classes.allbookmarked.classes

import com.calmevan.classes.list.digital.classes.BaseClassesListEpoxyController
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse

import o.BookmarkManager
import o.ClassCountHeaderModel
import o.ClassGatingStateMapper
import o.ClassThumbnailModel
import o.ClassThumbnailOptions
import o.ClassesActionManager
import o.ClassesListDependency
import o.ClassesR
import o.CollectionsListResponse
import o.ColumnHelper
import o.ContentLoadError
import o.EmptyCardModel
import o.EmptyCardState
import o.LoadError
import o.RestoreFocusStore
import o.SystemResources
import o.UserClassInfo
import javax.inject.Inject
import o.spanSizeCallback
import o.withSpanSize
import com.airbnb.epoxy.EpoxyController

class AllBookmarkedClassesListEpoxyController @Inject constructor(
    private val systemResources: SystemResources,
    private val classesActionManager: ClassesActionManager,
    private val bookmarkManager: BookmarkManager,
    private val columnHelper: ColumnHelper,
    dependency: ClassesListDependency,
    private val restoreFocusStore: RestoreFocusStore,
    private val classGatingStateMapper: ClassGatingStateMapper
) : BaseClassesListEpoxyController(systemResources, columnHelper, dependency) {

    private var tieringInfo: TieringInfoResponse? = null

    /**
     * Starts at -1, which addModels treats like zero, so no header appears until a positive count
     * is set.
     */
    var totalClassCount: Int by requestModelBuildOnSet(-1)

    override fun handleError(result: LoadError) {
        when (result) {
            is ContentLoadError.NoContent -> addAllBookmarkedEmptyClassesCard()
            else -> addErrorCard()
        }
    }

    override fun buildItemModel(position: Int, data: Ride?): CollectionsListResponse<*> {
        // A null ride throws IllegalArgumentException instead of producing a placeholder.
        requireNotNull(data)
        // Uses a fresh UserClassInfo when no per-user state is loaded or it has no entry for this
        // ride.
        val itemInfoState = userClassInfoState?.infoFor(data) ?: UserClassInfo(data)
        return ClassThumbnailModel(
            data,
            itemInfoState = itemInfoState,
            classesActionManager = classesActionManager,
            bookmarkManager = bookmarkManager,
            discipline = ClassThumbnailOptions(),
            restoreFocusStore = restoreFocusStore,
            source = NavigationSource.BookmarkPortal,
            classGatingStateMapper = classGatingStateMapper,
            tieringInfo = tieringInfo?.membershipTieringInfo
        )
    }

    override fun addModels(models: List<CollectionsListResponse<*>>) {
        val modelsWithHeader = mutableListOf<CollectionsListResponse<*>>().apply {
            // With a count of 12, the header comes first and spans columnHelper.spanCount columns,
            // read each time the callback runs. With 0 or -1, only the rides are passed on.
            if (totalClassCount > 0) {
                add(
                    ClassCountHeaderModel(
                        totalClassCount,
                        ClassesR.plurals.bookmarked_header_classes,
                        systemResources
                    ).withSpanSize(spanSize = spanSizeCallback { columnHelper.spanCount })
                )
            }
            addAll(models)
        }
        super.addModels(modelsWithHeader)
    }

    fun EpoxyController.addAllBookmarkedEmptyClassesCard() {
        val errorState = EmptyCardState(
            icon = ClassesR.drawable.ic_bookmark,
            title = systemResources.getString(ClassesR.string.no_bookmarked_class_error_title),
            subtitle = systemResources.getString(ClassesR.string.no_bookmarked_class_error_description)
        )

        EmptyCardModel(errorState)
            .withSpanSize(spanSize = spanSize)
            .BuiltInFictitiousFunctionClassFactory(this)
    }

    /**
     * Only stores the value, so it reaches thumbnails built after this call. A null value leaves
     * their tieringInfo null.
     */
    fun setTieringInfo(tieringInfo: TieringInfoResponse?) {
        this.tieringInfo = tieringInfo
    }
}
