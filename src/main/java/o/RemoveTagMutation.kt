/*
 * Models a GraphQL mutation that removes a tag from a user. RemoveTagMutation holds the input,
 * supplies the query text, name and identifier, writes its variables through
 * RemoveTagMutationVariablesAdapter, and hands out a RemoveTagMutationResponseAdapter adapter that
 * yields Data. The response tree runs Data → RemoveTagFromUser, which carries __typename and two
 * nullable branches: a success branch holding Tag → Users, and an error branch holding a message.
 * Each class keeps a pair of counters in its companion object, and most of its methods advance
 * them. Several methods throw NullPointerException or ArithmeticException depending on a counter's
 * parity, so a call's outcome depends on the calls made before it on any instance of that class.
 */
package o

import java.io.IOException

/**
 * Equality and hashCode look only at the wrapped RemoveTagFromUserInput, so two operations built
 * from equal inputs compare equal.
 */
class RemoveTagMutation(private val input: RemoveTagFromUserInput) : GraphqlOperation<RemoveTagMutation.Data> {
    /**
     * Response node for the tag named in the success branch, pairing its name with a Users node
     * that holds a total count.
     */
    class Tag(private val name: String, private val users: Users) {
        /**
         * All users with this tag.
         */
        fun users(): Users {
            // counterA starts at 0, so the first call computes 7, stores 7 in counterB and returns
            // users because 7 is odd; an even sum throws instead.
            val next = counterA + 7
            counterB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return users
        }

        override fun toString(): String {
            val text = "getPurchaseDetailsMap(setIconSize=$name, BuiltInFictitiousFunctionClassFactory=$users)"
            val next = counterA + 71
            counterB = next % 128
            return text
        }

        /**
         * Tag name.
         */
        fun name(): String {
            // Traced from the initial counterB of 1: next is 116, so counterA becomes 116; after
            // is 199, so counterB becomes 71, and because 199 is odd the division below is skipped
            // and name is returned.
            val next = counterB + 115
            val current = next % 128
            counterA = current
            val value = name
            val after = current + 83
            counterB = after % 128
            if (after % 2 == 0) {
                60 / 0
            }
            return value
        }

        override fun hashCode(): Int {
            // The parity of counterA + 91 selects the formula. With counterA at 0 the sum is 91,
            // which is odd, so the result is name.hashCode() * 31 + users.hashCode(), where the
            // users part is just its totalCount.
            val next = counterA + 91
            counterB = next % 128
            val result = if (next % 2 == 0) {
                name.hashCode() % 51 % users.hashCode()
            } else {
                name.hashCode() * 31 + users.hashCode()
            }
            val after = counterA + 49
            counterB = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun equals(other: Any?) : Boolean {
            // A failing parity throws before even the identity check. With counterB at 1, next is
            // 26, which is even, so comparison proceeds: first by name, then by Users, whose
            // equality compares totalCount.
            val base = counterB
            val next = base + 25
            counterA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            if (this === other) return true
            if (other !is Tag) {
                val after = base + 65
                counterA = after % 128
                return false
            }
            if (this.name != other.name) {
                val after = counterB + 7
                counterA = after % 128
                return false
            }
            if (this.users != other.users) return false
            return true
        }

        companion object {
            /**
             * These counters are shared by every Tag instance and are separate from the other
             * classes' counters. Each write is taken mod 128 from values below 128 plus a small
             * constant, so they stay in 0..127.
             */
            private var counterB = 1
            private var counterA = 0
        }
    }

