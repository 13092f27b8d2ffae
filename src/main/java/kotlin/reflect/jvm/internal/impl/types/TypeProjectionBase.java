/*
 * Gives type projections their string form, equality and hashing, built only on the abstract
 * accessors isStarProjection, getProjectionKind and getType. toString prints "*" for a star
 * projection and the bare type for an invariant one. Otherwise it joins the kind, a string
 * produced by decodeName, and the type. equals compares the star flag, then the kind, then the
 * type, and hashCode mixes the kind's hash with a type component using the factor 31. decodeName
 * builds its string from the keyBytes or keyShorts tables through helper methods found by
 * reflection, cached in ReflectionCache, and rethrows failures unchecked.
 */
package kotlin.reflect.jvm.internal.impl.types;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public abstract class TypeProjectionBase implements TypeProjection {
    private static int pendingStep;
    private static int currentStep = 1;
    private static short[] keyShorts;
    private static int seedA = -1234454819;
    private static int seedB = -1950037780;
    private static int stepA = 1;
    private static int stepB;
    /**
     * A single-entry table; while it is non-null, decodeName takes its byte branches instead of
     * reading keyShorts.
     */
    private static byte[] keyBytes = {-85};
    private static int seedC = -822000166;

    @Override
    public String toString() {
        int guard = 2 % 2;
        int next = stepA + 49;
        stepB = next % 128;
        int parity = next % 2;
        // Checked first, so a star projection prints "*" whatever its kind or type.
        if (isStarProjection()) {
            int parity2 = stepB + 73;
            stepA = parity2 % 128;
            int parity3 = parity2 % 2;
            return "*";
        }
        // Invariant projections add no prefix, so the result is just the type's own string.
        if (getProjectionKind() == Variance.INVARIANT) {
            return getType().toString();
        }
        // String.valueOf renders the enum constant through its toString, or gives "null" if the
        // kind is null.
        String kind = String.valueOf(getProjectionKind());
        short packageNameIndex = (short) (-101 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int signatureTypeCount = -70 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        int scope = (KeyEvent.getMaxKeyCode() >> 16) - 1034911350;
        byte returnTypeIndex = (byte) (-46 - TextUtils.getCapsMode("", 0, 0));
        int extraArgsCount = -1153797456 + TextUtils.indexOf("", '0');
        Object[] args = new Object[1];
        // The arguments mix constants with platform calls; the decoded result is interned and
        // placed between the kind and the type.
        decodeName(packageNameIndex, signatureTypeCount, scope, returnTypeIndex, extraArgsCount, args);
        return kind + ((String) args[0]).intern() + getType();
    }

    @Override
    public boolean equals(Object obj) {
        int guard = 2 % 2;
        int next = stepA + 35;
        int nextMod = next % 128;
        stepB = nextMod;
        int parity = next % 2;
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(obj instanceof TypeProjection)) {
            int run = nextMod + 19;
            stepA = run % 128;
            int parity2 = run % 2;
            nextMod += 113;
            stepA = nextMod % 128;
            int parity3 = nextMod % 2;
            return false;
        }
        TypeProjection that = (TypeProjection) obj;
        // The cheap comparisons of star flag and kind run before the type comparison, which
        // delegates to the type's own equals.
        if (isStarProjection() != that.isStarProjection()) {
            return false;
        }
        if (getProjectionKind() != that.getProjectionKind()) {
            int run3 = stepA + 39;
            stepB = run3 % 128;
            int parity4 = run3 % 2;
            return false;
        }
        if (!getType().equals(that.getType())) {
            int run4 = stepA + 105;
            stepB = run4 % 128;
            int parity5 = run4 % 2;
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int guard = 2 % 2;
        int run = stepB + 117;
        stepA = run % 128;
        int parity = run % 2;
        // The kind's hash is the base; the type part is 19 when TypeUtils.noExpectedType holds, 17
        // for a star projection, and otherwise the type's hash. For example, a star projection
        // whose kind hash is h gives h * 31 + 17.
        int result = getProjectionKind().hashCode();
        int hash;
        if (TypeUtils.noExpectedType(getType())) {
            hash = result * 31 + 19;
        } else {
            int typeHash;
            if (isStarProjection()) {
                int run2 = stepB + 101;
                int runMod = stepA = run2 % 128;
                int parity2 = run2 % 2;
                int run3 = runMod + 39;
                stepB = run3 % 128;
                int parity3 = run3 % 2;
                typeHash = 17;
            } else {
                typeHash = getType().hashCode();
            }
            hash = result * 31 + typeHash;
        }
        return hash;
    }

    /**
     * Decodes a string from the key tables; the length comes from lengthKey, the characters
     * are read backwards from offset and combined with addend and mask.
     */
    private static void decodeName(short addend, int lengthKey, int offset, byte mask, int cursorKey, Object[] out) {
        try {
            int guard = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // The length key below is combined with seedB; it reads the field directly, so
            // changing seedB changes every decoded length.
            int seed = seedB;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = lengthKey;
                    Object method = ReflectionCache.cache.get(2040570922);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.lookupClass((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) - 1, 16 - Color.argb(0, 0, 0, 0),
                                (char) ((android.os.Process.myPid() >> 22) + 58394)))
                                .getMethod("a", int.class, int.class);
                        ReflectionCache.cache.put(2040570922, method);
                    }
                    // Method "a" maps lengthKey and the seed to a length; a result of -1 means the
                    // real length must instead be read from the key tables below.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break decode;
                }
                int lengthFromKey;
                if (length == -1) {
                    lengthFromKey = 1;
                } else {
                    lengthFromKey = 0;
                }
                if (lengthFromKey != 0) {
                    byte[] bytes = keyBytes;
                    // Maps each key byte through "e" into a copy; the copy is only checked for
                    // null, which selects the byte-table branch.
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.cache.get(1950518935);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.lookupClass(ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24, 16 - (KeyEvent.getMaxKeyCode() >> 16),
                                            (char) (58394 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                                            .getMethod("e", int.class);
                                    ReflectionCache.cache.put(1950518935, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            decoded[index] = decodedValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        int step = pendingStep + 65;
                        currentStep = step % 128;
                        int parity = step % 2;
                        byte[] rawBytes = keyBytes;
                        int keySeed = seedA;
                        int keyIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keySeed;
                            args[0] = offset;
                            Object method = ReflectionCache.cache.get(2040570922);
                            if (method == null) {
                                int classKey = ViewConfiguration.getTapTimeout() >> 16;
                                int nameLength = 16 - (KeyEvent.getMaxKeyCode() >> 16);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.lookupClass(classKey, nameLength,
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 58393)))
                                        .getMethod("a", int.class, int.class);
                                ReflectionCache.cache.put(2040570922, method);
                            }
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        // Reads the length from keyBytes at the index that "a" derives from offset
                        // and seedA, XORs it with the long constant, adds the XORed seedB, and
                        // narrows the sum to a byte, which limits it to -128..127.
                        length = (byte) ((byte) (int) (rawBytes[keyIndex] ^ 0xa134251a8bc4c8abL)
                                + (int) (seedB ^ 0xa134251a8bc4c8abL));
                    } else {
                        // Fallback when there is no byte table: it reads keyShorts at offset plus
                        // the XORed seedA and narrows the sum to a short.
                        length = (short) ((short) (int) (keyShorts[offset
                                + (int) (seedA ^ 0xa134251a8bc4c8abL)] ^ 0xa134251a8bc4c8abL)
                                + (int) (seedB ^ 0xa134251a8bc4c8abL));
                    }
                }
                // A length of zero or less skips decoding, and the result is an empty string.
                if (length > 0) {
                    int step = pendingStep + 59;
                    int stepMod = step % 128;
                    currentStep = stepMod;
                    int start;
                    int extra;
                    startBlock: {
                        // The parity of the running counter picks one of two start formulas; when
                        // the length came from the tables, one is added to the start position.
                        if (step % 2 == 0) {
                            start = (offset % length >>> 2) % (int) (seedA | 0xa134251a8bc4c8abL);
                            if (lengthFromKey == 0) {
                                extra = 0;
                                break startBlock;
                            }
                        } else {
                            start = offset + length - 2 + (int) (seedA ^ 0xa134251a8bc4c8abL);
                            if (lengthFromKey == 0) {
                                extra = 0;
                                break startBlock;
                            }
                        }
                        stepMod += 121;
                        pendingStep = stepMod % 128;
                        int parity = stepMod % 2;
                        extra = 1;
                    }
                    state.position = start + extra;
                    int cursorSeed = seedC;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = cursorSeed;
                        args[1] = cursorKey;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1987908045);
                        if (method == null) {
                            method = ((Class) ReflectionCache.lookupClass(TextUtils.lastIndexOf("", '0') + 1,
                                    Color.green(0) + 16, (char) (58394 - TextUtils.indexOf("", "", 0, 0))))
                                    .getMethod("d", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.cache.put(1987908045, method);
                        }
                        // Method "d" receives the state, cursorKey, seedC and the builder, and
                        // returns a builder to which the first character, state.current, is
                        // appended.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        failure = e1;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // The XOR pass produces a throwaway copy; only its nullness matters, deciding
                    // whether the loop reads keyBytes or keyShorts.
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            int run = currentStep + 19;
                            pendingStep = run % 128;
                            int parity = run % 2;
                            decoded[index] = (byte) (int) (bytes[index] ^ 0xa134251a8bc4c8abL);
                        }
                        bytes = decoded;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    int run2 = currentStep + 37;
                    pendingStep = run2 % 128;
                    int parity2 = run2 % 2;
                    // Each later character is the previous character plus ((table value + addend)
                    // XOR mask), with the table read backwards from state.position. For example, a
                    // previous 'a' (97) with a table value of 1, addend 0 and mask 0 gives 98,
                    // 'b'.
                    while (state.count < length) {
                        if (useBytes != 0) {
                            byte keyByte = (byte) (int) (keyBytes[state.position--]
                                    ^ 0xa134251a8bc4c8abL);
                            state.current = (char) (state.previous + ((byte) (keyByte + addend) ^ mask));
                        } else {
                            short keyShort = (short) (int) (keyShorts[state.position--]
                                    ^ 0xa134251a8bc4c8abL);
                            state.current = (char) (state.previous + ((short) (keyShort + addend) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflective failures arrive wrapped, so the target's cause is rethrown when there is
            // one, and otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
