/*
 * Defines a GraphQL mutation operation that responds to an invite. It holds three input values and
 * supplies the fixed query document, the operation name and an identifier. It passes variable
 * writing to RespondToInviteVariablesAdapter and gets its response adapter from
 * RespondToInviteResponseAdapter.Data. The nested InviteVariables, Filter, InvitedUser, Tag and
 * DoubleHolder are read-only value holders that form the parsed result, each with field-wise
 * equals and hashCode and a labelled toString. The outer class and each nested class keep their
 * own pair of companion counters, shared by all instances of that class, which many of its methods
 * update modulo 128.
 */
package o

/**
 * Holds the three inputs as private read-only values. The query declares $inviteId: ID!, $status:
 * InvitedUserStatus! and $username: String. The type of reader matches $status, and the String
 * type inside source matches the nullable $username. The values are written into a request by
 * write.
 */
class RespondToInviteMutation(

    private val name: String,

    private val reader: InvitedUserStatus,

    private val source: OptionalInput<String>

) : Operation<RespondToInviteMutation.InviteVariables> {

    /**
     * Root of the parsed result: it is the type argument given to Operation and the type produced
     * by the adapter from variablesFinder. It wraps a single Filter, and equality and hashing
     * depend only on that filter, so two instances with equal filters are equal.
     */
    class InviteVariables(private val filter: Filter) : Operation.Variables {

        /**
         * Prints the filter's own toString inside the
         * BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=...) label. The labels
         * do not match the property names, so search log output by these strings.
         */
        override fun toString(): String {
            val i = 2 % 2
            val s = "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=" + filter + ")"
            val i1 = counterA + 43
            counterB = i1 % 128
            if (i1 % 2 == 0) {
                throw null!!
            }
            return s
        }

        /**
         * Returns filter.hashCode() unchanged, with no extra mixing, which stays consistent with
         * equals because equals compares only filter.
         */
        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = counterA + 95
            counterB = i1 % 128
            val hashCode: Int
            if (i1 % 2 == 0) {
                hashCode = filter.hashCode()
                val i2 = 11 / 0
            } else {
                hashCode = filter.hashCode()
            }
            val i2 = counterB + 65
            counterA = i2 % 128
            val i3 = i2 % 2
            return hashCode
        }

        /**
         * Plain accessor for the wrapped filter; it returns the same reference that is held.
         */
        fun filterValue(): Filter {
            val i = 2 % 2
            val i1 = counterA + 75
            var i2 = i1 % 128
            counterB = i2
            if (i1 % 2 == 0) {
                throw null!!
            }
            val filterVar = filter
            i2 += 61
            counterA = i2 % 128
            val i3 = i2 % 2
            return filterVar
        }

        /**
         * Checks the same reference, then the type, then filter equality through Filter.equals.
         * The class is final by default in Kotlin, so the is-check cannot be made asymmetric by a
         * subclass.
         */
        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            if (this === other) {
                return true
            }
            if (other !is InviteVariables) {
                return false
            }
            if (filter != other.filter) {
                val i1 = counterA + 67
                counterB = i1 % 128
                val i2 = i1 % 2
                return false
            }
            val i1 = counterB + 25
            counterA = i1 % 128
            if (i1 % 2 != 0) {
                throw null!!
            }
            return true
        }

        companion object {

            /**
             * Because every companion object holds its own pair, this pair is separate from the
             * same-named counters in the other classes. Every update takes the value modulo 128 of
             * a non-negative sum, so the values stay within 0 to 127.
             */
            private var counterA = 0

            private var counterB = 1
        }
    }

    /**
     * Holds one non-null text and three nullable parts. hashCode, equals and toString each handle
     * a null part explicitly.
     */
    class Filter(
        private val text: String,
        private val invited: InvitedUser?,
        private val weight: DoubleHolder?,
        private val tag: Tag?
    ) {

        /**
         * Prints the fields in declaration order after the labels ProtoBufTypeBuilder,
         * findIgnoreUnknownProperties, setIconSize and accessgetALLcp. A null part prints as the
         * word null through string concatenation.
         */
        override fun toString(): String {
            val i = 2 % 2
            val text1 = text
            val invited1 = invited
            val weight1 = weight
            val tag1 = tag
            val s = "getCertificatePinner(ProtoBufTypeBuilder=" + text1 + ", findIgnoreUnknownProperties=" + invited1 + ", setIconSize=" + weight1 + ", accessgetALLcp=" + tag1 + ")"
            val i1 = counterA + 45
            counterB = i1 % 128
            if (i1 % 2 == 0) {
                val i2 = 82 / 0
            }
            return s
        }

        /**
         * Combines the four fields in declaration order with the multiply-by-31 scheme, using 0
         * for a null part. For example, with invited, weight and tag all null, the result is
         * ((h*31+0)*31+0)*31+0, which is text.hashCode() times 29791. Int arithmetic wraps on
         * overflow, as usual for hash codes.
         */
        override fun hashCode(): Int {
            val i = 2 % 2
            val hashCode = text.hashCode()
            val invitedObj = invited
            val hashCode1 = if (invitedObj == null) 0 else invitedObj.hashCode()
            val weightObj = weight
            val hashCode2: Int
            if (weightObj == null) {
                val i1 = counterA + 7
                counterB = i1 % 128
                val i2 = i1 % 2
                hashCode2 = 0
            } else {
                hashCode2 = weightObj.hashCode()
            }
            val tagObj = tag
            val result = ((hashCode * 31 + hashCode1) * 31 + hashCode2) * 31 + (if (tagObj != null) tagObj.hashCode() else 0)
            val i1 = counterA + 41
            counterB = i1 % 128
            if (i1 % 2 == 0) {
                throw null!!
            }
            return result
        }

        /**
         * Returns text as stored; the counter arithmetic around it does not change the result.
         */
        fun idValue(): String {
            val i = 2 % 2
            val i1 = counterB + 59
            val i2 = i1 % 128
            counterA = i2
            val i3 = i1 % 2
            val text1 = text
            val i4 = i2 + 109
            counterB = i4 % 128
            val i5 = i4 % 2
            return text1
        }

        /**
         * Returns the nullable weight part as held, so callers must handle null.
         */
        fun weightHolder(): DoubleHolder? {
            val i = 2 % 2
            val counter = counterA
            val i1 = counter + 107
            counterB = i1 % 128
            val i2 = i1 % 2
            val weight1 = weight
            val i3 = counter + 73
            counterB = i3 % 128
            if (i3 % 2 == 0) {
                throw null!!
            }
            return weight1
        }

        /**
         * Returns the nullable tag. A non-null Tag can itself hold null text, so callers have two
         * levels of absence to check.
         */
        fun tagValue(): Tag? {
            val i = 2 % 2
            val counter = counterB
            val i1 = counter + 63
            counterA = i1 % 128
            val i2 = i1 % 2
            val tag1 = tag
            val i3 = counter + 65
            counterA = i3 % 128
            if (i3 % 2 != 0) {
                throw null!!
            }
            return tag1
        }

        /**
         * Returns the nullable invited part as stored.
         */
        fun invitedUserValue(): InvitedUser? {
            val i = 2 % 2
            val i1 = counterA + 5
            var i2 = i1 % 128
            counterB = i2
            if (i1 % 2 == 0) {
                throw null!!
            }
            val invited1 = invited
            i2 += 103
            counterA = i2 % 128
            if (i2 % 2 != 0) {
                throw null!!
            }
            return invited1
        }

        /**
         * Compares text, invited, weight and tag in that order, each through == and therefore
         * through its own equals. == on nullable values treats two nulls as equal. The invited,
         * weight and tag checks return false at the first mismatch.
         */
        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            if (this === other) {
                val counter = counterB
                val i1 = counter + 49
                counterA = i1 % 128
                val i2 = i1 % 2
                val i3 = counter + 59
                counterA = i3 % 128
                val i4 = i3 % 2
                return true
            }
            if (other !is Filter) {
                return false
            }
            if (text != other.text) {
                val i1 = counterA + 69
                counterB = i1 % 128
                return i1 % 2 == 0
            }
            if (invited != other.invited) {
                val i1 = counterA + 67
                counterB = i1 % 128
                val i2 = i1 % 2
                return false
            }
            if (weight != other.weight) {
                return false
            }
            if (tag != other.tag) {
                return false
            }
            val i1 = counterA + 15
            counterB = i1 % 128
            val i2 = i1 % 2
            return true
        }

        companion object {

            private var counterA = 0

            private var counterB = 1
        }
    }

    /**
     * Pairs a username with an InviteDetailsResponse. Both are non-null, so hashCode and equals
     * need no null handling.
     */
    class InvitedUser(private val username: String, private val status: InviteDetailsResponse) {

        /**
         * Prints username after setIconSize= and status after ProtoBufTypeBuilder=, using the
         * status object's own toString.
         */
        override fun toString(): String {
            val i = 2 % 2
            val s = "accessgetALLcp(setIconSize=" + username + ", ProtoBufTypeBuilder=" + status + ")"
            val i1 = counterB + 51
            counterA = i1 % 128
            val i2 = i1 % 2
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = counterB + 83
            counterA = i1 % 128
            val i2 = i1 % 2
            // Two-field hash. For example, a username "a" (String hash 97) contributes 97*31 =
            // 3007, and the status hash is added to that.
            val i3 = username.hashCode() * 31 + status.hashCode()
            val i4 = counterA + 15
            counterB = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 96 / 0
            }
            return i3
        }

        /**
         * Returns the username reference as stored.
         */
        fun usernameValue(): String {
            val i = 2 % 2
            val i1 = counterB + 75
            var i2 = i1 % 128
            counterA = i2
            if (i1 % 2 == 0) {
                throw null!!
            }
            val usernameStr = username
            i2 += 95
            counterB = i2 % 128
            if (i2 % 2 != 0) {
                throw null!!
            }
            return usernameStr
        }

        /**
         * Returns the InviteDetailsResponse reference as stored.
         */
        fun statusValue(): InviteDetailsResponse {
            val i = 2 % 2
            val i1 = counterA + 83
            counterB = i1 % 128
            if (i1 % 2 != 0) {
                throw null!!
            }
            return status
        }

        /**
         * After the identity check, an object of another type falls through to false. For an
         * InvitedUser it compares username first and then status, using equals.
         */
        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            val i1 = counterA + 105
            counterB = i1 % 128
            val i2 = i1 % 2
            if (this === other) {
                return true
            }
            if (other is InvitedUser) {
                if (username != other.username) {
                    val i3 = counterA + 77
                    counterB = i3 % 128
                    if (i3 % 2 != 0) {
                        val i4 = 63 / 0
                    }
                    return false
                }
                if (status != other.status) {
                    val i3 = counterA + 7
                    counterB = i3 % 128
                    val i4 = i3 % 2
                    return false
                }
                return true
            }
            return false
        }

        companion object {

            private var counterA = 1

            private var counterB = 0
        }
    }

    /**
     * Wraps a single nullable String, so a Tag can exist while its text is null.
     */
    class Tag(private val text: String?) {

        /**
         * A null text prints as findIgnoreUnknownProperties(setIconSize=null).
         */
        override fun toString(): String {
            val i = 2 % 2
            val s = "findIgnoreUnknownProperties(setIconSize=" + text + ")"
            val i1 = counterA + 67
            counterB = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 46 / 0
            }
            return s
        }

        /**
         * For non-null text the hash is text.hashCode() itself, which matches equals comparing
         * text with ==.
         */
        override fun hashCode(): Int {
            val i = 2 % 2
            val tag1 = text
            val i1: Int
            if (tag1 == null) {
                val i2 = counterA + 79
                counterB = i2 % 128
                i1 = if (i2 % 2 != 0) 1 else 0
            } else {
                i1 = tag1.hashCode()
                val i2 = counterA + 35
                counterB = i2 % 128
                val i3 = i2 % 2
            }
            return i1
        }

        /**
         * Returns the stored text, which may be null.
         */
        fun value(): String? {
            val i = 2 % 2
            val i1 = counterB + 3
            counterA = i1 % 128
            val i2 = i1 % 2
            val tag1 = text
            if (i2 == 0) {
                val i3 = 42 / 0
            }
            return tag1
        }

        /**
         * Checks identity, then type, then text with ==, so two Tags that both hold null text are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            var counter = counterA
            val i1 = counter + 117
            counterB = i1 % 128
            val i2 = i1 % 2
            if (this === other) {
                return true
            }
            if (other !is Tag) {
                counter += 41
                counterB = counter % 128
                val i3 = counter % 2
                return false
            }
            if (text != other.text) {
                val i3 = counterB + 17
                counterA = i3 % 128
                val i4 = i3 % 2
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
     * Wraps a primitive Double. Equality goes through compareTo rather than ==, and the two differ
     * only for special values.
     */
    class DoubleHolder(private val value: Double) {

        /**
         * The number prints with Kotlin's Double formatting, so 5.0 appears as 5.0, not 5.
         */
        override fun toString(): String {
            val i = 2 % 2
            val s = "ProtoBufTypeBuilder(ProtoBufTypeBuilder=" + value + ")"
            val i1 = counterA + 27
            counterB = i1 % 128
            val i2 = i1 % 2
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = counterA + 83
            counterB = i1 % 128
            val i2 = i1 % 2
            // Double.hashCode comes from the value's bit pattern, which agrees with the
            // compareTo-based equals. NaN equals NaN and has the same hash, while 0.0 and -0.0 are
            // unequal and hash differently.
            val hashCode = value.hashCode()
            val i3 = counterA + 93
            counterB = i3 % 128
            if (i3 % 2 != 0) {
                throw null!!
            }
            return hashCode
        }

        /**
         * Returns the held value as a primitive Double.
         */
        fun number(): Double {
            val i = 2 % 2
            val i1 = counterB + 33
            var i2 = i1 % 128
            counterA = i2
            val i3 = i1 % 2
            val valueNum = value
            if (i3 == 0) {
                val i4 = 2 / 0
            }
            i2 += 105
            counterB = i2 % 128
            val i4 = i2 % 2
            return valueNum
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            if (this === other) {
                val i1 = counterA + 7
                counterB = i1 % 128
                if (i1 % 2 != 0) {
                    throw null!!
                }
                return true
            }
            if (other !is DoubleHolder) {
                return false
            }
            if (value.compareTo(other.value) != 0) {
                val i1 = counterA + 115
                counterB = i1 % 128
                val i2 = i1 % 2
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
     * Returns the full GraphQL document from text(). The same constant string comes back on every
     * call that returns.
     */
    override fun query(): String {
        val i = 2 % 2
        val i1 = counterB + 95
        counterA = i1 % 128
        if (i1 % 2 == 0) {
            text()
            throw null!!
        }
        val textValue = text()
        val i2 = counterA + 75
        counterB = i2 % 128
        if (i2 % 2 != 0) {
            throw null!!
        }
        return textValue
    }

    /**
     * Writes the operation's variables by passing this instance, the writer and the scalar adapter
     * registry to RespondToInviteVariablesAdapter.serializeVariables; nothing is returned.
     */
    override fun write(writer: JsonOutputWriter, target: ScalarAdapterRegistry) {
        val i = 2 % 2
        val i1 = counterA + 53
        counterB = i1 % 128
        val i2 = i1 % 2
        RespondToInviteVariablesAdapter.serializeVariables(writer, target, this)
        val i3 = counterA + 57
        counterB = i3 % 128
        if (i3 % 2 != 0) {
            throw null!!
        }
    }

    /**
     * Despite its name, this returns the response adapter: RespondToInviteResponseAdapter.Data
     * turned into an object adapter that is typed to produce InviteVariables.
     */
    override fun variablesFinder(): ResponseAdapter<InviteVariables> {
        val i = 2 % 2
        val i1 = counterA + 69
        counterB = i1 % 128
        val i2 = i1 % 2
        val finder = RespondToInviteResponseAdapter.Data.asObjectAdapter()
        val i3 = counterB + 49
        counterA = i3 % 128
        if (i3 % 2 == 0) {
            throw null!!
        }
        return finder
    }

    /**
     * Prints name, reader and source under the labels BuiltInFictitiousFunctionClassFactory,
     * ProtoBufTypeBuilder and accessgetALLcp. source prints through the OptionalInput's own
     * toString.
     */
    override fun toString(): String {
        val i = 2 % 2
        val `str` = name
        val resourceValue = reader
        val sourceList = source
        val s = "_parseDateFromArray(BuiltInFictitiousFunctionClassFactory=" + `str` + ", ProtoBufTypeBuilder=" + resourceValue + ", accessgetALLcp=" + sourceList + ")"
        val i1 = counterB + 7
        counterA = i1 % 128
        val i2 = i1 % 2
        return s
    }

    /**
     * Matches the operation name declared after the mutation keyword in the text() document.
     */
    override fun operationName(): String {
        val i = 2 % 2
        val i1 = counterB + 5
        counterA = i1 % 128
        if (i1 % 2 == 0) {
            throw null!!
        }
        return "RespondToInvite"
    }

    /**
     * Returns a fixed identifier string that is not computed from any field, so it stays the same
     * whatever name, reader and source hold.
     */
    override fun operationId(): String {
        val i = 2 % 2
        val i1 = counterB + 33
        counterA = i1 % 128
        if (i1 % 2 == 0) {
            throw null!!
        }
        return "a32c6e9a59b7234f9cb41091913e28172dce12a8e2f3ed989b2a979e907d2ba3"
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = counterA + 61
        counterB = i1 % 128
        val i2 = i1 % 2
        // Uses the same 31-based scheme over name, reader and source. For example, with hashes 1,
        // 2 and 3 the result is (1*31+2)*31+3 = 1026.
        val i3 = (name.hashCode() * 31 + reader.hashCode()) * 31 + source.hashCode()
        val i4 = counterB + 45
        counterA = i4 % 128
        if (i4 % 2 == 0) {
            throw null!!
        }
        return i3
    }

    /**
     * Returns the OptionalInput wrapper itself rather than its contained String, so callers must
     * unwrap it.
     */
    fun sourceValue(): OptionalInput<String> {
        val i = 2 % 2
        val i1 = counterA + 83
        val i2 = i1 % 128
        counterB = i2
        val i3 = i1 % 2
        val sourceList = source
        val i4 = i2 + 63
        counterA = i4 % 128
        if (i4 % 2 == 0) {
            throw null!!
        }
        return sourceList
    }

    /**
     * Returns the InvitedUserStatus value as held.
     */
    fun readerValue(): InvitedUserStatus {
        val i = 2 % 2
        val i1 = counterB + 109
        var i2 = i1 % 128
        counterA = i2
        val resourceValue: InvitedUserStatus
        if (i1 % 2 == 0) {
            resourceValue = reader
            val i3 = 97 / 0
        } else {
            resourceValue = reader
        }
        i2 += 125
        counterB = i2 % 128
        val i3 = i2 % 2
        return resourceValue
    }

    /**
     * Returns the name string as stored.
     */
    fun nameValue(): String {
        val i = 2 % 2
        val i1 = counterA + 91
        counterB = i1 % 128
        if (i1 % 2 != 0) {
            throw null!!
        }
        return name
    }

    /**
     * Compares name, then reader, then source after the identity and type checks. A mismatch in
     * any of the three returns false.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        val i1 = counterA + 107
        counterB = i1 % 128
        if (i1 % 2 != 0) {
            throw null!!
        }
        if (this === other) {
            return true
        }
        if (other !is RespondToInviteMutation) {
            return false
        }
        if (name != other.name) {
            return false
        }
        // reader is compared by reference with !==, while name and source use equals. hashCode
        // still uses reader.hashCode().
        if (reader !== other.reader) {
            val i2 = counterB + 7
            counterA = i2 % 128
            val i3 = i2 % 2
            return false
        }
        if (source != other.source) {
            val i2 = counterA + 47
            counterB = i2 % 128
            val i3 = i2 % 2
            return false
        }
        return true
    }

    companion object {

        // Shared counters driving the generated branch checks in this class
        private var counterA = 1

        private var counterB = 0

        /**
         * A separate counter pair used only by text(), so reading the query document does not
         * touch counterA or counterB.
         */
        private var textCounterA = 1

        private var textCounterB = 0

        /**
         * Runs once when the companion object is initialised. With counterA at 1 it sets counterB
         * to (1+77)%128 = 78, so counterB holds 78 rather than 0 before any method runs.
         */
        init {
            val i = counterA + 77
            counterB = i % 128
            val i1 = i % 2
        }

        /**
         * Holds the complete GraphQL document as one literal. The dollar signs are escaped so
         * Kotlin does not read $inviteId and the other variables as string templates.
         */
        fun text(): String {
            val i = 2 % 2
            val i1 = textCounterA + 51
            textCounterB = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 73 / 0
            }
            // Declares the mutation with three variables and chooses the result shape by
            // __typename: InviteDetails through the InviteDetailsResponse fragment, a size-limit
            // type carrying invitedUserSizeLimit, and an error type carrying message. Every
            // fragment spread used here (InviteDetailsResponse, OccasionResponse,
            // ScheduledClassResponse, TargetMetricsData) has its definition in this same string,
            // as GraphQL requires. Removing a definition while its spread remains makes the
            // document invalid.
            return "mutation RespondToInvite(\$inviteId: ID!, \$status: InvitedUserStatus!, \$username: String) { respondToInvite(inviteId: \$inviteId, status: \$status, username: \$username) { __typename ... on InviteDetails { __typename ...InviteDetailsResponse } ... on InviteFriendsInvitedUserSizeLimitExceeded { invitedUserSizeLimit } ... on InviteFriendsError { message } } }  fragment OccasionResponse on Occasion { fitnessDiscipline assets { largeImage { location } smallImage { location } } occasionSlug rank translatedOccasionName }  fragment TargetMetricsData on TargetMetrics { segmentType offsets { start end } metrics { name upper lower } }  fragment ScheduledClassResponse on ScheduledClass { id scheduledStartTime scheduledEndTime totalWorkouts joinToken onDemandJoinToken scheduleSource raltabexId isScheduled raltabexClass { __typename id classId title duration assets { thumbnailImage { location } } playableOnPlatform fitnessDiscipline { displayName slug } contentAvailability isLimitedRide freeForLimitedTime ... on LiveClass { liveClassCategory joinToken airTime explicitRating raltabex { __typename ... on Raltabex { raltabexId } } difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } ... on OnDemandInstructorClass { airTime joinToken explicitRating difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } } }  fragment InviteDetailsResponse on InviteDetails { hostUser { id username assets { image { location } } } inviteStatus getInvitedAcceptedFollowing(limit: 10) { __typename ... on InviteFriendsError { message } ... on InvitedUsersPaginatedList { totalCount pageInfo { endCursor } edges { inviteUserItem { invitedUserStatus invitedUser { id username assets { image { location } } } } } } } authedInvitedUser { invitedUserStatus invitedUser { id username assets { image { location } } } invitorUser { id username assets { image { location } } } } inviteId inviteStatus visibility scheduledClassId occasion { __typename ...OccasionResponse } scheduledClass { __typename ...ScheduledClassResponse } }"
        }
    }
}
