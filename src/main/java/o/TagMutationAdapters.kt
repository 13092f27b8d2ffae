/*
 * Converts the result of a tag replacement mutation between typed objects and a field-by-field
 * reader and writer, in both directions. The top-level adapter handles the single `replaceTag`
 * field and hands its value to `ResultAdapter`. `ResultAdapter` reads `__typename` first and then
 * replays the same object once for each fragment whose type condition holds. The six fragment
 * adapters each carry one field. `TagAdapter` serves as the inner adapter for the success
 * fragment's `tag`. Every object is stateless, so each call depends only on its `reader`, `writer`
 * and `state` arguments.
 */
package o

public object TagMutationAdapters {
  /**
   * Adapter for the outermost data object, whose only key is `replaceTag`.
   */
  public object TagMutation_ResponseAdapter : TagOperation<TagMutation.Data> {
    public val FIELDS: List<String> = listOf(
        "replaceTag",
    )

    override fun serialize(
      writer: TagWriter,
      state: AdapterState,
      tagData: TagMutation.Data
    ): Unit {
      writer.writeName("replaceTag")
      // The same wrapped form of `ResultAdapter` is used in `deserialize`, so what is written can
      // be read back in the same shape.
      Operations.wrap<TagMutation.ReplaceTag>(ResultAdapter, true)
          .serialize(writer, state, tagData.replaceTag)
    }

    override fun deserialize(reader: TagReader,
                                        state: AdapterState,
    ): TagMutation.Data {
      var replaceTag: TagMutation.ReplaceTag? = null

// `selectField` gives the position in `FIELDS` of the next key, so 0 means `replaceTag`. Any other
// result ends the loop. If the key appears twice, the later value replaces the earlier one.
while (reader.selectField(FIELDS) == 0) {
          replaceTag =
          Operations.wrap<TagMutation.ReplaceTag>(ResultAdapter, true).deserialize(reader, state)
      }

      // If `replaceTag` never appeared, `!!` throws a `NullPointerException` instead of building a
      // partial object.
      return TagMutation.Data(
          replaceTag = replaceTag!!)
    }
  }

  /**
   * Adapter for the result of `replaceTag`. It holds `__typename` plus six optional fragments, and
   * at most the fragments whose type conditions matched are set.
   */
  public object ResultAdapter : TagOperation<TagMutation.ReplaceTag> {
    public val FIELDS: List<String> = listOf(
        "__typename",
    )

    override fun serialize(
      writer: TagWriter,
      state: AdapterState,
      tagData: TagMutation.ReplaceTag
    ): Unit {
      writer.writeName("__typename")
      Operations.StringAdapter.serialize(writer, state, tagData.__typename)
      // Fragment fields are written into the same object as `__typename`, with no name of their
      // own. Each non-null fragment is written in this fixed order, success first and the five
      // error fragments after.
      if (tagData.replaceTagSuccess != null) {
        ReplaceTagSuccess_ResponseAdapter.serialize(writer, state, tagData.replaceTagSuccess)
      }

      if (tagData.tagAlreadyExistsError != null) {
        TagAlreadyExistsError_ResponseAdapter.serialize(writer, state, tagData.tagAlreadyExistsError)
      }

      if (tagData.doesNotExistError != null) {
        DoesNotExistError_ResponseAdapter.serialize(writer, state, tagData.doesNotExistError)
      }

      if (tagData.tagNameInvalidCharacterError != null) {
        TagNameInvalidCharacterError_ResponseAdapter.serialize(writer, state, tagData.tagNameInvalidCharacterError)
      }

      if (tagData.tagNameLengthError != null) {
        TagNameLengthError_ResponseAdapter.serialize(writer, state, tagData.tagNameLengthError)
      }

      if (tagData.tagNameProhibitedError != null) {
        TagNameProhibitedError_ResponseAdapter.serialize(writer, state, tagData.tagNameProhibitedError)
      }
    }

