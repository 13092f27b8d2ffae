package o;

public final class OffsetMillisBuilder extends FileOperator {
    private OffsetMillisBuilder() {
        super(OffsetMillisData.INSTANCE);
    }

    public final OffsetMillisBuilder setOffsetMillis(int offsetMillis) {
        // Each setter first calls clearIsEncore, then writes into the shared instance. It returns
        // this so calls can be chained.
        clearIsEncore();
        OffsetMillisData.access$6000((OffsetMillisData)
                instance, offsetMillis);
        return this;
    }

    public final OffsetMillisBuilder setOffsets(java.lang.Iterable zonesToOffset) {
        clearIsEncore();
        OffsetMillisData.access$5300((OffsetMillisData) instance,
         zonesToOffset);
        return this;
    }

    OffsetMillisBuilder(AccessMarker jsonReader) {
        super(OffsetMillisData.INSTANCE);
    }
}
