/*
 * Reads a DataStore preference map from a stream in one step through the protobuf parser.
 */
package o

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import java.io.IOException
import java.io.InputStream

class PreferencesSerializer {
    companion object {
        @Throws(IOException::class)
        fun readFrom(input: InputStream): PreferenceMap {
            try {
                return PreferenceMap.parseFrom(input)
            } catch (e: InvalidProtocolBufferException) {
                // CorruptionException extends IOException, so this marks unparseable bytes as
                // corrupt data for DataStore. Other IOExceptions from the stream are not caught
                // and pass through unchanged.
                throw CorruptionException("Unable to parse preferences proto.", e)
            }
        }
    }


}
