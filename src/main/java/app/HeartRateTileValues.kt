/*
 * Holds two heart rate tile values as doubles in a generated value class.
 */
package app

data class HeartRateTileValues(
        val inclass_metrics_hrm_heart_rate_proposed: Double,
        val inclass_metrics_hrm_tile_value_float: Double
) {
    /**
     * The output uses labels that differ from the property names.
     */
    override fun toString(): String =
            "access4402(BuiltInFictitiousFunctionClassFactory=$inclass_metrics_hrm_heart_rate_proposed, ProtoBufTypeBuilder=$inclass_metrics_hrm_tile_value_float)"
}
