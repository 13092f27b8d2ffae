/*
 * Decodes protocol-buffer wire-format values out of a byte array, one field or value at a time.
 * Each reader takes a start offset, returns the offset just past what it consumed, and leaves the
 * decoded number, byte block or message in the shared DecoderRegisters, so a caller must read the
 * register right after the call, before the next read overwrites it. Length-delimited readers
 * check declared lengths against the remaining bytes or a limit offset, and readField dispatches
 * on the wire type held in the low three bits of a tag.
 */
package app;

import com.google.android.gms.internal.play_billing.zzff;
import java.io.IOException;

// Decodes wire-format values from byte arrays; decoded values are handed back through DecoderRegisters.
final class ProtoDecoder {
    // Continues a varint whose first byte is already in i; bytes past the fifth are skipped.
    static int readVarint32Tail(int i, byte[] bArr, int i2, DecoderRegisters registers) {
        // Example: bytes 0xAC 0x02 arrive with i as the signed first byte; its low seven bits give
        // 44, and the second byte is non-negative, so the result is 44 | 2 << 7 = 300 and the
        // returned offset is one past 0x02.
        byte b = bArr[i2];
        i2++;
        i &= 0x7f;
        if (b >= (byte) 0) {
            registers.intValue = i | (b << 7);
            return i2;
        }
        i |= (b & 0x7f) << 7;
        int i3 = i2 + 1;
        b = bArr[i2];
        if (b >= (byte) 0) {
            registers.intValue = i | (b << 14);
            return i3;
        }
        i |= (b & 0x7f) << 14;
        i2 = i3 + 1;
        b = bArr[i3];
        if (b >= (byte) 0) {
            registers.intValue = i | (b << 21);
            return i2;
        }
        i3 = i2 + 1;
        i |= (b & 0x7f) << 21;
        byte b2 = bArr[i2];
        if (b2 >= (byte) 0) {
            registers.intValue = i | (b2 << 28);
            return i3;
        }
        // A fifth continuation byte only contributes bits above 28, so its low four bits end up at
        // the top of the int; any further bytes are skipped until one without the high bit set.
        i2 = i3;
        while (true) {
            i3 = i2 + 1;
            if (bArr[i2] < (byte) 0) {
                i2 = i3;
            } else {
                registers.intValue = i | ((b2 & 0x7f) << 28);
                return i3;
            }
        }
    }

    /**
     * Accumulates seven bits per byte into a long, low group first; the first byte is widened with
     * its sign, so it is masked with 127 before later groups are ORed in.
     */
    static int readVarint64(byte[] bArr, int i, DecoderRegisters registers) {
        int i2 = i + 1;
        long j = (long) bArr[i];
        if (j >= 0) {
            registers.longValue = j;
            return i2;
        }
        int i3 = i2 + 1;
        byte b = bArr[i2];
        j = (j & 127) | (((long) (b & 0x7f)) << 7);
        // i2 is reused here as the bit shift for the next group: it starts at 7 and grows by 7 for
        // each extra byte.
        i2 = 7;
        while (b < (byte) 0) {
            i2 += 7;
            i = i3 + 1;
            b = bArr[i3];
            j |= (((long) (b & 0x7f)) << i2);
            i3 = i;
        }
        registers.longValue = j;
        return i3;
    }

    /**
     * Single-byte values (0 to 127) are returned inline; longer ones continue in readVarint32Tail
     * with the first byte still signed.
     */
    static int readVarint32(byte[] bArr, int i, DecoderRegisters registers) {
        int i2 = i + 1;
        byte b = bArr[i];
        if (b >= (byte) 0) {
            registers.intValue = b;
            return i2;
        }
        return readVarint32Tail(b, bArr, i2, registers);
    }

