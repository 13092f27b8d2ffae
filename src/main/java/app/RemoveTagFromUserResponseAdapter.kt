/*
 * Converts the result of the remove-tag-from-user mutation between JSON and typed objects, with
 * one adapter object for each nesting level. Reading starts in RemoveTagFromUserAdapter and passes
 * to RemoveTagFromUserResultAdapter. That adapter reads __typename, then rewinds the reader so the
 * success adapter or the error adapter can re-read the same object. The success adapter gets its
 * one field name by running decrypt over a char array with four key chars, and initKeys must set
 * those keys first. Each toJson writes names and values in the order its fromJson reads them.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.TypeConditions

public object RemoveTagFromUserResponseAdapter {
  public object RemoveTagFromUserAdapter : ResponseAdapter<RemoveTagFromUserMutation.Data> {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("removeTagFromUser")

    override fun fromJson(
      reader: ResponseReader,
      scalarAdapters: ScalarAdapters,
    ): RemoveTagFromUserMutation.Data {
      var removeTagFromUser: RemoveTagFromUserMutation.RemoveTagFromUser? = null
      // The loop keeps reading while the next name is "removeTagFromUser", so a repeated field
      // overwrites the earlier value. Any other name ends the loop.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        // Buffered, so the nested adapter can rewind to read its type conditions.
        removeTagFromUser =
            ResponseAdapters.obj(RemoveTagFromUserResultAdapter, true).fromJson(reader, scalarAdapters)
      }
      // If the field never appeared, the !! throws a NullPointerException, because this field is
      // required.
      return RemoveTagFromUserMutation.Data(removeTagFromUser!!)
    }

    override fun toJson(
      writer: ResponseWriter,
      scalarAdapters: ScalarAdapters,
      `value`: RemoveTagFromUserMutation.Data,
    ) {
      writer.name("removeTagFromUser")
      // Uses the same buffered obj wrapper as fromJson, so both directions go through the same
      // nested adapter.
      ResponseAdapters.obj(RemoveTagFromUserResultAdapter, true).toJson(writer, scalarAdapters, `value`.removeTagFromUser())
    }
  }

  /**
   * Reads an object whose only field is "message" into OnDoesNotExistError.
   */
  public object MessageAdapter : ResponseAdapter<RemoveTagFromUserMutation.OnDoesNotExistError> {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(
      reader: ResponseReader,
      scalarAdapters: ScalarAdapters,
    ): RemoveTagFromUserMutation.OnDoesNotExistError {
      var message: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        message =
            ResponseAdapters.StringAdapter.fromJson(reader, scalarAdapters)
      }
      // The message is required, so a missing "message" fails here on the !!.
      return RemoveTagFromUserMutation.OnDoesNotExistError(message!!)
    }

    override fun toJson(
      writer: ResponseWriter,
      scalarAdapters: ScalarAdapters,
      `value`: RemoveTagFromUserMutation.OnDoesNotExistError,
    ) {
      writer.name("message")
      ResponseAdapters.StringAdapter.toJson(writer, scalarAdapters, `value`.message())
    }
  }

  public object RemoveTagFromUserSuccessAdapter : ResponseAdapter<RemoveTagFromUserMutation.OnRemoveTagFromUserSuccess> {
    /**
     * The four key chars are read by decrypt and are filled only by initKeys, which the init block
     * runs before its first decrypt call.
     */
    private var key0: Char = '\u0000'
    private var key1: Char = '\u0000'
    private var key2: Char = '\u0000'
    private var key3: Char = '\u0000'

    @JvmField
    public val RESPONSE_NAMES: List<String>

    init {
      initKeys()
      val uptimeMillis = SystemClock.uptimeMillis()
      // With any positive uptime the sign term is 1, so length is 3. Only that many decoded chars
      // are kept.
      val length = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2
      val encrypted = charArrayOf('\u5094', '\u4905', '\ubfa1', '\uf0a7')
      val out = arrayOfNulls<Any>(1)
      decrypt(length, encrypted, out)
      // decrypt leaves its result in out[0], and here that result becomes the single name this
      // adapter matches.
      RESPONSE_NAMES = listOf((out[0] as String).intern())
    }

    // Decodes the string in two-char blocks, each going through 16 rounds of a reflectively loaded cipher step.
    private fun decrypt(length: Int, encrypted: CharArray, out: Array<Any?>) {
      val position = DecryptPosition()
      val decrypted = CharArray(encrypted.size)
      position.index = 0
      val block = CharArray(2)
      // Handles two chars per pass and reads index + 1, so the input must have an even length (4
      // here).
      while (position.index < encrypted.size) {
        block[0] = encrypted[position.index]
        block[1] = encrypted[position.index + 1]
        // The running sum starts at 58224 and drops by 40503 after each of the 16 rounds. Each
        // round therefore mixes in a different value.
        var sum = 58224
        var round = 0
        try {
          while (round < 16) {
            val right = block[1]
            val left = block[0]
            // Mixes the left char with sum and a value derived from key0. The toChar keeps only
            // the low 16 bits of the xor with the long constant.
            val mixedLeft = (left.code + sum) xor
                ((left.code shl 4) + (key0.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
            val shiftedLeft = left.code ushr 5
            // The round method is loaded by reflection only on a cache miss and stored under key
            // 1975772193. Both halves of a round use that same key, so every later lookup is a
            // hit.
            var roundMethod: Any? = MethodCache.methods.get(1975772193)
            if (roundMethod == null) {
              roundMethod = (MethodCache.loadClass(ViewConfiguration.getKeyRepeatDelay() shr 16,
                  Color.alpha(0) + 16,
                  (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()) as Class<*>)
                  .getMethod("x", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              MethodCache.methods.put(1975772193, roundMethod)
            }
            // The four ints passed to the static method x are the right char, the mixed left
            // value, left shifted by 5, and key1.
            val firstArgs = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, key1.code)
            // Method.invoke boxes its result, so the result is cast back to Char and becomes the
            // new right half.
            val newRight = (roundMethod as Method).invoke(null, *firstArgs) as Char
            block[1] = newRight
            val currentLeft = block[0]
            // Does the same mixing as for the left char, but uses the freshly computed right half
            // and key2.
            val mixedRight = (newRight.code + sum) xor
                ((newRight.code shl 4) + (key2.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
            val shiftedRight = newRight.code ushr 5
            var secondMethod: Any? = MethodCache.methods.get(1975772193)
            if (secondMethod == null) {
              val mode = View.MeasureSpec.getMode(0)
              val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              secondMethod = (MethodCache.loadClass(mode,
                  16 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                  ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                  .getMethod("x", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              MethodCache.methods.put(1975772193, secondMethod)
            }
            // The second call folds the current left char with values derived from the new right
            // half and key3. Its result replaces the left half.
            val secondArgs = arrayOf<Any?>(currentLeft.code, mixedRight, shiftedRight, key3.code)
            block[0] = (secondMethod as Method).invoke(null, *secondArgs) as Char
            sum -= 40503
            round++
          }
          // After 16 rounds the transformed pair is written to the same positions it was read
          // from.
          decrypted[position.index] = block[0]
          decrypted[position.index + 1] = block[1]
          // Nothing else in this loop changes position.index. The loop therefore depends on the
          // static method y, called with position as both arguments, to move it forward.
          var advanceMethod: Any? = MethodCache.methods.get(-1608582974)
          if (advanceMethod == null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            advanceMethod = (MethodCache.loadClass(
                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1,
                15 - KeyEvent.getModifierMetaStateMask().toByte(),
                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("y", Any::class.java, Any::class.java)
            MethodCache.methods.put(-1608582974, advanceMethod)
          }
          (advanceMethod as Method).invoke(null, position, position)
        } catch (e: Throwable) {
          // Errors thrown inside a reflectively invoked method arrive wrapped, so the cause is
          // rethrown when there is one. Callers then see the underlying error.
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
      }
      // Only the first length chars are kept. With length 3 and four decoded chars, the last char
      // is dropped.
      out[0] = String(decrypted, 0, length)
    }

    override fun fromJson(
      reader: ResponseReader,
      scalarAdapters: ScalarAdapters,
    ): RemoveTagFromUserMutation.OnRemoveTagFromUserSuccess {
      var namedUserList: RemoveTagFromUserMutation.NamedUserList? = null
      // The field may be JSON null, which the nullable wrapper turns into a null namedUserList.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        namedUserList =
            ResponseAdapters.nullable(ResponseAdapters.obj(NamedUserListAdapter)).fromJson(reader, scalarAdapters)
      }
      return RemoveTagFromUserMutation.OnRemoveTagFromUserSuccess(namedUserList)
    }

    override fun toJson(
      writer: ResponseWriter,
      scalarAdapters: ScalarAdapters,
      `value`: RemoveTagFromUserMutation.OnRemoveTagFromUserSuccess,
    ) {
      // getLongPressTimeout shifted right by 16 is 0 for any timeout under 65536 ms, which gives
      // 3. That matches the length used in init, so the same name is written.
      val length = 3 - (ViewConfiguration.getLongPressTimeout() shr 16)
      val encrypted = charArrayOf('\u5094', '\u4905', '\ubfa1', '\uf0a7')
      val out = arrayOfNulls<Any>(1)
      decrypt(length, encrypted, out)
      writer.name((out[0] as String).intern())
      // The value goes through the same nullable wrapper as in fromJson, so a null namedUserList
      // is written as null.
      ResponseAdapters.nullable(ResponseAdapters.obj(NamedUserListAdapter)).toJson(writer, scalarAdapters, `value`.namedUserList())
    }

    /**
     * Assigns the four key chars, and decrypt needs them. It runs from the init block before
     * decrypt is called there.
     */
    internal fun initKeys() {
      key3 = '\u79ba'
      key0 = '\ue156'
      key1 = '\u1e54'
      key2 = '\u8dc1'
    }
  }

  /**
   * Reads a union-typed result by first collecting __typename and then re-reading the object for
   * each type it satisfies.
   */
  public object RemoveTagFromUserResultAdapter : ResponseAdapter<RemoveTagFromUserMutation.RemoveTagFromUser> {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: ResponseReader,
      scalarAdapters: ScalarAdapters,
    ): RemoveTagFromUserMutation.RemoveTagFromUser {
      var onDoesNotExistError: RemoveTagFromUserMutation.OnDoesNotExistError? = null
      var typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        typename =
            ResponseAdapters.StringAdapter.fromJson(reader, scalarAdapters)
      }
      // __typename is required, because both type checks below depend on it.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each type condition is checked on its own, so either result, both results or neither can
      // be set, depending on what TypeConditions.evaluate returns.
      val onRemoveTagFromUserSuccess: RemoveTagFromUserMutation.OnRemoveTagFromUserSuccess?
      if (TypeConditions.evaluate(TypeConditions.possibleTypes("RemoveTagFromUserSuccess"),
          scalarAdapters.context().variables(), typename, scalarAdapters.context(), null)) {
        // rewind lets the success adapter read from the start of the object again, including
        // fields skipped while looking for __typename.
        reader.rewind()
        onRemoveTagFromUserSuccess = RemoveTagFromUserSuccessAdapter.fromJson(reader, scalarAdapters)
      } else {
        onRemoveTagFromUserSuccess = null
      }
      if (TypeConditions.evaluate(TypeConditions.possibleTypes("DoesNotExistError"),
          scalarAdapters.context().variables(), typename, scalarAdapters.context(), null)) {
        // Rewinds again, because the success branch above may already have consumed the object.
        reader.rewind()
        onDoesNotExistError = MessageAdapter.fromJson(reader, scalarAdapters)
      }
      return RemoveTagFromUserMutation.RemoveTagFromUser(typename, onRemoveTagFromUserSuccess, onDoesNotExistError)
    }

    override fun toJson(
      writer: ResponseWriter,
      scalarAdapters: ScalarAdapters,
      `value`: RemoveTagFromUserMutation.RemoveTagFromUser,
    ) {
      writer.name("__typename")
      ResponseAdapters.StringAdapter.toJson(writer, scalarAdapters, `value`.typename())
      // The fields of each present type are written into the same object right after __typename.
      // This matches the single object that fromJson re-reads.
      if (`value`.onRemoveTagFromUserSuccess() != null) {
        RemoveTagFromUserSuccessAdapter.toJson(writer, scalarAdapters, `value`.onRemoveTagFromUserSuccess()!!)
      }
      if (`value`.onDoesNotExistError() != null) {
        MessageAdapter.toJson(writer, scalarAdapters, `value`.onDoesNotExistError()!!)
      }
    }
  }

  public object NamedUserListAdapter : ResponseAdapter<RemoveTagFromUserMutation.NamedUserList> {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("name", "users")

    override fun fromJson(
      reader: ResponseReader,
      scalarAdapters: ScalarAdapters,
    ): RemoveTagFromUserMutation.NamedUserList {
      var name: String? = null
      var users: RemoveTagFromUserMutation.Users? = null
      // selectName returns 0 for "name" and 1 for "users", and any other result ends the loop and
      // builds the object. Both fields are required there, so a missing field throws on its !!.
      while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> name =
                ResponseAdapters.StringAdapter.fromJson(reader, scalarAdapters)
            1 -> users =
                ResponseAdapters.obj(UsersAdapter).fromJson(reader, scalarAdapters)
            else -> return RemoveTagFromUserMutation.NamedUserList(name!!,
            users!!)
          }
      }
    }

    override fun toJson(
      writer: ResponseWriter,
      scalarAdapters: ScalarAdapters,
      `value`: RemoveTagFromUserMutation.NamedUserList,
    ) {
      writer.name("name")
      ResponseAdapters.StringAdapter.toJson(writer, scalarAdapters, `value`.name())
      writer.name("users")
      ResponseAdapters.obj(UsersAdapter).toJson(writer, scalarAdapters, `value`.users())
    }
  }

  /**
   * Maps an object holding only "totalCount" into Users.
   */
  public object UsersAdapter : ResponseAdapter<RemoveTagFromUserMutation.Users> {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("totalCount")

    override fun fromJson(
      reader: ResponseReader,
      scalarAdapters: ScalarAdapters,
    ): RemoveTagFromUserMutation.Users {
      var totalCount: Int? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        totalCount =
            ResponseAdapters.IntAdapter.fromJson(reader, scalarAdapters)
      }
      // totalCount must be present, since the !! throws when it was never read.
      return RemoveTagFromUserMutation.Users(totalCount!!)
    }

    override fun toJson(
      writer: ResponseWriter,
      scalarAdapters: ScalarAdapters,
      `value`: RemoveTagFromUserMutation.Users,
    ) {
      writer.name("totalCount")
      ResponseAdapters.IntAdapter.toJson(writer, scalarAdapters, `value`.totalCount())
    }
  }
}
