package app

class ProgramStatusQuery(private val value: String) : GraphQuery<ProgramStatusQuery.Wrapper> {

    companion object {
        // Call counters; their parity picks between the normal path and a throwing one.
        private var counterA = 0
        private var counterB = 1
        private var queryCounterA = 1
        private var queryCounterB = 0

        init {
            // The init block makes counterB one more than counterA, modulo 128, so it starts at 1.
            // Every later update also reduces modulo 128, so both counters stay within 0..127.
            counterB = (counterA + 1) % 128
        }

        // GraphQL document of this operation.
        fun query(): String {
            // queryCounterB is only read in this class and stays at 0. That makes next 57 on each
            // call, which is odd, so the document string is returned and queryCounterA becomes 57.
            val next = queryCounterB + 57
            queryCounterA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // The operation declares one required String variable, $prgrmProgressId. It is used
            // three times: for the root programProgress lookup, for each week's weekProgress and
            // for each class's classProgress. The named fragments after the operation are all
            // spread inside JoinedProgram or its nested selections.
            return "query ProgramStatus(\$prgrmProgressId: String!) { programProgress(programProgressId: \$prgrmProgressId) { __typename ...JoinedProgram } }  fragment InstructorInfo on Instructor { name firstName lastName assets { profileImage { location } aboutImage { location } } }  fragment AchievementTier on ProgramAchievementTier { assets { color { hexCode } badgeImage { location } } tierName numClassesRequired badgeName badgeDescription }  fragment ProgramMetaDataInfo on ProgramMetaData { daysPerWeek duration lowMinsPerDay highMinsPerDay totalNumClasses }  fragment WeekProgressInfo on BrileTorProgress { weekNumber startDate endDate status seen classesProgress { status classNumber } }  fragment ClassInfo on RaltabexClass { classId title originLocale { code language } fitnessDiscipline { slug displayName } joinToken assets { thumbnailImage { location } } duration classTypes { id name } contentAvailability isLimitedRide freeForLimitedTime flags }  fragment JoinedProgram on ProgramProgress { id startDate endDate program { id name assets { thumbnailImage { location } multipleInstructorOnboardingImage { location } } description instructors { __typename ...InstructorInfo } equipment { name } achievements { __typename ...AchievementTier } programMetaData { __typename ...ProgramMetaDataInfo } programSchedule { weeks { id description weekNumber weekProgress(programProgressId: \$prgrmProgressId) { __typename ...WeekProgressInfo status seen } days { dayNumber classes { id classNumber classProgress(programProgressId: \$prgrmProgressId) { status programClass { id classNumber raltabexClassId raltabexClass { __typename description fitnessDiscipline { displayName } ...ClassInfo ... on OnDemandInstructorClass { contentFormat instructor { name } difficultyLevel { slug } } ... on ScenicClass { id } } } } } } } } } }"
        }
    }

    override fun getQuery(): String {
        // With the starting counterB of 1, next is 6. Six is even, so the document from query() is
        // returned and counterA becomes 6.
        val next = counterB + 5
        counterA = next % 128
        if (next % 2 != 0) {
            query()
            throw NullPointerException()
        }
        return query()
    }

    override fun bind(
        writer: VariablesWriter,
        adapters: ScalarAdapters
    ) {
        // Starting from counterA 0, next is 13, which is odd. That stores 13 in counterB, and the
        // later step sets counterA to (13 + 123) % 128 = 8.
        val next = counterA + 13
        counterB = next % 128
        // The variables are written before the parity check, so the writer has already received
        // them even on the branch that throws.
        ProgramStatusVariablesAdapter.serializeVariables(writer, adapters, this)
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        counterA = (counterB + 123) % 128
    }

    override fun getDescriptor(): DataAdapter<Wrapper> {
        // Odd and even values of next choose between two objectAdapter calls. The odd branch
        // passes an explicit false, and the even branch uses the adapter's default second
        // argument.
        val next = counterB + 11
        counterA = next % 128
        return if (next % 2 != 0) {
            objectAdapter(ProgramStatusResponseAdapter.WrapperAdapter, false)
        } else {
            objectAdapter(ProgramStatusResponseAdapter.WrapperAdapter)
        }
    }

    override fun toString(): String {
        val text = "JavaTypeAttributes(BuiltInFictitiousFunctionClassFactory=$value)"
        counterA = (counterB + 85) % 128
        return text
    }

    override fun getOperationName(): String {
        // The counter is read once into start, so both the parity test and the final counterB
        // value are derived from the same snapshot. For start 0, 83 is odd, so no exception occurs
        // and counterB ends at 23.
        val start = counterA
        counterB = (start + 83) % 128
        if ((start + 83) % 2 == 0) {
            throw NullPointerException()
        }
        counterB = (start + 23) % 128
        return "ProgramStatus"
    }

