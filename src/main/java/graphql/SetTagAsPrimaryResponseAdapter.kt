/*
 * Converts the JSON response of the setTagAsPrimary mutation into SetTagAsPrimaryMutation objects
 * and back again. DataAdapter reads the top-level setTagAsPrimary field through
 * SetTagAsPrimaryAdapter. That adapter reads __typename first, then rewinds the reader and passes
 * the same object to each fragment adapter whose type condition matches the typename.
 * OnSetTagAsPrimarySuccessAdapter reads a nullable tag through TagAdapter, and
 * OnTagDoesNotExistOnUserErrorAdapter reads a message string. Every adapter holds no state, is
 * reached through its INSTANCE singleton and has a private constructor, and writing follows the
 * same nesting in reverse.
 */
package graphql

import kotlin.collections.listOf

object SetTagAsPrimaryResponseAdapter  {

  /**
   * Top-level adapter for the mutation's Data, whose only field is the setTagAsPrimary object.
   */
  class DataAdapter private constructor(): JsonTypeAdapter<SetTagAsPrimaryMutation.Data> {
     companion object {
         @JvmField
         val INSTANCE = DataAdapter()
        /**
         * responseNames has a single entry, so index 0 is the only match that selectName can
         * report for it.
         */
        @JvmField
        val responseNames: List<String> = listOf("setTagAsPrimary")
    }

    override  fun toJson(writer: JsonOutput, customScopes: ScalarAdapters, value: SetTagAsPrimaryMutation.Data) {
         write(
                    writer,
                    customScopes,
                    value
                )
    }

    override  fun fromJson(reader: JsonInput, customScopes: ScalarAdapters): SetTagAsPrimaryMutation.Data =
             read(
                    reader,
                    customScopes
                )

    fun read(
        reader: JsonInput,
        customScopes: ScalarAdapters
    ): SetTagAsPrimaryMutation.Data {
        var setTagAsPrimary: SetTagAsPrimaryMutation.SetTagAsPrimary? = null
        // Each time selectName reports the setTagAsPrimary name, its value is read, so a repeated
        // name leaves the last value read.
        while (reader.selectName(responseNames) == 0) {
           setTagAsPrimary =  JsonAdapters.obj(SetTagAsPrimaryAdapter.INSTANCE,
                        true
                    ).fromJson(
                        reader,
                        customScopes
                    )
        }
        // If the name never matched, setTagAsPrimary is still null here and !! throws a
        // NullPointerException instead of building Data.
        return SetTagAsPrimaryMutation.Data(setTagAsPrimary!!)
    }

    fun write(
        writer: JsonOutput,
        customScopes: ScalarAdapters,
        value: SetTagAsPrimaryMutation.Data
    ) {
            // The field name goes out before its value, because the delegated adapter writes only
            // the value.
            writer.name("setTagAsPrimary")
            JsonAdapters.obj(SetTagAsPrimaryAdapter.INSTANCE,
                        true
                    ).toJson(
                        writer,
                        customScopes,
                        value.setTagAsPrimary()
                    )
    }
}

     /**
      * Reads and writes the fields selected when the result is a SetTagAsPrimarySuccess, which
      * here is just tag.
      */
     class OnSetTagAsPrimarySuccessAdapter private constructor(): JsonTypeAdapter<SetTagAsPrimaryMutation.OnSetTagAsPrimarySuccess> {
     companion object {
         @JvmField
         val INSTANCE = OnSetTagAsPrimarySuccessAdapter()
        @JvmField
        val responseNames: List<String> = listOf("tag")
    }

    override  fun toJson(writer: JsonOutput, customScopes: ScalarAdapters, value: SetTagAsPrimaryMutation.OnSetTagAsPrimarySuccess) {
         write(
                    writer,
                    customScopes,
                    value
                )
    }

    override  fun fromJson(reader: JsonInput, customScopes: ScalarAdapters): SetTagAsPrimaryMutation.OnSetTagAsPrimarySuccess =  read(
                    reader,
                    customScopes
                )

    fun read(
        parser: JsonInput,
        customScopes: ScalarAdapters
    ): SetTagAsPrimaryMutation.OnSetTagAsPrimarySuccess {
        // Unlike the other read methods, this one has no !!, so a missing tag yields
        // OnSetTagAsPrimarySuccess with a null tag.
        var tag: SetTagAsPrimaryMutation.Tag? = null
        while (parser.selectName(responseNames) == 0) {
             // The nullable wrapper around the TagAdapter-based adapter lets a JSON null come back
             // as null.
             tag = JsonAdapters.nullable( JsonAdapters.objWithDefaults(TagAdapter.INSTANCE,
                        false,
                        1,
                        null
                    )).fromJson(
                        parser,
                        customScopes
                    )
        }
        return SetTagAsPrimaryMutation.OnSetTagAsPrimarySuccess(tag)
    }

