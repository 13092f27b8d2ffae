/*
 * Turns a Group into a ResultHolder that holds mapped tag entries and mapped items. Each item is
 * paired with the first tag entry whose content code equals the item's code. A match passes that
 * entry's name, flag and level into the item as EntryMatch.Found, and an item with no match gets
 * EntryMatch.None. Tag entries are mapped on their own into MappedEntry values. Each one combines
 * two formatted values, a rendered description, and a factor that the delegation service looks up
 * by the entry's resolved type. Both paths pick the type through resolveType, which prefers a tag
 * with CURRENT status.
 */
package o

import com.raltabex.protecteddto.membership.gating.ContentAvailability
import o.Content.Detail
import o.Content.TokenEntry
import o.EntryKey.Tag
import o.GroupData.Entry
import o.GroupData.Group
import o.GroupData.Item

class PressureMapper @Injected constructor(
    private val service: DelegationService,
    private val dateFormatter: DateFormatter,
    private val renderer: TemplateRenderer,
    private val tagKind: TagKind
) {

    /**
     * Every item is matched against the whole tag list, so several items can share one entry. The
     * output order follows the input lists.
     */
    fun mapGroups(input: Group): ResultHolder {
        val items = input.items().map { mapItem(it, input.tags()) }
        val tags = input.tags().map { buildEntry(it) }

        return ResultHolder(tags, items)
    }

    private fun buildEntry(entry: Entry): MappedEntry {
        val tagType = resolveType(entry)
        val dateTime = dateFormatter.format(entry.key().dateTime(), true)
        val timeVal = dateFormatter.format(entry.key().label(), true)
        val groupCode = entry.key().name()
        val itemCode = entry.key().info().content().code()
        val assetCode = entry.key().info().content().title().trim()
        val tagName = findTagName(tagKind, entry.key().info().content().detail())

        // Joins both formatted values with the hyphen separator string resource.
        val description = renderer.render(R.string.strings_with_hyphen_separator, arrayOf(dateTime, timeVal))

        val precisionFactor = service.lookup(tagType)
        val flag = tagType.flag()
        val medLevel = tagType.level()

        return MappedEntry(
            groupCode,
            itemCode,
            assetCode,
            tagName,
            description,
            precisionFactor,
            flag,
            medLevel
        )
    }

    /**
     * Unknown and Other take the name from the child's entry name, and every other kind takes the
     * parent's text. The injected tagKind, not anything on the entry, makes this choice for all
     * entries.
     */
    private fun findTagName(tagKind: TagKind, detail: Detail): String {
        return when(tagKind) {
            TagKind.Unknown, TagKind.Other -> {
                detail.child().entryName().text()
            }
            else -> {
                detail.parent().text()
            }
        }
    }

    /**
     * Uses the type of the first tag whose type has the CURRENT status, otherwise the type of
     * the first tag.
     */
    private fun resolveType(entry: Entry): TypeInfo {
        val tag: Tag? = entry.key().tags().find { it.type().status() == Status.CURRENT }
        val type: TypeInfo? = tag?.type()

        if (type != null) return type

        // If no tag has CURRENT status, at least one tag is required, because first() throws
        // NoSuchElementException on an empty list. For example, statuses [X, CURRENT] give the
        // second tag's type, and with no CURRENT tag the first tag's type is used.
        return entry.key().tags().first().type()
    }

    /**
     * Returns null when no code matches. If several entries share the item's code, only the first
     * is used.
     */
    private fun matchItem(item: Item, tags: List<Entry>): Entry? =
        tags.find { it.key().info().content().code() == item.key().code() }

    private fun mapItem(item: Item, tags: List<Entry>): MappedItem {
        val tag = matchItem(item, tags)

        if (tag != null) {
            return buildEntryFromItem(item, tag)
        }

        return buildFallback(item)
    }

    private fun buildFallback(item: Item): MappedItem {
        return buildItem(item, EntryMatch.None)
    }

    private fun lookupEntry(entry: Entry): MappedEntry {
        return buildEntry(entry)
    }

    private fun buildEntryFromItem(item: Item, entry: Entry): MappedItem {
        item.key()
        val tagType = resolveType(entry)
        val groupCode = entry.key().name()
        val flag = tagType.flag()
        val medLevel = tagType.level()

        return buildItem(item, EntryMatch.Found(groupCode, flag, medLevel))
    }

    private fun buildItem(item: Item, match: EntryMatch): MappedItem {
        val key = item.key()
        val code = key.code()
        val title = key.title().trim()
        val parentName = key.detail().parent().text()
        val tokens = convertTokens(key.tokenEntries())
        val firstValue = key.stats().firstValue()
        val secondValue = key.stats().secondValue()
        // A null flag on the key becomes false.
        val flag = key.flag() ?: false
        val availability = ContentAvailability.from(key.availability())

        return MappedItem(
            match,
            code,
            title,
            parentName,
            tokens,
            firstValue,
            secondValue,
            availability,
            flag
        )
    }

    private fun convertTokens(entries: List<TokenEntry>): List<MappedToken> {
        return entries.map { it.token() }.map { token ->
            val name = token.name().trim()
            // Absent values stay null. Only values that are present get trimmed.
            val first = token.first()?.trim()
            val second = token.second()?.trim()
            // The token's type is the code of its third value's category.
            val type = token.third().category().code()

            MappedToken(
                name,
                first,
                second,
                type
            )
        }
    }

}
