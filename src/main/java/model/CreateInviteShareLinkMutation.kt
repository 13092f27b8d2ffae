/*
 * Models the GraphQL mutation that asks for a share link for one invite. It takes a single invite
 * ID, kept in value, and hands it to InviteShareLinkVariablesSerializer as the inviteId variable.
 * document() returns the mutation text, name() and id() return fixed strings, and adapter() reads
 * the result into a ShareRequestHolder, which wraps a ShareRequest holding the link url and an
 * optional Payload. Each class keeps its own pair of counters in its companion object. All
 * instances of that class share the pair, so whether a call throws depends on earlier calls on any
 * instance.
 */
package model

import com.apollographql.apollo3.api.CustomScalarAdapters as ScalarAdapterRegistry
import o.ResponseAdapter

class CreateInviteShareLinkMutation(private val value: String) : GraphQlMutation<CreateInviteShareLinkMutation.ShareRequestHolder> {

    companion object {
        // Call counters advanced by every member; some of their values make a call throw
        private var counterA = 0
        private var counterB = 1

        /**
         * Only query() moves counterC and counterD. Starting from counterD = 1, the first call
         * leaves counterC at 32 and counterD at 121.
         */
        private var counterC = 0
        private var counterD = 1

        /**
         * This block runs after the four initializers above it, so once the class is loaded
         * counterB holds 0 + 25 = 25, not 1.
         */
        init {
            val next = counterA + 25
            counterB = next % 128
        }

        /**
         * Returns the same text on every call, and its counter steps never throw. The mutation
         * declares one non-null ID variable, inviteId, and selects url only when the result is a
         * ShareURL.
         */
        fun query(): String {
            val next = counterD + 31
            val state = next % 128
            counterC = state
            val after = state + 89
            counterD = after % 128
            return "mutation CreateInviteShareLink(\$inviteId: ID!) { createInviteShareLink(inviteId: \$inviteId) { __typename ... on ShareURL { url } } }"
        }
    }

    /**
     * The parity of counterB + 97 chooses objectAdapter with or without the extra true argument.
     * With counterB at its loaded value of 25, the sum 122 is even, so the form without the flag
     * is returned.
     */
    override fun adapter(): ResponseAdapter<ShareRequestHolder> {
        val next = counterB + 97
        counterA = next % 128
        if (next % 2 != 0) {
            return ResponseAdapters.objectAdapter(InviteShareLinkResponseAdapter.DataAdapter, true)
        }
        return ResponseAdapters.objectAdapter(InviteShareLinkResponseAdapter.DataAdapter)
    }

    /**
     * Throws NullPointerException after building the text whenever counterB is even on entry,
     * because counterB + 35 is then odd. With counterB at 25 the sum is 60, which is even, so the
     * text is returned.
     */
    override fun document(): String {
        val next = counterB + 35
        counterA = next % 128
        if (next % 2 != 0) {
            query()
            throw NullPointerException()
        }
        return query()
    }

