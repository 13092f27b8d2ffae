/*
 * Reads and writes the response of the add-tag-to-user mutation through nested singleton adapters,
 * each implementing DeserializedPackageFragmentImplclassDataFinder1 for one AddTagToUserMutation
 * type. Reading starts at AddTagReader, which hands its single "addTagToUser" field to
 * TypenameReader. TypenameReader reads "__typename", then runs seven independent type checks and
 * reads each passing fragment with its matching adapter from the same reader. Writing follows the
 * same path, emitting each field name before handing the value to the nested adapter. Decoder gets
 * its one field name when it initializes, by running an encoded char array through two methods
 * loaded by reflection and cached in ReflectionCache.methodCache.
 */
package app

import java.lang.reflect.Method
import o.BuiltinMethodsWithSpecialGenericSignature
import o.DeserializedPackageFragmentImplclassDataFinder1
import o.KotshiFeatureModuleJsonAdapter
import o.KotshiFilterDto_GroupJsonAdapter
import o.isBinary
import o.textKeepUpright

/**
 * Holds only singleton adapters; the one value each computes at initialization is its key list,
 * and only Decoder's list needs work beyond a literal.
 */
object AddTagToUserResponseAdapter {
   /**
    * Top-level adapter for the mutation's Data; the two overrides ProtoBufTypeBuilder and
    * accessgetALLcp only forward to read and write, a pattern every adapter in this object
    * repeats.
    */
   object AddTagReader : DeserializedPackageFragmentImplclassDataFinder1<AddTagToUserMutation.Data> {
      @JvmField
      val addTagKeys: List<String> = listOf("addTagToUser")

      override fun ProtoBufTypeBuilder(p0: textKeepUpright, p1: isBinary): AddTagToUserMutation.Data {
         return read(p0, p1);
      }

      override fun accessgetALLcp(p0: KotshiFilterDto_GroupJsonAdapter, p1: isBinary, p2: AddTagToUserMutation.Data) {
         write(p0, p1, p2);
      }

      fun read(reader: textKeepUpright, jsonAdapters: isBinary): AddTagToUserMutation.Data {
         var addTagToUser: AddTagToUserMutation.AddTagToUser? = null;

         // Loops while the selected key is at position 0, the only entry; a repeated key
         // overwrites the earlier value, and any other result ends the loop.
         while (reader.BuiltInFictitiousFunctionClassFactory(addTagKeys) == 0) {
            addTagToUser = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(
                  AddTagToUserResponseAdapter.TypenameReader, true
               )
               .ProtoBufTypeBuilder(reader, jsonAdapters);
         }

         // If "addTagToUser" never appeared the variable is still null, so !! throws
         // NullPointerException and no Data is built.
         return AddTagToUserMutation.Data(addTagToUser!!);
      }

      /**
       * Uses the same TypenameReader wrapper as read, so a value written here goes through the
       * same adapter that read would use for it.
       */
      fun write(writer: KotshiFilterDto_GroupJsonAdapter, jsonAdapters: isBinary, value_: AddTagToUserMutation.Data) {
         writer.ProtoBufTypeBuilder("addTagToUser");
         KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(
               AddTagToUserResponseAdapter.TypenameReader, true
            )
            .accessgetALLcp(writer, jsonAdapters, value_.addTagToUser);
      }
   }

   /**
    * Adapter for the success fragment; unlike every other adapter here, its field name is not a
    * literal but comes from decode, both for fieldKeys and on each write.
    */
   object Decoder : DeserializedPackageFragmentImplclassDataFinder1<AddTagToUserMutation.OnAddTagToUserSuccess> {
      /**
       * Combined by xor with a second constant in decode, and the result masks each transformed
       * char value.
       */
      private const val CIPHER_KEY: Long = -2860091151311732097L
      /**
       * Starting key stored into CipherState before the first char is transformed; both call sites
       * of decode pass this same seed.
       */
      private const val KEY_SEED: Int = 19289

