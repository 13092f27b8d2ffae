/*
 * Reads protocol buffer wire format from a byte array by offset. Most methods take a start offset,
 * return the offset just past the bytes they consumed, and hand decoded values back through the
 * shared DecodeRegisters (intValue, longValue or objectValue). The varint readers are the base
 * that the length, tag and list readers build on. readField switches on the tag's low three bits
 * to store unknown fields, recursing for groups. Message fields are built by taking a Schema
 * instance, merging bytes into it and, in the parse helpers, making it immutable. Callers must
 * read a register right after each call, because the next call overwrites it.
 */
package o;

import com.google.android.gms.internal.wearable.zzcq;
import java.io.IOException;

/**
 * Decodes wire-format fields (varints, fixed-width values, length-delimited data and groups) from a byte array.
 */
final class WireDecoder {
    /**
     * Fills the given message in place through MessageSchema.parseMessage and leaves that same
     * message in objectValue. The cast requires schema to be a MessageSchema, otherwise a
     * ClassCastException is thrown.
     */
    static int parseGroupField(final Object message, final Schema schema, final byte[] array, final int n, final int n2, final int n3, final DecodeRegisters registers) throws IOException {
        final int n4 = ((MessageSchema)schema).parseMessage(message, array, n, n2, n3, registers);
        registers.objectValue = message;
        return n4;
    }

    /**
     * Works like parseGroupField, but starts from a new instance taken from the schema and makes
     * it immutable before storing it in objectValue.
     */
    static int parseGroup(final Schema schema, final byte[] array, final int n, final int n2, final int n3, final DecodeRegisters registers) throws IOException {
        final Object message = schema.newInstance();
        final int parseGroupField = parseGroupField(message, schema, array, n, n2, n3, registers);
        schema.makeImmutable(message);
        registers.objectValue = message;
        return parseGroupField;
    }

    /**
     * Fast path for one-byte varints. A non-negative signed byte has its continuation bit clear,
     * so the byte itself is the value (0..127). Otherwise readVarint32Continued takes over with
     * the offset already past the first byte. Example: byte 0x05 at n gives intValue 5 and returns
     * n + 1.
     */
    static int readVarint32(final byte[] array, final int n, final DecodeRegisters registers) {
        int n2 = n + 1;
        final byte b = array[n];
        if (b >= 0) {
            registers.intValue = b;
            return n2;
        }
        return readVarint32Continued(b, array, n2, registers);
    }

    static int parseLengthDelimited(final Schema schema, final byte[] array, final int n, final int n2, final DecodeRegisters registers) throws IOException {
        final Object message = schema.newInstance();
        final int parseLengthDelimitedMessage = parseLengthDelimitedMessage(message, schema, array, n, n2, registers);
        schema.makeImmutable(message);
        registers.objectValue = message;
        return parseLengthDelimitedMessage;
    }

    /**
     * Assembles four bytes little-endian. Each byte is masked with 0xFF so a negative byte does
     * not sign-extend into the higher bits; bytes 01 00 00 00 give 1. The caller advances the
     * offset by 4 itself.
     */
    static int readFixed32(final byte[] array, final int n) {
        return ((array[n + 2] & 0xFF) << 16 | ((array[n] & 0xFF) | (array[n + 1] & 0xFF) << 8)) | (array[n + 3] & 0xFF) << 24;
    }

    static int readBytes(final byte[] array, final int n, final DecodeRegisters registers) throws zzcq {
        final int varint32 = readVarint32(array, n, registers);
        final int length = registers.intValue;
        // A length varint whose fifth byte sets bit 31 decodes as negative, so it is rejected
        // before any copy.
        if (length < 0) {
            throw zzcq.findIgnoreUnknownProperties();
        }
        // Comparing against array.length minus the offset avoids the overflow that varint32 +
        // length could reach for large lengths.
        if (length > array.length - varint32) {
            throw zzcq.ChannelKtcollect1();
        }
        // A zero length reuses the shared EMPTY instance instead of copying, and the returned
        // offset is just past the length prefix.
        if (length == 0) {
            registers.objectValue = ImmutableBytes.EMPTY;
            return varint32;
        }
        registers.objectValue = ImmutableBytes.copyOf(array, varint32, length);
        return varint32 + length;
    }

    /**
     * The leading varint is the byte length of the packed block, and n2 is its end offset.
     * Elements are varints appended to the list until that end. Example: bytes 03 01 96 01 at n
     * give end n + 4 and the values 1 and 150. list must be an IntList, or the cast fails.
     */
    static int readPackedInt32s(final byte[] array, final int n, final ParsedList list, final DecodeRegisters registers) throws IOException {
        final IntList intList = (IntList)list;
        int varint32 = readVarint32(array, n, registers);
        final int n2 = registers.intValue + varint32;
        while (varint32 < n2) {
            varint32 = readVarint32(array, varint32, registers);
            intList.addInt(registers.intValue);
        }
        // If the last element runs past the declared end, the offset lands beyond n2 and
        // readBytes' length-overrun exception is thrown.
        if (varint32 == n2) {
            return varint32;
        }
        throw zzcq.ChannelKtcollect1();
    }

