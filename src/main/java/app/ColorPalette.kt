/*
 * Declares a fixed set of Long color entries, one val per step of each named scale, each filled
 * once from a literal by ArgbColors.fromArgb when the file's class is initialized. Because of the
 * JvmName annotation, Java sees all of them as members of a class named ColorPalette. Entries
 * marked @JvmField are bare static fields with no getter. The rest have custom getters that, on
 * every read, add an odd constant to one private counter, store the sum modulo 128 in the other
 * counter, sometimes test its parity, and then return the stored field unchanged. The two counters
 * are the only mutable state and are shared by every getter with no locking, so the order of reads
 * changes the counters but never the value a color returns.
 */
@file:JvmName("ColorPalette")

package app

// Every hue scale runs from white (0) to black (100) in 21 steps; the two alpha scales
// fade white and black from opaque (100) to fully transparent (0).

// audioCounter only ever holds even values and sessionCounter only odd ones,
// so the throwing branches in the getters below are never taken.
private var audioCounter: Int = 0
/**
 * Evaluates to (0 + 49) % 128 = 49, because audioCounter's initializer has already run; top-level
 * initializers in one file run in declaration order. Each later write is audioCounter plus an odd
 * constant modulo 128, so the value stays odd and, with both summands non-negative, never becomes
 * negative.
 */
private var sessionCounter: Int = (audioCounter + 49) % 128

/**
 * The backing field is set once, during class initialization, by a single call to
 * ArgbColors.fromArgb. The getter never recomputes it, so every read returns that same Long while
 * only the counters move. The same literal is also passed for every hue's 0 step and for
 * whiteAlpha100.
 */
val gray0: Long = ArgbColors.fromArgb(4294967295L)
    get() {
        // Traced from the starting state: audioCounter 0 gives first = 117, and 117 % 128 = 117 is
        // stored in sessionCounter. Any later read starts from an even audioCounter no larger than
        // 126, so first is odd and at most 243 before the remainder is taken.
        val first = audioCounter + 117
        sessionCounter = first % 128
        // Evaluating 60 / 0 throws ArithmeticException, which would end the read without returning
        // a color. The block runs only when first is even, and an even audioCounter plus 117 is
        // odd.
        if (first % 2 == 0) {
            val trap = 60 / 0
        }
        return field
    }

/**
 * Both steps read sessionCounter and both write audioCounter, so the second write replaces the
 * first and only sessionCounter + 123 remains. With sessionCounter at 49: first = 140, and
 * audioCounter becomes 12; then second = 172, and audioCounter becomes 44. Each sum is odd plus
 * odd, so neither parity test fires.
 */
