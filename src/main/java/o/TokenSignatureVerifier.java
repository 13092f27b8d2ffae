/*
 * Checks the signature setup of an ID token. verify first checks the token's algorithm against the
 * list given at construction, then hands the token's parts to the subclass through validateParts.
 * fetchKey loads public keys asynchronously through AuthApiClient. It reports through its callback
 * either a PublicKeySignatureVerifier for the key under the given id, or a
 * PublicKeyNotFoundException. decodeString builds a string from a slice of encodedChars: it passes
 * each char through reflectively loaded helper methods, then rotates, reverses and shifts the
 * chars as its arguments request. The static counters stepA, stepB, stepC and counter are stepped
 * throughout and are shared by all instances.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.auth0.android.Auth0Exception;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.provider.IdTokenAlgorithmNotSupportedException;
import com.auth0.android.provider.PublicKeyNotFoundException;
import com.auth0.android.provider.TokenValidationException;

import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.util.Map;

abstract class TokenSignatureVerifier {
    private static int stepA = 0;
    private static int stepB = 1;
    private static int stepC = 0;
    private static int counter = 1;
    /**
     * The source table for decodeString. The int array passed to decodeString picks a slice of
     * this table by start and length.
     */
    private static char[] encodedChars = {'\u09b7', '\u09ee', '\u09e9', '\u09e9'};
    /**
     * The algorithm names accepted by validateAlgorithm. The list given to the constructor is kept
     * by reference.
     */
    private final java.util.List<String> supportedAlgorithms;

    /**
     * A subclass hook that verify runs after the algorithm check passes. It receives the token
     * split into parts and rejects the token by throwing TokenValidationException.
     */
    protected abstract void validateParts(String[] parts) throws TokenValidationException;

    TokenSignatureVerifier(java.util.List<String> supportedAlgorithms2) {
        this.supportedAlgorithms = supportedAlgorithms2;
    }

    /**
     * The order matters: a token with an unaccepted algorithm throws in validateAlgorithm, so
     * validateParts never sees its parts.
     */
    void verify(ParsedIdToken parsedIdToken) throws TokenValidationException {
        stepC = (counter + 91) % 128;
        validateAlgorithm(parsedIdToken.getAlgorithm());
        validateParts(parsedIdToken.getParts());
        stepC = (counter + 85) % 128;
    }

    // Throws when the algorithm is not supported or matches the decoded name.
    private void validateAlgorithm(String str) throws TokenValidationException {
        int step = counter + 17;
        stepC = step % 128;
        checked:
        {
            // Leaving the labelled block with break jumps straight to the throw at its end, which
            // rejects a name missing from supportedAlgorithms. Staying in the block goes on to the
            // comparison with the decoded string.
            if (step % 2 != 0) {
                boolean contains = this.supportedAlgorithms.contains(str);
                int unused = 40 / 0;
                if (!contains) {
                    break checked;
                }
            } else if (!this.supportedAlgorithms.contains(str)) {
                break checked;
            }
            // These arguments ask decodeString for start 0 and length 4, which is the whole
            // four-char table. Shift is 0, so no shift is applied. Rotation is 3. Because all four
            // bytes are 1, every position goes through the q helper. The false flag means no
            // reversal.
            int[] iArr = {0, 4, 0, 3};
            Object[] objArr = new Object[1];
            decodeString(new byte[]{1, 1, 1, 1}, false, iArr, objArr);
            // equalsIgnoreCase means that a name differing from the decoded string only in letter
            // case still counts as a match, and so it reaches the throw.
            if (!((String) objArr[0]).intern().equalsIgnoreCase(str)) {
                int next = stepC + 39;
                counter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return;
            }
        }
        // Reports the rejected name together with the full list of accepted names.
        throw new IdTokenAlgorithmNotSupportedException(str, this.supportedAlgorithms);
    }

    /**
     * Starts the key request and returns at once. The verifier or the error reaches verifyCallback
     * later, from the KeysCallback. str is the key id that is looked up in the returned map.
     */
    static void fetchKey(final String str, AuthApiClient apiClient, final VerifyCallback<TokenSignatureVerifier, TokenValidationException> verifyCallback) {
        apiClient.fetchPublicKeys().start(new KeysCallback<Map<String, PublicKey>>() {
            @Override
            public void onFailure(Auth0Exception e) {
                handleFailure((AuthenticationException) e);
            }

            @Override
            public void onSuccess(Object result) {
                handleKeys((Map) result);
            }

            public void handleKeys(Map<String, PublicKey> map) {
                // When the map has no entry for str, null is passed to the
                // PublicKeySignatureVerifier constructor. Only an InvalidKeyException from that
                // constructor is turned into PublicKeyNotFoundException here.
                PublicKey publicKey = map.get(str);
                try {
                    verifyCallback.onSuccess(new PublicKeySignatureVerifier(publicKey));
                } catch (InvalidKeyException unused) {
                    verifyCallback.onFailure(new PublicKeyNotFoundException(str));
                }
            }

            public void handleFailure(AuthenticationException e) {
                // Every fetch failure is reported as a missing key for str, and the original
                // exception is not passed on.
                verifyCallback.onFailure(new PublicKeyNotFoundException(str));
            }
        });
        int step = counter + 49;
        stepC = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string from the char table into objArr[0].
    private static void decodeString(byte[] bArr, boolean z, int[] iArr, Object[] objArr) {
        try {
            DecodeState decodeState = new DecodeState();
            // iArr holds, in order: the start of the slice in encodedChars, its length, the amount
            // subtracted from each char, and the count for the left rotation.
            int start = iArr[0];
            int length = iArr[1];
            int shift = iArr[2];
            int rotation = iArr[3];
            char[] source = encodedChars;
            Throwable failure;
            decoding:
            {
                if (source != null) {
                    // First pass: each table char is mapped on its own through the static method
                    // r(int), which is found by reflection. The Method is stored in
                    // ReflectionCache.methods under a fixed key, so later calls reuse it instead
                    // of loading it again.
                    char[] mapped = new char[source.length];
                    for (int i = 0; i < source.length; i++) {
                        char mappedChar;
                        try {
                            Object[] args = {(int) source[i]};
                            Object method = ReflectionCache.methods.get(1950906218);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(
                                        1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16,
                                        (char) (ImageFormat.getBitsPerPixel(0) + 58395))).getMethod("r", int.class);
                                ReflectionCache.methods.put(1950906218, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Any failure in a reflective step saves the throwable and leaves the
                            // labelled block, which skips the rest of the decoding. The saved
                            // throwable is rethrown after the block.
                            break decoding;
                        }
                        mapped[i] = mappedChar;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Copies length chars starting at start. A slice that runs past the end of the
                // table throws ArrayIndexOutOfBoundsException. With start 0 and length 4, the
                // slice fits the four-char table exactly.
                System.arraycopy(source, start, chars, 0, length);
                // bArr picks the helper for each position: a byte of 1 selects q(int, int) and any
                // other value selects t(int, int). Both helpers receive the current char and the
                // char decoded just before it, starting from '\0', so each output depends on the
                // one before. bArr needs at least length entries.
                if (bArr != null) {
                    // Output goes to a separate buffer, so chars keeps the undecoded input while
                    // previous tracks the decoded output.
                    char[] decoded = new char[length];
                    decodeState.index = 0;
                    char previous = '\0';
                    while (decodeState.index < length) {
                        stepA = (stepB + 45) % 128;
                        if (bArr[decodeState.index] == 1) {
                            int step = stepA + 111;
                            stepB = step % 128;
                            if (step % 2 == 0) {
                                int index = decodeState.index;
                                char current = chars[decodeState.index];
                                char decodedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methods.get(-939239366);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                                16 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                (char) (58394 - TextUtils.indexOf("", ""))))
                                                .getMethod("q", int.class, int.class);
                                        ReflectionCache.methods.put(-939239366, method);
                                    }
                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                decoded[index] = decodedChar;
                                throw null;
                            }
                            // This is the path taken for byte 1. It caches q under the same key as
                            // the branch above, so whichever branch runs first fills the cache for
                            // both.
                            int index = decodeState.index;
                            char current = chars[decodeState.index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-939239366);
                                if (method == null) {
                                    int first = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                                    int second = 16 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(first, second,
                                            (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 58394)))
                                            .getMethod("q", int.class, int.class);
                                    ReflectionCache.methods.put(-939239366, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decoded[index] = decodedChar;
                        } else {
                            int index = decodeState.index;
                            char current = chars[decodeState.index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(1723271677);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                            TextUtils.indexOf("", "", 0) + 16,
                                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 58394)))
                                            .getMethod("t", int.class, int.class);
                                    ReflectionCache.methods.put(1723271677, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decoded[index] = decodedChar;
                        }
                        // Chains the positions: the char just produced becomes the second argument
                        // for the next position.
                        previous = decoded[decodeState.index];
                        // The loop body has no increment. Progress depends entirely on the
                        // reflective p(decodeState, decodeState) call, so the loop ends only if p
                        // moves decodeState.index forward.
                        try {
                            Object[] args = {decodeState, decodeState};
                            Object method = ReflectionCache.methods.get(-1367509575);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 16,
                                        (char) (Color.rgb(0, 0, 0) + 16835610)))
                                        .getMethod("p", Object.class, Object.class);
                                ReflectionCache.methods.put(-1367509575, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    chars = decoded;
                }
                // Rotates left by rotation. copy from position rotation onward moves to the front,
                // and the first rotation chars move to the end. With length 4 and rotation 3, the
                // output is input positions 3, 0, 1, 2. Rotation must not exceed length, or the
                // copy lengths turn negative and arraycopy throws.
                if (rotation > 0) {
                    stepB = (stepA + 97) % 128;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                // z reverses the order, so the last char comes first. For example, chars "wxyz"
                // become "zyxw".
                if (z) {
                    char[] reversed = new char[length];
                    decodeState.index = 0;
                    while (decodeState.index < length) {
                        stepB = (stepA + 89) % 128;
                        reversed[decodeState.index] = chars[length - decodeState.index - 1];
                        decodeState.index++;
                        stepB = (stepA + 55) % 128;
                    }
                    chars = reversed;
                }
                // Subtracts iArr[2] from every char. The cast back to char wraps modulo 65536, so
                // a char of value 5 with a shift of 7 becomes 65534.
                if (shift > 0) {
                    decodeState.index = 0;
                    while (decodeState.index < length) {
                        chars[decodeState.index] = (char) (chars[decodeState.index] - iArr[2]);
                        decodeState.index++;
                    }
                }
                // The method returns void, so the string is handed back through objArr[0].
                objArr[0] = new String(chars);
                return;
            }
            // Method.invoke wraps an exception thrown by a helper in InvocationTargetException.
            // The cause is thrown when present, so callers see the helper's own exception rather
            // than the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow, so callers receive it
            // unwrapped even though this method declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted at run time. The
        // RuntimeException return type is never produced; it lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
