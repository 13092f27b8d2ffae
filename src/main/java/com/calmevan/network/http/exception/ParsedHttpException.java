/*
 * Builds a Retrofit HttpException that also carries the server's error body, parsed into an
 * ErrorResponse. The constructor wraps the response's error body in a ResponseBody whose source is
 * a copy of the bytes already buffered, and reads that copy as a string. It then passes the string
 * to parseErrorResponse, which deserializes it with the supplied JsonHelper. A read failure is
 * logged and leaves the string null, which in turn makes the stored ErrorResponse null. The parsed
 * value is computed once, in the constructor, and exposed through getErrorResponse.
 */
package com.calmevan.network.http.exception;

import com.calmevan.network.http.serialization.JsonHelper;
import com.raltabex.dto.ErrorResponse;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class ParsedHttpException extends HttpException {
    private static int state = 1;
    private static int seed;

    /**
     * The parsed error payload, fixed at construction; it is null when the body could not be read
     * or when deserializeNullable returns null.
     */
    private final ErrorResponse errorResponse;

    public ParsedHttpException(Response<?> response, JsonHelper jsonHelper) {
        // Java requires the superclass call first; the HttpException base keeps the response
        // together with its status code and message.
        super(response);
        // The copy holds only the bytes already sitting in the original source's buffer, so
        // reading it leaves the original body readable for other code.
        ResponseBody bufferedErrorBody = bufferedErrorBody(response);
        String str = null;
        try {
            int i2 = 2 % 2;
            // string() decodes the whole copied body using the charset from the body's content
            // type; any failure is caught so that the exception object can still be built.
            str = bufferedErrorBody.string();
        } catch (Exception e2) {
            // The failure is logged, not rethrown: str stays null, and parseErrorResponse then
            // returns null.
            Timber.e(e2);
        }
        this.errorResponse = parseErrorResponse(str, jsonHelper);
        int i3 = state + 51;
        seed = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Static and package-private, so it can be called without an exception instance. A null str
     * returns null without touching jsonHelper; otherwise the result is whatever
     * deserializeNullable gives for the text as an ErrorResponse.
     */
    static ErrorResponse parseErrorResponse(String str, JsonHelper jsonHelper) {
        ErrorResponse errorResponse2;
        int i2 = 2 % 2;
        int i3 = seed + 89;
        state = i3 % 128;
        int i4 = i3 % 2;
        if (str != null) {
            int i5 = state + 45;
            seed = i5 % 128;
            if (i5 % 2 != 0) {
                errorResponse2 = jsonHelper.deserializeNullable(str, ErrorResponse.class);
            } else {
                errorResponse2 = jsonHelper.deserializeNullable(str, ErrorResponse.class);
            }
        } else {
            errorResponse2 = null;
        }
        return errorResponse2;
    }

    // Wraps the error body so it can be read without consuming the original buffer
    private ResponseBody bufferedErrorBody(final Response<?> response) {
        int i2 = 2 % 2;
        // Each override looks up response.errorBody() at call time rather than capturing it once.
        ResponseBody bufferedBody = new ResponseBody() {
            private static int bodySeed = 0;
            private static int bodyState = 1;

            @Override // okhttp3.ResponseBody
            public MediaType contentType() {
                int i = 2 % 2;
                int i2 = bodySeed + 107;
                bodyState = i2 % 128;
                int i3 = i2 % 2;
                // The content type comes straight from the original body, so string() decodes the
                // copy with the same charset as the original.
                MediaType contentType = response.errorBody().contentType();
                int i4 = bodyState + 97;
                bodySeed = i4 % 128;
                if (i4 % 2 != 0) {
                    throw null;
                }
                return contentType;
            }

            @Override // okhttp3.ResponseBody
            public long contentLength() {
                int i = 2 % 2;
                int i2 = bodyState + 27;
                bodySeed = i2 % 128;
                long j;
                if (i2 % 2 != 0) {
                    j = response.errorBody().contentLength();
                    int i3 = 100 / 0;
                } else {
                    // Reports the original body's declared length, which may be -1 when that
                    // length is unknown.
                    j = response.errorBody().contentLength();
                }
                return j;
            }

            @Override // okhttp3.ResponseBody
            public BufferedSource source() {
                int i = 2 % 2;
                int i2 = bodySeed + 91;
                bodyState = i2 % 128;
                int i3 = i2 % 2;
                // buffer() exposes the source's internal buffer without reading more data, and
                // clone() copies its bytes, so consuming the returned source leaves the original
                // untouched. For example, if 120 bytes of JSON are buffered, the copy yields those
                // same 120 bytes.
                Buffer clone = response.errorBody().source().buffer().clone();
                int i4 = bodySeed;
                int i5 = i4 + 25;
                bodyState = i5 % 128;
                int i6 = i5 % 2;
                return clone;
            }
        };
        int i3 = state + 87;
        seed = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return bufferedBody;
    }

    /**
     * Returns the payload parsed in the constructor; callers must be ready for null when the body
     * was unreadable or not parseable.
     */
    public ErrorResponse getErrorResponse() {
        int i2 = 2 % 2;
        int i3 = state + 91;
        seed = i3 % 128;
        int i4 = i3 % 2;
        ErrorResponse errorResponse2 = this.errorResponse;
        int i5 = seed + 43;
        state = i5 % 128;
        int i6 = i5 % 2;
        if (i6 != 0) {
            return errorResponse2;
        }
        throw null;
    }
}
