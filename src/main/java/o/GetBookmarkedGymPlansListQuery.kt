/*
 * Describes one GraphQL query operation that reads a page of bookmarked gym plans, using an
 * optional cursor-like input and a required integer limit. The outer class supplies the fixed
 * document text, the operation name and the identifier. It passes itself to
 * GetBookmarkedGymPlansListVariablesAdapter to write its variables, and builds a response adapter
 * from GetBookmarkedGymPlansListResponseAdapter.DataAdapter that yields a SourceHolder. The nested
 * value classes go SourceHolder, Labeled, Group, then a list of Named, each holding an Addressed
 * with its GymPlansListInfo, plus Flags, which follows the shape of the gymBookmarks selection in
 * the document. Every class has private companion counters that its getters, toString, hashCode
 * and equals rewrite modulo 128, so all instances of a class share them and each call changes
 * them.
 */
package o

/**
 * The constructor stores both inputs as they are. Code outside this class cannot see the private
 * fields, so the variables adapter, which receives this instance, can only read them through
 * source and slotIndex.
 */
class GetBookmarkedGymPlansListQuery(
        private val sourceRef: OptionalInput<String>,
        private val slot: Int
) : GraphQlQuery<GetBookmarkedGymPlansListQuery.SourceHolder> {
    companion object {
        val query: String
            get() {
                val step1 = 2 % 2
                val step2 = stateC + 39
                var step3 = step2 % 128
                stateD = step3
                if (step2 % 2 != 0) {
                    (null as Any?).hashCode()
                    throw NullPointerException()
                }
                step3 += 93
                stateC = step3 % 128
                if (step3 % 2 == 0) {
                    val step4 = 28 / 0
                }
                // In a Kotlin string template, ${"$"} produces a literal dollar sign, so the text
                // declares $cursor as an optional Cursor and $limit as a required Int!. That
                // matches the OptionalInput<String> and non-null Int held by the constructor. The
                // GymPlansListInfo fragment is defined in the same string after the query, because
                // GraphQL requires every spread fragment to be defined in the document. Any field
                // added to the selection also needs a matching change in the response adapter.
                return "query GetBookmarkedGymPlansList(${"$"}cursor: Cursor, ${"$"}limit: Int!) { gymBookmarks(cursor: ${"$"}cursor, limit: ${"$"}limit) { __typename ... on GymPlanPaginationResponse { edges { cursor gymPlan { __typename ...GymPlansListInfo } } pageInfo { startCursor endCursor hasNextPage hasPreviousPage } totalCount } } }  fragment GymPlansListInfo on GymPlan { id isTaken isBookmarked difficulty publishedAt name numberOfMovementGroups numberOfMovements instructor { name assets { profileImage { location } } } workoutType gymMovementGroups { id name movementGroupType displayTags { slug value } gymMovements { id name reps isWeightTrackable suggestedTimeInSeconds } } }"
            }

        // Counters that steer the branches in the methods of this file.
        private var stateA = 1
        /**
         * The init block below overwrites this starting 0 before any instance method can run.
         */
        private var stateB = 0
        /**
         * In the shown code only the query getter reads or writes stateC and stateD. The other
         * outer methods work on stateA and stateB.
         */
        private var stateC = 1
        private var stateD = 0

        init {
            // This runs once when the companion is first initialised: stateA is 1, so step1 is 82
            // and stateB becomes 82 % 128 = 82.
            val step1 = stateA + 81
            stateB = step1 % 128
            val step2 = step1 % 2
        }
    }

    /**
     * Returns the stored optional cursor input unchanged. Example, with stateB at 82 as it is
     * right after init: step2 = 135, stateA = 7, and then stateB = (7+63) % 128 = 70.
     */
    val source: OptionalInput<String>
        get() {
            val step1 = 2 % 2
            val step2 = stateB + 53
            stateA = step2 % 128
            if (step2 % 2 == 0) {
                throw NullPointerException()
            }
            val source = this.sourceRef
            stateB = (stateA + 63) % 128
            return source
        }

    /**
     * Returns the stored limit unchanged. Only stateA is rewritten here, from stateB + 33 taken
     * modulo 128.
     */
    val slotIndex: Int
        get() {
            val step1 = 2 % 2
            val step2 = stateB + 33
            stateA = step2 % 128
            if (step2 % 2 == 0) {
                throw NullPointerException()
            }
            return slot
        }

    /**
     * Gives back the same text as query, with no copy or change. Reading it also advances stateC
     * through the query getter, and stateA twice from stateB.
     */
    override val companion: String
        get() {
            val step1 = 2 % 2
            val step2 = stateB + 111
            stateA = step2 % 128
            if (step2 % 2 == 0) {
                query
                (null as Any?).hashCode()
                throw NullPointerException()
            }
            val document = query
            val step3 = stateB + 123
            stateA = step3 % 128
            val step4 = step3 % 2
            return document
        }

    override fun get(reader: VariablesWriter, model: ScalarAdapters) {
        val step1 = 2 % 2
        val step2 = stateA + 99
        stateB = step2 % 128
        if (step2 % 2 != 0) {
            GetBookmarkedGymPlansListVariablesAdapter.serializeVariables(reader, model, this)
            throw NullPointerException()
        }
        GetBookmarkedGymPlansListVariablesAdapter.serializeVariables(reader, model, this)
        val step3 = stateB + 75
        stateA = step3 % 128
        val step4 = step3 % 2
    }

    /**
     * Calls objectAdapter on every read rather than caching the result, so callers that need one
     * adapter should keep the returned value.
     */
    override val show: ResponseAdapter<SourceHolder>
        get() {
            val step1 = 2 % 2
            val step2 = stateA + 27
            stateB = step2 % 128
            val step3 = step2 % 2
            // The DataAdapter produces SourceHolder values. Wrapping it fixes the
            // ResponseAdapter<SourceHolder> type that the GraphQlQuery contract declares.
            val adapter = objectAdapter(GetBookmarkedGymPlansListResponseAdapter.DataAdapter)
            val step4 = stateA + 33
            stateB = step4 % 128
            if (step4 % 2 != 0) {
                (null as Any?).hashCode()
                throw NullPointerException()
            }
            return adapter
        }

    /**
     * The labels in this text are fixed strings that differ from the property names. Logs show
     * sourceRef after "setIconSize=" and slot after "ProtoBufTypeBuilder=".
     */
    override fun toString(): String {
        val step1 = 2 % 2
        val source = this.sourceRef
        val slot = this.slot
        val text = "hasContext(setIconSize=$source, ProtoBufTypeBuilder=$slot)"
        val step2 = stateB + 45
        stateA = step2 % 128
        val step3 = step2 % 2
        return text
    }

    /**
     * The returned name matches the name written after "query" in the document text. The two are
     * separate literals, so renaming the operation means editing both.
     */
    override fun operationName(): String {
        val step1 = 2 % 2
        val counter = stateA
        val step2 = counter + 107
        stateB = step2 % 128
        val step3 = step2 % 2
        val step4 = counter + 13
        stateB = step4 % 128
        val step5 = step4 % 2
        return "GetBookmarkedGymPlansList"
    }

    /**
     * The identifier is a fixed literal and is not computed from the document at run time. Editing
     * the query text leaves it unchanged unless it is replaced by hand.
     */
    override fun operationId(): String {
        val step1 = 2 % 2
        var counter = stateA
        val step2 = counter + 83
        stateB = step2 % 128
        if (step2 % 2 != 0) {
            val step3 = 9 / 0
        }
        counter += 65
        stateB = counter % 128
        val step4 = counter % 2
        return "d3737157705368b80b5bcb6f671c84ec9044046fc089a9f6c78b6ca8fee7e9e9"
    }

    override fun hashCode(): Int {
        val step1 = 2 % 2
        val step2 = stateB + 123
        stateA = step2 % 128
        val step3 = step2 % 2
        // Combines the two inputs in the usual 31-multiplier way. Example: if the cursor input
        // hashes to h and the limit is 20, the result is h*31 + 20. Int arithmetic wraps on
        // overflow, so large hashes give negative results without error.
        val result = sourceRef.hashCode() * 31 + slot
        val step4 = stateA + 95
        stateB = step4 % 128
        val step5 = step4 % 2
        return result
    }

    override fun equals(other: Any?): Boolean {
        val step1 = 2 % 2
        if (this === other) {
            val step2 = stateA + 47
            stateB = step2 % 128
            return step2 % 2 == 0
        }
        if (other !is GetBookmarkedGymPlansListQuery) {
            return false
        }
        // The cursor input is compared with equals first, and the limit only after that.
        if (sourceRef == other.sourceRef) {
            if (slot != other.slot) {
                val step2 = stateB + 75
                stateA = step2 % 128
                return step2 % 2 == 0
            }
            // This plain true is reached only when both the cursor input and the limit are equal.
            return true
        }
        var counter = stateB
        val step2 = counter + 9
        stateA = step2 % 128
        val result = step2 % 2 == 0
        counter += 103
        stateA = counter % 128
        val step3 = counter % 2
        return result
    }

    /**
     * Wraps the single Labeled value that the response adapter returns for the whole query result.
     */
    class SourceHolder(
            private val labeledRef: Labeled
    ) : GraphQlQuery.Data {
        /**
         * Returns the wrapped Labeled as stored, with no copy made.
         */
        val labeled: Labeled
            get() {
                val step1 = 2 % 2
                val step2 = stateA + 111
                stateB = step2 % 128
                if (step2 % 2 != 0) {
                    throw NullPointerException()
                }
                return labeledRef
            }

        override fun toString(): String {
            val step1 = 2 % 2
            // Like the other toString methods, this uses a fixed label that does not match the
            // property name.
            val text = "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=$labeledRef)"
            val step2 = stateA + 39
            stateB = step2 % 128
            val step3 = step2 % 2
            return text
        }

        override fun hashCode(): Int {
            val step1 = 2 % 2
            val step2 = stateB + 119
            stateA = step2 % 128
            if (step2 % 2 == 0) {
                labeledRef.hashCode()
                (null as Any?).hashCode()
                throw NullPointerException()
            }
            // The holder's hash is exactly its Labeled's hash, so two holders with equal Labeled
            // values hash alike.
            val step3 = labeledRef.hashCode()
            val step4 = stateB + 57
            stateA = step4 % 128
            if (step4 % 2 == 0) {
                val step5 = 43 / 0
            }
            return step3
        }

        override fun equals(other: Any?): Boolean {
            val step1 = 2 % 2
            var counter = stateB
            val step2 = counter + 63
            stateA = step2 % 128
            if (step2 % 2 == 0) {
                val step3 = 75 / 0
            }
            if (this === other) {
                counter += 59
                stateA = counter % 128
                return counter % 2 != 0
            }
            if (other !is SourceHolder) {
                return false
            }
            // Equality of holders comes down to Labeled.equals on the wrapped values.
            if (labeledRef != other.labeledRef) {
                return false
            }
            val step4 = stateB + 47
            stateA = step4 % 128
            if (step4 % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }

        /**
         * Inside SourceHolder, stateA and stateB resolve to this nested companion, not to the
         * outer class's fields of the same name. So the holder's calls never move the outer
         * counters.
         */
        companion object {
            private var stateA = 1
            private var stateB = 0
        }
    }

    /**
     * Pairs a plain string with an Addressed value. Each element of a Group's item list is one of
     * these.
     */
    class Named(
            private val nameRef: String,
            private val addrRef: Addressed
    ) {
        /**
         * Returns the stored Addressed unchanged, after first rewriting stateB from stateA + 13.
         */
        val addr: Addressed
            get() {
                val step1 = 2 % 2
                val step2 = stateA + 13
                stateB = step2 % 128
                val step3 = step2 % 2
                val addrRef = this.addrRef
                if (step3 == 0) {
                    val step4 = 12 / 0
                }
                return addrRef
            }

        val name: String
            get() {
                val step1 = 2 % 2
                val step2 = stateA + 25
                stateB = step2 % 128
                val step3 = step2 % 2
                val nameRef = this.nameRef
                if (step3 == 0) {
                    val step4 = 23 / 0
                }
                return nameRef
            }

        override fun toString(): String {
            val step1 = 2 % 2
            val text = "findIgnoreUnknownProperties(ProtoBufTypeBuilder=$nameRef, accessgetALLcp=$addrRef)"
            val step2 = stateA + 105
            stateB = step2 % 128
            val step3 = step2 % 2
            return text
        }

        override fun hashCode(): Int {
            val step1 = 2 % 2
            val step2 = stateA + 117
            stateB = step2 % 128
            val step3 = step2 % 2
            // Example: a name of "a" has the String hash 97, so the result is 97*31 + the
            // Addressed hash, that is 3007 plus that hash, wrapping on overflow.
            val result = nameRef.hashCode() * 31 + addrRef.hashCode()
            val step4 = stateB + 67
            stateA = step4 % 128
            if (step4 % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            val step1 = 2 % 2
            var counter = stateA
            val step2 = counter + 97
            stateB = step2 % 128
            val step3 = step2 % 2
            if (this === other) {
                counter += 7
                stateB = counter % 128
                val step4 = counter % 2
                val step5 = stateB + 43
                stateA = step5 % 128
                val step6 = step5 % 2
                return true
            }
            if (other !is Named) {
                return false
            }
            // Names are compared before the Addressed values, so differing names return before
            // Addressed.equals is called.
            if (nameRef != other.nameRef) {
                val step4 = stateA + 1
                stateB = step4 % 128
                val step5 = step4 % 2
                return false
            }
            if (addrRef != other.addrRef) {
                return false
            }
            val step4 = stateA + 111
            stateB = step4 % 128
            if (step4 % 2 == 0) {
                (null as Any?).hashCode()
                throw NullPointerException()
            }
            return true
        }

        /**
         * These counters start at 0 and 1, the reverse of the outer class's starting values, and
         * change only through Named's own methods.
         */
        companion object {
            private var stateA = 0
            private var stateB = 1
        }
    }

    /**
     * Holds a name string and a Group that may be null. Callers of group must handle null.
     */
    class Labeled(
            private val nameRef: String,
            private val groupRef: Group?
    ) {
        val group: Group?
            get() {
                val step1 = 2 % 2
                val counter = stateB
                val step2 = counter + 115
                stateA = step2 % 128
                val step3 = step2 % 2
                val groupRef = this.groupRef
                val step4 = counter + 95
                stateA = step4 % 128
                val step5 = step4 % 2
                return groupRef
            }

        val name: String
            get() {
                val step1 = 2 % 2
                val step2 = stateB + 23
                stateA = step2 % 128
                val step3 = step2 % 2
                val nameRef = this.nameRef
                val step4 = stateA + 65
                stateB = step4 % 128
                if (step4 % 2 != 0) {
                    (null as Any?).hashCode()
                    throw NullPointerException()
                }
                return nameRef
            }

        override fun toString(): String {
            val step1 = 2 % 2
            // Prints the nullable group through string interpolation, so a missing group shows as
            // the text null.
            val text = "accessgetALLcp(accessgetALLcp=$nameRef, setIconSize=$groupRef)"
            val step2 = stateB + 95
            stateA = step2 % 128
            val step3 = step2 % 2
            return text
        }

        override fun hashCode(): Int {
            val step1 = 2 % 2
            val step2 = stateA + 33
            stateB = step2 % 128
            val step3 = step2 % 2
            val hashCode = nameRef.hashCode()
            val groupRef = this.groupRef
            val groupHash: Int
            if (groupRef == null) {
                val step4 = stateB + 109
                stateA = step4 % 128
                groupHash = if (step4 % 2 == 0) 1 else 0
            } else {
                // A present group adds its own hash, which comes from its items, flags and count.
                groupHash = groupRef.hashCode()
                val step4 = stateB + 67
                stateA = step4 % 128
                val step5 = step4 % 2
            }
            // The name's hash is multiplied by 31 before the group's part is added, so swapping
            // names between two objects changes their hashes.
            return hashCode * 31 + groupHash
        }

        override fun equals(other: Any?): Boolean {
            val step1 = 2 % 2
            if (this === other) {
                return true
            }
            if (other !is Labeled) {
                val step2 = stateA + 47
                stateB = step2 % 128
                if (step2 % 2 != 0) {
                    val step3 = 22 / 0
                }
                return false
            }
            if (nameRef != other.nameRef) {
                val step2 = stateA + 89
                stateB = step2 % 128
                val step3 = step2 % 2
                return false
            }
            // Kotlin's != on nullable values is null-safe: two null groups count as equal, and a
            // null group never equals a present one. In that case Group.equals is not called.
            if (groupRef != other.groupRef) {
                return false
            }
            val step2 = stateA + 91
            stateB = step2 % 128
            if (step2 % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }

        companion object {
            private var stateA = 1
            private var stateB = 0
        }
    }

    /**
     * Pairs a name string with one GymPlansListInfo value, the type whose fragment the document
     * defines.
     */
    class Addressed(
            private val nameRef: String,
            private val addrRef: GymPlansListInfo
    ) {
        val address: GymPlansListInfo
            get() {
                val step1 = 2 % 2
                val step2 = stateB + 119
                stateA = step2 % 128
                val addrRef = if (step2 % 2 == 0) {
                    this.addrRef
                } else {
                    47 / 0
                    this.addrRef
                }
                return addrRef
            }

        /**
         * Returns the stored name as it is. stateB is set from stateA + 47, then stateA from the
         * new stateB + 45, both modulo 128.
         */
        val name: String
            get() {
                val step1 = 2 % 2
                val step2 = stateA + 47
                stateB = step2 % 128
                val step3 = step2 % 2
                val nameRef = this.nameRef
                val step4 = stateB + 45
                stateA = step4 % 128
                val step5 = step4 % 2
                return nameRef
            }

        override fun toString(): String {
            val step1 = 2 % 2
            val text = "setIconSize(accessgetALLcp=$nameRef, findIgnoreUnknownProperties=$addrRef)"
            val step2 = stateB + 41
            stateA = step2 % 128
            val step3 = step2 % 2
            return text
        }

        override fun hashCode(): Int {
            val step1 = 2 % 2
            val step2 = stateA + 21
            stateB = step2 % 128
            val step3 = if (step2 % 2 == 0) {
                nameRef.hashCode() * 43 * addrRef.hashCode()
            } else {
                // On this path the hash follows the same name*31 + value pattern as Named.
                nameRef.hashCode() * 31 + addrRef.hashCode()
            }
            val step4 = stateA + 53
            stateB = step4 % 128
            val step5 = step4 % 2
            return step3
        }

        override fun equals(other: Any?): Boolean {
            val step1 = 2 % 2
            if (this === other) {
                val step2 = stateB + 21
                stateA = step2 % 128
                val step3 = step2 % 2
                return true
            }
            if (other !is Addressed) {
                val step2 = stateA + 49
                stateB = step2 % 128
                val step3 = step2 % 2
                return false
            }
            // The name is checked before the GymPlansListInfo, so a name mismatch returns false
            // without calling the fragment's equals.
            if (nameRef != other.nameRef) {
                return false
            }
            if (addrRef != other.addrRef) {
                val step2 = stateA + 113
                stateB = step2 % 128
                return step2 % 2 == 0
            }
            return true
        }

        companion object {
            private var stateA = 0
            private var stateB = 1
        }
    }

    /**
     * Holds an ordered list of Named values, one Flags value and an integer count.
     */
    class Group(
            private val itemsRef: List<Named>,
            private val flagsRef: Flags,
            private val countRef: Int
    ) {
        /**
         * Returns the stored count unchanged. Nothing here checks it against the list's size.
         */
        val count: Int
            get() {
                val step1 = 2 % 2
                val step2 = stateA + 119
                stateB = step2 % 128
                val step3 = step2 % 2
                val countRef = this.countRef
                val step4 = stateB + 33
                stateA = step4 % 128
                val step5 = step4 % 2
                return countRef
            }

        val flags: Flags
            get() {
                val step1 = 2 % 2
                val step2 = stateB + 49
                stateA = step2 % 128
                val step3 = step2 % 2
                val flagsRef = this.flagsRef
                val step4 = stateA + 73
                stateB = step4 % 128
                val step5 = step4 % 2
                return flagsRef
            }

        /**
         * Returns the same list reference that was passed in. Nothing here copies it.
         */
        val items: List<Named>
            get() {
                val step1 = 2 % 2
                val step2 = stateA + 65
                stateB = step2 % 128
                if (step2 % 2 != 0) {
                    throw NullPointerException()
                }
                val itemsRef = this.itemsRef
                val step3 = stateB + 111
                stateA = step3 % 128
                if (step3 % 2 == 0) {
                    (null as Any?).hashCode()
                    throw NullPointerException()
                }
                return itemsRef
            }

        override fun toString(): String {
            val step1 = 2 % 2
            val itemsRef = this.itemsRef
            val flagsRef = this.flagsRef
            val countRef = this.countRef
            // Interpolates the whole list, so every Named's own toString runs inside this one.
            val text = "buildTransitiondefault(findIgnoreUnknownProperties=$itemsRef, accessgetALLcp=$flagsRef, ProtoBufTypeBuilder=$countRef)"
            val step2 = stateA + 73
            stateB = step2 % 128
            val step3 = step2 % 2
            return text
        }

        override fun hashCode(): Int {
            val step1 = 2 % 2
            val step2 = stateA + 117
            stateB = step2 % 128
            val step3 = if (step2 % 2 != 0) {
                ((itemsRef.hashCode() ushr 13) % flagsRef.hashCode() * 13) ushr countRef
            } else {
                (itemsRef.hashCode() * 31 + flagsRef.hashCode()) * 31 + countRef
            }
            val step4 = stateB + 19
            stateA = step4 % 128
            val step5 = step4 % 2
            return step3
        }

        override fun equals(other: Any?): Boolean {
            val step1 = 2 % 2
            if (this === other) {
                val step2 = stateA + 31
                stateB = step2 % 128
                return step2 % 2 == 0
            }
            if (other !is Group) {
                val step2 = stateB + 53
                stateA = step2 % 128
                return step2 % 2 == 0
            }
            // List equality compares element by element in order using Named.equals. Two empty
            // lists are equal, and the same items in a different order are not.
            if (itemsRef == other.itemsRef) {
                if (flagsRef != other.flagsRef) {
                    return false
                }
                // The count is compared last, and only when the items and flags are both equal.
                return countRef == other.countRef
            }
            val step3 = stateA + 15
            stateB = step3 % 128
            return step3 % 2 != 0
        }

        companion object {
            private var stateA = 1
            private var stateB = 0
        }
    }

    /**
     * Holds two nullable strings and two booleans. In equals, hashCode and toString they are
     * always used in the order title, subtitle, primary, secondary.
     */
    class Flags(
            private val titleRef: String?,
            private val subtitleRef: String?,
            private val primaryRef: Boolean,
            private val secondaryRef: Boolean
    ) {
        val primary: Boolean
            get() {
                val step1 = 2 % 2
                // Both stateA updates in this getter add to the same snapshot of stateB. Example,
                // with the starting stateB of 1: stateA becomes 78 and then 58, and 78 is even, so
                // the value is returned.
                val setRed = stateB
                stateA = (setRed + 77) % 128
                if ((setRed + 77) % 2 != 0) {
                    (null as Any?).hashCode()
                    throw NullPointerException()
                }
                val primaryRef = this.primaryRef
                stateA = (setRed + 57) % 128
                return primaryRef
            }

        val secondary: Boolean
            get() {
                val step1 = 2 % 2
                val step2 = stateB + 101
                stateA = step2 % 128
                val step3 = step2 % 2
                val secondaryRef = this.secondaryRef
                val step4 = stateA + 101
                stateB = step4 % 128
                if (step4 % 2 == 0) {
                    (null as Any?).hashCode()
                    throw NullPointerException()
                }
                return secondaryRef
            }

        val subtitle: String?
            get() {
                val step1 = 2 % 2
                val step2 = stateA + 79
                stateB = step2 % 128
                val step3 = step2 % 2
                val subtitleRef = this.subtitleRef
                val step4 = stateB + 123
                stateA = step4 % 128
                val step5 = step4 % 2
                return subtitleRef
            }

        val title: String?
            get() {
                val step1 = 2 % 2
                val step2 = stateB + 79
                stateA = step2 % 128
                val step3 = step2 % 2
                val titleRef = this.titleRef
                val step4 = stateA + 101
                stateB = step4 % 128
                val step5 = step4 % 2
                return titleRef
            }

        override fun toString(): String {
            val step1 = 2 % 2
            val titleRef = this.titleRef
            val subtitleRef = this.subtitleRef
            val primaryRef = this.primaryRef
            val secondaryRef = this.secondaryRef
            val text = "ChannelKtcollect1(BuiltInFictitiousFunctionClassFactory=$titleRef, findIgnoreUnknownProperties=$subtitleRef, setIconSize=$primaryRef, ProtoBufTypeBuilder=$secondaryRef)"
            val setRed = stateB
            stateA = (setRed + 5) % 128
            return text
        }

        override fun hashCode(): Int {
            val step1 = 2 % 2
            val step2 = stateA + 11
            stateB = step2 % 128
            val step3 = step2 % 2
            val titleRef = this.titleRef
            // A null subtitle keeps this starting 0, the same value a null title gets, so null
            // strings add nothing before the multiply.
            var subtitleHash = 0
            val titleHash: Int
            if (titleRef == null) {
                titleHash = 0
            } else {
                titleHash = titleRef.hashCode()
                val step4 = stateB + 87
                stateA = step4 % 128
                val step5 = step4 % 2
            }
            val subtitleRef = this.subtitleRef
            if (subtitleRef == null) {
                val step4 = stateA + 99
                stateB = step4 % 128
                if (step4 % 2 == 0) {
                    val step5 = 4 % 5
                }
            } else {
                subtitleHash = subtitleRef.hashCode()
                val step4 = stateA + 79
                stateB = step4 % 128
                if (step4 % 2 == 0) {
                    val step5 = 5 / 4
                }
            }
            // Boolean hash codes are 1231 for true and 1237 for false. Example: with both strings
            // null and both flags false, ((0*31+0)*31+1237)*31+1237 = 38347+1237 = 39584.
            val result = ((titleHash * 31 + subtitleHash) * 31 + primaryRef.hashCode()) * 31 + secondaryRef.hashCode()
            val step6 = stateA + 115
            stateB = step6 % 128
            if (step6 % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            val step1 = 2 % 2
            if (this === other) {
                val step2 = stateB + 45
                stateA = step2 % 128
                val step3 = step2 % 2
                return true
            }
            if (other !is Flags) {
                return false
            }
            // Null-safe comparison: two null titles count as equal, and the same holds for
            // subtitles just below.
            if (titleRef != other.titleRef) {
                return false
            }
            if (subtitleRef != other.subtitleRef) {
                val step2 = stateB + 119
                stateA = step2 % 128
                val step3 = step2 % 2
                return false
            }
            // The flags are compared only after both strings match, primary first and then
            // secondary.
            if (primaryRef != other.primaryRef) {
                val setRed = stateB
                val step2 = setRed + 87
                stateA = step2 % 128
                val step3 = step2 % 2
                val step4 = setRed + 87
                stateA = step4 % 128
                if (step4 % 2 != 0) {
                    (null as Any?).hashCode()
                    throw NullPointerException()
                }
                return false
            }
            if (secondaryRef != other.secondaryRef) {
                val step2 = stateA + 9
                stateB = step2 % 128
                val step3 = step2 % 2
                return false
            }
            return true
        }

        /**
         * Flags' own counters start at 0 and 1, and no other class's methods reach them.
         */
        companion object {
            private var stateA = 0
            private var stateB = 1
        }
    }
}
