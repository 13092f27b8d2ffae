/*
 * Encodes message fields in protocol buffers wire format by turning each typed write call into
 * tags and values on a CodedOutput. One FieldWriter is attached to each CodedOutput through its
 * writer field, which the constructor sets and of() reads back. writeMessage and writeGroup hand
 * that same writer to the codec, so nested messages write through it. Scalar methods pass their
 * field number straight to the output. List methods either tag every element or, when packed, emit
 * one length-delimited tag, a byte count worked out in a first pass, then untagged values in a
 * second pass, so both passes must agree.
 */
package app;

import java.io.IOException;
import java.util.List;

final class FieldWriter implements FieldSink
{
    /**
     * The sink every method writes to; once the constructor has run, it points back at this writer
     * through its writer field.
     */
    private final CodedOutput output;

    /**
     * Private so that instances come from of(); assigning output.writer here is what lets of()
     * find and reuse this writer for the same output. A null output fails in checkNotNull before
     * any link is made.
     */
    private FieldWriter(final CodedOutput input) {
        Checks.checkNotNull(input, "output");
        (this.output = input).writer = this;
    }
    
    /**
     * Returns the writer already linked to the output, or makes one, which links itself, so
     * repeated calls for one output give the same instance.
     */
    public static FieldWriter of(final CodedOutput original) {
        final FieldWriter existing = original.writer;
        FieldWriter fieldWriter;
        if (existing != null) {
            fieldWriter = existing;
        }
        else {
            fieldWriter = new FieldWriter(original);
        }
        return fieldWriter;
    }
    
    /**
     * Writes only the group's opening tag (wire type 3); the caller then writes the fields and
     * must close with writeEndGroup on the same field number.
     */
    @Deprecated
    @Override
    public final void writeStartGroup(final int fieldNumber) throws IOException {
        this.output.writeTag(fieldNumber, 3);
    }
    
    @Override
    public final void writeUInt32(final int fieldNumber, final int value) throws IOException {
        this.output.writeUInt32(fieldNumber, value);
    }
    
    @Override
    public final void writeFixed64(final int fieldNumber, final long value) throws IOException {
        this.output.writeFixed64(fieldNumber, value);
    }
    
    /**
     * Requires the output to be a CodedOutputImpl and the value an AbstractEncodableMessage, else
     * the casts throw ClassCastException. The tag is the field number shifted left three bits with
     * wire type 2, so field 5 gives 42. The length must precede the body, so getSerializedSize has
     * to match exactly what codec.writeTo then writes, or readers will misplace every later field.
     */
    @Override
    public final void writeMessage(final int fieldNumber, final Object value, final MessageCodec codec) throws IOException {
        final CodedOutput output = this.output;
        final EncodableMessage message = (EncodableMessage)value;
        final CodedOutputImpl impl = (CodedOutputImpl)output;
        // Length-delimited tag, then the message size, then the message itself
        impl.writeUInt32NoTag(fieldNumber << 3 | 2);
        impl.writeUInt32NoTag(((AbstractEncodableMessage)message).getSerializedSize(codec));
        // Passes the writer linked to the output, so nested fields go through the same writer and
        // the same stream.
        codec.writeTo(message, impl.writer);
    }
    
    /**
     * Strings are never packed: each element gets its own length-delimited tag, and an empty list
     * writes nothing.
     */
    @Override
    public final void writeStringList(final int fieldNumber, final List list) throws IOException {
        int j = 0;
        // A MixedStringList may hold each element as a String or as ByteData; getRaw returns the
        // stored form, so byte elements are written as they are under the same field number
        // without first becoming a String.
        if (list instanceof MixedStringList) {
            final MixedStringList strings = (MixedStringList)list;
            while (j < list.size()) {
                final Object raw = strings.getRaw(j);
                if (raw instanceof String) {
                    this.output.writeString(fieldNumber, (String)raw);
                }
                else {
                    this.output.writeBytes(fieldNumber, (ByteData)raw);
                }
                ++j;
            }
        }
        else {
            while (j < list.size()) {
                this.output.writeString(fieldNumber, (String)list.get(j));
                ++j;
            }
        }
    }
    
