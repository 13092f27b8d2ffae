/*
 * Defines an Apollo GraphQL mutation that sends one replaceTag request and models the server's
 * reply as plain value classes. ReplaceTagMutation holds the input variables and hands the JSON
 * work to two adapters: ReplaceTagMutationVariablesAdapter writes the request variables, and
 * ReplaceTagMutationResponseAdapter.Data reads the response. The reply is a Data object that wraps
 * a ReplaceTag. ReplaceTag carries the __typename string and one nullable field for each of the
 * six inline fragments in the operation text. Every class here compares, hashes and prints by
 * value from its properties, so equal inputs or equal responses count as equal objects.
 */
package o

import com.apollographql.apollo3.api.Adapter as GraphQlAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters as ScalarAdapters
import com.apollographql.apollo3.api.Mutation as MutationOperation
import com.apollographql.apollo3.api.json.JsonWriter as GraphQlJsonWriter
import com.apollographql.apollo3.api.obj as objectAdapter

class ReplaceTagMutation(val variables: ReplaceTagVariables) : MutationOperation<ReplaceTagMutation.Data> {
    /**
     * Returns the companion's operation text, so the document can be read without creating an
     * instance.
     */
    override fun document(): String = operationDocument()

    override fun name(): String = "ReplaceTagMutation"

    /**
     * A fixed identifier string that Apollo associates with this operation. It is kept separate
     * from the document text, so editing the text alone does not change it.
     */
    override fun id(): String = "7ebc5f4d1fa54599df7b391d412043a3df9b604c664c326f7295e3e9376c9b51"

    /**
     * Passes the whole operation to the variables adapter, so the adapter reads the input from the
     * variables property.
     */
    override fun serializeVariables(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapters) {
        ReplaceTagMutationVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the field-level Data adapter so that it also handles the enclosing JSON object.
     * The caller therefore gets a complete Data from the response's data object.
     */
    override fun adapter(): GraphQlAdapter<Data> =
        ReplaceTagMutationResponseAdapter.Data.objectAdapter()

    // No compiled selections (which only Apollo's normalized cache reads).
    override fun rootField(): CompiledField = throw UnsupportedOperationException("no compiled selections for " + name())

    /**
     * Only variables take part in equality, so two operations built from equal inputs are equal.
     * hashCode uses the same property, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReplaceTagMutation) {
            return false
        }
        return variables == other.variables
    }

    override fun toString(): String {
        return "MultimapsCustomMultimap(BuiltInFictitiousFunctionClassFactory=$variables)"
    }

    override fun hashCode(): Int {
        return variables.hashCode()
    }

    /**
     * Root of the parsed response. Its single field holds the result of the replaceTag field
     * selected in the document.
     */
    class Data(val replaceTag: ReplaceTag) : MutationOperation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            return replaceTag == other.replaceTag
        }

        override fun hashCode(): Int = replaceTag.hashCode()

