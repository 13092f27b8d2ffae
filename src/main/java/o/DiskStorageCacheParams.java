/*
 * Builder for DiskStorageCacheParamsMessage that starts from the message's default instance. It
 * writes an int or a long into the instance under construction through the message's static
 * accessors, returning itself so calls chain.
 */
package o;

public final class DiskStorageCacheParams extends FileOperator {
    private DiskStorageCacheParams() {
        super(DiskStorageCacheParamsMessage.DEFAULT_INSTANCE);
    }

    DiskStorageCacheParams(BuilderAccessMarker marker) {
        super(DiskStorageCacheParamsMessage.DEFAULT_INSTANCE);
    }

    public final DiskStorageCacheParams setInt(int value) {
        // Each setter calls the inherited clearIsEncore before touching this.instance.
        clearIsEncore();
        DiskStorageCacheParamsMessage.access$6000((DiskStorageCacheParamsMessage) this.instance, value);
        return this;
    }

    public final DiskStorageCacheParams setLong(long value) {
        clearIsEncore();
        DiskStorageCacheParamsMessage.access$5300((DiskStorageCacheParamsMessage) this.instance, value);
        return this;
    }
}
