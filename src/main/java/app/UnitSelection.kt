/*
 * Pairs an index with a unit type; toString uses its own field labels.
 */
package app

import com.raltabex.dto.Settings

data class UnitSelection(
    val index: Int,
    val unitType: Settings.UnitType
) : UnitBase() {
    override fun toString(): String = "BillingOrBuilder(accessgetALLcp=$index, setIconSize=$unitType)"
}
