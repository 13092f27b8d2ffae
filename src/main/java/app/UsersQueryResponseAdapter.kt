/*
 * Reads and writes a nested response in which a top-level data object holds an optional users
 * entry, which holds a users object with __typename, totalCount and a users fragment. DataAdapter
 * hands the users entry to UsersAdapter, which hands its one field to CountAdapter, and each write
 * method emits names and values in the same order its read method consumes them. CountAdapter
 * reads its two named fields, rewinds the reader and then reads the fragment from the same object.
 * DataAdapter's only key name is built at runtime by decode rather than written as a literal.
 */
package app

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import java.lang.reflect.Method
import o.DeserializedPackageFragmentImplclassDataFinder1
import o.KotshiFeatureModuleJsonAdapter
import o.KotshiFilterDto_GroupJsonAdapter
import o.isBinary
import o.textKeepUpright
import cipher.CipherRegistry

object UsersQueryResponseAdapter {

  /**
   * Handles an object with a single users field, passing the value through CountAdapter wrapped by
   * the same factory call with true in both directions.
   */
  object UsersAdapter : DeserializedPackageFragmentImplclassDataFinder1<UsersQuery.UsersHolder> {
    @JvmField
    val FIELDS: List<String> = listOf("users")

    override fun ProtoBufTypeBuilder(reader: textKeepUpright, options: isBinary): UsersQuery.UsersHolder {
      val value = readValue(reader, options)

      return value
    }

    override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: UsersQuery.UsersHolder) {
      writeValue(writer, options, value)
    }

    fun readValue(reader: textKeepUpright, options: isBinary): UsersQuery.UsersHolder {
      var users: UsersQuery.Users? = null
      // The reader returns a position in FIELDS, and only 0 is handled, so any other result ends
      // the loop.
      while (true) {
        val i = reader.BuiltInFictitiousFunctionClassFactory(FIELDS)
        if (i == 0) {
          // If the key appears twice, the later value replaces the earlier one.
          users = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(CountAdapter, true).ProtoBufTypeBuilder(reader, options)
          continue
        }
        break
      }
      // A missing users key leaves users null, so the non-null assertion throws
      // NullPointerException.
      return UsersQuery.UsersHolder(
        users!!
      )
    }

