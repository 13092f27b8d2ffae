/*
 * Reads consecutive ID3 tags from the start of an e4 input using one reusable 10-byte header
 * buffer. Only the first tag's full bytes are decoded through Id3FrameDecoder, and later tags are
 * passed over by their size. Reading stops at end of input or at the first header that is not ID3,
 * and the method returns null if no tag was decoded.
 */
package o;

import java.io.EOFException;
import java.io.IOException;

@Deprecated
public final class Id3MetadataReader {
    private final ByteBufferReader buffer = new ByteBufferReader(10);

    public Id3Metadata decode(e4 input, Id3FrameDecoder.Factory decoderFactory) throws IOException {
        Id3Metadata id3Metadata = null;
        int i = 0;
        while (true) {
            try {
                input.cancelAll(this.buffer.getData(), 0, 10);
            } catch (EOFException unused) {
                break;
            }
            this.buffer.asBinder(0);
            // 4801587 is 0x494433, the ASCII bytes "ID3".
            if (this.buffer.connect() != 4801587) {
                break;
            }
            this.buffer.asInterface(3);
            int size = this.buffer.readSize();
            int i2 = size + 10;
            if (id3Metadata == null) {
                // The header is copied in front of the body so the decoder receives the whole tag,
                // sized size + 10.
                byte[] bArr = new byte[i2];
                System.arraycopy(this.buffer.getData(), 0, bArr, 0, 10);
                input.cancelAll(bArr, 10, size);
                id3Metadata = new Id3FrameDecoder(decoderFactory).valueOf(bArr, i2);
            } else {
                input.valueOf(size);
            }
            // Totals header plus body for each tag, so tags of sizes 100 and 50 give 110 + 60 =
            // 170.
            i += i2;
        }
        input.values();
        input.valueOf(i);
        return id3Metadata;
    }
}
