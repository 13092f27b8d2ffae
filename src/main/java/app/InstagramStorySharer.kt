/*
 * Shares media to a story in another app by building and starting a share intent. share checks
 * connectivity, resolves the base media and optional co-branding media through MediaResolver
 * flows, and uses the first combined result with no flow errors. Each resolved local URI is paired
 * with its remote source, so a MIME type can come from the content resolver or, failing that, from
 * the remote URL's extension.
 */
package app

import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.fragment.app.FragmentActivity
import com.calmevan.instagram.sharing.core.dto.LocalRemoteUri
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.single
import o.Outcomes
import timber.log.Timber

internal class InstagramStorySharer @InjectConstructor constructor(private val activity: FragmentActivity,
                          private val intentFactory: IntentFactory,
                          private val dispatchers: DispatcherProvider,
                          private val resolver: MediaResolver,
                          private val cache: Cache,
                          private val pageHelper: LaunchIntentProvider,
                          private val connectivity: Connectivity,
                          private val appIdProvider: AppIdProvider) {

    companion object {
        /**
         * Content types treated as unknown, so contentType returns null and the MIME type falls
         * back to the remote URL's extension.
         */
        private val binaryMimeTypes = setOf("binary/octet-stream")
    }

    /**
     * Returns false only when loading the package info throws NameNotFoundException.
     */
    fun isInstagramInstalled(): Boolean =
        try {
            activity.packageManager.getPackageInfo("com.instagram.android", 1)
            true
        } catch (exception: PackageManager.NameNotFoundException) {
            false
        }

    suspend fun share(baseUri: Uri,
                      coBrandingUri: Uri? = null,
                      contentUrl: String? = null,
                      topColor: String? = null,
                      bottomColor: String? = null): Outcome<Boolean> {
        if (!connectivity.isConnected()) return Outcomes.failure(Throwable("No connectivity"))
        // The base request always comes first, so index 0 of the combined list is the base media
        // and index 1 exists only when coBrandingUri was given.
        val deleteMedia = listOfNotNull(
            MediaRequest(baseUri, true), coBrandingUri?.let { MediaRequest(it, false) })
            .map { resolver.resolve(it) }
        // Latest result of every media flow, taken once none of them is a FlowError
        return combine(deleteMedia) { it.toList() }.flowOn(dispatchers.dispatcher())
            .filter { results -> results.none { it is NavigationResult.FlowError } }.single()
            .let { cachedUris ->
                val errors = cachedUris.filterIsInstance<NavigationResult.Failed>()
                    .map { it.error }
                if (errors.isEmpty()) {
                    val mediaUri = LocalRemoteUri(
                        (cachedUris[0] as NavigationResult.Resolved?)!!.uri, baseUri)
                    val signUri = (cachedUris.getOrNull(1) as NavigationResult.Resolved?)?.uri
                    // A sign is built only when the co-branding media resolved and a co-branding
                    // URI was passed.
                    val sign = if (signUri != null && coBrandingUri != null)
                        LocalRemoteUri(signUri, coBrandingUri) else null
                    return Outcomes.success(
                        launchStory(mediaUri, sign, contentUrl, topColor, bottomColor))
                }
                // The first failure is reported and the rest are attached as suppressed; two
                // failures yield one Throwable carrying one suppressed error.
                val error = errors[0]
                errors.drop(1).forEach(error::addSuppressed)
                Outcomes.failure(error)
            }
    }

    /**
     * Starts the launch intent only if some activity resolves it; otherwise it returns without
     * doing anything.
     */
    fun openInstagram() {
        val intent = pageHelper.launchIntent("com.instagram.android", activity.packageManager)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    private fun launchStory(mediaUri: LocalRemoteUri,
                            coBrandingUri: LocalRemoteUri?,
                            contentUrl: String?,
                            topBackgroundColor: String?,
                            bottomBackgroundColor: String?): Boolean {
        val shareIntent = intentFactory.createIntent().apply {
            action = "com.instagram.share.ADD_TO_STORY"
            putExtra("source_application",
                appIdProvider.getString(R.string.app_id_for_facebook))
            putExtra("interactive_asset_uri", mediaUri.localUrl)
            flags = FLAG_GRANT_READ_URI_PERMISSION
        }
        // With co-branding, the intent's data and type come from the co-branding URI; without it,
        // only the type is set, from the base media.
        coBrandingUri?.also { uri ->
            shareIntent.setDataAndType(uri.localUrl, uri.mimeType())
            shareIntent.flags = FLAG_GRANT_READ_URI_PERMISSION
        } ?: run { shareIntent.type = mediaUri.mimeType() }
        // content_url is always put, as an empty string when none is given, while the colour
        // extras are added only when present.
        contentUrl?.also { shareIntent.putExtra("content_url", it) }
            ?: shareIntent.putExtra("content_url", "")
        topBackgroundColor?.also { shareIntent.putExtra("top_background_color", it) }
        bottomBackgroundColor?.also { shareIntent.putExtra("bottom_background_color", it) }

        // Read access is granted on the media URI before starting; if granting fails or no
        // activity resolves the intent, false is returned and nothing starts.
        if (!(mediaUri.localUrl.grantPermission())) return false
        if (activity.packageManager.resolveActivity(shareIntent, 0) != null) {
            activity.startActivityForResult(shareIntent, 1)
            return true
        }
        return false
    }

    /**
     * Logs and reports a SecurityException and returns false instead of throwing.
     */
    private fun Uri.grantPermission(): Boolean {
        return try {
            activity.grantUriPermission(
                "com.instagram.android", this,
                FLAG_GRANT_READ_URI_PERMISSION)
            true
        } catch (exception: SecurityException) {
            Timber.e(exception)
            ErrorReporting.report(exception)
            false
        }
    }

    /**
     * Prefers the content resolver's type for the local URI and falls back to the remote URL's
     * extension.
     */
    private fun LocalRemoteUri.mimeType() =
        contentType(localUrl) ?: mimeTypeFromUrl(remoteUri)

    private fun contentType(uri: Uri): String? {
        val type = activity.applicationContext.contentResolver.getType(uri)
        return if (type == null || type in binaryMimeTypes) null else type
    }

    private fun mimeTypeFromUrl(url: Uri): String? {
        val urlString = url.toString()
        val extension = MimeTypeMap.getFileExtensionFromUrl(urlString)
        return MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(extension)
            ?: when {
                urlString.endsWith(".png") -> "image/png"
                urlString.endsWith(".jpg") ||
                        urlString.endsWith(".jpeg") -> "image/jpeg"
                urlString.endsWith(".mp4") -> "video/mp4"
                else -> null
            }
    }

}
