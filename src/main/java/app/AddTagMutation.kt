/*
 * Describes one GraphQL mutation that adds a tag to a user. An AddTagMutation instance carries its
 * input and hands out the fixed document text, operation name and identifier, registers its
 * variables with a writer, and supplies the finder that reads a response into Data. The response
 * is held in nested value types: Data wraps an AddTagToUser, which carries __typename plus one
 * nullable holder per inline fragment, and the success holder leads on to Tag and Users. Every
 * type implements equals, hashCode and toString over its constructor values. Each class keeps its
 * own companion counters, stepped modulo 128 by its members and shared by all instances of that
 * class, so the branch a call takes depends on the calls made before it.
 */
package app

import java.lang.reflect.InvocationTargetException

/**
 * Binds one ZOrderDefault input to the add-tag mutation. That input is the only per-instance
 * state, and it is what equals, hashCode, toString and order() read.
 */
public class AddTagMutation(
        private val addTagInput: ZOrderDefault
) : GraphQlMutation<AddTagMutation.Data> {

    /**
     * Returns the mutation document from queryText(). It first moves flowState to (flowSeed + 15)
     * % 128, so with flowSeed at 0 the value is 15, odd, and the else branch supplies the text.
     */
    override fun query(): String {
        val zero = 2 % 2
        val next = flowSeed + 15
        // The read comes from flowSeed but the write goes to flowState, so the next member that
        // reads flowState sees this result.
        flowState = next % 128
        val document: String
        if (next % 2 == 0) {
            document = queryText()
            val fault = 28 / 0
        } else {
            document = queryText()
        }
        return document
    }

    /**
     * Writes this mutation's variables through AddTagMutationVariablesAdapter.register, passing
     * the writer, the binary type and this instance. The register call is identical in both
     * branches, which are chosen by the parity of (flowState + 25) stored into flowSeed.
     */
    override fun attach(writer: FilterGroupJsonAdapter, binaryType: BinaryType) {
        val zero = 2 % 2
        val next = flowState + 25
        flowSeed = next % 128
        if (next % 2 != 0) {
            AddTagMutationVariablesAdapter.register(writer, binaryType, this)
            val fault = 82 / 0
        } else {
            AddTagMutationVariablesAdapter.register(writer, binaryType, this)
        }
    }

    /**
     * Returns the object finder of AddTagMutationResponseAdapter.Data, through which a response is
     * read into this mutation's Data type. The counter steps around it do not affect the returned
     * finder.
     */
    override fun finder(): Finder<AddTagMutation.Data> {
        val zero = 2 % 2
        val next = flowSeed + 111
        flowState = next % 128
        val parity = next % 2
        val finder = AddTagMutationResponseAdapter.Data.objectFinder()
        // This second step reads flowSeed again rather than the value just stored. With flowSeed
        // at 0, flowState becomes 111 and then 83, so the first write is overwritten.
        val after = flowSeed + 83
        flowState = after % 128
        val afterParity = after % 2
        return finder
    }

    /**
     * Embeds addTagInput's toString in a fixed label before the counter is stepped. With flowSeed
     * at 0 the step gives 21, odd, and the text is returned.
     */
    override fun toString(): String {
        val zero = 2 % 2
        val text = "JvmTypeFactoryImplWhenMappings(BuiltInFictitiousFunctionClassFactory=" + addTagInput + ")"
        val next = flowSeed + 21
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Returns the fixed operation name, which is the same name declared after "mutation" in the
     * queryText() document. flowSeed is read once into seed, and the later step advances that
     * local copy.
     */
    override fun operationName(): String {
        val zero = 2 % 2
        var seed = flowSeed
        val next = seed + 85
        flowState = next % 128
        if (next % 2 == 0) {
            val fault = 11 / 0
        }
        // seed is advanced from the value read at entry, so flowState ends at (flowSeed + 87) %
        // 128. That is 87 when flowSeed is 0, and it replaces the 85 written above.
        seed += 87
        flowState = seed % 128
        val parity = seed % 2
        return "AddTagMutation"
    }

    /**
     * Returns a fixed hexadecimal identifier string. Unlike operationName, this member reads
     * flowState and writes flowSeed: with flowState at 57, as the companion's init leaves it, next
     * is 78, even, and flowSeed ends at 102.
     */
    override fun queryId(): String {
        val zero = 2 % 2
        var state = flowState
        val next = state + 21
        flowSeed = next % 128
        if (next % 2 != 0) {
            val fault = 74 / 0
        }
        state += 45
        flowSeed = state % 128
        val parity = state % 2
        return "0fc24396a1f1241cc3d0b24a4799451a0fb7878301439e4d4d22aa1c1e56405b"
    }

    /**
     * The hash is the input's own hash. This matches equals, which compares only addTagInput, so
     * equal mutations hash alike.
     */
    override fun hashCode(): Int {
        val zero = 2 % 2
        val next = flowState + 19
        flowSeed = next % 128
        val parity = next % 2
        val input = addTagInput
        if (parity != 0) {
            input.hashCode()
            throw NullPointerException()
        }
        return input.hashCode()
    }

    /**
     * Returns the stored input unchanged. Both steps derive from the flowSeed read at entry, so
     * flowState ends at (flowSeed + 89) % 128, and that value must be odd for the input to come
     * back; flowSeed 0 gives 89.
     */
    public fun order(): ZOrderDefault {
        val zero = 2 % 2
        val seed = flowSeed
        val next = seed + 113
        flowState = next % 128
        val parity = next % 2
        val input = addTagInput
        val after = seed + 89
        flowState = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return input
    }

    /**
     * Equality rests on addTagInput alone. Identity returns true at once, any other type gives
     * false, and equal inputs give true.
     */
    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        val matched = true
        if (this === other) {
            return true
        }
        if (other !is AddTagMutation) {
            return false
        }
        // For unequal inputs, flowState takes (flowSeed + 1) % 128. With flowSeed at 0 that is 1,
        // odd, so false is returned.
        if (addTagInput != other.addTagInput) {
            val next = flowSeed + 1
            flowState = next % 128
            return if (next % 2 != 0) false else matched
        }
        val next = flowSeed + 103
        flowState = next % 128
        if (next % 2 == 0) {
            val fault = 47 / 0
        }
        return true
    }

    /**
     * Class-level state. These four counters exist once, are shared by every AddTagMutation
     * instance, and are separate from the counter pairs each nested class keeps.
     */
    public companion object {
        // Counters stepped by the members; their parity picks the branch taken
        private var flowSeed = 0
        private var flowState = 1
        /**
         * documentSeed is only read, in queryText, so it stays 0, and queryText's two checks
         * always see 81 and 3.
         */
        private var documentSeed = 0
        private var documentState = 1

        /**
         * Runs once when the companion is first initialised and leaves flowState at 57, the value
         * that later steps such as queryId add to.
         */
        init {
            val next = flowSeed + 57
            flowState = next % 128
            val parity = next % 2
        }

        /**
         * Returns the GraphQL mutation text. It takes one non-null AddTagToUserInput variable and
         * selects addTagToUser's __typename, a success fragment with the tag's name and
         * users.totalCount, and six error fragments that each select message. Because documentSeed
         * stays 0, next is 81 and seed becomes 3, both odd, so each call reaches the return.
         */
        public fun queryText(): String {
            val zero = 2 % 2
            var seed = documentSeed
            val next = seed + 81
            documentState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            seed += 3
            documentState = seed % 128
            if (seed % 2 == 0) {
                throw NullPointerException()
            }
            // Each inline fragment here has a matching nullable field in AddTagToUser, and the
            // success selection matches the Tag and Users types.
            return "mutation AddTagMutation(\$addTagInput: AddTagToUserInput!) { addTagToUser(input: \$addTagInput) { __typename ... on AddTagToUserSuccess { tag { name users { totalCount } } } ... on DoesNotExistError { message } ... on TagCapacityOverLimitError { message } ... on TagNameInvalidCharacterError { message } ... on TagNameLengthError { message } ... on TagNameProhibitedError { message } ... on TagAlreadyExistsError { message } } }"
        }
    }

    /**
     * Holds the parsed addTagToUser result. __typename names the concrete result type, and each
     * nullable field holds the data of the fragment with the same type name, one field per
     * fragment in the document.
     */
    public class AddTagToUser(
            private val __typename: String,
            private val onAddTagToUserSuccess: OnAddTagToUserSuccess?,
            private val onDoesNotExistError: OnDoesNotExistError?,
            private val onTagCapacityOverLimitError: OnTagCapacityOverLimitError?,
            private val onTagNameInvalidCharacterError: OnTagNameInvalidCharacterError?,
            private val onTagNameLengthError: OnTagNameLengthError?,
            private val onTagNameProhibitedError: OnTagNameProhibitedError?,
            private val onTagAlreadyExistsError: OnTagAlreadyExistsError?
    ) {

        /**
         * Lists all eight values in declaration order, with null fragments printed as null by
         * string concatenation. The step that follows uses AddTagToUser's own flowSeed, not the
         * outer mutation's.
         */
        override fun toString(): String {
            val zero = 2 % 2
            val typename = __typename
            val success = onAddTagToUserSuccess
            val doesNotExist = onDoesNotExistError
            val capacity = onTagCapacityOverLimitError
            val invalidCharacter = onTagNameInvalidCharacterError
            val length = onTagNameLengthError
            val prohibited = onTagNameProhibitedError
            val alreadyExists = onTagAlreadyExistsError
            val text = "setIconSize(setIconSize=" + typename + ", BuiltInFictitiousFunctionClassFactory=" +
                    success + ", findIgnoreUnknownProperties=" + doesNotExist + ", ProtoBufTypeBuilder=" +
                    capacity + ", ChannelKtcollect1=" + invalidCharacter + ", getPurchaseDetailsMap=" +
                    length + ", getCertificatePinner=" + prohibited + ", accessgetALLcp=" +
                    alreadyExists + ")"
            val next = flowSeed + 21
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Combines the eight values with a multiply-by-31 fold in declaration order, where each
         * null fragment counts as 0. With only __typename set, the result is its hash times 31 to
         * the seventh power, and Int overflow wraps around.
         */
        override fun hashCode(): Int {
            val zero = 2 % 2
            val next = flowSeed + 39
            flowState = next % 128
            val parity = next % 2
            val typenameHash = __typename.hashCode()
            val success = onAddTagToUserSuccess
            val none = 0
            val successHash = if (success == null) 0 else success.hashCode()
            val doesNotExist = onDoesNotExistError
            val doesNotExistHash = if (doesNotExist == null) 0 else doesNotExist.hashCode()
            val capacity = onTagCapacityOverLimitError
            val capacityHash = if (capacity == null) 0 else capacity.hashCode()
            val invalidCharacter = onTagNameInvalidCharacterError
            val invalidCharacterHash: Int
            // The counter steps inside these null checks only change flowSeed or flowState; the
            // hash components are the same either way.
            if (invalidCharacter == null) {
                val step = flowState + 53
                flowSeed = step % 128
                val stepParity = step % 2
                invalidCharacterHash = 0
            } else {
                invalidCharacterHash = invalidCharacter.hashCode()
                val step = flowState + 59
                flowSeed = step % 128
                val stepParity = step % 2
            }
            val length = onTagNameLengthError
            val lengthHash: Int
            if (length == null) {
                val step = flowSeed + 109
                flowState = step % 128
                val stepParity = step % 2
                lengthHash = 0
            } else {
                lengthHash = length.hashCode()
            }
            val prohibited = onTagNameProhibitedError
            val prohibitedHash: Int
            if (prohibited == null) {
                val step = flowState + 85
                flowSeed = step % 128
                val stepParity = step % 2
                prohibitedHash = 0
            } else {
                prohibitedHash = prohibited.hashCode()
            }
            val alreadyExists = onTagAlreadyExistsError
            // The fold order is typename, success, does-not-exist, capacity, invalid character,
            // length, prohibited, then already-exists. equals compares the same eight values, so
            // equal objects produce equal hashes.
            return ((((((typenameHash * 31 + successHash) * 31 + doesNotExistHash) * 31 + capacityHash) * 31 +
                    invalidCharacterHash) * 31 + lengthHash) * 31 + prohibitedHash) * 31 +
                    (if (alreadyExists != null) alreadyExists.hashCode() else none)
        }

        /**
         * Reads __typename indirectly. It gets System.identityHashCode(this) through reflection,
         * then calls the companion's dispatch with this instance packed into an array plus two
         * integer keys, and casts the returned stored name back to String. A failed class lookup
         * or reflective call surfaces as one of the declared exceptions.
         */
        @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
                InvocationTargetException::class)
        public fun __typename(): String {
            return dispatch(arrayOf<Any?>(this), -1269782782, 1269782782,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, this) as Int) as String
        }

        /**
         * Returns the prohibited-name fragment or null. The second test uses the entry flowSeed
         * plus 29; flowSeed 0 gives 29, odd, so the value is returned.
         */
        public fun onTagNameProhibitedError(): OnTagNameProhibitedError? {
            val zero = 2 % 2
            val seed = flowSeed
            val next = seed + 121
            flowState = next % 128
            val parity = next % 2
            val prohibited = onTagNameProhibitedError
            val after = seed + 29
            flowState = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return prohibited
        }

        /**
         * With flowSeed at 0 the step is 113, odd, and the length fragment, possibly null, is
         * returned.
         */
        public fun onTagNameLengthError(): OnTagNameLengthError? {
            val zero = 2 % 2
            val next = flowSeed + 113
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return onTagNameLengthError
        }

        /**
         * Reads flowState and writes flowSeed twice, and the second write, (flowState + 35) % 128,
         * is the one that remains. No branch depends on either value, so the fragment or null is
         * always returned.
         */
        public fun onTagNameInvalidCharacterError(): OnTagNameInvalidCharacterError? {
            val zero = 2 % 2
            val state = flowState
            val next = state + 105
            flowSeed = next % 128
            val parity = next % 2
            val invalidCharacter = onTagNameInvalidCharacterError
            val after = state + 35
            flowSeed = after % 128
            val afterParity = after % 2
            return invalidCharacter
        }

        /**
         * flowSeed 0 gives 53, odd, so the capacity fragment or null comes back.
         */
        public fun onTagCapacityOverLimitError(): OnTagCapacityOverLimitError? {
            val zero = 2 % 2
            val next = flowSeed + 53
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return onTagCapacityOverLimitError
        }

        /**
         * The first check sees flowSeed plus 121, which is odd when flowSeed is 0. flowState then
         * ends at (entry flowSeed + 83) % 128.
         */
        public fun onTagAlreadyExistsError(): OnTagAlreadyExistsError? {
            val zero = 2 % 2
            var seed = flowSeed
            val next = seed + 121
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val alreadyExists = onTagAlreadyExistsError
            seed += 83
            flowState = seed % 128
            val parity = seed % 2
            return alreadyExists
        }

        /**
         * flowSeed 0 gives 65, odd, so the parity check passes and the fragment or null is
         * returned.
         */
        public fun onDoesNotExistError(): OnDoesNotExistError? {
            val zero = 2 % 2
            val next = flowSeed + 65
            flowState = next % 128
            val parity = next % 2
            val doesNotExist = onDoesNotExistError
            if (parity == 0) {
                val fault = 23 / 0
            }
            return doesNotExist
        }

        /**
         * This check reads flowState. Its starting 1 gives 104, even, which is the value that lets
         * the success fragment be returned.
         */
        public fun onAddTagToUserSuccess(): OnAddTagToUserSuccess? {
            val zero = 2 % 2
            val next = flowState + 103
            flowSeed = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return onAddTagToUserSuccess
        }

        /**
         * Compares the eight values in declaration order and returns false at the first
         * difference. A true result needs every value equal, with null matching null under
         * Kotlin's ==.
         */
        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            if (this === other) {
                val next = flowState + 9
                flowSeed = next % 128
                val parity = next % 2
                return true
            }
            if (other is AddTagToUser) {
                if (__typename != other.__typename) {
                    return false
                }
                if (onAddTagToUserSuccess != other.onAddTagToUserSuccess) {
                    return false
                }
                if (onDoesNotExistError != other.onDoesNotExistError) {
                    val next = flowSeed + 35
                    flowState = next % 128
                    val parity = next % 2
                    return false
                }
                if (onTagCapacityOverLimitError != other.onTagCapacityOverLimitError) {
                    val next = flowSeed + 61
                    flowState = next % 128
                    val parity = next % 2
                    return false
                }
                // This test is inverted: when the invalid-character values differ, the block is
                // skipped and control falls through to the final return false.
                if (onTagNameInvalidCharacterError == other.onTagNameInvalidCharacterError) {
                    if (onTagNameLengthError != other.onTagNameLengthError) {
                        val next = flowSeed + 97
                        flowState = next % 128
                        val parity = next % 2
                        return false
                    }
                    if (onTagNameProhibitedError != other.onTagNameProhibitedError) {
                        return false
                    }
                    // Only after the seven earlier checks pass does the last field decide whether
                    // the result is true.
                    if (onTagAlreadyExistsError == other.onTagAlreadyExistsError) {
                        return true
                    }
                }
                return false
            }
            // Reached only when other is not an AddTagToUser, which includes null.
            val next = flowState + 7
            flowSeed = next % 128
            val parity = next % 2
            return false
        }

        /**
         * AddTagToUser's own counter pair, separate from the outer class's, used by every member
         * of AddTagToUser including readTypename.
         */
        public companion object {
            private var flowSeed = 0
            private var flowState = 1

            // Reflective entry point that hands back __typename
            @JvmStatic
            public fun dispatch(args: Array<Any?>, keyLow: Int, keyHigh: Int, identity: Int): Any? {
                // Passes the argument array on. Its first element must be an AddTagToUser, or the
                // cast in readTypename fails with ClassCastException.
                return readTypename(args)
            }

            /**
             * Casts args[0] back to AddTagToUser and reads its __typename. With this companion's
             * flowSeed at 0 the step is 47, odd, so the name is returned.
             */
            private fun readTypename(args: Array<Any?>): Any? {
                val target = args[0] as AddTagToUser
                val zero = 2 % 2
                val next = flowSeed + 47
                flowState = next % 128
                val parity = next % 2
                val typename = target.__typename
                if (parity == 0) {
                    throw NullPointerException()
                }
                return typename
            }
        }
    }

    /**
     * Top-level response data that wraps the single addTagToUser result. Its equals and hashCode
     * depend only on that value.
     */
    public class Data(
            private val addTagToUser: AddTagToUser
    ) : GraphQlMutation.Data {

        /**
         * Nothing here branches on the counter, so the text is always returned; the step only
         * updates flowState.
         */
        override fun toString(): String {
            val zero = 2 % 2
            val text = "ProtoBufTypeBuilder(findIgnoreUnknownProperties=" + addTagToUser + ")"
            val next = flowSeed + 25
            flowState = next % 128
            val parity = next % 2
            return text
        }

        /**
         * The hash is the wrapped result's hash. With flowSeed at 0 the step is 77, odd, and that
         * hash is returned.
         */
        override fun hashCode(): Int {
            val zero = 2 % 2
            val next = flowSeed + 77
            flowState = next % 128
            val parity = next % 2
            val result = addTagToUser
            if (parity == 0) {
                result.hashCode()
                throw NullPointerException()
            }
            return result.hashCode()
        }

        /**
         * Reads flowState, whose starting 1 gives 26, even, so the wrapped result is returned.
         */
        public fun addTagToUser(): AddTagToUser {
            val zero = 2 % 2
            val next = flowState + 25
            flowSeed = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return addTagToUser
        }

        /**
         * The counter check runs before the identity test. flowSeed 0 gives 55, odd, so the
         * comparison goes on, and equality then rests on addTagToUser alone.
         */
        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            val next = flowSeed + 55
            var stored = next % 128
            flowState = stored
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            if (this === other) {
                return true
            }
            if (other !is Data) {
                stored += 105
                flowSeed = stored % 128
                val parity = stored % 2
                return false
            }
            if (addTagToUser != other.addTagToUser) {
                return false
            }
            return true
        }

        public companion object {
            private var flowSeed = 0
            private var flowState = 1
        }
    }

    /**
     * Data of the success fragment. tag is nullable, and equals and hashCode use only it.
     */
    public class OnAddTagToUserSuccess(
            private val tag: Tag?
    ) {

        override fun toString(): String {
            val zero = 2 % 2
            val text = "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=" + tag + ")"
            val next = flowSeed + 119
            flowState = next % 128
            val parity = next % 2
            return text
        }

        /**
         * A present tag contributes its own hash. For a null tag the result is 1 or 0 from the
         * parity of flowState + 113, so with flowState at 1 the sum is 114 and the hash is 0.
         */
        override fun hashCode(): Int {
            val zero = 2 % 2
            val current = tag
            val result: Int
            if (current == null) {
                val step = flowState + 113
                flowSeed = step % 128
                result = if (step % 2 != 0) 1 else 0
            } else {
                result = current.hashCode()
            }
            val next = flowState + 99
            flowSeed = next % 128
            val parity = next % 2
            return result
        }

        /**
         * The second step builds on the value just stored, not on the entry value. flowState 1
         * gives 22 and then 45, odd, so the tag is returned.
         */
        public fun tag(): Tag? {
            val zero = 2 % 2
            val next = flowState + 21
            val stored = next % 128
            flowSeed = stored
            val parity = next % 2
            val current = tag
            val after = stored + 23
            flowState = after % 128
            if (after % 2 == 0) {
                val fault = 11 / 0
            }
            return current
        }

        /**
         * A different type gives false. Otherwise the nullable tags are compared with ==, and two
         * nulls count as equal.
         */
        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            var seed = flowSeed
            val next = seed + 43
            flowState = next % 128
            val parity = next % 2
            val matched = true
            if (this === other) {
                seed += 117
                flowState = seed % 128
                return if (seed % 2 == 0) false else matched
            }
            if (other !is OnAddTagToUserSuccess) {
                return false
            }
            if (tag != other.tag) {
                val step = flowSeed + 69
                flowState = step % 128
                val stepParity = step % 2
                return false
            }
            return true
        }

        public companion object {
            private var flowSeed = 0
            private var flowState = 1
        }
    }

    /**
     * Holds the message of the does-not-exist error fragment. The other five error holders follow
     * the same shape, each keyed on one message string.
     */
    public class OnDoesNotExistError(
            private val message: String
    ) {

        override fun toString(): String {
            val zero = 2 % 2
            val text = "findIgnoreUnknownProperties(ProtoBufTypeBuilder=" + message + ")"
            val next = flowSeed + 65
            flowState = next % 128
            val parity = next % 2
            return text
        }

        /**
         * The hash is the message's String hash. flowSeed 0 gives 119, odd, so it is returned.
         */
        override fun hashCode(): Int {
            val zero = 2 % 2
            val next = flowSeed + 119
            flowState = next % 128
            val parity = next % 2
            val result = message.hashCode()
            if (parity == 0) {
                val fault = 20 / 0
            }
            return result
        }

        /**
         * Reads flowState: its starting 1 gives 10, even, which takes the else branch, and then 1
         * + 29 = 30, even, so the message is returned.
         */
        public fun message(): String {
            val zero = 2 % 2
            var state = flowState
            val next = state + 9
            flowSeed = next % 128
            val current: String
            if (next % 2 != 0) {
                current = message
                val fault = 60 / 0
            } else {
                current = message
            }
            state += 29
            flowSeed = state % 128
            if (state % 2 != 0) {
                throw NullPointerException()
            }
            return current
        }

        /**
         * flowState 1 gives 30, even, so the check passes, and equality then rests on the message
         * string.
         */
        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            var state = flowState
            val next = state + 29
            flowSeed = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val matched = true
            if (this === other) {
                return true
            }
            if (other !is OnDoesNotExistError) {
                state += 125
                flowSeed = state % 128
                return if (state % 2 == 0) false else matched
            }
            if (message != other.message) {
                val step = flowState + 49
                flowSeed = step % 128
                val stepParity = step % 2
                return false
            }
            return true
        }

        public companion object {
            private var flowSeed = 0
            private var flowState = 1
        }
    }

    /**
     * Holds the message of the tag-already-exists error fragment.
     */
    public class OnTagAlreadyExistsError(
            private val message: String
    ) {

        /**
         * flowSeed 0 gives 45, odd, so the labelled text is returned.
         */
        override fun toString(): String {
            val zero = 2 % 2
            val text = "ChannelKtcollect1(ProtoBufTypeBuilder=" + message + ")"
            val next = flowSeed + 45
            flowState = next % 128
            if (next % 2 == 0) {
                val fault = 75 / 0
            }
            return text
        }

        /**
         * The hash is the message's hash. flowState 1 gives 104, even, which is the path that
         * returns it.
         */
        override fun hashCode(): Int {
            val zero = 2 % 2
            val next = flowState + 103
            flowSeed = next % 128
            val parity = next % 2
            val current = message
            if (parity != 0) {
                current.hashCode()
                throw NullPointerException()
            }
            return current.hashCode()
        }

        /**
         * flowSeed 0 gives 125, odd, and the message is returned.
         */
        public fun message(): String {
            val zero = 2 % 2
            val next = flowSeed + 125
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return message
        }

        /**
         * Identity gives true and a different type gives false; otherwise the result is plain
         * String equality of the two messages.
         */
        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            if (this === other) {
                val next = flowSeed + 89
                flowState = next % 128
                val parity = next % 2
                return true
            }
            if (other !is OnTagAlreadyExistsError) {
                // Both writes go to flowSeed and are computed from the same entry flowState, so
                // only (flowState + 17) % 128 remains. With flowState at 1 that is 18, even, and
                // false is returned.
                val state = flowState
                val next = state + 123
                flowSeed = next % 128
                val parity = next % 2
                val after = state + 17
                flowSeed = after % 128
                if (after % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            return message == other.message
        }

        public companion object {
            private var flowSeed = 0
            private var flowState = 1
        }
    }

    /**
     * Holds the message of the capacity-over-limit error fragment.
     */
    public class OnTagCapacityOverLimitError(
            private val message: String
    ) {

        /**
         * flowSeed 0 gives 71. Nothing here depends on its parity, so the text is always returned.
         */
        override fun toString(): String {
            val zero = 2 % 2
            val text = "buildTransitiondefault(BuiltInFictitiousFunctionClassFactory=" + message + ")"
            val next = flowSeed + 71
            flowState = next % 128
            val parity = next % 2
            return text
        }

        /**
         * flowState 1 gives 106, even, so the message hash is returned.
         */
        override fun hashCode(): Int {
            val zero = 2 % 2
            val next = flowState + 105
            flowSeed = next % 128
            val parity = next % 2
            val current = message
            if (parity != 0) {
                current.hashCode()
                throw NullPointerException()
            }
            return current.hashCode()
        }

        /**
         * flowSeed 0 gives 25, odd, so the message is read. flowState then ends at (entry flowSeed
         * + 87) % 128.
         */
        public fun message(): String {
            val zero = 2 % 2
            var seed = flowSeed
            val next = seed + 25
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val current = message
            seed += 87
            flowState = seed % 128
            val parity = seed % 2
            return current
        }

        /**
         * flowSeed 0 gives 17, odd, so the else-if identity test runs; for another object of the
         * same type, the messages decide.
         */
        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            val next = flowSeed + 17
            var stored = next % 128
            flowState = stored
            val parity = next % 2
            var matched = true
            if (parity == 0) {
                val fault = 13 / 0
                if (this === other) {
                    stored += 25
                    flowSeed = stored % 128
                    val storedParity = stored % 2
                    return true
                }
            } else if (this === other) {
                stored += 25
                flowSeed = stored % 128
                val storedParity = stored % 2
                return true
            }
            // For the same type, the result is message equality, and the counter steps below are
            // not reached.
            if (other is OnTagCapacityOverLimitError) {
                if (message != other.message) {
                    return false
                }
                return true
            }
            val step = stored + 59
            flowSeed = step % 128
            if (step % 2 == 0) {
                matched = false
            }
            stored += 113
            flowSeed = stored % 128
            if (stored % 2 != 0) {
                throw NullPointerException()
            }
            return matched
        }

        public companion object {
            private var flowSeed = 0
            private var flowState = 1
        }
    }

    /**
     * Holds the message of the invalid-character error fragment.
     */
    public class OnTagNameInvalidCharacterError(
            private val message: String
    ) {

        /**
         * flowState 1 gives 98, even, so the text is returned.
         */
        override fun toString(): String {
            val zero = 2 % 2
            val text = "OverwritingInputMerger(BuiltInFictitiousFunctionClassFactory=" + message + ")"
            val next = flowState + 97
            flowSeed = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * The second step reads the flowSeed just written. flowState 1 gives 58, then 58 + 125 =
         * 183 is stored as 55, and because 183 is odd the message hash is returned.
         */
        override fun hashCode(): Int {
            val zero = 2 % 2
            val next = flowState + 57
            flowSeed = next % 128
            val parity = next % 2
            val result = message.hashCode()
            val after = flowSeed + 125
            flowState = after % 128
            if (after % 2 == 0) {
                val fault = 76 / 0
            }
            return result
        }

        /**
         * flowState 1 gives 44, even, which is stored in flowSeed. stored++ then makes 45, odd, so
         * the message is returned.
         */
        public fun message(): String {
            val zero = 2 % 2
            val next = flowState + 43
            var stored = next % 128
            flowSeed = stored
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val current = message
            stored++
            flowState = stored % 128
            if (stored % 2 == 0) {
                throw NullPointerException()
            }
            return current
        }

        /**
         * flowSeed 0 gives 43, odd, so the else-if identity test runs. Other types give false, and
         * objects of the same type compare their messages.
         */
        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            var seed = flowSeed
            val next = seed + 43
            flowState = next % 128
            if (next % 2 == 0) {
                val fault = 23 / 0
                if (this === other) {
                    return true
                }
            } else if (this === other) {
                return true
            }
            if (other !is OnTagNameInvalidCharacterError) {
                val step = seed + 95
                flowState = step % 128
                val stepParity = step % 2
                seed += 13
                flowState = seed % 128
                val seedParity = seed % 2
                return false
            }
            if (message == other.message) {
                return true
            }
            val step = flowSeed + 107
            flowState = step % 128
            val stepParity = step % 2
            return false
        }

        public companion object {
            private var flowSeed = 0
            private var flowState = 1
        }
    }

    /**
     * Holds the message of the name-length error fragment.
     */
    public class OnTagNameLengthError(
            private val message: String
    ) {

        /**
         * No branch depends on the step, so the text is always returned.
         */
        override fun toString(): String {
            val zero = 2 % 2
            val text = "getCertificatePinner(setIconSize=" + message + ")"
            val next = flowState + 5
            flowSeed = next % 128
            val parity = next % 2
            return text
        }

        /**
         * Both checks read flowState. With it at 1, the values 38 and then 110 are both even, so
         * the message hash is returned.
         */
        override fun hashCode(): Int {
            val zero = 2 % 2
            val next = flowState + 37
            flowSeed = next % 128
            if (next % 2 != 0) {
                message.hashCode()
                throw NullPointerException()
            }
            val result = message.hashCode()
            val after = flowState + 109
            flowSeed = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * flowSeed 0 gives 63, odd, so the message is returned.
         */
        public fun message(): String {
            val zero = 2 % 2
            val next = flowSeed + 63
            flowState = next % 128
            val parity = next % 2
            val current = message
            if (parity == 0) {
                val fault = 10 / 0
            }
            return current
        }

        /**
         * flowState 1 gives 104, even, so the first check passes. flowSeed then holds 104, so the
         * later 104 + 49 = 153 is odd, and equal messages return true.
         */
        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            val next = flowState + 103
            var stored = next % 128
            flowSeed = stored
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            if (this === other) {
                return true
            }
            if (other is OnTagNameLengthError) {
                if (message != other.message) {
                    val step = flowSeed + 63
                    flowState = step % 128
                    val stepParity = step % 2
                    return false
                }
                val step = flowSeed + 49
                flowState = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return true
            }
            stored += 17
            flowState = stored % 128
            val storedParity = stored % 2
            return false
        }

        public companion object {
            private var flowSeed = 0
            private var flowState = 1
        }
    }

    /**
     * Holds the message of the prohibited-name error fragment.
     */
    public class OnTagNameProhibitedError(
            private val message: String
    ) {

        /**
         * flowSeed 0 gives 49, odd, so the text is returned.
         */
        override fun toString(): String {
            val zero = 2 % 2
            val text = "getPurchaseDetailsMap(accessgetALLcp=" + message + ")"
            val next = flowSeed + 49
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Both steps read the same flowSeed. 0 gives 25 and 119, and the odd 119 lets the message
         * hash be returned.
         */
        override fun hashCode(): Int {
            val zero = 2 % 2
            val next = flowSeed + 25
            flowState = next % 128
            val parity = next % 2
            val result = message.hashCode()
            val after = flowSeed + 119
            flowState = after % 128
            if (after % 2 == 0) {
                val fault = 35 / 0
            }
            return result
        }

        /**
         * flowState 1 gives 20, stored in flowSeed, and then 49, odd, so the message is returned.
         */
        public fun message(): String {
            val zero = 2 % 2
            val next = flowState + 19
            val stored = next % 128
            flowSeed = stored
            val parity = next % 2
            val current = message
            val after = stored + 29
            flowState = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return current
        }

        /**
         * No counter gates the result: identity gives true, the same type compares messages, and
         * anything else gives false.
         */
        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            if (this === other) {
                return true
            }
            if (other is OnTagNameProhibitedError) {
                if (message == other.message) {
                    return true
                }
                val next = flowSeed + 41
                flowState = next % 128
                val parity = next % 2
                return false
            }
            val next = flowState + 121
            flowSeed = next % 128
            val parity = next % 2
            return false
        }

        public companion object {
            private var flowSeed = 0
            private var flowState = 1
        }
    }

    /**
     * A tag as selected in the success fragment, holding its name and the users object that
     * carries totalCount. equals and hashCode use both values.
     */
    public class Tag(
            private val name: String,
            private val users: Users
    ) {

        override fun toString(): String {
            val zero = 2 % 2
            val text = "ViewportPluginDefaultImpls(setIconSize=" + name + ", findIgnoreUnknownProperties=" +
                    users + ")"
            val next = flowState + 99
            flowSeed = next % 128
            val parity = next % 2
            return text
        }

        /**
         * Folds name then users with 31. A name "a" (hash 97) with Users(5) (hash 5) gives 97 * 31
         * + 5 = 3012.
         */
        override fun hashCode(): Int {
            val zero = 2 % 2
            val next = flowState + 7
            flowSeed = next % 128
            val parity = next % 2
            val result = name.hashCode() * 31 + users.hashCode()
            val after = flowState + 91
            flowSeed = after % 128
            val afterParity = after % 2
            return result
        }

        /**
         * Returns users with no branch on the counters, so it always comes back.
         */
        public fun users(): Users {
            val zero = 2 % 2
            val seed = flowSeed
            val next = seed + 121
            flowState = next % 128
            val parity = next % 2
            val current = users
            val after = seed + 111
            flowState = after % 128
            val afterParity = after % 2
            return current
        }

        /**
         * flowSeed 0 gives 17 and then 113, both odd, so the name is returned.
         */
        public fun name(): String {
            val zero = 2 % 2
            var seed = flowSeed
            val next = seed + 17
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val current = name
            seed += 113
            flowState = seed % 128
            if (seed % 2 == 0) {
                throw NullPointerException()
            }
            return current
        }

        /**
         * Compares name and then users, and the first difference returns false.
         */
        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            if (this === other) {
                return true
            }
            if (other !is Tag) {
                val next = flowState + 67
                flowSeed = next % 128
                val parity = next % 2
                return false
            }
            if (name != other.name) {
                return false
            }
            if (users != other.users) {
                return false
            }
            // With Tag's flowSeed at 0 the step is 101, odd, so tags that match in both fields
            // return true.
            val next = flowSeed + 101
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }

        public companion object {
            private var flowSeed = 0
            private var flowState = 1
        }
    }

    /**
     * Holds the count of users on a tag, read from totalCount in the document.
     */
    public class Users(
            private val totalCount: Int
    ) {

        /**
         * flowSeed 0 gives 49, odd, so the text is returned.
         */
        override fun toString(): String {
            val zero = 2 % 2
            val text = "updateHead(accessgetALLcp=" + totalCount + ")"
            val next = flowSeed + 49
            flowState = next % 128
            if (next % 2 == 0) {
                val fault = 75 / 0
            }
            return text
        }

        /**
         * The hash is totalCount itself, so Users(5) hashes to 5. With flowSeed at 0 the check
         * sees 17, odd, and the count is returned.
         */
        override fun hashCode(): Int {
            val zero = 2 % 2
            val seed = flowSeed
            val next = seed + 91
            flowState = next % 128
            val parity = next % 2
            val current = totalCount
            val after = seed + 17
            flowState = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return current
        }

        /**
         * flowState 1 gives 74, stored in flowSeed, and then 141, odd, so the count is returned.
         */
        public fun totalCount(): Int {
            val zero = 2 % 2
            val next = flowState + 73
            val stored = next % 128
            flowSeed = stored
            val parity = next % 2
            val current = totalCount
            val after = stored + 67
            flowState = after % 128
            if (after % 2 == 0) {
                val fault = 98 / 0
            }
            return current
        }

        /**
         * Equality is a plain Int comparison of totalCount. The counter step on each path only
         * updates the other counter.
         */
        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            if (this === other) {
                val next = flowState + 53
                flowSeed = next % 128
                val parity = next % 2
                return true
            }
            if (other !is Users) {
                val next = flowState + 25
                flowSeed = next % 128
                val parity = next % 2
                return false
            }
            if (totalCount != other.totalCount) {
                val next = flowSeed + 121
                flowState = next % 128
                val parity = next % 2
                return false
            }
            return true
        }

        public companion object {
            private var flowSeed = 0
            private var flowState = 1
        }
    }
}
