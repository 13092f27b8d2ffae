/*
 * Converts an ErrorResponse to and from a JSON object whose only recognized field is "errors", a
 * list of ErrorEntry values handled by a list adapter fetched from the factory at construction.
 * fromJson and toJson only delegate to readErrors and writeErrors. Reading consumes the whole
 * object and skips other fields; a missing "errors" field yields an ErrorResponse built with null.
 */
package app

import com.raltabex.dto.ErrorResponse
import java.io.IOException
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter as LabeledJsonAdapter
import com.squareup.moshi.JsonAdapter as ValueAdapter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import shared.TypeFactory as ParameterizedTypes

class ErrorResponseAdapter(adapterFactory: JsonAdapterFactory) :
    LabeledJsonAdapter<ErrorResponse>("KotshiJsonAdapter(ApolloErrorResponse)") {
    /**
     * Built once from the parameterized List<ErrorEntry> type and reused for every read and write.
     */
    private val errorsAdapter: ValueAdapter<List<ErrorEntry>> =
        adapterFactory.adapterFor<List<ErrorEntry>>(ParameterizedTypes.of(List::class.java, ErrorEntry::class.java), emptySet(), "errors")
    /**
     * Precompiled so selectName returns 0 for "errors" and -1 for any other name.
     */
    private val errorsName: JsonTokenReader.Options = JsonTokenReader.Options.of("errors")


    override fun fromJson(serializer: JsonTokenReader): ErrorResponse? {
        return readErrors(serializer)
    }

    override fun toJson(serializer: JsonTokenWriter, any: ErrorResponse?) {
        writeErrors(serializer, any)
    }

    @Throws(IOException::class)
    fun writeErrors(writer: JsonTokenWriter, errors: ErrorResponse?) {
        // A null response becomes JSON null, not an empty object.
        if (errors == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("errors")
        errorsAdapter.toJson(writer, errors.errorList())
        writer.endObject()
    }

    @Throws(IOException::class)
    fun readErrors(sourceReader: JsonTokenReader): ErrorResponse? {
        if (sourceReader.peekToken() == JsonTokenReader.Token.NULL) {
            return sourceReader.readNull() as ErrorResponse?
        }

        sourceReader.beginObject()
        
        // Stays null when the key is absent; if the key appears twice, the last value wins.
        var errors: List<ErrorEntry>? = null

        while (sourceReader.hasNext()) {
            val name = sourceReader.selectName(errorsName)
            // With a single option, selectName yields only -1 or 0, so the else branch does
            // nothing.
            when (name) {
                -1 -> {
                    sourceReader.read()
                    sourceReader.skipValue()
                }
                0 -> errors = errorsAdapter.fromJson(sourceReader)
                else -> {
                }
            }
        }
        // Must follow the loop so the closing brace is consumed before the response is built.
        sourceReader.endObject()
        val id = ErrorResponse(errors)
        return id
    }


}
