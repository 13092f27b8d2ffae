/*
 * Converts remote leaderboard response models into a LeaderboardEntry and its view models.
 * buildLeaderboardEntry reads the response's metaData and passes each part to a private converter
 * for effort, locale, colors, names, effort points and entries. collectEffortList and toPosition
 * are public and can also be called on their own. The class keeps no state, so its methods can be
 * called in any order.
 */
package leaderboard

import com.raltabex.protecteddto.membership.gating.ContentAvailability
import java.util.IllformedLocaleException
import java.util.Locale
import javax.inject.Inject as Injected

class LeaderboardMapper @Injected constructor() {
    /**
     * Effort points go through collectEffortList with no effort filter, so every point is kept,
     * and a missing enabled flag becomes false.
     */
    fun buildLeaderboardEntry(leaderboardResultData: RemoteModels.LeaderboardResultData): LeaderboardEntry = leaderboardResultData.metaData.run {
        LeaderboardEntry(
            entryId,
            title,
            findEffort(effortHolder.effort),
            findEffortName(this),
            description,
            toLocale(locale),
            toTextRange(timeinfo),
            toColors(sources),
            toNames(names),
            collectEffortList(effortPoints),
            toEntries(entries),
            ContentAvailability.fromValue(contentAvailability),
            enabled ?: false
        )
    }

    /**
     * Counts items across all rows; rows holding 2, 0 and 3 items give 5.
     */
    private fun countItems(effortPoint: RemoteModels.EffortPoint): Int {
        return effortPoint.rows.flatMap { it.items }.size
    }

    /**
     * Counts only rows that hold at least one item; the same rows give 2.
     */
    private fun countRows(effortPoint: RemoteModels.EffortPoint): Int {
        return effortPoint.rows.filter { it.items.isNotEmpty() }.size
    }

    /**
     * A null p1 keeps every point; otherwise only points whose effortId equals p1 are kept, and no
     * match gives an empty list.
     */
    fun collectEffortList(p0: RemoteModels.EffortPointGroup, p1: Int? = null): LeaderboardEffortList {
        return LeaderboardEffortList(p0.points.filter {
            p1 == null || it.effortId == p1
        }.map(::findLeaderboardEffortPointData))
    }

    private fun findEffort(p0: RemoteModels.EffortData) = p0.run {
        LeaderboardEffort(
            identity.id,
            tagInfo.tag,
            statsInfo.stats
        )
    }

    /**
     * Uses the effort name if there is one, else the first source's title; gives null if neither
     * exists or sources is empty.
     */
    private fun findEffortName(p0: RemoteModels.MetaData) = p0.run {
        effortHolder.effortName?.name
            ?: sources.firstOrNull()?.info?.details?.title?.text
    }

    private fun findLeaderboardEffortPointData(p0: RemoteModels.EffortPoint) = p0.run {
        LeaderboardEffortPointData(
            name,
            effortId,
            toBreadcrumbs(rows),
            countRows(this),
            countItems(this)
        )
    }

    private fun toBreadcrumbs(p0: List<RemoteModels.BreadcrumbData>) = p0.map(::toBreadcrumb)

    private fun toBreadcrumb(breadcrumbData: RemoteModels.BreadcrumbData) = breadcrumbData.run {
        BreadcrumbType(
            type,
            toBreadcrumbItems(items)
        )
    }

    private fun toBreadcrumbItems(p0: List<RemoteModels.BreadcrumbItemData>) = p0.map {
        it.run {
            BreadcrumbItem(
                iconPath,
                ownerId,
                owner.account.accountId,
                owner.account.profile.details.gender,
                owner.track?.image?.url,
                owner.account.poi.name
            )
        }
    }

    fun toPosition(p0: QueryResponse<PositionQuery.Data>): Position = p0.data
        ?.positionInfo
        ?.run {
            // Checks gold, then silver, then bronze, so the first tier that is present wins;
            // missing data or positionInfo gives NA.
            when {
                gold != null -> Position.GOLD(gold?.details!!.label)
                silver != null -> Position.SILVER
                bronze != null -> Position.BRONZE
                else -> Position.NA
            }
        } ?: Position.NA

    private fun toTextRange(p0: RemoteModels.TextRangeData) = p0.colors.run {
        TextRange(
            horizontalBgColor,
            verticalBgColor,
            textColor,
            borderColor,
            borderWidth
        )
    }

    private fun toNames(p0: List<RemoteModels.NameData>) = p0.map {
        NameHolder(it.name)
    }

    /**
     * Each source's info becomes one ViewAnnotation3, in the same order as the sources.
     */
    private fun toColors(p0: List<RemoteModels.SourceEntry>) = p0.map { it.info }.map {
        it.run {
            ViewAnnotation3(
                "",
                timeStamp,
                entryId,
                details.label.text
            )
        }
    }

    /**
     * Each tag is trimmed of leading and trailing whitespace before it is stored.
     */
    private fun toEntries(p0: List<RemoteModels.EntryData>) = p0.map { it.content }.map {
        it.run {
            ViewAnnotation1(
                tag.trim(),
                entryId,
                creatorInfo.creator.id,
                creatorInfo.timeInfo.time
            )
        }
    }

    private fun toLocale(p0: RemoteModels.LocaleData): Locale? = try {
        // Tags may use '_' as separator; Locale.Builder expects '-'.
        Locale.Builder().setLanguageTag(p0.language.tag.replace('_', '-')).build()
    } catch (e: IllformedLocaleException) {
        // A malformed tag gives a null locale instead of an exception, so the rest of the entry is
        // still built.
        null
    }
}
