/*
 * Turns typed field values into output on a WireEncoder, one call per field. forWriter reuses the
 * FieldWriter stored in the encoder's fieldWriter field, which the private constructor sets to
 * itself, so the encoder and its writer stay paired. All list writers except those for bytes and
 * strings take a packed flag: when set they write one length-delimited record, summing the payload
 * size in a first pass so the length can precede the values written in a second pass; otherwise
 * they repeat the single-value write per element. Messages and groups recurse through a
 * MessageSchema that writes back through the encoder's FieldWriter.
 */
package o;

import java.io.IOException;
import java.util.List;

final class FieldWriter
{
    /**
     * Destination for all output; the encoder in turn holds this FieldWriter in its fieldWriter
     * field, so the two are linked both ways.
     */
    private final WireEncoder writer;
    
    /**
     * Reached only from forWriter. The encoder goes through a null check labelled "output" before
     * this writer is attached to it as its fieldWriter.
     */
    private FieldWriter(final WireEncoder writer) {
        MultipleInstallBroadcastReceiver.requireNonNull(writer, "output");
        (this.writer = writer).fieldWriter = this;
    }
    
    /**
     * Returns the FieldWriter already attached to the encoder if there is one, so repeated calls
     * with one encoder yield the same object; otherwise the constructor builds and attaches a new
     * one.
     */
    public static FieldWriter forWriter(final WireEncoder encoder) {
        final FieldWriter cached = encoder.fieldWriter;
        if (cached != null) {
            return cached;
        }
        return new FieldWriter(encoder);
    }
    
    public final void writeBool(final int n, final boolean b) throws IOException {
        this.writer.writeBool(n, b);
    }
    
    /**
     * For [true, false, true] with packing on, the output is the tag, a length of 3, then the
     * bytes 1, 0, 1. With packing on, an empty list still yields the tag and a zero length; with
     * it off, nothing is written.
     */
    public final void writeBoolList(final int n, final List<Boolean> list, final boolean b) throws IOException {
        if (b) {
            // Packed: length-delimited tag, then the payload size, then the raw values
            this.writer.writeTag(n, 2);
            int size = 0;
            for (int j = 0; j < list.size(); ++j) {
                // Unboxing here makes a null element throw NullPointerException during sizing,
                // after the tag has already been written.
                list.get(j).booleanValue();
                ++size;
            }
            this.writer.writeUInt32NoTag(size);
            for (int k = 0; k < list.size(); ++k) {
                this.writer.writeRawByte(list.get(k) ? (byte)1 : (byte)0);
            }
        }
        else {
            // Unpacked form repeats the field number: every element becomes its own tagged boolean
            // field.
            for (int l = 0; l < list.size(); ++l) {
                this.writer.writeBool(n, list.get(l));
            }
        }
    }
    
    public final void writeBytes(final int n, final ByteBlock bytes) throws IOException {
        this.writer.writeBytes(n, bytes);
    }
    
    /**
     * Byte blocks have no packed form; each element is its own length-delimited field under number
     * n, and an empty list writes nothing.
     */
    public final void writeBytesList(final int n, final List<ByteBlock> list) throws IOException {
        for (int i = 0; i < list.size(); ++i) {
            this.writer.writeBytes(n, list.get(i));
        }
    }
    
    public final void writeDouble(final int n, final double n2) throws IOException {
        // Raw bits keep every NaN bit pattern as-is; the 64 bits go out as a fixed-width value.
        this.writer.writeFixed64(n, Double.doubleToRawLongBits(n2));
    }
    
