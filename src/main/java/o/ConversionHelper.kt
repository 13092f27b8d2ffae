package o

import com.raltabex.dto.FitnessDiscipline
import javax.inject.Inject

/**
 * Reads the discipline string that the watch sends with a start-JWO request. The watch sends the
 * discipline's API value, which is the FitnessDiscipline constant's name; the match is exact, and
 * an unknown value gives null, so that request is answered as an unknown discipline.
 */
class ConversionHelper @Inject constructor() {
    fun actionFor(jwoDiscipline: String): FitnessDiscipline? =
        FitnessDiscipline.values().firstOrNull { it.name == jwoDiscipline }

    /** The same reading for the start-jwo link's discipline query (o.DisciplineDeepLinkHandler). */
    fun resolve(jwoDiscipline: String): FitnessDiscipline? = actionFor(jwoDiscipline)
}
