/*
 * Implements StubSource, but each of its three accessors throws a NullPointerException when
 * called, so an instance can be constructed but not queried.
 */
package o;

final class FutureStub implements StubSource {
    FutureStub() {
    }

    @Override // o.StubSource
    public final StubValue getValue() {
        throw null;
    }

    @Override // o.StubSource
    public final int getPosition() {
        throw null;
    }

    @Override // o.StubSource
    public final boolean isEnabled() {
        throw null;
    }
}