    /**
     * The serializer runs before either throw, so the writer may already hold the variables when
     * an exception leaves. The call throws when counterA is odd on entry. With counterA at 0, both
     * 3 and 47 are odd and the call returns normally.
     */
    override fun serializeVariables(writer: JsonOutput, adapters: ScalarAdapterRegistry) {
        val next = counterA + 3
        counterB = next % 128
        if (next % 2 == 0) {
            InviteShareLinkVariablesSerializer.serialize(writer, adapters, this)
            throw NullPointerException()
        }
        InviteShareLinkVariablesSerializer.serialize(writer, adapters, this)
        val after = counterA + 47
        counterB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Throws NullPointerException when counterA is odd on entry. Otherwise next is odd, adding 111
     * makes state even, and the fixed name is returned. For example, counterA 0 gives 65, then
     * 176, which leaves counterA at 48.
     */
    override fun name(): String {
        val next = counterA + 65
        var state = next % 128
        counterB = state
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        state += 111
        counterA = state % 128
        if (state % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return "CreateInviteShareLink"
    }

    /**
     * Because 77 + 121 = 198 is even, after has the same parity as counterA on entry. The call
     * throws for an odd counterA and returns the fixed identifier for an even one. For example,
     * counterA 0 gives 77, then 198, which leaves counterA at 70.
     */
    override fun id(): String {
        val next = counterA + 77
        val state = next % 128
        counterB = state
        val after = state + 121
        counterA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return "2040ab5d67f8175b801b29ecdd95c83afbc823a0b9075bda87395266c9ae49a4"
    }


    /**
     * The hash comes from value alone. after is (counterB + 41) % 128 + 43, which has counterB's
     * parity, so an even counterB on entry ends in NullPointerException instead of the hash.
     */
    override fun hashCode(): Int {
        val next = counterB + 41
        counterA = next % 128
        val hash = value.hashCode()
        val after = counterA + 43
        counterB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return hash
    }

    /**
     * Throws ArithmeticException when counterB is even on entry, because counterB + 15 is then
     * odd.
     */
    fun fetchValue(): String {
        val next = counterB + 15
        counterA = next % 128
        val result = value
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Builds the string before touching the counters and never throws itself.
     */
    override fun toString(): String {
        val text = "TimePickerView(BuiltInFictitiousFunctionClassFactory=$value)"
        val next = counterB + 91
        counterA = next % 128
        return text
    }

    /**
     * The same instance gives true and a non-CreateInviteShareLinkMutation gives false. Instances
     * with equal value strings also give true, which matches hashCode using value alone.
     */
    override fun equals(other: Any?): Boolean {
        val current = counterA
        val next = current + 11
        counterB = next % 128
        var result = true
        if (this === other) {
            val step = current + 55
            counterB = step % 128
            return true
        }
        if (other !is CreateInviteShareLinkMutation) {
            return false
        }
        if (value != other.value) {
            val step = counterA + 121
            counterB = step % 128
            if (step % 2 != 0) {
                result = false
            }
        }
        return result
    }

    /**
     * Wraps the single ShareRequest read from the mutation result. Its counters are separate from
     * the outer class's counters.
     */
    class ShareRequestHolder(private val request: ShareRequest) : GraphQlMutation.Result {

        companion object {
            private var counterA = 0
            private var counterB = 1
        }

        /**
         * Because 31 + 81 = 112 is even, after has counterB's parity on entry, so an even counterB
         * throws. From the starting counterB of 1 the steps give 32, then 113, which is odd, so
         * the request is returned.
         */
        fun fetchRequest(): ShareRequest {
            val next = counterB + 31
            val state = next % 128
            counterA = state
            val result = request
            val after = state + 81
            counterB = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Throws when counterB is even on entry, because counterB + 7 is then odd. Otherwise it
         * returns the request's hash.
         */
        override fun hashCode(): Int {
            val next = counterB + 7
            counterA = next % 128
            val hash = request.hashCode()
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return hash
        }

        /**
         * Throws NullPointerException when counterA is odd on entry, because counterA + 97 is then
         * even.
         */
        override fun toString(): String {
            val text = "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=$request)"
            val next = counterA + 97
            counterB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * The parity check runs first, so an even counterB throws even when an instance is
         * compared with itself. Past that check counterB is odd, so counterB + 95 is even and a
         * differing request returns false rather than throwing.
         */
        override fun equals(other: Any?): Boolean {
            val next = counterB + 111
            counterA = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            if (this === other) {
                return true
            }
            if (other !is ShareRequestHolder) {
                return false
            }
            if (request != other.request) {
                val step = counterB + 95
                counterA = step % 128
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return false
            }
            return true
        }
    }

    /**
     * Holds the url selected from a ShareURL result and an optional Payload, which may be null.
     */
    class ShareRequest(private val url: String, private val payload: Payload?) {

        companion object {
            private var counterA = 0
            private var counterB = 1
        }

        /**
         * Combines the two fields as hash * 31 + payloadHash, using 0 for a null payload. For
         * example, a url hash of 10 with no payload gives 310.
         */
        override fun hashCode(): Int {
            val next = counterB + 73
            counterA = next % 128
            val hash = url.hashCode()
            val current = payload
            val payloadHash: Int
            if (current == null) {
                val step = counterA + 45
                counterB = step % 128
                payloadHash = 0
            } else {
                payloadHash = current.hashCode()
            }
            return hash * 31 + payloadHash
        }

        override fun toString(): String {
            val text = "accessgetALLcp(setIconSize=$url, BuiltInFictitiousFunctionClassFactory=$payload)"
            val next = counterB + 97
            counterA = next % 128
            return text
        }

        /**
         * Checks identity, then type, then url, then payload, in that order. Only the payload
         * branch can throw: step has counterB's entry parity, since 45 + 63 = 108, so it throws
         * when counterB was even.
         */
        override fun equals(other: Any?): Boolean {
            val next = counterB + 45
            var state = next % 128
            counterA = state
            if (this === other) {
                state += 35
                counterB = state % 128
                return true
            }
            if (other !is ShareRequest) {
                state += 81
                counterB = state % 128
                return false
            }
            if (url != other.url) {
                val step = counterB + 11
                counterA = step % 128
                return false
            }
            if (payload != other.payload) {
                val step = counterA + 63
                counterB = step % 128
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return false
            }
            return true
        }

        /**
         * Throws ArithmeticException when counterA is odd on entry, because counterA + 55 is then
         * even.
         */
        fun fetchUrl(): String {
            val next = counterA + 55
            counterB = next % 128
            val result = url
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        /**
         * Because 29 + 47 = 76 is even, after has counterA's parity on entry. An odd counterA
         * throws NullPointerException instead of returning the payload, which may be null.
         */
        fun fetchPayload(): Payload? {
            val next = counterA + 29
            val state = next % 128
            counterB = state
            val result = payload
            val after = state + 47
            counterA = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }
    }

    /**
     * Wraps one text string. Two Payload instances are compared by that text.
     */
    class Payload(private val text: String) {

        companion object {
            private var counterA = 0
            private var counterB = 1
        }

        /**
         * Throws NullPointerException when counterB is even on entry, because counterB + 117 is
         * then odd. Otherwise it returns the hash of text.
         */
        override fun hashCode(): Int {
            val next = counterB + 117
            counterA = next % 128
            if (next % 2 != 0) {
                text.hashCode()
                throw NullPointerException()
            }
            val hash = text.hashCode()
            val after = counterA + 35
            counterB = after % 128
            return hash
        }

        /**
         * Throws when counterA is odd on entry, because counterA + 69 is then even.
         */
        fun fetchText(): String {
            val next = counterA + 69
            counterB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        override fun toString(): String {
            val description = "findIgnoreUnknownProperties(findIgnoreUnknownProperties=$text)"
            val next = counterA + 47
            counterB = next % 128
            return description
        }

        /**
         * A non-Payload argument throws NullPointerException when counterA is odd, because
         * counterA + 35 is then even, and returns false otherwise. counterB keeps only the second
         * of its two writes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val step = counterB + 21
                counterA = step % 128
                return step % 2 == 0
            }
            if (other !is Payload) {
                val current = counterA
                val step = current + 115
                counterB = step % 128
                val after = current + 35
                counterB = after % 128
                if (after % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
            return text == other.text
        }
    }
}
