/*
 * Each of the four functions ignores all its arguments, including a null set; the three handle
 * functions return false and onAssetEvent returns Unit.
 */
package app

import android.os.Bundle

// Default implementations: nothing is handled.
fun handleAssetEvent(
    set: AssetCallback?,
    host: AssetHost,
    assetTag: String,
    bundle: Bundle
)  = false

fun onAssetEvent(
    set: AssetCallback?,
    host: AssetHost,
    assetTag: String,
    bundle: Bundle
) = Unit

fun handleAssetAction(
    set: AssetCallback?,
    host: AssetHost,
    assetTag: String,
    bundle: Bundle
) = false

fun handleAssetCommand(
    set: AssetCallback?,
    host: AssetHost,
    assetTag: String,
    bundle: Bundle
) = false