      // The field name is stored encrypted and decoded at load time.
      @JvmField
      val fieldKeys: List<String> = listOf(decode(KEY_SEED, charArrayOf('\ud7f4', '\u9cb8', '\u4155')).intern())

      override fun ProtoBufTypeBuilder(p0: textKeepUpright, p1: isBinary): AddTagToUserMutation.OnAddTagToUserSuccess {
         return read(p0, p1);
      }

      override fun accessgetALLcp(p0: KotshiFilterDto_GroupJsonAdapter, p1: isBinary, p2: AddTagToUserMutation.OnAddTagToUserSuccess) {
         write(p0, p1, p2);
      }

      /**
       * Unlike the other adapters, no !! is applied: if the key is absent, tag stays null and
       * OnAddTagToUserSuccess receives null.
       */
      fun read(reader: textKeepUpright, jsonAdapters: isBinary): AddTagToUserMutation.OnAddTagToUserSuccess {
         var tag: AddTagToUserMutation.Tag? = null;

         while (reader.BuiltInFictitiousFunctionClassFactory(fieldKeys) == 0) {
            // The NameUsersReader wrapper from findIgnoreUnknownProperties gets a second wrapping
            // by setIconSize, and the result is cast to nullable Tag, so a null value passes the
            // cast.
            tag = KotshiFeatureModuleJsonAdapter.setIconSize(
                  KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(AddTagToUserResponseAdapter.NameUsersReader, false, 1, null)
               )
               .ProtoBufTypeBuilder(reader, jsonAdapters) as AddTagToUserMutation.Tag?;
         }

         return AddTagToUserMutation.OnAddTagToUserSuccess(tag);
      }

      fun write(writer: KotshiFilterDto_GroupJsonAdapter, jsonAdapters: isBinary, value_: AddTagToUserMutation.OnAddTagToUserSuccess) {
         // decode runs again instead of reusing fieldKeys, so each write repeats the reflective
         // transform over the three chars.
         writer.ProtoBufTypeBuilder(decode(KEY_SEED, charArrayOf('\ud7f4', '\u9cb8', '\u4155')).intern());
         KotshiFeatureModuleJsonAdapter.setIconSize(
               KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(AddTagToUserResponseAdapter.NameUsersReader, false, 1, null)
            )
            .accessgetALLcp(writer, jsonAdapters, value_.tag);
      }

      // Runs each char through the reflectively loaded "s" transform, then rebuilds the string.
      private fun decode(seed: Int, chars: CharArray): String {
         // A single CipherState carries both the key and the running index; both reflective
         // methods receive it as their two object arguments, and both loops read state.index back
         // from it.
         val state = CipherState()
         state.key = seed
         val length = chars.size
         // Keeps the masked values as longs until the whole input has been transformed; the second
         // loop narrows them to chars.
         val values = LongArray(length)
         state.index = 0
         // The loop ends only if advance moves state.index toward chars.size, since nothing else
         // in this loop changes it.
         while (state.index < chars.size) {
            // The index is captured before the reflective call, and the result is stored at that
            // captured position rather than at state.index after the call.
            val position = state.index
            val c = chars[state.index]
            val transformed: Long = try {
               // Looks up the Method under a fixed cache key first, so loadClass and getMethod run
               // only while the cache has no entry for that key.
               var method: Any? = ReflectionCache.methodCache.get(-1629093975)
               if (method == null) {
                  // The loaded class must declare s(int, Object, Object): invoke is given a null
                  // receiver, which reflection accepts only for a static method, and the result is
                  // cast to Long.
                  method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                     .getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                  ReflectionCache.methodCache.put(-1629093975, method)
               }
               (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
               // Reflection wraps anything the invoked method throws in InvocationTargetException,
               // so rethrowing the cause surfaces the original error; a throwable with no cause is
               // rethrown as it is.
               throw e.cause ?: e
            }
            // Each transformed value is xored with the mask formed from CIPHER_KEY and the second
            // constant before it is stored.
            values[position] = transformed xor (CIPHER_KEY xor 0x4f122820fd3855ffL)
            advance(state)
         }
         // Sized like the input, so the output string has exactly as many chars as the encoded
         // array.
         val result = CharArray(length)
         // The index is reset and stepped again through advance, so this second loop depends on
         // advance moving state.index the same way as in the first loop.
         state.index = 0
         while (state.index < chars.size) {
            // toInt keeps the low 32 bits and toChar the low 16, so only the lowest 16 bits of
            // each value become a char; for example 0x10041 becomes 'A'.
            result[state.index] = values[state.index].toInt().toChar()
            advance(state)
         }
         return String(result)
      }

      // Moves the cipher state to the next char through the reflectively loaded "v" method.
      private fun advance(state: CipherState) {
         try {
            // Uses the same caching scheme as decode under its own cache key; v is looked up with
            // two Object parameters and invoked statically with state as both arguments.
            var method: Any? = ReflectionCache.methodCache.get(-96569409)
            if (method == null) {
               method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                  .getMethod("v", Any::class.java, Any::class.java)
               ReflectionCache.methodCache.put(-96569409, method)
            }
            (method as Method).invoke(null, state, state)
         } catch (e: Throwable) {
            // Unwraps reflection's wrapper exception the same way decode does.
            throw e.cause ?: e
         }
      }
   }

