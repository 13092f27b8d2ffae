/*
 * Wraps a ContainerExtractor together with a track format and a TimeOffsetAdjuster. It forwards
 * init and read to the wrapped extractor and answers type questions by checking what
 * extractor.copy() returns. recreate builds a new wrapper around a fresh extractor of the same
 * type, reusing the stored format and adjuster.
 */
package o;

public final class WrappedChunkExtractor implements RaltabexNotification1 {
    /**
     * One shared SeekPosition is passed to every read, so no read allocates a new one.
     */
    private static final SeekPosition SENTINEL = new SeekPosition();
    final ContainerExtractor extractor;
    private final TrackFormat options;
    private final TimeOffsetAdjuster model;

    public WrappedChunkExtractor(ContainerExtractor extractor, TrackFormat options, TimeOffsetAdjuster model) {
        this.extractor = extractor;
        this.options = options;
        this.model = model;
    }

    @Override
    public void init(HlsPlaylistTrackerPlaylistResetException output) {
        this.extractor.init(output);
    }

    @Override
    public boolean read(InputSource input) throws java.io.IOException {
        // True only when the wrapped read returns 0; any other result gives false.
        return this.extractor.read(input, SENTINEL) == 0;
    }

    @Override
    public boolean isPackedAudioExtractor() {
        // The check is made on copy(), not the field itself.
        ContainerExtractor copy = this.extractor.copy();
        return (copy instanceof PackedAudioExtractor) || (copy instanceof RawAudioExtractor) || (copy instanceof PropertyNamingStrategySnakeCaseStrategy) || (copy instanceof FramedAudioExtractor);
    }

    @Override
    public boolean isReusable() {
        ContainerExtractor copy = this.extractor.copy();
        // These types count as reusable, and recreate refuses to run for them.
        return (copy instanceof TransportStreamExtractor) || (copy instanceof FragmentedExtractor);
    }

    @Override
    public RaltabexNotification1 recreate() {
        // Recreation is allowed only for non-reusable extractors that are not themselves wrappers,
        // which is when copy() returns the same object.
        CountingMemoryCacheEntry.checkState(!isReusable());
        CountingMemoryCacheEntry.checkState(this.extractor.copy() == this.extractor, "Can't recreate wrapped extractors. Outer type: " + ((Object) this.extractor.getClass()));
        ContainerExtractor current = this.extractor;
        // JsonGenerator1 is the only type rebuilt with state, the track language and the adjuster;
        // the others are built with no arguments.
        if (current instanceof JsonGenerator1) {
            return new WrappedChunkExtractor(new JsonGenerator1(this.options.language, this.model), this.options, this.model);
        }
        if (current instanceof PackedAudioExtractor) {
            return new WrappedChunkExtractor(new PackedAudioExtractor(), this.options, this.model);
        }
        if (current instanceof RawAudioExtractor) {
            return new WrappedChunkExtractor(new RawAudioExtractor(), this.options, this.model);
        }
        if (current instanceof PropertyNamingStrategySnakeCaseStrategy) {
            return new WrappedChunkExtractor(new PropertyNamingStrategySnakeCaseStrategy(), this.options, this.model);
        }
        if (current instanceof FramedAudioExtractor) {
            return new WrappedChunkExtractor(new FramedAudioExtractor(), this.options, this.model);
        }
        // Any other non-reusable type ends here with an IllegalStateException naming the class.
        String simpleName = this.extractor.getClass().getSimpleName();
        throw new IllegalStateException("Unexpected extractor type for recreation: " + simpleName);
    }

    @Override
    public void onSegmentTruncated() {
        // Seeks the wrapped extractor back to position 0 and time 0, so it starts again from the
        // beginning of the data.
        this.extractor.seek(0, 0);
    }
}
