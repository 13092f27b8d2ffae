/*
 * Fluent builder that writes a label and a message into the EventCallbackBuilder held by its
 * AbstractBuilder base, and returns itself from each setter so calls can chain.
 */
package o;

public final class CameraRotateByBuilder extends AbstractBuilder {
    private CameraRotateByBuilder() {
        super(EventCallbackBuilder.DEFAULT_INSTANCE);
    }

    public final CameraRotateByBuilder setLabel(String value) {
        ensureNotBuilt();
        EventCallbackBuilder.applyLabel((EventCallbackBuilder) this.messageBuilder, value);
        return this;
    }

    public final CameraRotateByBuilder setMessage(String value) {
        ensureNotBuilt();
        EventCallbackBuilder.applyMessage((EventCallbackBuilder) this.messageBuilder, value);
        return this;
    }

    /**
     * Ignores its ConstructorMarker and does the same setup as the private constructor, so code
     * outside the class can still create the builder.
     */
    CameraRotateByBuilder(ConstructorMarker marker) {
        super(EventCallbackBuilder.DEFAULT_INSTANCE);
    }
}
