/*
 * Message builder preset with the shared SurfaceMessage default instance.
 */
package o;

public final class DefaultWindowSurface extends MessageBuilderBase {
    private DefaultWindowSurface() {
        super(SurfaceMessage.INSTANCE);
    }

    /**
     * The argument is ignored; this constructor only exposes the private one inside the package.
     */
    DefaultWindowSurface(VisibilitiesPrivate o) {
        this();
    }
}
