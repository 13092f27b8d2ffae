/*
 * Builds the table that maps each reporting endpoint path to the names of the parameters sent with
 * it. `buildKeyMap` assembles the arrays, and two of the names are produced at run time by
 * `decode`. `decode` drives two routines looked up by reflection and cached in
 * `ReflectionCache.methods`, passing them a shared `CipherState` whose seed and index they work
 * on. The object is also a `() -> HashMap` function, so callers can use it wherever a supplier of
 * that map is expected; every call builds a fresh map.
 */
package o

import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Implements the zero-argument function type so the object itself can be handed over as the map
 * factory; it holds no state between calls.
 */
internal object EventParamKeys: () -> HashMap<String, Array<String>> {

    private const val CIPHER_MASK = -2385197454241279448L

    // Decodes an obfuscated string through the cipher routines that are looked up by reflection.
    private fun decode(seed: Int, chars: CharArray): String {
        // One `CipherState` carries the seed and the loop index for both passes and is passed to
        // every reflective call, so those calls act on this same object.
        val state = CipherState()
        state.seed = seed
        val length = chars.size
        val values = LongArray(length)
        state.index = 0
        // First pass: each input char is turned into a `Long` by the reflected routine, and its
        // result is stored at the index read before the call. No line in this loop writes
        // `state.index`, so the loop only moves forward through what the invoked routine does to
        // `state`.
        while (state.index < chars.size) {
            val position = state.index
            val c = chars[state.index]
            val value: Long
            try {
                // Reflective lookups are cached by an int key, so the class is loaded and the
                // method resolved only on the first miss; later characters and later calls reuse
                // the stored `Method`.
                var scramble = ReflectionCache.methods.get(-1629093975)
                if (scramble == null) {
                    val first = -1 - MotionEvent.axisFromString("")
                    val second = AndroidCharacter.getMirror('0').code - 32
                    val complexToFloat = TypedValue.complexToFloat(0)
                    // The three `loadClass` arguments are computed from platform calls. The last
                    // one subtracts a sign value of -1, 0 or 1 from 58394: `complexToFloat(0)`
                    // gives 0.0f, which selects 0 and leaves 58394.
                    scramble = (ReflectionCache.loadClass(first, second,
                            (58394 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()) as Class<*>)
                            .getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1629093975, scramble)
                }
                // The method is static, so the receiver is null. The char code and `state`, given
                // twice, are its three arguments.
                value = (scramble as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // `Method.invoke` wraps anything the target throws in an
                // `InvocationTargetException`. Rethrowing the cause passes the routine's own
                // exception to the caller, and any other failure is rethrown as is.
                throw e.cause ?: e
            }
            values[position] = value xor (CIPHER_MASK xor 0x4f122820fd3855ffL)
            try {
                var advance = ReflectionCache.methods.get(-96569409)
                if (advance == null) {
                    advance = (ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                            16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                            .getMethod("v", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-96569409, advance)
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Second pass: `state.index` is reset to 0 and the same advance routine is used again, so
        // both passes step through the positions in the same way.
        val decoded = CharArray(length)
        state.index = 0
        while (state.index < chars.size) {
            // `toInt().toChar()` keeps only the low 16 bits of each `Long`, so every stored value
            // yields exactly one UTF-16 unit.
            decoded[state.index] = values[state.index].toInt().toChar()
            try {
                var advance = ReflectionCache.methods.get(-96569409)
                if (advance == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    // Each term here is a sign value of -1, 0 or 1 taken from a platform reading.
                    // For example, `getElapsedCpuTime()` above 0 subtracts 1, giving 58394.
                    advance = (ReflectionCache.loadClass(1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (58395 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()) as Class<*>)
                            .getMethod("v", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-96569409, advance)
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(decoded)
    }

    fun buildKeyMap() : HashMap<String, Array<String>> {
        val template = hashMapOf<String, Array<String>>()
        // `shr 16` clears any timeout below 65536 ms, so for ordinary timeout values the seed is
        // 50683.
        val paramKeySeed = 50683 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        // This one array instance is stored under `/init`, `/start` and `/error`, so any change
        // made to it through one key shows under all three.
        val originalParamKeys = arrayOf(
                "accountCode",
                "adsExpected",
                "anonymousUser",
                "appName",
                "appReleaseVersion",
                "audioCodec",
                "cdn",
                "channel", 
                "codecProfile",
                "codecSettings",
                "connectionType",
                "containerFormat",
                "contentId",
                "contentLanguage",
                "contentType",
                "cost",
                "contractedResolution",
                "deviceInfo",
                "deviceUUID",
                "dimensions",
                "drm",
                "email",
                "experiments",
                "genre",
                "gracenoteID",
                "householdId",
                "imdbID",
                "ip",
                "isp",
                "live",
                "segmentDuration",
                "mediaDuration",
                "mediaResource",
                "navContext",
                "nodeHost",
                "nodeType",
                "linkedViewId",
                "obfuscateIp",
                "package",
                "param1",
                "param2",
                "param3",
                "param4",
                "param5",
                "param6",
                "param7",
                "param8",
                "param9",
                "param10",
                "param11",
                "param12",
                "param13",
                "param14",
                "param15",
                "param16",
                "param17",
                "param18",
                "param19",
                "param20",
                "parsedResource",
                "playbackType",
                "player",
                "playerVersion",
                "playhead",
                "pluginInfo",
                "pluginVersion",
                "libVersion",
                "preloadDuration",
                "price",
                  decode(paramKeySeed, charArrayOf('\u07a7', '\uc25e', '\u8c4e', '\u5641', '\u1049', '\uda51', '\ua458')).intern()  ,
                  "properties",
                  "rendition",
                  "saga",
                  "season",
                  "smartswitchConfigCode",
                  "smartswitchContractCode",
                  "smartswitchGroupCode",
                  "streamingProtocol",
                "privacyProtocol",
                  "subtitles",
                  "title",
                  "titleEpisode",
                  "transactionCode",
                  "transportFormat",
                "tvshow",
                "username",
                  "userType",
                  "videoCodec",
                  "adsBlocked", 
                  "edid",
                
                  "cdnBalancerResponseUUID",
                "triggeredEvents")

        // `getThreadPriority` returns -20..19, so adding 20 gives 0..39, and `shr 6` turns that
        // into 0. The seed is therefore 21419.
        val adParamKeySeed = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 21419
        // This array is shared by `/adStart` and `/adInit`. `/adError` gets a separate copy.
        val originalAdParamKeys = arrayOf(
                "adAdapterVersion",
                "adCampaign",
                "adCreativeId",
                "adDuration",
                "adPlayerVersion",
                "position",
                "adProperties",
                "adProvider",
                "adResource",
                "adTitle",
                decode(adParamKeySeed, charArrayOf('\u07b6', '\u5409', '\ua0e5', '\ufcbf', '\u4914')).intern()  ,
                "extraparam1",
                "extraparam2",
                "extraparam3",
                "extraparam4",
                "extraparam5",
                "extraparam6",
                "extraparam7",
                "extraparam8",
                "extraparam9",
                "extraparam10",
                "fullscreen",
                "playhead",
                "skippable",
                "adInsertionType",
                
                "adsBlocked",
                
                "triggeredEvents")

        // Each `put` replaces any earlier value for the same key. Each path here is put once, so
        // none is overwritten.
        template.put("/data", arrayOf("pluginVersion", "system", "username"))

        template.put("/configuration", arrayOf("pluginVersion", "system", "pluginVersion", "appName", "appReleaseVersion"))

        // The map stores a reference to the array, not a copy.
        template.put("/init", originalParamKeys)
        template.put("/start", originalParamKeys)
        template.put("/error", originalParamKeys)

        template.put("/joinTime", arrayOf("joinDuration", "playhead", "triggeredEvents"))
        template.put("/pause", arrayOf("playhead", "triggeredEvents"))
        template.put("/resume", arrayOf("pauseDuration", "playhead", "triggeredEvents"))
        template.put("/seek", arrayOf("playhead", "seekDuration", "triggeredEvents"))
        template.put("/bufferUnderrun", arrayOf("bufferDuration", "playhead", "triggeredEvents"))
        template.put("/stop", arrayOf("bitrate", "pauseDuration", "playhead", "totalBytes", "metrics", "cdnDownloadedTraffic", "p2pDownloadedTraffic", "uploadTraffic", "triggeredEvents"))

        template.put("/adStart", originalAdParamKeys)
        template.put("/adInit", originalAdParamKeys)

        template.put("/adJoin", arrayOf("adJoinDuration", "adPlayhead", "position", "playhead", "triggeredEvents"))
        template.put("/adPause", arrayOf("adPlayhead", "position", "playhead", "triggeredEvents"))
        template.put("/adResume", arrayOf("adPlayhead", "position", "adPauseDuration", "playhead", "triggeredEvents"))
        template.put("/adBufferUnderrun", arrayOf("adBufferDuration", "adPlayhead", "position", "playhead", "triggeredEvents"))
        template.put("/adStop", arrayOf("adBitrate", "adPlayhead", "position", "adTotalDuration", "playhead", "adViewability", "adViewedDuration", "triggeredEvents"))
        template.put("/adClick", arrayOf("adPlayhead", "position", "adUrl", "playhead", "triggeredEvents"))

        template.put("/adManifest", arrayOf("breaksTime", "expectedBreaks", "expectedPattern", "givenBreaks", "triggeredEvents"))
        template.put("/adBreakStart", arrayOf("position", "expectedAds", "givenAds", "adInsertionType", "triggeredEvents"))
        template.put("/adBreakStop", arrayOf("triggeredEvents"))

        template.put("/adQuartile", arrayOf("position", "adViewability", "adViewedDuration", "triggeredEvents"))

        template.put("/ping", arrayOf("droppedFrames", "latency", "metrics", "packetLoss", "packetSent", "playrate", "totalBytes", "cdnDownloadedTraffic", "p2pDownloadedTraffic", "uploadTraffic", "segmentDuration"))
        // Copies the shared ad array into a list and appends three names, so the shared array used
        // by `/adStart` and `/adInit` stays unchanged. The copy keeps the original order, with
        // `adTotalDuration`, `adPlayhead` and `player` at the end.
        template.put("/adError", originalAdParamKeys.toMutableList().apply { add("adTotalDuration"); add("adPlayhead"); add("player") }.toTypedArray())

        template.put("/infinity/session/start", arrayOf("accountCode", "appName", "libVersion", "appReleaseVersion", "contentLanguage", "connectionType", "deviceInfo", "deviceUUID", "dimensions", "ip", "isp", "language", "navContext", "obfuscateIp", "privacyProtocol", "param1", "param2", "param3", "param4", "param5", "param6", "param7", "param8", "param9", "param10", "param11", "param12", "param13", "param14", "param15", "param16", "param17", "param18", "param19", "param20", "pluginInfo", "username", "userType", "adsBlocked", "edid"))
        template.put("/infinity/session/event", arrayOf("accountCode", "navContext"))
        template.put("/infinity/session/nav", arrayOf("navContext", "username"))
        template.put("/infinity/session/beat", arrayOf("sessionMetrics"))
        template.put("/infinity/session/stop", arrayOf("sessionMetrics"))
        // These two paths map to empty arrays, so a lookup returns a non-null array with no names.
        // A path missing from the map returns null from `get` instead.
        template.put("/infinity/video/event", arrayOf())
        template.put("/infinity/video/pluginLogs", arrayOf())
        template.put("/cdn", arrayOf("accountCode", "profileName", "details", "v"))
        // The map is newly built on each call, including both `decode` runs. A caller that needs
        // it repeatedly avoids the reflective work by keeping the result.
        return template
    }

    

    /**
     * Satisfies the function type by delegating to `buildKeyMap`, so `EventParamKeys()` and
     * `buildKeyMap()` give equal but separate maps.
     */
    override fun invoke(): HashMap<String, Array<String>> {
        
        return buildKeyMap()
        
    }


}
