/*
 * Pairs a required ride and int with an optional playlist, string list and float; its toString
 * labels the fields with names other than the property names.
 */
package o

import com.raltabex.dto.Ride
import com.raltabex.dto.music.Playlist

internal data class IconTranslate(
    val playlist: Playlist?,
    val stringList: List<String>?,
    val ride: Ride,
    val intValue: Int,
    val floatValue: Float?
) {
    override fun toString(): String =
        "getIconTranslateAsExpression(setIconSize=" + playlist + ", ProtoBufTypeBuilder=" + stringList +
            ", accessgetALLcp=" + ride + ", findIgnoreUnknownProperties=" + intValue +
            ", BuiltInFictitiousFunctionClassFactory=" + floatValue + ")"
}