   /**
    * Reads the message of the capacity-over-limit error. The six message-only adapters in this
    * object share this shape and differ only in the error type they build; TypenameReader calls
    * this one for "TagCapacityOverLimitError".
    */
   object MessageBodyReader : DeserializedPackageFragmentImplclassDataFinder1<AddTagToUserMutation.OnTagCapacityOverLimitError> {
      @JvmField
      val messageKeys: List<String> = listOf("message")

      override fun ProtoBufTypeBuilder(p0: textKeepUpright, p1: isBinary): AddTagToUserMutation.OnTagCapacityOverLimitError {
         return read(p0, p1);
      }

      override fun accessgetALLcp(p0: KotshiFilterDto_GroupJsonAdapter, p1: isBinary, p2: AddTagToUserMutation.OnTagCapacityOverLimitError) {
         write(p0, p1, p2);
      }

      fun read(reader: textKeepUpright, jsonAdapters: isBinary): AddTagToUserMutation.OnTagCapacityOverLimitError {
         var message: String? = null;

         while (reader.BuiltInFictitiousFunctionClassFactory(messageKeys) == 0) {
            // scheduleImpl is the adapter used for every String field in this object, including
            // name and __typename.
            message = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, jsonAdapters);
         }

         // A response without "message" makes !! throw NullPointerException, so the error object
         // always holds a non-null message.
         return AddTagToUserMutation.OnTagCapacityOverLimitError(message!!);
      }

