/*
 * Writes a FacebookButtonBase as a GraphQL input field named prgId, using the string from
 * valueOf().
 */
package app

import o.FacebookButtonBase
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

object PrgIdInputAdapter : ValueAdapter<FacebookButtonBase> {
    override fun write(
        databaseWrapper: ValueWriter,
        contentValues: CustomScalarAdapters,
        value: FacebookButtonBase
    ) {
        // The field name has to be written before its value, or the JSON object would be
        // malformed.
        databaseWrapper.name("prgId")

        ValueAdapters.StringAdapter.write(
            databaseWrapper,
            contentValues,
            value.valueOf()
        )
    }

    override fun read(databaseWrapper: ValueReader, cursor: CustomScalarAdapters): FacebookButtonBase {
        // Reading always throws, so this adapter may only be used where the type is an input.
        throw IllegalStateException("Input type used in output position")
    }
}
