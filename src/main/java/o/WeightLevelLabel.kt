/*
 * Pairs a weight level with a label string; toString prints both under fixed field names.
 */
package o

import com.raltabex.dto.movements.WeightLevel

data class WeightLevelLabel(val weightLevel: WeightLevel, val label: String) {

    override fun toString(): String =
        "getDefaultUseCaches(findIgnoreUnknownProperties=$weightLevel, ProtoBufTypeBuilder=$label)"
}
