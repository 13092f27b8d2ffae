package o

import com.raltabex.dto.movements.WeightLevel

/**
 * One weight row: its level and the weight text shown beside the level's label.
 */
data class WeightItem(
    val level: WeightLevel,
    val text: String,
)
