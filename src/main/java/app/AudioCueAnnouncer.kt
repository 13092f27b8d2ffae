/*
 * Speaks workout audio cues. `announce` checks the cue setting, `describe` turns the event into
 * text from string resources, and `speak` requests audio focus, registers the utterance listener
 * on the speech player and starts speaking. The listener stops the player and abandons focus when
 * an utterance finishes or fails, so each spoken cue pairs a focus request with a later release.
 * Companion counters are advanced modulo 128 by most methods, and their parity decides in several
 * places whether an exception is thrown. Distance cues also insert a string rebuilt by
 * `transformChars` through reflectively loaded methods cached by integer key.
 */
package app

import o.SpeechPlayer
import o.StringResources
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioManager
import android.speech.tts.UtteranceProgressListener
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.Settings
import o.CharCursor

/**
 * The four constructor parameters are stored by the init block below: string source, speech
 * player, cue settings and audio manager.
 */
class AudioCueAnnouncer @Injected constructor(p0: StringResources, p1: SpeechPlayer, p2: AudioCueSettings, p3: AudioManager) {
    companion object {
        /**
         * Written only as another counter plus a constant, modulo 128, so it stays within 0..127
         * and its parity drives the checks below.
         */
        private var dispatchCounterA = 0

        private var dispatchCounterB = 1

        /**
         * Read and written only inside the `transformChars` loops.
         */
        private var flipCounterA = 0

        private var flipCounterB = 1

        /**
         * Table that `transformChars` indexes. Each entry is first replaced by the result of the
         * reflective method `z` applied to its code.
         */
        private var encodedChars = charArrayOf(6448.toChar())

        /**
         * While this stays true, `transformChars` takes the byte-array branch and returns before
         * the other two branches.
         */
        private var useFirstPath = true

        /**
         * Passed to reflective method `A`. Its result is combined with every output character.
         */
        private const val seed = 42539472

        private var useSecondPath = true

        // Rethrows the cause of a failed reflective call, or the failure itself
        private inline fun <T> guard(block: () -> T): T {
            // `Method.invoke` wraps exceptions thrown by the target in an exception whose cause is
            // the original, so callers see the target's own exception. A failure with no cause is
            // rethrown as is.
            return try {
                block()
            } catch (e: Throwable) {
                throw (e.cause ?: e)
            }
        }

        // Looks up a static method once, caches it under the key and invokes it
        private fun cachedCall(key: Int, lookup: () -> Class<*>, name: String, types: Array<Class<*>>, args: Array<Any?>): Any? {
            // Only the first call for a key runs `lookup` and `getMethod`; later calls reuse the
            // cached `Method`. It is invoked with a null receiver, so it must be static.
            val method = (DynamicLoader.methodCache[key] ?: run {
                lookup().getMethod(name, *types).also { DynamicLoader.methodCache[key] = it }
            }) as java.lang.reflect.Method
            return method.invoke(null, *args)
        }

        // Decodes an encoded string and stores it in p4[0]
        private fun transformChars(p0: CharArray?, p1: ByteArray, p2: Int, p3: IntArray?, p4: Array<Any?>) {
            // The cursor holds `length` and `index` for the loops. In the first two branches the
            // loop body never advances `index` itself; only the reflective call `B` receives the
            // cursor.
            val map = CharCursor()
            var chars = encodedChars
            if (chars != null) {
                val length = chars.size
                val cs1 = CharArray(length)
                for (i2 in 0 until length) {
                    var i3 = flipCounterB
                    flipCounterA = (i3 + 11) % 128
                    val char = chars[i2]
                    cs1[i2] = (guard {
                        cachedCall(1951144546, {
                            DynamicLoader.loadClass(Color.rgb(0, 0, 0) + 16777216, TextUtils.indexOf("", "") + 16, (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>
                        }, "z", arrayOf(Int::class.java), arrayOf<Any?>(char.code))
                    } as Char)
                }
                chars = cs1
            }
            // Computed once per call and applied to every output character.
            val num = guard {
                cachedCall(1949446459, {
                    DynamicLoader.loadClass(AndroidCharacter.getMirror('0').code - 48, 16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>
                }, "A", arrayOf(Int::class.java), arrayOf<Any?>(seed))
            } as Int
            // Output position i reads input element `length - 1 - i`, so the result is reversed.
            // For length 3, position 0 reads `p1[2]` and position 2 reads `p1[0]`.
            if (useFirstPath) {
                map.length = p1.size
                val cs1 = CharArray(map.length)
                map.index = 0
                while (map.index < map.length) {
                    var i3 = flipCounterA + 33
                    flipCounterB = i3 % 128
                    // An odd `flipCounterA + 33` takes the subtract-`num` formula. An even sum
                    // takes the `else` formula.
                    if ((i3 % 2 == 0).not()) {
                        val i5 = map.length
                        val i6 = map.index
                        // The byte plus `p2` selects an entry of the transformed table, and `num`
                        // is subtracted from that entry's code.
                        cs1[i6] = ((i5 - 1 - i6).let { p1[it] } + p2).let { chars[it] }.code.minus(num).toChar()

                        guard {
                            cachedCall(1773517707, {
                                val i9 = 48 - AndroidCharacter.getMirror('0').code
                                val i10 = ImageFormat.getBitsPerPixel(0) + 17
                                val complexToFloat = TypedValue.complexToFloat(0)
                                DynamicLoader.loadClass(i9, i10, ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>
                            }, "B", arrayOf(Any::class.java, Any::class.java), arrayOf<Any?>(map, map))
                        }
                    } else {
                        cs1[map.index] = (p1[map.length shl map.index].toInt() shl p2).let { chars[it] }.code.times(num).toChar()

                        guard {
                            cachedCall(1773517707, {
                                val i9 = 58394 - (ViewConfiguration.getScrollBarSize() shr 8)
                                val i10 = ViewConfiguration.getKeyRepeatTimeout() shr 16
                                val i11 = -16777200 - Color.rgb(0, 0, 0)
                                DynamicLoader.loadClass(i10, i11, i9.toChar()) as Class<*>
                            }, "B", arrayOf(Any::class.java, Any::class.java), arrayOf<Any?>(map, map))
                        }
                    }
                }
                // The result goes into the caller's one-element array, because the function
                // returns nothing.
                p4[0] = String(cs1)
                return
            }
            if (useSecondPath) {
                var i3 = flipCounterA
                flipCounterB = (i3 + 41) % 128
                // `p0` must be non-null whenever this branch runs.
                val intB = p0!!
                map.length = intB.size
                val cs1 = CharArray(map.length)
                map.index = 0
                while (map.index < map.length) {
                    val i5 = map.length
                    val i6 = map.index
                    // Same reversed walk as above, but the char code minus `p2` is the table
                    // index.
                    cs1[i6] = (intB[i5 - 1 - i6].code - p2).let { chars[it] }.code.minus(num).toChar()

                    guard {
                        cachedCall(1773517707, {
                            val i10 = ViewConfiguration.getScrollDefaultDelay() shr 16
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            DynamicLoader.loadClass(if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1, 16 - TextUtils.getTrimmedLength(""), (i10 + 58394).toChar()) as Class<*>
                        }, "B", arrayOf(Any::class.java, Any::class.java), arrayOf<Any?>(map, map))
                    }
                }
                p4[0] = String(cs1)
                return
            }
            // `p3` must be non-null here. Unlike the other branches, this loop advances
            // `map.index` itself.
            var intArray = p3!!
            map.length = intArray.size

            val cs1 = CharArray(map.length)
            map.index = 0
            while (map.index < map.length) {
                val i5 = map.length

                // Read the element, execute arithmetic, assign result
                val i6 = map.index
                // Reversed walk over ints. Each value minus `p2` indexes the table, and `num` is
                // then subtracted from the selected code.
                cs1[i6] = (intArray[i5 - 1 - i6]).minus(p2).let { chars[it] }.code.minus(num).toChar()

                map.index++
            }

            p4[0] = String(cs1)
            return
        }

        @JvmStatic
        fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            return runBumpCounter(os)
        }

        private fun runBumpCounter(os: Array<Any?>): Any? {
            // `os[0]` must be a `Number`, or the cast throws. Worked example: with
            // `dispatchCounterB` 1, `i1` is 50, so `dispatchCounterA` becomes 50. The parity is
            // even, so after the bump sets `dispatchCounterA` to (1+125)%128 = 126, null is
            // returned.
            val intValue = (os[0] as Number).toInt()
            val i1 = dispatchCounterB + 49
            dispatchCounterA = i1 % 128
            val i2 = i1 % 2
            bumpDispatchCounter(intValue)
            if (i2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * The argument is unused; the new value depends only on `dispatchCounterB`.
         */
        private fun bumpDispatchCounter(i: Int) {
            val i2 = dispatchCounterB
            dispatchCounterA = (i2 + 125) % 128
        }

        @JvmStatic
        fun bump(i: Int) {
            // Wraps `i` so it becomes `os[0]` for `dispatch`.
            dispatch(arrayOf<Any?>(i), 457790829, -457790829, i)
        }
    }

    private val view: StringResources

    /**
     * Built once and handed both to `requestFocus` and `abandonFocus`, so the release refers to
     * the same request.
     */
    private val focusRequest: FocusRequest

    private val permissions: SpeechPlayer

    /**
     * Registered on the speech player before every `speak`. It is the only path that releases
     * focus after speech.
     */
    private val progressListener: UtteranceProgressListener

    private val stateSource: AudioCueSettings

    private val audioManager: AudioManager

    init {
        this.view = p0
        this.permissions = p1
        this.stateSource = p2
        this.audioManager = p3
        // The builder receives 3 and the cue audio attributes.
        this.focusRequest = FocusRequest.Builder(3).setAudioAttributes(CueAudioAttributes()).build()
        this.progressListener = object : UtteranceProgressListener() {
            private var listenerCounter = 0

            private var listenerFlag = 1

            // With `listenerFlag` 1: `listenerCounter` becomes 60, focus is released, and 46 is
            // even, so no exception is thrown.
            override fun onDone(utteranceId: String) {
                var i = listenerFlag
                listenerCounter = (i + 59) % 128
                releaseAudioFocus()
                val i2 = listenerFlag
                listenerCounter = (i2 + 45) % 128
                if ((i2 + 45) % 2 != 0) {
                    throw NullPointerException()
                }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                // With `listenerFlag` 1, `i` is 80 and even, so focus is released once and the
                // method returns. On an odd sum, focus is released before throwing.
                val i = listenerFlag + 79
                listenerCounter = i % 128
                if (i % 2 != 0) {
                    releaseAudioFocus()
                    throw NullPointerException()
                }
                releaseAudioFocus()
            }

            // Only updates the listener counters; nothing is done with focus when speech starts.
            override fun onStart(utteranceId: String) {
                var i = listenerCounter
                listenerFlag = (i + 11) % 128
                var i2 = listenerCounter
                listenerFlag = (i2 + 9) % 128
            }
        }
    }

    fun announce(p0: AudioCueEvent) {
        var i = dispatchCounterB
        dispatchCounterA = (i + 41) % 128
        // The setting's value is cast to `Boolean`. When it is false, nothing is described or
        // spoken.
        if (this.stateSource.audioCuesEnabled().value as Boolean) {
            var i2 = dispatchCounterB
            dispatchCounterA = (i2 + 41) % 128
            i2 = (i2 + 41) % 2
            // Trace with `dispatchCounterB` 1: 42 % 2 is 0, so no exception follows speaking.
            speak(describe(p0))
            if (i2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    private fun speak(text: String) {
        var i = dispatchCounterB
        dispatchCounterA = (i + 83) % 128
        // Focus is requested before the listener is set and speech begins, so the listener's
        // release follows this request.
        requestAudioFocus()
        this.permissions.setProgressListener(this.progressListener)
        this.permissions.speak(text)
        if ((i + 83) % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Both branches call `requestFocus`; an even sum then throws. Trace from `announce` with B =
     * 1: `speak` leaves A at 84, and 84+85 = 169 is odd. The normal path then sets B to 41 and A
     * to 112.
     */
    private fun requestAudioFocus() {
        val i = dispatchCounterA
        dispatchCounterB = (i + 85) % 128
        if ((i + 85) % 2 == 0) {
            AudioFocusUtils.requestFocus(this.audioManager, this.focusRequest)
            throw NullPointerException()
        }
        AudioFocusUtils.requestFocus(this.audioManager, this.focusRequest)
        var i2 = dispatchCounterB
        dispatchCounterA = (i2 + 71) % 128
        i2 % 2
    }

    private fun releaseAudioFocus() {
        var i = dispatchCounterA
        dispatchCounterB = (i + 89) % 128
        // The player is stopped before focus is abandoned.
        this.permissions.stop()
        AudioFocusUtils.abandonFocus(this.audioManager, this.focusRequest)
        var i2 = dispatchCounterB
        dispatchCounterA = (i2 + 121) % 128
        i2 % 2
    }

    private fun describe(p0: AudioCueEvent): String {
        val str: String
        // Distance cues pick a singular resource when the distance is exactly 1 and a plural one
        // otherwise, per unit type. Example: distance 5 in `METRIC` yields "5", then the decoded
        // string, then the kilometers label.
        if (p0 is DistanceCue) {
            var i3 = dispatchCounterB
            dispatchCounterA = (i3 + 65) % 128
            val unitType = p0.unitType()
            // This check runs only for imperial cues; `METRIC` continues to the `when`.
            if ((i3 + 65) % 2 != 0 && unitType == Settings.UnitType.IMPERIAL) {
                throw NoWhenBranchMatchedException()
            }
            val i2 = when (unitType) {
                Settings.UnitType.IMPERIAL -> if (p0.distance() == 1) R.string.audio_cues_distance_mile else R.string.audio_cues_distance_miles
                Settings.UnitType.METRIC -> if (p0.distance() == 1) {
                    val i4 = dispatchCounterB + 51
                    dispatchCounterA = i4 % 128
                    if (i4 % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    R.string.audio_cues_distance_kilometer
                } else {
                    R.string.audio_cues_distance_kilometers
                }
            }
            val i = p0.distance()
            val label = this.view.getString(i2)
            val decoded = arrayOfNulls<Any>(1)
            // `p0` and `p3` can be null because the byte-array branch reads only `p1` and `p2`.
            // `intern` returns the pooled instance of the decoded string.
            transformChars(null, byteArrayOf(-127), (ViewConfiguration.getJumpTapTimeout() shr 16) + 127, null, decoded)
            str = i.toString() + (decoded[0] as String).intern() + label

        } else if (p0 == WorkoutPaused) {
            str = this.view.getString(R.string.audio_cues_workout_paused)
            val i7 = dispatchCounterB
            dispatchCounterA = (i7 + 43) % 128
            i7 % 2

        } else if (p0 == WorkoutResumed) {
            str = this.view.getString(R.string.audio_cues_workout_resumed)

        } else {
            // Any event that is not a distance cue or one of the three workout events throws here.
            if (p0 != WorkoutStarted) {
                throw NoWhenBranchMatchedException()
            }
            str = this.view.getString(R.string.audio_cues_workout_started)
        }
        return str
    }
}
