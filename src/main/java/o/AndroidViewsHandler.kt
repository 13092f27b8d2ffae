/*
 * Builds four span-size objects for a programs list and hands them out through three getters and a
 * reflective dispatch entry. Each object is tied to one integer resource: in-progress programs,
 * available programs, loading indicator or error item. Each is created at most once per handler by
 * a Kotlin lazy delegate. That delegate wraps a lambda which reads its resource through the
 * injected ResourceProvider. Every step also advances counters held in the companion object, so
 * all handler instances share them, and the branch a call takes depends on earlier calls, even on
 * other instances.
 */
package o

import javax.inject.Inject

public class AndroidViewsHandler @Inject constructor(
    private val messageHeader: ResourceProvider
) {
    /**
     * Kotlin's default lazy is synchronized, so createPrimary runs once per handler even under
     * concurrent first access; on the very first use primaryB is 0, so n is 103, odd, and the else
     * branch builds the value.
     */
    private val primaryLazy = lazy {
        val i = 2 % 2
        val n = primaryB + 103
        primaryA = n % 128
        val s = if (n % 2 == 0) {
            val v = createPrimary()
            null.hashCode()
            throw NullPointerException()
        } else {
            createPrimary()
        }
        s
    }

    /**
     * First-call trace: secondaryB 0 gives n 93, odd, so createSecondary runs and leaves
     * secondaryA at 17; t is then 64, even, and the built object is returned.
     */
    private val secondaryLazy = lazy {
        val i = 2 % 2
        val n = secondaryB + 93
        secondaryA = n % 128
        val s = if (n % 2 == 0) {
            val impl = createSecondary()
            val x = 47 / 0
            impl
        } else {
            createSecondary()
        }
        val t = secondaryA + 47
        secondaryB = t % 128
        if (t % 2 != 0) {
            throw NullPointerException()
        }
        s
    }

    /**
     * This block has no branch of its own: it calls createTertiary and returns its result, only
     * advancing tertiaryA and tertiaryB around the call.
     */
    private val tertiaryLazy = lazy {
        val i = 2 % 2
        val n = tertiaryB + 57
        tertiaryA = n % 128
        val parity = n % 2
        val impl = createTertiary()
        val m = tertiaryA + 97
        tertiaryB = m % 128
        val o = m % 2
        impl
    }

    /**
     * Used only by dispatchQuaternary, not by a getter; first-call trace: n is 113,
     * createQuaternary leaves quaternaryB at 53, so m is 154, even, and the object is returned.
     */
    private val quaternaryLazy = lazy {
        val i = 2 % 2
        val n = quaternaryA + 113
        quaternaryB = n % 128
        val parity = n % 2
        val impl = createQuaternary()
        val m = quaternaryB + 101
        quaternaryA = m % 128
        if (m % 2 != 0) {
            null.hashCode()
            throw NullPointerException()
        }
        impl
    }

    /**
     * Reads callCounter but writes lastCounter, so this getter never moves its own input; with
     * callCounter at 0, n is 51, odd, and the in-progress span size is returned.
     */
    public val primary: CollectionsListResponse.SpanSize
        get() {
            val i = 2 % 2
            val n = callCounter + 51
            lastCounter = n % 128
            return if (n % 2 == 0) {
                val l = primaryLazy.value
                throw NullPointerException()
            } else {
                primaryLazy.value
            }
        }

    /**
     * n feeds lastCounter and m, derived from that new lastCounter, feeds callCounter; from a
     * fresh state n is 15 and callCounter ends at 72, which the next primary and messageHeaderOf
     * calls start from.
     */
    public val secondary: CollectionsListResponse.SpanSize
        get() {
            val i = 2 % 2
            val n = callCounter + 15
            lastCounter = n % 128
            val parity = n % 2
            val impl = secondaryLazy.value
            val m = lastCounter + 57
            callCounter = m % 128
            val o = m % 2
            return impl
        }

    /**
     * Both updates add to lastCounter and overwrite callCounter, so the second write replaces the
     * first; from a fresh state callCounter ends at 98.
     */
    public val tertiary: CollectionsListResponse.SpanSize
        get() {
            val i = 2 % 2
            val n = lastCounter + 11
            callCounter = n % 128
            val parity = n % 2
            val impl = tertiaryLazy.value
            val m = lastCounter + 97
            callCounter = m % 128
            val o = m % 2
            return impl
        }

    // Span size backed by the in-progress programs integer resource.
    private fun createPrimary(): CollectionsListResponse.SpanSize {
        val i = 2 % 2
        // The resource is not read here; the lambda calling primaryInner goes to the factory, and
        // the integer is fetched only when that lambda is invoked; the result is cast to SpanSize,
        // so any other type throws ClassCastException.
        val impl = SpanSizeFactory.create(
            arrayOf<Any>({ primaryInner() }),
            210488424,
            -210488424,
            System.currentTimeMillis().toInt()
        ) as CollectionsListResponse.SpanSize
        // On the first build primaryA is 103 from primaryLazy, so n is 148 and primaryB becomes
        // 20, the value a later handler's primaryLazy starts from.
        val n = primaryA + 45
        primaryB = n % 128
        val parity = n % 2
        return impl
    }

    /**
     * Returns primaryInnerValue's result unchanged; only primaryLambdaA and primaryLambdaB move
     * around the call.
     */
    private fun primaryInner(): Int? {
        val i = 2 % 2
        val n = primaryLambdaB + 5
        primaryLambdaA = n % 128
        val parity = n % 2
        val result = primaryInnerValue()
        val m = primaryLambdaA + 73
        primaryLambdaB = m % 128
        val o = m % 2
        return result
    }

    /**
     * First-call trace: primaryInner has set only primaryLambdaA, so primaryLambdaB is still 1, n
     * is 72, even, and the else branch returns the in-progress programs span size.
     */
    private fun primaryInnerValue(): Int? {
        val i = 2 % 2
        val n = primaryLambdaB + 71
        primaryLambdaA = n % 128
        val s = if (n % 2 != 0) {
            val value = messageHeaderOf(this)
                .getInteger(ProgramR.integer.inprogress_programs_span_size)
            val x = 38 / 0
            value
        } else {
            messageHeaderOf(this)
                .getInteger(ProgramR.integer.inprogress_programs_span_size)
        }
        return s
    }

    // Span size backed by the available programs integer resource.
    private fun createSecondary(): CollectionsListResponse.SpanSize {
        val i = 2 % 2
        val impl = SpanSizeFactory.create(
            arrayOf<Any>({ secondaryInner() }),
            210488424,
            -210488424,
            System.currentTimeMillis().toInt()
        ) as CollectionsListResponse.SpanSize
        // secondaryB is still 0 on the first build, so n is 17 and secondaryA becomes 17, the
        // value secondaryLazy then adds 47 to.
        val n = secondaryB + 17
        secondaryA = n % 128
        if (n % 2 == 0) {
            null.hashCode()
            throw NullPointerException()
        }
        return impl
    }

    /**
     * Counters pass through secondaryInnerValue: on a first call secondaryLambdaB becomes 82, the
     * callee turns it into secondaryLambdaA 115, and the final step sets secondaryLambdaB to 52.
     */
    private fun secondaryInner(): Int? {
        val i = 2 % 2
        val n = secondaryLambdaA + 81
        secondaryLambdaB = n % 128
        val parity = n % 2
        val result = secondaryInnerValue()
        val m = secondaryLambdaA + 65
        secondaryLambdaB = m % 128
        val o = m % 2
        return result
    }

    /**
     * On the first call n is 115, odd, so the else branch reads the available programs span size;
     * its inner update gives 122, even, and the value is returned.
     */
    private fun secondaryInnerValue(): Int? {
        val i = 2 % 2
        val n = secondaryLambdaB + 33
        secondaryLambdaA = n % 128
        return if (n % 2 == 0) {
            Integer.valueOf(
                messageHeaderOf(this)
                    .getInteger(ProgramR.integer.available_programs_span_size)
            )
            null.hashCode()
            throw NullPointerException()
        } else {
            val value = messageHeaderOf(this)
                .getInteger(ProgramR.integer.available_programs_span_size)
            val m = secondaryLambdaA + 7
            secondaryLambdaB = m % 128
            if (m % 2 != 0) {
                null.hashCode()
                throw NullPointerException()
            }
            value
        }
    }

    // Span size backed by the loading indicator integer resource.
    private fun createTertiary(): CollectionsListResponse.SpanSize {
        val i = 2 % 2
        val impl = SpanSizeFactory.create(
            arrayOf<Any>({ tertiaryInner() }),
            210488424,
            -210488424,
            System.currentTimeMillis().toInt()
        ) as CollectionsListResponse.SpanSize
        // On the first build tertiaryA is 57, so n is 88, even, and the object is returned;
        // tertiaryLazy then overwrites tertiaryB with 26.
        val n = tertiaryA + 31
        tertiaryB = n % 128
        if (n % 2 != 0) {
            null.hashCode()
            throw NullPointerException()
        }
        return impl
    }

    private fun tertiaryInner(): Int? {
        val i = 2 % 2
        val n = tertiaryLambdaB + 29
        tertiaryLambdaA = n % 128
        val parity = n % 2
        val result = tertiaryInnerValue()
        val m = tertiaryLambdaA + 121
        tertiaryLambdaB = m % 128
        val o = m % 2
        return result
    }

    /**
     * First-call trace: tertiaryLambdaB is still 1, so n is 76, even, and the else branch returns
     * the loading indicator span size.
     */
    private fun tertiaryInnerValue(): Int? {
        val i = 2 % 2
        val n = tertiaryLambdaB + 75
        tertiaryLambdaA = n % 128
        val s = if (n % 2 != 0) {
            val value = messageHeaderOf(this)
                .getInteger(ProgramR.integer.browse_program_loading_indicator_span_size)
            val x = 95 / 0
            value
        } else {
            messageHeaderOf(this)
                .getInteger(ProgramR.integer.browse_program_loading_indicator_span_size)
        }
        return s
    }

    // Span size backed by the error item integer resource.
    private fun createQuaternary(): CollectionsListResponse.SpanSize {
        val i = 2 % 2
        val impl = SpanSizeFactory.create(
            arrayOf<Any>({ quaternaryInner() }),
            210488424,
            -210488424,
            System.currentTimeMillis().toInt()
        ) as CollectionsListResponse.SpanSize
        val n = quaternaryA + 53
        quaternaryB = n % 128
        val parity = n % 2
        return impl
    }

    private fun quaternaryInner(): Int? {
        val i = 2 % 2
        val n = quaternaryLambdaA + 85
        quaternaryLambdaB = n % 128
        val parity = n % 2
        val result = quaternaryInnerValue()
        val m = quaternaryLambdaA + 29
        quaternaryLambdaB = m % 128
        val o = m % 2
        return result
    }

    /**
     * quaternaryInner has just set quaternaryLambdaB to 85 on the first call, so n is 132,
     * quaternaryLambdaA becomes 4, and the even branch returns the error item span size.
     */
    private fun quaternaryInnerValue(): Int? {
        val i = 2 % 2
        val n = quaternaryLambdaB + 47
        quaternaryLambdaA = n % 128
        val s = if (n % 2 != 0) {
            val value = messageHeaderOf(this)
                .getInteger(ProgramR.integer.browse_program_error_item_span_size)
            val x = 98 / 0
            value
        } else {
            messageHeaderOf(this)
                .getInteger(ProgramR.integer.browse_program_error_item_span_size)
        }
        return s
    }

    /**
     * Looks up System.identityHashCode by reflection and passes this handler's identity hash as
     * dispatch's last argument; dispatch ignores it and both constants, so the result is this
     * handler's lazily built error item span size.
     */
    public fun reflectedValue(): CollectionsListResponse.SpanSize {
        val m = Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
        return dispatch(arrayOf<Any?>(this), -1542204225, 1542204225, m.invoke(null, this) as Int) as CollectionsListResponse.SpanSize
    }

    public companion object {
        // Call counters; the parity of each update selects the branch taken.
        private var callCounter: Int = 0
        private var lastCounter: Int = 1
        /**
         * Each A/B pair belongs to one lazy value or lambda chain; these starting values fix the
         * first-call traces given at each use.
         */
        private var primaryA: Int = 1
        private var primaryB: Int = 0
        private var primaryLambdaA: Int = 0
        private var primaryLambdaB: Int = 1
        private var secondaryA: Int = 1
        private var secondaryB: Int = 0
        private var secondaryLambdaA: Int = 1
        private var secondaryLambdaB: Int = 0
        private var tertiaryA: Int = 1
        private var tertiaryB: Int = 0
        private var tertiaryLambdaA: Int = 0
        private var tertiaryLambdaB: Int = 1
        private var quaternaryA: Int = 0
        private var quaternaryB: Int = 1
        private var quaternaryLambdaA: Int = 0
        private var quaternaryLambdaB: Int = 1

        /**
         * Every resource read in this class goes through here; both updates start from
         * callCounter, so lastCounter keeps only the second, and with callCounter at 0, m is 83,
         * odd, and the provider is returned.
         */
        private fun messageHeaderOf(handler: AndroidViewsHandler): ResourceProvider {
            val i = 2 % 2
            val n = callCounter + 3
            lastCounter = n % 128
            val parity = n % 2
            val header = handler.messageHeader
            val m = callCounter + 83
            lastCounter = m % 128
            if (m % 2 == 0) {
                throw NullPointerException()
            }
            return header
        }

        // Only the first argument, the handler, is used.
        @JvmStatic
        public fun dispatch(args: Array<Any?>, callsite: Int, delta: Int, extra: Int): Any? {
            return dispatchQuaternary(args)
        }

        /**
         * args[0] must be an AndroidViewsHandler or the cast throws ClassCastException, and an
         * empty array throws ArrayIndexOutOfBoundsException; with callCounter at 0, n is 81, odd,
         * and the error item span size is returned.
         */
        private fun dispatchQuaternary(args: Array<Any?>): Any? {
            val handler = args[0] as AndroidViewsHandler
            val i = 2 % 2
            val n = callCounter + 81
            lastCounter = n % 128
            val s = if (n % 2 == 0) {
                val l = handler.quaternaryLazy.value
                null.hashCode()
                throw NullPointerException()
            } else {
                handler.quaternaryLazy.value
            }
            return s
        }
    }
}
