/*
 * Converts a loaded class-group source into a ClassGroupSection for display. Header fields are
 * copied across, and each detail section becomes a SectionInfo whose rides get a label from the
 * Trace and formatted metadata. The whole conversion runs inside sectionsResult.map, so it only
 * acts on the source value that outcome supplies. The tiering outcome is reduced with valueOrNull,
 * so its tiering info may be null and mapping still goes ahead.
 */
package o

import com.raltabex.dto.collections.ClassGroupDetailSection
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse
import javax.inject.Inject

class ClassGroupMapper @Inject constructor(
    private val rideInfoProvider: RideInfoProvider
) {
    /**
     * Keeps the order of sections and of rides within each section, and an empty section list
     * gives an empty list. Every ride is formatted with the same tiering info, which may be null.
     */
    private fun toSectionInfos(
        sections: List<ClassGroupDetailSection>,
        locale: Trace,
        membershipTieringInfo: MembershipTieringInfo?
    ): List<SectionInfo> {
        return sections.map { section ->
            SectionInfo(
                id = section.id,
                displayName = section.name,
                description = section.description,
                classes = section.data.map { ride ->
                    RideEntry(
                        ride = ride,
                        displayStatus = locale.labelFor(ride),
                        formattedRideInfo = RideMetadataFormatter.formatFor(
                            rideInfoProvider = rideInfoProvider,
                            ride = ride,
                            membershipTieringInfo = membershipTieringInfo
                        )
                    )
                },
                sectionRides = section.sectionRides
            )
        }
    }

    /**
     * The tiering outcome is used only through valueOrNull, so the returned outcome is built from
     * sectionsResult alone.
     */
    fun mapCatchingSections(
        sectionsResult: Outcome<ClassGroupSource, Throwable>,
        locale: Trace,
        membershipTieringInfoResult: Outcome<TieringInfoResponse, Throwable>
    ): Outcome<ClassGroupSection, Throwable> = sectionsResult.map { source ->
        ClassGroupSection(
            title = source.title,
            subtitle = source.subtitle,
            imageUrl = source.imageUrl,
            footer = source.footer,
            label = source.label,
            caption = source.caption,
            trailer = source.trailer,
            rideIds = source.rides,
            isVerified = source.isVerified,
            sectionInfos = toSectionInfos(
                sections = source.sections,
                locale = locale,
                membershipTieringInfo = membershipTieringInfoResult.valueOrNull()?.tieringInfo
            ),
            heroImage = source.hero
        )
    }
}
