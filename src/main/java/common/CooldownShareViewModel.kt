package common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.profile.screen.cooldown.CooldownShareBottomSheetParameter
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.CooldownApi
import o.R
import shared.CooldownShareSource

/**
 * CooldownShareBottomSheet's view model: the video the member picked (the full video or its
 * highlights, one at a time) and the share of it. A share loads the cooldown year the sheet was
 * opened for (its parameter's id), downloads the picked video into the cache's cooldown folder, as
 * o.CooldownShareHandler does, and hands the sheet a chooser of apps to send it to, with the
 * source's message and the cooldown link.
 */
class CooldownShareViewModel @Inject constructor(
    private val api: CooldownApi,
    private val context: Context
) : ViewModel(), ArgumentsReceiver {

    enum class ShareSelection { FULL_VIDEO, HIGHLIGHTS }

    enum class RequestState { INITIAL, LOADING, COMPLETE, ERROR }

    lateinit var parameter: CooldownShareBottomSheetParameter
        private set

    private val selectionState = MutableStateFlow<ShareSelection?>(null)
    private val request = MutableStateFlow(RequestState.INITIAL)
    private val shares = MutableSharedFlow<Intent>(extraBufferCapacity = 1)

    /** The picked video; none (null) until the member picks one, and sharing waits for it. */
    val selection: StateFlow<ShareSelection?> = selectionState

    val requestState: StateFlow<RequestState> = request

    /** The chooser to start, once for each share whose video was downloaded. */
    fun shareIntents(): Flow<Intent> = shares

    override fun setArguments(arguments: Bundle?) {
        parameter = requireNotNull(arguments?.getParcelable(BaseViewModel.PARAMETER_KEY)) {
            "CooldownShareBottomSheet needs a CooldownShareBottomSheetParameter"
        }
    }

    fun selectFullVideo() {
        selectionState.value = ShareSelection.FULL_VIDEO
    }

    fun selectHighlights() {
        selectionState.value = ShareSelection.HIGHLIGHTS
    }

    fun share() {
        val picked = selectionState.value ?: return
        viewModelScope.launch {
            request.value = RequestState.LOADING
            request.value = try {
                val data = api.getMemberCooldown(parameter.id)
                val url = if (picked == ShareSelection.FULL_VIDEO) data.fullVideoUrl else data.highlightVideoUrl
                shares.emit(shareIntent(download(url)))
                RequestState.COMPLETE
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                RequestState.ERROR
            }
        }
    }

    private suspend fun download(url: String): File = withContext(Dispatchers.IO) {
        val outDir = File(context.cacheDir, "cooldown").apply { mkdirs() }
        val file = File(outDir, Uri.parse(url).lastPathSegment ?: "cooldown")
        api.fetchUrl(url).byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    }

    private fun shareIntent(file: File): Intent {
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val message = when (parameter.source) {
            CooldownShareSource.PERSONALIZED -> R.string.cooldown_shared_video_text_personalized
            CooldownShareSource.GENERIC -> R.string.cooldown_shared_video_text_generic
        }
        val intent = Intent(Intent.ACTION_SEND)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .setDataAndType(uri, context.contentResolver.getType(uri))
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TEXT, context.getString(message, cooldownLink()))
        return Intent.createChooser(intent, "")
    }

    /** The cooldown's web link, as o.CooldownShareHandler builds it (no guest pass code here). */
    private fun cooldownLink(): String = Uri.Builder()
        .scheme("https")
        .authority("site.example")
        .appendPath("profile")
        .appendPath("cooldown")
        .appendQueryParameter("utm_source", "android")
        .appendQueryParameter("utm_medium", "in_app")
        .appendQueryParameter("source", "cooldown")
        .appendQueryParameter("analytics_source", "deeplink")
        .appendQueryParameter("locale", Locale.getDefault().toLanguageTag())
        .toString()
}
