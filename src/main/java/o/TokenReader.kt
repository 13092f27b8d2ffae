package o

import java.io.Closeable
import java.io.IOException

/**
 * All reading methods may throw IOException. path and rewind declare no exception.
 */
interface TokenReader : Closeable {

  enum class Token {

    /**
     * The opening of an array.
     */
    BEGIN_ARRAY,

    /**
     * The closing of an array.
     */
    END_ARRAY,

    /**
     * The opening of an object.
     */
    BEGIN_OBJECT,

    /**
     * The closing of an object.
     */
    END_OBJECT,

    /**
     * A property name.
     */
    NAME,

    /**
     * A string.
     */
    STRING,

    /**
     * A number.
     */
    NUMBER,

    /**
     * A long number.
     */
    LONG,

    /**
     * A `true` or `false`.
     */
    BOOLEAN,

    /**
     * A `null`.
     */
    NULL,

    /**
     * The end of the document.
     */
    END_DOCUMENT,
  }

  @Throws(IOException::class)
  fun beginArray(): TokenReader

  @Throws(IOException::class)
  fun endArray(): TokenReader

  @Throws(IOException::class)
  fun beginObject(): TokenReader

  @Throws(IOException::class)
  fun endObject(): TokenReader

  @Throws(IOException::class)
  fun hasNext(): Boolean

  @Throws(IOException::class)
  fun peek(): Token

  @Throws(IOException::class)
  fun nextName(): String

  @Throws(IOException::class)
  fun selectName(names: List<String>): Int

  @Throws(IOException::class)
  fun nextString(): String

  @Throws(IOException::class)
  fun nextBoolean(): Boolean

  /**
   * Its return type is Nothing?, so the only value it can return is null.
   */
  @Throws(IOException::class)
  fun nextNull(): Nothing?

  @Throws(IOException::class)
  fun nextDouble(): Double

  @Throws(IOException::class)
  fun nextLong(): Long

  @Throws(IOException::class)
  fun nextInt(): Int

  /**
   * Declared like every reading method: it returns nothing and may throw IOException.
   */
  @Throws(IOException::class)
  fun skipValue()

  @Throws(IOException::class)
  fun nextValue(): JsonValueHolder

  fun path(): List<Any>

  fun rewind()
}
