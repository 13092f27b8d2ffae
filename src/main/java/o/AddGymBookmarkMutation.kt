/*
 * Defines a GraphQL mutation that adds a gym bookmark from a GymBookmarkInput held in the
 * variables. An instance provides the operation text, its name and a fixed string, writes its
 * variables through OperationAdapter, and returns a response adapter built from
 * AddGymBookmarkResponseAdapter.DataAdapter. The parsed response is nested: AddGymBookmark wraps
 * Data, which holds the __typename and nullable success and error parts matching the document's
 * two inline fragments. Every class compares and hashes by value over its fields.
 */
package o

class AddGymBookmarkMutation(
  private val variablesField: Variables
) : TuplesKt<AddGymBookmarkMutation.AddGymBookmark> {
    /**
     * Returns the same text as the companion's operationDocument, so the instance and static views
     * of the document cannot differ.
     */
    override fun setIconSize(): String = operationDocument()

    override fun ProtoBufTypeBuilder(): String = "3b7f70ced0d8fba3898151d52ce641caefb786ddda1e2298388167dcab255794"

    /**
     * Matches the operation name declared inside the document text.
     */
    override fun findIgnoreUnknownProperties(): String = "AddGymBookmark"

    class OnGymSuccessfulResponse(
        private val message: String
    ) {
        override fun toString(): String = "ProtoBufTypeBuilder(findIgnoreUnknownProperties=$message)"

        override fun hashCode(): Int = message.hashCode()

        fun message() = message

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnGymSuccessfulResponse) return false
            val response = other
            if (message != response.message) return false
            return true
        }
    }
    /**
     * Error branch of the result, holding both the type and the message selected under the
     * GymErrorResponse fragment.
     */
    class OnGymErrorResponse(
        private val type: ErrorType,
        private val message: String
    ) {
        override fun toString(): String = "findIgnoreUnknownProperties(BuiltInFictitiousFunctionClassFactory=$type, setIconSize=$message)"

        override fun hashCode(): Int {
            var result = type.hashCode()
            // Standard 31-multiplier combination, so swapping the type and message values
            // generally changes the hash.
            result = 31 * result + message.hashCode()
            return result
        }

        fun type() = type

        fun message() = message

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnGymErrorResponse) return false
            val response = other
            if (type != response.type) return false
            if (message != response.message) return false
            return true
        }
    }
    /**
     * Both branch fields are nullable, so a result that matches neither fragment still fits,
     * keeping only its __typename.
     */
    class Data(
        private val typename: String,
        private val successful: OnGymSuccessfulResponse?,
        private val error: OnGymErrorResponse?
    ) {
        override fun toString(): String = "setIconSize(ProtoBufTypeBuilder=$typename, findIgnoreUnknownProperties=$successful, accessgetALLcp=$error)"

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // A null branch hashes as 0; two Data objects with equal typenames and both branches
            // null hash and compare equal.
            result = 31 * result + (successful?.hashCode() ?: 0)
            result = 31 * result + (error?.hashCode() ?: 0)
            return result
        }

        fun typename() = typename

        fun successful() = successful

        fun error() = error

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (typename != other.typename) return false
            if (successful != other.successful) return false
            if (error != other.error) return false
            return true
        }
    }
    /**
     * Root of the parsed result, wrapping the addGymBookmark field.
     */
    class AddGymBookmark(
        private val addGymBookmark: Data
    ) : TuplesKt.setIconSize {
        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=$addGymBookmark)"

        override fun hashCode(): Int = addGymBookmark.hashCode()

        fun data() = addGymBookmark

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddGymBookmark) return false
            if (addGymBookmark != other.addGymBookmark) return false
            return true
        }
    }
    override fun setIconSize(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary) {
        // Variable serialization is delegated with this mutation as the source.
        OperationAdapter.write(writer, customScalarAdapters, this)
    }

    override fun accessgetALLcp(): DeserializedPackageFragmentImplclassDataFinder1<AddGymBookmark> {
        // The cast is unchecked, so the adapter's output type must match AddGymBookmark.
        return KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(AddGymBookmarkResponseAdapter.DataAdapter) as DeserializedPackageFragmentImplclassDataFinder1<AddGymBookmark>
    }

    override fun toString(): String = "JsonFilter(findIgnoreUnknownProperties=$variablesField)"

    override fun hashCode(): Int = variablesField.hashCode()

    fun variables() = variablesField

    /**
     * Equality depends only on the variables, since the document and name are fixed for the class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddGymBookmarkMutation) return false
        if (variablesField != other.variablesField) return false
        return true
    }

    companion object {
        // GraphQL document sent for this mutation
        fun operationDocument(): String = "mutation AddGymBookmark(\$input: GymBookmarkInput!) { addGymBookmark(input: \$input) { __typename ... on GymSuccessfulResponse { message } ... on GymErrorResponse { type message } } }"
    }
}