    override fun deserialize(reader: TagReader,
                                        state: AdapterState,
    ): TagMutation.ReplaceTag {
      var typename: String? = null

// Only `__typename` is read here. The loop stops at the first key that is not in `FIELDS`, leaving
// the rest for the fragment passes below.
while (reader.selectField(FIELDS) == 0) {
          typename = Operations.StringAdapter.deserialize(reader, state)
      }

      // This check throws `IllegalStateException` with the given message. It has to run before the
      // type conditions, because each of them is evaluated against `typename`.
      check(typename != null) {
              "__typename was not found"}

      // Each matching type condition rewinds the reader and reads the same object again.
      var replaceTagSuccess: TagMutation.ReplaceTagSuccess? = null
      // The condition is decided from the possible types for the fragment, the operation
      // variables, the `__typename` read above and the context. For example, if only the
      // `TagAlreadyExistsError` condition holds for a given typename, only `tagAlreadyExistsError`
      // is filled and the other five stay null.
      if (TypeConditions.evaluate(TypeConditions.possibleTypes("ReplaceTagSuccess"),
              state.context().variables(), typename, state.context(), null)) {
        // The loop above has already moved the reader past `__typename`. Without this rewind, the
        // fragment adapter would start partway through the object and could miss its field.
        reader.rewind()
        replaceTagSuccess = ReplaceTagSuccess_ResponseAdapter.deserialize(reader, state)
      }

      var tagAlreadyExistsError: TagMutation.TagAlreadyExistsError? = null
      if (TypeConditions.evaluate(TypeConditions.possibleTypes("TagAlreadyExistsError"),
              state.context().variables(), typename, state.context(), null)) {
        reader.rewind()
        tagAlreadyExistsError = TagAlreadyExistsError_ResponseAdapter.deserialize(reader, state)
      }

      var doesNotExistError: TagMutation.DoesNotExistError? = null
      if (TypeConditions.evaluate(TypeConditions.possibleTypes("DoesNotExistError"),
              state.context().variables(), typename, state.context(), null)) {
        reader.rewind()
        doesNotExistError = DoesNotExistError_ResponseAdapter.deserialize(reader, state)
      }

      var tagNameInvalidCharacterError: TagMutation.TagNameInvalidCharacterError? = null
      if (TypeConditions.evaluate(TypeConditions.possibleTypes("TagNameInvalidCharacterError"),
              state.context().variables(), typename, state.context(), null)) {
        reader.rewind()
        tagNameInvalidCharacterError = TagNameInvalidCharacterError_ResponseAdapter.deserialize(reader, state)
      }

      var tagNameLengthError: TagMutation.TagNameLengthError? = null
      if (TypeConditions.evaluate(TypeConditions.possibleTypes("TagNameLengthError"),
              state.context().variables(), typename, state.context(), null)) {
        reader.rewind()
        tagNameLengthError = TagNameLengthError_ResponseAdapter.deserialize(reader, state)
      }

      var tagNameProhibitedError: TagMutation.TagNameProhibitedError? = null
      if (TypeConditions.evaluate(TypeConditions.possibleTypes("TagNameProhibitedError"),
              state.context().variables(), typename, state.context(), null)) {
        reader.rewind()
        tagNameProhibitedError = TagNameProhibitedError_ResponseAdapter.deserialize(reader, state)
      }

      // `typename` is non-null here because of the check above. Each fragment is null unless its
      // condition matched, so one response can yield several non-null fragments, or none.
      return TagMutation.ReplaceTag(
          __typename = typename,
          replaceTagSuccess = replaceTagSuccess,
          tagAlreadyExistsError = tagAlreadyExistsError,
          doesNotExistError = doesNotExistError,
          tagNameInvalidCharacterError = tagNameInvalidCharacterError,
          tagNameLengthError = tagNameLengthError,
          tagNameProhibitedError = tagNameProhibitedError)
    }
  }

  /**
   * Adapter for a tag object, whose only field is `name`.
   */
  public object TagAdapter : TagOperation<TagMutation.Tag> {
    public val FIELDS: List<String> = listOf(
        "name",
    )

    override fun serialize(
      writer: TagWriter,
      state: AdapterState,
      tagData: TagMutation.Tag
    ): Unit {
      writer.writeName("name")
      Operations.StringAdapter.serialize(writer, state, tagData.name)
    }

    override fun deserialize(reader: TagReader,
                                        state: AdapterState,
    ): TagMutation.Tag {
      var name: String? = null

// A repeated `name` overwrites the earlier value. If the key is absent, `name!!` below throws
// `NullPointerException`.
while (reader.selectField(FIELDS) == 0) {
          name = Operations.StringAdapter.deserialize(reader, state)
        }

      return TagMutation.Tag(
          name = name!!)
    }
  }

  /**
   * Error fragment with one required `message`. It has the same structure as the other error
   * adapters, which differ only in the type they build.
   */
  public object DoesNotExistError_ResponseAdapter : TagOperation<TagMutation.DoesNotExistError> {
    public val FIELDS: List<String> = listOf(
        "message",
    )

    override fun serialize(
      writer: TagWriter,
      state: AdapterState,
      tagData: TagMutation.DoesNotExistError
    ): Unit {
      writer.writeName("message")
      Operations.StringAdapter.serialize(writer, state, tagData.message)
    }

    override fun deserialize(reader: TagReader,
                                        state: AdapterState,
    ): TagMutation.DoesNotExistError {
      var message: String? = null

// Reads only `message`. After a rewind, other keys such as `__typename` end this loop, because
// their position in `FIELDS` is not 0.
while (reader.selectField(FIELDS) == 0) {
          message = Operations.StringAdapter.deserialize(reader, state)
      }

      return TagMutation.DoesNotExistError(
          message = message!!)
    }
  }

  /**
   * Success fragment. Its `tag` field is optional, unlike the required fields elsewhere in this
   * object.
   */
  public object ReplaceTagSuccess_ResponseAdapter : TagOperation<TagMutation.ReplaceTagSuccess> {
    public val FIELDS: List<String> = listOf(
        "tag",
    )