    /**
     * Each double takes 8 bytes when packed, so the length is 8 times the element count; four
     * values give 32.
     */
    public final void writeDoubleList(final int n, final List<Double> list, final boolean b) throws IOException {
        if (b) {
            this.writer.writeTag(n, 2);
            int size = 0;
            for (int j = 0; j < list.size(); ++j) {
                list.get(j).doubleValue();
                size += 8;
            }
            this.writer.writeUInt32NoTag(size);
            for (int l = 0; l < list.size(); ++l) {
                this.writer.writeFixed64NoTag(Double.doubleToRawLongBits(list.get(l)));
            }
        }
        else {
            for (int l = 0; l < list.size(); ++l) {
                this.writer.writeFixed64(n, Double.doubleToRawLongBits(list.get(l)));
            }
        }
    }
    
    public final void writeEnum(final int n, final int n2) throws IOException {
        this.writer.writeUInt32(n, n2);
    }
    
    /**
     * Enum values vary in encoded width, so the packed length is the sum of each value's computed
     * size rather than a fixed multiple. The sizing pass and the write pass both use the unsigned
     * 32-bit routines; if one changed without the other, the length prefix would disagree with the
     * payload.
     */
    public final void writeEnumList(final int n, final List<Integer> list, final boolean b) throws IOException {
        if (b) {
            this.writer.writeTag(n, 2);
            int size = 0;
            for (int l = 0; l < list.size(); ++l) {
                size += WireEncoder.computeUInt32SizeNoTag(list.get(l));
            }
            this.writer.writeUInt32NoTag(size);
            for (int k = 0; k < list.size(); ++k) {
                this.writer.writeUInt32NoTag(list.get(k));
            }
        }
        else {
            for (int i = 0; i < list.size(); ++i) {
                this.writer.writeUInt32(n, list.get(i));
            }
        }
    }
    
    public final void writeFixed32(final int n, final int n2) throws IOException {
        this.writer.writeInt32(n, n2);
    }
    
    /**
     * Every value is exactly 4 bytes in packed form, so five values give a length of 20.
     */
    public final void writeFixed32List(final int n, final List<Integer> list, final boolean b) throws IOException {
        if (b) {
            this.writer.writeTag(n, 2);
            int size = 0;
            for (int j = 0; j < list.size(); ++j) {
                list.get(j).intValue();
                size += 4;
            }
            this.writer.writeUInt32NoTag(size);
            for (int l = 0; l < list.size(); ++l) {
                this.writer.writeFixed32NoTag(list.get(l));
            }
        }
        else {
            for (int l = 0; l < list.size(); ++l) {
                this.writer.writeFixed32(n, list.get(l));
            }
        }
    }
    
    public final void writeFixed64(final int n, final long n2) throws IOException {
        this.writer.writeUInt64(n, n2);
    }
    
    /**
     * Fixed 8 bytes per value when packed; three values give 24.
     */
    public final void writeFixed64List(final int n, final List<Long> list, final boolean b) throws IOException {
        if (b) {
            this.writer.writeTag(n, 2);
            int size = 0;
            for (int j = 0; j < list.size(); ++j) {
                list.get(j).longValue();
                size += 8;
            }
            this.writer.writeUInt32NoTag(size);
            for (int l = 0; l < list.size(); ++l) {
                this.writer.writeFixed64NoTag(list.get(l));
            }
        }
        else {
            for (int l = 0; l < list.size(); ++l) {
                this.writer.writeFixed64(n, list.get(l));
            }
        }
    }
    
    public final void writeFloat(final int n, final float n2) throws IOException {
        // Raw bits keep NaN patterns intact; the 32 bits go out as a fixed-width value.
        this.writer.writeFixed32(n, Float.floatToRawIntBits(n2));
    }
    
    /**
     * Each float is written as its 32-bit pattern, 4 bytes, so the packed length is 4 times the
     * count.
     */
    public final void writeFloatList(final int n, final List<Float> list, final boolean b) throws IOException {
        if (b) {
            this.writer.writeTag(n, 2);
            int size = 0;
            for (int j = 0; j < list.size(); ++j) {
                list.get(j).floatValue();
                size += 4;
            }
            this.writer.writeUInt32NoTag(size);
            for (int l = 0; l < list.size(); ++l) {
                this.writer.writeFixed32NoTag(Float.floatToRawIntBits(list.get(l)));
            }
        }
        else {
            for (int l = 0; l < list.size(); ++l) {
                this.writer.writeFixed32(n, Float.floatToRawIntBits(list.get(l)));
            }
        }
    }
    
