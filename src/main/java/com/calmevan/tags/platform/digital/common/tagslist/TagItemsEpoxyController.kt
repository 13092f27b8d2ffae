/*
 * Turns a paged list of tag items into Epoxy row models, looking each item up in the injected
 * TagItemsStore and choosing a create-tag row or a regular tag row by its type. Tag and add/remove
 * clicks go through private listeners to the optional TagItemListViewModel, while create-tag
 * clicks go to onCreateTagClicked. When paging yields no models, addModels shows an error card, a
 * loading model or the empty module, depending on initialLoading. Setting initialLoading, any
 * delegated callback or tagStoreItems forces a model rebuild, so the empty state follows the
 * newest value.
 */
package com.calmevan.tags.platform.digital.common.tagslist

import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import o.CollectionsListResponse
import o.CreateTagRow
import o.ErrorCardModel
import o.LoadedValue
import o.R
import o.TagAttribution
import shared.TagItem
import shared.TagItemListViewModel
import o.TagItemsStore
import o.TagRow
import o.TagRowStyle
import o.TagType
import o.addLoading
import o.errorOrNull
import javax.inject.Inject
import o.BuiltInFictitiousFunctionClassFactory
import com.airbnb.epoxy.EpoxyController

class TagItemsEpoxyController @Inject constructor(
    private val tagItemsStore: TagItemsStore
) : PagedListEpoxyController<TagItem>() {
    /**
     * Starts as Success(0), so an empty page shows the empty module until a loading or error state
     * is assigned.
     */
    var initialLoading: LoadedValue<Int, Throwable> by requestModelBuildOnSet<LoadedValue<Int, Throwable>>(
        LoadedValue.Success(
            0
        )
    )

    var onCreateTagClicked: ((TagItem) -> Unit) by requestModelBuildOnSet<(TagItem) -> Unit>(
        {}
    )

    var onRefreshRequestedListener: () -> Unit by requestModelBuildOnSet<() -> Unit>(
        {}
    )

    /**
     * Plain property without the rebuild delegate: assigning it triggers no rebuild, and clicks
     * are dropped while it is null.
     */
    var tagItemListViewModel: TagItemListViewModel? = null

    /**
     * Handles clicks from the TagRow item
     */
    private val onTagClickedListener: (TagItem) -> Unit = {
        tagItemListViewModel?.onTagClicked(it)
    }

    /**
     * Handles add/remove clicks from TagRow item
     */
    private val onAddRemoveClicked: (TagItem, TagAttribution) -> Unit = { tagRow, tagAttribution ->
        tagItemListViewModel?.onAddRemove(tagRow, tagAttribution)
    }

    var tagStoreItems: List<LoadedValue<TagItem, Throwable>> by requestModelBuildOnSet(emptyList())

    /**
     * Invoked on each empty-state build; when null, the Success branch adds nothing.
     */
    var addEmptyModule: (() -> CollectionsListResponse<*>)? = null

    /**
     * Delegate that forces a model rebuild whenever the value changes.
     */
    private fun <TValue> requestModelBuildOnSet(initialValue: TValue): ReadWriteProperty<Any?, TValue> =
        Delegates.observable(initialValue) { _, _, _ ->
            requestForcedModelBuild()
        }

    override fun buildItemModel(
        position: Int,
        item: TagItem?
    ): CollectionsListResponse<*> {
        // A null result from the store throws, so every item handed in must already be present in
        // tagItemsStore.
        val loadedTagItem = tagItemsStore.get(item?.id)
            ?: throw IllegalArgumentException("Required value was null.")

        // Only CREATE_TAG items get a CreateTagRow; every other type becomes a default-styled
        // TagRow.
        return if (item?.type == TagType.CREATE_TAG) {
            CreateTagRow(tagItem = loadedTagItem) {
                onCreateTagClicked(it)
            }
        } else {
            TagRow(
                id = item?.id ?: "",
                tagItem = loadedTagItem,
                tagRowStyle = TagRowStyle.Default,
                onTagClicked = { onTagClickedListener(it) },
                onAddRemoveTag = { tagRow, tagAttribution -> onAddRemoveClicked(tagRow, tagAttribution) }
            )
        }
    }

    override fun addModels(models: List<CollectionsListResponse<*>>) {
        // Empty-state models are added only when paging produced nothing; otherwise the paged
        // models pass through unchanged.
        if (models.isEmpty()) {
            // Example: an Error holding an ApolloNetworkException gives the network error text,
            // and any other throwable gives the general text.
            when (initialLoading) {
                is LoadedValue.Error -> addErrorCard(initialLoading.errorOrNull() is ApolloNetworkException)
                LoadedValue.Loading -> addLoading()
                is LoadedValue.Success -> addEmptyModule?.invoke()?.BuiltInFictitiousFunctionClassFactory(this)
            }
        } else {
            super.addModels(models)
        }
    }

    /**
     * Declared as an EpoxyController extension, so the card is added to the receiver; retry calls
     * this controller's onRefreshRequestedListener, read when clicked.
     */
    fun EpoxyController.addErrorCard(networkError: Boolean) {
        val errorText = if (networkError) {
            R.string.error_network
        } else {
            R.string.error_general
        }
        ErrorCardModel(
            id = "errorCard",
            onErrorRetry = { this@TagItemsEpoxyController.onRefreshRequestedListener() },
            errorText = errorText,
            buttonText = R.string.error_button_try_again
        )
            .BuiltInFictitiousFunctionClassFactory(this)
    }
}