    override fun serialize(
      writer: TagWriter,
      state: AdapterState,
      tagData: TagMutation.ReplaceTagSuccess
    ): Unit {
      writer.writeName("tag")
      // `wrapOptional` around the wrapped `TagAdapter` lets a null `tag` be written, so
      // `serialize` needs no null check here.
      Operations.wrapOptional<TagMutation.Tag>(Operations.wrap<TagMutation.Tag>(TagAdapter))
          .serialize(writer, state, tagData.tag)
    }

    override fun deserialize(reader: TagReader,
                                        state: AdapterState,
    ): TagMutation.ReplaceTagSuccess {
      var tag: TagMutation.Tag? = null

while (reader.selectField(FIELDS) == 0) {
          // The optional wrapper returns null for a missing tag value instead of calling
          // `TagAdapter`.
          tag = Operations.wrapOptional<TagMutation.Tag>(Operations.wrap<TagMutation.Tag>(TagAdapter)).deserialize(reader, state)
      }

      // No `!!` here, so an absent or null `tag` produces a success object whose `tag` is null.
      return TagMutation.ReplaceTagSuccess(
          tag = tag)
    }
  }

  /**
   * Error fragment for a tag that already exists. `message` is required, and a missing key throws
   * at `message!!`.
   */
  public object TagAlreadyExistsError_ResponseAdapter : TagOperation<TagMutation.TagAlreadyExistsError> {
    public val FIELDS: List<String> = listOf(
        "message",
    )

    override fun serialize(
      writer: TagWriter,
      state: AdapterState,
      tagData: TagMutation.TagAlreadyExistsError
    ): Unit {
      writer.writeName("message")
      Operations.StringAdapter.serialize(writer, state, tagData.message)
    }

    override fun deserialize(reader: TagReader,
                                        state: AdapterState,
    ): TagMutation.TagAlreadyExistsError {
      var message: String? = null

while (reader.selectField(FIELDS) == 0) {
          message = Operations.StringAdapter.deserialize(reader, state)
      }

      return TagMutation.TagAlreadyExistsError(
          message = message!!)
    }
  }

  /**
   * Error fragment for a tag name with an invalid character. It is read and written exactly like
   * the other message-only errors.
   */
  public object TagNameInvalidCharacterError_ResponseAdapter : TagOperation<TagMutation.TagNameInvalidCharacterError> {
    public val FIELDS: List<String> = listOf(
        "message",
    )

    override fun serialize(
      writer: TagWriter,
      state: AdapterState,
      tagData: TagMutation.TagNameInvalidCharacterError
    ): Unit {
      writer.writeName("message")
      Operations.StringAdapter.serialize(writer, state, tagData.message)
    }

    override fun deserialize(reader: TagReader,
                                        state: AdapterState,
    ): TagMutation.TagNameInvalidCharacterError {
      var message: String? = null

while (reader.selectField(FIELDS) == 0) {
          message = Operations.StringAdapter.deserialize(reader, state)
      }

      return TagMutation.TagNameInvalidCharacterError(
          message = message!!)
    }
  }

  /**
   * Error fragment for a tag name length problem. It holds one required `message` string.
   */
  public object TagNameLengthError_ResponseAdapter : TagOperation<TagMutation.TagNameLengthError> {
    public val FIELDS: List<String> = listOf(
        "message",
    )

    override fun serialize(
      writer: TagWriter,
      state: AdapterState,
      tagData: TagMutation.TagNameLengthError
    ): Unit {
      writer.writeName("message")
      Operations.StringAdapter.serialize(writer, state, tagData.message)
    }

    override fun deserialize(reader: TagReader,
                                        state: AdapterState,
    ): TagMutation.TagNameLengthError {
      var message: String? = null

// A repeated `message` key overwrites the earlier value, so the last one wins.
while (reader.selectField(FIELDS) == 0) {
          message = Operations.StringAdapter.deserialize(reader, state)
        }

      return TagMutation.TagNameLengthError(
          message = message!!)
    }
  }

  /**
   * Error fragment for a prohibited tag name. It is the last one checked in `ResultAdapter`'s
   * order for both reading and writing.
   */
  public object TagNameProhibitedError_ResponseAdapter : TagOperation<TagMutation.TagNameProhibitedError> {
    public val FIELDS: List<String> = listOf(
        "message",
    )

    override fun serialize(
      writer: TagWriter,
      state: AdapterState,
      tagData: TagMutation.TagNameProhibitedError
    ): Unit {
      writer.writeName("message")
      Operations.StringAdapter.serialize(writer, state, tagData.message)
    }

    override fun deserialize(reader: TagReader,
                                        state: AdapterState,
    ): TagMutation.TagNameProhibitedError {
      var message: String? = null

while (reader.selectField(FIELDS) == 0) {
          message = Operations.StringAdapter.deserialize(reader, state)
      }

      // `message!!` throws `NullPointerException` when the fragment matched but its object had no
      // `message` key.
      return TagMutation.TagNameProhibitedError(
          message = message!!)
    }
  }
}
