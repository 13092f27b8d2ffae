/*
 * Reads the optional extended block that trails a broadcast, acknowledged or burst data message,
 * and keeps its channel id, RSSI and timestamp parts. The constructor calls hasExtendedData and
 * parses only if it passes. Parsing reads a flag byte at offset 9, then walks a running offset
 * past each part whose flag bit is set, so parts that are absent stay null. The has methods,
 * getters, equals, hashCode and toString all work from those three nullable fields. toString gets
 * its labels from decodeString, which unpacks a static key table through reflected helpers and
 * runs a sixteen-round block routine over the encoded input. Most members also advance two pairs
 * of static counters modulo 128, and every instance shares these counters.
 */
package com.dsi.ant.message;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dsi.ant.message.fromant.AntMessageFromAnt;
import com.dsi.ant.message.fromant.DataMessage;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public class ExtendedData {
    // Counters that drive the branch predicates of decodeString
    private static int decodeCounter;
    private static int decodeCounterShadow = 1;
    /**
     * Index of the flag byte in the message content. parseFlaggedExtendedMessage reads the flags
     * at this position, and hasExtendedData requires content longer than it, so at least ten
     * bytes.
     */
    public static final int OFFSET_FLAG_BYTE = 9;
    // Counters that drive the branch predicates of the other members
    private static int flowCounter;
    private static int flowCounterShadow = 1;
    // Packed key table used by decodeString
    private static int[] stringKey = {-417018191, 1609710965, 1021078077, 1575550844, -1680251466, -919020134, 665447514, -211215496, -2037041319, -2143461222, 1162044041, -781871176, 874650773, 1712843872, -1861508000, 1250895351, 1535437343, 888177519};
    /**
     * Each part is null until parsing finds its flag bit. The has methods report presence by
     * testing these fields for null.
     */
    private ChannelId mChannelId = null;
    private Rssi mRssi = null;
    private Timestamp mTimestamp = null;

    /**
     * Bit masks for the flag byte. They match the literals 128, 64 and 32 tested in
     * parseFlaggedExtendedMessage.
     */
    public final class Flag {
        public static final int CHANNEL_ID_PRESENT = 128;
        public static final int RSSI_PRESENT = 64;
        public static final int TIMESTAMP_PRESENT = 32;

        private Flag() {
        }
    }

    /**
     * If hasExtendedData rejects the message type or length, all three parts stay null and every
     * has method returns false.
     */
    public ExtendedData(DataMessage msg) {
        if (hasExtendedData(msg)) {
            parseFlaggedExtendedMessage(msg);
            int next = flowCounterShadow + 79;
            flowCounter = next % 128;
            int parity = next % 2;
        }
        int next = flowCounterShadow + 121;
        flowCounter = next % 128;
        int parity = next % 2;
    }

    private void parseFlaggedExtendedMessage(AntMessageFromAnt msg) {
        int next = flowCounter + 29;
        flowCounterShadow = next % 128;
        int parity = next % 2;
        byte[] content = msg.getMessageContent();
        // numberFromByte reads the flag byte at index 9, and each isFlagSet test below picks one
        // bit of it.
        int flags = MessageUtils.numberFromByte(content, 9);
        // Parts sit back to back after the flag byte, starting at offset 10, so each part that is
        // present moves the start of the next one.
        int i = 10;
        if (MessageUtils.isFlagSet(128, flags)) {
            // The code reserves four bytes for a channel id, offsets 10 to 13, so the next part
            // starts at 14.
            this.mChannelId = new ChannelId(content, 10);
            i = 14;
        }
        if (MessageUtils.isFlagSet(64, flags)) {
            // RSSI advances the offset by three. With flags 0xE0 it is read at 14 and the
            // timestamp at 17; with flags 0x60 it is read at 10 and the timestamp at 13.
            this.mRssi = new Rssi(content, i);
            i += 3;
        }
        if (MessageUtils.isFlagSet(32, flags)) {
            // The timestamp comes last, so the offset is not advanced after it. With only bit 32
            // set it is read at offset 10.
            this.mTimestamp = new Timestamp(content, i);
        }
        int last = flowCounterShadow + 63;
        flowCounter = last % 128;
        int lastParity = last % 2;
    }

    /**
     * Only the three data message types can carry the block, and their content must reach past
     * index 9 so the flag byte exists. The lengths of the parts after the flag byte are not
     * checked here.
     */
    public static boolean hasExtendedData(AntMessageFromAnt msg) {
        int next = flowCounter + 121;
        flowCounterShadow = next % 128;
        int parity = next % 2;
        boolean z;
        switch (msg.getMessageType()) {
            case BROADCAST_DATA:
            case ACKNOWLEDGED_DATA:
            case BURST_TRANSFER_DATA:
                // Content of exactly 9 bytes gives false, and 10 bytes gives true.
                z = msg.getMessageContent().length > 9;
                break;
            default:
                int other = flowCounter + 61;
                flowCounterShadow = other % 128;
                int otherParity = other % 2;
                z = false;
                break;
        }
        int last = flowCounter + 75;
        flowCounterShadow = last % 128;
        if (last % 2 != 0) {
            return z;
        }
        ((Object) null).hashCode();
        return z;
    }

    public boolean hasChannelId() {
        int next = flowCounterShadow + 97;
        flowCounter = next % 128;
        int parity = next % 2;
        boolean z = false;
        if (this.mChannelId != null) {
            int present = flowCounterShadow + 99;
            flowCounter = present % 128;
            z = true;
        }
        return z;
    }

    public boolean hasRssi() {
        boolean z = false;
        if (this.mRssi != null) {
            int next = flowCounterShadow + 111;
            flowCounter = next % 128;
            int parity = next % 2;
            int after = flowCounter + 9;
            flowCounterShadow = after % 128;
            int afterParity = after % 2;
            z = true;
        }
        return z;
    }

    public boolean hasTimestamp() {
        int next = flowCounter + 117;
        flowCounterShadow = next % 128;
        int parity = next % 2;
        boolean z = this.mTimestamp != null;
        int last = flowCounter + 65;
        flowCounterShadow = last % 128;
        int lastParity = last % 2;
        return z;
    }

    /**
     * Returns null when the channel id flag bit was not set.
     */
    public ChannelId getChannelId() {
        int next = flowCounterShadow + 21;
        flowCounter = next % 128;
        ChannelId channelId;
        if (next % 2 != 0) {
            channelId = this.mChannelId;
            int i = 93 / 0;
        } else {
            channelId = this.mChannelId;
        }
        int last = flowCounter + 83;
        flowCounterShadow = last % 128;
        int lastParity = last % 2;
        return channelId;
    }

    /**
     * Returns null when the RSSI flag bit was not set.
     */
    public Rssi getRssi() {
        int next = flowCounter + 105;
        flowCounterShadow = next % 128;
        int parity = next % 2;
        Rssi rssi = this.mRssi;
        int last = flowCounter + 9;
        flowCounterShadow = last % 128;
        int lastParity = last % 2;
        return rssi;
    }

    /**
     * Returns null when the timestamp flag bit was not set.
     */
    public Timestamp getTimestamp() {
        int next = flowCounterShadow + 79;
        flowCounter = next % 128;
        Timestamp timestamp;
        if (next % 2 != 0) {
            timestamp = this.mTimestamp;
            int length = ((Object[]) null).length;
        } else {
            timestamp = this.mTimestamp;
        }
        return timestamp;
    }

    @Override
    public int hashCode() {
        int i = flowCounter + 3;
        flowCounterShadow = i % 128;
        boolean channelIdPresent;
        if (i % 2 == 0) {
            channelIdPresent = hasChannelId();
            int length = ((Object[]) null).length;
        } else {
            channelIdPresent = hasChannelId();
        }
        int result;
        if (channelIdPresent) {
            // 217 is 7 * 31, so a present channel id folds into the same seed 7 that an absent one
            // leaves behind.
            result = this.mChannelId.hashCode() + 217;
        } else {
            result = 7;
            int next = flowCounter + 35;
            flowCounterShadow = next % 128;
            int parity = next % 2;
        }
        if (hasRssi()) {
            // Absent parts are skipped rather than hashed as zero. With no channel id and an RSSI
            // hashing to 5, the result becomes 7 * 31 + 5 = 222.
            result = (result * 31) + this.mRssi.hashCode();
        }
        if (hasTimestamp()) {
            int next = flowCounter + 111;
            flowCounterShadow = next % 128;
            int parity = next % 2;
            result = (result * 31) + this.mTimestamp.hashCode();
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            int i = flowCounter + 11;
            flowCounterShadow = i % 128;
            int parity = i % 2;
            return false;
        }
        if (!(obj instanceof ExtendedData)) {
            return false;
        }
        ExtendedData extendedData = (ExtendedData) obj;
        // Presence is compared first. Once it matches, a field that is non-null here is also
        // non-null in the other object, so the value checks below only call equals on parts that
        // are present on both sides.
        if (extendedData.hasChannelId() != hasChannelId() || extendedData.hasRssi() != hasRssi()) {
            return false;
        }
        if (extendedData.hasTimestamp() != hasTimestamp()) {
            int i = flowCounterShadow + 101;
            flowCounter = i % 128;
            int parity = i % 2;
            return false;
        }
        // Each value check runs only for a present part, because absent parts are null on both
        // sides and need no comparison.
        if (hasChannelId() && !this.mChannelId.equals(extendedData.mChannelId)) {
            return false;
        }
        if (hasRssi() && !this.mRssi.equals(extendedData.mRssi)) {
            return false;
        }
        if (hasTimestamp() && !this.mTimestamp.equals(extendedData.mTimestamp)) {
            int i = flowCounterShadow + 7;
            flowCounter = i % 128;
            int parity = i % 2;
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Each present part adds a decoded label followed by its own text, always in the order
        // channel id, RSSI, timestamp.
        StringBuilder sb = new StringBuilder("Extended data:");
        if (hasChannelId()) {
            int next = flowCounterShadow + 71;
            flowCounter = next % 128;
            Object separator;
            // Both branches pass the same encoded pair to decodeString; only the counter parity
            // chooses between them.
            if (next % 2 == 0) {
                Object[] out = new Object[1];
                decodeString(new int[]{-1719054694, 579266359}, -TextUtils.indexOf("", '0'), out);
                separator = out[0];
            } else {
                Object[] out = new Object[1];
                decodeString(new int[]{-1719054694, 579266359}, -TextUtils.indexOf("", 'O'), out);
                separator = out[0];
            }
            // decodeString stores a String in out[0], so the cast holds, and intern returns the
            // pooled copy of that label.
            sb.append(((String) separator).intern());
            sb.append(this.mChannelId.toString());
        }
        if (hasRssi()) {
            int next = flowCounterShadow + 111;
            flowCounter = next % 128;
            int parity = next % 2;
            Object[] out = new Object[1];
            // The RSSI and timestamp labels are decoded from the same encoded pair as the channel
            // id label.
            decodeString(new int[]{-1719054694, 579266359}, TextUtils.getTrimmedLength("") + 1, out);
            sb.append(((String) out[0]).intern());
            sb.append(this.mRssi.toString());
        }
        if (hasTimestamp()) {
            int next = flowCounterShadow + 65;
            flowCounter = next % 128;
            int parity = next % 2;
            Object[] out = new Object[1];
            decodeString(new int[]{-1719054694, 579266359}, KeyEvent.normalizeMetaState(0) + 1, out);
            sb.append(((String) out[0]).intern());
            sb.append(this.mTimestamp.toString());
        }
        return sb.toString();
    }

    // Decodes an obfuscated string of the given length and stores it in out[0]
    private static void decodeString(int[] encoded, int length, Object[] out) {
        // Any throwable raised inside, including checked ones rethrown from the reflected calls,
        // is passed out unchecked through sneakyThrow.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int of encoded yields two chars, so two ints fill one four-char block. encoded
            // must hold an even number of ints, because each step reads index and index + 1.
            char[] decoded = new char[encoded.length * 2];
            int[] keyTable = stringKey;
            if (keyTable != null) {
                int next = decodeCounterShadow + 69;
                decodeCounter = next % 128;
                int parity = next % 2;
                // The first pass unpacks every packed entry through the reflected method h. Only
                // the length of its result is used afterwards, to size keys.
                int keyCount = keyTable.length;
                int[] unpacked = new int[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    int packed = keyTable[k];
                    int value;
                    try {
                        Object[] args = {packed};
                        // After the first lookup, the Method is stored in ReflectionCache.methods
                        // under this number, and later calls reuse the cached object.
                        Object method = ReflectionCache.methods.get(145663476);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // The class to load is picked by arguments computed from platform
                            // calls, and getMethod then fetches its method h that takes an int.
                            method = ((Class) ReflectionCache.loadClass(15
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) (TextUtils.indexOf("", '0') + 1), Color.alpha(0))).getMethod("h", int.class);
                            ReflectionCache.methods.put(145663476, method);
                        }
                        // The method is static, so the receiver is null, and the Integer result is
                        // unboxed into the unpacked table.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is unwrapped and rethrown. An
                        // exception with no cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    unpacked[k] = value;
                }
                keyTable = unpacked;
            }
            int keyLength = keyTable.length;
            int[] keys = new int[keyLength];
            // A second pass unpacks the same table again, and these values are the ones that go
            // into keys.
            int[] source = stringKey;
            if (source != null) {
                int next = decodeCounter + 37;
                decodeCounterShadow = next % 128;
                int sourceLength;
                int[] unpacked;
                if (next % 2 == 0) {
                    sourceLength = source.length;
                    unpacked = new int[sourceLength];
                } else {
                    sourceLength = source.length;
                    unpacked = new int[sourceLength];
                }
                for (int k = 0; k < sourceLength; k++) {
                    int packed = source[k];
                    int value;
                    try {
                        Object[] args = {packed};
                        Object method = ReflectionCache.methods.get(145663476);
                        if (method == null) {
                            int classIndex = KeyEvent.normalizeMetaState(0) + 16;
                            char classKey = (char) TextUtils.indexOf("", "", 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)).getMethod("h", int.class);
                            ReflectionCache.methods.put(145663476, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    unpacked[k] = value;
                }
                source = unpacked;
            }
            // Copies keyLength entries, 18 for the current table, so keys holds one unpacked value
            // for each slot.
            System.arraycopy(source, 0, keys, 0, keyLength);
            // This method sets state.index only here. Moving through encoded therefore depends on
            // the reflected m call made after each block.
            state.index = 0;
            while (state.index < encoded.length) {
                // The pair of ints is split into four 16-bit halves and rebuilt into two 32-bit
                // words: left from encoded[index] and right from encoded[index + 1].
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // keys is shuffled in place before each block and again after it, so later blocks
                // see a different slot order.
                CipherState.shuffleKeys(keys);
                int next = decodeCounter + 23;
                decodeCounterShadow = next % 128;
                int parity = next % 2;
                int round = 0;
                while (true) {
                    // After sixteen rounds the halves are swapped back and mixed with key slots 16
                    // and 17. They are then written as four chars starting at decoded[index * 2];
                    // for index 0 these are decoded[0] to decoded[3].
                    if (round >= 16) {
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.shuffleKeys(keys);
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(686137974);
                            if (method == null) {
                                int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 16;
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(classIndex,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 1))
                                        .getMethod("m", Object.class, Object.class);
                                ReflectionCache.methods.put(686137974, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop, and the outer loop then checks state.index
                            // again.
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // One round mixes key slot round into left and passes it through
                    // roundFunction. The reflected k then combines the result with state into a
                    // new right, and the old right moves to left.
                    state.left ^= keys[round];
                    int roundValue = CipherState.roundFunction(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = roundValue;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1323705985);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(15
                                    - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("k", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1323705985, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = value;
                    round++;
                }
            }
            // Keeps only the first length chars. String throws IndexOutOfBoundsException if length
            // is negative or larger than decoded.length, which is twice encoded.length.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no check happens and the original throwable
        // propagates. The RuntimeException return type only lets callers write throw
        // sneakyThrow(x), so the compiler sees that the calling method ends there.
        throw (T) thrown;
    }
}
