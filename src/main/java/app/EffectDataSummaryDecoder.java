/*
 * Decodes a Base64 string into a Parcel and reads a run of tagged entries from it into a
 * RequestConfig, which decode() builds into an EffectDataSummary. The constructor unmarshalls the
 * bytes and rewinds the parcel. All read helpers share that one parcel position, so the fields of
 * each entry must be read in exactly the order they were written. decode() does not reset the
 * position, so a second call on the same instance continues from where the first stopped.
 */
package app;

import android.os.Parcel;
import android.util.Base64;

import kotlin.collections.CollectionsKt;

public final class EffectDataSummaryDecoder {
    private final Parcel parcel;

    public EffectDataSummaryDecoder(String str) {
        Parcel buffer = Parcel.obtain();
        // Flag 0 is Base64.DEFAULT.
        byte[] bytes = Base64.decode(str, 0);
        buffer.unmarshall(bytes, 0, bytes.length);
        // Rewinding to 0 makes the first read, and dataAvail(), start from the beginning of the
        // unmarshalled bytes.
        buffer.setDataPosition(0);
        this.parcel = buffer;
    }

    private final int dataAvailable() {
        return this.parcel.dataAvail();
    }

    private final byte readByte() {
        return this.parcel.readByte();
    }

    private final int readInt() {
        return this.parcel.readInt();
    }

    public final EffectDataSummary decode() {
        // Starts from a default-constructed config. Any field with no matching entry in the data
        // keeps its initial value in the built summary.
        RequestConfig requestConfig = new RequestConfig(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16383, null);
        // Each entry starts with a tag byte; reading stops once an entry's payload would run past the end.
        while (dataAvailable() > 1) {
            // An unknown tag has no case, so the loop goes on and reads the next byte as a new
            // tag.
            byte tag = readByte();
            if (tag == 1) {
                // Tags 1 and 10 both carry an 8-byte long: tag 1 fills the primary slot and tag 10
                // the secondary one.
                if (dataAvailable() < 8) {
                    break;
                }
                requestConfig.setPrimaryLong(readLongValue());
            } else if (tag == 2) {
                // Tags 2 and 7 require 5 bytes, one type byte followed by a 4-byte float, both
                // read by readTypedFloat.
                if (dataAvailable() < 5) {
                    break;
                }
                requestConfig.setPrimaryTypedFloat(readTypedFloat());
            } else if (tag == 3) {
                if (dataAvailable() < 4) {
                    break;
                }
                requestConfig.setIntAttribute(readIntAttribute());
            } else if (tag == 4) {
                if (dataAvailable() < 1) {
                    break;
                }
                requestConfig.setAccountControlFlag(AccountControlFlag.ofFlag(readAccountControlFlag()));
            } else if (tag == 5) {
                if (dataAvailable() < 1) {
                    break;
                }
                requestConfig.setPinner(Pinner.ofMode(readPinnerMode()));
            } else if (tag == 6) {
                // Tag 6 has no size check, so the string is read from whatever remains.
                requestConfig.setStringValue(readString());
            } else if (tag == 7) {
                if (dataAvailable() < 5) {
                    break;
                }
                requestConfig.setSecondaryTypedFloat(readTypedFloat());
            } else if (tag == 8) {
                if (dataAvailable() < 4) {
                    break;
                }
                requestConfig.setFloatValue(FloatValue.box(readFloatValue()));
            } else if (tag == 9) {
                if (dataAvailable() < 8) {
                    break;
                }
                requestConfig.setTextGeometricTransform(readTextGeometricTransform());
            } else if (tag == 10) {
                // Tag 9 needs 8 bytes, the two 4-byte floats of the transform.
                if (dataAvailable() < 8) {
                    break;
                }
                requestConfig.setSecondaryLong(readLongValue());
            } else if (tag == 11) {
                if (dataAvailable() < 4) {
                    break;
                }
                requestConfig.setBitFlag(readBitFlag());
            } else if (tag == 12) {
                // 20 bytes = an 8-byte long plus three 4-byte floats, the fields that
                // readCompositeValue reads.
                if (dataAvailable() < 20) {
                    break;
                }
                requestConfig.setCompositeValue(readCompositeValue());
            }
        }
        // A break keeps the entries already applied, so truncated data still yields a summary
        // built from the entries read so far.
        return requestConfig.build();
    }

    public final IntAttribute readIntAttribute() {
        return new IntAttribute(readInt());
    }

    public final int readAccountControlFlag() {
        byte tag = readByte();
        // Tag 1 selects the alternate flag. 0 and any other value fall back to the default flag.
        return tag != 0 ? tag != 1 ? AccountControlFlag.Companion.getDefaultFlag() : AccountControlFlag.Companion.getAlternateFlag() : AccountControlFlag.Companion.getDefaultFlag();
    }

    private final float readFloatValue() {
        return FloatValue.create(readFloat());
    }

    private final long readULong() {
        // the unsigned value keeps its raw 64-bit pattern
        return this.parcel.readLong();
    }

    public final long readLongValue() {
        return LongConversions.fromULong(readULong());
    }

    public final long readTypedFloat() {
        long type;
        byte tag = readByte();
        if (tag == 1) {
            type = Offset.Companion.getFirstType();
        } else if (tag != 2) {
            type = Offset.Companion.getUnspecifiedType();
        } else {
            type = Offset.Companion.getSecondType();
        }
        // Tag 1 picks the first type and tag 2 the second. Any other tag gives the unspecified
        // value without reading the float, so the next read treats those bytes as the following
        // entry's tag.
        return Offset.isSame(type, Offset.Companion.getUnspecifiedType()) ? TypedFloatValue.Companion.getUnspecified() : DpKt.create(readFloat(), type);
    }

    public final int readPinnerMode() {
        byte tag = readByte();
        // 0 maps to the default mode, 1 to first, 2 to second and 3 to combined. Any other value
        // maps to the default mode.
        return tag != 0 ? tag != 1 ? tag != 3 ? tag != 2 ? Pinner.Companion.getDefaultMode() : Pinner.Companion.getSecondMode() : Pinner.Companion.getCombinedMode() : Pinner.Companion.getFirstMode() : Pinner.Companion.getDefaultMode();
    }

    private final float readFloat() {
        return this.parcel.readFloat();
    }

    private final BitFlag readBitFlag() {
        int flags = readInt();
        boolean hasFirst = (BitFlag.Companion.getFirst().getMask() & flags) != 0;
        boolean hasSecond = (BitFlag.Companion.getSecond().getMask() & flags) != 0;
        // Example: if only the second mask's bit is set, the result is the second flag. If both
        // bits are set, the two flags are merged through combine.
        if (!hasFirst || !hasSecond) {
            return hasFirst ? BitFlag.Companion.getFirst() : hasSecond ? BitFlag.Companion.getSecond() : BitFlag.Companion.getEmpty();
        }
        BitFlag.Companion companion = BitFlag.Companion;
        return companion.combine(CollectionsKt.listOf(new BitFlag[]{companion.getFirst(), BitFlag.Companion.getSecond()}));
    }

    private final TextGeometricTransform readTextGeometricTransform() {
        return new TextGeometricTransform(readFloat(), readFloat());
    }

    private final CompositeValue readCompositeValue() {
        // Java evaluates arguments left to right, so the long is read first, then the two floats
        // that get packed together, then the third float.
        return new CompositeValue(readLongValue(), FloatPacker.pack(readFloat(), readFloat()), readFloat(), null);
    }

    private final String readString() {
        return this.parcel.readString();
    }
}
