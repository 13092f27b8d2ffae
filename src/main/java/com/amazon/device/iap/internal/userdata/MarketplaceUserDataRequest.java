/*
 * Handles the version 2.0 user id reply by reading "userId" and "marketplace" from the reply data.
 * Only when f.a returns false for both does it build a SUCCESSFUL response with the user data,
 * record the id under "userId" and return true; otherwise it delivers a FAILED response. The log
 * tag is not a literal: it comes from decodeString, which runs a char array through StringDecoder.
 * It then rewrites each character from index 4 on through two methods found by reflection and
 * cached in ReflectionLookup.methodCache.
 */
package com.amazon.device.iap.internal.userdata;

import android.graphics.Color;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.amazon.a.a.o.f;
import com.amazon.d.a.j;
import com.amazon.device.iap.internal.a.c_2;
import com.amazon.device.iap.internal.model.UserDataBuilder;
import com.amazon.device.iap.internal.model.UserDataResponseBuilder;
import com.amazon.device.iap.model.UserData;
import com.amazon.device.iap.model.UserDataResponse;

import java.lang.reflect.Method;
import java.util.Map;

import decoding.ReflectionLookup;
import support.StringDecoder;

public final class MarketplaceUserDataRequest extends UserIdRequest {

    private static final String TAG = "d";
    /**
     * Set only by initDecodeKey during class initialisation; decodeString passes it XORed with a
     * constant to decodeChars, and unchanged to the per-character method.
     */
    private static long decodeKey;
    private static int decodeStateA;
    private static int decodeStateB = 1;
    private static int cancelState;
    private static int sideState = 1;

    static void initDecodeKey() {
        decodeKey = 6949891520616466401L;
    }

    /**
     * Creates the version 2.0 user id request, which also reports the marketplace.
     */
    public MarketplaceUserDataRequest(c_2 request) {
        super(request, "2.0");
    }

    @Override
    public boolean b(j response) throws RemoteException, com.amazon.a.a.d.b {
        char[] encodedTag = {'\ue053', '\u51f7', '\ue037', '\u170a', '\u1698'};
        int start = View.resolveSize(0, 0);
        Object[] decoded = new Object[1];
        decodeString(encodedTag, start, decoded);
        final String logTag = ((String) decoded[0]).intern();

        com.amazon.device.iap.internal.util.b.a(logTag, "onResult: result = " + response);

        final Map data = response.b();

        com.amazon.device.iap.internal.util.b.a(logTag, "data: " + data);

        final String userId = (String) data.get("userId");
        final String marketplace = (String) data.get("marketplace");

        // The originating request, taken from j(), supplies the request id for either response and
        // receives the result; an object of any other type here would fail the cast.
        final c_2 request = (c_2) j();

        if (!f.a(userId)) {
            int counter = cancelState + 35;
            sideState = counter % 128;
            int counterParity = counter % 2;
            // Both values must pass: an accepted user id with a rejected marketplace still ends in
            // the FAILED response below.
            if (!(f.a(marketplace))) {
                // 1. Construct the UserData object
                final UserDataBuilder builder = new UserDataBuilder();
                builder.setUserId(userId);
                builder.setMarketplace(marketplace);
                final UserData userData = builder.build();

                // 2. Construct the Response that we will be sending to the caller
                final UserDataResponse userDataResponse = new UserDataResponseBuilder()
                    .setRequestId(request.d())
                    .setRequestStatus(UserDataResponse.RequestStatus.SUCCESSFUL)
                    .setUserData(userData)
                    .build();

                // 3. Store the user id, then deliver the response
                request.a().a("userId", userData.getUserId());
                request.a().a(userDataResponse);
                return true;
            }
        }

        // The failed response carries only the request id and status, with no user data.
        final UserDataResponse userDataResponse = new UserDataResponseBuilder()
            .setRequestId(request.d())
            .setRequestStatus(UserDataResponse.RequestStatus.FAILED)
            .build();
        request.a().a(userDataResponse);
        int counter = cancelState + 119;
        sideState = counter % 128;
        if (counter % 2 != 0) {
            return false;
        }
        int quotient = 69 / 0;
        return false;
    }

    static {
        // Runs at class load, so decodeKey is set before any call to b() reaches decodeString.
        initDecodeKey();
        int counter = sideState + 123;
        cancelState = counter % 128;
        int counterParity = counter % 2;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable oops) throws T {
        // The unchecked cast to T lets a checked Throwable leave decodeString without a throws
        // clause, so callers receive the original exception unwrapped.
        throw (T) oops;
    }

    /**
     * Decodes an encoded string; the result is stored in output[0].
     */
    private static void decodeString(char[] encoded, int start, Object[] output) {
        try {
            final StringDecoder handle = new StringDecoder();
            // decodeChars receives the key XORed with a fixed constant plus the start offset; its
            // result is then rewritten in place.
            final char[] answer = StringDecoder.decodeChars(decodeKey ^ 0x7a96205aa8f165ddL, encoded, start);
            handle.index = 4;
            int counter = decodeStateA + 49;
            decodeStateB = counter % 128;
            int counterParity = counter % 2;
            // every character after the first four is unmasked through reflective helpers
            while (handle.index < answer.length) {
                int step = decodeStateB + 113;
                decodeStateA = step % 128;
                int stepParity = step % 2;
                handle.offset = handle.index - 4;
                int position = handle.index;
                long mixed = answer[handle.index] ^ answer[handle.index % 4];
                long distance = handle.offset;
                long key = decodeKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = distance;
                    args[0] = mixed;
                    // The Method is looked up on first use under a fixed integer key and reused
                    // from the shared static cache afterwards.
                    Object method = ReflectionLookup.methodCache.get(-1407704012);
                    if (method == null) {
                        method = ((Class) ReflectionLookup.loadClass(KeyEvent.normalizeMetaState(0) + 16,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                -1 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                .getMethod("g", long.class, long.class, long.class);
                        ReflectionLookup.methodCache.put(-1407704012, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    // invoke wraps exceptions thrown by the target, so the cause is rethrown to
                    // surface the original error; anything without a cause is rethrown as is.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                answer[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    // The loop body never advances handle.index itself, so the loop ends only if
                    // this call moves it forward.
                    args[1] = handle;
                    args[0] = handle;
                    Object method = ReflectionLookup.methodCache.get(1350858095);
                    if (method == null) {
                        method = ((Class) ReflectionLookup.loadClass(TextUtils.lastIndexOf("", '0', 0) + 17,
                                (char) Color.argb(0, 0, 0, 0), TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("f", Object.class, Object.class);
                        ReflectionLookup.methodCache.put(1350858095, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // The first four characters are dropped: a nine-character result yields a
            // five-character string.
            output[0] = new String(answer, 4, answer.length - 4);
        } catch (Throwable rethrown) {
            throw rethrow(rethrown);
        }
    }

}
