/*
 * Downloads an image from a network URL into a cooldown folder in the activity's cache directory,
 * then offers it through a send chooser with a message and a profile link. share drives the steps:
 * downloadImage runs on the IO dispatcher and returns the saved absolute path or null. Only a
 * non-null path reaches shareFile, which exposes the file through a FileProvider content URI and
 * picks the message by ShareMessageType. buildCooldownUrl adds a code parameter only when a guest
 * pass lookup is made and succeeds.
 */
package o

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.raltabex.facebook.di.FacebookAppIdQualifier
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class CooldownShareHandler @Inject constructor(
    private val activity: FragmentActivity,
    private val downloader: FileDownloader,
    private val guestPassRepository: GuestPassRepository,
    private val subscriptionStore: SubscriptionStore,
    private val stringResolver: StringResolver,
    private val localeProvider: LocaleProvider,
    private val dispatcherProvider: DispatcherProvider,
    @FacebookAppIdQualifier
    private val sourceApplication: String
) : ShareHandler {
    /**
     * False means no file was saved; true means the chooser was started, not that anything was
     * sent.
     */
    override suspend fun share(imageUrl: String, fileName: String, type: ShareMessageType): Boolean {
        val path = downloadImage(imageUrl, fileName) ?: return false
        shareFile(path, type)
        return true
    }

    private suspend fun downloadImage(url: String, fileName: String): String? = withContext(dispatcherProvider.io()) {
        // URLs that are not http or https are rejected before any fetch, so share returns false
        // for them.
        if (!URLUtil.isNetworkUrl(url)) return@withContext null
        try {
            val body = downloader.fetch(url)
            val outDirName = "${activity.cacheDir.getAbsolutePath()}/cooldown"
            val outDir = File(outDirName)
            // The result of mkdir is not checked; a missing directory shows up as an IOException
            // from FileOutputStream, which the catch below turns into null.
            if (!outDir.exists()) outDir.mkdir()
            val inputStream = body?.byteStream() ?: return@withContext null
            inputStream.use {
                // A file with the same name is overwritten, because FileOutputStream truncates by
                // default.
                val file = File("${outDir.absolutePath}/$fileName")
                file.deleteOnExit()
                val outputStream = FileOutputStream(file)
                outputStream.use {
                    var bufferInt: Int
                    val buffer = ByteArray(1024)
                    bufferInt = inputStream.read(buffer)
                    // Copies in 1024-byte chunks until read returns -1; a 3000-byte body takes
                    // reads of 1024, 1024 and 952.
                    while (bufferInt > 0) {
                        outputStream.write(buffer, 0, bufferInt)
                        bufferInt = inputStream.read(buffer)
                    }
                }
                return@withContext file.absolutePath
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            Timber.e(e)
            return@withContext null
        } catch (e: IOException) {
            e.printStackTrace()
            Timber.e(e)
            return@withContext null
        }
    }

    private suspend fun shareFile(path: String, type: ShareMessageType) {
        val file = File(path)
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws.
        val uri = FileProvider.getUriForFile(activity, "${activity.getPackageName()}.fileprovider", file)
        val intent = Intent()
        intent.setAction("android.intent.action.SEND")
        intent.addFlags(1)
        intent.setDataAndType(uri, activity.getContentResolver().getType(uri))
        intent.putExtra("android.intent.extra.STREAM", uri)
        val url = buildCooldownUrl()
        val messageResId = when (type) {
            ShareMessageType.PERSONALIZED -> Resource.String.cooldown_shared_video_text_personalized
            ShareMessageType.GENERIC -> Resource.String.cooldown_shared_video_text_generic
            ShareMessageType.ERROR -> Resource.String.cooldown_share_error
        }
        intent.putExtra("android.intent.extra.TEXT", stringResolver.group(messageResId, url))
        intent.putExtra("source_application", sourceApplication)
        activity.startActivity(Intent.createChooser(intent, ""))
    }

    private suspend fun buildCooldownUrl(): String {
        // Guest pass or trial subscribers skip the lookup and get no code; a null subscription
        // still triggers it.
        val subscription = subscriptionStore.currentSubscription()
        // A failed guest pass lookup just leaves the code out of the link.
        val guestPassCode = if (subscription != null && isGuestPassOrTrial(subscription)) {
            null
        } else {
            runCatching { guestPassRepository.fetchGuestPass().accessCode }.getOrNull()
        }

        return Uri.Builder()
            .scheme("https")
            .authority("site.example")
            .appendPath("profile")
            .appendPath("cooldown")
            .appendQueryParameter("utm_source", "android")
            .appendQueryParameter("utm_medium", "in_app")
            .appendParamAsync(
                condition = guestPassCode != null,
                name = "code",
                value = { guestPassCode ?: "" }
            )
            .appendQueryParameter("source", "cooldown")
            .appendQueryParameter("analytics_source", "deeplink")
            .appendQueryParameter("locale", localeProvider.currentLocale())
            .toString()
    }

    // Appends the query parameter only when condition holds, resolving its value lazily.
    private suspend fun Uri.Builder.appendParamAsync(
        condition: Boolean,
        name: String,
        value: suspend () -> String
    ): Uri.Builder {
        // value runs only after the condition passes, so the empty-string fallback is never
        // appended.
        if (!condition) return this
        return appendQueryParameter(name, value())
    }
}
