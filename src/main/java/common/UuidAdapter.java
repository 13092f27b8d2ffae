/*
 * Converts java.util.UUID values to and from text for a token-based reader and writer. WRITER and
 * writeUuid write a null token for null. Otherwise they emit the 36-character lowercase hyphenated
 * form in double quotes, built byte by byte from the HEX_CHARS pair table. READER returns null for
 * a null token and otherwise calls readUuid. readUuid parses the hyphenated and the 32-digit forms
 * through the HEX_VALUES table and passes any other length to UUID.fromString. The static
 * initializer fills both tables when the class is initialized.
 */
package common;

import java.io.IOException;
import java.util.UUID;

public abstract class UuidAdapter
{
    public static final UUID NIL = new UUID(0L, 0L);
    public static final TokenReader.ValueReader<UUID> READER = new TokenReader.ValueReader<UUID>() {
        @Override
        public UUID read(final TokenReader reader) throws IOException {
            return reader.wasNull() ? null : UuidAdapter.readUuid(reader);
        }
    };
    public static final TokenWriter.ValueWriter<UUID> WRITER = new TokenWriter.ValueWriter<UUID>() {
        @Override
        public void write(final TokenWriter writer, final UUID uuid) {
            UuidAdapter.writeUuid(uuid, writer);
        }
    };
    // Each entry holds the two lowercase hex digits of a byte, the high digit in the upper 8 bits.
    private static final char[] HEX_CHARS;
    // Digit value of a hex character, indexed by (character - '0').
    private static final byte[] HEX_VALUES;
    
    static {
        HEX_CHARS = new char[256];
        // Size 55 covers indices 0 to 54, that is '0' (48) to 'f' (102); indices for characters
        // between '9' and 'A' and between 'F' and 'a' stay 0.
        HEX_VALUES = new byte[55];
        // Example: i = 0xA7 gives high 10 and low 7, so highChar is 'a' (97) and lowChar is '7'
        // (55), stored as ('a' << 8) + '7'.
        for (int i = 0; i < 256; ++i) {
            final int high = i >> 4 & 0xF;
            final int low = i & 0xF;
            final char[] table = UuidAdapter.HEX_CHARS;
            int highChar;
            if (high < 10) {
                highChar = high + 48;
            }
            else {
                highChar = high - 10 + 97;
            }
            int lowChar;
            if (low < 10) {
                lowChar = low + 48;
            }
            else {
                lowChar = low - 10 + 97;
            }
            table[i] = (char)((highChar << 8) + lowChar);
        }
        int j = 48;
        while (j <= 57) {
            UuidAdapter.HEX_VALUES[j - 48] = (byte)(j - 48);
            ++j;
        }
        int k = 97;
        while (k <= 102) {
            UuidAdapter.HEX_VALUES[k - 48] = (byte)(k - 97 + 10);
            ++k;
        }
        // Upper- and lowercase letters get the same values, so readUuid accepts either case.
        int l = 65;
        while (l <= 70) {
            UuidAdapter.HEX_VALUES[l - 48] = (byte)(l - 65 + 10);
            ++l;
        }
    }
    
    public static void writeUuid(final UUID uuid, final TokenWriter writer) {
        if (uuid == null) {
            writer.writeNull();
            return;
        }
        writeUuidChars(uuid, writer);
    }
    
    public static void writeUuidChars(final UUID uuid, final TokenWriter writer) {
        writeUuidBits(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits(), writer);
    }
    
