/*
 * Turns a ProgressQuery payload and optional tiering info into a ParsedRecord. parse reads
 * everything from the payload's envelope, which holds the title, the start and end times, the
 * creator, the frame, the child segments and the steps. It passes each part to a private helper
 * and bundles the results. The class keeps no state of its own beyond the four injected
 * collaborators. buildLayout walks the same steps and items a second time: it counts items by
 * status and builds sorted bases from the child segments whose count is positive.
 */
package o

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import org.joda.time.DateTime

class ResultMapper @Injectable constructor(
    private val intDeserializer: `PrimitiveArrayDeserializers$IntDeser`,
    private val creatorCollector: CreatorCollector,
    private val errorDeserializer: ErrorThrowingDeserializer,
    private val arraySerializerFactory: ArraySerializerFactory,
) {
    fun parse(payload: ProgressQuery.Payload, info: MembershipTieringInfo?): ParsedRecord {
        val name = payload.envelope().meta().title().trim()
        val startTime: DateTime = payload.envelope().startTime()
        val endTime: DateTime = payload.envelope().endTime()
        // The tiering info may be null and is passed to errorDeserializer.valueOf unchanged.
        val creator = errorDeserializer.valueOf(payload.envelope().creator(), info)
        val channelInfo = buildChannelInfo(payload.envelope())
        val details: List<ChannelDetail> = toChannelDetails(payload.envelope().meta().children())
        val streamEntries = toStreamEntries(payload.envelope().steps())
        val layoutConfig = buildLayout(payload)
        return ParsedRecord(name, startTime, endTime, creator, channelInfo, details, streamEntries, layoutConfig)
    }

    private fun buildChannelInfo(envelope: ProgressQuery.Envelope): ChannelInfo {
        // The spec comes from the frame's segment and the count from the frame, but the order
        // comes from the meta slot's order rather than the slot code that toChannelDetail uses.
        val spec = toChannelDetail(envelope.frame().segment().spec())
        val count = envelope.frame().count()
        val order = envelope.meta().slot().order()
        return ChannelInfo(spec, count, order)
    }

    private fun toChannelDetails(children: MutableList<ProgressQuery.Segment>): List<ChannelDetail> = children.map { toChannelDetail(it.spec()) }

    private fun toChannelDetail(badgeSpec: BadgeSpec): ChannelDetail {
        val kind = badgeSpec.label().trim()
        val tagName = badgeSpec.meta().tag().name()
        val levels = badgeSpec.count()
        val order = badgeSpec.meta().slot().code()
        return ChannelDetail(kind, levels, tagName, order)
    }

    private fun toStreamEntries(steps: MutableList<ProgressQuery.Step>): List<StreamEntry> = steps.map { step ->
        val kind = intDeserializer.cancel(step.request().kind())
        val id = step.request().id()
        val start = step.request().start()
        val end = step.request().end()
        val members = intDeserializer.values(step.request())
        val items = toItemEntries(step.request().items(), kind)
        StreamEntry(id, start, end, kind, members, items)
    }

    /**
     * Null items are dropped first, so the result can be shorter than the raw item list.
     */
    private fun toItemEntries(itemList: MutableList<StepRequest.Item?>, nameInfo: NameInfo): List<ItemEntry> = itemList.filterNotNull().map {
        ItemEntry(it.index(), creatorCollector.cancelAll(nameInfo, it.status()))
    }

    private fun buildLayout(payload: ProgressQuery.Payload): `NullValueProvider$_CC` {
        val importantItems = mutableListOf<StepRequest.Item>()
        val skippedItems = mutableListOf<StepRequest.Item>()
        val selectedItems = mutableListOf<StepRequest.Item>()

        payload.envelope().steps().forEach { step ->
            val lower = step.request().kind() === RequestKind.PREVIOUS
            step.request().items().filterNotNull().forEach {
                // An item is added to at most one of the important and skipped lists, and statuses
                // other than the three listed go into neither.
                when (it.status()) {
                    Status.TAKEN -> importantItems.add(it)
                    Status.SKIPPED -> skippedItems.add(it)
                    // Items not taken count as skipped only on previous steps
                    Status.NOT_TAKEN -> if (lower) {
                        skippedItems.add(it)
                    }
                    else -> {}
                }
                // Every non-null item is counted here whatever its status. For example, TAKEN,
                // SKIPPED and NOT_TAKEN items on a non-previous step give important 1, skipped 1
                // and selected 3.
                selectedItems.add(it)
            }
        }

        // Segments with a count of zero or less never produce a base.
        val filtered = payload.envelope().meta().children().filter {
            it.spec().count() > 0
        }
        val bases = filtered.map { segment ->
            `Deserializers$Base`(arraySerializerFactory.valueOf(segment.spec().meta().slot().code()), segment.spec().count())
        }.sortedWith(BaseValueComparator<`Deserializers$Base`>())

        // Only the sizes of the three lists are kept, not the items themselves.
        return `NullValueProvider$_CC`(importantItems.size, selectedItems.size, skippedItems.size, bases)
    }
}
