/*
 * Describes a GraphQL mutation that leaves a program, identified by a progress id. The instance
 * holds the single variable prgProgId. queryDocument supplies the mutation text, and
 * serializeVariables passes the instance to LeaveProgramMutationVariablesAdapter.
 * responseFieldMapper supplies the adapter that reads the reply into Data. The nested Data, Field,
 * Arg, Alias, Selection and Path classes hold the decoded reply and compare by value. Each class
 * keeps slot and nextSlot counters in its companion object, shared by all instances of that class
 * and rewritten modulo 128 by most methods.
 */
package o

/**
 * prgProgId is the only constructor value, so two mutations with the same id are equal and hash
 * alike.
 */
class LeaveProgramMutation(val prgProgId: String) : Operation<LeaveProgramMutation.Data> {

    companion object {
        // Counter state used by the parity checks in this class
        private var slot = 0
        /**
         * Starts one above slot. Methods in this class write it as slot or nextSlot plus an odd
         * constant, taken mod 128, so after any write it lies in 0..127.
         */
        private var nextSlot = 1
        /**
         * document() reads documentSlot but only ever writes documentNextSlot, so documentSlot
         * stays 0 and each call computes the same numbers: step 1, then next 7, leaving
         * documentNextSlot at 7.
         */
        private var documentSlot = 0
        private var documentNextSlot = 1

        /**
         * Runs once, when the companion is first loaded. With slot at 0, step is 23, so nextSlot
         * is 23 before any method runs.
         */
        init {
            val step = slot + 23
            nextSlot = step % 128
            val parity = step % 2
        }

        /**
         * Lives in the companion and needs no instance, so every LeaveProgramMutation shares one
         * text. The id is sent separately as a variable.
         */
        fun document(): String {
            val zero = 2 % 2
            val current = documentSlot
            val step = current + 1
            documentNextSlot = step % 128
            val parity = step % 2
            val next = current + 7
            documentNextSlot = next % 128
            val nextParity = next % 2
            // The \$ escapes keep $prgProgId literal, so the text declares a GraphQL variable
            // rather than inserting a Kotlin value. The reply asks for __typename plus one branch
            // per result type: the success branch returns the programProgress id, and the two
            // error branches each return a message.
            return "mutation LeaveProgram(\$prgProgId: String!) { leaveProgram(programProgressId: \$prgProgId) { __typename ... on ProgramProgressResponseSuccess { programProgress { id } } ... on ProgramProgressAlreadyExistsError { message } ... on ProgramProgressNotFoundError { message } } }"
        }
    }

    /**
     * Both branches return document(), so the text never depends on prgProgId or on the counters.
     */
    override fun queryDocument(): String {
        val zero = 2 % 2
        val step = slot + 77
        nextSlot = step % 128
        val text: String
        if (step % 2 == 0) {
            text = document()
            val crash = 46 / 0
        } else {
            text = document()
        }
        return text
    }

    /**
     * Hands this instance, which carries prgProgId, together with the scalar adapters to
     * LeaveProgramMutationVariablesAdapter, which does the writing. The counter steps before and
     * after do not touch the writer.
     */
    override fun serializeVariables(writer: OperationJsonWriter, variables: ScalarAdapters) {
        val zero = 2 % 2
        val step = slot + 3
        nextSlot = step % 128
        val parity = step % 2
        LeaveProgramMutationVariablesAdapter.serializeVariables(writer, variables, this)
        val next = slot + 83
        nextSlot = next % 128
        if (next % 2 == 0) {
            val crash = 66 / 0
        }
    }

    /**
     * The adapter returned here decodes the server reply into Data, so its shape has to match the
     * selection in document().
     */
    override fun responseFieldMapper(): ResponseAdapter<Data> {
        val zero = 2 % 2
        // Unlike queryDocument, this method writes slot from nextSlot. For example, with nextSlot
        // at 23 after init, step is 116 and slot becomes 116. Then next is 205, which leaves
        // nextSlot at 77.
        val step = nextSlot + 93
        slot = step % 128
        val parity = step % 2
        val adapter = LeaveProgramMutationResponseAdapter.Data.toObjectAdapter()
        val next = slot + 89
        nextSlot = next % 128
        val nextParity = next % 2
        return adapter
    }

