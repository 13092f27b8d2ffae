package o;

public final class Attachment extends ReleasableResource {
    /**
     * Does nothing, so no cleanup runs on garbage collection.
     */
    @Override
    public final void finalize() {
    }

    @Override
    public final void close() {
        throw null;
    }
}