    /**
     * Reads repeated int32 values that are not packed. The first value is at n2. After that, each
     * following tag is read, and a value follows only while the tag equals n. The method stops at
     * limit n3 or at the first different tag and returns the offset before that tag, so the caller
     * can read it again.
     */
    static int readRepeatedInt32s(final int n, final byte[] array, final int n2, final int n3, final ParsedList list, final DecodeRegisters registers) {
        final IntList intList = (IntList)list;
        int n4 = readVarint32(array, n2, registers);
        intList.addInt(registers.intValue);
        while (n4 < n3) {
            final int n5 = readVarint32(array, n4, registers);
            if (n != registers.intValue) {
                break;
            }
            n4 = readVarint32(array, n5, registers);
            intList.addInt(registers.intValue);
        }
        return n4;
    }

    /**
     * n is the full tag. A field number of zero is rejected first. The low three bits pick the
     * wire type, and each value is stored in unknownFields under the whole tag.
     */
    static int readField(final int n, final byte[] array, final int n2, final int n3, final UnknownFields unknownFields, final DecodeRegisters registers) throws zzcq {
        if (n >>> 3 == 0) {
            throw zzcq.ProtoBufTypeBuilder();
        }
        switch (n & 0x7) {
            case 5: {
                unknownFields.storeField(n, readFixed32(array, n2));
                return n2 + 4;
            }
            case 3: {
                // A group ends with the matching end-group tag.
                final int n4 = (n & 0xFFFFFFF8) | 0x4;
                // n4 is the expected end tag: the same field number with wire type 4. For example,
                // start tag 0x0B (field 1, type 3) expects 0x0C. Nested fields go into a new
                // groupFields through recursive readField calls.
                int n5 = 0;
                final UnknownFields groupFields = UnknownFields.newInstance();
                int n6 = n2;
                while (true) {
                    int n7 = n5;
                    final int n8 = n6;
                    // If input runs out before the end tag, n5 keeps the last tag read, and the
                    // check below rejects it.
                    if (n8 < n3) {
                        final int varint32 = readVarint32(array, n8, registers);
                        n7 = registers.intValue;
                        if ((n5 = n7) == n4) {
                            n6 = varint32;
                            n5 = n7;
                            break;
                        }
                        n6 = readField(n7, array, varint32, n3, groupFields, registers);
                    }
                    else {
                        n5 = n7;
                        n6 = n8;
                        break;
                    }
                }
                // Fails if the end tag was never seen or if parsing went past limit n3.
                if (n6 > n3 || n5 != n4) {
                    throw zzcq.accessgetALLcp();
                }
                // The whole group is stored under its start tag as one nested UnknownFields.
                unknownFields.storeField(n, groupFields);
                return n6;
            }
            case 2: {
                // Same length checks as readBytes, but the bytes go into unknownFields instead of
                // objectValue.
                final int varint32 = readVarint32(array, n2, registers);
                final int length = registers.intValue;
                if (length < 0) {
                    throw zzcq.findIgnoreUnknownProperties();
                }
                if (length > array.length - varint32) {
                    throw zzcq.ChannelKtcollect1();
                }
                if (length == 0) {
                    unknownFields.storeField(n, ImmutableBytes.EMPTY);
                }
                else {
                    unknownFields.storeField(n, ImmutableBytes.copyOf(array, varint32, length));
                }
                return varint32 + length;
            }
            case 1: {
                unknownFields.storeField(n, readFixed64(array, n2));
                return n2 + 8;
            }
            case 0: {
                // Read as a 64-bit varint so values beyond the int range are kept whole.
                final int varint64 = readVarint64(array, n2, registers);
                unknownFields.storeField(n, registers.longValue);
                return varint64;
            }
            // Wire types 4, 6 and 7 end up here, so an end-group tag outside a group is rejected.
            default: {
                throw zzcq.ProtoBufTypeBuilder();
            }
        }
    }