    /**
     * Groups carry no length prefix, so unlike writeMessage no size is computed or cached; the
     * schema streams the body straight out between the two tags, both using field number n. The
     * object must be a ProtoMessage or the cast throws ClassCastException.
     */
    public final void writeGroup(final int n, final Object o, final MessageSchema schema) throws IOException {
        final WireEncoder writer = this.writer;
        final ProtoMessage message = (ProtoMessage)o;
        // Start-group and end-group tags around the message body
        writer.writeTag(n, 3);
        // The encoder's attached FieldWriter receives the nested fields, so they land in the same
        // output between the tags.
        schema.writeTo(message, writer.fieldWriter);
        writer.writeTag(n, 4);
    }
    
    public final void writeInt32(final int n, final int n2) throws IOException {
        this.writer.writeFixed32(n, n2);
    }
    
    /**
     * Each value's size comes from computeInt32SizeNoTag and the same value is written with
     * writeInt32NoTag, keeping the length prefix equal to the bytes that follow.
     */
    public final void writeInt32List(final int n, final List<Integer> list, final boolean b) throws IOException {
        if (b) {
            this.writer.writeTag(n, 2);
            int m = 0;
            for (int l = 0; l < list.size(); ++l) {
                m += WireEncoder.computeInt32SizeNoTag(list.get(l));
            }
            this.writer.writeUInt32NoTag(m);
            for (int n2 = 0; n2 < list.size(); ++n2) {
                this.writer.writeInt32NoTag(list.get(n2));
            }
        }
        else {
            for (int n3 = 0; n3 < list.size(); ++n3) {
                this.writer.writeInt32(n, list.get(n3));
            }
        }
    }
    
    public final void writeInt64(final int n, final long n2) throws IOException {
        this.writer.writeFixed64(n, n2);
    }
    
    /**
     * Sizing and writing both use the unsigned 64-bit routines, so a negative long is handled as
     * its unsigned bit pattern in both passes.
     */
    public final void writeInt64List(final int n, final List<Long> list, final boolean b) throws IOException {
        if (b) {
            this.writer.writeTag(n, 2);
            int m = 0;
            for (int l = 0; l < list.size(); ++l) {
                m += WireEncoder.computeUInt64SizeNoTag(list.get(l));
            }
            this.writer.writeUInt32NoTag(m);
            for (int n2 = 0; n2 < list.size(); ++n2) {
                this.writer.writeUInt64NoTag(list.get(n2));
            }
        }
        else {
            for (int n3 = 0; n3 < list.size(); ++n3) {
                this.writer.writeUInt64(n, list.get(n3));
            }
        }
    }
    
    /**
     * The length must come before the body, so the nested message's size is needed up front. The
     * tag is built inline as n << 3 | 2: field 1 gives 10, field 16 gives 130.
     */
    public final void writeMessage(final int n, final Object o, final MessageSchema schema) throws IOException {
        final WireEncoder writer = this.writer;
        final ProtoMessage message = (ProtoMessage)o;
        // Works only when the wrapped encoder is a BufferedWireEncoder; any other encoder type
        // throws ClassCastException here.
        final BufferedWireEncoder encoder = (BufferedWireEncoder)writer;
        // Tag with the length-delimited wire type
        encoder.writeUInt32NoTag(n << 3 | 0x2);
        // The size cache lives on AbstractProtoMessage, so the message must be one; the size is
        // computed once and stored, letting later writes of the same message skip the schema walk.
        final AbstractProtoMessage abstractMessage = (AbstractProtoMessage)message;
        int size;
        // -1 means the serialized size has not been cached yet
        if ((size = abstractMessage.getCachedSize()) == -1) {
            size = schema.getSerializedSize(abstractMessage);
            abstractMessage.setCachedSize(size);
        }
        encoder.writeUInt32NoTag(size);
        schema.writeTo(message, encoder.fieldWriter);
    }
    
