/*
 * Holds an optional remote image URL and caption on top of a JSON-backed message. The JSON
 * constructor fills the URL, remoteAssetPaths offers it for fetching only when it is not blank,
 * and buildJson writes it back out under the same key. Protected no-argument construction leaves
 * every field null or false.
 */
package o

import android.graphics.Bitmap
import app.core.v1
import org.json.JSONException
import org.json.JSONObject

public abstract class ImageMessage : BaseMessage, ImageHolder {
    private var imageUrl: String? = null
    private var caption: String? = null

    public var hasImage: Boolean = false
        private set

    public override var thumbnail: Bitmap? = null

    @Suppress("LeakingThis")
    @Throws(JSONException::class)
    public constructor(jsonObject: JSONObject, publisher: v1)
            : super(jsonObject, publisher) {

        // optString gives an empty string for a missing key, so imageUrl becomes "" rather than
        // null.
        setRemoteImageUrl(jsonObject.optString(IMAGE_URL))
    }

    protected constructor()

    override val remoteAssetPaths: List<String>
        get() = mutableListOf<String>().apply {
            val s = remoteImageUrl
            // The blank check keeps an empty or whitespace-only URL, such as the "" from a missing
            // key, out of the asset list.
            if (s != null && s.isNotBlank()) {
                add(s)
            }
        }

    override fun setLocalAssetPaths(map: Map<String, String>) {
        if (map.isNotEmpty()) {
            val str = map.values.toTypedArray()[0]
            setCaptionText(str)
        }
    }

    override fun forJsonPut(): Any = buildJson()

    override fun buildJson(): JSONObject {
        // A cached object is returned as it is, without putting the image URL again.
        var jsonObject = cachedJson()
        if (jsonObject == null) {
            jsonObject = super.buildJson()
            try {
                // putOpt leaves the key out when remoteImageUrl is null.
                jsonObject.putOpt(IMAGE_URL, remoteImageUrl)
            } catch (e: JSONException) {
                // The image URL is left out when it cannot be added
            }
        }
        return jsonObject
    }

    public fun setRemoteImageUrl(path: String?) { imageUrl = path }

    override val remoteImageUrl: String?
        get() = imageUrl

    override fun setCaptionText(text: String?) { caption = text }

    override val captionText: String? get() = caption

    override fun updateHasImage(value: Boolean) { hasImage = value }

    public companion object {
        private const val IMAGE_URL = "image_url"
    }
}
