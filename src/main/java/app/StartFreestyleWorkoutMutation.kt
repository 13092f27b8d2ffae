/*
 * Describes the startFreestyleWorkout GraphQL mutation: the companion supplies the fixed query
 * text, serialization of the input is delegated to VariablesWriter, and responses are read through
 * an adapter built from ResponseAdapters.Default. A parsed response is a Wrapper around an
 * Envelope, whose name sits beside three optional nested results, one of which (Published) carries
 * the id, startTime and userId selected by the success fragment. The mutation's own equality and
 * hashing depend only on its input, so two instances with equal inputs are interchangeable.
 */
package app

import org.joda.time.DateTime

/**
 * The input held in expanded is the only per-instance state; source(), equals, hashCode and
 * toString all read it.
 */
class StartFreestyleWorkoutMutation(private val expanded: StartFreestyleWorkoutInput) : OperationSource<StartFreestyleWorkoutMutation.Wrapper> {
    override fun query(): String {
        // Every instance returns the same document text, so nothing about the input is embedded
        // here; it has to travel through write instead.
        return Queries.query()
    }

    override fun write(writer: OutputWriter, value: WriteContext) {
        // The whole mutation is handed over rather than just the input, so VariablesWriter decides
        // which of its values are written.
        VariablesWriter.write(writer, value, this)
    }

    override fun adapter(): Adapter<Wrapper> {
        // The cast to Adapter<Wrapper> is unchecked because of generic type erasure, so any type
        // mismatch in ResponseAdapters.Default would only appear when a parsed value is used.
        return AdapterExtensions.adapter(
            ResponseAdapters.Default as Adapter<Wrapper>
        )
    }

    override fun toString(): String {
        return "ResolutionScope(setIconSize=" + this.expanded + ")"
    }

    override fun operationName(): String {
        return "startFreestyleWorkout"
    }

    override fun hash(): String {
        // The same fixed string is returned for every instance, whatever the input.
        return "ca3967d32a2be352e8e3f3862582410f939299712aa8a94f6cc7f2f970e9d260"
    }

    override fun hashCode(): Int {
        // Hashing only the input keeps hashCode consistent with equals, which also compares only
        // the input.
        return this.expanded.hashCode()
    }

