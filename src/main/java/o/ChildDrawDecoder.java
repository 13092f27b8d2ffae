/*
 * Decodes a metadata buffer into a list with exactly one entry, read as two checked strings, two
 * millisecond values, and the remaining bytes as payload.
 */
package o;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class ChildDrawDecoder extends BufferMetadataDecoder {


    @Override
    protected MetadataList decodeBuffer(MetadataBuffer key, ByteBuffer value) {
        ByteReader buffer = new ByteReader(value.array(), value.limit());

        return new MetadataList(
                new MetadataList.Entry[] {decode(buffer)});
    }

    public EventEntry decode(ByteReader buffer) {
        String host = CountingMemoryCacheEntry.checkNotNull(buffer.readString());
        String key = CountingMemoryCacheEntry.checkNotNull(buffer.readString());
        long timeWritten = buffer.readMillis();
        long expires = buffer.readMillis();
        // Copies from the reader's current position to its limit, so the payload is everything
        // after the four header fields.
        byte[] value = Arrays.copyOfRange(buffer.data(), buffer.position(), buffer.limit());
        return new EventEntry(host, key, timeWritten, expires, value);
    }
}
