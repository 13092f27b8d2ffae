/*
 * Reads and writes Scope enum values as JSON strings for Moshi. fromJson matches the next string
 * against a fixed table of names and maps the matching position to a Scope. toJson writes the name
 * for each constant back out. JSON null becomes Kotlin null in both directions.
 */
package o

import com.calmevan.oauth.login.Scope
import java.io.IOException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class ScopeJsonAdapter : NamedJsonAdapter<Scope>("KotshiJsonAdapter(Scope)") {
  /**
   * Order matters: fromJson maps each index to a Scope, so inserting a name here shifts every
   * later case.
   */
  private val options = JsonReader.Options.of(
    "OPENID",
    "OFFLINE_ACCESS",
    "PROFILE",
    "EMAIL",
    "RALTABEX_API_MEMBERS_DEFAULT",
    "STUDIO_INSTRUCTOR",
    "STUDIO_GUEST",
    "STUDIO_USER",
    "STUDIO_DISPLAY",
    "THIRD_PARTY_PROFILE_MINIMAL_READ",
    "unknown"
  )

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Scope? {
    // A JSON null is consumed and returned as null instead of being matched against the options.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<Scope>()
    }
    // selectString returns -1 when no option matches, which reaches the else branch.
    return when (reader.selectString(options)) {
      0 -> Scope.OPENID
      1 -> Scope.OFFLINE_ACCESS
      2 -> Scope.PROFILE
      3 -> Scope.EMAIL
      4 -> Scope.RALTABEX_API_MEMBERS_DEFAULT
      5 -> Scope.STUDIO_INSTRUCTOR
      6 -> Scope.STUDIO_GUEST
      7 -> Scope.STUDIO_USER
      8 -> Scope.STUDIO_DISPLAY
      9 -> Scope.THIRD_PARTY_PROFILE_MINIMAL_READ
      // Index 10 is the lowercase "unknown" that toJson writes, so UNKNOWN reads back as itself.
      10 -> Scope.UNKNOWN
      else -> {
        // Unrecognised names are skipped and read as UNKNOWN
        reader.skipValue()
        Scope.UNKNOWN
      }
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: Scope?) {
    // Null is written as JSON null, matching how fromJson reads it.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.value(when (value) {
      Scope.OPENID -> "OPENID"
      Scope.OFFLINE_ACCESS -> "OFFLINE_ACCESS"
      Scope.PROFILE -> "PROFILE"
      Scope.EMAIL -> "EMAIL"
      Scope.RALTABEX_API_MEMBERS_DEFAULT -> "RALTABEX_API_MEMBERS_DEFAULT"
      Scope.STUDIO_INSTRUCTOR -> "STUDIO_INSTRUCTOR"
      Scope.STUDIO_GUEST -> "STUDIO_GUEST"
      Scope.STUDIO_USER -> "STUDIO_USER"
      Scope.STUDIO_DISPLAY -> "STUDIO_DISPLAY"
      Scope.THIRD_PARTY_PROFILE_MINIMAL_READ -> "THIRD_PARTY_PROFILE_MINIMAL_READ"
      // Unlike the other names this one is lowercase, and it must stay equal to option 10.
      Scope.UNKNOWN -> "unknown"
    })
  }
}
