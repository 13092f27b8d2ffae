/*
 * Models the brileTorSeen GraphQL mutation: it holds the two ids sent as variables, supplies the
 * operation text and name, and defines the classes that the parsed response fills. The caller sets
 * programProgId and brileTorId at construction. setIconSize() returns the document,
 * setIconSize(writer, scalarAdapters) hands this instance to BrileTorSeenVariablesAdapter to write
 * the variables, and accessgetALLcp() returns the adapter that builds Data from the reply. Every
 * class here defines equality and hashing over its own values only.
 */
package o

/**
 * Both ids are non-null Strings. They are bound in the document as $prgProgId (programProgressId)
 * and $prgWeekId (brileTorId).
 */
class BrileTorSeenMutation(
    val programProgId: String,
    val brileTorId: String
) : TuplesKt<BrileTorSeenMutation.Data> {

    companion object {
        // GraphQL document sent for this mutation
        fun operationDocument(): String {
            // The query asks for __typename plus one inline fragment for each result type. Only
            // the fragment that matches the returned type gets filled, so BrileTorSeen holds
            // all three as nullable fields.
            return "mutation BrileTorSeen(\$prgProgId: String!, \$prgWeekId: String!) { brileTorSeen(programProgressId: \$prgProgId, brileTorId: \$prgWeekId) { __typename ... on ProgramProgressResponseSuccess { programProgress { id } } ... on ProgramProgressAlreadyExistsError { message } ... on ProgramProgressNotFoundError { message } } }"
        }
    }

    /**
     * Returns the same text as operationDocument() on every call, so both stay in step.
     */
    override fun setIconSize(): String {
        return operationDocument()
    }

    /**
     * Writing is delegated with this, so the adapter reads whatever ids this instance was built
     * with.
     */
    override fun setIconSize(writer: KotshiFilterDto_GroupJsonAdapter, scalarAdapters: isBinary) {
        // The variables come from this instance's programProgId and brileTorId.
        BrileTorSeenVariablesAdapter.serializeVariables(writer, scalarAdapters, this)
    }

    /**
     * The adapter comes from BrileTorSeenResponseAdapter.DataAdapter, and its output type is Data,
     * the root of the response classes below.
     */
    override fun accessgetALLcp(): DeserializedPackageFragmentImplclassDataFinder1<Data> {
        return BrileTorSeenResponseAdapter.DataAdapter.findIgnoreUnknownProperties()
    }

    /**
     * The printed labels are fixed text and differ from the property names, so output such as
     * "ProtoBufTypeBuilder=p1, accessgetALLcp=b1" maps to programProgId and brileTorId in that
     * order.
     */
    override fun toString(): String {
        return "callOnIsIntermediateResultExpectedChanged(ProtoBufTypeBuilder=" + programProgId +
            ", accessgetALLcp=" + brileTorId + ")"
    }

    /**
     * Matches the operation name declared in the document, "mutation BrileTorSeen".
     */
    override fun findIgnoreUnknownProperties(): String {
        return "BrileTorSeen"
    }

    /**
     * Constant string that does not depend on either id.
     */
    override fun ProtoBufTypeBuilder(): String {
        return "02c87ed772b5a26c2822dcf62f8720c95f5eeb67863c2042d363d42e36e74f33"
    }

    /**
     * Combines the two id hashes with factor 31, wrapping on Int overflow; for example, hashes 2
     * and 5 give 2 * 31 + 5 = 67. This agrees with equals, which compares the same two fields.
     */
    override fun hashCode(): Int {
        val result = programProgId.hashCode()
        val hash = brileTorId.hashCode()
        return (result * 31) + hash
    }

    /**
     * Identity short-circuits first, then type, then each id in the order hashCode uses them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is BrileTorSeenMutation) {
            return false
        }
        if (programProgId != other.programProgId) {
            return false
        }

        if (brileTorId != other.brileTorId) {
            return false
        }

        return true
    }

    /**
     * Root of the parsed reply: the single brileTorSeen field, which the document requests as
     * non-null.
     */
    data class Data(val brileTorSeen: BrileTorSeen) : TuplesKt.setIconSize {

        override fun toString(): String {
            return "ProtoBufTypeBuilder(findIgnoreUnknownProperties=" + brileTorSeen + ")"
        }

        override fun hashCode(): Int {
            val result = brileTorSeen.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Data) {
                return false
            }
            if (brileTorSeen != other.brileTorSeen) {
                return false
            }

            return true
        }
    }

    /**
     * Callers tell the outcome apart by __typename or by which fragment field is non-null. A reply
     * whose type matches none of the three fragments leaves all three null.
     */
    data class BrileTorSeen(
        val __typename: String,
        val onProgramProgressResponseSuccess: OnProgramProgressResponseSuccess?,
        val onProgramProgressAlreadyExistsError: OnProgramProgressAlreadyExistsError?,
        val onProgramProgressNotFoundError: OnProgramProgressNotFoundError?
    ) {

        override fun toString(): String {
            return "getCertificatePinner(setIconSize=" + __typename +
                ", findIgnoreUnknownProperties=" + onProgramProgressResponseSuccess +
                ", BuiltInFictitiousFunctionClassFactory=" + onProgramProgressAlreadyExistsError +
                ", ProtoBufTypeBuilder=" + onProgramProgressNotFoundError + ")"
        }

        override fun hashCode(): Int {
            val hashCode = __typename.hashCode()
            val successHash = onProgramProgressResponseSuccess?.hashCode() ?: 0
            val alreadyExistsHash = onProgramProgressAlreadyExistsError?.hashCode() ?: 0
            val notFoundHash = onProgramProgressNotFoundError?.hashCode() ?: 0
            // Null fragments add 0. For example, a __typename hash of 1 with all three fragments
            // null gives ((1 * 31 + 0) * 31 + 0) * 31 + 0 = 29791.
            return ((hashCode * 31 + successHash) * 31 + alreadyExistsHash) * 31 + notFoundHash
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BrileTorSeen) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (onProgramProgressResponseSuccess != other.onProgramProgressResponseSuccess) {
                return false
            }
            if (onProgramProgressAlreadyExistsError != other.onProgramProgressAlreadyExistsError) {
                return false
            }

            if (onProgramProgressNotFoundError != other.onProgramProgressNotFoundError) {
                return false
            }

            return true
        }
    }

    /**
     * The success fragment's programProgress may be null, and then hashCode returns 0.
     */
    data class OnProgramProgressResponseSuccess(val programProgress: ProgramProgress?) {

        override fun toString(): String {
            return "findIgnoreUnknownProperties(accessgetALLcp=" + programProgress + ")"
        }

        override fun hashCode(): Int {
            return if (programProgress == null) 0 else programProgress.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is OnProgramProgressResponseSuccess) {
                return false
            }
            if (programProgress != other.programProgress) {
                return false
            }

            return true
        }
    }

    /**
     * Carries only id, the single field the document selects inside programProgress.
     */
    data class ProgramProgress(val id: String) {

        override fun toString(): String {
            return "buildTransitiondefault(accessgetALLcp=" + id + ")"
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ProgramProgress) {
                return false
            }
            if (id != other.id) {
                return false
            }

            return true
        }
    }

    /**
     * Holds the message from the ProgramProgressAlreadyExistsError fragment. It is not equal to a
     * not-found error with the same text, because equals checks the exact type.
     */
    data class OnProgramProgressAlreadyExistsError(val message: String) {

        override fun toString(): String {
            return "setIconSize(ProtoBufTypeBuilder=" + message + ")"
        }

        override fun hashCode(): Int {
            val paramCode = message.hashCode()
            return paramCode
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is OnProgramProgressAlreadyExistsError) {
                return false
            }
            if (message != other.message) {
                return false
            }

            return true
        }
    }

    /**
     * Same shape as the already-exists error, but a separate type, so equals and the fragment
     * field in BrileTorSeen keep the two outcomes apart.
     */
    data class OnProgramProgressNotFoundError(val message: String) {

        override fun toString(): String {
            return "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=" + message + ")"
        }

        override fun hashCode(): Int {
            val hashCode = message.hashCode()
            return hashCode
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnProgramProgressNotFoundError) {
                return false
            }
            if (message != other.message) {
                return false
            }

            return true
        }
    }
}
