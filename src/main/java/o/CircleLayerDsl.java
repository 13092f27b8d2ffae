/*
 * Serializes values into an Android Parcel as tagged fields inside a header section. Callers take
 * the offset from beginHeader, write fields with the write methods, then pass that offset to
 * endHeader. Fixed-size values get one tag int and their payload. Variable-length values go
 * through beginSection, which writes a zero placeholder, and endSection, which seeks back and
 * overwrites it with the payload's byte count. The only shared state is the Parcel's data
 * position, so a section must be closed after everything meant to be inside it has been written.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

// Every field starts with an int holding its id in the low 16 bits. Fixed-size
// values keep their size in bytes in the high 16 bits (0 marks a null value).
// Variable-length sections put 0xffff there instead and follow it with an int
// holding the section's length.
public class CircleLayerDsl {
    // Header

    public static int beginHeader(Parcel dest) {
        // The header is an ordinary section whose tag int is SECTION_MAGIC ORed with 20293. Keep
        // the returned offset and pass it to endHeader only after the last field, since the length
        // written there is measured up to the position at that moment.
        return beginSection(dest, 20293);
    }

    public static void endHeader(Parcel dest, int offset) {
        endSection(dest, offset);
    }

    /**
     * Booleans have no null form here; true and false are written as the ints 1 and 0 behind a
     * size-4 tag.
     */
    public static void writeBoolean(Parcel dest, int fieldId, boolean value) {
        writeTag(dest, fieldId, 4);
        dest.writeInt(value ? 1 : 0);
    }

    public static void writeBooleanObject(Parcel dest, int fieldId,
            Boolean val, boolean allowNull) {
        // A null value with allowNull gives a tag of size 0 and no payload, while a null without
        // allowNull writes nothing, leaving the field out of the parcel. Every nullable writer
        // below follows this same rule.
        if (val == null) {
            if (allowNull) {
                writeTag(dest, fieldId, 0);
            }
            return;
        }
        writeTag(dest, fieldId, 4);
        dest.writeInt(val.booleanValue() ? 1 : 0);
    }

    public static void writeBundle(Parcel dest, int fieldId, Bundle val,
            boolean allowNull) {
        if (val == null) {
            if (allowNull) {
                writeTag(dest, fieldId, 0);
            }
            return;
        }
        // Bundles have no fixed size, so they go into a section whose length endSection fills in
        // afterwards.
        final int offset = beginSection(dest, fieldId);
        dest.writeBundle(val);
        endSection(dest, offset);
    }

    public static void writeByte(Parcel dest, int fieldId, byte value) {
        // The byte is widened to int with its sign kept, so (byte) 0x80 is written as -128, not
        // 128.
        writeTag(dest, fieldId, 4);
        // round up writes to 32 bits
        dest.writeInt(value);
    }

    public static void writeByteArray(Parcel dest, int fieldId,
            byte[] val, boolean allowNull) {
        if (val == null) {
            if (allowNull) {
                writeTag(dest, fieldId, 0);
            }
            return;
        }
        final int offset = beginSection(dest, fieldId);
        dest.writeByteArray(val);
        endSection(dest, offset);
    }

    public static void writeDouble(Parcel dest, int fieldId, double value) {
        writeTag(dest, fieldId, 8);
        dest.writeDouble(value);
    }

    public static void writeDoubleObject(Parcel dest, int fieldId, Double val,
            boolean allowNull) {
        if (val == null) {
            if (allowNull) {
                writeTag(dest, fieldId, 0);
            }
            return;
        }
        writeTag(dest, fieldId, 8);
        dest.writeDouble(val);
    }

    public static void writeFloat(Parcel dest, int fieldId, float value) {
        writeTag(dest, fieldId, 4);
        dest.writeFloat(value);
    }

    public static void writeFloatObject(Parcel dest, int fieldId, Float val,
            boolean allowNull) {
        if (val == null) {
            if (allowNull) {
                writeTag(dest, fieldId, 0);
            }
            return;
        }
        writeTag(dest, fieldId, 4);
        dest.writeFloat(val);
    }

    public static void writeStrongBinder(Parcel dest, int fieldId, IBinder val,
            boolean allowNull) {
        if (val == null) {
            if (allowNull) {
                writeTag(dest, fieldId, 0);
            }
            return;
        }
        final int offset = beginSection(dest, fieldId);
        dest.writeStrongBinder(val);
        endSection(dest, offset);
    }

    public static void writeInt(Parcel dest, int fieldId, int value) {
        writeTag(dest, fieldId, 4);
        dest.writeInt(value);
    }

    public static void writeIntArray(Parcel dest, int fieldId, int[] val,
            boolean allowNull) {
        if (val == null) {
            if (allowNull) {
                writeTag(dest, fieldId, 0);
            }
            return;
        }
        final int offset = beginSection(dest, fieldId);
        dest.writeIntArray(val);
        endSection(dest, offset);
    }

    public static void writeIntegerObject(Parcel dest, int fieldId, Integer val,
            boolean allowNull) {
        if (val == null) {
            if (allowNull) {
                writeTag(dest, fieldId, 0);
            }
            return;
        }
        writeTag(dest, fieldId, 4);
        dest.writeInt(val);
    }

    public static void writeLong(Parcel dest, int fieldId, long value) {
        writeTag(dest, fieldId, 8);
        dest.writeLong(value);
    }

    public static void writeLongArray(Parcel dest, int fieldId, long[] val,
            boolean allowNull) {
        if (val == null) {
            if (allowNull) {
                writeTag(dest, fieldId, 0);
            }
            return;
        }
        final int offset = beginSection(dest, fieldId);
        dest.writeLongArray(val);
        endSection(dest, offset);
    }

    public static void writeLongObject(Parcel dest, int fieldId, Long val,
            boolean allowNull) {
        if (val == null) {
            if (allowNull) {
                writeTag(dest, fieldId, 0);
            }
            return;
        }
        writeTag(dest, fieldId, 8);
        dest.writeLong(val);
    }

    public static void writeParcelable(Parcel dest, int fieldId, Parcelable val,
            int parcelableFlags, boolean allowNull) {
        if (val == null) {
            if (allowNull) {
                writeTag(dest, fieldId, 0);
            }
            return;
        }
        // writeToParcel writes straight into dest inside the section, so the recorded length
        // covers exactly what the Parcelable itself wrote, with parcelableFlags passed through.
        final int offset = beginSection(dest, fieldId);
        val.writeToParcel(dest, parcelableFlags);
        endSection(dest, offset);
    }

    public static void writeShort(Parcel dest, int fieldId, short value) {
        // As with writeByte, the sign is kept: (short) -1 becomes the int -1.
        writeTag(dest, fieldId, 4);
        // round up writes to 32 bits
        dest.writeInt(value);
    }

    public static void writeString(Parcel dest, int fieldId, String val,
            boolean allowNull) {
        if (val == null) {
            if (allowNull) {
                writeTag(dest, fieldId, 0);
            }
            return;
        }
        final int offset = beginSection(dest, fieldId);
        dest.writeString(val);
        endSection(dest, offset);
    }

    public static void writeStringArray(Parcel dest, int fieldId, String[] val,
            boolean allowNull) {
        if (val == null) {
            if (allowNull) {
                writeTag(dest, fieldId, 0);
            }
            return;
        }
        final int offset = beginSection(dest, fieldId);
        dest.writeStringArray(val);
        endSection(dest, offset);
    }

    public static void writeStringList(Parcel dest, int fieldId, List<String> val,
            boolean allowNull) {
        if (val == null) {
            if (allowNull) {
                writeTag(dest, fieldId, 0);
            }
            return;
        }
        final int offset = beginSection(dest, fieldId);
        dest.writeStringList(val);
        endSection(dest, offset);
    }

    public static <T extends Parcelable> void writeParcelableArray(Parcel dest, int fieldId,
            T[] val, int parcelableFlags, boolean allowNull) {
        if (val == null) {
            if (allowNull) {
                writeTag(dest, fieldId, 0);
            }
            return;
        }
        // The section holds the element count, then for each slot either a 0 for null or a
        // length-prefixed item. For example, {a, null} gives 2, then a's byte length and bytes,
        // then 0.
        final int offset = beginSection(dest, fieldId);
        final int N = val.length;
        dest.writeInt(N);
        for (int i = 0; i < N; i++) {
            T item = val[i];
            if (item == null) {
                dest.writeInt(0);
            } else {
                writeNestedParcelable(dest, item, parcelableFlags);
            }
        }
        endSection(dest, offset);
    }

    public static <T extends Parcelable> void writeParcelableList(Parcel dest, int fieldId,
            List<T> val, boolean allowNull) {
        if (val == null) {
            if (allowNull) {
                writeTag(dest, fieldId, 0);
            }
            return;
        }
        final int offset = beginSection(dest, fieldId);
        final int N = val.size();
        dest.writeInt(N);
        for (int i = 0; i < N; i++) {
            T item = val.get(i);
            if (item == null) {
                dest.writeInt(0);
            } else {
                // Items are written with flags 0, since this overload takes no flags argument.
                writeNestedParcelable(dest, item, 0);
            }
        }
        endSection(dest, offset);
    }

    /**
     * The all-ones high half marks a variable-length section, and ORing an id into it leaves those
     * bits set, so only an id's low 16 bits survive.
     */
    private final static int SECTION_MAGIC = 0xffff0000;

    /**
     * Returns the position just past the placeholder, where the payload starts. For example,
     * starting at 100 the tag goes to 100, the placeholder to 104, and 108 is returned.
     */
    protected static int beginSection(Parcel p, int id) {
        p.writeInt(SECTION_MAGIC | id);
        p.writeInt(0); // placeholder
        return p.dataPosition();
    }

    protected static void endSection(Parcel p, int offset) {
        final int pos = p.dataPosition();
        // offset - 4 is the placeholder written by beginSection. For example, offset 108 with a
        // 12-byte payload leaves pos at 120, so 12 is written at 104.
        p.setDataPosition(offset - 4);
        p.writeInt(pos - offset);
        // Moving back to the end is needed, or the next write would overwrite the payload right
        // after the length.
        p.setDataPosition(pos);
    }

    // The size in bytes goes into the high 16 bits, the field id into the low ones.
    protected static void writeTag(Parcel p, int id, int size) {
        // Example: id 3 with size 4 gives 0x00040003; an id of 65536 or more would spill into the
        // size bits.
        p.writeInt(id | (size << 16));
    }

    /**
     * Unlike a section, an item gets no tag, only an int length in front of its bytes.
     */
    private static void writeNestedParcelable(Parcel dest, Parcelable val,
            int parcelableFlags) {
        // The int written first is later overwritten with the item's length
        int nestedOffset = dest.dataPosition();
        dest.writeInt(1); // placeholder
        final int offset = dest.dataPosition();
        val.writeToParcel(dest, parcelableFlags);
        final int pos = dest.dataPosition();
        dest.setDataPosition(nestedOffset);
        // For example, a placeholder at 200 and a 16-byte item leave offset 204 and pos 220, so 16
        // is written at 200 before returning to 220.
        dest.writeInt(pos - offset);
        dest.setDataPosition(pos);
    }
}
