package app

import android.net.Uri

/**
 * Parses this string with [parser]; [default] maps a failure to the result.
 */
fun String?.resolveUri(default: (Throwable) -> Uri? = { null }, parser: UriParser): Uri? =
    parser.parse(this, default)