    fun writeValue(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: UsersQuery.UsersHolder) {
      // The field name is written before its value, and readValue expects the same pairing.
      writer.ProtoBufTypeBuilder("users")
      KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(CountAdapter, true).accessgetALLcp(writer, options, value.users)
    }
  }

  object CountAdapter : DeserializedPackageFragmentImplclassDataFinder1<UsersQuery.Users> {
    @JvmField
    val FIELDS: List<String> = listOf("__typename", "totalCount")

    override fun ProtoBufTypeBuilder(reader: textKeepUpright, options: isBinary): UsersQuery.Users {
      val value = readValue(reader, options)

      return value
    }

    override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: UsersQuery.Users) {
      writeValue(writer, options, value)
    }

    fun readValue(reader: textKeepUpright, options: isBinary): UsersQuery.Users {
      var __typename: String? = null
      var totalCount: Int? = null
      // Position 0 reads __typename and 1 reads totalCount; for example, the sequence 1, 0, then
      // any other value fills both fields and ends the loop.
      while (true) {
        val i = reader.BuiltInFictitiousFunctionClassFactory(FIELDS)
        if (i == 0) {
          __typename = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, options)
          continue
        }
        if (i == 1) {
          totalCount = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.ProtoBufTypeBuilder(reader, options)
          continue
        }
        break
      }
      // The fragment is read from the same object, so the reader goes back to its start.
      reader.printStackTrace()
      val usersFragment = DataSources.UsersFragmentAdapter.fromJson(reader, options)
      // Either named field being absent makes its assertion throw, while the fragment is passed on
      // without a null check.
      return UsersQuery.Users(
        __typename!!,
        totalCount!!,
        usersFragment
      )
    }

    fun writeValue(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: UsersQuery.Users) {
      writer.ProtoBufTypeBuilder("__typename")
      KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, options, value.__typename)
      writer.ProtoBufTypeBuilder("totalCount")
      KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.accessgetALLcp(writer, options, value.totalCount)
      // The fragment's fields are written into the same object after the two named fields,
      // matching how readValue reads them from the rewound reader.
      DataSources.UsersFragmentAdapter.toJson(writer, options, value.usersFragment)
    }
  }

  /**
   * Unlike the other two adapters, this one accepts a missing entry, so Data can carry a null
   * usersHolder, and reads go through an extra setIconSize wrapper.
   */
  object DataAdapter : DeserializedPackageFragmentImplclassDataFinder1<UsersQuery.Data> {
    /**
     * Read by decode both in the value given to CipherState.prepare and as the key for every
     * character.
     */
    private var cipherKey: Long = 0L

    @JvmField
    val KEYS: List<String>

    /**
     * initCipherKey must run before decode because decode reads cipherKey, and KEYS can only be
     * assigned once the decoded string is in out[0].
     */
    init {
      initCipherKey()
      val out = arrayOfNulls<Any>(1)
      decode(Color.red(0), charArrayOf(), out)
      // The cast throws ClassCastException if decode left anything other than a String in out[0].
      KEYS = listOf((out[0] as String).intern())
    }

    override fun ProtoBufTypeBuilder(reader: textKeepUpright, options: isBinary): UsersQuery.Data {
      val value = readValue(reader, options)

      return value
    }

    override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: UsersQuery.Data) {
      writeValue(writer, options, value)
    }

    fun readValue(reader: textKeepUpright, options: isBinary): UsersQuery.Data {
      var usersHolder: UsersQuery.UsersHolder? = null
      while (true) {
        val i = reader.BuiltInFictitiousFunctionClassFactory(KEYS)
        if (i == 0) {
          usersHolder = KotshiFeatureModuleJsonAdapter.setIconSize(KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(UsersAdapter)).ProtoBufTypeBuilder(reader, options)
          continue
        }
        break
      }
      return UsersQuery.Data(
        usersHolder
      )
    }

    fun writeValue(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: UsersQuery.Data) {
      val out = arrayOfNulls<Any>(1)
      // The key name is decoded again on every write instead of reusing KEYS.
      decode(KeyEvent.normalizeMetaState(0), charArrayOf(), out)
      writer.ProtoBufTypeBuilder((out[0] as String).intern())
      KotshiFeatureModuleJsonAdapter.setIconSize(KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(UsersAdapter)).accessgetALLcp(writer, options, value.usersHolder)
    }

    // Decodes an obfuscated string and stores it in out[0].
    private fun decode(seed: Int, chars: CharArray, out: Array<Any?>) {
      val state = CipherState()
      val decoded = CipherState.prepare(cipherKey xor 0x8b80e35646639674uL.toLong(), chars, seed)
      state.index = 4
      // The first four prepared chars act as a header, and each later char at index i is xored
      // with the char at i % 4. For example, index 6 gets offset 2 and is mixed with index 2.
      while (state.index < decoded.size) {
        state.offset = state.index - 4
        val position = state.index
        val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
        val offset = state.offset.toLong()
        val key = cipherKey
        val decodedChar = try {
          // The reflective method is looked up once, stored in methodCache under a fixed key, and
          // reused by later calls.
          var method = CipherRegistry.methodCache[1395207140]
          if (method == null) {
            val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
            val complexToFloat = TypedValue.complexToFloat(0)
            method = (CipherRegistry.loadClass(resolveSizeAndState,
              (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16,
              (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>)
              .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
            CipherRegistry.methodCache[1395207140] = method
          }
          (method as Method).invoke(null, mixed, offset, key) as Char
        } catch (e: Throwable) {
          // Reflection wraps failures, so the underlying cause is rethrown when one exists.
          throw e.cause ?: e
        }
        decoded[position] = decodedChar
        try {
          var method = CipherRegistry.methodCache[1839090878]
          if (method == null) {
            method = (CipherRegistry.loadClass(Color.blue(0), -16777200 - Color.rgb(0, 0, 0),
              (AndroidCharacter.getMirror('0').code + 58346).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            CipherRegistry.methodCache[1839090878] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The four header chars are dropped, leaving a string of length decoded.size - 4.
      out[0] = String(decoded, 4, decoded.size - 4)
    }

    private fun initCipherKey() {
      cipherKey = 1346640341940273312L
    }
  }
}
