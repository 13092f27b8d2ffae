/*
 * Abstract base for policy objects that expose a name, a priority level and a boolean flag, and
 * render them through a ToStrings helper. toString adds the name and priority under fixed keys. It
 * gets the key for the boolean entry from the private decode routine, which fills a one-element
 * result array. decode walks its data chars, calls three reflectively resolved static methods per
 * char, and XORs the results with three static keys set by initKeys in the static initializer.
 * equals and hashCode are final: equality is by identity only, and the hash comes from the
 * superclass.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public abstract class PolicyProvider extends ProviderTypes.BaseProvider {
    /**
     * Holds a ConfigResult built around an UnusedConfig instance. It is created once during class
     * initialization, after the keys are set.
     */
    private static final ConfigSupport.ConfigResult decoderTable;
    /**
     * counterA and counterB are touched only by decode, while stateFlag and stateCounter are
     * updated by toString, equals, hashCode and the static initializer.
     */
    private static int counterA = 1;
    private static int counterB = 0;
    private static int stateFlag = 1;
    private static int stateCounter = 0;
    /**
     * The three keys are filled by initKeys, and decode XORs them into every output char.
     */
    private static char charKey = 0;
    private static int intKey = 0;
    private static long longKey = 0;

    static {
        stateFlag = 1;
        // Must run before anything calls decode. The static initializer finishes before any
        // instance method or static call, so toString always sees the keys set.
        initKeys();
        decoderTable = ConfigSupport.ConfigResult.of(new UnusedConfig());
        stateFlag = (stateCounter + 7) % 128;
    }

    static void initKeys() {
        charKey = '\u9d22';
        longKey = -7697686813000426206L;
        intKey = -990790891;
    }

    public abstract boolean priorityFlag();

    public abstract String policyName();

    public abstract int priorityLevel();

    @Override
    public final String toString() {
        stateFlag = (stateCounter + 65) % 128;
        // Entries appear in the order they are added: policy, priority, then the decoded boolean
        // entry.
        ToStrings.Helper helper = ToStrings.helper(this)
                .addValue("policy", policyName())
                .addInt("priority", priorityLevel());
        // The key and the offset are computed from platform calls at each toString call rather
        // than stored as constants.
        char key = (char) (-1 - android.os.Process.getGidForName(""));
        char[] seed = {};
        char[] data = {};
        int offset = -710470985 - (byte) KeyEvent.getModifierMetaStateMask();
        char[] table = {};
        // One-element array used as an out parameter: decode stores the resulting String at index
        // 0.
        Object[] result = new Object[1];
        decode(key, seed, data, offset, table, result);
        // intern() returns the pooled instance, so repeated toString calls reuse one key string
        // instead of keeping new copies.
        String text = helper.addBoolean(((String) result[0]).intern(), priorityFlag())
                .toString();
        stateCounter = (stateFlag + 43) % 128;
        return text;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equals;
        int flag = stateFlag;
        stateCounter = (flag + 15) % 128;
        // Only the very same instance is equal. A subclass cannot widen this because equals is
        // final.
        if (this == object) {
            stateCounter = (flag + 123) % 128;
            equals = true;
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        stateFlag = (stateCounter + 47) % 128;
        // The hash comes from the superclass, so it stays consistent with the identity-only equals
        // only as far as that superclass hash does.
        int hashCode = super.hashCode();
        stateFlag = (stateCounter + 51) % 128;
        return hashCode;
    }

    // Decodes an encoded string into result[0].
    private static void decode(char key, char[] seed, char[] data, int offset, char[] table, Object[] result) {
        try {
            // The reflective helpers receive this object, read it and change it. index drives the
            // loop, and value is read after each step.
            DecodeState state = new DecodeState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // decode changes only these copies, so the caller's seed and table arrays stay as they
            // were.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            seedCopy[0] ^= key;
            tableCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] output = new char[dataLength];
            state.index = 0;
            // Produces exactly one output char per data char, so the result string has the length
            // of data.
            while (state.index < dataLength) {
                counterA = (counterB + 25) % 128;
                Throwable failure;
                step: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        // Methods are cached in ReflectionCache.methods under an integer id. The
                        // first call for an id loads the class, resolves the method and stores it,
                        // so later chars skip the lookup.
                        Object method = ReflectionCache.methods.get(669766855);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                    15 - android.os.Process.getGidForName(""),
                                    (char) (58394 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(669766855, method);
                        }
                        // invoke with a null receiver calls a static method. The Integer it
                        // returns is unboxed and used as an index into tableCopy below.
                        first = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = ReflectionCache.methods.get(247065029);
                        if (method2 == null) {
                            int argb = Color.argb(0, 0, 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method2 = ((Class) ReflectionCache.loadClass(argb,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15,
                                    (char) (58393 - TextUtils.lastIndexOf("", '0', 0, 0)))).getMethod("", Object.class);
                            ReflectionCache.methods.put(247065029, method2);
                        }
                        second = (Integer) ((java.lang.reflect.Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // index % 4 cycles through seedCopy[0..3], for example index 6 uses
                    // seedCopy[2], so seed must hold at least four chars.
                    int mixed = seedCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        // The arguments are placed as (state, mixed, tableChar) to match the
                        // (Object, int, int) signature resolved below. The call's return value is
                        // ignored; only its effect on state is used.
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1739122216);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') - 48,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 16,
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 58394)))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1739122216, method);
                        }
                        ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int mixed2 = seedCopy[second] * 32718;
                    char tableChar2 = tableCopy[first];
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = mixed2;
                        Object method = ReflectionCache.methods.get(-194286794);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1, TextUtils.indexOf("", "", 0) + 16,
                                    (char) (58394 - (ViewConfiguration.getEdgeSlop() >> 16))))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(-194286794, method);
                        }
                        decoded = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // The decoded char and state.value are written back into the copies, so each
                    // later char depends on all earlier steps.
                    tableCopy[second] = decoded;
                    seedCopy[second] = state.value;
                    int position = state.index;
                    char dataChar = data[state.index];
                    // The output char is the XOR of the updated seed char, the data char and three
                    // terms derived from the keys, truncated to its low 16 bits by the char cast.
                    output[position] = (char) (int) (seedCopy[second] ^ dataChar ^ (longKey ^ 0x952c52a0aee69d22L)
                            ^ (int) (intKey ^ 0x952c52a0aee69d22L)
                            ^ (char) (int) (charKey ^ 0x952c52a0aee69d22L));
                    state.index++;
                    continue;
                }
                // Method.invoke wraps an exception from the called method in
                // InvocationTargetException, so its cause is thrown to expose the original. Lookup
                // or cast failures have no cause and are thrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Stored only after every char succeeds; on any failure result[0] is left untouched
            // and the throwable propagates.
            String decodedText = new String(output);
            counterA = (counterB + 1) % 128;
            result[0] = decodedText;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked throwables pass through
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(...) so the compiler sees that path end.
     */
    private static <T extends Throwable> java.lang.RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class UnusedConfig {
        @Override
        public String toString() {
            // Returns a fixed message and does not depend on any state.
            return "service config is unused";
        }
    }
}
