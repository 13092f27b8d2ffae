/*
 * Holds a response: an int status, a header and a payload of type getRawResponse, and a retryable
 * flag. Each has a presence bit in bitField: 1 status, 2 header, 4 payload, 8 retryable. Writes
 * come from the static access$ methods or from ResponseBuilder, which sets fields directly. When
 * the header or payload field is null, its getter returns getRawResponse.valueOf() instead.
 */
package o;

public final class Response extends isBrazePushNotification {
    static final Response defaultInstance = new Response();
    int bitField;
    int status;
    getRawResponse header;
    getRawResponse payload;
    boolean retryable;

    static {
        isBrazePushNotification.valueOf(Response.class, defaultInstance);
    }

    private Response() {
    }

    public final int INotificationSideChannel() {
        return this.status;
    }

    public final getRawResponse values() {
        getRawResponse getrawresponse = this.payload;
        // Example: access$6100(response, null) sets bit 4, so INotificationSideChannel$Stub()
        // returns true, yet this getter returns getRawResponse.valueOf() rather than null.
        return getrawresponse == null ? getRawResponse.valueOf() : getrawresponse;
    }

    public final getRawResponse cancelAll() {
        getRawResponse getrawresponse = this.header;
        return getrawresponse == null ? getRawResponse.valueOf() : getrawresponse;
    }

    public final boolean INotificationSideChannel$Stub() {
        return (this.bitField & 4) != 0;
    }

    public final boolean INotificationSideChannel$Default() {
        return this.retryable;
    }

    public final boolean asInterface() {
        return (this.bitField & 1) != 0;
    }

    public final boolean asBinder() {
        return (this.bitField & 8) != 0;
    }

    // Dispatches on the method kind requested by the message runtime.
    @Override
    protected final Object values(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return values(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new Response();
            case 4:
                return new ResponseBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static ResponseBuilder valueOf() {
        return (ResponseBuilder) defaultInstance.MediaBrowserCompat$MediaBrowserImplApi21$4();
    }

    static void access$5300(Response response, getRawResponse header) {
        // The null check runs before any write, so a null header throws and leaves both header and
        // bit 2 unchanged; access$6100 has no such check for payload.
        header.getClass();
        response.header = header;
        response.bitField |= 2;
    }

    static void access$6100(Response response, getRawResponse payload) {
        response.payload = payload;
        response.bitField |= 4;
    }

    static void access$6500(Response response, boolean retryable) {
        response.bitField |= 8;
        response.retryable = retryable;
    }

    static void access$6600(Response response, int status) {
        response.bitField |= 1;
        response.status = status;
    }
}
