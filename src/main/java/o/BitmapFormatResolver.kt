/*
 * Reads an EncodedValue by parsing the message's name, and writes one by setting its encoded form
 * as the result.
 */
package o

import com.apollographql.apollo3.api.CustomScalarAdapters

object BitmapFormatResolver : MessageResolver<EncodedValue> {
    override fun resolve(message: MessageInput, key: CustomScalarAdapters): EncodedValue =
        EncodedValue.parse(message.name()!!)

    override fun write(bundle: MessageOutput, key: CustomScalarAdapters, value: EncodedValue) {
        bundle.setResult(value.encode())
    }
}
