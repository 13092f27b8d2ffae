/*
 * Abstract JSON-backed model carrying one optional zipped-assets URL, which is read from the
 * "zipped_assets_url" key at construction, reported as its only asset URL and written back when
 * serialized.
 */
package core

import app.core.v1
import org.json.JSONException
import org.json.JSONObject

abstract class ZippedAssets : JsonBackedModel, ZippedAssetsHolder {
  private var zippedAssetsUrl: String? = null

  constructor()

  @Throws(JSONException::class)
  constructor(
    blob: JSONObject,
    capability: v1
  ) : super(blob, capability) {
    // A missing or blank value leaves the URL null.
    val url = blob.optString("zipped_assets_url")
    if (!url.isBlank()) {
      setZippedAssetsUrl(url)
    }
  }

  override fun getZippedAssetsUrl(): String? {
    return zippedAssetsUrl
  }

  override fun forJsonPut() = toJsonObject()

  override fun getAssetUrls(): List<String> {
    val urls = ArrayList<String>()
    val url = getZippedAssetsUrl()
    if (url != null && !url.isBlank()) {
      urls.add(url)
    }
    return urls
  }

  open fun setZippedAssetsUrl(zippedAssetsUrl: String?) {
    this.zippedAssetsUrl = zippedAssetsUrl
  }

  override fun toJsonObject(): JSONObject {
    // A non-null root is returned as is, without the URL, and putOpt skips a null URL.
    return getRoot() ?: super.toJsonObject().apply {
      try {
        putOpt("zipped_assets_url", getZippedAssetsUrl())
      } catch (e: JSONException) {
        // the URL is left out when it cannot be written
      }
    }
  }

  companion object
}
