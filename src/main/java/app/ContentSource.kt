/*
 * Each variant wraps one way of locating content: a raw resource id, an asset name, a file name, a
 * content Uri, a URL, or the JSON itself, as an inline value class.
 */
package app

import android.net.Uri

// Ways of pointing at content to load.
public interface ContentSource {

    @JvmInline
    public value class RawRes(public val resId: Int) : ContentSource

    @JvmInline
    public value class Asset(
        public val assetName: String,
    ) : ContentSource

    @JvmInline
    public value class File(
        public val fileName: String,
    ) : ContentSource

    @JvmInline
    public value class ContentProvider(
        public val uri: Uri,
    ) : ContentSource

    /**
     * Carries the content itself rather than a pointer to it.
     */
    @JvmInline
    public value class JsonString(
        public val jsonString: String,
    ) : ContentSource

    @JvmInline
    public value class Url(public val url: String) : ContentSource
}
