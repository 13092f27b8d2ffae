/*
 * Reads and writes the JSON response of ViewUserStackQuery. Data handles one viewUserStack field
 * and passes its value to the ViewUserStack adapter wrapped by shouldMeasureTwice.cancelAll(...,
 * true). ViewUserStack reads __typename, then asks
 * LinearLayoutManager$SavedState.INotificationSideChannel, given that typename and the scalar
 * adapters' state, whether the same object also carries the StackResponseSuccess fragment, and
 * only then parses it. Writing mirrors this by adding the fragment's fields after __typename when
 * the fragment is present.
 */
package o

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ViewUserStackResponseAdapter {
    object Data : smoothScrollToPosition<ViewUserStackQuery.Data> {
        @JvmField
        val RESPONSE_NAMES = listOf("viewUserStack")

        @Override
        override fun cancel(
            message: JsonWriter,
            state: CustomScalarAdapters,
            value: ViewUserStackQuery.Data
        ) {
            message.cancel("viewUserStack")
            shouldMeasureTwice.cancelAll(ViewUserStack, true).cancel(message, state, value.viewUserStack)
        }

        @Override
        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): ViewUserStackQuery.Data {
            var viewUserStack: ViewUserStackQuery.ViewUserStack? = null

            while (true) {
                // messages.cancel matches the next key against RESPONSE_NAMES; 0 selects
                // viewUserStack and any other result ends the loop.
                when (messages.cancel(RESPONSE_NAMES)) {
                    0 -> viewUserStack = shouldMeasureTwice.cancelAll(ViewUserStack, true).valueOf(messages, state)
                    else -> break
                }
            }
            // Throws NullPointerException when viewUserStack never appeared or was read as null.
            return ViewUserStackQuery.Data(viewUserStack!!)
        }
    }

    object ViewUserStack : smoothScrollToPosition<ViewUserStackQuery.ViewUserStack> {
        @JvmField
        val RESPONSE_NAMES = listOf("__typename")

        @Override
        override fun cancel(
            message: JsonWriter,
            state: CustomScalarAdapters,
            value: ViewUserStackQuery.ViewUserStack
        ) {
            message.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(message, state, value.__typename)
            // Fragment fields go into the same object only when the fragment is present; a null
            // fragment leaves just __typename.
            if (value.StackResponseSuccess != null) {
                StackResponseSuccessFragmentImpl.ResponseAdapter.toJson(message, state, value.StackResponseSuccess)
            }
        }

        @Override
        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): ViewUserStackQuery.ViewUserStack {
            var __typename: String? = null

            while (true) {
                when (messages.cancel(RESPONSE_NAMES)) {
                    0 -> __typename = shouldMeasureTwice.`access$000`.valueOf(messages, state)
                    else -> break
                }
            }

            // A response without __typename fails here with IllegalStateException and the given
            // message.
            val typename = checkNotNull(__typename) { "__typename was not found" }

            val stackResponseSuccess: StackResponseSuccessFragment? =
                if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
                        `LinearLayoutManager$SavedState`.cancel("StackResponseSuccess"),
                        state.valueOf().values(),
                        typename,
                        state.valueOf(),
                        null
                    )
                ) {
                    // Called on the reader just before the fragment adapter reads from the same
                    // object.
                    messages.RemoteActionCompatParcelizer()
                    StackResponseSuccessFragmentImpl.ResponseAdapter.fromJson(messages, state)
                } else {
                    // When the check returns false, for example for a typename the check rejects,
                    // the fragment stays null.
                    null
                }
            return ViewUserStackQuery.ViewUserStack(
                __typename = typename,
                StackResponseSuccess = stackResponseSuccess
            )
        }
    }
}
