/*
 * Describes a GraphQL mutation that marks a tag as primary. The instance carries its input
 * variables, supplies the query text, name and operation id, and hands response parsing to an
 * object adapter and writing to MutationSerializer. The parsed result is a Data holding a
 * SetTagAsPrimary, whose __typename shows which branch the server returned: a success with an
 * optional tag name, or a user error with a message. Equality and hashing of the mutation itself
 * depend only on variables.
 */
package o

class SetTagAsPrimaryMutation(val variables: Variables) : Mutation<SetTagAsPrimaryMutation.Data> {

    override fun operationId(): String {
        return "269806dc72be0e5fbf6e4435fbfce30be4e9f4fb33a775e3feb6c34934bbd637"
    }

    override fun document(): String {
        return queryString()
    }

    override fun name(): String {
        return "SetTagAsPrimaryMutation"
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Parsing is delegated to the DataAdapter wrapped by objectAdapter, and the nested classes
        // below are the shapes it fills in.
        return objectAdapter(SetTagAsPrimaryResponseAdapter.DataAdapter)
    }

    /**
     * Writes this mutation, variables included, through the shared MutationSerializer using the
     * given scope.
     */
    override fun serialize(writer: ResponseWriter, scope:
            ScopeContext) = MutationSerializer.serialize(writer, scope, this)

    override fun toString(): String {
        return "getMetersPerPixelAtLatitude(BuiltInFictitiousFunctionClassFactory=$variables)"
    }

    class Data(val setTagAsPrimary: SetTagAsPrimary) : Mutation.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return setTagAsPrimary == other.setTagAsPrimary
        }

        override fun hashCode(): Int {
            return setTagAsPrimary.hashCode()
        }

        override fun toString(): String {
            return "setIconSize(findIgnoreUnknownProperties=$setTagAsPrimary)"
        }
    }

    /**
     * tag and onTagDoesNotExistOnUserError mirror the two inline fragments of the query, so the
     * branch that did not match can stay null.
     */
    class SetTagAsPrimary(
        val __typename: String,
        val tag: TagWrapper?,
        val onTagDoesNotExistOnUserError: OnTagDoesNotExistOnUserError?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetTagAsPrimary) return false
            return __typename == other.__typename && tag == other.tag && onTagDoesNotExistOnUserError ==
                    other.onTagDoesNotExistOnUserError
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // A null part hashes as 0, and multiplying by 31 before each addition keeps the field
            // order significant.
            result = result * 31 + (tag?.hashCode() ?: 0)
            result = result * 31 + (onTagDoesNotExistOnUserError?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=$__typename, " +
                    "findIgnoreUnknownProperties=$tag, setIconSize=$onTagDoesNotExistOnUserError)"
        }
    }

    class TagWrapper(val tag: Tag?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TagWrapper) return false
            return tag == other.tag
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a nullable value gives 0 when tag is null, so an empty wrapper
            // still hashes.
            return tag.hashCode()
        }

        override fun toString(): String {
            return "ProtoBufTypeBuilder(setIconSize=$tag)"
        }
    }

    class Tag(val name: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tag) return false
            return name == other.name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return "ChannelKtcollect1(BuiltInFictitiousFunctionClassFactory=$name)"
        }
    }

    class OnTagDoesNotExistOnUserError(val message: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnTagDoesNotExistOnUserError) return false
            return message == other.message
        }

        override fun hashCode(): Int {
            return message.hashCode()
        }

        override fun toString(): String {
            return "findIgnoreUnknownProperties(accessgetALLcp=$message)"
        }
    }

    companion object {
        /**
         * guard is only read in the code shown, while guardMirror is overwritten with the running
         * sum modulo 128 on each equals or hashCode call.
         */
        private var guard = 1
        private var guardMirror = 0

        fun queryString(): String {
            // The escaped dollar signs keep the literal $input reference in the GraphQL text
            // instead of starting a Kotlin string template.
            return "mutation SetTagAsPrimaryMutation(\$input: SetTagAsPrimaryInput!) {" +
                    " setTagAsPrimary(input: \$input) { __typename ... on SetTagAsPrimarySuccess { tag { name }" +
                    " } ... on TagDoesNotExistOnUserError { message } } }"
        }
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        // With guard at 1, i1 is 72, so i2 is 0, the branch is skipped and the result is the hash
        // of variables.
        val i1 = guard + 71
        guardMirror = i1 % 128
        val i2 = i1 % 2
        val access = variables
        if (i2 != 0) {
            access.hashCode()
            null?.hashCode()
            throw NullPointerException()
        }
        return access.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        var z = true
        // Identity and type checks come first, so the variables comparison runs only against
        // another SetTagAsPrimaryMutation.
        if (this === other) {
            val i1 = guard + 19
            guardMirror = i1 % 128
            val i2 = i1 % 2
            return true
        }
        if (other !is SetTagAsPrimaryMutation) {
            val i1 = guard + 79
            guardMirror = i1 % 128
            val i2 = i1 % 2
            return false
        }
        val latitude = other
        // guard 1 plus 69 gives 70, which is even, so differing variables set z to false, while
        // equal variables leave it true.
        if (variables != latitude.variables) {
            val i1 = guard + 69
            guardMirror = i1 % 128
            if (i1 % 2 == 0) {
                z = false
            }
        }
        return z
    }
}
