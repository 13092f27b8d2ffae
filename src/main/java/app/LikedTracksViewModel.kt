/*
 * Keeps the current user's liked tracks in a state flow, loaded page by page. onInit calls reload,
 * and the first page goes through loadTracks into fetchLikedTracks. That function reads the
 * current user id, asks the story repository for a page, and on success stores the cursors parsed
 * from the response and reports a view to the tracker. loadMore uses the saved before cursor to
 * append the next page to a Success state, guarded by hasMore and the running job. Fixed
 * relationship texts come from decrypt, which rebuilds them from a char table through cached
 * reflective decoder methods.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.profile.screen.ProfileParameter
import com.raltabex.dto.music.LikedTrack
import com.raltabex.dto.music.LikedTracksResponse
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.Resource

class LikedTracksViewModel @InjectedConstructor constructor(
    private val storyRepository: StoryRepository,
    private val userRepository: UserRepository,
    private val musicRepository: MusicRepository,
    private val adminFlagProvider: AdminFlagProvider,
    private val internalLauncher: InternalLauncher,
    private val likedTracksTracker: LikedTracksTracker
) : ParameterViewModel<ProfileParameter>(),
    Initializable {

    /**
     * Starts in Loading, so observers see loading until the first page arrives; reload puts it
     * back here as well.
     */
    private val _uiState = MutableStateFlow<Resource<List<LikedTrack>, Throwable>>(Resource.Loading)

    val uiState: StateFlow<Resource<List<LikedTrack>, Throwable>> = _uiState.asStateFlow()

    /**
     * These two fields only mirror the latest values of the admin flows collected in onInit.
     */
    private var isAdminToolsEnabled = false
    private var isAdmin: Boolean = false
    private var afterCursor: Int? = null
    private var hasMore: Boolean = false
    /**
     * Parsed from the response's previous link. Non-null means another page can be requested, and
     * hasMore is derived from it.
     */
    private var beforeCursor: Int? = null
    /**
     * Kept so canLoadMore can refuse to start a second page request while this one is still
     * active.
     */
    private var loadMoreJob: Job? = null

    /**
     * reload only launches a coroutine, so it does not hold up the two collectors. The collectors
     * live as long as the view model's scope.
     */
    override fun onInit() {
        reload()
        adminFlagProvider.adminFlow().onEach {
            isAdmin = it
        }.launchIn(coroutineScopeOf(this))

        adminFlagProvider.adminToolsFlow().onEach {
            isAdminToolsEnabled = it
        }.launchIn(coroutineScopeOf(this))
    }

    /**
     * Only another user's non-public profile can be hidden, and not when meToUser equals the
     * decoded constant. For the current user's profile, param is null and the result is false.
     */
    fun isProfileHidden(): Boolean {
        val param = getParameter() as? ProfileParameter.OtherUserParam
        val isPrivate = param != null && !param.isPublicProfile
        val meToUser = param?.relationship?.meToUser
        val relationshipMatches =
            meToUser == decrypt(byteArrayOf(0, 0, 1, 1, 1, 1, 1, 0, 0), true, intArrayOf(8, 9, 0, 4)).intern()
        return isPrivate && !relationshipMatches
    }

    /**
     * A page is appended only when both the fetch and the current state hold data. If the state is
     * Loading or Failure, or the fetch fails or returns null, the page is dropped, though the
     * cursors may already have moved.
     */
    fun loadMore() {
        if (canLoadMore()) {
            loadMoreJob = coroutineScopeOf(this).launch {
                // The next page is requested with the "before" cursor of the last response.
                val data = fetchLikedTracks(null, beforeCursor)?.getOrNull()?.data
                val current = _uiState.value.getOrNull()
                if (data != null && current != null) {
                    // For example, 20 shown tracks plus a page of 10 give a Success of 30, with
                    // the new page last.
                    _uiState.value = Resource.Success(current + data)
                }
            }
        }
    }

    /**
     * This leaves uiState untouched, so the shown list does not change here.
     */
    fun unlikeTrack(track: LikedTrack) {
        coroutineScopeOf(this).launch {
            musicRepository.unlikeTrack(track)
        }
    }

    fun openInternalLauncher() {
        internalLauncher.open()
    }

    /**
     * Resetting to Loading first makes observers drop the old list; refresh alone keeps the list
     * until the new page arrives.
     */
    private fun reload() {
        _uiState.value = Resource.Loading
        refresh()
    }

    /**
     * Returns null when currentUserId is null, and callers then change no state. Cursors and
     * hasMore are updated inside onSuccess, before callers see the result, so canLoadMore sees the
     * newest cursor. The tracker fires for every successful page, loadMore pages included.
     */
    private suspend fun fetchLikedTracks(
        previousCursor: Int?,
        nextCursor: Int?
    ): Resource<LikedTracksResponse, Throwable>? {
        val userId = userRepository.currentUserId ?: return null
        return storyRepository.getLikedTracks(userId, previousCursor = previousCursor, nextCursor = nextCursor)
            .toResource()
            .onSuccess { response ->
                updateCursors(response.previous, response.next)
                // Paging follows only the before cursor: a response without a usable previous link
                // ends it.
                hasMore = beforeCursor != null
                likedTracksTracker.trackLikedTracksViewed(
                    profileUserId(getParameter(), userId),
                    getParameter().relationshipName()
                )
            }
    }

    fun refresh() {
        loadTracks()
    }

    /**
     * Called without cursors, it fetches the first page and replaces the whole list, or stores the
     * failure.
     */
    private fun loadTracks(previousCursor: Int? = null, nextCursor: Int? = null) {
        coroutineScopeOf(this).launch {
            fetchLikedTracks(previousCursor, nextCursor)
                ?.onSuccess { response ->
                    _uiState.value = Resource.Success(response.data)
                }
                ?.onFailure { error ->
                    _uiState.value = Resource.Failure(error)
                }
        }
    }

    /**
     * Both cursors are replaced on every success, so a missing link resets its cursor to null.
     */
    private fun updateCursors(before: String?, after: String?) {
        beforeCursor = (before).parseCursor(
            pattern = "before=[0-9]+",
            removePrefix = "before="
        )
        afterCursor = (after).parseCursor(
            pattern = "after=[0-9]+",
            removePrefix = "after="
        )
    }

    /**
     * Takes the first match anywhere in the text, so "x?before=42&n=5" gives 42. Null text, no
     * match, or a number beyond Int range gives null.
     */
    private fun String?.parseCursor(
        pattern: String,
        removePrefix: String
    ): Int? {
        return Regex(pattern).find(this ?: "")?.value
            ?.removePrefix(removePrefix)
            ?.toIntOrNull()
    }

    /**
     * Checking for an active job keeps two requests from appending the same page twice.
     */
    private fun canLoadMore(): Boolean {
        return  when {
            !hasMore -> false
            loadMoreJob?.isActive == true -> false
            else -> beforeCursor != null
        }
    }

    /**
     * The when has no else branch, so it compiles only while it covers every ProfileParameter
     * subtype.
     */
    private fun profileUserId(param: ProfileParameter, currentUserId: String): String =
        when (param) {
            is ProfileParameter.CurrentUserParam -> currentUserId
            is ProfileParameter.OtherUserParam -> param.userId
        }

    /**
     * Another user's profile falls back to a decoded default when its relationship or meToUser is
     * null. The current user's profile always gets its own decoded constant.
     */
    private fun ProfileParameter.relationshipName(): String = when (this) {
        is ProfileParameter.CurrentUserParam ->
            decrypt(byteArrayOf(1, 0, 1, 0), true, intArrayOf(0, 4, 33, 0)).intern()
        is ProfileParameter.OtherUserParam -> relationship?.meToUser ?:
        decrypt(byteArrayOf(1, 1, 1, 1), false, intArrayOf(4, 4, 103, 4)).intern()
    }

    companion object {
        /**
         * Each decrypt call first maps every entry of this table through decoder method r, then
         * works on a slice of the result.
         */
        private val encryptedChars = charArrayOf(
            '\u09c3', '\u090a', '\u0909', '\u090d', '\u09ea', '\u0955',
            '\u0955', '\u0950', '\u09b6', '\u09ec', '\u09ed', '\u09ea', '\u09e6', '\u09ea', '\u09eb', '\u09f0',
            '\u09f3'
        )

        // Decodes an obfuscated string from a slice of encryptedChars.
        private fun decrypt(mask: ByteArray?, reverse: Boolean, params: IntArray): String {
            val holder = IndexHolder()
            // params gives start, length, shift and rotation in that order. The steps below run as
            // mask, then rotation, then reversal, then shift.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            val source = CharArray(encryptedChars.size)
            for (i in encryptedChars.indices) {
                source[i] = invokeDecoder(1950906218, arrayOf(encryptedChars[i].code)) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    (DecoderRuntime.loadClass(
                        1 - java.lang.Long.signum(elapsedRealtimeNanos),
                        java.lang.Long.signum(elapsedRealtime) + 15,
                        (58394 - KeyEvent.normalizeMetaState(0)).toChar()
                    ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                } as Char
            }

            // arraycopy throws if start plus length passes the end of the table.
            var chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)

            // Each char is decoded together with the previously decoded char: by q where the mask
            // byte is 1, by t otherwise. The mask must be at least length long.
            if (mask != null) {
                val decoded = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    val position = holder.index
                    val current = chars[holder.index]
                    decoded[position] = if (mask[holder.index].toInt() == 1) {
                        invokeDecoder(-939239366, arrayOf(current.code, previous.code)) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val minVolume = AudioTrack.getMinVolume()
                            (DecoderRuntime.loadClass(
                                java.lang.Long.signum(packedPosition) + 1,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                                (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                            ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    } else {
                        invokeDecoder(1723271677, arrayOf(current.code, previous.code)) {
                            val first = ViewConfiguration.getMaximumFlingVelocity() shr 16
                            val second = 16 - (ViewConfiguration.getTouchSlop() shr 8)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            (DecoderRuntime.loadClass(
                                first,
                                second,
                                (58394 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    }
                    previous = decoded[holder.index]
                    // This loop has no increment of its own, so it ends only if the reflected p
                    // call advances holder.index.
                    invokeDecoder(-1367509575, arrayOf(holder, holder)) {
                        (DecoderRuntime.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 1,
                            16 - Color.red(0),
                            (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()
                        ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                    }
                }
                chars = decoded
            }

            // Rotates left: with length 5 and rotation 2, "abcde" becomes "cdeab". A rotation
            // larger than length makes split negative, and arraycopy then throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Runs after rotation, so the two steps do not commute; "cdeab" reversed is "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }

            // Subtracts shift from every char code as the last step; for example 'd' with shift 3
            // becomes 'a'.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = chars[holder.index] - shift
                    holder.index++
                }
            }

            return String(chars)
        }

        // Looks up the decoder method once, caches it and invokes it statically.
        private fun invokeDecoder(key: Int, args: Array<Any>, lookup: () -> Method): Any? {
            try {
                // The cache is keyed by the fixed int key, so each lookup lambda runs at most once
                // per cache entry.
                var method = DecoderRuntime.methodCache[key]
                if (method == null) {
                    method = lookup()
                    DecoderRuntime.methodCache[key] = method
                }
                // A null receiver means the method is invoked as static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException; rethrowing its
                // cause surfaces the decoder's own error.
                throw e.cause ?: e
            }
        }
    }
}