    fun source(): StartFreestyleWorkoutInput {
        return this.expanded
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other !is StartFreestyleWorkoutMutation) {
            false
        } else if (this.expanded != other.expanded) {
            false
        } else {
            true
        }
    }

    /**
     * All three fields are non-null, matching the id, startTime and userId selected for the
     * success response type.
     */
    class Published(val id: String, val startTime: DateTime, val userId: String) {
        override fun toString(): String {
            return ("accessgetALLcp("
                    + "ProtoBufTypeBuilder=" + this.id + ", "
                    + "findIgnoreUnknownProperties=" + this.startTime + ", "
                    + "BuiltInFictitiousFunctionClassFactory=" + this.userId
                    + ")")
        }

        override fun hashCode(): Int {
            // Worked example: with id, startTime and userId hashing to 1, 2 and 3, the result is
            // (31*1 + 2)*31 + 3 = 1026.
            val result: Int =
                ((31 * this.id.hashCode() + this.startTime.hashCode()) * 31) + this.userId.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Published) {
                return false
            }
            if (this.id != other.id) {
                return false
            }
            if (this.startTime != other.startTime) {
                return false
            }
            if (this.userId != other.userId) {
                return false
            }
            return true
        }
    }

    /**
     * Equality requires both query and hash to match; they are readable only through the two
     * accessor methods.
     */
    class PublishControlInfo(private val query: String, private val hash: String) {
        override fun toString(): String {
            return ("setIconSize("
                    + "ProtoBufTypeBuilder=" + this.query + ", "
                    + "findIgnoreUnknownProperties=" + this.hash
                    + ")")
        }

        override fun hashCode(): Int {
            val hashCode: Int = this.query.hashCode()
            // With query hashing to 4 and hash to 7, this gives 4*31 + 7 = 131.
            return (hashCode * 31) + this.hash.hashCode()
        }

        fun hash(): String {
            return this.hash
        }

        fun query(): String {
            return this.query
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return if (other !is PublishControlInfo) {
                false
            } else if (this.query != other.query) {
                false
            } else if (this.hash != other.hash) {
                false
            } else {
                true
            }
        }
    }

    class NamedPair(val first: String, val second: String) {
        override fun toString(): String {
            return ("ProtoBufTypeBuilder("
                    + "BuiltInFictitiousFunctionClassFactory=" + this.first + ", "
                    + "ProtoBufTypeBuilder=" + this.second
                    + ")")
        }

        override fun hashCode(): Int {
            // With first hashing to 2 and second to 5, the total is 2*31 + 5 = 67.
            val hashCode: Int = this.first.hashCode() * 31
            val secondHash: Int = this.second.hashCode()
            return hashCode + secondHash
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NamedPair) {
                return false
            }
            if (this.first != other.first) {
                return false
            }
            if (this.second != other.second) {
                return false
            }
            return true
        }
    }

    /**
     * This is the Holder type the adapter produces; equality and hashing simply defer to the
     * envelope.
     */
    class Wrapper(val envelope: Envelope) : OperationSource.Holder {
        override fun toString(): String {
            return ("findIgnoreUnknownProperties("
                    + "BuiltInFictitiousFunctionClassFactory=" + this.envelope
                    + ")")
        }

        override fun hashCode(): Int {
            return this.envelope.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Wrapper) {
                return false
            }
            if (this.envelope != other.envelope) {
                return false
            }
            return true
        }
    }

    /**
     * Only name is required; each of the other three parts may be null independently.
     */
    class Envelope(
        val name: String,
        val published: Published?,
        val persisted: PublishControlInfo?,
        val operation: NamedPair?
    ) {
        override fun toString(): String {
            return ("ChannelKtcollect1("
                    + "accessgetALLcp=" + this.name + ", "
                    + "setIconSize=" + this.published + ", "
                    + "ProtoBufTypeBuilder=" + this.persisted + ", "
                    + "BuiltInFictitiousFunctionClassFactory=" + this.operation
                    + ")")
        }

        override fun hashCode(): Int {
            val hashCode: Int = this.name.hashCode()
            // A null part contributes 0, so an absent part and a part whose hash is 0 add the same
            // amount.
            val partial = (hashCode * 31) + if (this.published != null) {
                this.published.hashCode()
            } else {
                0
            }
            // Each remaining part extends the running value as partial*31 + part, e.g. name 1,
            // published 2, persisted 0 (null), operation 3 gives ((1*31 + 2)*31 + 0)*31 + 3 =
            // 31716.
            return (((partial * 31) + if (this.persisted != null) this.persisted.hashCode() else 0) * 31) + if (this.operation != null) this.operation.hashCode() else
                0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Envelope) {
                return false
            }
            if (this.name != other.name) {
                return false
            }
            // Two parts match when both are null or both are non-null and equal; any other
            // combination ends the comparison with false.
            if (if (this.published != null) this.published != other.published else other.published != null) {
                return false
            }
            if (if (this.persisted != null) this.persisted != other.persisted else other.persisted != null) {
                return false
            }
            // Unlike the two checks above, this condition is true when the operations match, both
            // null included, so equality returns true here and false only otherwise.
            if (if (this.operation != null) if (this.operation != other.operation) false else true else other.operation == null) {
                return true
            }
            return false
        }
    }

    companion object Queries {
        fun query(): String {
            // The selection asks for __typename plus one of three inline fragments: id, startTime
            // and userId on success, or code and message on either of the two error types.
            return "mutation startFreestyleWorkout(\$input: StartFreestyleWorkoutInput!) { startFreestyleWorkout(input: \$input) { __typename ... on StartFreestyleWorkoutResponseSuccess { id startTime userId } ... on SubscriptionIdNotFoundError { code message } ... on UserNotAuthorizedError { code message } } }"
        }
    }
}
