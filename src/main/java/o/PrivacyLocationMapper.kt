/*
 * Converts privacy-location DTOs into LocationCountry and LocationSubregion models, and those
 * models into LocationOption values holding a slug and display name. A country's subregions each
 * go through the private subregion converter, and the resulting list is wrapped by
 * ListConversions.toReadOnlyList before it is stored.
 */
package o

import com.raltabex.dto.PrivacyLocationCountry
import com.raltabex.dto.PrivacyLocationSubregion
import com.raltabex.dto.PrivacyLocationSubregionType

object PrivacyLocationMapper {
    @JvmStatic
    fun toLocationCountry(country: PrivacyLocationCountry): LocationCountry {
        val slug: String = country.getSlug()
        val displayName: String = country.getDisplayName()
        var subregionType: PrivacyLocationSubregionType? = country.getSubregionType()
        // A missing subregion type gives empty strings for both its slug and its display name,
        // never null.
        val subregionSlug: String = subregionType?.getSlug() ?: ""

        subregionType = country.getSubregionType()
        val subregionDisplayName: String = subregionType?.getDisplayName() ?: ""

        // Subregions keep the order in which the DTO returns them.
        val subregions = country.getSubregions().map { toLocationSubregion(it) }

        return LocationCountry(
            slug, displayName, subregionSlug, subregionDisplayName,
            ListConversions.toReadOnlyList(subregions), country.getImpacted()
        )
    }

    @JvmStatic
    private fun toLocationSubregion(subregion: PrivacyLocationSubregion): LocationSubregion {
        return LocationSubregion(subregion.getSlug(), subregion.getDisplayName(), subregion.getImpacted())
    }

    @JvmStatic
    fun toCountryOption(country: LocationCountry): LocationOption {
        return LocationOption(country.slug, country.displayName)
    }

    @JvmStatic
    fun toSubregionOption(subregion: LocationSubregion): LocationOption {
        return LocationOption(subregion.slug, subregion.displayName)
    }
}