    /**
     * n is the first byte, already read and negative, and n2 points at the second byte. Each
     * further byte adds 7 bits at shifts 7, 14, 21 and 28, and the first byte with its high bit
     * clear ends the value. Example: first byte 0x96 followed by 0x01 gives 0x16 | 1 << 7 = 150
     * and returns n2 + 1.
     */
    static int readVarint32Continued(final int n, final byte[] array, final int n2, final DecodeRegisters registers) {
        final byte b = array[n2];
        int n3;
        if (b >= 0) {
            n3 = n2 + 1;
            registers.intValue = ((b << 7) | (n & 0x7F));
        }
        else {
            final int n4 = (n & 0x7F) | (b & 0x7F) << 7;
            final int n5 = n2 + 1;
            final byte b2 = array[n5];
            if (b2 >= 0) {
                n3 = n5 + 1;
                registers.intValue = (n4 | b2 << 14);
            }
            else {
                final int n6 = n4 | (b2 & 0x7F) << 14;
                final int n7 = n5 + 1;
                final byte b3 = array[n7];
                if (b3 >= 0) {
                    n3 = n7 + 1;
                    registers.intValue = (n6 | b3 << 21);
                }
                else {
                    final int n8 = n6 | (b3 & 0x7F) << 21;
                    final int n9 = n7 + 1;
                    final byte b4 = array[n9];
                    if (b4 >= 0) {
                        n3 = n9 + 1;
                        // b4 << 28 keeps only the low four bits of the fifth byte, and its top
                        // kept bit can make the result negative.
                        registers.intValue = (n8 | b4 << 28);
                    }
                    else {
                        final int n10 = n9 + 1;
                        // Bits past 31 are discarded, so the ten-byte encoding of a negative int32
                        // still decodes to its 32-bit value.
                        final int n11 = n8 | (b4 & 0x7F) << 28;
                        int n12 = n10;
                        // Skips the remaining bytes of an over-long varint.
                        while (true) {
                            n3 = n12 + 1;
                            if (array[n12] >= 0) {
                                break;
                            }
                            n12 = n3;
                        }
                        registers.intValue = n11;
                    }
                }
            }
        }
        return n3;
    }

    /**
     * Inlines readVarint32's one-byte length fast path. The length must fit between the offset and
     * the limit n2, not the array end. n5 is the end handed to mergeFrom, which keeps the nested
     * parse inside it. Example: length byte 0x03 at n gives a body from n + 1 to n + 4.
     */
    static int parseLengthDelimitedMessage(final Object o, final Schema schema, final byte[] array, final int n, final int n2, final DecodeRegisters registers) throws IOException {
        int n3 = n + 1;
        int n4;
        if ((n4 = array[n]) < 0) {
            n3 = readVarint32Continued(n4, array, n3, registers);
            n4 = registers.intValue;
        }
        // Testing n4 against n2 - n3, instead of computing n3 + n4 first, keeps a huge length from
        // overflowing.
        if (n4 < 0 || n4 > n2 - n3) {
            throw zzcq.ChannelKtcollect1();
        }
        final int n5 = n4 + n3;
        schema.mergeFrom(o, array, n3, n5, registers);
        registers.objectValue = o;
        return n5;
    }

    /**
     * Works like readRepeatedInt32s, but each element is a message from parseLengthDelimited. n is
     * the field's tag, and a different tag ends the run with the offset left before it.
     */
    static int readRepeatedMessages(final Schema schema, final int n, final byte[] array, final int n2, final int n3, final ParsedList list, final DecodeRegisters registers) throws IOException {
        int n4 = parseLengthDelimited(schema, array, n2, n3, registers);
        list.add(registers.objectValue);
        while (n4 < n3) {
            final int n5 = readVarint32(array, n4, registers);
            if (n != registers.intValue) {
                break;
            }
            n4 = parseLengthDelimited(schema, array, n5, n3, registers);
            list.add(registers.objectValue);
        }
        return n4;
    }

    /**
     * Widening the signed first byte to long makes a non-negative byte a complete one-byte value.
     * Otherwise bits gather 7 at a time, with the cast to long before each shift so bits above 31
     * survive. Example: 0xAC 0x02 gives 0x2C | 2 << 7 = 300 and returns n + 2.
     */
    static int readVarint64(final byte[] array, final int n, final DecodeRegisters registers) {
        final long n2 = array[n];
        final int n3 = n + 1;
        if (n2 >= 0L) {
            registers.longValue = n2;
            return n3;
        }
        int n4 = n + 2;
        byte b = array[n3];
        long n5 = n2 & 0x7FL | (long)(b & 0x7F) << 7;
        int n6 = 7;
        while (b < 0) {
            b = array[n4];
            n6 += 7;
            n5 |= (long)(b & 0x7F) << n6;
            ++n4;
        }
        registers.longValue = n5;
        return n4;
    }

    /**
     * Little-endian over eight bytes, with each byte masked by 0xFFL so it widens as unsigned
     * before its shift; readField advances by 8 afterwards.
     */
    static long readFixed64(final byte[] array, final int n) {
        return ((array[n + 7] & 0xFFL) << 56 | ((array[n] & 0xFFL) | (array[n + 1] & 0xFFL) << 8 | (array[n + 2] & 0xFFL) << 16 | (array[n + 3] & 0xFFL) << 24 | (array[n + 4] & 0xFFL) << 32 | (array[n + 5] & 0xFFL) << 40 | (array[n + 6] & 0xFFL) << 48));
    }
}
