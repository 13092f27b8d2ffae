/*
 * Keeps the CaptureStatus it was given and a MutableValue seeded with NamespaceState's initial
 * state; only the MutableValue is exposed, and its reference never changes after construction.
 */
package o;

public final class NamespaceHolder implements StateHolder {
    private final MutableValue<NamespaceState> namespaces;
    private CaptureStatus<CapturePayload> status;

    public NamespaceHolder(CaptureStatus<CapturePayload> captureStatus) {
        this.status = captureStatus;
        this.namespaces = MutableValues.create(NamespaceState.of(NamespaceState.Companion.initial()), null, 2, null);
    }

    public final MutableValue<NamespaceState> getNamespaces() {
        return this.namespaces;
    }
}
