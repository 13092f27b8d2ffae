/*
 * Builder for ResponseNativeMessage; each instance starts from the message's shared default
 * instance.
 */
package o;

public final class ResponseNativeBuilder extends
        LiteMessageBuilder<ResponseNativeMessage, ResponseNativeBuilder> {
    private ResponseNativeBuilder() {
        super(ResponseNativeMessage.DEFAULT_INSTANCE);
    }

    /**
     * Message dispatch calls this with null; the token is not read.
     */
    ResponseNativeBuilder(BuilderToken token) {
        super(ResponseNativeMessage.DEFAULT_INSTANCE);
    }
}