    /**
     * Holds the mutation result: __typename names the concrete result type, and each fragment
     * branch is null unless the response filled it.
     */
    class RemoveTagFromUser(private val __typename: String, private val onRemoveTagFromUserSuccess: OnRemoveTagFromUserSuccess?, private val onDoesNotExistError: OnDoesNotExistError?) {
        /**
         * DoesNotExistError branch of the result, or null.
         */
        fun doesNotExist(): OnDoesNotExistError? {
            // Both sums come from the same base and both constants are odd, so the call either
            // throws at the first check (base odd) or passes both (base even). With counterA at 0,
            // counterB ends at 55 and the branch is returned.
            val base = counterA
            val next = base + 89
            counterB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val value = onDoesNotExistError
            val after = base + 55
            counterB = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        override fun toString(): String {
            val text = "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=$__typename, findIgnoreUnknownProperties=$onRemoveTagFromUserSuccess, accessgetALLcp=$onDoesNotExistError)"
            val next = counterA + 117
            counterB = next % 128
            if (next % 2 == 0) {
                40 / 0
            }
            return text
        }

        /**
         * Only moves counterB and never throws, unlike the other accessors.
         */
        fun typename(): String {
            val base = counterA
            counterB = (base + 55) % 128
            val value = __typename
            counterB = (base + 107) % 128
            return value
        }

        override fun hashCode(): Int {
            val next = counterA + 43
            counterB = next % 128
            // Combines fields in declaration order with multiplier 31, and a null branch counts as
            // 0. For example, a typename hash of 10, a null success branch and an error hash of 3
            // give (10*31+0)*31+3 = 9613.
            val typenameHash = __typename.hashCode()
            val successHash = onRemoveTagFromUserSuccess?.hashCode() ?: 0
            var errorHash = 0
            val error = onDoesNotExistError
            if (error != null) {
                errorHash = error.hashCode()
                val afterError = counterA + 109
                counterB = afterError % 128
            }
            val result = (typenameHash * 31 + successHash) * 31 + errorHash
            val after = counterA + 57
            counterB = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun equals(other: Any?) : Boolean {
            if (this === other) return true
            if (other is RemoveTagFromUser) {
                if (this.__typename != other.__typename) {
                    val next = counterA + 31
                    counterB = next % 128
                    return next % 2 == 0
                }
                // Fields are compared in declaration order: typename first, then the success
                // branch, then the error branch, and the first mismatch decides the result.
                if (this.onRemoveTagFromUserSuccess != other.onRemoveTagFromUserSuccess) {
                    val next = counterA + 13
                    counterB = next % 128
                    return false
                }
                if (this.onDoesNotExistError != other.onDoesNotExistError) return false
                return true
            }
            val next = counterA + 37
            counterB = next % 128
            return false
        }

        /**
         * Success type after removal of a tag
         */
        fun success(): OnRemoveTagFromUserSuccess? {
            // With counterB at 1, next is 88, which is even, so the division is skipped; counterA
            // is then overwritten with 36 from the same base.
            val base = counterB
            val next = base + 87
            counterA = next % 128
            val value = onRemoveTagFromUserSuccess
            if (next % 2 != 0) {
                36 / 0
            }
            val after = base + 35
            counterA = after % 128
            return value
        }

        companion object {
            private var counterA = 0
            private var counterB = 1
        }
    }

    /**
     * Root of the parsed response; adapter() produces values of this type.
     */
    class Data(private val removeTagFromUser: RemoveTagFromUser) : GraphqlOperation.Data {
        override fun toString(): String {
            val text = "accessgetALLcp(ProtoBufTypeBuilder=$removeTagFromUser)"
            val next = counterA + 17
            counterB = next % 128
            return text
        }

        /**
         * Result of the removeTagFromUser mutation.
         */
        fun removeTagFromUser(): RemoveTagFromUser {
            // With counterB at 0, next is 15, which is odd, so the wrapped result is returned and
            // counterA holds 15.
            val next = counterB + 15
            counterA = next % 128
            val value = removeTagFromUser
            if (next % 2 == 0) {
                77 / 0
            }
            return value
        }

        override fun hashCode(): Int {
            val next = counterA + 53
            counterB = next % 128
            val result = removeTagFromUser.hashCode()
            if (next % 2 != 0) {
                76 / 0
            }
            return result
        }

        override fun equals(other: Any?) : Boolean {
            // With counterA at 1, next is 52, which is even, so the identity check runs without
            // the division. Otherwise equality rests solely on the wrapped RemoveTagFromUser.
            val base = counterA
            val next = base + 51
            counterB = next % 128
            if (next % 2 != 0) {
                98 / 0
                if (this === other) return true
            } else if (this === other) {
                return true
            }
            if (other !is Data) {
                val after = base + 85
                counterB = after % 128
                return false
            }
            if (this.removeTagFromUser != other.removeTagFromUser) {
                val after = counterB + 55
                counterA = after % 128
                return false
            }
            return true
        }

        companion object {
            private var counterB = 0
            private var counterA = 1
        }
    }

    /**
     * Error branch of the result, holding only the message text selected from the
     * DoesNotExistError fragment.
     */
    class OnDoesNotExistError(private val message: String) {
        override fun toString(): String {
            val text = "findIgnoreUnknownProperties(setIconSize=$message)"
            val next = counterA + 89
            counterB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        override fun hashCode(): Int {
            // Delegates to message.hashCode() and never throws; the counters are only advanced.
            val next = counterB + 7
            counterA = next % 128
            val result = message.hashCode()
            val after = counterA + 5
            counterB = after % 128
            return result
        }

        override fun equals(other: Any?) : Boolean {
            if (this === other) return true
            if (other !is OnDoesNotExistError) {
                val next = counterA + 113
                counterB = next % 128
                return next % 2 == 0
            }
            if (this.message != other.message) {
                val next = counterB + 61
                counterA = next % 128
                return false
            }
            val next = counterA + 27
            counterB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }

        fun message(): String {
            // The call passes only when counterA is even: next is then odd, so current is odd and
            // current + 9 is even, and neither check fires. From counterA 0, counterB becomes 85
            // and counterA 94.
            val next = counterA + 85
            val current = next % 128
            counterB = current
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val value = message
            val after = current + 9
            counterA = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        companion object {
            private var counterB = 1
            private var counterA = 0
        }
    }

    /**
     * Wraps the totalCount field selected under users.
     */
    class Users(private val totalCount: Int) {

        fun totalCount(): Int {
            // Returns the stored count without any parity check, only moving both counters.
            val next = counterA + 93
            val current = next % 128
            counterB = current
            val value = totalCount
            val after = current + 55
            counterA = after % 128
            return value
        }

        override fun toString(): String {
            val text = "getCertificatePinner(ProtoBufTypeBuilder=$totalCount)"
            val next = counterB + 95
            counterA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        override fun hashCode(): Int {
            // Returns totalCount itself as the hash. Both sums share one base and both constants
            // are odd, so the call passes only when base is odd. From counterA 1, the sums are 80
            // and 68, and the count is returned.
            val base = counterA
            val next = base + 79
            counterB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val value = totalCount
            val after = base + 67
            counterB = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        override fun equals(other: Any?) : Boolean {
            if (this === other) {
                val next = counterA + 91
                counterB = next % 128
                return true
            }
            if (other !is Users) return false
            if (this.totalCount != other.totalCount) {
                val next = counterA + 67
                counterB = next % 128
                return false
            }
            return true
        }

        companion object {
            private var counterA = 1
            private var counterB = 0
        }
    }

    /**
     * Success branch; tag is nullable because the response may omit it.
     */
    class OnRemoveTagFromUserSuccess(private val tag: Tag?) {
        /**
         * Tag details
         */
        fun tag(): Tag? {
            // With counterB at 1, after is 106, which is even, so the tag is returned and counterA
            // ends at 106.
            val base = counterB
            val next = base + 93
            counterA = next % 128
            val value = tag
            val after = base + 105
            counterA = after % 128
            if (after % 2 != 0) {
                99 / 0
            }
            return value
        }

        override fun toString(): String {
            val text = "ProtoBufTypeBuilder(setIconSize=$tag)"
            val next = counterA + 93
            counterB = next % 128
            return text
        }

        override fun hashCode(): Int {
            val next = counterB + 53
            val current = next % 128
            counterA = current
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val value = tag
            val result: Int
            // A null tag hashes to 0, matching the null handling in RemoveTagFromUser.hashCode.
            if (value == null) {
                val after = current + 121
                counterB = after % 128
                result = 0
            } else {
                result = value.hashCode()
            }
            return result
        }

        override fun equals(other: Any?) : Boolean {
            var equal = true
            if (this === other) {
                val next = counterA + 71
                counterB = next % 128
                return true
            }
            if (other !is OnRemoveTagFromUserSuccess) {
                val next = counterB + 107
                counterA = next % 128
                return next % 2 != 0
            }
            if (this.tag != other.tag) {
                val next = counterB + 87
                counterA = next % 128
                if (next % 2 == 0) {
                    equal = false
                }
            }
            return equal
        }

        companion object {
            private var counterB = 1
            private var counterA = 0
        }
    }

    override fun document(): String {
        // Always delegates to Companion.document, which advances its own counters. When counterA +
        // 11 is odd, the delegate still runs before the throw; from the initial counterA of 1 the
        // sum is 12, so the text is returned.
        val next = counterA + 11
        counterB = next % 128
        if (next % 2 != 0) {
            Companion.document()
            throw NullPointerException()
        }
        val document = Companion.document()
        val after = counterB + 65
        counterA = after % 128
        return document
    }

    @Throws(IOException::class)
    override fun write(writer: JsonOutputWriter, value: Variables) {
        val next = counterA + 107
        counterB = next % 128
        if (next % 2 != 0) {
            RemoveTagMutationVariablesAdapter.serialize(writer, value, this)
            5 / 0
        } else {
            RemoveTagMutationVariablesAdapter.serialize(writer, value, this)
        }
        val after = counterA + 23
        counterB = after % 128
    }

    override fun adapter(): ResponseJsonAdapter<Data> {
        // Never throws; each call builds the adapter from RemoveTagMutationResponseAdapter.Data.
        val next = counterB + 115
        counterA = next % 128
        return RemoveTagMutationResponseAdapter.Data.toObjectAdapter()
    }

    override fun name(): String {
        // The first assignment to counterB is overwritten at once by the next one. With counterA
        // at 1, next is 64, which is even, so the fixed name is returned.
        val base = counterA
        counterB = (base + 119) % 128
        val next = base + 63
        counterB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return "RemoveTagMutation"
    }

    override fun hashCode(): Int {
        val next = counterA + 101
        counterB = next % 128
        val result = input.hashCode()
        if (next % 2 != 0) {
            78 / 0
        }
        return result
    }

    override fun toString(): String {
        val text = "DelegatedDateTimeField(findIgnoreUnknownProperties=$input)"
        val next = counterA + 13
        counterB = next % 128
        return text
    }

    fun input(): RemoveTagFromUserInput {
        val base = counterA
        counterB = (base + 55) % 128
        val value = input
        counterB = (base + 103) % 128
        return value
    }

    override fun operationId(): String {
        // The returned identifier is a constant that does not depend on the input or the counters;
        // only counterB changes.
        val base = counterA
        counterB = (base + 27) % 128
        counterB = (base + 77) % 128
        return "a0c993b171dc32c2d837ff4b7ef1529158a0b8c5fce037dc8157fe3eb43ad2a8"
    }

    override fun equals(other: Any?) : Boolean {
        // Compares only input. With counterA at 1, next and current are 110, and an identity match
        // then sets counterB to 28.
        val base = counterA
        val next = base + 109
        val current = next % 128
        counterB = current
        if (this === other) {
            counterB = (base + 27) % 128
            return true
        }
        if (other is RemoveTagMutation) {
            if (this.input != other.input) {
                val after = counterB + 23
                counterA = after % 128
                return false
            }
            return true
        }
        counterA = (current + 11) % 128
        return false
    }

    companion object {
        // Call counters; some of their parities make a call fail on purpose.
        private var counterB = 0
        /**
         * Instance methods of RemoveTagMutation share counterA and counterB, while
         * Companion.document uses its own pair, so document() advances both pairs.
         */
        private var counterA = 1
        private var documentCounterA = 0
        private var documentCounterB = 1

        /**
         * From documentCounterA 0, next is 65, which is odd, so documentCounterB becomes 65 and
         * documentCounterA becomes 92 before the text is returned.
         */
        fun document(): String {
            val next = documentCounterA + 65
            val current = next % 128
            documentCounterB = current
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val after = current + 27
            documentCounterA = after % 128
            // The query declares one required $input variable. Its selections match the nested
            // classes: tag { name users { totalCount } } feeds Tag and Users, and message feeds
            // OnDoesNotExistError.
            return "mutation RemoveTagMutation(\$input: RemoveTagFromUserInput!) { removeTagFromUser(input: \$input) { __typename ... on RemoveTagFromUserSuccess { tag { name users { totalCount } } } ... on DoesNotExistError { message } } }"
        }

        init {
            // Runs once when the companion is initialized, after the property initializers, so
            // counterA is already 1 and counterB becomes 32.
            counterB = (counterA + 31) % 128
        }
    }
}