        override fun toString(): String {
            return "setIconSize(setIconSize=$replaceTag)"
        }
    }

    /**
     * __typename is non-null and names the concrete type the server returned. The six fragment
     * fields are nullable, so a consumer should check which one is set rather than assume any is
     * present.
     */
    class ReplaceTag(
        val __typename: String,
        val onReplaceTagSuccess: OnReplaceTagSuccess?,
        val onTagAlreadyExistsError: OnTagAlreadyExistsError?,
        val onDoesNotExistError: OnDoesNotExistError?,
        val onTagNameInvalidCharacterError: OnTagNameInvalidCharacterError?,
        val onTagNameLengthError: OnTagNameLengthError?,
        val onTagNameProhibitedError: OnTagNameProhibitedError?
    ) {
        /**
         * Uses the usual 31-multiplier chain over the same seven fields that equals compares, with
         * a null field counting as 0. For example, if all six fragment fields are null, the result
         * is __typename.hashCode() multiplied by 31 six times, wrapping on Int overflow.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + (onReplaceTagSuccess?.hashCode() ?: 0)
            result = result * 31 + (onTagAlreadyExistsError?.hashCode() ?: 0)
            result = result * 31 + (onDoesNotExistError?.hashCode() ?: 0)
            result = result * 31 + (onTagNameInvalidCharacterError?.hashCode() ?: 0)
            result = result * 31 + (onTagNameLengthError?.hashCode() ?: 0)
            result = result * 31 + (onTagNameProhibitedError?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ReplaceTag) {
                return false
            }
            return __typename == other.__typename &&
                onReplaceTagSuccess == other.onReplaceTagSuccess &&
                onTagAlreadyExistsError == other.onTagAlreadyExistsError &&
                onDoesNotExistError == other.onDoesNotExistError &&
                onTagNameInvalidCharacterError == other.onTagNameInvalidCharacterError &&
                onTagNameLengthError == other.onTagNameLengthError &&
                onTagNameProhibitedError == other.onTagNameProhibitedError
        }

        override fun toString(): String {
            return "buildTransitiondefault(accessgetALLcp=$__typename, findIgnoreUnknownProperties=$onReplaceTagSuccess, ProtoBufTypeBuilder=$onTagAlreadyExistsError, setIconSize=$onDoesNotExistError, BuiltInFictitiousFunctionClassFactory=$onTagNameInvalidCharacterError, getPurchaseDetailsMap=$onTagNameLengthError, ChannelKtcollect1=$onTagNameProhibitedError)"
        }
    }

    /**
     * Matches the ReplaceTagSuccess fragment. Its tag is nullable, like the tag { name } selection
     * it comes from.
     */
    class OnReplaceTagSuccess(
        val tag: Tag?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnReplaceTagSuccess) {
                return false
            }
            return tag == other.tag
        }

        override fun hashCode(): Int {
            return tag?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "findIgnoreUnknownProperties(findIgnoreUnknownProperties=$tag)"
        }
    }

    /**
     * Matches the TagAlreadyExistsError fragment and keeps only its message. Equality and the hash
     * both depend on message alone.
     */
    class OnTagAlreadyExistsError(val message: String) {
        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(accessgetALLcp=$message)"
        }

        override fun hashCode(): Int {
            return message.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnTagAlreadyExistsError) {
                return false
            }
            return message == other.message
        }
    }

    /**
     * Matches the DoesNotExistError fragment. Two instances are equal exactly when their messages
     * are equal.
     */
    class OnDoesNotExistError(val message: String) {
        override fun hashCode(): Int {
            return message.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnDoesNotExistError) {
                return false
            }
            return message == other.message
        }

        override fun toString(): String {
            return "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=$message)"
        }
    }

    /**
     * Matches the TagNameInvalidCharacterError fragment and carries only the server's message
     * text.
     */
    class OnTagNameInvalidCharacterError(val message: String) {
        override fun toString(): String {
            return "ChannelKtcollect1(setIconSize=$message)"
        }

        override fun hashCode(): Int {
            return message.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnTagNameInvalidCharacterError) {
                return false
            }
            return message == other.message
        }
    }

    /**
     * Matches the TagNameLengthError fragment. Like the other error classes, it is compared and
     * hashed by message alone.
     */
    class OnTagNameLengthError(val message: String) {
        override fun hashCode(): Int {
            return message.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnTagNameLengthError) {
                return false
            }
            return message == other.message
        }

        override fun toString(): String {
            return "getCertificatePinner(ProtoBufTypeBuilder=$message)"
        }
    }

    /**
     * Matches the TagNameProhibitedError fragment and holds only the message selected for it in
     * the document.
     */
    class OnTagNameProhibitedError(val message: String) {
        override fun toString(): String {
            return "OverwritingInputMerger(accessgetALLcp=$message)"
        }

        override fun hashCode(): Int {
            return message.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnTagNameProhibitedError) {
                return false
            }
            return message == other.message
        }
    }

    /**
     * The tag selected inside the success fragment. Only its name is requested, so name is its
     * only property.
     */
    class Tag(val name: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Tag) {
                return false
            }
            return name == other.name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return "getPurchaseDetailsMap(findIgnoreUnknownProperties=$name)"
        }
    }

    companion object {
        /**
         * The $ signs are escaped so Kotlin writes them out literally instead of interpolating.
         * The text declares one required replaceTagInput variable and selects __typename plus six
         * inline fragments, which line up with the six nullable fields of ReplaceTag. If a
         * fragment or field is added here, the nested classes and the response adapter must change
         * in step.
         */
        fun operationDocument(): String =
            "mutation ReplaceTagMutation(\$replaceTagInput: ReplaceTagInput!) { replaceTag(input: \$replaceTagInput) { __typename ... on ReplaceTagSuccess { tag { name } } ... on TagAlreadyExistsError { message } ... on DoesNotExistError { message } ... on TagNameInvalidCharacterError { message } ... on TagNameLengthError { message } ... on TagNameProhibitedError { message } } }"
    }
}
