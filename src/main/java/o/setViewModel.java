/*
 * Reads a Bundle out of a byte range through a Parcel, takes its parcelable list stored under the
 * empty key, and turns that list into an ImmutableList through two helpers. It then reads a long
 * from the same Bundle under a key that decodeString builds at runtime, and packs the list, the
 * caller's time and that long into a getCompressionMethod. decodeString works out a length and a
 * start position from its arguments and the static keys. It gets each helper Method reflectively
 * and caches it in getStacks.readMicros. It then walks byteTable, or shortTable, backwards and
 * chains each character onto the one before it.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Parcel;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;

public final class setViewModel {
    private static int decodeCounter;
    private static int decodeCounterMod = 1;
    /**
     * Read in place of byteTable on the branches taken when the byte table reference is null.
     */
    private static short[] shortTable;
    private static int parseCounterMod;
    /**
     * indexKey, lengthKey and appendKey are handed to the reflective helpers or XORed with the
     * same 64-bit constant before use, so the three fields and that constant have to change
     * together.
     */
    private static int indexKey = 1612168101;
    private static int parseCounter = 1;
    private static int lengthKey = -1950037819;
    private static byte[] byteTable = {56};
    private static int appendKey = 1074273669;

    /**
     * Precondition: payload[offset, offset + length) holds a marshalled Parcel whose first value
     * is a Bundle.
     */
    public final getCompressionMethod findIgnoreUnknownProperties(long updateTime, byte[] payload, int offset, int length) {
        int unused = 2 % 2;
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(payload, offset, length);
        // unmarshall leaves the read position at the end of the data, so without this rewind
        // readBundle would have nothing to read.
        parcel.setDataPosition(0);
        Bundle bundle = parcel.readBundle(Bundle.class.getClassLoader());
        // The Bundle has already been read out at this point, so the Parcel can go back to the
        // pool before the bundle is used.
        parcel.recycle();

        // getParcelableArrayList returns null when the key is absent, and that null is passed
        // straight on to the conversion helper.
        ArrayList list = bundle.getParcelableArrayList("");
        list = CountingMemoryCacheEntry.ProtoBufTypeBuilder(list);

        com.google.common.collect.ImmutableList items = addInternalUpdateListenerplugin_animation_release.accessgetALLcp(clearServerTime.findIgnoreUnknownProperties, list);

        float minVolume = AudioTrack.getMinVolume();
        // The nested ternary maps a float to its sign, -1, 0 or 1, which then becomes a short
        // argument for the decoder.
        short minVolumeShort = (short) (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
        // MeasureSpec.getMode(0) is 0, so this is -111.
        int measureModeOffset = View.MeasureSpec.getMode(0) - 111;
        float maxVolume = AudioTrack.getMaxVolume();
        int maxVolumeSign = ((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 338463985);
        byte metaStateMask = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        int packedPositionChild = 875768629 - ExpandableListView.getPackedPositionChild(0L);
        Object[] args = new Object[1];
        decodeString(minVolumeShort, measureModeOffset, maxVolumeSign, metaStateMask, packedPositionChild, args);
        String finalString = (String) args[0];
        // Bundle.getLong returns 0 when no entry exists under the decoded key.
        long val = bundle.getLong(finalString.intern());

        getCompressionMethod method = new getCompressionMethod(items, updateTime, val);
        // Counter bookkeeping: parseCounterMod keeps the sum reduced modulo 128.
        int counter = parseCounter + 27;
        parseCounterMod = counter % 128;
        if (counter % 2 != 0) {
            int trap = 52 / 0;
        }
        return method;
    }

    // Builds a string from the encoded tables and stores it in out[0].
    private static void decodeString(short charMask2, int lengthSeed, int lengthAndOffset, byte charMask, int charValue, Object[] out) {
        // A negative or zero length leaves the builder empty, so out[0] ends up as "".
        try {
            int unused = 2 % 2;
            isFull decoder = new isFull();
            StringBuilder sb = new StringBuilder();
            int lengthKeyValue = lengthKey;
            int length;
            try {
                // The Method is looked up once and cached under this int key. The same key is used
                // again further down, so both call sites share one cached lookup.
                Object method = getStacks.readMicros.get(2040570922);
                if (method == null) {
                    int red = Color.argb(0, 0, 0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int diff = 16 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1));
                    char charAt = (char) (58394 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)));

                    method = ((Class) getStacks.accessgetALLcp(red, diff, charAt)).getMethod("", int.class, int.class);
                    getStacks.readMicros.put(2040570922, method);
                }
                // A result of -1 means the length has to be read from a table instead of taken
                // from this call.
                length = (Integer) ((java.lang.reflect.Method) method).invoke(null, new Object[]{lengthSeed, lengthKeyValue});
            } catch (Throwable e) {
                // Reflective failures arrive wrapped; causeOf hands back the inner exception
                // instead, so callers see the real error.
                throw causeOf(e);
            }

            // Later on, this flag also shifts the start position by one.
            boolean isFlagSet = length == -1;

            if (isFlagSet) {
                byte[] localByteArray = byteTable;
                if (localByteArray != null) {
                    int tableLength = localByteArray.length;
                    byte[] array = new byte[tableLength];
                    // Builds a converted copy of byteTable one byte at a time; byteTable itself is
                    // not modified.
                    for (int index = 0; index < tableLength; ++index) {
                        byte charAtResult = localByteArray[index];
                        byte converted;
                        try {
                            Object method = getStacks.readMicros.get(1950518935);
                            if (method == null) {
                                method = ((Class) getStacks.accessgetALLcp(ViewConfiguration.getDoubleTapTimeout() >> 16,
                                        16 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (AndroidCharacter.getMirror('0') + 58346))).getMethod("", int.class);
                                getStacks.readMicros.put(1950518935, method);
                            }
                            converted = (Byte) ((java.lang.reflect.Method) method).invoke(null, new Object[]{(int) charAtResult});
                        } catch (Throwable e) {
                            throw causeOf(e);
                        }
                        array[index] = converted;
                    }
                    localByteArray = array;
                }
                // With a byte table, the length comes from one entry at an index worked out
                // reflectively from lengthAndOffset and indexKey. Otherwise it comes from
                // shortTable.
                if (localByteArray != null) {
                    int counter = decodeCounter + 97;
                    decodeCounterMod = counter % 128;
                    int parity = counter % 2;
                    byte[] table = byteTable;
                    int indexKeyValue = indexKey;
                    int tableIndex;
                    try {
                        Object method = getStacks.readMicros.get(2040570922);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) getStacks.accessgetALLcp(packedPositionForGroup < 0L ? -1
                                    : (packedPositionForGroup == 0L ? 0 : 1), 16 - Color.argb(0, 0, 0, 0),
                                    (char) (58394 - TextUtils.indexOf("", ""))))
                                    .getMethod("", int.class, int.class);
                            getStacks.readMicros.put(2040570922, method);
                        }
                        tableIndex = (Integer) ((java.lang.reflect.Method) method).invoke(null, new Object[]{lengthAndOffset, indexKeyValue});
                    } catch (Throwable e) {
                        throw causeOf(e);
                    }
                    // The byte casts keep only the low 8 bits of the sum, so this length lies
                    // between -128 and 127.
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0xa134251a8bc4c8abL)
                            + (int) (lengthKey ^ 0xa134251a8bc4c8abL));
                    int counter2 = decodeCounter + 27;
                    decodeCounterMod = counter2 % 128;
                    int parity2 = counter2 % 2;
                } else {
                    length = (short) ((short) (int) (shortTable[lengthAndOffset
                            + (int) (indexKey ^ 0xa134251a8bc4c8abL)] ^ 0xa134251a8bc4c8abL)
                            + (int) (lengthKey ^ 0xa134251a8bc4c8abL));
                }
            }

            // Only a positive length produces characters.
            if (length > 0) {
                int counter = decodeCounterMod + 73;
                decodeCounter = counter % 128;
                int start;
                int flag;
                // The parity of the counter picks which formula sets the start position.
                if (counter % 2 != 0) {
                    start = ((lengthAndOffset - length) >> 2) / (int) (indexKey - -6830793938869892949L);
                    if (isFlagSet) {
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                } else {
                    start = lengthAndOffset + length - 2 + (int) (indexKey ^ 0xa134251a8bc4c8abL);
                    if (isFlagSet) {
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                }
                // Example: start 10 with a table-derived length gives a first read at index 11.
                decoder.accessgetALLcp = start + flag;

                int appendKeyValue = appendKey;
                Object appended;
                try {
                    Object method = getStacks.readMicros.get(1987908045);
                    if (method == null) {
                        method = ((Class) getStacks.accessgetALLcp(ViewConfiguration.getTapTimeout() >> 16,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16,
                                (char) (TextUtils.indexOf("", "") + 58394)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        getStacks.readMicros.put(1987908045, method);
                    }
                    // The helper receives the decoder, charValue, appendKey and sb. Its result is
                    // used as the StringBuilder that takes the decoder's current character next.
                    appended = ((java.lang.reflect.Method) method).invoke(null, new Object[]{decoder, charValue, appendKeyValue, sb});
                } catch (Throwable e) {
                    throw causeOf(e);
                }

                ((StringBuilder) appended).append(decoder.setIconSize);
                // ProtoBufTypeBuilder keeps the previous character. Each new character is built
                // from it plus a masked table value, so the characters have to be produced in
                // order.
                decoder.ProtoBufTypeBuilder = decoder.setIconSize;
                byte[] localByteArray = byteTable;
                if (localByteArray != null) {
                    int tableLength = localByteArray.length;
                    byte[] array = new byte[tableLength];
                    for (int index = 0; index < tableLength; ++index) {
                        // Each byte is XORed with the 64-bit constant, and only the low 8 bits
                        // survive the cast.
                        array[index] = (byte) (int) (localByteArray[index] ^ 0xa134251a8bc4c8abL);
                    }
                    localByteArray = array;
                }
                boolean hasByteTable = localByteArray != null;
                // The loop index starts at 1 because one character is already appended. For length
                // 5 the loop adds 4 more, which gives 5 in total.
                decoder.findIgnoreUnknownProperties = 1;

                while (decoder.findIgnoreUnknownProperties < length) {
                    if (hasByteTable) {
                        int loopCounter = decodeCounter + 47;
                        decodeCounterMod = loopCounter % 128;

                        int value;
                        if (loopCounter % 2 == 0) {
                            byte[] table = byteTable;
                            int position = decoder.accessgetALLcp;
                            decoder.accessgetALLcp = position % 0;
                            byte encoded = (byte) (int) (table[position] + -6830793938869892949L);
                            value = decoder.ProtoBufTypeBuilder % ((byte) (encoded * charMask2) & charMask);
                        } else {
                            // Post-decrement reads the current position and then moves back one,
                            // so the table is walked from the start index downward.
                            byte encoded = (byte) (int) (byteTable[decoder.accessgetALLcp--] ^ 0xa134251a8bc4c8abL);
                            value = decoder.ProtoBufTypeBuilder + ((byte) (encoded + charMask2) ^ charMask);
                        }

                        decoder.setIconSize = (char) value;
                    } else {
                        // Same step as the byte branch, but the key comes from shortTable.
                        short shortKey = (short) (int) (shortTable[decoder.accessgetALLcp--] ^ 0xa134251a8bc4c8abL);
                        decoder.setIconSize = (char) (decoder.ProtoBufTypeBuilder + ((short) (shortKey + charMask2) ^ charMask));
                    }
                    sb.append(decoder.setIconSize);
                    // Becomes the base for the next character.
                    decoder.ProtoBufTypeBuilder = decoder.setIconSize;
                    decoder.findIgnoreUnknownProperties++;
                }
            }
            out[0] = sb.toString();
        } catch (Throwable throwable) {
            // Rethrows any failure unchanged, checked exceptions included, without declaring them.
            throw sneakyThrow(throwable);
        }
    }

    // Reflective calls wrap failures; the underlying cause is rethrown when there is one.
    private static Throwable causeOf(Throwable thrown) {
        Throwable cause = thrown.getCause();
        if (cause != null) {
            return cause;
        }
        return thrown;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