    /**
     * Little-endian: bArr[i] is the lowest byte and bArr[i + 7] the highest; each byte is masked
     * with 255 so sign extension cannot spill into higher bits.
     */
    static long readFixed64(byte[] bArr, int i) {
        long j = ((long) bArr[i + 1]) & 255;
        return ((((long) bArr[i + 7]) & 255) << 56) | (((long) bArr[i]) & 255) | (j << 8)
                | ((((long) bArr[i + 2]) & 255) << 16) | ((((long) bArr[i + 3]) & 255) << 24)
                | ((((long) bArr[i + 4]) & 255) << 32) | ((((long) bArr[i + 5]) & 255) << 40)
                | ((((long) bArr[i + 6]) & 255) << 48);
    }

    /**
     * Example: bytes 01 00 00 00 give 1, and 00 01 00 00 give 256.
     */
    static int readFixed32(byte[] bArr, int i) {
        return (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16) | ((bArr[i + 3] & 255) << 24);
    }

    /**
     * Creates a fresh instance, fills it from a length-prefixed body, then calls finishInstance
     * before publishing it in objectValue.
     */
    static int readMessage(MessageSchema schema, byte[] bArr, int i, int i2, DecoderRegisters registers) throws IOException {
        Object instance = schema.newInstance();
        i = readNestedMessage(instance, schema, bArr, i, i2, registers);
        schema.finishInstance(instance);
        registers.objectValue = instance;
        return i;
    }

    /**
     * Like readMessage, but the body is not length-prefixed; parseGroup reads fields directly, and
     * i3 is passed through to it unchanged.
     */
    static int readGroup(MessageSchema schema, byte[] bArr, int i, int i2, int i3, DecoderRegisters registers) throws IOException {
        Object instance = schema.newInstance();
        i = readValue(instance, schema, bArr, i, i2, i3, registers);
        schema.finishInstance(instance);
        registers.objectValue = instance;
        return i;
    }

    static int readValue(Object obj, MessageSchema schema, byte[] bArr, int i, int i2, int i3, DecoderRegisters registers) throws IOException {
        i = ((MessageSchemaImpl) schema).parseGroup(obj, bArr, i, i2, i3, registers);
        registers.objectValue = obj;
        return i;
    }

    /**
     * A negative length and a length running past the array end throw different exceptions; a zero
     * length yields the shared ByteBlock.EMPTY instead of a new block.
     */
    static int readBytes(byte[] bArr, int i, DecoderRegisters registers) throws zzff {
        i = readVarint32(bArr, i, registers);
        int i2 = registers.intValue;
        if (i2 < 0) {
            throw zzff.accessgetALLcp();
        } else if (i2 > bArr.length - i) {
            throw zzff.getPurchaseDetailsMap();
        } else if (i2 == 0) {
            registers.objectValue = ByteBlock.EMPTY;
            return i;
        } else {
            registers.objectValue = ByteBlock.copyFrom(bArr, i, i2);
            return i + i2;
        }
    }

    /**
     * Stores one field whose meaning is not known to the schema under its full tag i in
     * unknownFields and returns the offset after it; a tag with field number 0 is rejected before
     * the wire type is looked at.
     */
    static int readField(int i, byte[] bArr, int i2, int i3, UnknownFields unknownFields, DecoderRegisters registers) throws zzff {
        if ((i >>> 3) != 0) {
            int readVarint32;
            // Wire types 0, 1, 2, 3 and 5 are handled; 4 (end group) and 6 or 7 reach the default
            // branch and throw.
            switch (i & 7) {
                case 0:
                    readVarint32 = readVarint64(bArr, i2, registers);
                    unknownFields.put(i, Long.valueOf(registers.longValue));
                    return readVarint32;
                case 1:
                    unknownFields.put(i, Long.valueOf(readFixed64(bArr, i2)));
                    return i2 + 8;
                case 2:
                    readVarint32 = readVarint32(bArr, i2, registers);
                    i2 = registers.intValue;
                    if (i2 < 0) {
                        throw zzff.accessgetALLcp();
                    } else if (i2 > bArr.length - readVarint32) {
                        throw zzff.getPurchaseDetailsMap();
                    } else if (i2 == 0) {
                        unknownFields.put(i, ByteBlock.EMPTY);
                        return readVarint32;
                    } else {
                        unknownFields.put(i, ByteBlock.copyFrom(bArr, readVarint32, i2));
                        return readVarint32 + i2;
                    }
                case 3:
                    // start group: read nested fields up to the matching end-group tag
                    int i4 = (i & -8) | 4;
                    UnknownFields group = UnknownFields.create();
                    int i5 = 0;
                    while (i2 < i3) {
                        i2 = readVarint32(bArr, i2, registers);
                        i5 = registers.intValue;
                        if (i5 == i4) {
                            break;
                        }
                        i2 = readField(i5, bArr, i2, i3, group, registers);
                    }
                    // Fails when the limit i3 is reached or passed before the end-group tag is
                    // found; on success i2 already points past the end tag.
                    if (i2 > i3 || i5 != i4) {
                        throw zzff.ProtoBufTypeBuilder();
                    }
                    unknownFields.put(i, group);
                    return i2;
                case 5:
                    unknownFields.put(i, Integer.valueOf(readFixed32(bArr, i2)));
                    return i2 + 4;
                default:
                    throw zzff.setIconSize();
            }
        }
        throw zzff.setIconSize();
    }

