/*
 * A layer source that carries one optional zipped-assets URL. The URL is read from and written to
 * the "zipped_assets_url" JSON key and exposed as both remoteAssetsUrl and the only entry in keys.
 */
package o

import app.core.v1
import org.json.JSONException
import org.json.JSONObject

abstract class ZippedAssetsContent : LayerSourceProvider, RemoteAssetsSource {
    private var zippedAssetsUrl: String? = null

    constructor() : super()

    constructor(json: JSONObject, logCallback: v1) : super(json, logCallback) {
        // Blank or missing values are skipped, so the URL stays null.
        json.optString("zipped_assets_url").takeIf { it.isNotBlank() }?.let { setZippedAssetsUrl(it) }
    }

    override fun forJsonPut(): JSONObject = asJson()

    override val keys: List<String>
        get() = mutableListOf<String>().apply { remoteAssetsUrl?.takeIf { it.isNotBlank() }?.let { add(it) } }

    override fun asJson(): JSONObject {
        // A cached JSON, when present, is returned as is and the URL is not added.
        return cachedJson() ?: super.asJson().apply { try {
            putOpt("zipped_assets_url", remoteAssetsUrl)
        } catch (exception: JSONException) {
            // The key is left out
        } }
    }

    open fun setZippedAssetsUrl(url: String?) {
        zippedAssetsUrl = url
    }

    override val remoteAssetsUrl: String? get() = zippedAssetsUrl

    companion object
}
