/*
 * Shares an image or video to an Instagram story from the hosting activity. prepareShare checks
 * connectivity, turns the base URI and an optional overlay URI into result flows, and waits until
 * none of them is pending. Any errors are merged into one failed Outcome. Otherwise each resolved
 * local URI is paired with its remote URI and passed to shareToStory. shareToStory builds the
 * story intent, grants the Instagram package read access to the background URI, and starts the
 * intent only if an activity resolves it.
 */
package o

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.fragment.app.FragmentActivity
import app.Outcome
import com.calmevan.instagram.sharing.core.dto.LocalRemoteUri
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.single
import timber.log.Timber

class InstagramShareLauncher @Injectable constructor(
    private val activity: FragmentActivity,
    private val intentFactory: IntentFactory,
    private val dispatcherProvider: DispatcherProvider,
    private val uriFlowFactory: UriFlowFactory,
    private val exchangeConnection: ExchangeConnection,
    private val marketIntentBuilder: MarketIntentBuilder,
    private val connectivity: ConnectivityChecker,
    private val appIdProvider: AppIdProvider
) {

    /**
     * Returns true only when the package manager finds the package; a missing package throws
     * NameNotFoundException, which maps to false.
     */
    fun isInstagramInstalled() = try {
        activity.packageManager.getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun openInstagram() {
        val intent = marketIntentBuilder.buildMarketIntent("com.instagram.android", activity.packageManager)
        // The market intent is started only when some activity can handle it; otherwise the call
        // does nothing.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    private fun shareToStory(
        backgroundAssetUri: LocalRemoteUri,
        stickerAssetUri: LocalRemoteUri?,
        contentUrl: String?,
        topBackgroundColor: String?,
        bottomBackgroundColor: String?
    ): Boolean {
        val intent = intentFactory.newIntent()
        intent.action = "com.instagram.share.ADD_TO_STORY"
        intent.putExtra(
            "source_application",
            appIdProvider.appId(ResourceIds.AppIds.app_id_for_facebook)
        )
        intent.putExtra("interactive_asset_uri", backgroundAssetUri.localUrl)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // With a sticker, the intent's data and type come from the sticker URI. Without one, only
        // the type is set, taken from the background asset.
        if (stickerAssetUri != null) {
            intent.setDataAndType(stickerAssetUri.localUrl, mimeTypeOf(stickerAssetUri))
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        } else {
            intent.type = mimeTypeOf(backgroundAssetUri)
        }
        intent.putExtra("content_url", contentUrl ?: "")
        topBackgroundColor?.let { intent.putExtra("top_background_color", it) }
        bottomBackgroundColor?.let { intent.putExtra("bottom_background_color", it) }
        // The grant is tried before resolving the intent. A failed grant returns false without
        // starting anything. A resolvable intent is started for result with request code 0.
        return if (!grantUriAccess(backgroundAssetUri.localUrl)) {
            false
        } else if (activity.packageManager.resolveActivity(intent, 0) != null) {
            activity.startActivityForResult(intent, 0)
            true
        } else {
            false
        }
    }

    private fun grantUriAccess(uri: Uri): Boolean {
        return try {
            activity.grantUriPermission(
                "com.instagram.android", uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            true
        } catch (ex: SecurityException) {
            Timber.e(ex)
            ErrorReporter.report(ex)
            false
        }
    }

    private fun mimeTypeOf(uri: LocalRemoteUri): String? {
        // The resolver's type wins when usable. For example, if the resolver gives
        // "binary/octet-stream", that type is ignored and a remote URL ending in ".png" yields
        // "image/png".
        return getMimeFromResolver(uri.localUrl) ?: guessMimeFromUrl(uri.remoteUri)
    }

    private fun getMimeFromResolver(uri: Uri): String? {
        val context = activity.applicationContext
        val mime = context.contentResolver.getType(uri)
        if (mime == null || ignoredMimeTypes.contains(mime)) return null
        return mime
    }

    private fun guessMimeFromUrl(uri: Uri): String? {
        val stringUri = uri.toString()
        var mime = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(stringUri))
        // The suffix checks run only when MimeTypeMap finds no type for the extension. They are
        // case-sensitive, so ".PNG" falls through to null.
        if (mime == null) {
            mime = when {
                stringUri.endsWith(".png") -> "image/png"
                stringUri.endsWith(".jpg") || stringUri.endsWith(".jpeg") -> "image/jpeg"
                stringUri.endsWith(".mp4") -> "video/mp4"
                else -> null
            }
        }
        return mime
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun prepareShare(
        imageUrl: Uri,
        overlayUrl: Uri? = null,
        contentUrl: String? = null,
        topBackgroundColor: String? = null,
        bottomBackgroundColor: String? = null,
    ): Outcome<Boolean> {
        // Offline calls return a failed Outcome before any flow is created.
        if (!connectivity.isOnline()) return outcomeOf(Throwable("No connectivity"))
        val baseItem = UriSource(imageUrl, true)
        val optionalItem = overlayUrl?.run { UriSource(overlayUrl, false) }
        // Order matters: the base source is at index 0 and the overlay, when given, at index 1.
        // The indexing after the wait relies on this.
        val results = listOfNotNull(baseItem, optionalItem)
            .map { uriFlowFactory.create(it) }
            .toTypedArray()
        // Waits for the first combination in which no source is still pending
        val resultFlow = combine(*results) { it.toList() }
            .flowOn(dispatcherProvider.ioContext())
            .filter { !it.any { it is ShareResult.Pending } }
            .single()
        val errors = resultFlow.filterIsInstance<ShareResult.Error>().map { it.toThrowable() }
        // The first error is returned, carrying every later error as suppressed.
        if (errors.isNotEmpty()) return outcomeOf(errors.reduce { c, n -> c.addSuppressed(n); c })
        // With no errors and nothing pending, each entry is cast to Item.
        val base = resultFlow[0] as ShareResult.Item
        val baseShare = LocalRemoteUri(base.uri, imageUrl)
        val overlay = (resultFlow.getOrNull(1) as ShareResult.Item?)?.uri
        // An overlay share needs both the resolved local URI and the original overlay URL.
        val overlayShare = if (overlay != null && overlayUrl != null) LocalRemoteUri(
            overlay,
            overlayUrl
        ) else null
        return outcomeOf(
            shareToStory(
                baseShare,
                overlayShare,
                contentUrl,
                topBackgroundColor,
                bottomBackgroundColor
            )
        )
    }

    companion object {
        /**
         * Resolver types in this set are treated as unknown, so the URL-based guess is used
         * instead.
         */
        private val ignoredMimeTypes = setOf("binary/octet-stream")
    }
}
