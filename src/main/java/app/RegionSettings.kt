/*
 * Supplies fixed regions: USA primary, Germany secondary, and a four-country EU set; each getter
 * returns the same stored values.
 */
package app

class RegionSettings @InjectConstructor constructor() {

    fun secondaryRegion(): Country = secondary

    fun primaryRegion(): Country = primary

    fun euRegions(): Set<Country> = euRegions

    private val primary = Country.USA
    private val secondary = Country.GERMANY

    private val euRegions = setOf(
        Country.GERMANY,
        Country.FRANCE,
        Country.SPAIN,
        Country.IRELAND,
    )
}
