/*
 * Converts a RecordData.RecordGroup into a RecordsUiModel by turning each item into an ItemUiModel
 * and each header entry into a HeaderUiModel. Headers are built against the group's items. A
 * header whose slot id matches an item's details id carries that item's key and request data.
 * Items and headers both pick their request through findRequest, so they agree on which request is
 * shown. Text fields are trimmed, and image URLs are taken from the media variants.
 */
package o

import com.raltabex.protecteddto.membership.gating.ContentAvailability
import javax.inject.Inject

internal class DeserializerBundle @Inject constructor(
    private val intDeserializer: RequestSummaryMapper,
    private val stringResolver: StringResolver,
    private val arrayBuilder: ArrayBuilder,
    private val valueKind: ValueKind,
) {

    fun buildShortDeserializer(
        group: RecordData.RecordGroup
    ): RecordsUiModel {
        // Each header scans the whole item list, so the work grows with headers times items.
        val headers = group.headers.map { entry ->
            buildHeader(entry, group.items)
        }
        val items = group.items.map { entry -> buildItem(entry) }
        return RecordsUiModel(items, headers)
    }

    /**
     * One request is chosen here and feeds the summary, the completion flag and the number, so all
     * three describe the same request.
     */
    private fun buildItem(entry: RecordData.RecordItem): ItemUiModel {
        val request = findRequest(entry)
        val nameDeserializer = stringResolver.resolve(entry.state.start, true)
        val valueDeserializer = stringResolver.resolve(entry.state.end, true)
        val key = entry.state.key
        val fqDeserializer = entry.state
            .content
            .details
            .id
        val linkDeserializer = entry.state
            .content
            .details
            .title
            .trim()
        // The kind comes from the injected valueKind and is fixed per instance, so every item
        // makes the same image choice.
        val typeDeserializer = resolveKind(valueKind, entry.state
            .content
            .details
            .images)
        // Start and end strings fill the arguments of the hyphen-separator string resource.
        val listDeserializer = arrayBuilder.build(
            R.string.strings_with_hyphen_separator, nameDeserializer, valueDeserializer
        )
        val summary = intDeserializer.map(request)
        return ItemUiModel(
            key,
            fqDeserializer,
            linkDeserializer,
            typeDeserializer,
            listDeserializer,
            summary,
            request.isCompleted,
            request.number,
        )
    }

    private fun resolveKind(
        kind: ValueKind,
        source: RecordDetails.Media
    ): String {
        // For example, Plain or Other yields the secondary variant's link, while any other kind
        // yields the primary URL.
        return if (kind == ValueKind.Plain || kind == ValueKind.Other) {
            source.secondary.variant.link
        } else {
            source.primary.url
        }
    }

    // Prefers the request whose status is CURRENT, otherwise the first one.
    private fun findRequest(entry: RecordData.RecordItem): RequestInfo {
        // The requests list must not be empty: when no request is CURRENT, first() throws
        // NoSuchElementException on an empty list.
        return entry.state.requests
            .firstOrNull { candidate -> candidate.request.status == Requests.CURRENT }
            ?.request
            ?: entry.state.requests.first().request
    }

    private fun buildHeader(
        entry: RecordData.RecordEntry,
        items: List<RecordData.RecordItem>
    ): HeaderUiModel {
        // Matching compares the item's details id with the entry's slot id. If several items share
        // that id, only the first in list order is linked.
        return items
            .firstOrNull { item ->
                item.state.content.details
                    .id == entry.slot
                    .id
            }
            ?.let { item -> buildWithItem(entry, item) }
            ?: buildWithoutItem(entry)
    }

    private fun buildWithoutItem(entry: RecordData.RecordEntry): HeaderUiModel {
        return buildWithType(entry, HeaderState.Default)
    }

    private fun buildWithItem(
        entry: RecordData.RecordEntry,
        item: RecordData.RecordItem
    ): HeaderUiModel {
        entry.slot
        val request = findRequest(item)
        return buildWithType(
            entry,
            HeaderState.Linked(
                item.state.key,
                request.isCompleted,
                request.number,
            ),
        )
    }

    /**
     * Linked and unlinked headers share this builder, so every field taken from the slot is the
     * same either way and only the state differs.
     */
    private fun buildWithType(
        entry: RecordData.RecordEntry,
        type: HeaderState,
    ): HeaderUiModel {
        val valueChannel = entry.slot
        // A null isFeatured becomes false.
        return HeaderUiModel(
            type,
            valueChannel.id,
            valueChannel.title
                .trim(),
            valueChannel.images.primary
                .url,
            buildHints(valueChannel.hints),
            valueChannel.counts
                .primary,
            valueChannel.counts
                .secondary,
            ContentAvailability.Companion.from(valueChannel.availability),
            valueChannel.isFeatured ?: false,
        )
    }

    /**
     * Each hint is reduced to its profile. The name is trimmed, while a null subtitle or
     * description stays null.
     */
    private fun buildHints(group: List<RecordDetails.Hint>) =
        group.map { filter -> filter.profile }.map { hint ->
            ProfileUiModel(
                hint.name.trim(),
                hint.subtitle?.trim(),
                hint.description?.trim(),
                hint.image
                    .primary.url,
            )
        }
}
