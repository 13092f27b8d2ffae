/*
 * Serializes a UserIdInput to JSON through the ValueAdapter interface and writes only its optional
 * userId field. Reading the type back from JSON is not supported.
 */
package app

import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

object SetCallbackLambda : ValueAdapter<UserIdInput> {

    override fun fromJson(
        msg: ValueReader,
        type: AdapterContext
    ): UserIdInput {
        throw IllegalStateException("Input type used in output position")
    }

    // Writes "userId" only when a value is present.
    override fun toJson(
        msg: ValueWriter,
        type: AdapterContext,
        input: UserIdInput
    ) {
        // An absent value writes neither the name nor a value, so the field is left out of the
        // object entirely.
        if (input.userId is OptionalValue.Present) {
            msg.name("userId")
            ValueAdapters.present(ValueAdapters.StringAdapter)
                .toJson(msg, type, input.userId as OptionalValue.Present)
        }
    }
}
