/*
 * Data class wrapping one WebFallbackTarget, with a custom toString.
 */
package o

final data class WebFallbackUri( val target : WebFallbackTarget )
{

    override fun toString() : String
    {
        return "getDialogWebFallbackUri(cancelAll=" + target + ")"
    }

}
