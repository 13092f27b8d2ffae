/*
 * Lets a DataStore persist StoreProto.Message as protobuf bytes, with the message's default
 * instance as the value used before anything is stored.
 */
package o

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer as StoreSerializer
import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object ProtoSerializer : StoreSerializer<StoreProto.Message> {
  override val defaultValue: StoreProto.Message = StoreProto.Message.getDefaultInstance()

  override suspend fun readFrom(input: InputStream): StoreProto.Message {
    try {
      return StoreProto.Message.parseFrom(input)
    } catch (exception: InvalidProtocolBufferException) {
      throw CorruptionException("Cannot read proto.", exception)
    }
  }

  override suspend fun writeTo(t: StoreProto.Message, output: OutputStream) {
    t.writeTo(output)
  }
}
