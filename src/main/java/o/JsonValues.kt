/*
 * Provides JsonReader factories for a byte source or an in-memory map, plus a readValue extension
 * that turns the reader's next value into plain Kotlin values. readValue walks nested objects and
 * arrays recursively and hands numeric tokens to readNumber, which tries progressively wider
 * number types.
 */
package o

import com.apollographql.apollo3.api.json.JsonReader
import okio.BufferedSource

fun jsonReader(source: BufferedSource): JsonReader {
  return JsonSourceReader(source)
}

fun jsonReader(map: Map<String, Any?>): JsonReader {
  return JsonMapReader(map)
}

/**
 * Reads the next value, recursing into objects and arrays, and returns it as a map, list, string,
 * number, boolean or null.
 */
fun JsonReader.readValue(): Any? {
  // An unexpected token such as END_OBJECT means the reader is not positioned at a value, and the
  // else branch throws.
  return when (val token = peek()) {
    JsonReader.Token.STRING -> nextString()
    JsonReader.Token.NUMBER, JsonReader.Token.LONG -> readNumber()
    JsonReader.Token.BOOLEAN -> nextBoolean()
    JsonReader.Token.NULL -> nextNull()
    JsonReader.Token.BEGIN_OBJECT -> {
      beginObject()
      // mutableMapOf keeps insertion order, and a repeated name keeps only its last value.
      val map = mutableMapOf<String, Any?>()
      while (hasNext()) {
        map[nextName()] = readValue()
      }
      endObject()
      map
    }
    JsonReader.Token.BEGIN_ARRAY -> {
      beginArray()
      val list = mutableListOf<Any?>()
      while (hasNext()) {
        list.add(readValue())
      }
      endArray()
      list
    }
    else -> throw IllegalStateException("unknown token $token")
  }
}

private fun JsonReader.readNumber(): Any? {
  return try {
    // Tries Int, then Long, then Double, and finally nextNumber, swallowing each failure; for
    // example, 3000000000 overflows Int, so nextLong returns it. This relies on a failed read
    // leaving the token unconsumed for the next attempt.
    nextInt()
  } catch (ignored: Exception) {
    try {
      nextLong()
    } catch (ignored: Exception) {
      try {
        nextDouble()
      } catch (ignored: Exception) {
        nextNumber()
      }
    }
  }
}