    fun write(
        writer: JsonOutput,
        customScopes: ScalarAdapters,
        value: SetTagAsPrimaryMutation.OnSetTagAsPrimarySuccess
    ) {
            writer.name("tag")
            // value.tag() may be null, which the nullable wrapper accepts on the write side as
            // well.
            JsonAdapters.nullable( JsonAdapters.objWithDefaults(TagAdapter.INSTANCE,
                        false,
                        1,
                        null
                    ) as JsonTypeAdapter<SetTagAsPrimaryMutation.Tag>).toJson(
                        writer,
                        customScopes,
                        value.tag()
                    )
    }
}

     /**
      * Reads and writes the message field selected when the result is a
      * TagDoesNotExistOnUserError.
      */
     class OnTagDoesNotExistOnUserErrorAdapter private constructor(): JsonTypeAdapter<SetTagAsPrimaryMutation.OnTagDoesNotExistOnUserError> {
     companion object {
         @JvmField
         val INSTANCE = OnTagDoesNotExistOnUserErrorAdapter()
        @JvmField
        val responseNames: List<String> = listOf("message")
    }

    override  fun toJson(writer: JsonOutput, customScopes: ScalarAdapters, value: SetTagAsPrimaryMutation.OnTagDoesNotExistOnUserError) {
         write(
                    writer,
                    customScopes,
                    value
                )
    }

    override  fun fromJson(reader: JsonInput, customScopes: ScalarAdapters): SetTagAsPrimaryMutation.OnTagDoesNotExistOnUserError =
         read(
                    reader,
                    customScopes
                )

    fun read(
        reader: JsonInput,
        customScopes: ScalarAdapters
    ): SetTagAsPrimaryMutation.OnTagDoesNotExistOnUserError {
        var message: String? = null
        // Only the message name counts as a match, so the loop exits once selectName reports
        // anything other than index 0.
        while (reader.selectName(responseNames) == 0) {
         message = JsonAdapters.stringAdapter.fromJson(
                        reader,
                        customScopes
                    )
        }
        // A response without message makes !! throw a NullPointerException.
        return SetTagAsPrimaryMutation.OnTagDoesNotExistOnUserError(message!!)
    }

    fun write(
        writer: JsonOutput,
        customScopes: ScalarAdapters,
        value: SetTagAsPrimaryMutation.OnTagDoesNotExistOnUserError
    ) {
            writer.name("message")
            JsonAdapters.stringAdapter.toJson(writer, customScopes, value.message())
    }
}

     /**
      * Reads and writes the setTagAsPrimary result, whose concrete shape is chosen at runtime from
      * its __typename.
      */
     class SetTagAsPrimaryAdapter private constructor(): JsonTypeAdapter<SetTagAsPrimaryMutation.SetTagAsPrimary> {
     companion object {
         @JvmField
         val INSTANCE = SetTagAsPrimaryAdapter()
        @JvmField
        val responseNames: List<String> = listOf("__typename")
    }

    override  fun toJson(writer: JsonOutput, customScopes: ScalarAdapters, value: SetTagAsPrimaryMutation.SetTagAsPrimary) {
         write(
                    writer,
                    customScopes,
                    value
                )
    }

    override  fun fromJson(reader: JsonInput, customScopes: ScalarAdapters): SetTagAsPrimaryMutation.SetTagAsPrimary =
         read(
                    reader,
                    customScopes
                )

