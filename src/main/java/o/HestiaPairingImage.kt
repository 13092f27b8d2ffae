package o

import android.net.Uri

/**
 * The Hestia pairing screens' images. The help page's picture is not in this source: a plain
 * placeholder drawable stands in for it.
 */
enum class HestiaPairingImage(private val drawableRes: Int) {
    HELP(HestiaR.drawable.hestia_pairing_help_image),
    ;

    /** Fresco's URI of a local resource (res:///id). */
    fun uri(): Uri = Uri.parse("res:///$drawableRes")
}
