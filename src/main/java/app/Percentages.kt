/*
 * Holds a percentage helper, a factory for InjectedReceiver objects and a mutation that asks for a
 * share URL for an invite. The factory hands out one shared factory instance but builds a fresh
 * receiver on every request. The mutation supplies its name, query text, fixed id and response
 * adapter, and passes variable writing to a separate adapter.
 */
package app

object Percentages {
    // Share of part in total, in percent, rounded up
    fun ceilPercent(total: Long, part: Long): Int = kotlin.math.ceil((part.toFloat() / total.toFloat()) * 100).toInt()
    // region InjectedReceiverFactory
    class InjectedReceiverFactory : InstanceProvider<InjectedReceiver> {
        // get routes through createReceiver to newReceiver, so each call returns a new
        // InjectedReceiver rather than a cached one.
        override fun get(): InjectedReceiver =
            this.createReceiver()

        fun createReceiver(): InjectedReceiver =
            newReceiver()

        // Holds the shared factory instance
        private object InstanceHolder {
            // Built once, on first use of InstanceHolder, so every create() call returns this same
            // factory.
            private val factory = InjectedReceiverFactory()

            fun instance(): InjectedReceiverFactory =
                this.factory
        }

        companion object {
            fun newReceiver(): InjectedReceiver =
                InjectedReceiver()

            fun create(): InjectedReceiverFactory =
                InstanceHolder.instance()
        }
    }
    // region CreateInviteShareLinkMutation
    data class CreateInviteShareLinkMutation(val inviteId: String) : MutationOperation<CreateInviteShareLinkMutation.ResponseData> {
        override fun operationName(): String =
            "CreateInviteShareLink"

        override fun operationDocument(): String =
            document

        override fun adapter(): TypeAdapter<ResponseData> =
            AdapterWrappers.wrap(InviteShareLinkAdapters.ResponseDataAdapter)

        /**
         * The same id is returned for every instance, whatever inviteId holds.
         */
        override fun operationId(): String =
            "2040ab5d67f8175b801b29ecdd95c83afbc823a0b9075bda87395266c9ae49a4"

        override fun serializeVariables(writer: OutputWriter, context: SerializationContext) {
            // The variables adapter gets this whole instance and reads inviteId from it.
            InviteShareLinkVariablesAdapter.serialize(writer, context, this)
        }

        override fun toString(): String =
            "Factory(cancelAll=" + inviteId + ")"

        companion object {
            val document: String
                get() = "mutation CreateInviteShareLink(\$inviteId: ID!) { createInviteShareLink(inviteId: \$inviteId) { __typename ... on ShareURL { url } } }"
        }
        // region ResponseData
        data class ResponseData(val query: ShareLinkResult) : MutationOperation.Payload {
            override fun toString(): String =
                "values(INotificationSideChannel=" + query + ")"
        }
        // region ShareLinkResult
        data class ShareLinkResult(val name: String, val shareUrl: ShareUrl?) {
            override fun toString(): String =
                "cancel(cancelAll=" + name + ", INotificationSideChannel=" + shareUrl + ")"
        }
        // region ShareUrl
        data class ShareUrl(val name: String) {
            override fun toString(): String =
                "cancelAll(values=" + name + ")"
        }
    }
}
