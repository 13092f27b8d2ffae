/*
 * Describes a GraphQL mutation that cancels an invite by its ID, together with the response model
 * it is read into. The mutation supplies its operation name and a fixed identifier. It takes its
 * query text from the companion's mutationText, writes its variables through VariablesSerializer
 * and reads responses with an adapter built from AdapterHolder.DataAdapter. The response nests as
 * Data holding a CancelInvite, which holds a __typename and an optional AsInviteFriendsError with
 * a nullable message. Each of the four classes keeps its own companion pair of seed and state
 * counters, shared by all of its instances, and most methods advance them modulo 128 and branch on
 * the parity of the result.
 */
package o

import com.apollographql.apollo3.api.Adapter

class CancelInviteMutation(
    private val _inviteId: String
) : GraphQlMutation<CancelInviteMutation.Data> {
    companion object {
        /**
         * Advances textSeed and textState, then returns the operation text, which selects
         * __typename and, for an InviteFriendsError result, its message. From the starting values,
         * textSeed 1 gives i1 114 and textState 114, then i4 137 and textSeed 9; 137 is odd, so
         * the text is returned.
         */
        fun mutationText(): String {
            val i = 2 % 2
            val i1 = textSeed + 113
            textState = i1 % 128
            val i2 = textState
            val i3 = i1 % 2
            val i4 = i2 + 23
            textSeed = i4 % 128
            if (i4 % 2 == 0) {
                val i5 = 61 / 0
            }
            return "mutation CancelInvite(\$inviteId: ID!) { cancelInvite(inviteId: \$inviteId) { __typename ... on InviteFriendsError { message } } }"
        }

        // Static counters that pick which branch each call takes.
        private var seed: Int = 0

        private var state: Int = 1

        // Counters used only by mutationText().
        private var textSeed: Int = 1

        private var textState: Int = 0

        /**
         * Runs once when the companion is initialized: seed 0 plus 11 sets state to 11, replacing
         * its declared 1.
         */
        init {
            val i = seed + 11
            state = i % 128
            val i1 = i % 2
        }
    }

    /**
     * Both counter steps start from the seed read on entry, so the second write to state replaces
     * the first. With seed 0, state becomes 85 and then 75, and 75 is odd, so the stored ID is
     * returned.
     */
    val inviteId: String
        get() {
            val i = 2 % 2
            val i1 = seed
            val i2 = i1 + 85
            state = i2 % 128
            val i3 = i2 % 2
            val s = _inviteId
            val i4 = i1 + 75
            state = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

    /**
     * Returns a fixed identifier string for this operation. Both seed writes are based on the
     * state read on entry: with state 11, seed becomes 58 and then 78, and 78 is even, so the
     * constant is returned.
     */
    override fun id(): String {
        val i = 2 % 2
        val state1 = state
        val i1 = state1 + 47
        seed = i1 % 128
        val i2 = i1 % 2
        val i3 = state1 + 67
        seed = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return "8103df84713dd6bb6cfe68ea146a377a682711bd030e00f46fdca6525b89c868"
    }

    /**
     * Unlike id(), the second seed write adds 105 to the state read on entry, not to the first
     * result. With state 11, i1 is 44 and even, then state1 becomes 116, seed becomes 116, and the
     * name is returned.
     */
    override fun name(): String {
        val i = 2 % 2
        var state1 = state
        val i1 = state1 + 33
        seed = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        state1 += 105
        seed = state1 % 128
        val i2 = state1 % 2
        return "CancelInvite"
    }

    /**
     * Delegates to mutationText, so each call advances textSeed and textState in addition to this
     * method's own seed and state steps.
     */
    override fun document(): String {
        val i = 2 % 2
        val i1 = seed + 91
        state = i1 % 128
        if (i1 % 2 == 0) {
            mutationText()
            throw NullPointerException()
        }
        val s = mutationText()
        val i2 = state + 23
        seed = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 33 / 0
        }
        return s
    }

    /**
     * Passes the writer, the scalar adapters and this mutation unchanged to
     * VariablesSerializer.serialize. Nothing is written here directly.
     */
    override fun serializeVariables(responseWriter: ResponseWriter, scalarAdapters: ScalarAdapters) {
        val i = 2 % 2
        val i1 = seed + 109
        state = i1 % 128
        if (i1 % 2 == 0) {
            VariablesSerializer.serialize(responseWriter, scalarAdapters, this)
            throw NullPointerException()
        }
        VariablesSerializer.serialize(responseWriter, scalarAdapters, this)
    }

    /**
     * Builds the response adapter from AdapterHolder.DataAdapter. The parity of state + 119
     * decides whether FeatureModuleJsonAdapter.adapt also receives true. With state 11, i1 is 130
     * and seed becomes 2; 130 is even, so the call without the flag is used.
     */
    override fun adapter(): Adapter<Data> {
        val i = 2 % 2
        val i1 = state + 119
        seed = i1 % 128
        return if (i1 % 2 != 0) {
            FeatureModuleJsonAdapter.adapt(AdapterHolder.DataAdapter, true) as Adapter<Data>
        } else {
            FeatureModuleJsonAdapter.adapt(AdapterHolder.DataAdapter) as Adapter<Data>
        }
    }

    /**
     * Embeds the raw _inviteId in the returned text. The counter step afterwards does not change
     * the string.
     */
    override fun toString(): String {
        val i = 2 % 2
        val s = "getCookieJarokhttp(accessgetALLcp=" + this._inviteId + ")"
        val i1 = seed + 21
        state = i1 % 128
        val i2 = i1 % 2
        return s
    }

    /**
     * The hash is only the invite ID's string hash, so two mutations with equal IDs hash alike,
     * which matches equals.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = seed + 43
        state = i1 % 128
        if (i1 % 2 == 0) {
            this._inviteId.hashCode()
            throw NullPointerException()
        }
        val hashCode = this._inviteId.hashCode()
        val i2 = seed + 59
        state = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 97 / 0
        }
        return hashCode
    }

    /**
     * Returns true for the same instance or for another CancelInviteMutation whose _inviteId is
     * equal under Kotlin string ==. No other field takes part.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        var seed1 = seed
        val i2 = seed1 + 105
        state = i2 % 128
        val i3 = i2 % 2
        if (this === other) {
            return true
        }
        if (other !is CancelInviteMutation) {
            val i4 = seed1 + 123
            state = i4 % 128
            val i5 = i4 % 2
            seed1 += 121
            state = seed1 % 128
            if (seed1 % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (this._inviteId != other._inviteId) {
            val i4 = state + 37
            seed = i4 % 128
            val i5 = i4 % 2
            return false
        }
        return true
    }

    /**
     * Top-level response payload for the cancelInvite field. Its equals and hashCode rely on
     * _cancelInvite alone.
     */
    class Data (
        private val _cancelInvite: CancelInvite
    ) : GraphQlMutation.Data {
        /**
         * These counters are separate from the outer mutation's seed and state, even though they
         * have the same names.
         */
        companion object {
            private var state: Int = 0

            private var seed: Int = 1
        }

        override fun toString(): String {
            val i = 2 % 2
            val s = "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=" + this._cancelInvite + ")"
            val i1 = seed + 47
            state = i1 % 128
            val i2 = i1 % 2
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = state + 41
            seed = i1 % 128
            val i2 = i1 % 2
            val hashCode = this._cancelInvite.hashCode()
            val i3 = seed + 125
            state = i3 % 128
            val i4 = i3 % 2
            return hashCode
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            var seed1 = seed
            val i1 = seed1 + 13
            state = i1 % 128
            val i2 = i1 % 2
            if (this === other) {
                seed1 += 107
                state = seed1 % 128
                if (seed1 % 2 != 0) {
                    throw NullPointerException()
                }
                return true
            }
            if (other !is Data) {
                return false
            }
            if (this._cancelInvite != other._cancelInvite) {
                return false
            }
            return true
        }

        /**
         * Both branches read the same stored field, and both counter writes are based on the seed
         * read on entry. With seed 1, state becomes 122 and then 64, and the even 64 lets the
         * value be returned.
         */
        val cancelInvite: CancelInvite
            get() {
                val i = 2 % 2
                var seed1 = seed
                val i1 = seed1 + 121
                state = i1 % 128
                val result: CancelInvite
                if (i1 % 2 != 0) {
                    result = this._cancelInvite
                    val i2 = 30 / 0
                } else {
                    result = this._cancelInvite
                }
                seed1 += 63
                state = seed1 % 128
                if (seed1 % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }

    }

    /**
     * Fragment for a cancelInvite result of type InviteFriendsError. It holds that error's
     * message, which may be null.
     */
    class AsInviteFriendsError (
        private val _message: String?
    ) {
        override fun toString(): String {
            val i = 2 % 2
            val s = "setIconSize(accessgetALLcp=" + this._message + ")"
            val i1 = seed + 41
            state = i1 % 128
            val i2 = i1 % 2
            return s
        }

        /**
         * A null message hashes to 0, and any other message hashes to its string hash.
         */
        override fun hashCode(): Int {
            val i = 2 % 2
            val message: String? = this._message
            val hashCode: Int
            if (message == null) {
                val i2 = seed + 1
                state = i2 % 128
                val i3 = i2 % 2
                hashCode = 0
            } else {
                hashCode = message.hashCode()
            }
            val i4 = state + 13
            seed = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return hashCode
        }

        companion object {
            private var seed: Int = 1

            private var state: Int = 0

        }

        /**
         * After the identity check, two instances are equal when their messages are equal. Two
         * null messages also count as equal, because Kotlin == handles null.
         */
        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            val i1 = seed + 57
            var i2 = i1 % 128
            state = i2
            if (i1 % 2 != 0) {
                val i3 = 75 / 0
                if (this === other) {
                    return true
                }
            } else if (this === other) {
                return true
            }
            if (other is AsInviteFriendsError) {
                return this._message == other._message
            }
            i2 += 39
            seed = i2 % 128
            val i3 = i2 % 2
            return false
        }

        /**
         * With seed 1, state becomes 38 and then seed becomes 39; 39 is odd, so the stored message
         * is returned.
         */
        val message: String?
            get() {
                val i = 2 % 2
                val i1 = seed + 37
                state = i1 % 128
                val i2 = state
                val i3 = i1 % 2
                val s = this._message
                val i4 = i2 + 1
                seed = i4 % 128
                if (i4 % 2 == 0) {
                    throw NullPointerException()
                }
                return s
            }

    }

    /**
     * Result object of the cancelInvite field: the concrete __typename plus the InviteFriendsError
     * fragment slot, which may be null.
     */
    class CancelInvite(
        private val _typename: String,
        private val _asInviteFriendsError: AsInviteFriendsError?
    ) {
        companion object {
            private var seed: Int = 1

            private var state: Int = 0
        }

        override fun toString(): String {
            val i = 2 % 2
            val s = "ProtoBufTypeBuilder(setIconSize=" + this._typename + ", accessgetALLcp=" + this._asInviteFriendsError + ")"
            val i1 = seed + 63
            state = i1 % 128
            val i2 = i1 % 2
            return s
        }

        val asInviteFriendsError: AsInviteFriendsError?
            get() {
                val i = 2 % 2
                val state1 = state
                val i1 = state1 + 101
                seed = i1 % 128
                val i2 = i1 % 2
                val error = this._asInviteFriendsError
                val i3 = state1 + 43
                seed = i3 % 128
                val i4 = i3 % 2
                return error
            }

        /**
         * Combines the two field hashes as typenameHash * 31 + fragmentHash, where a null fragment
         * counts as 0. For example, a typename hash of 2 with no fragment gives 62.
         */
        override fun hashCode(): Int {
            val i = 2 % 2
            val hashCode: Int = this._typename.hashCode()
            val error: AsInviteFriendsError? = this._asInviteFriendsError
            val i1: Int
            if (error == null) {
                val i2 = state + 7
                seed = i2 % 128
                val i3 = i2 % 2
                i1 = 0
            } else {
                i1 = error.hashCode()
                val i2 = state + 63
                seed = i2 % 128
                val i3 = i2 % 2
            }
            return hashCode * 31 + i1
        }

        /**
         * Both writes to state are based on the seed read on entry, so with seed 1, state ends at
         * 82 rather than reflecting the first step.
         */
        val __typename: String
            get() {
                val i = 2 % 2
                val seed1 = seed
                val i1 = seed1 + 77
                state = i1 % 128
                val i2 = i1 % 2
                val s = this._typename
                val i3 = seed1 + 81
                state = i3 % 128
                val i4 = i3 % 2
                return s
            }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            if (this === other) {
                val i1 = seed + 55
                state = i1 % 128
                return i1 % 2 == 0
            }
            if (other !is CancelInvite) {
                val i1 = seed + 13
                state = i1 % 128
                return if (i1 % 2 == 0) false else true
            }
            // Compares the typename first and then the fragment. The fragment comparison uses
            // AsInviteFriendsError.equals, and two null fragments compare equal.
            if (this._typename != other._typename) {
                return false
            }
            if (this._asInviteFriendsError != other._asInviteFriendsError) {
                val i1 = state + 125
                seed = i1 % 128
                val i2 = i1 % 2
                return false
            }
            return true
        }

    }

}