    /**
     * Signed fixed 32-bit values share the 4-byte fixed encoding; the sign lives in the bit
     * pattern itself.
     */
    public final void writeSFixed32(final int n, final int n2) throws IOException {
        this.writer.writeFixed32(n, n2);
    }
    
    /**
     * Packed length is 4 bytes per value, as in writeFixed32List.
     */
    public final void writeSFixed32List(final int n, final List<Integer> list, final boolean b) throws IOException {
        if (b) {
            this.writer.writeTag(n, 2);
            int size = 0;
            for (int j = 0; j < list.size(); ++j) {
                list.get(j).intValue();
                size += 4;
            }
            this.writer.writeUInt32NoTag(size);
            for (int l = 0; l < list.size(); ++l) {
                this.writer.writeFixed32NoTag(list.get(l));
            }
        }
        else {
            for (int l = 0; l < list.size(); ++l) {
                this.writer.writeFixed32(n, list.get(l));
            }
        }
    }
    
    public final void writeSFixed64(final int n, final long n2) throws IOException {
        this.writer.writeUInt64(n, n2);
    }
    
    /**
     * Packed length is 8 bytes per value; two values give 16.
     */
    public final void writeSFixed64List(final int n, final List<Long> list, final boolean b) throws IOException {
        if (b) {
            this.writer.writeTag(n, 2);
            int size = 0;
            for (int j = 0; j < list.size(); ++j) {
                list.get(j).longValue();
                size += 8;
            }
            this.writer.writeUInt32NoTag(size);
            for (int l = 0; l < list.size(); ++l) {
                this.writer.writeFixed64NoTag(list.get(l));
            }
        }
        else {
            for (int l = 0; l < list.size(); ++l) {
                this.writer.writeFixed64(n, list.get(l));
            }
        }
    }
    
    /**
     * Java parses the expression as (n2 + n2) ^ (n2 >> 31): doubling, then flipping every bit for
     * negatives. So 0 maps to 0, -1 to 1, 1 to 2, -2 to 3; Integer.MIN_VALUE doubles to 0 by
     * overflow and becomes -1, the all-ones pattern, so every int still maps to a distinct
     * unsigned value.
     */
    public final void writeSInt32(final int n, final int n2) throws IOException {
        // ZigZag encoding
        this.writer.writeUInt32(n, n2 + n2 ^ n2 >> 31);
    }
    
    /**
     * The packed length is summed from the transformed values, not the originals, since their
     * sizes differ; the write pass applies the same transform so the prefix matches.
     */
    public final void writeSInt32List(final int n, final List<Integer> list, final boolean b) throws IOException {
        if (b) {
            this.writer.writeTag(n, 2);
            int n6 = 0;
            for (int n5 = 0; n5 < list.size(); ++n5) {
                final int intValue = list.get(n5);
                n6 += WireEncoder.computeUInt32SizeNoTag(intValue + intValue ^ intValue >> 31);
            }
            this.writer.writeUInt32NoTag(n6);
            for (int n7 = 0; n7 < list.size(); ++n7) {
                final WireEncoder writer = this.writer;
                final int intValue2 = list.get(n7);
                writer.writeUInt32NoTag(intValue2 + intValue2 ^ intValue2 >> 31);
            }
        }
        else {
            for (int n8 = 0; n8 < list.size(); ++n8) {
                final WireEncoder writer2 = this.writer;
                final int intValue3 = list.get(n8);
                writer2.writeUInt32(n, intValue3 + intValue3 ^ intValue3 >> 31);
            }
        }
    }
    
    /**
     * Same mapping with a 63-bit shift: -3 becomes 5 and Long.MIN_VALUE becomes -1, the all-ones
     * pattern.
     */
    public final void writeSInt64(final int n, final long n2) throws IOException {
        // ZigZag encoding
        this.writer.writeUInt64(n, n2 + n2 ^ n2 >> 63);
    }
    
