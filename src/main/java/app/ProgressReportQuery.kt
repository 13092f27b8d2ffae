/*
 * Describes a GraphQL operation that fetches a program progress report by ID. It supplies the
 * query text, operation name and a fixed operation ID, writes its variable through
 * ProgressReportVariablesWriter, and reads responses through ProgressReportResponseAdapter.Data
 * into a Wrapper. The nested classes form the result tree. Wrapper holds an Envelope. Envelope
 * holds a Descriptor, two Joda timestamps, an IndexedKey, Entry items and a JoinedProgramFragment.
 * Descriptor holds a Count and Achievement items. Each class keeps a pair of companion counters
 * that every call updates modulo 128. These counters are shared by all instances, so the branch a
 * call takes depends on the calls made before it, in any thread.
 */
package app

import org.joda.time.DateTime

/**
 * Uses Wrapper as the operation's result type. The constructor's fieldName is the only
 * per-instance state, and equals, hashCode and toString are all built from it.
 */
class ProgressReportQuery(private val fieldName: String) :
    OperationSource<ProgressReportQuery.Wrapper> {

    /**
     * Holds the counters shared by every ProgressReportQuery instance. After any update a counter
     * holds a value from 0 to 127, because each write is taken modulo 128.
     */
    companion object QueryHolder {
        // Guard counters of the query class
        private var counterA = 1
        /**
         * Starts at 0, but the init block below rewrites it to 32 when the companion is first
         * initialised.
         */
        private var counterB = 0

        // Guard counters of the document holder
        private var documentCounterA = 0
        /**
         * Rewritten on every operationDocument call. Starting from documentCounterA = 0, the first
         * call sets this to 31 and documentCounterA to 66. The second call sets this to 97 and
         * documentCounterA to (97 + 35) % 128 = 4.
         */
        private var documentCounterB = 1

        /**
         * Runs once when the companion is initialised. With counterA = 1, step is 32, so counterB
         * becomes 32.
         */
        init {
            val step = counterA + 31
            counterB = step % 128
            val parity = step % 2
        }

        /**
         * Returns the same query text on every call; the counter updates before the return never
         * change the string.
         */
        fun operationDocument(): String {
            val ignored = 2 % 2
            val step = documentCounterA + 31
            val next = step % 128
            documentCounterB = next
            val parity = step % 2
            val nextStep = next + 35
            documentCounterA = nextStep % 128
            val nextParity = nextStep % 2
            // Declares one required variable, $prgrmProgressId. It is used by the root
            // programProgress field and again by the nested weekProgress and classProgress fields,
            // so one ID scopes the report, each week and each class. The \$ escape is needed so
            // Kotlin emits a literal dollar sign and does not treat it as string interpolation.
            // The top level spreads JoinedProgram, AchievementTier and WeekProgressInfo.
            // InstructorInfo, ProgramMetaDataInfo and ClassInfo are reached only through
            // JoinedProgram.
            return "query ProgressReport(\$prgrmProgressId: String!) { programProgress(programProgressId: \$prgrmProgressId) { __typename ...JoinedProgram program { id name programMetaData { totalNumClasses } achievements { __typename ...AchievementTier } } startDate endDate awardedAchievement { achievementTier { __typename ...AchievementTier } numClassesCompleted } weeklyProgress { __typename ...WeekProgressInfo } } }  fragment InstructorInfo on Instructor { name firstName lastName assets { profileImage { location } aboutImage { location } } }  fragment AchievementTier on ProgramAchievementTier { assets { color { hexCode } badgeImage { location } } tierName numClassesRequired badgeName badgeDescription }  fragment ProgramMetaDataInfo on ProgramMetaData { daysPerWeek duration lowMinsPerDay highMinsPerDay totalNumClasses }  fragment WeekProgressInfo on BrileTorProgress { weekNumber startDate endDate status seen classesProgress { status classNumber } }  fragment ClassInfo on RaltabexClass { classId title originLocale { code language } fitnessDiscipline { slug displayName } joinToken assets { thumbnailImage { location } } duration classTypes { id name } contentAvailability isLimitedRide freeForLimitedTime flags }  fragment JoinedProgram on ProgramProgress { id startDate endDate program { id name assets { thumbnailImage { location } multipleInstructorOnboardingImage { location } } description instructors { __typename ...InstructorInfo } equipment { name } achievements { __typename ...AchievementTier } programMetaData { __typename ...ProgramMetaDataInfo } programSchedule { weeks { id description weekNumber weekProgress(programProgressId: \$prgrmProgressId) { __typename ...WeekProgressInfo status seen } days { dayNumber classes { id classNumber classProgress(programProgressId: \$prgrmProgressId) { status programClass { id classNumber raltabexClassId raltabexClass { __typename description fitnessDiscipline { displayName } ...ClassInfo ... on OnDemandInstructorClass { contentFormat instructor { name } difficultyLevel { slug } } ... on ScenicClass { id } } } } } } } } } }"
        }
    }

    /**
     * Gets the text from operationDocument, and both branches assign the same string, so the
     * result does not depend on the parity of counterA + 117.
     */
    override fun queryDocument(): String {
        val ignored = 2 % 2
        val step = counterA + 117
        counterB = step % 128
        val queryDocument: String
        if (step % 2 != 0) {
            queryDocument = QueryHolder.operationDocument()
            val trap = 85 / 0
        } else {
            queryDocument = QueryHolder.operationDocument()
        }
        return queryDocument
    }

    /**
     * Hands serialisation of the variables to ProgressReportVariablesWriter.write, passing this
     * query along with the writer and context. The counters then advance twice. For example,
     * counterA = 1 gives counterB = 4, and then counterA = (4 + 85) % 128 = 89.
     */
    override fun writeTo(writer: QueryJsonWriter, context: SerializationContext) {
        val ignored = 2 % 2
        val step = counterA + 3
        counterB = step % 128
        val parity = step % 2
        ProgressReportVariablesWriter.write(writer, context, this)
        val nextStep = counterB + 85
        counterA = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * Wraps ProgressReportResponseAdapter.Data with toObjectAdapter. Both branches are identical,
     * so callers get the same kind of adapter whatever the counter parity.
     */
    override fun adapter(): DataAdapter<Wrapper> {
        val ignored = 2 % 2
        val step = counterA + 123
        counterB = step % 128
        return if (step % 2 != 0) {
            toObjectAdapter(ProgressReportResponseAdapter.Data)
        } else {
            toObjectAdapter(ProgressReportResponseAdapter.Data)
        }
    }

    /**
     * Only fieldName varies in the text; the surrounding label is fixed and is built before the
     * counters move.
     */
    override fun toString(): String {
        val ignored = 2 % 2
        val toString = "removeMetricsSource(ProtoBufTypeBuilder=$fieldName)"
        val step = counterA + 75
        counterB = step % 128
        val parity = step % 2
        return toString
    }

    /**
     * Returns the same name that follows the query keyword in the document. It does so when
     * counterB + 69 is odd, that is, when counterB is even. For example, counterB = 32 gives 101,
     * which is odd.
     */
    override fun operationName(): String {
        val ignored = 2 % 2
        val step = counterB + 69
        counterA = step % 128
        if (step % 2 != 0) return "ProgressReport"
        throw NullPointerException()
    }

    /**
     * The returned identifier is a constant and does not depend on the counters. counterB is
     * written twice, and only the second write, (counterA + 91) % 128, remains.
     */
    override fun operationId(): String {
        val ignored = 2 % 2
        val base = counterA
        val step = base + 45
        counterB = step % 128
        val parity = step % 2
        val nextStep = base + 91
        counterB = nextStep % 128
        val nextParity = nextStep % 2
        return "c4210b7054fd10b724e3492a78cf74609e873f68ffd713508bc03d31bbe1913a"
    }

    /**
     * Built only from fieldName, which matches equals comparing only fieldName. Two queries with
     * the same field name therefore hash alike. The non-throwing path needs counterA + 3 to be
     * even, and then counterB + 37 to be odd.
     */
    override fun hashCode(): Int {
        val ignored = 2 % 2
        val step = counterA + 3
        counterB = step % 128
        if (step % 2 != 0) {
            fieldName.hashCode()
            throw NullPointerException()
        }
        val hashCode = fieldName.hashCode()
        val nextStep = counterB + 37
        counterA = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 79 / 0
        }
        return hashCode
    }

    /**
     * Returns the constructor value unchanged. Starting from counterA = 1, the counters move to
     * counterB = 36 and then counterA = (36 + 13) % 128 = 49.
     */
    fun getFieldName(): String {
        val ignored = 2 % 2
        val step = counterA + 35
        val next = step % 128
        counterB = next
        val parity = step % 2
        val current = fieldName
        val nextStep = next + 13
        counterA = nextStep % 128
        val nextParity = nextStep % 2
        return current
    }

    /**
     * Two queries are equal exactly when their fieldName strings are equal. Identity returns true
     * first, and a non-query returns false. The counter updates on each exit do not affect the
     * result.
     */
    override fun equals(other: Any?): Boolean {
        val ignored = 2 % 2
        if (this === other) {
            val step = counterB + 57
            counterA = step % 128
            val parity = step % 2
            return true
        }
        if (other !is ProgressReportQuery) {
            val step = counterB + 63
            counterA = step % 128
            val parity = step % 2
            return false
        }

        // After the is-check, other is smart-cast, so source can read the private fieldName of
        // another instance of the same class.
        val source = other

        if (this.fieldName != source.fieldName) {
            val step = counterA + 5
            counterB = step % 128
            val parity = step % 2
            return false
        }

        return true
    }

    /**
     * Holds the two selections each achievements item carries in the query: the __typename string
     * and the AchievementTier fragment data.
     */
    class Achievement(private val typename: String, private val tier: AchievementTierFragment) {

        /**
         * These counters belong only to Achievement and are separate from the query's own
         * counters. They are shared by all Achievement instances.
         */
        private companion object {
            var counterA = 1
            var counterB = 0
        }

        override fun toString(): String {
            val ignored = 2 % 2
            val str = "findIgnoreUnknownProperties(setIconSize=$typename, findIgnoreUnknownProperties=$tier)"
            val step = counterA + 61
            counterB = step % 128
            val parity = step % 2
            return str
        }

        /**
         * When counterA is odd, step is even and the hash is typename.hashCode() * 31 +
         * tier.hashCode(). For example, counterA = 1 gives step 4 and parity 0.
         */
        override fun hashCode(): Int {
            val ignored = 2 % 2
            val step = counterA + 3
            counterB = step % 128
            val parity = step % 2
            val hashCode = typename.hashCode()
            return if (parity != 0) hashCode % 18 / tier.hashCode() else hashCode * 31 + tier.hashCode()
        }

        /**
         * Returns typename when counterB is even. For example, counterB = 0 gives step 63, so
         * counterA becomes 63; next then becomes 174 and counterB becomes 46, which is even, so
         * the check passes.
         */
        fun getTypename(): String {
            val ignored = 2 % 2
            val step = counterB + 63
            var next = step % 128
            counterA = next
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val current = typename
            next += 111
            counterB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return current
        }

        /**
         * With counterB even the step is odd and tier is returned. For example, counterB = 0 gives
         * step 77, so counterA becomes 77.
         */
        fun getTier(): AchievementTierFragment {
            val ignored = 2 % 2
            val step = counterB + 77
            counterA = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return tier
        }

        /**
         * Returns true only when both typename and tier are equal. A typename mismatch returns
         * false without comparing tiers.
         */
        override fun equals(other: Any?): Boolean {
            val ignored = 2 % 2
            if (this === other) {
                val step = counterA + 33
                counterB = step % 128
                val parity = step % 2
                return true
            }
            if (other !is Achievement) {
                val step = counterA + 3
                counterB = step % 128
                val parity = step % 2
                return false
            }
            if (typename == other.typename) {
                if (tier != other.tier) {
                    return false
                }
                return true
            }
            return false
        }
    }

    /**
     * Pairs a name string with AchievementTierFragment data. It is used as the key inside
     * IndexedKey.
     */
    class KeyedValue(private val name: String, private val value: AchievementTierFragment) {

        private companion object {
            var counterA = 0
            var counterB = 1
        }

        /**
         * Identity returns true, and a non-KeyedValue returns false. When names match, the result
         * rests on value equality.
         */
        override fun equals(other: Any?): Boolean {
            val ignored = 2 % 2
            var equals = true
            if (this === other) {
                val step = counterB + 73
                counterA = step % 128
                val parity = step % 2
                return true
            }
            if (other !is KeyedValue) return false
            val builder = other
            // On a name mismatch with counterA even, step is odd, so equals becomes false. next +
            // 99 is then even, so false is returned.
            if (name != builder.name) {
                val step = counterA + 47
                var next = step % 128
                counterB = next
                if (step % 2 != 0) {
                    equals = false
                }
                next += 99
                counterA = next % 128
                if (next % 2 != 0) throw NullPointerException()
                return equals
            }
            if (value != builder.value) return false
            return true
        }

        /**
         * When counterA is even, step is odd and the hash is name.hashCode() * 31 +
         * value.hashCode(). The starting counterA = 0 gives step 89.
         */
        override fun hashCode(): Int {
            val ignored = 2 % 2
            val step = counterA + 89
            counterB = step % 128
            val parity = step % 2
            val hashCode = name.hashCode()
            return if (parity == 0) (hashCode shl 115) * value.hashCode() else hashCode * 31 + value.hashCode()
        }

        /**
         * Returns the label when counterA + 3 is odd, that is, when counterA is even, as it is at
         * start.
         */
        override fun toString(): String {
            val ignored = 2 % 2
            val str = "ProtoBufTypeBuilder(accessgetALLcp=$name, setIconSize=$value)"
            val step = counterA + 3
            counterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return str
        }

        /**
         * Returns name when counterA is even, so that counterA + 115 is odd. The starting value 0
         * gives 115.
         */
        fun getName(): String {
            val ignored = 2 % 2
            val step = counterA + 115
            counterB = step % 128
            val parity = step % 2
            val current = name
            if (parity == 0) {
                val trap = 43 / 0
            }
            return current
        }

        /**
         * Returns value when counterB is odd, so that counterB + 107 is even. The starting
         * counterB = 1 gives 108, so counterA becomes 108.
         */
        fun getValue(): AchievementTierFragment {
            val ignored = 2 % 2
            val step = counterB + 107
            counterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }
    }

    /**
     * Combines a KeyedValue with an integer position. Equality and hashing use both parts.
     */
    class IndexedKey(private val key: KeyedValue, private val index: Int) {

        private companion object {
            var counterA = 1
            var counterB = 0
        }

        /**
         * Always key.hashCode() * 31 + index, and Int overflow wraps silently. The counters then
         * move: counterA = 1 gives counterB = 118, and then counterA = (118 + 39) % 128 = 29.
         */
        override fun hashCode(): Int {
            val ignored = 2 % 2
            val step = counterA + 117
            counterB = step % 128
            val parity = step % 2
            val hashCode = key.hashCode() * 31 + index
            val nextStep = counterB + 39
            counterA = nextStep % 128
            val nextParity = nextStep % 2
            return hashCode
        }

        /**
         * Returns the label when counterA + 47 is even, that is, when counterA is odd, as it is at
         * start.
         */
        override fun toString(): String {
            val ignored = 2 % 2
            val str = "accessgetALLcp(findIgnoreUnknownProperties=$key, setIconSize=$index)"
            val step = counterA + 47
            counterB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return str
        }

        /**
         * Returns index when counterB is even, so that counterB + 11 is odd. The starting counterB
         * = 0 gives 11.
         */
        fun getIndex(): Int {
            val ignored = 2 % 2
            val step = counterB + 11
            counterA = step % 128
            val parity = step % 2
            val current = index
            if (parity == 0) {
                val trap = 81 / 0
            }
            return current
        }

        /**
         * counterB is written twice, and only (counterA + 87) % 128 remains. The key is returned
         * when that value is even, which needs counterA odd. For example, counterA = 1 gives 88.
         */
        fun getKey(): KeyedValue {
            val ignored = 2 % 2
            val base = counterA
            val step = base + 75
            counterB = step % 128
            val parity = step % 2
            val current = key
            val nextStep = base + 87
            counterB = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return current
        }

        /**
         * Identity returns true and a non-IndexedKey returns false. Matching key and index gives
         * true, and a differing index gives false.
         */
        override fun equals(other: Any?): Boolean {
            val ignored = 2 % 2
            val equals = true
            if (this === other) {
                return true
            }
            if (other is IndexedKey) {
                if (this.key != other.key) {
                    val step = counterB + 83
                    counterA = step % 128
                    return if (step % 2 != 0) false else equals
                }
                if (this.index != other.index) {
                    val step = counterB + 75
                    counterA = step % 128
                    val parity = step % 2
                    return false
                }
                return true
            }
            val step = counterB + 125
            counterA = step % 128
            val parity = step % 2
            return false
        }
    }

    /**
     * Holds two strings, a Count and a list of Achievement. Equality and hashing cover all four in
     * declaration order.
     */
    class Descriptor(
            private val keys: String,
            private val value: String,
            private val count: Count,
            private val entries: List<Achievement>
    ) {

        private companion object {
            var counterA = 0
            var counterB = 1
        }

        /**
         * With counterB odd, step is even and the usual 31-based combination of keys, value, count
         * and entries is used. For example, counterB = 1 gives step 124, so counterA becomes 124;
         * nextStep is then 191, which is odd, and the hash is returned.
         */
        override fun hashCode(): Int {
            val ignored = 2 % 2
            val step = counterB + 123
            counterA = step % 128
            val hashCode: Int = if (step % 2 != 0) {
                ((keys.hashCode() - 113) / value.hashCode() + 4) / count.hashCode() / 117 ushr entries.hashCode()
            } else {
                ((keys.hashCode() * 31 + value.hashCode()) * 31 + count.hashCode()) * 31 + entries.hashCode()
            }
            val nextStep = counterA + 67
            counterB = nextStep % 128
            if (nextStep % 2 == 0) throw NullPointerException()
            return hashCode
        }

        /**
         * All four fields appear in the text. entries prints through List.toString, which calls
         * each Achievement's toString.
         */
        override fun toString(): String {
            val ignored = 2 % 2
            val str = "getCertificatePinner(findIgnoreUnknownProperties=$keys, BuiltInFictitiousFunctionClassFactory=$value, setIconSize=$count, ProtoBufTypeBuilder=$entries)"
            val step = counterB + 73
            counterA = step % 128
            val parity = step % 2
            return str
        }

        /**
         * Returns count when counterA is even, so that counterA + 55 is odd. The starting value 0
         * gives 55.
         */
        fun getCount(): Count {
            val ignored = 2 % 2
            val step = counterA + 55
            counterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return count
        }

        /**
         * counterA is written twice, and only (counterB + 1) % 128 remains. value is returned when
         * counterB + 1 is even. For example, counterB = 1 gives 2.
         */
        fun getValue(): String {
            val ignored = 2 % 2
            val base = counterB
            val step = base + 51
            counterA = step % 128
            val parity = step % 2
            val current = value
            val nextStep = base + 1
            counterA = nextStep % 128
            if (nextStep % 2 != 0) {
                val trap = 33 / 0
            }
            return current
        }

        /**
         * Returns keys when counterB is odd. For example, counterB = 1 gives step 38, so counterA
         * becomes 38, and then counterB = 135 % 128 = 7.
         */
        fun getKeys(): String {
            val ignored = 2 % 2
            val step = counterB + 37
            val next = step % 128
            counterA = next
            val parity = step % 2
            val current = keys
            val nextStep = next + 97
            counterB = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return current
        }

        /**
         * Returns the list as stored, and the counters do not gate it. counterA ends as (counterB
         * + 53) % 128.
         */
        fun getEntries(): List<Achievement> {
            val ignored = 2 % 2
            val base = counterB
            val step = base + 11
            counterA = step % 128
            val parity = step % 2
            val current = entries
            val nextStep = base + 53
            counterA = nextStep % 128
            val nextParity = nextStep % 2
            return current
        }

        /**
         * Fields are compared in order: keys, value, count, entries. The first mismatch decides
         * the result, so later fields are not compared.
         */
        override fun equals(other: Any?): Boolean {
            val ignored = 2 % 2
            if (this === other) {
                return true
            }
            if (other !is Descriptor) {
                val step = counterA + 87
                counterB = step % 128
                val parity = step % 2
                return false
            }
            if (keys != other.keys) return false

            if (this.value != other.value) {
                val step = counterA + 9
                counterB = step % 128
                return step % 2 == 0
            }
            // Count equality compares only the wrapped Int.
            if (count != other.count) return false

            // List equality requires the same size and pairwise equal elements in the same order,
            // using Achievement.equals.
            if (entries != other.entries) return false

            return true
        }
    }

    /**
     * Holds seven values: a name, a Descriptor, two Joda DateTime values, an IndexedKey, a list of
     * Entry and a JoinedProgramFragment. getName reaches name through the companion dispatch path,
     * while the other getters read their field directly.
     */
    class Envelope(
            private val name: String,
            private val descriptor: Descriptor,
            private val createdAt: DateTime,
            private val updatedAt: DateTime,
            private val key: IndexedKey,
            private val entries: List<Entry>,
            private val extra: JoinedProgramFragment
    ) {

        /**
         * These counters are shared by all Envelope instances and by the static dispatch path.
         */
        companion object {
            private var counterA = 0
            private var counterB = 1

            // Entry point used by the reflective accessor; only the first argument is read.
            @JvmStatic
            fun dispatch(args: Array<Any?>, first: Int, second: Int, identityHash: Int): Any {
                return readName(args)
            }

            private fun readName(args: Array<Any?>): Any {
                // args must hold an Envelope at index 0. Any other type there fails the cast with
                // ClassCastException, and an empty array fails with
                // ArrayIndexOutOfBoundsException.
                val envelope = args[0] as Envelope
                val ignored = 2 % 2
                // name is returned when counterA is even. For example, counterA = 0 gives step 91,
                // so counterB becomes 91; next then becomes 136, which is even, and counterA
                // becomes 8.
                val step = counterA + 91
                var next = step % 128
                counterB = next
                val parity = step % 2
                val current = envelope.name
                if (parity == 0) {
                    throw NullPointerException()
                }
                next += 45
                counterA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return current
            }
        }

        /**
         * Fields are compared in declaration order, and the first mismatch returns false. Identity
         * short-circuits to true.
         */
        override fun equals(other: Any?): Boolean {
            val ignored = 2 % 2
            if (this === other) {
                return true
            }
            if (other !is Envelope) {
                val step = counterA + 71
                counterB = step % 128
                return step % 2 == 0
            }

            if (this.name != other.name) {
                return false
            }

            if (this.descriptor != other.descriptor) {
                return false
            }

            // Joda DateTime equality compares both the millisecond instant and the chronology,
            // including the time zone. The same instant held in two different zones therefore
            // counts as unequal.
            if (this.createdAt != other.createdAt) {
                val step = counterA + 97
                counterB = step % 128
                val parity = step % 2
                return false
            }

            if (this.updatedAt != other.updatedAt) {
                return false
            }

            if (this.key != other.key) {
                val step = counterB + 69
                counterA = step % 128
                val parity = step % 2
                return false
            }

            // The Entry lists must match in size and order, element by element, using
            // Entry.equals.
            if (this.entries != other.entries) {
                return false
            }

            if (this.extra != other.extra) {
                val step = counterA + 33
                counterB = step % 128
                val parity = step % 2
                return false
            }

            return true
        }

        /**
         * Combines all seven fields in the same order equals compares them, so equal envelopes
         * hash alike. Int overflow wraps.
         */
        override fun hashCode(): Int {
            val ignored = 2 % 2
            val step = counterB + 3
            counterA = step % 128
            val parity = step % 2
            val hashCode = (((((name.hashCode() * 31
                    + descriptor.hashCode()) * 31
                    + createdAt.hashCode()) * 31
                    + updatedAt.hashCode()) * 31
                    + key.hashCode()) * 31
                    + entries.hashCode()) * 31
                    + extra.hashCode()
            val nextStep = counterB + 87
            counterA = nextStep % 128
            val nextParity = nextStep % 2
            return hashCode
        }

        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            java.lang.reflect.InvocationTargetException::class
        )
        /**
         * System.identityHashCode is looked up and invoked through reflection, which is why the
         * reflective exceptions are declared. dispatch ignores all three int arguments, so the
         * result is readName applied to this envelope, cast to String.
         */
        fun getName(): String {
            return dispatch(
                arrayOf<Any?>(this),
                -1426342548,
                1426342548,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int
            ) as String
        }

        /**
         * counterB ends as (counterA + 9) % 128, and entries is returned when that value is odd.
         * For example, counterA = 0 gives 9.
         */
        fun getEntries(): List<Entry> {
            val ignored = 2 % 2
            val base = counterA
            val step = base + 95
            counterB = step % 128
            val parity = step % 2
            val current = entries
            val nextStep = base + 9
            counterB = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return current
        }

        /**
         * With counterB = 1, step is 22, which is even, so the else branch stores createdAt.
         * counterA then becomes (1 + 73) % 128 = 74.
         */
        fun getCreatedAt(): DateTime {
            val ignored = 2 % 2
            var base = counterB
            val step = base + 21
            counterA = step % 128
            val current: DateTime
            if (step % 2 != 0) {
                current = createdAt
                val trap = 50 / 0
            } else {
                current = createdAt
            }
            base += 73
            counterA = base % 128
            val parity = base % 2
            return current
        }

        /**
         * Returns descriptor when counterA is even, so that counterA + 51 is odd. The starting
         * value 0 gives 51.
         */
        fun getDescriptor(): Descriptor {
            val ignored = 2 % 2
            val step = counterA + 51
            counterB = step % 128
            val parity = step % 2
            val current = descriptor
            if (parity == 0) {
                val trap = 28 / 0
            }
            return current
        }

        /**
         * Returns extra when counterA + 13 is odd, which holds whenever counterA is even.
         */
        fun getExtra(): JoinedProgramFragment {
            val ignored = 2 % 2
            val step = counterA + 13
            counterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return extra
        }

        /**
         * next is (counterA + 77) % 128, and updatedAt is returned when next + 27 is even, which
         * needs counterA even. For example, counterA = 0 gives next 77 and then counterA = 104.
         */
        fun getUpdatedAt(): DateTime {
            val ignored = 2 % 2
            val step = counterA + 77
            val next = step % 128
            counterB = next
            val parity = step % 2
            val current = updatedAt
            val nextStep = next + 27
            counterA = nextStep % 128
            if (nextStep % 2 != 0) {
                val trap = 88 / 0
            }
            return current
        }

        /**
         * Returns key when counterA is even, so that counterA + 77 is odd.
         */
        fun getKey(): IndexedKey {
            val ignored = 2 % 2
            val step = counterA + 77
            counterB = step % 128
            val parity = step % 2
            val current = key
            if (parity == 0) {
                val trap = 21 / 0
            }
            return current
        }

        /**
         * Includes all seven fields. Nested values print through their own toString methods.
         */
        override fun toString(): String {
            val ignored = 2 % 2
            val str = "OverwritingInputMerger(ProtoBufTypeBuilder=$name, setIconSize=$descriptor, getPurchaseDetailsMap=$createdAt, BuiltInFictitiousFunctionClassFactory=$updatedAt, findIgnoreUnknownProperties=$key, OverwritingInputMerger=$entries, accessgetALLcp=$extra)"
            val step = counterA + 43
            counterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return str
        }
    }

    /**
     * Wraps one Int. Equality and hash are both that Int, so two Counts with the same number are
     * interchangeable as map keys.
     */
    class Count(private val value: Int) {

        private companion object {
            var counterA = 1
            var counterB = 0
        }

        /**
         * Identity returns true. Another Count is equal exactly when the wrapped Int matches, and
         * anything else returns false.
         */
        override fun equals(other: Any?): Boolean {
            val ignored = 2 % 2
            var base = counterB
            val step = base + 39
            var next = step % 128
            counterA = next
            val parity = step % 2
            if (this === other) {
                base += 99
                counterA = base % 128
                val nextParity = base % 2
                return true
            }
            if (other is Count) {
                return value == other.value
            }
            next += 117
            counterB = next % 128
            val nextParity = next % 2
            return false
        }

        /**
         * Returns the wrapped Int itself. counterA = 1 gives counterB = 58, and then counterA =
         * (58 + 119) % 128 = 49; that nextStep of 177 is odd, so the value is returned.
         */
        override fun hashCode(): Int {
            val ignored = 2 % 2
            val step = counterA + 57
            val next = step % 128
            counterB = next
            val parity = step % 2
            val current = value
            val nextStep = next + 119
            counterA = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return current
        }

        /**
         * For example, counterA = 1 gives next = 4, so counterB becomes 4; nextStep is then 17,
         * which is odd, so the value is returned and counterA becomes 17.
         */
        fun getValue(): Int {
            val ignored = 2 % 2
            val step = counterA + 3
            val next = step % 128
            counterB = next
            val parity = step % 2
            val current = value
            val nextStep = next + 13
            counterA = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return current
        }

        /**
         * Returns the label when counterB + 79 is odd, that is, when counterB is even, as it is at
         * start.
         */
        override fun toString(): String {
            val ignored = 2 % 2
            val str = "ChannelKtcollect1(accessgetALLcp=$value)"
            val step = counterB + 79
            counterA = step % 128
            if (step % 2 == 0) {
                val trap = 69 / 0
            }
            return str
        }
    }

    /**
     * Pairs a name with WeekProgressInfoFragment data. Envelope keeps a list of these.
     */
    class Entry(private val name: String, private val moreSpecific: WeekProgressInfoFragment) {

        private companion object {
            var counterA = 1
            var counterB = 0
        }

        /**
         * A mismatch in name or moreSpecific returns false. When both match, the result depends on
         * the parity of counterA + 75.
         */
        override fun equals(other: Any?): Boolean {
            val ignored = 2 % 2
            if (this === other) {
                val step = counterB + 119
                counterA = step % 128
                return step % 2 != 0
            }
            if (other !is Entry) {
                val step = counterA + 103
                counterB = step % 128
                val parity = step % 2
                return false
            }
            if (name != other.name) {
                val step = counterA + 93
                counterB = step % 128
                val parity = step % 2
                return false
            }
            if (moreSpecific != other.moreSpecific) {
                return false
            }
            val step = counterA + 75
            counterB = step % 128
            if (step % 2 != 0) {
                val trap = 65 / 0
            }
            return true
        }

        /**
         * When counterA is odd, step is even and the hash is name.hashCode() * 31 +
         * moreSpecific.hashCode(). For example, counterA = 1 gives 118.
         */
        override fun hashCode(): Int {
            val ignored = 2 % 2
            val step = counterA + 117
            counterB = step % 128
            val parity = step % 2
            val hashCode = name.hashCode()
            return if (parity != 0) hashCode / 4 shl moreSpecific.hashCode() else hashCode * 31 + moreSpecific.hashCode()
        }

        /**
         * counterB is written twice, and only (counterA + 87) % 128 remains. The return is not
         * gated.
         */
        fun getName(): String {
            val ignored = 2 % 2
            val base = counterA
            val step = base + 25
            counterB = step % 128
            val parity = step % 2
            val current = name
            val nextStep = base + 87
            counterB = nextStep % 128
            val nextParity = nextStep % 2
            return current
        }

        /**
         * Returns the fragment when counterA is odd. For example, counterA = 1 gives step 14, so
         * counterB becomes 14; next then becomes 65, which is odd, and counterA becomes 65.
         */
        fun getMoreSpecific(): WeekProgressInfoFragment {
            val ignored = 2 % 2
            val step = counterA + 13
            var next = step % 128
            counterB = next
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val current = moreSpecific
            next += 51
            counterA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return current
        }

        /**
         * Prints name and the fragment through their own toString methods.
         */
        override fun toString(): String {
            val ignored = 2 % 2
            val str = "getPurchaseDetailsMap(ProtoBufTypeBuilder=$name, setIconSize=$moreSpecific)"
            val step = counterB + 63
            counterA = step % 128
            val parity = step % 2
            return str
        }
    }

    /**
     * The result type the query's adapter produces. It holds exactly one Envelope, and its
     * equality and hash defer to that Envelope.
     */
    class Wrapper(private val progress: Envelope) : OperationSource.Variables {

        private companion object {
            var counterA = 1
            var counterB = 0
        }

        /**
         * Identity returns true. Against another Wrapper the progress values are compared, and a
         * mismatch returns false.
         */
        override fun equals(other: Any?): Boolean {
            val ignored = 2 % 2
            var base = counterB
            val step = base + 59
            counterA = step % 128
            val parity = step % 2
            var equals = true
            if (this === other) {
                return true
            }
            if (other !is Wrapper) {
                base += 93
                var next = base % 128
                counterA = next
                if (base % 2 != 0) {
                    equals = false
                }
                next += 41
                counterB = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return equals
            }
            if (progress != other.progress) {
                val mismatchStep = counterA + 95
                counterB = mismatchStep % 128
                val mismatchParity = mismatchStep % 2
                return false
            }
            val finalStep = counterA + 35
            counterB = finalStep % 128
            if (finalStep % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }

        /**
         * Returns progress.hashCode() when counterB is even, so that counterB + 61 is odd. The
         * starting counterB = 0 gives 61.
         */
        override fun hashCode(): Int {
            val ignored = 2 % 2
            val step = counterB + 61
            counterA = step % 128
            val parity = step % 2
            val current = progress
            if (parity == 0) {
                current.hashCode()
                throw NullPointerException()
            }
            return current.hashCode()
        }

        /**
         * Returns progress unchanged. counterB is written twice and ends as (counterA + 85) % 128.
         */
        fun getProgress(): Envelope {
            val ignored = 2 % 2
            val base = counterA
            val step = base + 35
            counterB = step % 128
            val parity = step % 2
            val current = progress
            val nextStep = base + 85
            counterB = nextStep % 128
            val nextParity = nextStep % 2
            return current
        }

        /**
         * Delegates the inner text to Envelope.toString, and the counters update after the string
         * is built.
         */
        override fun toString(): String {
            val ignored = 2 % 2
            val str = "setIconSize(setIconSize=$progress)"
            val step = counterB + 123
            counterA = step % 128
            val parity = step % 2
            return str
        }
    }
}