    /**
     * When packed, a single tag with wire type 2 covers the whole list, even an empty one, which
     * still writes the tag and a length of 0. Unpacked, each element carries its own tag and an
     * empty list writes nothing.
     */
    @Override
    public final void writeSInt64List(final int fieldNumber, final List list, final boolean packed) throws IOException {
        if (packed) {
            this.output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            // Sums the varint length of each ZigZag value so the length prefix can be written
            // before the values; the second loop must encode the same values or the prefix will be
            // wrong.
            for (int j = 0; j < list.size(); ++j) {
                final long longValue = (long)list.get(j);
                // ZigZag-encoded size
                dataSize += CodedOutput.computeUInt64SizeNoTag(longValue + longValue ^ longValue >> 63);
            }
            this.output.writeUInt32NoTag(dataSize);
            for (int j = 0; j < list.size(); ++j) {
                final CodedOutput output = this.output;
                final long longValue2 = (long)list.get(j);
                // Because + binds tighter than >> and both tighter than ^, this is (n<<1)^(n>>63):
                // 1 becomes 2, -1 becomes 1 and -2 becomes 3, so small negatives stay short
                // varints.
                output.writeUInt64NoTag(longValue2 + longValue2 ^ longValue2 >> 63);
            }
        }
        else {
            for (int j = 0; j < list.size(); ++j) {
                final CodedOutput output2 = this.output;
                final long longValue3 = (long)list.get(j);
                output2.writeUInt64(fieldNumber, longValue3 + longValue3 ^ longValue3 >> 63);
            }
        }
    }
    
    @Override
    public final void writeFixed32(final int fieldNumber, final int value) throws IOException {
        this.output.writeFixed32(fieldNumber, value);
    }
    
