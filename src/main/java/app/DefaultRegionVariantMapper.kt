/*
 * Rewrites any region code into its Default-variant form through the code's own transform.
 */
package app

internal object DefaultRegionVariantMapper : RegionCodeMapper {
    override fun transform(regionCode: RegionCode): RegionCode {
        return regionCode.transform(VariantRegionCode(RegionVariant.Default))
    }
}
