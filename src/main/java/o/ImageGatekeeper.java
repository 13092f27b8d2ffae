/*
 * Answers whether images are allowed by reading an ImageEntry from a supplier, which is built once
 * by passing a new ImageSource through StreamFlows.wrap and then unwrap.
 */
package o;

public final class ImageGatekeeper implements ObjectSupplier {
    private static final ImageGatekeeper INSTANCE = new ImageGatekeeper();
    private final ObjectSupplier delegate;

    public ImageGatekeeper() {
        this.delegate = StreamFlows.unwrap(StreamFlows.wrap(new ImageSource()));
    }

    /**
     * Asks the shared delegate for an entry on every call and keeps no cached answer.
     */
    public static boolean isAllowed() {
        return INSTANCE.getEntry().isAllowed();
    }

    public final ImageEntry getEntry() {
        // The cast assumes the delegate yields an ImageEntry; any other object throws
        // ClassCastException.
        return (ImageEntry) this.delegate.get();
    }

    @Override
    public final Object get() {
        return getEntry();
    }
}
