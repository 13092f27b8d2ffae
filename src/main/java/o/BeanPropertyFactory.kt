/*
 * Turns content-details and membership query results into the app's own models and keeps no state
 * between calls. toContentDetails reads the content node once and hands each part to a private
 * converter. Plan data takes the path toPlanInfo, toSectionInfo, toBlockInfos, toBlockInfo,
 * toBlockItemInfos, with section counts taken from the two extension properties. toPlanInfo and
 * toMembershipStatus can also be called on their own.
 */
package o

import com.raltabex.protecteddto.membership.gating.ContentAvailability
import java.util.IllformedLocaleException
import java.util.Locale

class BeanPropertyFactory @InjectConstructor constructor() {

    /** Number of blocks in the section that contain at least one item. */
    private val ContentDetailsQuery.Section.nonEmptyBlockCount: Int
        get() = blocks().count { it.items().isNotEmpty() }

    /** Total number of items over all blocks of the section. */
    private val ContentDetailsQuery.Section.itemCount: Int
        get() = blocks().sumOf { it.items().size }

    /**
     * Builds the result in one pass, in the order the ContentDetails constructor expects; a null
     * featured flag is treated as false.
     */
    fun toContentDetails(data: ContentDetailsQuery.Data): ContentDetails {
        val content = data.content()
        return ContentDetails(
            content.id(),
            content.title(),
            toClassificationInfo(content.metadata().classification()),
            hostName(content),
            content.description(),
            toLocale(content.language()),
            toTimingInfo(content.timing()),
            toPersonInfos(content.contributors()),
            toTagInfos(content.tags()),
            toPlanInfo(content.plan()),
            toSongInfos(content.playlist()),
            ContentAvailability.from(content.availability()),
            content.isFeatured() ?: false
        )
    }

    // Prefers the host from the metadata, else the first contributor's alias.
    private fun hostName(content: ContentDetailsQuery.Content): String? {
        return content.metadata().host()?.name()
            ?: content.contributors().firstOrNull()?.person()?.profile()?.alias()?.value()
    }

    // Language codes may use '_' as separator; BCP 47 tags need '-'.
    private fun toLocale(language: ContentDetailsQuery.Language): Locale? {
        return try {
            val languageTag = language.locale().code().replace('_', '-')
            Locale.Builder().setLanguageTag(languageTag).build()
        } catch (_: IllformedLocaleException) {
            null
        }
    }

    /**
     * With no variant, every section is kept; otherwise only the matching sections are kept, in
     * their original order. For example, variant 2 over sections with variants 1, 2 and 2 keeps
     * the last two, and no match gives an empty PlanInfo.
     */
    fun toPlanInfo(plan: ContentDetailsQuery.Plan, variant: Int? = null): PlanInfo {
        val filteredSections = plan.sections()
            .filter { variant == null || it.variant() == variant }
        return PlanInfo(filteredSections.map { toSectionInfo(it) })
    }

    /**
     * Takes only the name of the category, subcategory and level.
     */
    private fun toClassificationInfo(classification: ContentDetailsQuery.Classification): ClassificationInfo {
        return ClassificationInfo(
            classification.category().name(),
            classification.subcategory().name(),
            classification.level().name()
        )
    }

    /**
     * Keeps the playlist order; song titles are trimmed, and the artist and album come from the
     * song's credits.
     */
    private fun toSongInfos(entries: List<ContentDetailsQuery.PlaylistEntry>): List<SongInfo> {
        return entries.map { it.song() }
            .map { song ->
                SongInfo(
                    song.title().trim(),
                    song.startOffset(),
                    song.credits().artist().name(),
                    song.credits().album().name()
                )
            }
    }

    /**
     * Missing data or a missing membership both give None.
     */
    fun toMembershipStatus(result: QueryResult<MembershipQuery.Data>): MembershipStatus {
        val membership = result.data?.membership() ?: return MembershipStatus.None
        // The checks run in a fixed order, so a subscription wins over a trial and a trial wins
        // over a grant when more than one is present.
        return when {
            membership.subscription() != null ->
                MembershipStatus.Subscribed(membership.subscription()?.plan()!!.name())

            membership.trial() != null -> MembershipStatus.Trial
            membership.grant() != null -> MembershipStatus.Granted
            else -> MembershipStatus.None
        }
    }

    /**
     * Copies the five breakdown values as they are, with no check that the parts add up to the
     * total.
     */
    private fun toTimingInfo(timing: ContentDetailsQuery.Timing): TimingInfo {
        val breakdown = timing.breakdown()
        return TimingInfo(
            breakdown.total(),
            breakdown.active(),
            breakdown.rest(),
            breakdown.warmUp(),
            breakdown.coolDown()
        )
    }

    /**
     * The person name, image URL and profile details name are taken from each contributor in
     * order.
     */
    private fun toPersonInfos(contributors: List<ContentDetailsQuery.Contributor>): List<PersonInfo> {
        return contributors.map { it.person() }
            .map { person ->
                PersonInfo(
                    "",
                    person.name(),
                    person.imageUrl(),
                    person.profile().details().name()
                )
            }
    }

    private fun toTagInfos(tags: List<ContentDetailsQuery.Tag>): List<TagInfo> {
        return tags.map { TagInfo(it.name()) }
    }

    private fun toSectionInfo(section: ContentDetailsQuery.Section): SectionInfo {
        val name = section.name()
        val variant = section.variant()
        // Both counts are read from the raw blocks before they are mapped. For example, blocks
        // holding 2, 0 and 3 items give nonEmptyBlockCount 2 and itemCount 5.
        val nonEmptyBlockCount = section.nonEmptyBlockCount
        val itemCount = section.itemCount
        val blocks = toBlockInfos(section.blocks())
        return SectionInfo(name, variant, blocks, nonEmptyBlockCount, itemCount)
    }

    private fun toBlockInfos(blocks: List<ContentDetailsQuery.Block>): List<BlockInfo> {
        return blocks.map { toBlockInfo(it) }
    }

    private fun toBlockInfo(block: ContentDetailsQuery.Block): BlockInfo {
        return BlockInfo(
            block.number(),
            toBlockItemInfos(block.items())
        )
    }

    /**
     * The variation video URL may be null when there is no variation or video, while the movement
     * media URL is always read.
     */
    private fun toBlockItemInfos(items: List<ContentDetailsQuery.BlockItem>): List<BlockItemInfo> {
        return items.map { item ->
            BlockItemInfo(
                item.id(),
                item.amount(),
                item.detail().movement().name(),
                item.detail().movement().category().group().name(),
                item.detail().variation()?.video()?.url(),
                item.detail().movement().media().url()
            )
        }
    }
}
