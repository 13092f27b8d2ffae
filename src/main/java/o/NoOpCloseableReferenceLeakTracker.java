/*
 * Abstract TimeSignalCommand1 that wraps another TimeSignalCommand1 and forwards each query here
 * to it. Every argument, including index, flag, long value and the window or period object, is
 * passed through unchanged, and the delegate's result is returned as is. Subclasses override only
 * the calls whose behaviour they change and inherit plain pass-through for the rest.
 */
package o;

public abstract class NoOpCloseableReferenceLeakTracker extends TimeSignalCommand1 {
    /**
     * Held for the wrapper's whole lifetime and never reassigned. Each forwarding method reads it
     * on every call, so a null delegate fails on first use, not at construction.
     */
    public final TimeSignalCommand1 delegate;

    public NoOpCloseableReferenceLeakTracker(TimeSignalCommand1 timeSignalCommand1) {
        this.delegate = timeSignalCommand1;
    }

    @Override // o.TimeSignalCommand1
    public int findIgnoreUnknownProperties() {
        return this.delegate.findIgnoreUnknownProperties();
    }

    @Override // o.TimeSignalCommand1
    public int setIconSize(int i, int i2, boolean z) {
        // This overload and the single-boolean setIconSize below differ only by parameter list.
        // Overriding one in a subclass leaves the other forwarding to the delegate.
        return this.delegate.setIconSize(i, i2, z);
    }

    @Override // o.TimeSignalCommand1
    public int ProtoBufTypeBuilder(int i, int i2, boolean z) {
        return this.delegate.ProtoBufTypeBuilder(i, i2, z);
    }

    @Override // o.TimeSignalCommand1
    public int accessgetALLcp(boolean z) {
        return this.delegate.accessgetALLcp(z);
    }

    @Override // o.TimeSignalCommand1
    public int setIconSize(boolean z) {
        return this.delegate.setIconSize(z);
    }

    @Override // o.TimeSignalCommand1
    public TimeSignalCommand1.accessgetALLcp accessgetALLcp(int i, TimeSignalCommand1.accessgetALLcp window, long j) {
        // The caller's window object goes to the delegate, and whatever object the delegate
        // returns is returned here.
        return this.delegate.accessgetALLcp(i, window, j);
    }

    @Override // o.TimeSignalCommand1
    public int accessgetALLcp() {
        return this.delegate.accessgetALLcp();
    }

    @Override // o.TimeSignalCommand1
    public TimeSignalCommand1.ProtoBufTypeBuilder findIgnoreUnknownProperties(int i, TimeSignalCommand1.ProtoBufTypeBuilder period, boolean z) {
        // As with the window overload, the period object and flag pass straight through to the
        // delegate.
        return this.delegate.findIgnoreUnknownProperties(i, period, z);
    }

    @Override // o.TimeSignalCommand1
    public int findIgnoreUnknownProperties(Object obj) {
        return this.delegate.findIgnoreUnknownProperties(obj);
    }

    @Override // o.TimeSignalCommand1
    public Object setIconSize(int i) {
        return this.delegate.setIconSize(i);
    }
}
