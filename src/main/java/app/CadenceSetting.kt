/*
 * Bundles movement info with a weight level in one serializable value.
 */
package app

import com.raltabex.dto.movements.WeightLevel
import java.io.Serializable

/**
 * Java serialization fails unless both property types are serializable too.
 */
data class CadenceSetting(
    @JvmField var array: MovementInfo,
    @JvmField var weightLevel: WeightLevel
) : Serializable
