/*
 * Models a GraphQL operation that asks for the pending-invite count in a time window, plus the
 * value classes its reply is read into. The outer class supplies the query text, name and id,
 * writes its two DateTime variables in bind, and returns a finder built from the TransitionHolder
 * adapter to parse the reply. Parsed data nests as TransitionHolder, then Transition, Setting and
 * PendingInvites, where PendingInvites may hold an Id wrapping an Int and a Name wrapping a
 * nullable String. Every class keeps companion integer counters that its methods rewrite on each
 * call, shared by all instances of that class.
 */
package o

import org.joda.time.DateTime

/**
 * Holds the start and end of the requested window; equals and the even-parity hashCode branch are
 * built from just these two values, so two queries over the same window are interchangeable as map
 * keys. The type argument of ErrorPropertyProvider fixes TransitionHolder as the result type of
 * finder().
 */
class PendingInviteCountQuery(private val start: DateTime, private val end: DateTime) :
    ErrorPropertyProvider<PendingInviteCountQuery.TransitionHolder> {

    companion object Query {
        // Rolling counters that drive the parity checks in this class
        private var state = 0
        private var seed = 1
        private var documentState = 0
        private var documentSeed = 1

        /**
         * Runs once, when the companion is first initialised. With state still 0, step is 53, so
         * seed becomes 53 and, because 53 is odd, the throwing branch is not taken.
         */
        init {
            val step = state + 53
            seed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Lives on the companion, so the text can be obtained without an instance. With
         * documentSeed at its initial 1, the first call computes 12 (stored in documentState),
         * then 57 (stored in documentSeed); both parity checks fall on the non-throwing side.
         */
        fun document(): String {
            val zero = 2 % 2
            val entryStep = documentSeed + 11
            var current = entryStep % 128
            documentState = current
            if (entryStep % 2 != 0) {
                throw NullPointerException()
            }
            current += 45
            documentSeed = current % 128
            if (current % 2 == 0) {
                throw NullPointerException()
            }
            // The backslashes stop Kotlin from reading $startTime and $endTime as string
            // templates, so the literal dollar signs reach the server. Both variables are declared
            // as non-null DateTime. Each selection level asks for __typename, which lets the
            // reader tell whether the reply matched the PendingInvites fragment
            // (countOfPendingInvites) or the InviteFriendsError fragment (message).
            return "query PendingInviteCount(\$startTime: DateTime!, \$endTime: DateTime!) { userScheduledItemsList(endTime: \$endTime, startTime: \$startTime) { __typename ... on YourScheduleItemList { pendingInvites { __typename ... on PendingInvites { countOfPendingInvites } ... on InviteFriendsError { message } } } } }"
        }
    }

    override fun query(): String {
        val zero = 2 % 2
        val entryStep = seed + 5
        state = entryStep % 128
        val entryParity = entryStep % 2
        // The returned text comes from the companion, so every instance yields the same document
        // whatever its start and end.
        val document = Query.document()
        val exitStep = state + 23
        seed = exitStep % 128
        val exitParity = exitStep % 2
        return document
    }

    override fun bind(filterDtoGroupJsonAdapter: FilterDtoGroupJsonAdapter, binaryFlag: BinaryFlag) {
        val zero = 2 % 2
        val entryStep = state + 7
        seed = entryStep % 128
        val entryParity = entryStep % 2
        // The variables adapter receives this instance, so it is the path by which start and end
        // become the $startTime and $endTime values; query() supplies the text and bind() supplies
        // the values.
        PendingInviteCountQueryVariablesAdapter.INSTANCE.serialize(filterDtoGroupJsonAdapter, binaryFlag, this)
        val exitStep = state + 63
        seed = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun finder(): DataFinder<TransitionHolder> {
        val zero = 2 % 2
        val entryStep = seed + 117
        state = entryStep % 128
        val entryParity = entryStep % 2
        // The TransitionHolder adapter is wrapped with the arguments false, 1 and null; the
        // resulting finder is what a caller uses to turn a reply into a TransitionHolder.
        val finder = FeatureModuleJsonAdapter.wrap(PendingInviteCountQueryAdapters.TransitionHolderAdapter.INSTANCE, false, 1, null)
        val exitStep = seed + 105
        state = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
        return finder
    }

    override fun toString(): String {
        val zero = 2 % 2
        val time = start
        val end = this.end
        // Builds text of the form getErrorPropertyType(ProtoBufTypeBuilder=<start>,
        // setIconSize=<end>), using each DateTime's own toString; the labels are fixed strings,
        // not the property names.
        val result = "getErrorPropertyType(ProtoBufTypeBuilder=" + time + ", setIconSize=" + end + ")"
        val exitStep = state + 21
        seed = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun operationName(): String {
        val zero = 2 % 2
        val current = state
        val entryStep = current + 93
        seed = entryStep % 128
        val entryParity = entryStep % 2
        val exitStep = current + 85
        seed = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
        // Matches the operation name written after the query keyword in document(), so name and
        // text stay in step.
        return "PendingInviteCount"
    }

    override fun operationId(): String {
        val zero = 2 % 2
        val entryStep = state + 45
        seed = entryStep % 128
        val current = seed
        val entryParity = entryStep % 2
        val exitStep = current + 99
        state = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
        // A fixed string returned for every instance; it does not depend on start, end or the
        // counters.
        return "7966e01ba7e6454ad325e6c9cf63ce9ce0f5bc2f42ea1e9d61b6211307a2c9b8"
    }

    override fun hashCode(): Int {
        val zero = 2 % 2
        val entryStep = seed + 101
        state = entryStep % 128
        val entryParity = entryStep % 2
        val hashCode = start.hashCode()
        // On the branch where entryParity is 0, the result is start.hashCode() * 31 +
        // end.hashCode(), built from the same two fields that equals compares.
        return if (entryParity != 0) (hashCode shl 72) shr end.hashCode() else hashCode * 31 + end.hashCode()
    }

    fun getStartTime(): DateTime {
        val zero = 2 % 2
        val entryStep = seed + 45
        state = entryStep % 128
        if (entryStep % 2 != 0) {
            throw NullPointerException()
        }
        return start
    }

    fun getEndTime(): DateTime {
        val zero = 2 % 2
        val current = state
        val entryStep = current + 79
        seed = entryStep % 128
        val entryParity = entryStep % 2
        val end = this.end
        val exitStep = current + 5
        seed = exitStep % 128
        val exitParity = exitStep % 2
        return end
    }

    /**
     * The identity check comes first, then the type check, then the field comparison. Kotlin == on
     * the DateTime fields calls DateTime.equals, so separately built queries over the same window
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        if (this === other) {
            val step = seed + 65
            state = step % 128
            val parity = step % 2
            return true
        }
        if (other !is PendingInviteCountQuery) {
            val entryStep = seed + 11
            state = entryStep % 128
            val current = state
            val entryParity = entryStep % 2
            val exitStep = current + 85
            seed = exitStep % 128
            val exitParity = exitStep % 2
            return false
        }
        val type = other
        // start is compared first; when it differs, control drops to the final return false
        // without touching the counters, and end is never read.
        if (start == type.start) {
            if (end != type.end) {
                return false
            }
            val step = seed + 25
            state = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        return false
    }

    /**
     * Root of a parsed reply; it wraps a single non-null Transition. equals and hashCode delegate
     * to that Transition, so two holders parsed from identical replies compare equal and hash
     * alike.
     */
    class TransitionHolder(private val transition: Transition) : ErrorPropertyProvider.Holder {
        companion object {
            private var state = 0
            private var seed = 1
        }

        override fun toString(): String {
            val zero = 2 % 2
            // Produces BuiltInFictitiousFunctionClassFactory(accessgetALLcp=<transition>), which
            // in turn embeds Transition.toString and so the whole nested tree.
            val result = "BuiltInFictitiousFunctionClassFactory(accessgetALLcp=" + transition + ")"
            val step = seed + 61
            state = step % 128
            if (step % 2 != 0) {
                val fault = 19 / 0
            }
            return result
        }

        override fun hashCode(): Int {
            val zero = 2 % 2
            val entryStep = seed + 47
            state = entryStep % 128
            val entryParity = entryStep % 2
            // Returned unchanged, so a holder hashes exactly like its Transition.
            val hashCode = transition.hashCode()
            val exitStep = state + 47
            seed = exitStep % 128
            val exitParity = exitStep % 2
            return hashCode
        }

        fun getTransition(): Transition {
            val zero = 2 % 2
            val entryStep = seed + 113
            var current = entryStep % 128
            state = current
            val result: Transition
            if (entryStep % 2 != 0) {
                result = transition
                val fault = 88 / 0
            } else {
                result = transition
            }
            current += 89
            seed = current % 128
            if (current % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            val entryStep = seed + 89
            var current = entryStep % 128
            state = current
            if (entryStep % 2 != 0) {
                throw NullPointerException()
            }
            if (this === other) {
                return true
            }
            if (other is TransitionHolder) {
                val holder = other
                // Kotlin == calls Transition.equals, which compares typename and then the nested
                // Setting, so equality here is deep across the whole tree.
                if (transition != holder.transition) {
                    return false
                }
                return true
            }
            current += 105
            seed = current % 128
            val parity = current % 2
            return false
        }
    }

    /**
     * Wraps a single String that may be null; null is handled explicitly in hashCode and by
     * Kotlin's null-safe == in equals.
     */
    class Name(private val message: String?) {
        companion object {
            private var state = 0
            private var seed = 1
        }

        override fun toString(): String {
            val zero = 2 % 2
            val result = "ProtoBufTypeBuilder(findIgnoreUnknownProperties=" + message + ")"
            val step = state + 23
            seed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun hashCode(): Int {
            val zero = 2 % 2
            var current = state
            val entryStep = current + 21
            seed = entryStep % 128
            if (entryStep % 2 == 0) {
                throw NullPointerException()
            }
            val text = message
            val hash: Int
            // A null message hashes to 0 and any other message uses String.hashCode, so Name(null)
            // always hashes to 0 and two Names with the same text hash alike.
            if (text == null) {
                current += 93
                seed = current % 128
                val parity = current % 2
                hash = 0
            } else {
                hash = text.hashCode()
            }
            val exitStep = seed + 101
            state = exitStep % 128
            val exitParity = exitStep % 2
            return hash
        }

        fun getMessage(): String? {
            val zero = 2 % 2
            val current = seed
            val entryStep = current + 107
            state = entryStep % 128
            val entryParity = entryStep % 2
            val text = message
            val exitStep = current + 43
            state = exitStep % 128
            if (exitStep % 2 != 0) {
                val fault = 12 / 0
            }
            return text
        }

        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            if (this === other) {
                val step = seed + 115
                state = step % 128
                val parity = step % 2
                return true
            }
            if (other !is Name) {
                val step = state + 75
                seed = step % 128
                val parity = step % 2
                return false
            }
            val name = other
            // Kotlin == is null-safe: two null messages count as equal, and null against text
            // counts as unequal without a NullPointerException.
            if (message != name.message) {
                return false
            }
            return true
        }
    }

    /**
     * Wraps a single non-null Int; the value is its own hash, so Id(3).hashCode() is 3.
     */
    class Id(private val count: Int) {
        companion object {
            private var state = 0
            private var seed = 1
        }

        override fun toString(): String {
            val zero = 2 % 2
            val result = "accessgetALLcp(accessgetALLcp=" + count + ")"
            val step = state + 19
            seed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun hashCode(): Int {
            val zero = 2 % 2
            val current = state
            val entryStep = current + 101
            seed = entryStep % 128
            val entryParity = entryStep % 2
            // The Int is returned as the hash directly, with no mixing.
            val value = count
            val exitStep = current + 9
            seed = exitStep % 128
            val exitParity = exitStep % 2
            return value
        }

        fun getCount(): Int {
            val zero = 2 % 2
            val entryStep = seed + 105
            state = entryStep % 128
            val current = state
            val entryParity = entryStep % 2
            val value = count
            val exitStep = current + 119
            seed = exitStep % 128
            if (exitStep % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            if (this === other) {
                return true
            }
            if (other !is Id) {
                val step = state + 95
                seed = step % 128
                val parity = step % 2
                return false
            }
            val id = other
            if (count != id.count) {
                val step = state + 119
                seed = step % 128
                return step % 2 == 0
            }
            return true
        }
    }

    /**
     * Wraps a non-null PendingInvites; hashCode and equals both delegate to it, so a Setting is
     * equal to another exactly when their PendingInvites are.
     */
    class Setting(private val pendingInvites: PendingInvites) {
        companion object {
            private var state = 0
            private var seed = 1
        }

        override fun toString(): String {
            val zero = 2 % 2
            val result = "setIconSize(ProtoBufTypeBuilder=" + pendingInvites + ")"
            val step = state + 13
            seed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun hashCode(): Int {
            val zero = 2 % 2
            val entryStep = state + 91
            seed = entryStep % 128
            val entryParity = entryStep % 2
            val hashCode = pendingInvites.hashCode()
            val exitStep = seed + 103
            state = exitStep % 128
            val exitParity = exitStep % 2
            return hashCode
        }

        fun getPendingInvites(): PendingInvites {
            val zero = 2 % 2
            val entryStep = state + 99
            seed = entryStep % 128
            val current = seed
            val entryParity = entryStep % 2
            val invites = pendingInvites
            val exitStep = current + 45
            state = exitStep % 128
            val exitParity = exitStep % 2
            return invites
        }

        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            if (this === other) {
                val step = state + 49
                seed = step % 128
                val parity = step % 2
                return true
            }
            if (other !is Setting) {
                return false
            }
            val setting = other
            if (pendingInvites == setting.pendingInvites) {
                val step = state + 105
                seed = step % 128
                val parity = step % 2
                return true
            }
            val step = seed + 103
            state = step % 128
            val parity = step % 2
            return false
        }
    }

    /**
     * typename is required while id and name may each be null. hashCode treats a null part as 0
     * and equals compares all three parts, so both agree on which values are the same.
     */
    class PendingInvites(private val typename: String, private val id: Id?, private val name: Name?) {
        companion object {
            private var state = 0
            private var seed = 1
        }

        override fun toString(): String {
            val zero = 2 % 2
            val typename = this.typename
            val id = this.id
            val name = this.name
            val result = "ChannelKtcollect1(setIconSize=" + typename + ", accessgetALLcp=" + id +
                ", BuiltInFictitiousFunctionClassFactory=" + name + ")"
            val step = state + 103
            seed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun hashCode(): Int {
            val zero = 2 % 2
            val entryStep = state + 111
            seed = entryStep % 128
            val entryParity = entryStep % 2
            val hashCode = typename.hashCode()
            val id = this.id
            val fallback = 0
            val idHash: Int
            // A null id contributes 0 to the combined hash.
            if (id == null) {
                val step = seed + 37
                state = step % 128
                val parity = step % 2
                idHash = 0
            } else {
                idHash = id.hashCode()
            }
            val name = this.name
            // Combines the parts as (typename * 31 + idHash) * 31 + nameHash. For example, with id
            // and name both null the result is typename.hashCode() * 961.
            return (hashCode * 31 + idHash) * 31 + (if (name != null) name.hashCode() else fallback)
        }

        fun getTypename(): String {
            val zero = 2 % 2
            val current = state
            val entryStep = current + 103
            seed = entryStep % 128
            val entryParity = entryStep % 2
            val text = typename
            val exitStep = current + 85
            seed = exitStep % 128
            val exitParity = exitStep % 2
            return text
        }

        fun getId(): Id? {
            val zero = 2 % 2
            val current = seed
            val entryStep = current + 33
            state = entryStep % 128
            val entryParity = entryStep % 2
            val id = this.id
            val exitStep = current + 121
            state = exitStep % 128
            val exitParity = exitStep % 2
            return id
        }

        fun getName(): Name? {
            val zero = 2 % 2
            val entryStep = seed + 61
            state = entryStep % 128
            val current = state
            val entryParity = entryStep % 2
            val name = this.name
            val exitStep = current + 123
            seed = exitStep % 128
            if (exitStep % 2 == 0) {
                throw NullPointerException()
            }
            return name
        }

        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            var current = state
            val entryStep = current + 111
            seed = entryStep % 128
            val entryParity = entryStep % 2
            val matched = true
            if (this === other) {
                current += 125
                seed = current % 128
                val parity = current % 2
                return true
            }
            if (other !is PendingInvites) {
                current += 99
                seed = current % 128
                return if (current % 2 != 0) false else matched
            }
            val invites = other
            // Parts are compared in a fixed order, typename, then id, then name, and the method
            // returns false at the first mismatch, so later parts are not examined.
            if (typename != invites.typename) {
                val step = state + 47
                seed = step % 128
                val parity = step % 2
                return false
            }
            // Kotlin == on the nullable Id and Name fields is null-safe and otherwise calls their
            // equals, so a null part matches only another null part.
            if (id != invites.id) {
                return false
            }
            if (name != invites.name) {
                return false
            }
            return true
        }
    }

    /**
     * Pairs a required typename with an optional Setting. The hash is typename.hashCode() * 31
     * plus the Setting's hash, or plus 0 when the Setting is null.
     */
    class Transition(private val typename: String, private val setting: Setting?) {
        companion object {
            private var state = 0
            private var seed = 1
        }

        override fun toString(): String {
            val zero = 2 % 2
            // Produces buildTransitiondefault(ProtoBufTypeBuilder=<typename>,
            // setIconSize=<setting>); a null setting prints as the word null.
            val result = "buildTransitiondefault(ProtoBufTypeBuilder=" + typename + ", setIconSize=" + setting +
                ")"
            val step = seed + 5
            state = step % 128
            val parity = step % 2
            return result
        }

        override fun hashCode(): Int {
            val zero = 2 % 2
            val entryStep = state + 69
            seed = entryStep % 128
            val entryParity = entryStep % 2
            var settingHash = 0
            val hashCode: Int
            val setting: Setting?
            if (entryParity == 0) {
                hashCode = typename.hashCode()
                setting = this.setting
                val fault = 22 / 0
                if (setting == null) {
                    return hashCode * 31 + settingHash
                }
            } else {
                hashCode = typename.hashCode()
                setting = this.setting
                // With no Setting, the hash is just typename.hashCode() * 31, since settingHash is
                // still 0 at this point.
                if (setting == null) {
                    return hashCode * 31 + settingHash
                }
            }
            // This line is reached only when setting is non-null, because both branches above
            // return early on null; smart casting then allows the direct hashCode call.
            settingHash = setting.hashCode()
            val exitStep = seed + 85
            state = exitStep % 128
            if (exitStep % 2 != 0) {
                val filler = 3 % 5
            }
            return hashCode * 31 + settingHash
        }

        fun getTypename(): String {
            val zero = 2 % 2
            val current = state
            val entryStep = current + 23
            seed = entryStep % 128
            val entryParity = entryStep % 2
            val text = typename
            val exitStep = current + 13
            seed = exitStep % 128
            if (exitStep % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Returns the optional Setting as stored, so callers must handle null, which stands for a
         * Transition carrying only a typename.
         */
        fun getSetting(): Setting? {
            val zero = 2 % 2
            var current = state
            val entryStep = current + 61
            seed = entryStep % 128
            val result: Setting?
            if (entryStep % 2 == 0) {
                result = setting
                val fault = 93 / 0
            } else {
                result = setting
            }
            current += 21
            seed = current % 128
            val parity = current % 2
            return result
        }

        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            val entryStep = seed + 21
            var current = entryStep % 128
            state = current
            if (entryStep % 2 != 0) {
                throw NullPointerException()
            }
            if (this === other) {
                return true
            }
            if (other !is Transition) {
                current += 121
                seed = current % 128
                val parity = current % 2
                return false
            }
            val transition = other
            // typename is compared before setting, so the nested Setting comparison runs only when
            // the type names already match.
            if (typename != transition.typename) {
                val step = seed + 41
                state = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            // Kotlin == on the nullable Setting is null-safe and otherwise calls Setting.equals,
            // which goes on to compare the nested PendingInvites.
            if (setting != transition.setting) {
                return false
            }
            val exitStep = state + 51
            seed = exitStep % 128
            val exitParity = exitStep % 2
            return true
        }
    }
}
