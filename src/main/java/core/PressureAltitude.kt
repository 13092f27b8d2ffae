package core

import javax.inject.Inject as InjectConstructor

class PressureAltitude @InjectConstructor constructor()  {

    /**
     * Altitude in metres for a pressure in hPa, by the standard barometric formula.
     */
    fun pressureToAltitude(pressure: Float): Float {
        // At 1013.25 hPa the result is 0; lower pressures give positive altitudes.
        return 44330.0f * (1.0f - java.lang.Math.pow((pressure / 1013.25f).toDouble(), 0.19029495f.toDouble()).toFloat())
    }

    companion object Factory
}
