/*
 * Builder for PhotoDownload that starts from the default instance. setFuture() builds the given
 * FutureBuilder, stores the result after ensureMutable(), and returns this for chaining.
 */
package o;

public final class PhotoDownloadBuilder extends LiteMessageBuilder {
    private PhotoDownloadBuilder() {
        super(PhotoDownload.DEFAULT_INSTANCE);
    }

    PhotoDownloadBuilder(PhotoDownloadAccess photoDownloadAccess) {
        this();
    }

    public final PhotoDownloadBuilder setFuture(FutureBuilder futureBuilder) {
        ensureMutable();
        PhotoDownload.access$5300((PhotoDownload) this.instance, (FutureMessage) futureBuilder.build());
        return this;
    }
}
