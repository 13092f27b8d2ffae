/*
 * Builds the Epoxy list of preloaded classes from a PreloadedClassesData snapshot. With no classes
 * it shows one full-width empty-state card; otherwise it shows a header and then one thumbnail
 * model per class. The header is picked from the snapshot's header state. Click callbacks are
 * public mutable fields that the host assigns and later clears through clearClickedListeners.
 * Every span lookup asks columnHelper for the column count at the moment Epoxy queries it.
 */
package com.calmevan.classes.list.digital.classes.preload

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.navigation.common.NavigationSource
import o.BookmarkManager
import o.ClassesActionManager
import o.ClassesHeaderModel
import o.ClassesResources
import o.ColumnHelper
import o.EmptyStateData
import o.EmptyStateModel
import o.EpoxyHelper
import o.HeaderState
import o.ListItemModel
import o.PreloadedClassItem
import o.PreloadedClassThumbnailModel
import o.PreloadedClassesData
import o.ResourceProvider
import o.SelectAllHeaderModel
import o.UiResources
import javax.inject.Inject

@Suppress("TooManyFunctions")
class PreloadedClassesListEpoxyController @Inject constructor(
    private val systemResources: ResourceProvider,
    private val classesActionManager: ClassesActionManager,
    private val bookmarkManager: BookmarkManager,
    private val columnHelper: ColumnHelper
) : TypedEpoxyController<PreloadedClassesData>() {

    /**
     * The select-all header gets this value when models are built, so it must be set before data
     * is submitted.
     */
    var onSelectAllClickedListener: (() -> Unit)? = null

    var onLongClickedListener: View.OnLongClickListener? = null

    var onItemSelectIconClickedListener: ((String) -> Unit)? = null

    /**
     * TypedEpoxyController calls this with the data passed to setData and rebuilds the whole list
     * each time.
     */
    override fun buildModels(data: PreloadedClassesData) {
        if (data.classes().isEmpty()) {
            addPreloadEmptyClassesCard()
        } else {
            // The default header shows the class count; any other state shows the select-all header
            if (data.header() is HeaderState.Default) {
                addClassesHeader(data.classes(), data.timestamp())
            } else {
                addSelectAllHeader(data.header())
            }
            addPreloadedClassThumbnails(data)
        }
    }

    private fun addPreloadedClassThumbnails(data: PreloadedClassesData) {
        data.classes().forEach {
            val ride = it.ride()
            // A ride without an id throws IllegalArgumentException here, which aborts the entire
            // build.
            val rideId = requireNotNull(ride.id)

            PreloadedClassThumbnailModel(
                it,
                data.thumbnailFactory().createFor(ride),
                classesActionManager,
                bookmarkManager,
                NavigationSource.PreloadedClasses,
                View.OnClickListener {
                    // The field is read when the icon is clicked, so assigning or clearing the
                    // listener after a build still takes effect.
                    onItemSelectIconClickedListener?.invoke(rideId)
                },
                onLongClickedListener
            ).addTo(this)
        }
    }

    private fun addPreloadEmptyClassesCard() {
        // spanSize is initialized during construction, so it is already set before any build uses
        // it.
        EpoxyHelper.addWithSpan(
            EmptyStateModel(
                EmptyStateData(
                    UiResources.drawable.ic_preload_large,
                    systemResources.getString(ClassesResources.string.no_preloaded_class_error_title),
                    systemResources.getString(ClassesResources.string.no_preloaded_class_error_description),
                    systemResources.getString(ClassesResources.string.no_preloaded_class_error_bottom_note)
                )
            ),
            spanSize
        ).addTo(this)
    }

    private fun addClassesHeader(
        classes: List<PreloadedClassItem>,
        timestamp: Long
    ) {
        EpoxyHelper.addWithSpan(
            ClassesHeaderModel(
                classes.size,
                timestamp,
                systemResources
            ),
            EpoxyHelper.createSpanLookup(HeaderCountProvider())
        ).addTo(this)
    }

    private fun addSelectAllHeader(header: HeaderState) {
        EpoxyHelper.addWithSpan(
            SelectAllHeaderModel(
                header is HeaderState.SelectAll,
                onSelectAllClickedListener
            ),
            EpoxyHelper.createSpanLookup(SelectAllCountProvider())
        ).addTo(this)
    }

    // Makes a model span the full column count
    val spanSize: ListItemModel.SpanSizeLookup =
        EpoxyHelper.createSpanLookup(SpanCountProvider())

    /**
     * Returning the live column count makes the header fill a whole row, even after the column
     * count changes.
     */
    private inner class HeaderCountProvider : () -> Int {
        override fun invoke() = columnHelper.count()
    }

    private inner class SelectAllCountProvider : () -> Int {
        override fun invoke() = columnHelper.count()
    }

    private inner class SpanCountProvider : () -> Int {
        override fun invoke() = columnHelper.count()
    }

    /**
     * Models that were already built keep the long-click listener they received, so call this
     * before the next rebuild.
     */
    fun clearClickedListeners() {
        onItemSelectIconClickedListener = null
        onSelectAllClickedListener = null
        onLongClickedListener = null
    }
}