    public final void writeSInt64List(final int n, final List<Long> list, final boolean b) throws IOException {
        if (b) {
            this.writer.writeTag(n, 2);
            int n6 = 0;
            for (int n5 = 0; n5 < list.size(); ++n5) {
                final long longValue = list.get(n5);
                n6 += WireEncoder.computeUInt64SizeNoTag(longValue + longValue ^ longValue >> 63);
            }
            this.writer.writeUInt32NoTag(n6);
            for (int n7 = 0; n7 < list.size(); ++n7) {
                final WireEncoder writer = this.writer;
                final long longValue2 = list.get(n7);
                writer.writeUInt64NoTag(longValue2 + longValue2 ^ longValue2 >> 63);
            }
        }
        else {
            for (int n8 = 0; n8 < list.size(); ++n8) {
                final WireEncoder writer2 = this.writer;
                final long longValue3 = list.get(n8);
                writer2.writeUInt64(n, longValue3 + longValue3 ^ longValue3 >> 63);
            }
        }
    }
    
    public final void writeString(final int n, final String s) throws IOException {
        this.writer.writeString(n, s);
    }
    
    public final void writeStringList(final int n, final List<String> list) throws IOException {
        // A PurchaseHandler list is read through getRaw, whose slots may hold a String or a
        // ByteBlock; ByteBlock entries are written with writeBytes without passing through a
        // String, and any other stored type throws ClassCastException. Other lists are written
        // element by element as strings.
        if (list instanceof PurchaseHandler) {
            final PurchaseHandler purchaseHandler = (PurchaseHandler)list;
            for (int i = 0; i < list.size(); ++i) {
                final Object raw = purchaseHandler.getRaw(i);
                if (raw instanceof String) {
                    this.writer.writeString(n, (String)raw);
                }
                else {
                    this.writer.writeBytes(n, (ByteBlock)raw);
                }
            }
        }
        else {
            for (int j = 0; j < list.size(); ++j) {
                this.writer.writeString(n, list.get(j));
            }
        }
    }
    
    public final void writeUInt32(final int n, final int n2) throws IOException {
        this.writer.writeInt32(n, n2);
    }
    
    public final void writeUInt32List(final int n, final List<Integer> list, final boolean b) throws IOException {
        if (b) {
            this.writer.writeTag(n, 2);
            int m = 0;
            for (int l = 0; l < list.size(); ++l) {
                m += WireEncoder.computeInt32SizeNoTag(list.get(l));
            }
            this.writer.writeUInt32NoTag(m);
            for (int n2 = 0; n2 < list.size(); ++n2) {
                this.writer.writeInt32NoTag(list.get(n2));
            }
        }
        else {
            for (int n3 = 0; n3 < list.size(); ++n3) {
                this.writer.writeInt32(n, list.get(n3));
            }
        }
    }
    
    public final void writeUInt64(final int n, final long n2) throws IOException {
        this.writer.writeFixed64(n, n2);
    }
    
    /**
     * Sizing uses computeUInt64SizeNoTag and writing uses writeUInt64NoTag, so both passes agree
     * on every value's width.
     */
    public final void writeUInt64List(final int n, final List<Long> list, final boolean b) throws IOException {
        if (b) {
            this.writer.writeTag(n, 2);
            int m = 0;
            for (int l = 0; l < list.size(); ++l) {
                m += WireEncoder.computeUInt64SizeNoTag(list.get(l));
            }
            this.writer.writeUInt32NoTag(m);
            for (int n2 = 0; n2 < list.size(); ++n2) {
                this.writer.writeUInt64NoTag(list.get(n2));
            }
        }
        else {
            for (int n3 = 0; n3 < list.size(); ++n3) {
                this.writer.writeUInt64(n, list.get(n3));
            }
        }
    }
}
