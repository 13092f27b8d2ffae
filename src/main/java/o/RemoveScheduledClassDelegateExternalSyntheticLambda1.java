package o;

public final class RemoveScheduledClassDelegateExternalSyntheticLambda1 {
    // Packs the raw bits of both floats into one long, width in the high half
    public static final long sizeOf(float width, float height) {
        long packed = (long)Float.floatToRawIntBits(width) << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L;
        return TilesetDescriptorOptions1.fromPacked(packed);
    }

    public static final Bounds toBounds(long size) {
        return BoundsFactory.create(PointOffset.Companion.getZero(), size);
    }

    public static final long centerOf(long size) {
        float width = TilesetDescriptorOptions1.width(size);
        float height = TilesetDescriptorOptions1.height(size);
        return OffsetFactory.create(width / 2.0F, height / 2.0F);
    }
}
