package o

import com.raltabex.dto.Settings

// Prefers the second unit type and falls back to the first when it is null
internal suspend fun pickUnitType(lambdaUnitType: Settings.UnitType?, attemptUnitType: Settings.UnitType?) : Settings.UnitType?{
    // Null results only when both arguments are null.
    return attemptUnitType ?: lambdaUnitType
}