    fun read(
        reader: JsonInput,
        customScopes: ScalarAdapters
    ): SetTagAsPrimaryMutation.SetTagAsPrimary {
        var typename: String? = null
        var onTagDoesNotExistOnUserError: SetTagAsPrimaryMutation.OnTagDoesNotExistOnUserError? = null
        // This first pass looks only for __typename, and the fragment fields are picked up later
        // after a rewind.
        while (reader.selectName(responseNames) == 0) {
     typename = JsonAdapters.stringAdapter
                        .fromJson(
                            reader,
                            customScopes
                        )
        }
        // The type conditions run only when a typename was read, because both checks compare
        // against it.
        if (typename != null) {
                var onSetTagAsPrimarySuccess: SetTagAsPrimaryMutation.OnSetTagAsPrimarySuccess? = null
                // The matching inline fragment is read again from the start of the object.
                if (TypeConditions.evaluate(
                        TypeConditions.possibleTypes("SetTagAsPrimarySuccess"),
                        customScopes.context().variables(),
                        typename,
                        customScopes.context(),
                        null
                    )
                ) {
             // By this point selectName has already moved through the object's names, and
             // rewinding lets the fragment's own loop find tag.
             reader.rewind()
                    onSetTagAsPrimarySuccess =
                        OnSetTagAsPrimarySuccessAdapter.INSTANCE.read(
                            reader,
                            customScopes
                        )
                }
                // This is a separate if, not an else. A typename that satisfies both conditions
                // has both fragments read, each after its own rewind.
                if (TypeConditions.evaluate(
                        TypeConditions.possibleTypes("TagDoesNotExistOnUserError"),
                        customScopes.context().variables(),
                        typename,
                        customScopes.context(),
                        null
                    )
                ) {
                        reader.rewind()
                        onTagDoesNotExistOnUserError =
                            OnTagDoesNotExistOnUserErrorAdapter.INSTANCE
                                .read(
                                    reader,
                                    customScopes
                                )
                }
            // For example, a typename that matches neither condition returns an object holding
            // only the typename, with both fragments null.
            return SetTagAsPrimaryMutation.SetTagAsPrimary(typename, onSetTagAsPrimarySuccess, onTagDoesNotExistOnUserError)
        }
        // Without __typename the concrete type cannot be chosen, so reading fails here rather than
        // returning a partial result.
        throw IllegalStateException("__typename was not found")
    }

    fun write(
        writer: JsonOutput,
        customScopes: ScalarAdapters,
        value: SetTagAsPrimaryMutation.SetTagAsPrimary
    ) {
             // __typename is written first, matching the order in which read expects to find it.
             writer.name("__typename")
        JsonAdapters.stringAdapter
                        .toJson(
                            writer,
                            customScopes,
                            value.typename()
                        )
    
        // Fragment fields are written straight after __typename into the same writer, not under a
        // field name of their own. For a success result, tag follows __typename.
        if (value.onSetTagAsPrimarySuccess() != null) {
                    OnSetTagAsPrimarySuccessAdapter.INSTANCE
                        .write(
                            writer,
                            customScopes,
                            value.onSetTagAsPrimarySuccess()!!
                        )
                }
                // Both fragments are written when both are present, which mirrors read allowing
                // both to match.
                if (value.onTagDoesNotExistOnUserError() != null) {
                    OnTagDoesNotExistOnUserErrorAdapter.INSTANCE
                        .write(
                            writer,
                            customScopes,
                            value.onTagDoesNotExistOnUserError()!!
                        )
                }
    }
}

     /**
      * Reads and writes the tag object, of which only name is selected.
      */
     class TagAdapter private constructor(): JsonTypeAdapter<SetTagAsPrimaryMutation.Tag> {
     companion object {
         @JvmField
         val INSTANCE = TagAdapter()
        @JvmField
        val responseNames: List<String> = listOf("name")
    }

    override  fun toJson(writer: JsonOutput, customScopes: ScalarAdapters, value: SetTagAsPrimaryMutation.Tag) {
         write(
                    writer,
                    customScopes,
                    value
                )
    }

    override  fun fromJson(reader: JsonInput, customScopes: ScalarAdapters): SetTagAsPrimaryMutation.Tag =
         read(
                    reader,
                    customScopes
                )

    fun read(
        reader: JsonInput,
        customScopes: ScalarAdapters
    ): SetTagAsPrimaryMutation.Tag {
        var name: String? = null
        while (reader.selectName(responseNames) == 0) {
         name = JsonAdapters.stringAdapter
                        .fromJson(
                            reader,
                            customScopes
                        )
        }
    // A tag object without name makes !! throw a NullPointerException, even though the tag itself
    // may be null one level up.
    return   SetTagAsPrimaryMutation.Tag(name!!)
    }

    fun write(
        writer: JsonOutput,
        customScopes: ScalarAdapters,
        tag: SetTagAsPrimaryMutation.Tag
    ) {
            // name is emitted before the string value, the same name-then-value order the other
            // write methods use.
            writer.name("name")
            JsonAdapters.stringAdapter
                        .toJson(
                            writer,
                            customScopes,
                            tag.name()
                        )
    }
}
}