    override fun getHash(): String {
        // For counterB 1, next is 120, which is even, so the first check passes and counterA
        // becomes 120.
        val next = counterB + 119
        var current = next % 128
        counterA = current
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        // The second test uses the unreduced sum. For 120 + 61 = 181, which is odd, the method
        // returns and counterB becomes 181 % 128 = 53.
        current += 61
        counterB = current % 128
        if (current % 2 == 0) {
            throw NullPointerException()
        }
        // This constant is returned unchanged on every call that passes both checks.
        return "48957fab3e8d9bd1b4cc9b4a22a683a06e5bc6659c3347312efbb73077df867a"
    }

    override fun hashCode(): Int {
        counterA = (counterB + 53) % 128
        // The hash depends only on value, which matches equals comparing only value. The counter
        // writes on either side do not affect the result.
        val hash = value.hashCode()
        counterA = (counterB + 73) % 128
        return hash
    }

    /**
     * The constructor string is returned as is. Each call also moves both counters, first counterB
     * from counterA and then counterA from the new counterB.
     */
    fun getProgramProgressId(): String {
        counterB = (counterA + 105) % 128
        counterA = (counterB + 81) % 128
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramStatusQuery) {
            counterB = (counterA + 15) % 128
            return false
        }
        // Two queries are equal exactly when their program progress id strings are equal.
        if (value != other.value) {
            counterA = (counterB + 117) % 128
            return false
        }
        return true
    }

    /**
     * Wrapper holds the single programProgress result as an Info. It keeps its own pair of
     * counters, separate from the query's.
     */
    class Wrapper(
        private val programProgress: Info
    ) : GraphQuery.Data {
        companion object {
            private var counterA = 1
            private var counterB = 0
        }

        override fun toString(): String {
            val text = "findIgnoreUnknownProperties(ProtoBufTypeBuilder=$programProgress)"
            val next = counterB + 27
            counterA = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return text
        }

        override fun hashCode(): Int {
            // With counterB at its initial 0, next is 13 and after is 43. Both are odd, so the
            // hash of programProgress is returned unchanged.
            val next = counterB + 13
            counterA = next % 128
            if (next % 2 == 0) {
                programProgress.hashCode()
                throw NullPointerException()
            }
            val hash = programProgress.hashCode()
            val after = counterB + 43
            counterA = after % 128
            if (after % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return hash
        }

        fun getProgramProgress(): Info {
            // Only this method and the non-Wrapper branch of equals write counterB in Wrapper.
            // Other members read it to form their sums.
            counterA = (counterB + 69) % 128
            counterB = (counterA + 51) % 128
            return programProgress
        }

        override fun equals(other: Any?): Boolean {
            // The parity check runs before the identity test, so even comparing an object with
            // itself first passes through this step. With counterB 0, next is 41.
            val next = counterB + 41
            var current = next % 128
            counterA = current
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            if (this === other) return true
            if (other !is Wrapper) {
                current += 49
                counterB = current % 128
                return false
            }
            // Wrappers that hold unequal Info values compare false. The following check only runs
            // once the contents match.
            if (programProgress != other.programProgress) {
                counterA = (counterB + 53) % 128
                return false
            }
            val after = counterB + 11
            counterA = after % 128
            if (after % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }
    }

    /**
     * Info pairs the __typename string with the JoinedProgram fragment data. hashCode combines
     * both as typename hash times 31 plus the joinedProgram hash.
     */
    class Info(
        private val typename: String,
        private val joinedProgram: JoinedProgram
    ) {
        companion object {
            private var counterA = 1
            private var counterB = 0
        }

        override fun toString(): String {
            val text = "accessgetALLcp(setIconSize=$typename, BuiltInFictitiousFunctionClassFactory=$joinedProgram)"
            // With the initial counterA of 1, next is 2. Two is even, so the text is returned and
            // counterB becomes 2.
            val next = counterA + 1
            counterB = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return text
        }

        override fun hashCode(): Int {
            counterB = (counterA + 79) % 128
            val hash = typename.hashCode() * 31 + joinedProgram.hashCode()
            val after = counterB + 57
            counterA = after % 128
            if (after % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return hash
        }

        fun getTypename(): String {
            // With counterA 1, next is 26, which is even, so the typename is returned. The result
            // depends on counterA as last written by other Info members.
            val next = counterA + 25
            counterB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return typename
        }

        fun getJoinedProgram(): JoinedProgram {
            // The field is read into result before the parity check. For counterB 0, next is 115,
            // which is odd, and counterA becomes 115.
            val next = counterB + 115
            counterA = next % 128
            val result = joinedProgram
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            var result = true
            // An identical reference is equal at once, and any non-Info argument falls through to
            // return false.
            if (this === other) return true
            if (other is Info) {
                // A typename mismatch returns false regardless of the counters. The two counterA
                // writes keep only the second value, which is (counterB + 49) % 128.
                if (typename != other.typename) {
                    val start = counterB
                    counterA = (start + 95) % 128
                    counterA = (start + 49) % 128
                    return false
                }
                if (joinedProgram != other.joinedProgram) {
                    val next = counterA + 21
                    counterB = next % 128
                    if (next % 2 == 0) {
                        result = false
                    }
                }
                return result
            }
            return false
        }
    }
}
