/*
 * Holds a subregion's slug and display name, and builds its text form by wrapping both in three
 * strings that are deciphered at run time. toString calls decryptChars three times, and each call
 * fills a one-slot array. decryptChars takes the input two chars at a time and runs sixteen rounds
 * on each pair through a reflected method kept in CipherRegistry.methodCache. After the rounds it
 * passes its CipherState to a second cached method. The companion fields hold the round keys and
 * two counters that the decipher rewrites as it runs.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import cipher.CipherRegistry
import o.CipherState

data class PrivacyLocationSubregionType(
    val slug: String,
    val displayName: String
) {
    /**
     * The result is piece one, then slug, then piece two, then displayName, then piece three; each
     * piece is interned before it is joined.
     */
    override fun toString(): String {
        val os = arrayOfNulls<Any>(1)
        decryptChars((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 34, charArrayOf(), os)
        val os1 = arrayOfNulls<Any>(1)
        decryptChars(14 - Color.green(0), charArrayOf(), os1)
        val os2 = arrayOfNulls<Any>(1)
        // This is the only call that passes cipher text: one pair of chars, with the length taken
        // as 1 minus a shifted platform timeout.
        decryptChars(1 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf('\u4e17', '\u3e2a'), os2)
        return (os[0] as String).intern() + this.slug + (os1[0] as String).intern() + this.displayName + (os2[0] as String).intern()
    }

	companion object {
		/**
		 * keyA and keyC are XORed with a fixed long and narrowed to a char before use, while keyB
		 * and keyD go to the round method unchanged.
		 */
		private var keyA: Char = '\udcb2'
		private var keyB: Char = '\u568f'
		private var keyC: Char = '\ua545'
		private var keyD: Char = '\uc7ed'
		/**
		 * cursorState and cursorSeed are each set, mod 128, from the other plus a constant on
		 * every pair and every round; neither value feeds into the deciphered chars.
		 */
		private var cursorState: Int = 0
		private var cursorSeed: Int = 1

		// Deciphers cs two chars at a time and stores the first i chars as a String in os[0].
		private fun decryptChars(i: Int, cs: CharArray, os: Array<Any?>) {
			var c: Char
			val i2 = 2 % 2
			val structure = CipherState()
			val cs2 = CharArray(cs.size)
			structure.index = 0
			val cs3 = CharArray(2)
			while (structure.index < cs.size) {
				cs3[0] = cs[structure.index]
				cs3[1] = cs[structure.index + 1]
				val i3 = cursorSeed + 73
				cursorState = i3 % 128
				val i4 = i3 % 2
				// i5 is the round sum; it starts at 58224 and drops by 40503 each round, so rounds
				// 0, 1 and 2 use 58224, 17721 and -22782.
				var i5 = 58224
				var i6 = 0
				loop@ while (true) {
					var e: Throwable? = null
					attempt@ do {
						// Each round first derives a new right char from the left one, then a new
						// left char from that new right one.
						if (i6 < 16) {
							val i7 = cursorState + 45
							cursorSeed = i7 % 128
							val i8 = i7 % 2
							val c2 = cs3[1]
							val i9 = cs3[0]
							// i10 mixes the left char plus the round sum with the left char
							// shifted left by 4 plus the converted keyA; i11 is the left char
							// shifted right by 5.
							val i10 = (i9.code + i5) xor ((i9.code shl 4) + (keyA.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
							val i11 = i9.code ushr 5
							try {
								val os2 = arrayOfNulls<Any>(4)
								os2[3] = keyB.code
								os2[2] = i11
								os2[1] = i10
								os2[0] = c2.code
								// The method is looked up once and cached under a fixed key; the
								// second half-round uses the same key, so both halves call one
								// method.
								var o1 = CipherRegistry.methodCache.get(1975772193)
								if (o1 == null) {
									val scrollFriction = ViewConfiguration.getScrollFriction()
									val i12 = 1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
									val i13 = AndroidCharacter.getMirror('0').code - 32
									val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
									o1 = CipherRegistry.loadClass(i12, i13,
											(58395 - (if (elapsedRealtimeNanos < 0) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()) as Class<*>
									o1 = o1.getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
									CipherRegistry.methodCache[1975772193] = o1
								}
								c = (o1 as Method).invoke(null, *os2) as Char
							} catch (t2: Throwable) {
								e = t2
								break@attempt
							}
							cs3[1] = c
							val c3 = cs3[0]
							val i14 = (c.code + i5) xor ((c.code shl 4) + (keyC.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
							val i15 = c.code ushr 5
							try {
								val os3 = arrayOfNulls<Any>(4)
								os3[3] = keyD.code
								os3[2] = i15
								os3[1] = i14
								os3[0] = c3.code
								var os2 = CipherRegistry.methodCache.get(1975772193)
								if (os2 == null) {
									os2 = CipherRegistry.loadClass(ExpandableListView.getPackedPositionGroup(0L), 15 - ExpandableListView.getPackedPositionChild(0L), (TextUtils.indexOf("", '0', 0) + 58395).toChar()) as Class<*>
									os2 = os2.getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
									CipherRegistry.methodCache[1975772193] = os2
								}
								c = (os2 as Method).invoke(null, *os3) as Char
							} catch (t2: Throwable) {
								e = t2
								break@attempt
							}
							cs3[0] = c
							i5 -= 40503
							i6++
							continue@loop
						}
						// After sixteen rounds the pair is written back to the output at the same
						// two positions.
						cs2[structure.index] = cs3[0]
						cs2[structure.index + 1] = cs3[1]
						try {
							// The state object fills both argument slots; when the call succeeds,
							// break@loop ends the work on this pair.
							val os4 = arrayOfNulls<Any>(2)
							os4[1] = structure
							os4[0] = structure
							var o1 = CipherRegistry.methodCache.get(-1608582974)
							if (o1 == null) {
								o1 = CipherRegistry.loadClass((android.os.Process.getThreadPriority(0) + 20) shr 6, View.combineMeasuredStates(0, 0) + 16, (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()) as Class<*>
								o1 = o1.getMethod("", Any::class.java, Any::class.java)
								CipherRegistry.methodCache[-1608582974] = o1
							}
							(o1 as Method).invoke(null, *os4)
							break@loop
						} catch (t: Throwable) {
							e = t
						}
					} while (false)
					val cause = if (e == null) null else e.cause
					if (cause != null) {
						throw cause
					} else {
						throw e!!
					}
				}
			}
			// Only the first i chars become the string, so i must lie between 0 and cs.size.
			os[0] = String(cs2, 0, i)
		}
	}
}
