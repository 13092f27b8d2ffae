/*
 * Parses one section body from a byte buffer into at most one decoded value, reading a fixed
 * bit-level header and then dispatching on its 8-bit type to a matching decoder. Two readers are
 * loaded over the same backing array: a bit reader for the header fields and a byte source for the
 * payload. A BitReader is cached across calls and rebuilt only when the header start no longer
 * matches its size.
 */
package o;

import java.nio.ByteBuffer;

public final class CommandSectionParser extends BaseParser {
    private final ByteSource source;
    private final BitLevelReader bits;
    private BitReader decoder;

    public CommandSectionParser() {
        source = new ByteSource();
        bits = new BitLevelReader();
    }

    @Override
    protected ParseResult parseBody(ParseHeader header, ByteBuffer buffer) {
        ParseResult result;
        ParsedValue value;
        if (decoder == null || header.start != decoder.size()) {
            decoder = new BitReader(header.end);
            decoder.reset(header.end - header.start);
        }
        byte[] array = buffer.array();
        int limit = buffer.limit();
        source.load(array, limit);
        bits.load(array, limit);
        // Header: skip 39 bits, 33-bit id, skip 20 bits, 12-bit length, 8-bit type
        bits.skip(39);
        int identifier = bits.read(1);
        int idLow = bits.read(32);
        bits.skip(20);
        int length = bits.read(12);
        int type = bits.read(8);
        // Moves the byte source past the header just read by the bit reader: 39+1+32+20+12+8 bits
        // make 112 bits, exactly 14 bytes, so the decoders start at the payload.
        source.skip(14);
        long id = (((long) identifier) << 32) | ((long) idLow);
        switch (type) {
            case 0:
                value = new UnknownValue();
                break;
            case 4:
                value = GroupDecoders.decodeGroup(source);
                break;
            case 5:
                value = ArrayDecoders.decodeLengthDelimited(source, id, decoder);
                break;
            case 6:
                value = FieldDecoders.decodeType6(source, id, decoder);
                break;
            case 255:
                value = SimpleDecoders.decodeFixed32(source, length, id);
                break;
            default:
                value = null;
                break;
        }
        // A type with no case, such as 7, leaves value null and yields an empty result rather than
        // an error.
        if (value == null) {
            result = new ParseResult();
        } else {
            ParseResult.Entry[] values = {value};
            result = new ParseResult(values);
        }
        return result;
    }
}
