/*
 * Builds a ClassBundle from a class-detail outcome by copying the detail's fields and turning each
 * section's rides into RideItems. Each RideItem carries a status from the SectionContext and an
 * alignment resolved against membership tiering info. The invoke operator maps the detail through
 * Outcomes.map and reads tiering info only when the tiering outcome yields a value. It then hands
 * the section list to the companion's convert, which calls back into this instance's
 * convertSections. When the tiering outcome gives no value, sections are still built, with null
 * tiering info.
 */
package o

import com.raltabex.dto.collections.ClassGroupDetailSection
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse

// Counters of the mapping lambda, separate from the mapper's own ones.
private var mapperState = 0
private var mapperSeed = 1

/**
 * sectionSource is used only when resolving each ride's alignment in convertSections.
 */
class ClassBundleMapper @InjectConstructor constructor(
    private val sectionSource: SectionSource
) {
    /**
     * The bundle comes from mapping response. tieringResult only feeds the per-ride alignment and
     * does not decide whether a bundle is built.
     */
    operator fun invoke(
        response: Outcome<ClassDetail, out Throwable>,
        context: SectionContext,
        tieringResult: Outcome<TieringInfoResponse, out Throwable>
    ): Outcome<ClassBundle, Throwable> {
        val mapped: Outcome<ClassBundle, Throwable> = Outcomes.map(response) { classDetail: ClassDetail ->
            val entry = mapperSeed + 27
            mapperState = entry % 128
            val id = classDetail.id
            val name = classDetail.name
            val description = classDetail.description
            val imageUrl = classDetail.imageUrl
            val heroImageUrl = classDetail.heroImageUrl
            val fitnessDiscipline = classDetail.fitnessDiscipline
            val slug = classDetail.slug
            val instructors = classDetail.instructors
            val isFeatured = classDetail.isFeatured
            val sectionList = classDetail.sections
            // When getOrNull gives null, the else branch sets tieringInfo to null and the mapping
            // carries on with it.
            val tieringResponse = Outcomes.getOrNull(tieringResult)
            val tieringInfo: MembershipTieringInfo?
            if (tieringResponse != null) {
                val check = mapperState + 73
                mapperSeed = check % 128
                tieringInfo = tieringResponse.membershipTieringInfo
                if (check % 2 == 0) {
                    val trap = 59 / 0
                }
                val done = mapperSeed + 39
                mapperState = done % 128
            } else {
                tieringInfo = null
            }
            // convert takes the mapper explicitly, so the sections are mapped by this instance's
            // convertSections using this mapper's sectionSource.
            val sections = convert(this@ClassBundleMapper, sectionList, context, tieringInfo)
            val hero = classDetail.hero
            // The arguments are positional and must follow ClassBundle's constructor order.
            // sections sits between instructors and isFeatured, and hero comes last.
            val bundle = ClassBundle(
                id,
                name,
                description,
                imageUrl,
                heroImageUrl,
                fitnessDiscipline,
                slug,
                instructors,
                sections,
                isFeatured,
                hero
            )
            val exit = mapperState + 113
            mapperSeed = exit % 128
            bundle
        }
        val entry = state + 95
        seed = entry % 128
        if (entry % 2 == 0) {
            val trap = 74 / 0
        }
        return mapped
    }

    companion object {
        // Counters whose parity selects the guarded branches.
        private var state = 0
        private var seed = 1

        private fun convert(
            mapper: ClassBundleMapper,
            sections: List<ClassGroupDetailSection>,
            context: SectionContext,
            tieringInfo: MembershipTieringInfo?
        ): List<SectionItem> {
            val entry = seed + 7
            state = entry % 128
            val items = mapper.convertSections(sections, context, tieringInfo)
            if (entry % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return items
        }
    }

    /**
     * Keeps the order of the sections and of each section's rides. Each ride becomes a RideItem
     * built from the ride, context.rideStatus(ride) and AlignmentResolver.resolve with the same
     * tiering info for every ride. An empty section list yields an empty list. For example,
     * sections with 3 and 0 rides give two SectionItems holding 3 and 0 RideItems.
     */
    private fun convertSections(
        sections: List<ClassGroupDetailSection>,
        context: SectionContext,
        tieringInfo: MembershipTieringInfo?
    ): List<SectionItem> {
        val entry = seed + 23
        state = entry % 128
        return sections.map { section ->
            SectionItem(
                section.id,
                section.name,
                section.description,
                section.data.map { ride ->
                    RideItem(ride, context.rideStatus(ride), AlignmentResolver.resolve(sectionSource, ride, tieringInfo))
                },
                section.sectionRides
            )
        }
    }
}