    /**
     * The writer's buffer comes from reserve(38), and writing starts at position(). The 38 bytes
     * are an opening quote (34), 32 hex digits with hyphens (45) after the 8th, 12th, 16th and
     * 20th digits, and a closing quote; advance(38) then moves past them.
     */
    public static void writeUuidBits(final long most, final long least, final TokenWriter writer) {
        final int mostHigh = (int)(most >> 32);
        final int mostLow = (int)most;
        final int leastHigh = (int)(least >> 32);
        final int leastLow = (int)least;
        final char[] table = UuidAdapter.HEX_CHARS;
        final byte[] buf = writer.reserve(38);
        final int pos = writer.position();
        buf[pos] = 34;
        // Each 64-bit half is split into two ints, and each int is read from its most significant
        // byte down, so the digits come out in the same order as UUID.toString. For example, the
        // byte 0xA7 writes 'a' and then '7'.
        final char pair1 = table[mostHigh >> 24 & 0xFF];
        buf[pos + 1] = (byte)(pair1 >> 8);
        buf[pos + 2] = (byte)pair1;
        final char pair2 = table[mostHigh >> 16 & 0xFF];
        buf[pos + 3] = (byte)(pair2 >> 8);
        buf[pos + 4] = (byte)pair2;
        final char pair3 = table[mostHigh >> 8 & 0xFF];
        buf[pos + 5] = (byte)(pair3 >> 8);
        buf[pos + 6] = (byte)pair3;
        final char pair4 = table[mostHigh & 0xFF];
        buf[pos + 7] = (byte)(pair4 >> 8);
        buf[pos + 8] = (byte)pair4;
        buf[pos + 9] = 45;
        final char pair5 = table[mostLow >> 24 & 0xFF];
        buf[pos + 10] = (byte)(pair5 >> 8);
        buf[pos + 11] = (byte)pair5;
        final char pair6 = table[mostLow >> 16 & 0xFF];
        buf[pos + 12] = (byte)(pair6 >> 8);
        buf[pos + 13] = (byte)pair6;
        buf[pos + 14] = 45;
        final char pair7 = table[mostLow >> 8 & 0xFF];
        buf[pos + 15] = (byte)(pair7 >> 8);
        buf[pos + 16] = (byte)pair7;
        final char pair8 = table[mostLow & 0xFF];
        buf[pos + 17] = (byte)(pair8 >> 8);
        buf[pos + 18] = (byte)pair8;
        buf[pos + 19] = 45;
        final char pair9 = table[leastHigh >> 24 & 0xFF];
        buf[pos + 20] = (byte)(pair9 >> 8);
        buf[pos + 21] = (byte)pair9;
        final char pair10 = table[leastHigh >> 16 & 0xFF];
        buf[pos + 22] = (byte)(pair10 >> 8);
        buf[pos + 23] = (byte)pair10;
        buf[pos + 24] = 45;
        final char pair11 = table[leastHigh >> 8 & 0xFF];
        buf[pos + 25] = (byte)(pair11 >> 8);
        buf[pos + 26] = (byte)pair11;
        final char pair12 = table[leastHigh & 0xFF];
        buf[pos + 27] = (byte)(pair12 >> 8);
        buf[pos + 28] = (byte)pair12;
        final char pair13 = table[leastLow >> 24 & 0xFF];
        buf[pos + 29] = (byte)(pair13 >> 8);
        buf[pos + 30] = (byte)pair13;
        final char pair14 = table[leastLow >> 16 & 0xFF];
        buf[pos + 31] = (byte)(pair14 >> 8);
        buf[pos + 32] = (byte)pair14;
        final char pair15 = table[leastLow >> 8 & 0xFF];
        buf[pos + 33] = (byte)(pair15 >> 8);
        buf[pos + 34] = (byte)pair15;
        final char pair16 = table[leastLow & 0xFF];
        buf[pos + 35] = (byte)(pair16 >> 8);
        buf[pos + 36] = (byte)pair16;
        buf[pos + 37] = 34;
        writer.advance(38);
    }
    
    public static UUID readUuid(final TokenReader reader) throws IOException {
        final char[] chars = reader.chars();
        // The code treats length as one more than the UUID text: 37 means 36 characters and 33
        // means 32, and the last fallback uses length - 1.
        int length = reader.position() - reader.tokenStart();
        if (length == 37 && chars[8] == '-' && chars[13] == '-' && chars[18] == '-' && chars[23] == '-') {
            // Characters outside the lookup table fall back to UUID.fromString.
            try {
                long least = 0L;
                long most = 0L;
                for (int i = 0; i < 8; ++i) {
                    // Each digit shifts the accumulator left by 4 bits; for example, digits "1f"
                    // give (1 << 4) + 15 = 31. After 16 digits, most holds all 64 bits.
                    most = (most << 4) + UuidAdapter.HEX_VALUES[chars[i] - '0'];
                }
                for (int i = 9; i < 13; ++i) {
                    most = (most << 4) + UuidAdapter.HEX_VALUES[chars[i] - '0'];
                }
                for (int i = 14; i < 18; ++i) {
                    most = UuidAdapter.HEX_VALUES[chars[i] - '0'] + (most << 4);
                }
                for (int i = 19; i < 23; ++i) {
                    least = (least << 4) + UuidAdapter.HEX_VALUES[chars[i] - '0'];
                }
                for (int i = 24; i < 36; ++i) {
                    least = (least << 4) + UuidAdapter.HEX_VALUES[chars[i] - '0'];
                }
                return new UUID(most, least);
            }
            catch (ArrayIndexOutOfBoundsException ex) {
                return UUID.fromString(new String(chars, 0, 36));
            }
        }
        // Hyphen-free form: the first 16 digits fill most and the last 16 fill least.
        if (length == 33) {
            try {
                long least = 0L;
                long most = 0L;
                for (int i = 0; i < 16; ++i) {
                    most = (most << 4) + UuidAdapter.HEX_VALUES[chars[i] - '0'];
                }
                for (int i = 16; i < 32; ++i) {
                    least = (least << 4) + UuidAdapter.HEX_VALUES[chars[i] - '0'];
                }
                return new UUID(most, least);
            }
            catch (ArrayIndexOutOfBoundsException ex) {
                return UUID.fromString(new String(chars, 0, 32));
            }
        }
        // Any other length goes straight to UUID.fromString on length - 1 characters, which throws
        // IllegalArgumentException for text it cannot parse.
        return UUID.fromString(new String(chars, 0, --length));
    }
}