    /**
     * The varint read first is a byte count, so i2 is the offset where the packed values end, not
     * a number of values.
     */
    static int readPackedVarint32(byte[] bArr, int i, RepeatedList list, DecoderRegisters registers) throws IOException {
        IntRepeatedList intList = (IntRepeatedList) list;
        i = readVarint32(bArr, i, registers);
        int i2 = registers.intValue + i;
        while (i < i2) {
            i = readVarint32(bArr, i, registers);
            intList.addInt(registers.intValue);
        }
        // A value whose last byte crosses the end offset leaves i past i2, which is reported as a
        // truncated input.
        if (i == i2) {
            return i;
        }
        throw zzff.getPurchaseDetailsMap();
    }

    /**
     * Here i is the field's tag: after each value the next tag is read, and if it differs the
     * method returns the offset before that tag so the caller reads it again.
     */
    static int readRepeatedVarint(int i, byte[] bArr, int i2, int i3, RepeatedList list, DecoderRegisters registers) {
        IntRepeatedList intList = (IntRepeatedList) list;
        i2 = readVarint32(bArr, i2, registers);
        intList.addInt(registers.intValue);
        while (i2 < i3) {
            int readVarint32 = readVarint32(bArr, i2, registers);
            if (i != registers.intValue) {
                return i2;
            }
            i2 = readVarint32(bArr, readVarint32, registers);
            intList.addInt(registers.intValue);
        }
        return i2;
    }

    /**
     * Repeated messages sharing tag i are read back to back up to limit i3; a different tag stops
     * the loop without consuming it.
     */
    static int readRepeated(MessageSchema schema, int i, byte[] bArr, int i2, int i3, RepeatedList list, DecoderRegisters registers) throws IOException {
        int readMessage = readMessage(schema, bArr, i2, i3, registers);
        list.add(registers.objectValue);
        while (readMessage < i3) {
            i2 = readVarint32(bArr, readMessage, registers);
            if (i != registers.intValue) {
                return readMessage;
            }
            readMessage = readMessage(schema, bArr, i2, i3, registers);
            list.add(registers.objectValue);
        }
        return readMessage;
    }

    /**
     * The one-byte length case is read inline; larger lengths go through readVarint32Tail.
     */
    static int readNestedMessage(Object obj, MessageSchema schema, byte[] bArr, int i, int i2, DecoderRegisters registers) throws IOException {
        int i3 = i + 1;
        int i4 = bArr[i];
        if (i4 < 0) {
            i3 = readVarint32Tail(i4, bArr, i3, registers);
            i4 = registers.intValue;
        }
        // The length must fit between the current offset and the limit i2; mergeFrom then parses
        // exactly bytes i3 to i5 into the existing object.
        if (i4 >= 0 && i4 <= i2 - i3) {
            int i5 = i3 + i4;
            schema.mergeFrom(obj, bArr, i3, i5, registers);
            registers.objectValue = obj;
            return i5;
        }
        throw zzff.getPurchaseDetailsMap();
    }
}
