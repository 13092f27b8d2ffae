/*
 * Builds a Response: each setter calls getExtras() first, then updates the message held in
 * cancelAll and returns this. The status, payload and retryable setters write fields and bits
 * directly, while the header setter goes through Response.access$5300.
 */
package o;

public final class ResponseBuilder extends BrazeAmazonDeviceMessagingReceiver {
    ResponseBuilder(MethodSwitchMap switchMap) {
        this();
    }

    private ResponseBuilder() {
        super(Response.defaultInstance);
    }

    public final ResponseBuilder cancelAll(int i) {
        getExtras();
        ((Response) this.cancelAll).bitField |= 1;
        ((Response) this.cancelAll).status = i;
        return this;
    }

    public final ResponseBuilder cancel(Attachment attachment) {
        getExtras();
        // The attachment's IconCompatParcelizer() result is cast to getRawResponse, and
        // access$5300 throws if that result is null.
        Response.access$5300((Response) this.cancelAll, (getRawResponse) attachment.IconCompatParcelizer());
        return this;
    }

    public final ResponseBuilder INotificationSideChannel(getRawResponse getrawresponse) {
        getExtras();
        ((Response) this.cancelAll).payload = getrawresponse;
        ((Response) this.cancelAll).bitField |= 4;
        return this;
    }

    public final ResponseBuilder valueOf(boolean z) {
        getExtras();
        ((Response) this.cancelAll).bitField |= 8;
        ((Response) this.cancelAll).retryable = z;
        return this;
    }
}
