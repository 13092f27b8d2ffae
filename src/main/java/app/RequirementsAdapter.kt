/*
 * Converts OAuthRequirements to and from a single string through fromValue and stringValue.
 */
package app

import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

public object RequirementsAdapter : ValueAdapter<OAuthRequirements> {
  @Throws(IOException::class)
  override fun read(reader: ValueReader, binary: AdapterContext): OAuthRequirements {
    // The !! throws NullPointerException if the reader returns null.
    return OAuthRequirements.fromValue(reader.nextString()!!)
      }

  @Throws(IOException::class)
  override fun write(adapter: ValueWriter, binary: AdapterContext, value: OAuthRequirements) {
    adapter.writeString(value.stringValue())
      }
  }