val gray5: Long = ArgbColors.fromArgb(4294111987L)
    get() {
        val first = sessionCounter + 91
        audioCounter = first % 128
        // Casting null to Any? and applying !! throws NullPointerException before hashCode is ever
        // called. The test looks for an odd first, and an odd sessionCounter plus 91 is even.
        if (first % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val second = sessionCounter + 123
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

/**
 * The two steps are chained: the second reads the audioCounter the first has just written, so
 * swapping them would change what reaches sessionCounter. From sessionCounter 49: first = 138, and
 * audioCounter becomes 10; then second = 41, and sessionCounter becomes 41. That is odd, so the
 * division below is skipped.
 */
val gray10: Long = ArgbColors.fromArgb(4293191399L)
    get() {
        val first = sessionCounter + 89
        audioCounter = first % 128
        val second = audioCounter + 31
        sessionCounter = second % 128
        if (second % 2 == 0) {
            val trap = 62 / 0
        }
        return field
    }

/**
 * Here the parity test sits between the two steps and checks the value just written to
 * audioCounter. The second step then feeds sessionCounter from that new audioCounter. For
 * sessionCounter 41: first = 122, and audioCounter becomes 122; then second = 245, and
 * sessionCounter becomes 245 % 128 = 117.
 */
val gray15: Long = ArgbColors.fromArgb(4292336091L)
    get() {
        val first = sessionCounter + 81
        audioCounter = first % 128
        // (null as Array<Any>?)!! throws NullPointerException before size is read. It is reached
        // only for an odd first, which an odd sessionCounter plus 81 cannot produce.
        if (first % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val second = audioCounter + 123
        sessionCounter = second % 128
        return field
    }

/**
 * This getter has no parity test, so it has no path that throws on its own; it only moves the
 * counters. For sessionCounter 117: audioCounter becomes 214 % 128 = 86, and then sessionCounter
 * becomes (86 + 91) % 128 = 49.
 */
val gray20: Long = ArgbColors.fromArgb(4291415503L)
    get() {
        val first = sessionCounter + 97
        audioCounter = first % 128
        val second = audioCounter + 91
        sessionCounter = second % 128
        return field
    }

@JvmField
val gray25: Long = ArgbColors.fromArgb(4290560194L)

/**
 * Both steps read audioCounter, which neither step changes, so the first write to sessionCounter
 * is simply replaced by the second. For audioCounter 86: first = 155, and sessionCounter becomes
 * 27; then second = 129, and sessionCounter becomes 1. The test below checks only the second sum.
 */
val gray30: Long = ArgbColors.fromArgb(4289705142L)
    get() {
        val first = audioCounter + 69
        sessionCounter = first % 128
        val second = audioCounter + 43
        sessionCounter = second % 128
        if (second % 2 == 0) {
            val trap = 84 / 0
        }
        return field
    }

@JvmField
val gray35: Long = ArgbColors.fromArgb(4288784298L)

/**
 * Same shape as gray30, with only the second sum tested. For audioCounter 0: sessionCounter
 * becomes 7 and then 113. The branch below needs an even second, and 113 is odd.
 */
val gray40: Long = ArgbColors.fromArgb(4287929246L)
    get() {
        val first = audioCounter + 7
        sessionCounter = first % 128
        val second = audioCounter + 113
        sessionCounter = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

/**
 * There are two parity tests here, one after each write to sessionCounter, and each fires only on
 * an even sum. Both sums add an odd constant to the unchanged audioCounter. For example, 44 + 105
 * = 149, stored as 21; then 44 + 19 = 63. So sessionCounter ends at 63 and neither test fires.
 */
val gray45: Long = ArgbColors.fromArgb(4287073938L)
    get() {
        val first = audioCounter + 105
        sessionCounter = first % 128
        if (first % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val second = audioCounter + 19
        sessionCounter = second % 128
        if (second % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

@JvmField
val gray50: Long = ArgbColors.fromArgb(4286153350L)

@JvmField
val gray55: Long = ArgbColors.fromArgb(4285363576L)

@JvmField
val gray60: Long = ArgbColors.fromArgb(4284573803L)

@JvmField
val gray65: Long = ArgbColors.fromArgb(4283784030L)

/**
 * Chained in the opposite direction from gray10: audioCounter feeds sessionCounter, and the new
 * sessionCounter feeds audioCounter back. For audioCounter 0: sessionCounter becomes 75, then
 * audioCounter becomes 128 % 128 = 0. This shows the remainder wrapping a sum of exactly 128 to
 * zero while keeping it even.
 */
val gray70: Long = ArgbColors.fromArgb(4282994256L)
    get() {
        val first = audioCounter + 75
        sessionCounter = first % 128
        val second = sessionCounter + 53
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

/**
 * For audioCounter 20: sessionCounter becomes 89, then audioCounter becomes (89 + 29) % 128 = 118.
 * The ArithmeticException branch below needs an odd second, and 118 is even.
 */
val gray75: Long = ArgbColors.fromArgb(4282204483L)
    get() {
        val first = audioCounter + 69
        sessionCounter = first % 128
        val second = sessionCounter + 29
        audioCounter = second % 128
        if (second % 2 != 0) {
            val trap = 15 / 0
        }
        return field
    }

/**
 * No parity test here, but the chain from audioCounter to sessionCounter and back to audioCounter
 * still runs on every read. For audioCounter 118: sessionCounter becomes 149 % 128 = 21, then
 * audioCounter becomes 96.
 */
val gray80: Long = ArgbColors.fromArgb(4281349174L)
    get() {
        val first = audioCounter + 31
        sessionCounter = first % 128
        val second = sessionCounter + 75
        audioCounter = second % 128
        return field
    }

/**
 * Starts from sessionCounter, which a getter read just before may have set. For example, 21 + 65 =
 * 86 goes into audioCounter, then 86 + 77 = 163 leaves 35 in sessionCounter. That is odd, so the
 * check below passes by.
 */
val gray85: Long = ArgbColors.fromArgb(4280559400L)
    get() {
        val first = sessionCounter + 65
        audioCounter = first % 128
        val second = audioCounter + 77
        sessionCounter = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

/**
 * Untested chain. For audioCounter 86: sessionCounter becomes 149 % 128 = 21, then audioCounter
 * becomes 28.
 */
val gray90: Long = ArgbColors.fromArgb(4279769627L)
    get() {
        val first = audioCounter + 63
        sessionCounter = first % 128
        val second = sessionCounter + 7
        audioCounter = second % 128
        return field
    }

/**
 * Like gray5, both steps read sessionCounter and write audioCounter, so the first sum is
 * overwritten before the getter returns. For sessionCounter 35: audioCounter becomes 112, then 132
 * % 128 = 4. That is even, so the odd test below does not fire.
 */
val gray95: Long = ArgbColors.fromArgb(4278979853L)
    get() {
        val first = sessionCounter + 77
        audioCounter = first % 128
        val second = sessionCounter + 97
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

/**
 * Every hue's 100 step and blackAlpha100 pass this same literal. These fields are separate
 * entries, but each one stores the result of an identical call.
 */
@JvmField
val gray100: Long = ArgbColors.fromArgb(4278190080L)

/**
 * Same literal as gray0, but with its own getter constants. Reading red0 instead of gray0
 * therefore leaves the counters at different values, even though both return what fromArgb
 * produced for the same input.
 */
val red0: Long = ArgbColors.fromArgb(4294967295L)
    get() {
        val first = audioCounter + 113
        sessionCounter = first % 128
        val second = sessionCounter + 87
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

/**
 * No parity test. Both steps read audioCounter. For example, audioCounter 96 gives sessionCounter
 * 207 % 128 = 79, then 175 % 128 = 47, and 47 is the value that stays.
 */
val red5: Long = ArgbColors.fromArgb(4294960616L)
    get() {
        val first = audioCounter + 111
        sessionCounter = first % 128
        val second = audioCounter + 79
        sessionCounter = second % 128
        return field
    }

/**
 * The only test follows the first write. The second write to sessionCounter comes after it and is
 * not tested. With audioCounter 0, the test sees 39, which is odd, and sessionCounter ends at 69.
 */
val red10: Long = ArgbColors.fromArgb(4294954192L)
    get() {
        val first = audioCounter + 39
        sessionCounter = first % 128
        if (first % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val second = audioCounter + 69
        sessionCounter = second % 128
        return field
    }

val red15: Long = ArgbColors.fromArgb(4294947769L)
    get() {
        val first = audioCounter + 117
        sessionCounter = first % 128
        val second = audioCounter + 85
        sessionCounter = second % 128
        return field
    }

/**
 * Chained from sessionCounter to audioCounter and back. For sessionCounter 47: audioCounter
 * becomes 68, then sessionCounter becomes 183 % 128 = 55. The division below needs an even value,
 * so it is skipped.
 */
val red20: Long = ArgbColors.fromArgb(4294941089L)
    get() {
        val first = sessionCounter + 21
        audioCounter = first % 128
        val second = audioCounter + 115
        sessionCounter = second % 128
        if (second % 2 == 0) {
            val trap = 62 / 0
        }
        return field
    }

/**
 * From red25 through red45 the red scale alternates between getter-free fields and getter entries;
 * red25, red35 and red45 never move the counters.
 */
@JvmField
val red25: Long = ArgbColors.fromArgb(4294934666L)

/**
 * Both steps read sessionCounter, so the second result replaces the first in audioCounter. For
 * sessionCounter 55: audioCounter becomes 74, then 58.
 */
val red30: Long = ArgbColors.fromArgb(4294927987L)
    get() {
        val first = sessionCounter + 19
        audioCounter = first % 128
        val second = sessionCounter + 3
        audioCounter = second % 128
        return field
    }

@JvmField
val red35: Long = ArgbColors.fromArgb(4294921563L)

/**
 * For audioCounter 58: sessionCounter becomes 93, then audioCounter becomes 102. The
 * NullPointerException branch below needs an odd second, and 102 is even.
 */
val red40: Long = ArgbColors.fromArgb(4294914884L)
    get() {
        val first = audioCounter + 35
        sessionCounter = first % 128
        val second = sessionCounter + 9
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

@JvmField
val red45: Long = ArgbColors.fromArgb(4294908461L)

/**
 * The chain returns control to audioCounter, whose even value the next getter read may depend on.
 * For audioCounter 2: sessionCounter becomes 127, then audioCounter becomes 196 % 128 = 68.
 */
val red50: Long = ArgbColors.fromArgb(4294053152L)
    get() {
        val first = audioCounter + 125
        sessionCounter = first % 128
        val second = sessionCounter + 69
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

/**
 * No parity test. Both sums use the same audioCounter, and only audioCounter + 25 modulo 128
 * survives in sessionCounter.
 */
val red55: Long = ArgbColors.fromArgb(4292479773L)
    get() {
        val first = audioCounter + 33
        sessionCounter = first % 128
        val second = audioCounter + 25
        sessionCounter = second % 128
        return field
    }

/**
 * A single step with a single test. For sessionCounter 93: audioCounter becomes 194 % 128 = 66,
 * and the odd check does not fire.
 */
val red60: Long = ArgbColors.fromArgb(4290253858L)
    get() {
        val first = sessionCounter + 101
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

val red65: Long = ArgbColors.fromArgb(4288746014L)
    get() {
        val first = audioCounter + 99
        sessionCounter = first % 128
        val second = audioCounter + 75
        sessionCounter = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

/**
 * Each step is tested right after its write, the first with an array dereference and the second
 * with a hashCode call; both throw NullPointerException if reached. For sessionCounter 93:
 * audioCounter becomes 20, then 8, and both values are even.
 */
val red70: Long = ArgbColors.fromArgb(4286715680L)
    get() {
        val first = sessionCounter + 55
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val second = sessionCounter + 43
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

/**
 * For sessionCounter 1: audioCounter becomes 22, then sessionCounter becomes 77, which is odd, so
 * 46 / 0 is not evaluated.
 */
val red75: Long = ArgbColors.fromArgb(4285272859L)
    get() {
        val first = sessionCounter + 21
        audioCounter = first % 128
        val second = audioCounter + 55
        sessionCounter = second % 128
        if (second % 2 == 0) {
            val trap = 46 / 0
        }
        return field
    }

/**
 * Single step. sessionCounter + 13 is even because sessionCounter is odd, so the
 * NullPointerException branch needs a value this sum cannot take.
 */
val red80: Long = ArgbColors.fromArgb(4283569177L)
    get() {
        val first = sessionCounter + 13
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

/**
 * Only the second sum is tested. The first write to sessionCounter is overwritten right away
 * because both sums read the same audioCounter.
 */
val red85: Long = ArgbColors.fromArgb(4282191635L)
    get() {
        val first = audioCounter + 83
        sessionCounter = first % 128
        val second = audioCounter + 115
        sessionCounter = second % 128
        if (second % 2 == 0) {
            val trap = 46 / 0
        }
        return field
    }

/**
 * For audioCounter 126: first = 207, giving 79; second = 141, giving sessionCounter 13, which is
 * odd and skips the division.
 */
val red90: Long = ArgbColors.fromArgb(4280683791L)
    get() {
        val first = audioCounter + 81
        sessionCounter = first % 128
        val second = audioCounter + 15
        sessionCounter = second % 128
        if (second % 2 == 0) {
            val trap = 93 / 0
        }
        return field
    }

@JvmField
val red95: Long = ArgbColors.fromArgb(4279436807L)

@JvmField
val red100: Long = ArgbColors.fromArgb(4278190080L)

/**
 * Untested chain starting from sessionCounter. For sessionCounter 13: audioCounter becomes 134 %
 * 128 = 6, then sessionCounter becomes 119.
 */
val pink0: Long = ArgbColors.fromArgb(4294967295L)
    get() {
        val first = sessionCounter + 121
        audioCounter = first % 128
        val second = audioCounter + 113
        sessionCounter = second % 128
        return field
    }

/**
 * In the pink scale every odd multiple of five from pink5 to pink55 is a getter-free field, while
 * the even multiples from pink10 through pink70 have getters.
 */
@JvmField
val pink5: Long = ArgbColors.fromArgb(4294960624L)

val pink10: Long = ArgbColors.fromArgb(4294954209L)
    get() {
        val first = sessionCounter + 53
        audioCounter = first % 128
        val second = audioCounter + 107
        sessionCounter = second % 128
        if (second % 2 == 0) {
            val trap = 44 / 0
        }
        return field
    }

@JvmField
val pink15: Long = ArgbColors.fromArgb(4294947794L)

/**
 * Single step. For sessionCounter 119: audioCounter becomes 238 % 128 = 110, which is even, so the
 * odd check does not throw.
 */
val pink20: Long = ArgbColors.fromArgb(4294941123L)
    get() {
        val first = sessionCounter + 119
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

@JvmField
val pink25: Long = ArgbColors.fromArgb(4294934709L)

val pink30: Long = ArgbColors.fromArgb(4294928038L)
    get() {
        val first = sessionCounter + 93
        audioCounter = first % 128
        val second = audioCounter + 107
        sessionCounter = second % 128
        if (second % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

@JvmField
val pink35: Long = ArgbColors.fromArgb(4294921623L)

val pink40: Long = ArgbColors.fromArgb(4294914952L)
    get() {
        val first = sessionCounter + 35
        audioCounter = first % 128
        val second = audioCounter + 15
        sessionCounter = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

@JvmField
val pink45: Long = ArgbColors.fromArgb(4294908537L)

/**
 * Single step that ends in a division test. An odd sessionCounter plus 59 is even, while 21 / 0 is
 * reached only for an odd first.
 */
val pink50: Long = ArgbColors.fromArgb(4294053228L)
    get() {
        val first = sessionCounter + 59
        audioCounter = first % 128
        if (first % 2 != 0) {
            val trap = 21 / 0
        }
        return field
    }

@JvmField
val pink55: Long = ArgbColors.fromArgb(4292479842L)

/**
 * The second constant is 1, so it flips the odd sessionCounter to an even value. For audioCounter
 * 30: sessionCounter becomes 127, then 127 + 1 = 128 wraps audioCounter to 0.
 */
val pink60: Long = ArgbColors.fromArgb(4290253912L)
    get() {
        val first = audioCounter + 97
        sessionCounter = first % 128
        val second = sessionCounter + 1
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

val pink65: Long = ArgbColors.fromArgb(4288746061L)
    get() {
        val first = sessionCounter + 15
        audioCounter = first % 128
        val second = audioCounter + 47
        sessionCounter = second % 128
        if (second % 2 == 0) {
            val trap = 59 / 0
        }
        return field
    }

/**
 * Single step from audioCounter. For audioCounter 0: sessionCounter becomes 61, which is odd, so
 * the even test on first is passed.
 */
val pink70: Long = ArgbColors.fromArgb(4286715716L)
    get() {
        val first = audioCounter + 61
        sessionCounter = first % 128
        if (first % 2 == 0) {
            val trap = 27 / 0
        }
        return field
    }

@JvmField
val pink75: Long = ArgbColors.fromArgb(4285272888L)

val pink80: Long = ArgbColors.fromArgb(4283569198L)
    get() {
        val first = sessionCounter + 3
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

@JvmField
val pink85: Long = ArgbColors.fromArgb(4282191650L)

/**
 * Two tests, both on sums of the unchanged audioCounter. For audioCounter 10: sessionCounter
 * becomes 113, then 109. Neither value is even, so neither the array dereference nor the division
 * runs.
 */
val pink90: Long = ArgbColors.fromArgb(4280683799L)
    get() {
        val first = audioCounter + 103
        sessionCounter = first % 128
        if (first % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val second = audioCounter + 99
        sessionCounter = second % 128
        if (second % 2 == 0) {
            val trap = 45 / 0
        }
        return field
    }

@JvmField
val pink95: Long = ArgbColors.fromArgb(4279436812L)

@JvmField
val pink100: Long = ArgbColors.fromArgb(4278190080L)

/**
 * Single step. For audioCounter 70: first = 131, and sessionCounter becomes 3; the division below
 * needs an even first.
 */
val purple0: Long = ArgbColors.fromArgb(4294967295L)
    get() {
        val first = audioCounter + 61
        sessionCounter = first % 128
        if (first % 2 == 0) {
            val trap = 85 / 0
        }
        return field
    }

@JvmField
val purple5: Long = ArgbColors.fromArgb(4294108671L)

/**
 * Mixes both tests with a chain. For audioCounter 0: sessionCounter becomes 19, which passes the
 * even test. Then 19 + 23 = 42 goes into audioCounter, which passes the odd test.
 */
val purple10: Long = ArgbColors.fromArgb(4293250303L)
    get() {
        val first = audioCounter + 19
        sessionCounter = first % 128
        if (first % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val second = sessionCounter + 23
        audioCounter = second % 128
        if (second % 2 != 0) {
            val trap = 55 / 0
        }
        return field
    }

@JvmField
val purple15: Long = ArgbColors.fromArgb(4292457471L)

/**
 * The test guards only the first write. The second sum also reads sessionCounter and overwrites
 * audioCounter without a check.
 */
val purple20: Long = ArgbColors.fromArgb(4291598847L)
    get() {
        val first = sessionCounter + 97
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val second = sessionCounter + 105
        audioCounter = second % 128
        return field
    }

@JvmField
val purple25: Long = ArgbColors.fromArgb(4290740479L)

/**
 * No parity test. Both sums read sessionCounter, so audioCounter ends as sessionCounter + 87
 * modulo 128. For example, 19 + 87 gives 106.
 */
val purple30: Long = ArgbColors.fromArgb(4289881855L)
    get() {
        val first = sessionCounter + 57
        audioCounter = first % 128
        val second = sessionCounter + 87
        audioCounter = second % 128
        return field
    }

@JvmField
val purple35: Long = ArgbColors.fromArgb(4289089023L)

/**
 * For audioCounter 106: sessionCounter becomes 193 % 128 = 65, then audioCounter becomes 88, which
 * is even, so the hashCode branch is skipped.
 */
val purple40: Long = ArgbColors.fromArgb(4288230399L)
    get() {
        val first = audioCounter + 87
        sessionCounter = first % 128
        val second = sessionCounter + 23
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

@JvmField
val purple45: Long = ArgbColors.fromArgb(4287372031L)

/**
 * Single step. An odd sessionCounter plus 125 can reach 252, and % 128 brings it back into 0..127
 * with its even parity unchanged.
 */
val purple50: Long = ArgbColors.fromArgb(4286516722L)
    get() {
        val first = sessionCounter + 125
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

@JvmField
val purple55: Long = ArgbColors.fromArgb(4285729754L)

/**
 * No test. The first write is replaced by sessionCounter + 49 modulo 128 before the getter
 * returns.
 */
val purple60: Long = ArgbColors.fromArgb(4284880056L)
    get() {
        val first = sessionCounter + 123
        audioCounter = first % 128
        val second = sessionCounter + 49
        audioCounter = second % 128
        return field
    }

@JvmField
val purple65: Long = ArgbColors.fromArgb(4284027553L)

val purple70: Long = ArgbColors.fromArgb(4283176834L)
    get() {
        val first = audioCounter + 87
        sessionCounter = first % 128
        val second = sessionCounter + 53
        audioCounter = second % 128
        return field
    }

/**
 * The test checks only the first sum; the second write to sessionCounter follows it and is not
 * tested. For audioCounter 88: 145 gives 17, then 199 gives 71.
 */
val purple75: Long = ArgbColors.fromArgb(4282389356L)
    get() {
        val first = audioCounter + 57
        sessionCounter = first % 128
        if (first % 2 == 0) {
            val trap = 36 / 0
        }
        val second = audioCounter + 111
        sessionCounter = second % 128
        return field
    }

/**
 * Only the second sum is tested, via an array dereference that would throw NullPointerException on
 * an odd value. sessionCounter + 43 is even.
 */
val purple80: Long = ArgbColors.fromArgb(4281537618L)
    get() {
        val first = sessionCounter + 67
        audioCounter = first % 128
        val second = sessionCounter + 43
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

@JvmField
val purple85: Long = ArgbColors.fromArgb(4280684349L)

/**
 * For audioCounter 0: first = 3, and sessionCounter becomes 3, which skips the division. Then
 * sessionCounter becomes 39.
 */
val purple90: Long = ArgbColors.fromArgb(4279831846L)
    get() {
        val first = audioCounter + 3
        sessionCounter = first % 128
        if (first % 2 == 0) {
            val trap = 94 / 0
        }
        val second = audioCounter + 39
        sessionCounter = second % 128
        return field
    }

@JvmField
val purple95: Long = ArgbColors.fromArgb(4279043603L)

@JvmField
val purple100: Long = ArgbColors.fromArgb(4278190080L)

/**
 * No test. Both sums read audioCounter, so sessionCounter ends as audioCounter + 5 modulo 128.
 */
val blue0: Long = ArgbColors.fromArgb(4294967295L)
    get() {
        val first = audioCounter + 91
        sessionCounter = first % 128
        val second = audioCounter + 5
        sessionCounter = second % 128
        return field
    }

/**
 * Both writes target audioCounter and only the second is tested. For sessionCounter 39:
 * audioCounter becomes 70, then 88.
 */
val blue5: Long = ArgbColors.fromArgb(4293256703L)
    get() {
        val first = sessionCounter + 31
        audioCounter = first % 128
        val second = sessionCounter + 49
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

val blue10: Long = ArgbColors.fromArgb(4291611903L)
    get() {
        val first = sessionCounter + 61
        audioCounter = first % 128
        val second = sessionCounter + 59
        audioCounter = second % 128
        return field
    }

val blue15: Long = ArgbColors.fromArgb(4289967103L)
    get() {
        val first = audioCounter + 39
        sessionCounter = first % 128
        val second = sessionCounter + 1
        audioCounter = second % 128
        return field
    }

val blue20: Long = ArgbColors.fromArgb(4288256511L)
    get() {
        val first = audioCounter + 111
        sessionCounter = first % 128
        val second = audioCounter + 97
        sessionCounter = second % 128
        return field
    }

/**
 * In the blue scale only blue25, blue55, blue95 and blue100 are getter-free fields; every other
 * blue step moves the counters when read.
 */
@JvmField
val blue25: Long = ArgbColors.fromArgb(4286611711L)

val blue30: Long = ArgbColors.fromArgb(4284901119L)
    get() {
        val first = sessionCounter + 5
        audioCounter = first % 128
        val second = sessionCounter + 113
        audioCounter = second % 128
        return field
    }

val blue35: Long = ArgbColors.fromArgb(4283256319L)
    get() {
        val first = audioCounter + 27
        sessionCounter = first % 128
        val second = sessionCounter + 93
        audioCounter = second % 128
        return field
    }

val blue40: Long = ArgbColors.fromArgb(4281545727L)
    get() {
        val first = audioCounter + 61
        sessionCounter = first % 128
        val second = audioCounter + 19
        sessionCounter = second % 128
        return field
    }

/**
 * Single step from audioCounter. For audioCounter 88: sessionCounter becomes 105, which is odd, so
 * the even check passes.
 */
val blue45: Long = ArgbColors.fromArgb(4279900927L)
    get() {
        val first = audioCounter + 17
        sessionCounter = first % 128
        if (first % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

val blue50: Long = ArgbColors.fromArgb(4279045618L)
    get() {
        val first = audioCounter + 15
        sessionCounter = first % 128
        if (first % 2 == 0) {
            val trap = 17 / 0
        }
        return field
    }

@JvmField
val blue55: Long = ArgbColors.fromArgb(4278914010L)

/**
 * The first test checks the sessionCounter write. The second step reads that new value and writes
 * audioCounter. For audioCounter 42: sessionCounter becomes 79, then audioCounter becomes 110, and
 * both checks pass.
 */
val blue60: Long = ArgbColors.fromArgb(4279506104L)
    get() {
        val first = audioCounter + 37
        sessionCounter = first % 128
        if (first % 2 == 0) {
            val trap = 35 / 0
        }
        val second = sessionCounter + 31
        audioCounter = second % 128
        if (second % 2 != 0) {
            val trap = 85 / 0
        }
        return field
    }

val blue65: Long = ArgbColors.fromArgb(4279374497L)
    get() {
        val first = sessionCounter + 25
        audioCounter = first % 128
        val second = audioCounter + 21
        sessionCounter = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

val blue70: Long = ArgbColors.fromArgb(4279703426L)
    get() {
        val first = audioCounter + 27
        sessionCounter = first % 128
        val second = audioCounter + 29
        sessionCounter = second % 128
        return field
    }

/**
 * The division test runs only after the first write. The second sum, sessionCounter + 5,
 * overwrites audioCounter afterwards and is not checked.
 */
val blue75: Long = ArgbColors.fromArgb(4279440236L)
    get() {
        val first = sessionCounter + 45
        audioCounter = first % 128
        if (first % 2 != 0) {
            val trap = 19 / 0
        }
        val second = sessionCounter + 5
        audioCounter = second % 128
        return field
    }

val blue80: Long = ArgbColors.fromArgb(4279506002L)
    get() {
        val first = sessionCounter + 83
        audioCounter = first % 128
        val second = sessionCounter + 49
        audioCounter = second % 128
        return field
    }

/**
 * For audioCounter 110: sessionCounter becomes 183 % 128 = 55, then 223 % 128 = 95. An odd result
 * skips 1 / 0.
 */
val blue85: Long = ArgbColors.fromArgb(4279177021L)
    get() {
        val first = audioCounter + 73
        sessionCounter = first % 128
        val second = audioCounter + 113
        sessionCounter = second % 128
        if (second % 2 == 0) {
            val trap = 1 / 0
        }
        return field
    }

/**
 * The first sum goes into audioCounter and is checked. That new audioCounter then feeds
 * sessionCounter unchecked. For sessionCounter 95: audioCounter becomes 90, then sessionCounter
 * becomes 211 % 128 = 83.
 */
val blue90: Long = ArgbColors.fromArgb(4279045414L)
    get() {
        val first = sessionCounter + 123
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val second = audioCounter + 121
        sessionCounter = second % 128
        return field
    }

@JvmField
val blue95: Long = ArgbColors.fromArgb(4278584851L)

@JvmField
val blue100: Long = ArgbColors.fromArgb(4278190080L)

/**
 * For sessionCounter 83: audioCounter becomes 120, which passes the odd check. Then sessionCounter
 * becomes 131 % 128 = 3.
 */
val sky0: Long = ArgbColors.fromArgb(4294967295L)
    get() {
        val first = sessionCounter + 37
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val second = audioCounter + 11
        sessionCounter = second % 128
        return field
    }

@JvmField
val sky5: Long = ArgbColors.fromArgb(4293261055L)

val sky10: Long = ArgbColors.fromArgb(4291620607L)
    get() {
        val first = audioCounter + 69
        sessionCounter = first % 128
        val second = audioCounter + 3
        sessionCounter = second % 128
        if (second % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

@JvmField
val sky15: Long = ArgbColors.fromArgb(4289979903L)

val sky20: Long = ArgbColors.fromArgb(4288273919L)
    get() {
        val first = audioCounter + 67
        sessionCounter = first % 128
        val second = sessionCounter + 61
        audioCounter = second % 128
        if (second % 2 != 0) {
            val trap = 11 / 0
        }
        return field
    }

@JvmField
val sky25: Long = ArgbColors.fromArgb(4286633215L)

val sky30: Long = ArgbColors.fromArgb(4284927231L)
    get() {
        val first = sessionCounter + 63
        audioCounter = first % 128
        val second = sessionCounter + 51
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

@JvmField
val sky35: Long = ArgbColors.fromArgb(4283286527L)

val sky40: Long = ArgbColors.fromArgb(4281580543L)
    get() {
        val first = audioCounter + 43
        sessionCounter = first % 128
        val second = audioCounter + 79
        sessionCounter = second % 128
        return field
    }

/**
 * sky45, sky50 and sky55 are consecutive getter-free fields, so reading the middle of the sky
 * scale does not move the counters.
 */
@JvmField
val sky45: Long = ArgbColors.fromArgb(4279939839L)

@JvmField
val sky50: Long = ArgbColors.fromArgb(4279084786L)

@JvmField
val sky55: Long = ArgbColors.fromArgb(4278949338L)

/**
 * Untested chain. For audioCounter 120: sessionCounter becomes 123, then audioCounter becomes 240
 * % 128 = 112.
 */
val sky60: Long = ArgbColors.fromArgb(4279534008L)
    get() {
        val first = audioCounter + 3
        sessionCounter = first % 128
        val second = sessionCounter + 117
        audioCounter = second % 128
        return field
    }

val sky65: Long = ArgbColors.fromArgb(4279398817L)
    get() {
        val first = audioCounter + 113
        sessionCounter = first % 128
        if (first % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

val sky70: Long = ArgbColors.fromArgb(4279721602L)
    get() {
        val first = audioCounter + 105
        sessionCounter = first % 128
        if (first % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

@JvmField
val sky75: Long = ArgbColors.fromArgb(4279455596L)

/**
 * Single step with a division test on an odd first. An odd sessionCounter plus 75 is even.
 */
val sky80: Long = ArgbColors.fromArgb(4279516498L)
    get() {
        val first = sessionCounter + 75
        audioCounter = first % 128
        if (first % 2 != 0) {
            val trap = 20 / 0
        }
        return field
    }

@JvmField
val sky85: Long = ArgbColors.fromArgb(4279184957L)

/**
 * Two tests, both on sums of the same sessionCounter, each throwing on an odd result. For
 * sessionCounter 1: the sums are 36 and 34, and audioCounter ends at 34.
 */
val sky90: Long = ArgbColors.fromArgb(4279049766L)
    get() {
        val first = sessionCounter + 35
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val second = sessionCounter + 33
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

@JvmField
val sky95: Long = ArgbColors.fromArgb(4278587155L)

@JvmField
val sky100: Long = ArgbColors.fromArgb(4278190080L)

/**
 * No test. The teal scale's 0 step, like every other 0 step, uses the literal given to gray0.
 */
val teal0: Long = ArgbColors.fromArgb(4294967295L)
    get() {
        val first = sessionCounter + 81
        audioCounter = first % 128
        val second = sessionCounter + 59
        audioCounter = second % 128
        return field
    }

@JvmField
val teal5: Long = ArgbColors.fromArgb(4293263353L)

/**
 * For audioCounter 34: sessionCounter becomes 81, then audioCounter becomes 130 % 128 = 2, which
 * is even, so the check below passes.
 */
val teal10: Long = ArgbColors.fromArgb(4291624946L)
    get() {
        val first = audioCounter + 47
        sessionCounter = first % 128
        val second = sessionCounter + 49
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

@JvmField
val teal15: Long = ArgbColors.fromArgb(4289986540L)

val teal20: Long = ArgbColors.fromArgb(4288282598L)
    get() {
        val first = sessionCounter + 95
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

@JvmField
val teal25: Long = ArgbColors.fromArgb(4286644191L)

val teal30: Long = ArgbColors.fromArgb(4284940249L)
    get() {
        val first = audioCounter + 15
        sessionCounter = first % 128
        val second = sessionCounter + 67
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

@JvmField
val teal35: Long = ArgbColors.fromArgb(4283301842L)

val teal40: Long = ArgbColors.fromArgb(4281597900L)
    get() {
        val first = audioCounter + 117
        sessionCounter = first % 128
        val second = audioCounter + 89
        sessionCounter = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

@JvmField
val teal45: Long = ArgbColors.fromArgb(4279959494L)

/**
 * teal45, teal50 and teal55 are consecutive fields with no getter, mirroring the sky scale.
 */
@JvmField
val teal50: Long = ArgbColors.fromArgb(4279104185L)

@JvmField
val teal55: Long = ArgbColors.fromArgb(4278966950L)

val teal60: Long = ArgbColors.fromArgb(4279548047L)
    get() {
        val first = audioCounter + 117
        sessionCounter = first % 128
        val second = audioCounter + 43
        sessionCounter = second % 128
        return field
    }

/**
 * Chain ending in an array-dereference test. For audioCounter 2: sessionCounter becomes 15, then
 * audioCounter becomes 98, which is even.
 */
val teal65: Long = ArgbColors.fromArgb(4279411069L)
    get() {
        val first = audioCounter + 13
        sessionCounter = first % 128
        val second = sessionCounter + 83
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

val teal70: Long = ArgbColors.fromArgb(4279730791L)
    get() {
        val first = audioCounter + 77
        sessionCounter = first % 128
        val second = audioCounter + 59
        sessionCounter = second % 128
        if (second % 2 == 0) {
            val trap = 90 / 0
        }
        return field
    }

@JvmField
val teal75: Long = ArgbColors.fromArgb(4279462998L)

val teal80: Long = ArgbColors.fromArgb(4279521858L)
    get() {
        val first = audioCounter + 43
        sessionCounter = first % 128
        val second = audioCounter + 71
        sessionCounter = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

@JvmField
val teal85: Long = ArgbColors.fromArgb(4279188786L)

val teal90: Long = ArgbColors.fromArgb(4279051808L)
    get() {
        val first = audioCounter + 19
        sessionCounter = first % 128
        val second = audioCounter + 95
        sessionCounter = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

@JvmField
val teal95: Long = ArgbColors.fromArgb(4278588176L)

@JvmField
val teal100: Long = ArgbColors.fromArgb(4278190080L)

/**
 * For audioCounter 98: sessionCounter becomes 183 % 128 = 55, then audioCounter becomes 178 % 128
 * = 50, which skips the odd check.
 */
val green0: Long = ArgbColors.fromArgb(4294967295L)
    get() {
        val first = audioCounter + 85
        sessionCounter = first % 128
        val second = sessionCounter + 123
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

val green5: Long = ArgbColors.fromArgb(4293263342L)
    get() {
        val first = audioCounter + 87
        sessionCounter = first % 128
        val second = sessionCounter + 7
        audioCounter = second % 128
        return field
    }

val green10: Long = ArgbColors.fromArgb(4291624925L)
    get() {
        val first = audioCounter + 31
        sessionCounter = first % 128
        val second = audioCounter + 87
        sessionCounter = second % 128
        return field
    }

/**
 * Each write to audioCounter is tested right after it is made. Both sums read the same
 * sessionCounter, so the second replaces the first. For sessionCounter 55: 138 % 128 gives 10,
 * then 82.
 */
val green15: Long = ArgbColors.fromArgb(4289986508L)
    get() {
        val first = sessionCounter + 83
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val second = sessionCounter + 27
        audioCounter = second % 128
        if (second % 2 != 0) {
            val trap = 10 / 0
        }
        return field
    }

val green20: Long = ArgbColors.fromArgb(4288282555L)
    get() {
        val first = audioCounter + 87
        sessionCounter = first % 128
        if (first % 2 == 0) {
            val trap = 97 / 0
        }
        val second = audioCounter + 21
        sessionCounter = second % 128
        return field
    }

@JvmField
val green25: Long = ArgbColors.fromArgb(4286644138L)

val green30: Long = ArgbColors.fromArgb(4284940185L)
    get() {
        val first = sessionCounter + 41
        audioCounter = first % 128
        val second = audioCounter + 61
        sessionCounter = second % 128
        return field
    }

@JvmField
val green35: Long = ArgbColors.fromArgb(4283301768L)

val green40: Long = ArgbColors.fromArgb(4281597815L)
    get() {
        val first = sessionCounter + 113
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

@JvmField
val green45: Long = ArgbColors.fromArgb(4279959398L)

val green50: Long = ArgbColors.fromArgb(4279104089L)
    get() {
        val first = audioCounter + 111
        sessionCounter = first % 128
        val second = audioCounter + 65
        sessionCounter = second % 128
        return field
    }

/**
 * Single step. For audioCounter 82: sessionCounter becomes 183 % 128 = 55, which is odd, so 67 / 0
 * is not evaluated.
 */
val green55: Long = ArgbColors.fromArgb(4278966864L)
    get() {
        val first = audioCounter + 101
        sessionCounter = first % 128
        if (first % 2 == 0) {
            val trap = 67 / 0
        }
        return field
    }

val green60: Long = ArgbColors.fromArgb(4279547979L)
    get() {
        val first = audioCounter + 75
        sessionCounter = first % 128
        val second = audioCounter + 23
        sessionCounter = second % 128
        return field
    }

val green65: Long = ArgbColors.fromArgb(4279411009L)
    get() {
        val first = sessionCounter + 67
        audioCounter = first % 128
        val second = audioCounter + 113
        sessionCounter = second % 128
        return field
    }

val green70: Long = ArgbColors.fromArgb(4279730747L)
    get() {
        val first = sessionCounter + 115
        audioCounter = first % 128
        if (first % 2 != 0) {
            val trap = 32 / 0
        }
        return field
    }

val green75: Long = ArgbColors.fromArgb(4279462961L)
    get() {
        val first = audioCounter + 123
        sessionCounter = first % 128
        val second = sessionCounter + 109
        audioCounter = second % 128
        return field
    }

/**
 * Two tests on two sums of one audioCounter. For audioCounter 82: the sums are 195 and 187,
 * leaving 67 and then 59 in sessionCounter.
 */
val green80: Long = ArgbColors.fromArgb(4279521833L)
    get() {
        val first = audioCounter + 113
        sessionCounter = first % 128
        if (first % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val second = audioCounter + 105
        sessionCounter = second % 128
        if (second % 2 == 0) {
            val trap = 19 / 0
        }
        return field
    }

val green85: Long = ArgbColors.fromArgb(4279188767L)
    get() {
        val first = sessionCounter + 73
        audioCounter = first % 128
        val second = audioCounter + 55
        sessionCounter = second % 128
        return field
    }

val green90: Long = ArgbColors.fromArgb(4279051797L)
    get() {
        val first = audioCounter + 45
        sessionCounter = first % 128
        val second = audioCounter + 69
        sessionCounter = second % 128
        if (second % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

@JvmField
val green95: Long = ArgbColors.fromArgb(4278588171L)

@JvmField
val green100: Long = ArgbColors.fromArgb(4278190080L)

/**
 * The first test checks audioCounter + 1, which is odd for any even audioCounter. The chained
 * second step adds 19 to that odd value to rebuild an even audioCounter.
 */
val lime0: Long = ArgbColors.fromArgb(4294967295L)
    get() {
        val first = audioCounter + 1
        sessionCounter = first % 128
        if (first % 2 == 0) {
            val trap = 31 / 0
        }
        val second = sessionCounter + 19
        audioCounter = second % 128
        return field
    }

@JvmField
val lime5: Long = ArgbColors.fromArgb(4294574053L)

val lime10: Long = ArgbColors.fromArgb(4294115276L)
    get() {
        val first = audioCounter + 119
        sessionCounter = first % 128
        val second = sessionCounter + 67
        audioCounter = second % 128
        if (second % 2 != 0) {
            val trap = 55 / 0
        }
        return field
    }

@JvmField
val lime15: Long = ArgbColors.fromArgb(4293722035L)

val lime20: Long = ArgbColors.fromArgb(4293328793L)
    get() {
        val first = audioCounter + 3
        sessionCounter = first % 128
        val second = sessionCounter + 7
        audioCounter = second % 128
        return field
    }

@JvmField
val lime25: Long = ArgbColors.fromArgb(4292870016L)

val lime30: Long = ArgbColors.fromArgb(4292476774L)
    get() {
        val first = audioCounter + 7
        sessionCounter = first % 128
        if (first % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

@JvmField
val lime35: Long = ArgbColors.fromArgb(4292017997L)

val lime40: Long = ArgbColors.fromArgb(4291624755L)
    get() {
        val first = audioCounter + 89
        sessionCounter = first % 128
        val second = audioCounter + 17
        sessionCounter = second % 128
        return field
    }

@JvmField
val lime45: Long = ArgbColors.fromArgb(4291231514L)

/**
 * lime45, lime50 and lime55 are consecutive getter-free fields.
 */
@JvmField
val lime50: Long = ArgbColors.fromArgb(4290376205L)

@JvmField
val lime55: Long = ArgbColors.fromArgb(4289124875L)

/**
 * Both sums read sessionCounter and the second replaces the first in audioCounter. For
 * sessionCounter 59: audioCounter becomes 74, then 160 % 128 = 32, which skips the odd test.
 */
val lime60: Long = ArgbColors.fromArgb(4287608852L)
    get() {
        val first = sessionCounter + 15
        audioCounter = first % 128
        val second = sessionCounter + 101
        audioCounter = second % 128
        if (second % 2 != 0) {
            val trap = 97 / 0
        }
        return field
    }

@JvmField
val lime65: Long = ArgbColors.fromArgb(4286423314L)

val lime70: Long = ArgbColors.fromArgb(4284973591L)
    get() {
        val first = audioCounter + 99
        sessionCounter = first % 128
        if (first % 2 == 0) {
            val trap = 16 / 0
        }
        return field
    }

@JvmField
val lime75: Long = ArgbColors.fromArgb(4283853843L)

/**
 * The first write is tested; the second, chained from the new audioCounter into sessionCounter, is
 * not. For sessionCounter 59: audioCounter becomes 36, then sessionCounter becomes 151 % 128 = 23.
 */
val lime80: Long = ArgbColors.fromArgb(4282536468L)
    get() {
        val first = sessionCounter + 105
        audioCounter = first % 128
        if (first % 2 != 0) {
            val trap = 54 / 0
        }
        val second = audioCounter + 115
        sessionCounter = second % 128
        return field
    }

@JvmField
val lime85: Long = ArgbColors.fromArgb(4281482511L)

val lime90: Long = ArgbColors.fromArgb(4280296973L)
    get() {
        val first = audioCounter + 59
        sessionCounter = first % 128
        val second = sessionCounter + 121
        audioCounter = second % 128
        if (second % 2 != 0) {
            val trap = 25 / 0
        }
        return field
    }

@JvmField
val lime95: Long = ArgbColors.fromArgb(4279243526L)

@JvmField
val lime100: Long = ArgbColors.fromArgb(4278190080L)

/**
 * For sessionCounter 23: audioCounter becomes 42, then sessionCounter becomes 91, which is odd, so
 * the hashCode branch is skipped.
 */
val amber0: Long = ArgbColors.fromArgb(4294967295L)
    get() {
        val first = sessionCounter + 19
        audioCounter = first % 128
        val second = audioCounter + 49
        sessionCounter = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

val amber5: Long = ArgbColors.fromArgb(4294965733L)
    get() {
        val first = audioCounter + 47
        sessionCounter = first % 128
        val second = audioCounter + 93
        sessionCounter = second % 128
        return field
    }

val amber10: Long = ArgbColors.fromArgb(4294963916L)
    get() {
        val first = audioCounter + 53
        sessionCounter = first % 128
        if (first % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

val amber15: Long = ArgbColors.fromArgb(4294962355L)
    get() {
        val first = sessionCounter + 105
        audioCounter = first % 128
        val second = sessionCounter + 49
        audioCounter = second % 128
        if (second % 2 != 0) {
            val trap = 80 / 0
        }
        return field
    }

val amber20: Long = ArgbColors.fromArgb(4294960793L)
    get() {
        val first = audioCounter + 11
        sessionCounter = first % 128
        if (first % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

@JvmField
val amber25: Long = ArgbColors.fromArgb(4294958976L)

/**
 * Two tests around a chain. For audioCounter 42: sessionCounter becomes 79, which passes the even
 * check. Then audioCounter becomes 172 % 128 = 44, which passes the odd check.
 */
val amber30: Long = ArgbColors.fromArgb(4294957414L)
    get() {
        val first = audioCounter + 37
        sessionCounter = first % 128
        if (first % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val second = sessionCounter + 93
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

@JvmField
val amber35: Long = ArgbColors.fromArgb(4294955597L)

val amber40: Long = ArgbColors.fromArgb(4294954035L)
    get() {
        val first = audioCounter + 75
        sessionCounter = first % 128
        val second = audioCounter + 57
        sessionCounter = second % 128
        if (second % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

@JvmField
val amber45: Long = ArgbColors.fromArgb(4294952474L)

val amber50: Long = ArgbColors.fromArgb(4294097165L)
    get() {
        val first = audioCounter + 69
        sessionCounter = first % 128
        val second = audioCounter + 63
        sessionCounter = second % 128
        return field
    }

/**
 * Single step from sessionCounter, ending with a NullPointerException check that needs an odd sum.
 */
val amber55: Long = ArgbColors.fromArgb(4292519435L)
    get() {
        val first = sessionCounter + 95
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

val amber60: Long = ArgbColors.fromArgb(4290285332L)
    get() {
        val first = audioCounter + 107
        sessionCounter = first % 128
        val second = sessionCounter + 31
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

val amber65: Long = ArgbColors.fromArgb(4288773394L)
    get() {
        val first = sessionCounter + 21
        audioCounter = first % 128
        val second = sessionCounter + 1
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

val amber70: Long = ArgbColors.fromArgb(4286736151L)
    get() {
        val first = audioCounter + 95
        sessionCounter = first % 128
        if (first % 2 == 0) {
            val trap = 56 / 0
        }
        return field
    }

val amber75: Long = ArgbColors.fromArgb(4285290003L)
    get() {
        val first = audioCounter + 125
        sessionCounter = first % 128
        val second = audioCounter + 47
        sessionCounter = second % 128
        if (second % 2 == 0) {
            val trap = 74 / 0
        }
        return field
    }

val amber80: Long = ArgbColors.fromArgb(4283580948L)
    get() {
        val first = audioCounter + 13
        sessionCounter = first % 128
        val second = sessionCounter + 31
        audioCounter = second % 128
        return field
    }

/**
 * Both writes to audioCounter are tested, the first by an array dereference and the second by a
 * division. For sessionCounter 79: 146 % 128 gives 18, then 186 % 128 gives 58.
 */
val amber85: Long = ArgbColors.fromArgb(4282200591L)
    get() {
        val first = sessionCounter + 67
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val second = sessionCounter + 107
        audioCounter = second % 128
        if (second % 2 != 0) {
            val trap = 44 / 0
        }
        return field
    }

val amber90: Long = ArgbColors.fromArgb(4280688653L)
    get() {
        val first = sessionCounter + 3
        audioCounter = first % 128
        val second = audioCounter + 95
        sessionCounter = second % 128
        return field
    }

@JvmField
val amber95: Long = ArgbColors.fromArgb(4279439366L)

@JvmField
val amber100: Long = ArgbColors.fromArgb(4278190080L)

/**
 * Single step. For audioCounter 58: sessionCounter becomes 169 % 128 = 41, which is odd, so the
 * even check passes.
 */
val orange0: Long = ArgbColors.fromArgb(4294967295L)
    get() {
        val first = audioCounter + 111
        sessionCounter = first % 128
        if (first % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

@JvmField
val orange5: Long = ArgbColors.fromArgb(4294963429L)

val orange10: Long = ArgbColors.fromArgb(4294959564L)
    get() {
        val first = sessionCounter + 27
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val second = sessionCounter + 113
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

@JvmField
val orange15: Long = ArgbColors.fromArgb(4294955699L)

val orange20: Long = ArgbColors.fromArgb(4294952089L)
    get() {
        val first = sessionCounter + 25
        audioCounter = first % 128
        val second = audioCounter + 7
        sessionCounter = second % 128
        if (second % 2 == 0) {
            val trap = 72 / 0
        }
        return field
    }

@JvmField
val orange25: Long = ArgbColors.fromArgb(4294948224L)

val orange30: Long = ArgbColors.fromArgb(4294944358L)
    get() {
        val first = audioCounter + 79
        sessionCounter = first % 128
        val second = sessionCounter + 97
        audioCounter = second % 128
        return field
    }

@JvmField
val orange35: Long = ArgbColors.fromArgb(4294940493L)

val orange40: Long = ArgbColors.fromArgb(4294936627L)
    get() {
        val first = audioCounter + 15
        sessionCounter = first % 128
        if (first % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

@JvmField
val orange45: Long = ArgbColors.fromArgb(4294932762L)

/**
 * orange45, orange50 and orange55 are consecutive fields with no getter.
 */
@JvmField
val orange50: Long = ArgbColors.fromArgb(4294077453L)

@JvmField
val orange55: Long = ArgbColors.fromArgb(4292502027L)

val orange60: Long = ArgbColors.fromArgb(4290271252L)
    get() {
        val first = sessionCounter + 59
        audioCounter = first % 128
        val second = audioCounter + 17
        sessionCounter = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

@JvmField
val orange65: Long = ArgbColors.fromArgb(4288761106L)

val orange70: Long = ArgbColors.fromArgb(4286727191L)
    get() {
        val first = sessionCounter + 105
        audioCounter = first % 128
        val second = sessionCounter + 67
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

@JvmField
val orange75: Long = ArgbColors.fromArgb(4285282323L)

/**
 * The first test checks audioCounter. The second step chains from that value into sessionCounter
 * and is tested for evenness. For sessionCounter 41: audioCounter becomes 104, then sessionCounter
 * becomes 173 % 128 = 45.
 */
val orange80: Long = ArgbColors.fromArgb(4283575828L)
    get() {
        val first = sessionCounter + 63
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val second = audioCounter + 69
        sessionCounter = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

@JvmField
val orange85: Long = ArgbColors.fromArgb(4282196495L)

val orange90: Long = ArgbColors.fromArgb(4280686349L)
    get() {
        val first = audioCounter + 29
        sessionCounter = first % 128
        val second = audioCounter + 19
        sessionCounter = second % 128
        return field
    }

@JvmField
val orange95: Long = ArgbColors.fromArgb(4279438342L)

@JvmField
val orange100: Long = ArgbColors.fromArgb(4278190080L)

/**
 * Same literal as gray0 and every hue's 0 step. Each whiteAlpha literal equals its blackAlpha
 * counterpart plus 16777215; for example, 4294967295 = 4278190080 + 16777215.
 */
val whiteAlpha100: Long = ArgbColors.fromArgb(4294967295L)
    get() {
        val first = sessionCounter + 41
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return field
    }

@JvmField
val whiteAlpha95: Long = ArgbColors.fromArgb(4076863487L)

/**
 * Both writes to audioCounter are tested and both read one sessionCounter. For sessionCounter 45:
 * 154 % 128 gives 26, then 118. Both are even.
 */
val whiteAlpha90: Long = ArgbColors.fromArgb(3875536895L)
    get() {
        val first = sessionCounter + 109
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val second = sessionCounter + 73
        audioCounter = second % 128
        if (second % 2 != 0) {
            val trap = 88 / 0
        }
        return field
    }

val whiteAlpha85: Long = ArgbColors.fromArgb(3657433087L)
    get() {
        val first = sessionCounter + 75
        audioCounter = first % 128
        val second = audioCounter + 105
        sessionCounter = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

@JvmField
val whiteAlpha80: Long = ArgbColors.fromArgb(3439329279L)

@JvmField
val whiteAlpha75: Long = ArgbColors.fromArgb(3221225471L)

val whiteAlpha70: Long = ArgbColors.fromArgb(3019898879L)
    get() {
        val first = audioCounter + 67
        sessionCounter = first % 128
        val second = sessionCounter + 5
        audioCounter = second % 128
        if (second % 2 != 0) {
            val trap = 88 / 0
        }
        return field
    }

@JvmField
val whiteAlpha65: Long = ArgbColors.fromArgb(2801795071L)

val whiteAlpha60: Long = ArgbColors.fromArgb(2583691263L)
    get() {
        val first = sessionCounter + 85
        audioCounter = first % 128
        if (first % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

val whiteAlpha55: Long = ArgbColors.fromArgb(2365587455L)
    get() {
        val first = audioCounter + 25
        sessionCounter = first % 128
        val second = audioCounter + 103
        sessionCounter = second % 128
        return field
    }

@JvmField
val whiteAlpha50: Long = ArgbColors.fromArgb(2164260863L)

/**
 * 1946157055 is the first whiteAlpha literal that fits in Int, so it and the rest of the scale are
 * written without an L suffix; it equals blackAlpha45's 1929379840 plus 16777215.
 */
@JvmField
val whiteAlpha45: Long = ArgbColors.fromArgb(1946157055)

@JvmField
val whiteAlpha40: Long = ArgbColors.fromArgb(1728053247)

@JvmField
val whiteAlpha35: Long = ArgbColors.fromArgb(1509949439)

val whiteAlpha30: Long = ArgbColors.fromArgb(1308622847)
    get() {
        val first = sessionCounter + 23
        audioCounter = first % 128
        if (first % 2 != 0) {
            val trap = 34 / 0
        }
        val second = sessionCounter + 63
        audioCounter = second % 128
        return field
    }

val whiteAlpha25: Long = ArgbColors.fromArgb(1090519039)
    get() {
        val first = sessionCounter + 87
        audioCounter = first % 128
        val second = sessionCounter + 121
        audioCounter = second % 128
        return field
    }

val whiteAlpha20: Long = ArgbColors.fromArgb(872415231)
    get() {
        val first = sessionCounter + 125
        audioCounter = first % 128
        val second = sessionCounter + 77
        audioCounter = second % 128
        return field
    }

@JvmField
val whiteAlpha15: Long = ArgbColors.fromArgb(654311423)

val whiteAlpha10: Long = ArgbColors.fromArgb(452984831)
    get() {
        val first = audioCounter + 121
        sessionCounter = first % 128
        val second = audioCounter + 21
        sessionCounter = second % 128
        return field
    }

@JvmField
val whiteAlpha5: Long = ArgbColors.fromArgb(234881023)

/**
 * 16777215 is 2^24 − 1, the amount every whiteAlpha literal adds to its blackAlpha counterpart.
 * blackAlpha0 therefore uses 0.
 */
@JvmField
val whiteAlpha0: Long = ArgbColors.fromArgb(16777215)

/**
 * Same literal as every hue's 100 step. It equals 255 × 16777216, and each blackAlpha literal is a
 * multiple of 16777216; for example, blackAlpha50 is 128 × 16777216.
 */
@JvmField
val blackAlpha100: Long = ArgbColors.fromArgb(4278190080L)

@JvmField
val blackAlpha95: Long = ArgbColors.fromArgb(4060086272L)

@JvmField
val blackAlpha90: Long = ArgbColors.fromArgb(3858759680L)

@JvmField
val blackAlpha85: Long = ArgbColors.fromArgb(3640655872L)

@JvmField
val blackAlpha80: Long = ArgbColors.fromArgb(3422552064L)

/**
 * The only getter among the upper blackAlpha steps. For sessionCounter 45: audioCounter becomes
 * 88, which is even, so 3 / 0 is not evaluated.
 */
val blackAlpha75: Long = ArgbColors.fromArgb(3204448256L)
    get() {
        val first = sessionCounter + 43
        audioCounter = first % 128
        if (first % 2 != 0) {
            val trap = 3 / 0
        }
        return field
    }

@JvmField
val blackAlpha70: Long = ArgbColors.fromArgb(3003121664L)

@JvmField
val blackAlpha65: Long = ArgbColors.fromArgb(2785017856L)

@JvmField
val blackAlpha60: Long = ArgbColors.fromArgb(2566914048L)

@JvmField
val blackAlpha55: Long = ArgbColors.fromArgb(2348810240L)

/**
 * 2147483648 is one past Int.MAX_VALUE, hence the L suffix; from blackAlpha45 down the literals
 * fit in Int. The getter checks both a sessionCounter write and the chained audioCounter write.
 */
val blackAlpha50: Long = ArgbColors.fromArgb(2147483648L)
    get() {
        val first = audioCounter + 69
        sessionCounter = first % 128
        if (first % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val second = sessionCounter + 19
        audioCounter = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return field
    }

@JvmField
val blackAlpha45: Long = ArgbColors.fromArgb(1929379840)

@JvmField
val blackAlpha40: Long = ArgbColors.fromArgb(1711276032)

@JvmField
val blackAlpha35: Long = ArgbColors.fromArgb(1493172224)

@JvmField
val blackAlpha30: Long = ArgbColors.fromArgb(1291845632)

/**
 * The last getter in the file. Only its first sum is tested; the second overwrites sessionCounter
 * afterwards. For audioCounter 88: 141 % 128 gives 13, then 187 % 128 gives 59.
 */
val blackAlpha25: Long = ArgbColors.fromArgb(1073741824)
    get() {
        val first = audioCounter + 53
        sessionCounter = first % 128
        if (first % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val second = audioCounter + 99
        sessionCounter = second % 128
        return field
    }

@JvmField
val blackAlpha20: Long = ArgbColors.fromArgb(855638016)

@JvmField
val blackAlpha15: Long = ArgbColors.fromArgb(637534208)

@JvmField
val blackAlpha10: Long = ArgbColors.fromArgb(436207616)

@JvmField
val blackAlpha5: Long = ArgbColors.fromArgb(218103808)

/**
 * Literal 0 is whiteAlpha0's 16777215 minus the shared 16777215 offset, completing the pairing of
 * the two alpha scales.
 */
@JvmField
val blackAlpha0: Long = ArgbColors.fromArgb(0)
