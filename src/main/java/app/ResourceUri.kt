/*
 * Builds a "res" scheme Uri whose path is the resource id in decimal.
 */
package app

import android.net.Uri

fun toResourceUri(resourceId: Int): Uri =
    Uri.Builder()
        .scheme("res")
        .path(resourceId.toString())
        .build()