    /**
     * Same two-pass layout as the sint64 list, but values go out as plain int32 varints; sizing
     * and writing both use the int32 routines so the prefix matches the bytes.
     */
    @Override
    public final void writeInt32List(final int fieldNumber, final List list, final boolean packed) throws IOException {
        if (packed) {
            this.output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < list.size(); ++j) {
                dataSize += CodedOutput.computeInt32SizeNoTag((int)list.get(j));
            }
            this.output.writeUInt32NoTag(dataSize);
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeInt32NoTag((int)list.get(j));
            }
        }
        else {
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeInt32(fieldNumber, (int)list.get(j));
            }
        }
    }
    
    /**
     * Every fixed64 element takes 8 bytes whatever its value, so the length is 8 times the count:
     * 3 elements give 24.
     */
    @Override
    public final void writeFixed64List(final int fieldNumber, final List list, final boolean packed) throws IOException {
        if (packed) {
            this.output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < list.size(); ++j) {
                ((Long)list.get(j)).longValue();
                dataSize += 8;
            }
            this.output.writeUInt32NoTag(dataSize);
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeFixed64NoTag((long)list.get(j));
            }
        }
        else {
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeFixed64(fieldNumber, (long)list.get(j));
            }
        }
    }
    
    /**
     * Each element takes 4 bytes, so 5 elements give a length of 20.
     */
    @Override
    public final void writeFixed32List(final int fieldNumber, final List list, final boolean packed) throws IOException {
        if (packed) {
            this.output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < list.size(); ++j) {
                ((Integer)list.get(j)).intValue();
                dataSize += 4;
            }
            this.output.writeUInt32NoTag(dataSize);
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeFixed32NoTag((int)list.get(j));
            }
        }
        else {
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeFixed32(fieldNumber, (int)list.get(j));
            }
        }
    }
    
    /**
     * Encoded exactly like fixed64: negative values go out as their 64-bit two's-complement bits,
     * with no ZigZag step.
     */
    @Override
    public final void writeSFixed64List(final int fieldNumber, final List list, final boolean packed) throws IOException {
        if (packed) {
            this.output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < list.size(); ++j) {
                ((Long)list.get(j)).longValue();
                dataSize += 8;
            }
            this.output.writeUInt32NoTag(dataSize);
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeFixed64NoTag((long)list.get(j));
            }
        }
        else {
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeFixed64(fieldNumber, (long)list.get(j));
            }
        }
    }
    
    /**
     * Each double is sent as the 8 bytes of its raw IEEE 754 bits; doubleToRawLongBits leaves NaN
     * bit patterns unchanged instead of collapsing them to one canonical NaN.
     */
    @Override
    public final void writeDoubleList(final int fieldNumber, final List list, final boolean packed) throws IOException {
        if (packed) {
            this.output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < list.size(); ++j) {
                ((Double)list.get(j)).doubleValue();
                dataSize += 8;
            }
            this.output.writeUInt32NoTag(dataSize);
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeFixed64NoTag(Double.doubleToRawLongBits((double)list.get(j)));
            }
        }
        else {
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeFixed64(fieldNumber, Double.doubleToRawLongBits((double)list.get(j)));
            }
        }
    }
    
    /**
     * Signed 32-bit values are written as their raw two's-complement bits, 4 bytes each, with no
     * ZigZag step.
     */
    @Override
    public final void writeSFixed32List(final int fieldNumber, final List list, final boolean packed) throws IOException {
        if (packed) {
            this.output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < list.size(); ++j) {
                ((Integer)list.get(j)).intValue();
                dataSize += 4;
            }
            this.output.writeUInt32NoTag(dataSize);
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeFixed32NoTag((int)list.get(j));
            }
        }
        else {
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeFixed32(fieldNumber, (int)list.get(j));
            }
        }
    }
    
    /**
     * Closing tag (wire type 4) paired with writeStartGroup; it carries no length.
     */
    @Deprecated
    @Override
    public final void writeEndGroup(final int fieldNumber) throws IOException {
        this.output.writeTag(fieldNumber, 4);
    }
    
    @Override
    public final void writeDouble(final int fieldNumber, final double value) throws IOException {
        this.output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }
    
    @Override
    public final void writeInt32(final int fieldNumber, final int value) throws IOException {
        this.output.writeInt32(fieldNumber, value);
    }
    
    /**
     * Signed int64 shares the unsigned varint writer: the long's two's-complement bits are written
     * as they are.
     */
    @Override
    public final void writeInt64(final int fieldNumber, final long value) throws IOException {
        this.output.writeUInt64(fieldNumber, value);
    }
    
    @Override
    public final void writeString(final int fieldNumber, final String value) throws IOException {
        this.output.writeString(fieldNumber, value);
    }
    
    /**
     * Byte fields, like strings, are never packed; each element is written with its own tag and
     * must be ByteData.
     */
    @Override
    public final void writeBytesList(final int fieldNumber, final List list) throws IOException {
        for (int j = 0; j < list.size(); ++j) {
            this.output.writeBytes(fieldNumber, (ByteData)list.get(j));
        }
    }
    
    /**
     * The int is sized and written as an unsigned 32-bit varint in both passes, so the length
     * prefix matches the bytes that follow.
     */
    @Override
    public final void writeUInt32List(final int fieldNumber, final List list, final boolean packed) throws IOException {
        if (packed) {
            this.output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < list.size(); ++j) {
                dataSize += CodedOutput.computeUInt32SizeNoTag((int)list.get(j));
            }
            this.output.writeUInt32NoTag(dataSize);
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeUInt32NoTag((int)list.get(j));
            }
        }
        else {
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeUInt32(fieldNumber, (int)list.get(j));
            }
        }
    }
    
    /**
     * Enum numbers are encoded as int32 varints, the same bytes writeInt32 would produce.
     */
    @Override
    public final void writeEnum(final int fieldNumber, final int value) throws IOException {
        this.output.writeInt32(fieldNumber, value);
    }
    
    @Override
    public final void writeUInt64(final int fieldNumber, final long value) throws IOException {
        this.output.writeUInt64(fieldNumber, value);
    }
    
    /**
     * 32-bit counterpart of the sint64 list: (n<<1)^(n>>31) maps 3 to 6 and -3 to 5, and the
     * sizing pass measures that mapped value.
     */
    @Override
    public final void writeSInt32List(final int fieldNumber, final List list, final boolean packed) throws IOException {
        if (packed) {
            this.output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < list.size(); ++j) {
                final int intValue = (int)list.get(j);
                // ZigZag-encoded size
                dataSize += CodedOutput.computeUInt32SizeNoTag(intValue + intValue ^ intValue >> 31);
            }
            this.output.writeUInt32NoTag(dataSize);
            for (int j = 0; j < list.size(); ++j) {
                final CodedOutput output = this.output;
                final int intValue2 = (int)list.get(j);
                output.writeUInt32NoTag(intValue2 + intValue2 ^ intValue2 >> 31);
            }
        }
        else {
            for (int j = 0; j < list.size(); ++j) {
                final CodedOutput output2 = this.output;
                final int intValue3 = (int)list.get(j);
                output2.writeUInt32(fieldNumber, intValue3 + intValue3 ^ intValue3 >> 31);
            }
        }
    }
    
    @Override
    public final void writeBytes(final int fieldNumber, final ByteData value) throws IOException {
        this.output.writeBytes(fieldNumber, value);
    }
    
    @Override
    public final void writeBool(final int fieldNumber, final boolean value) throws IOException {
        this.output.writeBool(fieldNumber, value);
    }
    
    /**
     * Packed enum lists use the int32 sizing and writing, giving the same bytes writeInt32List
     * produces for the same numbers.
     */
    @Override
    public final void writeEnumList(final int fieldNumber, final List list, final boolean packed) throws IOException {
        if (packed) {
            this.output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < list.size(); ++j) {
                dataSize += CodedOutput.computeInt32SizeNoTag((int)list.get(j));
            }
            this.output.writeUInt32NoTag(dataSize);
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeInt32NoTag((int)list.get(j));
            }
        }
        else {
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeInt32(fieldNumber, (int)list.get(j));
            }
        }
    }
    
    /**
     * Each float is 4 bytes of raw IEEE 754 bits, so the length is 4 times the count.
     */
    @Override
    public final void writeFloatList(final int fieldNumber, final List list, final boolean packed) throws IOException {
        if (packed) {
            this.output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < list.size(); ++j) {
                ((Float)list.get(j)).floatValue();
                dataSize += 4;
            }
            this.output.writeUInt32NoTag(dataSize);
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeFixed32NoTag(Float.floatToRawIntBits((float)list.get(j)));
            }
        }
        else {
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeFixed32(fieldNumber, Float.floatToRawIntBits((float)list.get(j)));
            }
        }
    }
    
    /**
     * Signed longs are sized and written with the unsigned 64-bit varint routines, keeping their
     * two's-complement bits.
     */
    @Override
    public final void writeInt64List(final int fieldNumber, final List list, final boolean packed) throws IOException {
        if (packed) {
            this.output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < list.size(); ++j) {
                dataSize += CodedOutput.computeUInt64SizeNoTag((long)list.get(j));
            }
            this.output.writeUInt32NoTag(dataSize);
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeUInt64NoTag((long)list.get(j));
            }
        }
        else {
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeUInt64(fieldNumber, (long)list.get(j));
            }
        }
    }
    
    /**
     * Adding the value to itself may overflow, and that is part of the mapping: Integer.MIN_VALUE
     * doubles to 0, then XOR with -1 gives -1, the largest unsigned 32-bit value, while 0 stays 0.
     */
    @Override
    public final void writeSInt32(final int fieldNumber, final int value) throws IOException {
        // ZigZag encoding
        this.output.writeUInt32(fieldNumber, value + value ^ value >> 31);
    }
    
    /**
     * The same mapping on 64 bits: Long.MIN_VALUE maps to -1 (all ones), and 5 maps to 10.
     */
    @Override
    public final void writeSInt64(final int fieldNumber, final long value) throws IOException {
        // ZigZag encoding
        this.output.writeUInt64(fieldNumber, value + value ^ value >> 63);
    }
    
    /**
     * Packed booleans take one byte each, so the length equals the count; each is written as a
     * single raw byte of 1 or 0 instead of through the varint writer.
     */
    @Override
    public final void writeBoolList(final int fieldNumber, final List list, final boolean packed) throws IOException {
        if (packed) {
            this.output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < list.size(); ++j) {
                ((Boolean)list.get(j)).booleanValue();
                ++dataSize;
            }
            this.output.writeUInt32NoTag(dataSize);
            for (int j = 0; j < list.size(); ++j) {
                final CodedOutput output = this.output;
                byte rawByte;
                if (((boolean)list.get(j)) ? true : false) {
                    rawByte = 1;
                }
                else {
                    rawByte = 0;
                }
                output.writeRawByte(rawByte);
            }
        }
        else {
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeBool(fieldNumber, (boolean)list.get(j));
            }
        }
    }
    
    /**
     * Written as fixed32 from the raw float bits, with NaN patterns kept.
     */
    @Override
    public final void writeFloat(final int fieldNumber, final float value) throws IOException {
        this.output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }
    
    @Override
    public final void writeSFixed32(final int fieldNumber, final int value) throws IOException {
        this.output.writeFixed32(fieldNumber, value);
    }
    
    @Override
    public final void writeSFixed64(final int fieldNumber, final long value) throws IOException {
        this.output.writeFixed64(fieldNumber, value);
    }
    
    /**
     * Unlike writeMessage, no size is needed: the body sits between a start tag (wire type 3) and
     * an end tag (wire type 4) on the same field number. Nothing is cast to CodedOutputImpl here.
     */
    @Override
    public final void writeGroup(final int fieldNumber, final Object value, final MessageCodec codec) throws IOException {
        final CodedOutput output = this.output;
        final EncodableMessage message = (EncodableMessage)value;
        output.writeTag(fieldNumber, 3);
        codec.writeTo(message, output.writer);
        output.writeTag(fieldNumber, 4);
    }
    
    /**
     * Same two-pass packed layout using unsigned 64-bit varints, with the long sized and written
     * as it is.
     */
    @Override
    public final void writeUInt64List(final int fieldNumber, final List list, final boolean packed) throws IOException {
        if (packed) {
            this.output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < list.size(); ++j) {
                dataSize += CodedOutput.computeUInt64SizeNoTag((long)list.get(j));
            }
            this.output.writeUInt32NoTag(dataSize);
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeUInt64NoTag((long)list.get(j));
            }
        }
        else {
            for (int j = 0; j < list.size(); ++j) {
                this.output.writeUInt64(fieldNumber, (long)list.get(j));
            }
        }
    }
}
