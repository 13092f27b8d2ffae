/*
 * Holds a named descriptor made of a name, a tag, a Rules strategy and an int flags value. The
 * constructor validates the name and tag lengths through CountingMemoryCacheEntry, and the boolean
 * accessors each answer with rules.matches. A private decoder rebuilds a string from char arrays
 * using key values in static fields and reflective helpers cached by integer id in
 * getStacks.readMicros; ninthFlag passes that string to rules.matches. The static counters
 * flagCounter and flagCounterBase are rewritten modulo 128 by the constructor and the accessors,
 * and decodeCounter and decodeCounterBase by the decoder, so they form state shared by every
 * instance.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;

public final class isTreadDevice {
    /**
     * Written only by decrypt together with decodeCounterBase; both stay within 0..127 because
     * each write is a sum taken modulo 128.
     */
    private static int decodeCounter;
    private static int decodeCounterBase;
    /**
     * keyChar, keyLong and keyInt are each XORed with the same 64-bit constant inside decrypt and
     * folded into every output character; they are set once in the static initializer.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * flagCounter and flagCounterBase are updated from each other by the constructor and every
     * flag accessor, so a call on one instance shifts the values another instance sees.
     */
    private static int flagCounter;
    private static int flagCounterBase;

    static {
        decodeCounterBase = 1;
        flagCounterBase = 0;
        flagCounter = 1;
        keyChar = 15498;
        keyLong = -7697686813000426206L;
        keyInt = -1360618206;
    }

    // Decodes the characters of seed into result[0], mixing each one with the running key state.
    private static void decrypt(char key, char[] data, char[] seed, int shift,
                                char[] subKey, Object[] result) {
        // Copies data and subKey, perturbs the first key character with key and the third sub-key
        // character with shift, then produces one output character per seed character while
        // updating both key arrays as it goes.
        try {
            int ignored = 2 % 2;
            // state carries the loop position in its ProtoBufTypeBuilder field and is handed to
            // the reflective helpers; its findIgnoreUnknownProperties field is read back into
            // keyState each round.
            postOnAnimation state = new postOnAnimation();
            int dataLength = data.length;
            char[] keyState = new char[dataLength];
            int subKeyLength = subKey.length;
            char[] subKeyState = new char[subKeyLength];
            // Working on copies keeps the per-character updates out of the caller's arrays.
            System.arraycopy(data, 0, keyState, 0, dataLength);
            System.arraycopy(subKey, 0, subKeyState, 0, subKeyLength);
            keyState[0] ^= key;
            subKeyState[2] += shift;
            int outputLength = seed.length;
            char[] output = new char[outputLength];
            state.ProtoBufTypeBuilder = 0;
            int counter = decodeCounterBase + 87;
            decodeCounter = counter % 128;
            int parity = counter % 2;
            while (state.ProtoBufTypeBuilder < outputLength) {
                try {
                    Object[] firstArgs = new Object[1];
                    firstArgs[0] = state;
                    // Each helper Method is looked up by integer id in the getStacks.readMicros
                    // cache and, on a miss, resolved through getStacks.accessgetALLcp and stored
                    // back, so later rounds and later calls skip the reflective lookup.
                    Object firstMethod = getStacks.readMicros.get(669766855);
                    if (firstMethod == null) {
                        firstMethod = ((Class) getStacks.accessgetALLcp(TextUtils.getCapsMode("", 0, 0), 16 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (58394 + (ViewConfiguration.getTapTimeout() >> 16)))).getMethod("", new Class[]{Object.class});
                        getStacks.readMicros.put(669766855, firstMethod);
                    }
                    // firstIndex selects the subKeyState entry used in both mixes below, and
                    // secondIndex selects the key slot that gets rewritten.
                    int firstIndex = ((Integer) ((Method) firstMethod).invoke(null, firstArgs)).intValue();
                    Object[] secondArgs = new Object[1];
                    secondArgs[0] = state;
                    Object secondMethod = getStacks.readMicros.get(247065029);
                    if (secondMethod == null) {
                        secondMethod = ((Class) getStacks.accessgetALLcp(1 - ((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))), 16 - Color.blue(0), (char) (58395 + TextUtils.lastIndexOf("", '0')))).getMethod("", new Class[]{Object.class});
                        getStacks.readMicros.put(247065029, secondMethod);
                    }
                    int secondIndex = ((Integer) ((Method) secondMethod).invoke(null, secondArgs)).intValue();
                    // The key slot cycles with the output position modulo 4, so positions 0 to 4
                    // read keyState[0], [1], [2], [3] and then [0] again.
                    int mixed = keyState[state.ProtoBufTypeBuilder % 4] * 32718;
                    char subKeyChar = subKeyState[firstIndex];
                    Object[] thirdArgs = new Object[3];
                    thirdArgs[0] = state;
                    thirdArgs[1] = mixed;
                    thirdArgs[2] = Integer.valueOf(subKeyChar);
                    Object thirdMethod = getStacks.readMicros.get(1739122216);
                    if (thirdMethod == null) {
                        thirdMethod = ((Class) getStacks.accessgetALLcp(ViewConfiguration.getTouchSlop() >> 8, 17 - ((ViewConfiguration.getZoomControlsTimeout() > 0L ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : -1))), (char) (58394 - (android.os.Process.myPid() >> 22)))).getMethod("", new Class[]{Object.class, Integer.TYPE, Integer.TYPE});
                        getStacks.readMicros.put(1739122216, thirdMethod);
                    }
                    ((Method) thirdMethod).invoke(null, thirdArgs);
                    int mixedSecond = keyState[secondIndex] * 32718;
                    char subKeyCharSecond = subKeyState[firstIndex];
                    Object[] fourthArgs = new Object[2];
                    fourthArgs[0] = mixedSecond;
                    fourthArgs[1] = Integer.valueOf(subKeyCharSecond);
                    Object fourthMethod = getStacks.readMicros.get(-194286794);
                    if (fourthMethod == null) {
                        fourthMethod = ((Class) getStacks.accessgetALLcp(View.resolveSize(0, 0), 16 + (ViewConfiguration.getPressedStateDuration() >> 16), (char) (58394 - ((TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)))))).getMethod("", new Class[]{Integer.TYPE, Integer.TYPE});
                        getStacks.readMicros.put(-194286794, fourthMethod);
                    }
                    // The fourth helper's character replaces the sub-key entry, so each output
                    // character changes the state used for the next one.
                    char nextChar = ((Character) ((Method) fourthMethod).invoke(null, fourthArgs)).charValue();
                    subKeyState[secondIndex] = nextChar;
                    keyState[secondIndex] = state.findIgnoreUnknownProperties;
                    // The output character is the updated key character XOR the seed character XOR
                    // the three static keys, each first XORed with the same constant, with the
                    // char casts keeping only the low 16 bits.
                    output[state.ProtoBufTypeBuilder] = (char) (int) (keyState[secondIndex] ^ seed[state.ProtoBufTypeBuilder] ^ (keyLong ^ 0x952c52a0aee69d22L) ^ (int) (keyInt ^ 0x952c52a0aee69d22L) ^ (char) (int) (keyChar ^ 0x952c52a0aee69d22L));
                    state.ProtoBufTypeBuilder++;
                    counter = decodeCounterBase + 79;
                    decodeCounter = counter % 128;
                    parity = counter % 2;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            counter = decodeCounter + 101;
            decodeCounterBase = counter % 128;
            parity = counter % 2;
            String decoded = new String(output);
            // result acts as an out-parameter: the caller reads the decoded string from result[0].
            result[0] = decoded;
        } catch (Throwable e) {
            // Checked exceptions from reflection leave through sneakyThrow unwrapped, so decrypt
            // needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    public final String name;
    public final String tag;
    /**
     * The strategy queried by every flag accessor; it is passed to
     * CountingMemoryCacheEntry.ProtoBufTypeBuilder during construction.
     */
    public final Rules rules;
    /**
     * Defaults to 0 through the three-argument constructor; no method in this class reads it.
     */
    public final int flags;

    public isTreadDevice(String name, String tag, Rules rules) {
        this(name, tag, rules, 0);
    }

    /**
     * Computes a validity result for name and then for tag, hands each to
     * CountingMemoryCacheEntry.setIconSize in that order, and hands rules to
     * CountingMemoryCacheEntry.ProtoBufTypeBuilder; the fields are assigned only after all three
     * calls return.
     */
    public isTreadDevice(String name, String tag, Rules rules, int flags) {
        boolean nameValid;
        // A null name counts as valid; a non-null name must have at most 64 characters, so 64
        // passes and 65 fails.
        if (name != null) {
            if (name.length() > 64) {
                nameValid = false;
            } else {
                int ignored = 2 % 2;
                nameValid = true;
            }
        } else nameValid = true;

        CountingMemoryCacheEntry.setIconSize(nameValid);
        boolean tagValid;
        if (tag != null) {
            // The tag limit depends on the parity of flagCounterBase + 15: with flagCounterBase at
            // its initial 0 the sum is 15, which is odd, so the limit is 64; an even sum gives a
            // limit of 51. A null tag counts as valid either way.
            int before = flagCounterBase + 15;
            flagCounter = before % 128;
            int parity = before % 2;
            before = parity == 0 ? 32 : 51;
            switch (before) {
                case 32:
                    tagValid = tag.length() <= 51;
                    break;
                default:
                    tagValid = tag.length() <= 64;
                    break;
            }
        } else {
            tagValid = true;
        }
        // This step only rewrites flagCounter; tagValid keeps the value computed above.
        if (tagValid) {
            int after = flagCounterBase + 67;
            flagCounter = after % 128;
            int afterParity = after % 2;
            int ignored = 2 % 2;
        }

        CountingMemoryCacheEntry.setIconSize(tagValid);
        CountingMemoryCacheEntry.ProtoBufTypeBuilder(rules);
        this.name = name;
        this.tag = tag;
        this.rules = rules;
        this.flags = flags;
    }

    /**
     * Returns rules.matches on the empty string; it also sets flagCounterBase to (flagCounter +
     * 13) % 128 and then flagCounter to (flagCounterBase + 15) % 128, so a flagCounter of 1 gives
     * base 14 and then flagCounter 29.
     */
    public boolean firstFlag() {
        int ignored = 2 % 2;
        int current = flagCounter;
        int before = current + 13;
        flagCounterBase = before % 128;
        int parity = before % 2;
        boolean result;
        if (parity != 0) {
            result = rules.matches("");
            Object obj = null;
            obj.hashCode();
        } else {
            result = rules.matches("");
        }

        int after = flagCounterBase + 15;
        flagCounter = after % 128;
        int afterParity = after % 2;
        if (afterParity == 0) {
            int failure = 71 / 0;
        }

        return result;
    }

    /**
     * Returns rules.matches(""); both counter writes read flagCounter, so flagCounterBase ends as
     * (flagCounter + 63) % 128.
     */
    public boolean secondFlag() {
        int ignored = 2 % 2;
        int before = flagCounter + 117;
        flagCounterBase = before % 128;
        int parity = before % 2;

        boolean result = rules.matches("");
        int after = flagCounter + 63;
        flagCounterBase = after % 128;
        int afterParity = after % 2;
        if (afterParity != 0) {
            Object obj = null;
            obj.hashCode();
        }

        return result;
    }

    /**
     * Returns rules.matches(""), and both branches make the same call; flagCounterBase becomes
     * (flagCounter + 117) % 128.
     */
    public boolean thirdFlag() {
        int ignored = 2 % 2;
        int current = flagCounter;
        int before = current + 117;
        flagCounterBase = before % 128;
        boolean result;
        if ((before % 2) == 0) {
            result = rules.matches("");
        } else {
            result = rules.matches("");
            int failure = 51 / 0;
        }

        return result;
    }

    /**
     * Both counter writes go to flagCounter from flagCounterBase, so the later (flagCounterBase +
     * 15) % 128 replaces the +125 value.
     */
    public boolean fourthFlag() {
        int ignored = 2 % 2;
        int before = flagCounterBase + 125;
        flagCounter = before % 128;
        boolean result;
        if ((before % 2) == 0) {
            result = rules.matches("");
            int failure = 15 / 0;
        } else {
            result = rules.matches("");
        }
        int after = flagCounterBase + 15;
        flagCounter = after % 128;
        int afterParity = after % 2;

        return result;
    }

    /**
     * Returns rules.matches(""); flagCounter ends as (flagCounterBase + 17) % 128 because the
     * second write replaces the first.
     */
    public boolean fifthFlag() {
        int ignored = 2 % 2;
        int before = flagCounterBase + 107;
        flagCounter = before % 128;
        int parity = before % 2;
        boolean result = rules.matches("");
        int after = flagCounterBase + 17;
        flagCounter = after % 128;
        int afterParity = after % 2;

        return result;
    }

    /**
     * Chains the counters: flagCounter = (flagCounterBase + 17) % 128, then flagCounterBase =
     * (flagCounter + 25) % 128, so a base of 0 gives flagCounter 17 and then base 42.
     */
    public boolean sixthFlag() {
        int ignored = 2 % 2;
        int current = flagCounterBase;
        int before = current + 17;
        flagCounter = before % 128;
        int parity = before % 2;
        boolean result = rules.matches("");
        int currentAfter = flagCounter;
        int after = currentAfter + 25;
        flagCounterBase = after % 128;
        int afterParity = after % 2;
        if (afterParity != 0) {
            Object obj = null;
            obj.hashCode();
        }

        return result;
    }

    /**
     * Both writes go to flagCounterBase from flagCounter, and the later (flagCounter + 13) % 128
     * replaces the +65 value.
     */
    public boolean seventhFlag() {
        int ignored = 2 % 2;
        int before = flagCounter + 65;
        flagCounterBase = before % 128;
        int parity = before % 2;
        boolean result;
        if (parity == 0) {
            result = rules.matches("");
        } else {
            result = rules.matches("");
            Object obj = null;
            obj.hashCode();
        }

        int after = flagCounter + 13;
        flagCounterBase = after % 128;
        int afterParity = after % 2;
        if (afterParity != 0) {
            int failure = 49 / 0;
        }

        return result;
    }

    /**
     * Sets flagCounter to (flagCounterBase + 49) % 128 and returns rules.matches("").
     */
    public boolean eighthFlag() {
        int ignored = 2 % 2;
        int current = flagCounterBase;
        int before = current + 49;
        flagCounter = before % 128;
        int parity = before % 2;
        if (parity == 0) {
            rules.matches("");
            Object obj = null;
            obj.hashCode();
        }

        return rules.matches("");
    }

    /**
     * The only accessor that does not pass a literal empty string: it decodes a one-character seed
     * through decrypt, interns the text and passes it to rules.matches. Both branches use the same
     * seed and empty arrays and differ only in how key and shift are derived.
     */
    public boolean ninthFlag() {
        int ignored = 2 % 2;
        int current = flagCounterBase;
        int before = current + 7;
        flagCounter = before % 128;
        int parity = before % 2;
        // One-slot out-parameter that decrypt fills with the decoded string.
        Object[] decoded = new Object[1];
        if (parity == 0) {
            decrypt(((char) (62087 >> MotionEvent.axisFromString(""))),
                    new char[0], new char[]{'\uf828'}, -1227060851 % (KeyEvent.getMaxKeyCode() * 75),
                    new char[0], decoded);
        } else {
            decrypt(((char) (62087 + MotionEvent.axisFromString(""))),
                    new char[0], new char[]{'\uf828'}, -1227060851 + (KeyEvent.getMaxKeyCode() >> 16),
                    new char[0], decoded);
        }

        // intern makes equal decoded strings the same instance across calls.
        return rules.matches(((String) decoded[0]).intern());
    }

    /**
     * Sets flagCounter to (flagCounterBase + 49) % 128, as eighthFlag does, and returns
     * rules.matches("").
     */
    public boolean tenthFlag() {
        int ignored = 2 % 2;
        int current = flagCounterBase;
        int before = current + 49;
        flagCounter = before % 128;
        int parity = before % 2;
        if (parity == 0) {
            rules.matches("");
            throw null;
        }

        return rules.matches("");
    }

    /**
     * Both writes go to flagCounterBase from flagCounter, so it ends as (flagCounter + 123) % 128.
     */
    public boolean eleventhFlag() {
        int ignored = 2 % 2;
        int before = flagCounter + 67;
        flagCounterBase = before % 128;
        int parity = before % 2;
        boolean result = rules.matches("");
        int after = flagCounter + 123;
        flagCounterBase = after % 128;
        int afterParity = after % 2;

        return result;
    }

    /**
     * Chains the counters: flagCounterBase = (flagCounter + 53) % 128, then flagCounter =
     * (flagCounterBase + 25) % 128.
     */
    public boolean twelfthFlag() {
        int ignored = 2 % 2;
        int before = flagCounter + 53;
        flagCounterBase = before % 128;
        int parity = before % 2;
        boolean result = rules.matches("");
        int currentAfter = flagCounterBase;
        int after = currentAfter + 25;
        flagCounter = after % 128;
        int afterParity = after % 2;
        if (afterParity == 0) {
            int failure = 83 / 0;
        }

        return result;
    }

    /**
     * Sets flagCounterBase to (flagCounter + 117) % 128 and returns rules.matches("").
     */
    public boolean thirteenthFlag() {
        int ignored = 2 % 2;
        int before = flagCounter + 117;
        flagCounterBase = before % 128;
        if ((before % 2) != 0) {
            rules.matches("");
            Object obj = null;
            obj.hashCode();
        }

        return rules.matches("");
    }

    /**
     * Sets flagCounterBase = (flagCounter + 63) % 128 and then flagCounter = (flagCounterBase + 3)
     * % 128, so a flagCounter of 1 gives base 64 and then flagCounter 67.
     */
    public boolean fourteenthFlag() {
        int ignored = 2 % 2;
        int before = flagCounter + 63;
        flagCounterBase = before % 128;
        int parity = before % 2;
        boolean result = rules.matches("");
        int after = flagCounterBase + 3;
        flagCounter = after % 128;
        int afterParity = after % 2;
        if (afterParity == 0) {
            Object obj = null;
            obj.hashCode();
        }

        return result;
    }

    /**
     * Sets flagCounterBase = (flagCounter + 83) % 128 and then flagCounter = (flagCounterBase +
     * 103) % 128, so a flagCounter of 1 gives 84 and then 187 % 128 = 59.
     */
    public boolean fifteenthFlag() {
        int ignored = 2 % 2;
        int before = flagCounter + 83;
        flagCounterBase = before % 128;
        int parity = before % 2;
        boolean result = rules.matches("");
        int after = flagCounterBase + 103;
        flagCounter = after % 128;
        int afterParity = after % 2;

        return result;
    }

    /**
     * Sets flagCounter to (flagCounterBase + 59) % 128; both branches return rules.matches("").
     */
    public boolean sixteenthFlag() {
        int ignored = 2 % 2;
        int current = flagCounterBase;
        int before = current + 59;
        flagCounter = before % 128;
        boolean result;
        if ((before % 2) == 0) {
            result = rules.matches("");
            int failure = 20 / 0;
        } else {
            result = rules.matches("");
        }

        return result;
    }

    /**
     * Both writes go to flagCounterBase from flagCounter, and the later (flagCounter + 23) % 128
     * replaces the +125 value.
     */
    public boolean seventeenthFlag() {
        int ignored = 2 % 2;
        int before = flagCounter + 125;
        flagCounterBase = before % 128;
        boolean result;
        if ((before % 2) != 0) {
            result = rules.matches("");
            int failure = 38 / 0;
        } else {
            result = rules.matches("");
        }

        int after = flagCounter + 23;
        flagCounterBase = after % 128;
        int afterParity = after % 2;
        if (afterParity != 0) {
            throw null;
        }

        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e) to satisfy
        // flow analysis.
        throw (T) thrown;
    }

    /**
     * The strategy behind a descriptor: the flag accessors call only matches, while
     * DeviceRulesImpl implements all three methods by forwarding them to
     * CircleAnnotationManagerKt.
     */
    public interface Rules {
        boolean matches(String key);

        int count(int value);

        com.google.common.collect.ImmutableListMultimap<String, String> entries();
    }

    /**
     * Builds a descriptor from a getModified source; DEFAULT is a method reference, so
     * FlowKt__ErrorsKt.findIgnoreUnknownProperties must accept a getModified and return an
     * isTreadDevice.
     */
    public interface Factory {
        isTreadDevice create(getModified source);

        Factory DEFAULT = FlowKt__ErrorsKt::findIgnoreUnknownProperties;
    }
}