      fun write(writer: KotshiFilterDto_GroupJsonAdapter, jsonAdapters: isBinary, value_: AddTagToUserMutation.OnTagCapacityOverLimitError) {
         writer.ProtoBufTypeBuilder("message");
         KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, jsonAdapters, value_.message);
      }
   }

   /**
    * Same shape as MessageBodyReader, building OnTagAlreadyExistsError; TypenameReader calls it
    * for the "TagAlreadyExistsError" type condition.
    */
   object MessageFieldReader : DeserializedPackageFragmentImplclassDataFinder1<AddTagToUserMutation.OnTagAlreadyExistsError> {
      @JvmField
      val messageKeys: List<String> = listOf("message")

      override fun ProtoBufTypeBuilder(p0: textKeepUpright, p1: isBinary): AddTagToUserMutation.OnTagAlreadyExistsError {
         return read(p0, p1);
      }

      override fun accessgetALLcp(p0: KotshiFilterDto_GroupJsonAdapter, p1: isBinary, p2: AddTagToUserMutation.OnTagAlreadyExistsError) {
         write(p0, p1, p2);
      }

      fun read(reader: textKeepUpright, jsonAdapters: isBinary): AddTagToUserMutation.OnTagAlreadyExistsError {
         var message: String? = null;

         while (reader.BuiltInFictitiousFunctionClassFactory(messageKeys) == 0) {
            message = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, jsonAdapters);
         }

         // As in every message adapter, a missing message throws here rather than producing an
         // error object without text.
         return AddTagToUserMutation.OnTagAlreadyExistsError(message!!);
      }

      fun write(writer: KotshiFilterDto_GroupJsonAdapter, jsonAdapters: isBinary, value_: AddTagToUserMutation.OnTagAlreadyExistsError) {
         writer.ProtoBufTypeBuilder("message");
         KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, jsonAdapters, value_.message);
      }
   }

   /**
    * Same shape as MessageBodyReader, building OnTagNameLengthError; TypenameReader calls it for
    * "TagNameLengthError".
    */
   object MessageHolderReader : DeserializedPackageFragmentImplclassDataFinder1<AddTagToUserMutation.OnTagNameLengthError> {
      @JvmField
      val messageKeys: List<String> = listOf("message")

      override fun ProtoBufTypeBuilder(p0: textKeepUpright, p1: isBinary): AddTagToUserMutation.OnTagNameLengthError {
         return read(p0, p1);
      }

      override fun accessgetALLcp(p0: KotshiFilterDto_GroupJsonAdapter, p1: isBinary, p2: AddTagToUserMutation.OnTagNameLengthError) {
         write(p0, p1, p2);
      }

      fun read(reader: textKeepUpright, jsonAdapters: isBinary): AddTagToUserMutation.OnTagNameLengthError {
         var message: String? = null;

         while (reader.BuiltInFictitiousFunctionClassFactory(messageKeys) == 0) {
            message = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, jsonAdapters);
         }

         return AddTagToUserMutation.OnTagNameLengthError(message!!);
      }

      fun write(writer: KotshiFilterDto_GroupJsonAdapter, jsonAdapters: isBinary, value_: AddTagToUserMutation.OnTagNameLengthError) {
         writer.ProtoBufTypeBuilder("message");
         KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, jsonAdapters, value_.message);
      }
   }

   /**
    * Same shape as MessageBodyReader, building OnTagNameProhibitedError; TypenameReader calls it
    * for "TagNameProhibitedError".
    */
   object MessageListReader : DeserializedPackageFragmentImplclassDataFinder1<AddTagToUserMutation.OnTagNameProhibitedError> {
      @JvmField
      val messageKeys: List<String> = listOf("message")

      override fun ProtoBufTypeBuilder(p0: textKeepUpright, p1: isBinary): AddTagToUserMutation.OnTagNameProhibitedError {
         return read(p0, p1);
      }

      override fun accessgetALLcp(p0: KotshiFilterDto_GroupJsonAdapter, p1: isBinary, p2: AddTagToUserMutation.OnTagNameProhibitedError) {
         write(p0, p1, p2);
      }

      fun read(reader: textKeepUpright, jsonAdapters: isBinary): AddTagToUserMutation.OnTagNameProhibitedError {
         var message: String? = null;

         while (reader.BuiltInFictitiousFunctionClassFactory(messageKeys) == 0) {
            message = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, jsonAdapters);
         }

         return AddTagToUserMutation.OnTagNameProhibitedError(message!!);
      }

      fun write(writer: KotshiFilterDto_GroupJsonAdapter, jsonAdapters: isBinary, value_: AddTagToUserMutation.OnTagNameProhibitedError) {
         writer.ProtoBufTypeBuilder("message");
         KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, jsonAdapters, value_.message);
      }
   }

   /**
    * Same shape as MessageBodyReader, building OnTagNameInvalidCharacterError; TypenameReader
    * calls it for "TagNameInvalidCharacterError".
    */
   object MessageOnlyReader : DeserializedPackageFragmentImplclassDataFinder1<AddTagToUserMutation.OnTagNameInvalidCharacterError> {
      @JvmField
      val messageKeys: List<String> = listOf("message")

      override fun ProtoBufTypeBuilder(p0: textKeepUpright, p1: isBinary): AddTagToUserMutation.OnTagNameInvalidCharacterError {
         return read(p0, p1);
      }

      override fun accessgetALLcp(p0: KotshiFilterDto_GroupJsonAdapter, p1: isBinary, p2: AddTagToUserMutation.OnTagNameInvalidCharacterError) {
         write(p0, p1, p2);
      }

      fun read(reader: textKeepUpright, jsonAdapters: isBinary): AddTagToUserMutation.OnTagNameInvalidCharacterError {
         var message: String? = null;

         while (reader.BuiltInFictitiousFunctionClassFactory(messageKeys) == 0) {
            message = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, jsonAdapters);
         }

         return AddTagToUserMutation.OnTagNameInvalidCharacterError(message!!);
      }

      fun write(writer: KotshiFilterDto_GroupJsonAdapter, jsonAdapters: isBinary, value_: AddTagToUserMutation.OnTagNameInvalidCharacterError) {
         writer.ProtoBufTypeBuilder("message");
         KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, jsonAdapters, value_.message);
      }
   }

   /**
    * Same shape as MessageBodyReader, building OnDoesNotExistError; TypenameReader calls it for
    * "DoesNotExistError".
    */
   object MessageReader : DeserializedPackageFragmentImplclassDataFinder1<AddTagToUserMutation.OnDoesNotExistError> {
      @JvmField
      val messageKeys: List<String> = listOf("message")

      override fun ProtoBufTypeBuilder(p0: textKeepUpright, p1: isBinary): AddTagToUserMutation.OnDoesNotExistError {
         return read(p0, p1);
      }

      override fun accessgetALLcp(p0: KotshiFilterDto_GroupJsonAdapter, p1: isBinary, p2: AddTagToUserMutation.OnDoesNotExistError) {
         write(p0, p1, p2);
      }

      fun read(reader: textKeepUpright, jsonAdapters: isBinary): AddTagToUserMutation.OnDoesNotExistError {
         var message: String? = null;

         while (reader.BuiltInFictitiousFunctionClassFactory(messageKeys) == 0) {
            message = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, jsonAdapters);
         }

         return AddTagToUserMutation.OnDoesNotExistError(message!!);
      }

      fun write(writer: KotshiFilterDto_GroupJsonAdapter, jsonAdapters: isBinary, value_: AddTagToUserMutation.OnDoesNotExistError) {
         writer.ProtoBufTypeBuilder("message");
         KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, jsonAdapters, value_.message);
      }
   }

   /**
    * Reads a Tag, whose two fields name and users are both required.
    */
   object NameUsersReader : DeserializedPackageFragmentImplclassDataFinder1<AddTagToUserMutation.Tag> {
      @JvmField
      val nameUsersKeys: List<String> = listOf("name", "users")

      override fun ProtoBufTypeBuilder(p0: textKeepUpright, p1: isBinary): AddTagToUserMutation.Tag {
         return read(p0, p1);
      }

      override fun accessgetALLcp(p0: KotshiFilterDto_GroupJsonAdapter, p1: isBinary, p2: AddTagToUserMutation.Tag) {
         write(p0, p1, p2);
      }

      fun read(reader: textKeepUpright, jsonAdapters: isBinary): AddTagToUserMutation.Tag {
         var name: String? = null;
         var users: AddTagToUserMutation.Users? = null;

         // Dispatches on the selected position: 0 reads name, 1 reads users, and any other value
         // builds the Tag, so the two keys may arrive in either order and a repeated key keeps its
         // last value.
         while (true) {
            val index: Int = reader.BuiltInFictitiousFunctionClassFactory(nameUsersKeys);
            if (index != 0) {
               if (index != 1) {
                  // Both fields must have been seen by this point; if either name or users is
                  // missing, !! throws NullPointerException.
                  return AddTagToUserMutation.Tag(name!!, users!!);
               }

               // users goes through the findIgnoreUnknownProperties wrapper around
               // TotalCountReader without the extra setIconSize layer that Decoder adds for Tag,
               // and the non-null cast to Users throws if the wrapper yields null.
               users = KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(
                     AddTagToUserResponseAdapter.TotalCountReader, false, 1, null
                  )
                  .ProtoBufTypeBuilder(reader, jsonAdapters) as AddTagToUserMutation.Users;
            } else {
               name = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, jsonAdapters);
            }
         }
      }

      /**
       * Writes name before users, the same order as nameUsersKeys, so positions 0 and 1 in read
       * line up with what is written.
       */
      fun write(writer: KotshiFilterDto_GroupJsonAdapter, jsonAdapters: isBinary, value_: AddTagToUserMutation.Tag) {
         writer.ProtoBufTypeBuilder("name");
         KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, jsonAdapters, value_.name);
         writer.ProtoBufTypeBuilder("users");
         KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(
               AddTagToUserResponseAdapter.TotalCountReader, false, 1, null
            )
            .accessgetALLcp(writer, jsonAdapters, value_.users);
      }
   }

   /**
    * Reads Users, whose only field is the integer totalCount.
    */
   object TotalCountReader : DeserializedPackageFragmentImplclassDataFinder1<AddTagToUserMutation.Users> {
      @JvmField
      val totalCountKeys: List<String> = listOf("totalCount")

      override fun ProtoBufTypeBuilder(p0: textKeepUpright, p1: isBinary): AddTagToUserMutation.Users {
         return read(p0, p1);
      }

      override fun accessgetALLcp(p0: KotshiFilterDto_GroupJsonAdapter, p1: isBinary, p2: AddTagToUserMutation.Users) {
         write(p0, p1, p2);
      }

      fun read(reader: textKeepUpright, jsonAdapters: isBinary): AddTagToUserMutation.Users {
         var totalCount: Int? = null;

         while (reader.BuiltInFictitiousFunctionClassFactory(totalCountKeys) == 0) {
            // The value from the BuiltInFictitiousFunctionClassFactory adapter is cast to Int, so
            // a value of any other type throws ClassCastException.
            totalCount = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.ProtoBufTypeBuilder(
                  reader, jsonAdapters
               ) as Int;
         }

         // A missing totalCount makes !! throw NullPointerException, so Users always holds a
         // count.
         return AddTagToUserMutation.Users(totalCount!!);
      }

      fun write(writer: KotshiFilterDto_GroupJsonAdapter, jsonAdapters: isBinary, value_: AddTagToUserMutation.Users) {
         writer.ProtoBufTypeBuilder("totalCount");
         KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.accessgetALLcp(
            writer, jsonAdapters, value_.totalCount
         );
      }
   }

   /**
    * Adapter for the polymorphic AddTagToUser result: it keeps __typename and fills seven nullable
    * fragment slots, each only when its own type check passes.
    */
   object TypenameReader : DeserializedPackageFragmentImplclassDataFinder1<AddTagToUserMutation.AddTagToUser> {
      @JvmField
      val typenameKeys: List<String> = listOf("__typename")

      override fun ProtoBufTypeBuilder(p0: textKeepUpright, p1: isBinary): AddTagToUserMutation.AddTagToUser {
         return read(p0, p1);
      }

      override fun accessgetALLcp(p0: KotshiFilterDto_GroupJsonAdapter, p1: isBinary, p2: AddTagToUserMutation.AddTagToUser) {
         write(p0, p1, p2);
      }

      fun read(reader: textKeepUpright, jsonAdapters: isBinary): AddTagToUserMutation.AddTagToUser {
         var __typename: String? = null

         // __typename is read before any fragment because every type check below needs it; the
         // loop stops at the first key whose position is not 0.
         while (reader.BuiltInFictitiousFunctionClassFactory(typenameKeys) == 0) {
            __typename = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, jsonAdapters)
         }

         if (__typename == null) {
            // A missing __typename throws IllegalStateException with the field named, rather than
            // a NullPointerException later.
            throw IllegalStateException("__typename was not found")
         }

         var AddTagToUserSuccessOnAddTagToUserSuccess: AddTagToUserMutation.OnAddTagToUserSuccess? = null
         // The seven checks are separate ifs, not an else chain, so every check that passes reads
         // its fragment; each one passes its type name, values from jsonAdapters.setIconSize() and
         // the actual __typename to BuiltinMethodsWithSpecialGenericSignature.setIconSize.
         if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(
               BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("AddTagToUserSuccess"),
               jsonAdapters.setIconSize().accessgetALLcp(),
               __typename,
               jsonAdapters.setIconSize(),
               null
            )
         ) {
            reader.printStackTrace()
            // Calls Decoder.read directly; its ProtoBufTypeBuilder override only forwards to this
            // same method.
            AddTagToUserSuccessOnAddTagToUserSuccess =
               AddTagToUserResponseAdapter.Decoder.read(reader, jsonAdapters)
         }

         var DoesNotExistErrorOnDoesNotExistError: AddTagToUserMutation.OnDoesNotExistError? = null
         if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(
               BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("DoesNotExistError"),
               jsonAdapters.setIconSize().accessgetALLcp(),
               __typename,
               jsonAdapters.setIconSize(),
               null
            )
         ) {
            reader.printStackTrace()
            // The DoesNotExistError fragment is read with MessageReader; the mapping from type
            // name to adapter must stay the same as in write.
            DoesNotExistErrorOnDoesNotExistError =
               AddTagToUserResponseAdapter.MessageReader.read(reader, jsonAdapters)
         }

         var TagCapacityOverLimitErrorOnTagCapacityOverLimitError:
         AddTagToUserMutation.OnTagCapacityOverLimitError? = null
         if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(
               BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("TagCapacityOverLimitError"),
               jsonAdapters.setIconSize().accessgetALLcp(),
               __typename,
               jsonAdapters.setIconSize(),
               null
            )
         ) {
            reader.printStackTrace()
            // The TagCapacityOverLimitError fragment is read with MessageBodyReader.
            TagCapacityOverLimitErrorOnTagCapacityOverLimitError =
               AddTagToUserResponseAdapter.MessageBodyReader.read(reader, jsonAdapters)
         }

         var TagNameInvalidCharacterErrorOnTagNameInvalidCharacterError:
         AddTagToUserMutation.OnTagNameInvalidCharacterError? = null
         if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(
               BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("TagNameInvalidCharacterError"),
               jsonAdapters.setIconSize().accessgetALLcp(),
               __typename,
               jsonAdapters.setIconSize(),
               null
            )
         ) {
            reader.printStackTrace()
            // The TagNameInvalidCharacterError fragment is read with MessageOnlyReader.
            TagNameInvalidCharacterErrorOnTagNameInvalidCharacterError =
               AddTagToUserResponseAdapter.MessageOnlyReader.read(reader, jsonAdapters)
         }

         var TagNameLengthErrorOnTagNameLengthError:
         AddTagToUserMutation.OnTagNameLengthError? = null
         if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(
               BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("TagNameLengthError"),
               jsonAdapters.setIconSize().accessgetALLcp(),
               __typename,
               jsonAdapters.setIconSize(),
               null
            )
         ) {
            reader.printStackTrace()
            // The TagNameLengthError fragment is read with MessageHolderReader.
            TagNameLengthErrorOnTagNameLengthError =
               AddTagToUserResponseAdapter.MessageHolderReader.read(reader, jsonAdapters)
         }

         var TagNameProhibitedErrorOnTagNameProhibitedError:
         AddTagToUserMutation.OnTagNameProhibitedError? = null
         if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(
               BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("TagNameProhibitedError"),
               jsonAdapters.setIconSize().accessgetALLcp(),
               __typename,
               jsonAdapters.setIconSize(),
               null
            )
         ) {
            reader.printStackTrace()
            // The TagNameProhibitedError fragment is read with MessageListReader.
            TagNameProhibitedErrorOnTagNameProhibitedError =
               AddTagToUserResponseAdapter.MessageListReader.read(reader, jsonAdapters)
         }

         var TagAlreadyExistsErrorOnTagAlreadyExistsError:
         AddTagToUserMutation.OnTagAlreadyExistsError? = null
         if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(
               BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("TagAlreadyExistsError"),
               jsonAdapters.setIconSize().accessgetALLcp(),
               __typename,
               jsonAdapters.setIconSize(),
               null
            )
         ) {
            reader.printStackTrace()
            // The TagAlreadyExistsError fragment is read with MessageFieldReader.
            TagAlreadyExistsErrorOnTagAlreadyExistsError =
               AddTagToUserResponseAdapter.MessageFieldReader.read(reader, jsonAdapters)
         }

         // Each fragment whose check failed is passed as null, and the argument order must match
         // the parameter order of the AddTagToUser constructor.
         return AddTagToUserMutation.AddTagToUser(
            __typename,
            AddTagToUserSuccessOnAddTagToUserSuccess,
            DoesNotExistErrorOnDoesNotExistError,
            TagCapacityOverLimitErrorOnTagCapacityOverLimitError,
            TagNameInvalidCharacterErrorOnTagNameInvalidCharacterError,
            TagNameLengthErrorOnTagNameLengthError,
            TagNameProhibitedErrorOnTagNameProhibitedError,
            TagAlreadyExistsErrorOnTagAlreadyExistsError
         )
      }

      /**
       * Writes __typename, then the fields of each non-null fragment, checking the fragments in
       * the same order as read.
       */
      fun write(
         writer: KotshiFilterDto_GroupJsonAdapter,
         jsonAdapters: isBinary,
         value_: AddTagToUserMutation.AddTagToUser
      ): Unit {
         writer.ProtoBufTypeBuilder("__typename");
         // The typename is read through an indirect member call keyed by the value's identity hash.
         KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(
            writer,
            jsonAdapters,
            AddTagToUserMutation.AddTagToUser.invokeMember(
               arrayOf<Any>(value_),
               -1269782782,
               1269782782,
               System.identityHashCode(value_)
            ) as String
         );
         // A fragment adapter writes its own field names but no enclosing key, so each fragment's
         // fields are written beside __typename in the same object.
         if (value_.onAddTagToUserSuccess != null) {
            AddTagToUserResponseAdapter.Decoder.write(writer, jsonAdapters, value_.onAddTagToUserSuccess);
         }

         // Each branch calls the same adapter that read uses for that type name, so a value
         // written here reads back into the same slot.
         if (value_.onDoesNotExistError != null) {
            AddTagToUserResponseAdapter.MessageReader.write(writer, jsonAdapters, value_.onDoesNotExistError);
         }

         if (value_.onTagCapacityOverLimitError != null) {
            AddTagToUserResponseAdapter.MessageBodyReader.write(writer, jsonAdapters, value_.onTagCapacityOverLimitError);
         }

         if (value_.onTagNameInvalidCharacterError != null) {
            AddTagToUserResponseAdapter.MessageOnlyReader.write(writer, jsonAdapters, value_.onTagNameInvalidCharacterError);
         }

         if (value_.onTagNameLengthError != null) {
            AddTagToUserResponseAdapter.MessageHolderReader.write(writer, jsonAdapters, value_.onTagNameLengthError);
         }

         if (value_.onTagNameProhibitedError != null) {
            AddTagToUserResponseAdapter.MessageListReader.write(writer, jsonAdapters, value_.onTagNameProhibitedError);
         }

         if (value_.onTagAlreadyExistsError != null) {
            // Last of the seven fragment branches; a new fragment type needs both a check in read
            // and a matching branch here.
            AddTagToUserResponseAdapter.MessageFieldReader.write(writer, jsonAdapters, value_.onTagAlreadyExistsError);
         }
      }
   }
}