    override fun toString(): String {
        val zero = 2 % 2
        val text = "getBucketedSize(BuiltInFictitiousFunctionClassFactory=$prgProgId)"
        // slot is rewritten from nextSlot; for example, nextSlot 23 gives step 68 and slot 68.
        val step = nextSlot + 45
        slot = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun name(): String {
        val zero = 2 % 2
        // nextSlot is set first, then slot from it. For example, slot 0 gives nextSlot 17 and then
        // slot 110.
        val step = slot + 17
        val current = step % 128
        nextSlot = current
        val parity = step % 2
        val next = current + 93
        slot = next % 128
        if (next % 2 != 0) {
            val crash = 70 / 0
        }
        return "LeaveProgram"
    }

    /**
     * The returned identifier is a constant. It does not depend on prgProgId, on the instance or
     * on the counters.
     */
    override fun operationId(): String {
        val zero = 2 % 2
        var current = slot
        val step = current + 101
        nextSlot = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // current still holds slot as read on entry. For example, slot 0 gives step 101 (nextSlot
        // 101) and then current 29, leaving nextSlot at 29.
        current += 29
        nextSlot = current % 128
        if (current % 2 == 0) {
            val crash = 95 / 0
        }
        return "a4280a10f896b693d6d84bad57cfd7f9f8ac346288a107b7ba8e3a138d96676b"
    }

    /**
     * Returns prgProgId.hashCode(), which keeps hashing in line with equals, since equals compares
     * only prgProgId.
     */
    override fun hashCode(): Int {
        val zero = 2 % 2
        val step = nextSlot + 71
        slot = step % 128
        val parity = step % 2
        val value = prgProgId
        if (parity != 0) {
            value.hashCode()
            throw NullPointerException()
        }
        return value.hashCode()
    }

    /**
     * The result is decided by identity, then type, then prgProgId. The counter writes on each
     * path do not change which value is returned.
     */
    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        if (this === other) {
            val step = nextSlot + 87
            val current = step % 128
            slot = current
            val parity = step % 2
            val next = current + 57
            nextSlot = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        // A null argument also lands here, because null is not a LeaveProgramMutation, and the
        // result is false.
        if (other !is LeaveProgramMutation) {
            val step = nextSlot + 7
            slot = step % 128
            val parity = step % 2
            return false
        }
        if (prgProgId != other.prgProgId) {
            val step = nextSlot + 3
            slot = step % 128
            val parity = step % 2
            return false
        }
        return true
    }

    /**
     * Root of the decoded reply. It wraps one Field, and two Data values are equal when their
     * fields are equal.
     */
    class Data(val field: Field) : Operation.Data {
        companion object {
            private var slot = 0
            private var nextSlot = 1
        }

        override fun toString(): String {
            val zero = 2 % 2
            val text = "ProtoBufTypeBuilder(findIgnoreUnknownProperties=$field)"
            val step = nextSlot + 47
            slot = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Apart from the counter step, the result is field.hashCode(), consistent with equals.
         */
        override fun hashCode(): Int {
            val zero = 2 % 2
            val step = slot + 49
            nextSlot = step % 128
            val parity = step % 2
            val value = field
            if (parity == 0) {
                value.hashCode()
                throw NullPointerException()
            }
            return value.hashCode()
        }

        /**
         * The counter step runs before any comparison. After it, the checks go identity, type,
         * then field.
         */
        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            var current = nextSlot
            val step = current + 83
            var nextValue = step % 128
            slot = nextValue
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            if (this === other) {
                nextValue += 7
                nextSlot = nextValue % 128
                val parity = nextValue % 2
                return true
            }
            // current still holds nextSlot as read on entry, so slot becomes (nextSlot + 109) mod
            // 128. For example, nextSlot 1 gives slot 110, and then nextSlot (110 + 67) mod 128 =
            // 49.
            if (other !is Data) {
                current += 109
                val afterMiss = current % 128
                slot = afterMiss
                val missParity = current % 2
                val next = afterMiss + 67
                nextSlot = next % 128
                val nextParity = next % 2
                return false
            }
            if (field != other.field) {
                val next = nextSlot + 25
                slot = next % 128
                val parity = next % 2
                return false
            }
            return true
        }
    }

    /**
     * One response field: a required name and three optional parts. equals and hashCode both cover
     * all four.
     */
    class Field(val name: String, val selection: Selection?, val arg: Arg?, val alias: Alias?) {
        companion object {
            private var slot = 0
            private var nextSlot = 1
        }

        override fun toString(): String {
            val zero = 2 % 2
            val text = "accessgetALLcp(accessgetALLcp=$name, BuiltInFictitiousFunctionClassFactory=$selection, setIconSize=$arg, findIgnoreUnknownProperties=$alias)"
            val step = slot + 15
            nextSlot = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Combines the four parts in declaration order with the multiply-by-31 scheme. A null
         * selection or alias contributes 0. For name "a" (hash 97) and 0 from every other part,
         * the result is 97 * 31^3 = 2889727.
         */
        override fun hashCode(): Int {
            val zero = 2 % 2
            val nameHash = name.hashCode()
            val currentSelection = selection
            val fallback = 0
            val selectionHash: Int
            if (currentSelection == null) {
                val step = slot + 81
                nextSlot = step % 128
                val parity = step % 2
                selectionHash = 0
            } else {
                selectionHash = currentSelection.hashCode()
                val step = slot + 9
                nextSlot = step % 128
                val parity = step % 2
            }
            val currentArg = arg
            val argHash: Int
            if (currentArg == null) {
                val step = nextSlot + 69
                slot = step % 128
                argHash = if (step % 2 != 0) 1 else 0
            } else {
                argHash = currentArg.hashCode()
            }
            val currentAlias = alias
            // Int multiplication wraps silently on overflow, so long names can produce negative
            // hashes. This is harmless for hashing.
            return ((nameHash * 31 + selectionHash) * 31 + argHash) * 31 +
                (if (currentAlias != null) currentAlias.hashCode() else fallback)
        }

        /**
         * Compares name, selection, arg and alias in that order and returns false at the first
         * difference. Nested parts use their own equals, and == treats two nulls as equal.
         */
        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            if (this === other) {
                return true
            }
            if (other !is Field) {
                val step = nextSlot + 79
                slot = step % 128
                val parity = step % 2
                return false
            }
            if (name != other.name) {
                val step = slot + 3
                nextSlot = step % 128
                val parity = step % 2
                return false
            }
            if (selection != other.selection) {
                val step = nextSlot + 43
                slot = step % 128
                val parity = step % 2
                return false
            }
            if (arg != other.arg) {
                return false
            }
            if (alias != other.alias) {
                val step = slot + 61
                nextSlot = step % 128
                val parity = step % 2
                return false
            }
            return true
        }
    }

    /**
     * Wraps one string. Two Args are equal when their values are equal.
     */
    class Arg(val value: String) {
        companion object {
            private var slot = 1
            private var nextSlot = 0
        }

        override fun toString(): String {
            val zero = 2 % 2
            val text = "setIconSize(accessgetALLcp=$value)"
            val step = slot + 47
            nextSlot = step % 128
            val parity = step % 2
            return text
        }

        /**
         * Both branches take value.hashCode(), so the returned hash depends only on value.
         */
        override fun hashCode(): Int {
            val zero = 2 % 2
            val step = slot + 53
            nextSlot = step % 128
            val result: Int
            if (step % 2 != 0) {
                result = value.hashCode()
                val crash = 21 / 0
            } else {
                result = value.hashCode()
            }
            val next = slot + 5
            nextSlot = next % 128
            val nextParity = next % 2
            return result
        }

        /**
         * After the counter step, the checks go identity, then type, then value.
         */
        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            var current = slot
            val step = current + 13
            nextSlot = step % 128
            if (step % 2 != 0) {
                val crash = 3 / 0
                if (this === other) {
                    return true
                }
            } else if (this === other) {
                return true
            }
            if (other !is Arg) {
                current += 77
                nextSlot = current % 128
                if (current % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            if (value != other.value) {
                return false
            }
            return true
        }
    }

    /**
     * Wraps one string, compared and hashed by that string like Arg.
     */
    class Alias(val value: String) {
        companion object {
            private var slot = 1
            private var nextSlot = 0
        }

        override fun toString(): String {
            val zero = 2 % 2
            val text = "BuiltInFictitiousFunctionClassFactory(setIconSize=$value)"
            val step = slot + 111
            nextSlot = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Apart from the counter steps, the returned hash is value.hashCode().
         */
        override fun hashCode(): Int {
            val zero = 2 % 2
            val step = slot + 3
            nextSlot = step % 128
            if (step % 2 != 0) {
                value.hashCode()
                throw NullPointerException()
            }
            val result = value.hashCode()
            val next = slot + 15
            nextSlot = next % 128
            if (next % 2 != 0) {
                val crash = 38 / 0
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            if (this === other) {
                val step = slot + 63
                nextSlot = step % 128
                val parity = step % 2
                return true
            }
            if (other !is Alias) {
                return false
            }
            if (value != other.value) {
                val step = slot + 59
                nextSlot = step % 128
                val parity = step % 2
                return false
            }
            return true
        }
    }

    /**
     * Holds an optional Path.
     */
    class Selection(val path: Path?) {
        companion object {
            private var slot = 1
            private var nextSlot = 0
        }

        override fun toString(): String {
            val zero = 2 % 2
            val text = "getCertificatePinner(ProtoBufTypeBuilder=$path)"
            val step = slot + 29
            nextSlot = step % 128
            val parity = step % 2
            return text
        }

        /**
         * A non-null path contributes its own hash, which is the hash of its string.
         */
        override fun hashCode(): Int {
            val zero = 2 % 2
            val step = nextSlot + 65
            var current = step % 128
            slot = current
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val currentPath = path
            val result: Int
            if (currentPath == null) {
                current += 5
                nextSlot = current % 128
                result = if (current % 2 != 0) 1 else 0
            } else {
                result = currentPath.hashCode()
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            if (this === other) {
                return true
            }
            if (other !is Selection) {
                return false
            }
            // == is null-safe, so two Selections whose paths are both null are equal.
            if (path == other.path) {
                return true
            }
            val current = slot
            val step = current + 115
            nextSlot = step % 128
            val parity = step % 2
            val next = current + 83
            nextSlot = next % 128
            if (next % 2 != 0) {
                val crash = 93 / 0
            }
            return false
        }
    }

    /**
     * Innermost node of the reply tree: a single string, compared and hashed by that string.
     */
    class Path(val value: String) {
        companion object {
            private var slot = 0
            private var nextSlot = 1
        }

        override fun toString(): String {
            val zero = 2 % 2
            val text = "getPurchaseDetailsMap(BuiltInFictitiousFunctionClassFactory=$value)"
            val step = slot + 61
            nextSlot = step % 128
            val parity = step % 2
            return text
        }

        override fun hashCode(): Int {
            val zero = 2 % 2
            val step = nextSlot + 51
            slot = step % 128
            val parity = step % 2
            val current = value
            if (parity != 0) {
                current.hashCode()
                throw NullPointerException()
            }
            return current.hashCode()
        }

        /**
         * The counter update runs before any check, so even the identity case moves slot.
         */
        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            val step = nextSlot + 91
            slot = step % 128
            val parity = step % 2
            if (this === other) {
                return true
            }
            if (other !is Path) {
                return false
            }
            if (value != other.value) {
                val next = nextSlot + 27
                slot = next % 128
                val nextParity = next % 2
                return false
            }
            return true
        }
    }
}
