/*
 * Chainable builder over a MetadataRecord, started from MetadataRecord.DEFAULT_INSTANCE. Every
 * mutator follows the same order: call copyOnWrite, cast the inherited instance field to
 * MetadataRecord, pass it with the argument to the static MetadataRecord method of the same name,
 * then return this. Because the cast comes after copyOnWrite, the change lands on whatever
 * instance that call leaves in the field.
 */
package o;

public final class MediaMetadataCompat extends ArrayBuilders {
    /**
     * Private, so package code reaches it only through the marker constructor below.
     */
    private MediaMetadataCompat() {
        super(MetadataRecord.DEFAULT_INSTANCE);
    }

    /**
     * The marker is never read; this package-private overload just delegates to the private
     * constructor.
     */
    MediaMetadataCompat(HarvestableObject1 marker) {
        this();
    }

    public final MediaMetadataCompat addFloat(float value) {
        copyOnWrite();
        MetadataRecord.addFloat((MetadataRecord) this.instance, value);
        return this;
    }

    public final MediaMetadataCompat addLong(long value) {
        copyOnWrite();
        MetadataRecord.addLong((MetadataRecord) this.instance, value);
        return this;
    }

    public final MediaMetadataCompat addString(String value) {
        copyOnWrite();
        MetadataRecord.addString((MetadataRecord) this.instance, value);
        return this;
    }

    public final MediaMetadataCompat putLong(long value) {
        copyOnWrite();
        MetadataRecord.putLong((MetadataRecord) this.instance, value);
        return this;
    }

    /**
     * The Iterable is raw, so nothing here checks element types; addAll, putAll, addAllEntries and
     * setAll all pass it through as given.
     */
    public final MediaMetadataCompat addAll(java.lang.Iterable iterable) {
        copyOnWrite();
        MetadataRecord.addAll((MetadataRecord) this.instance, iterable);
        return this;
    }

    public final MediaMetadataCompat putDouble(double value) {
        copyOnWrite();
        MetadataRecord.putDouble((MetadataRecord) this.instance, value);
        return this;
    }

    public final MediaMetadataCompat putInt(int value) {
        copyOnWrite();
        MetadataRecord.putInt((MetadataRecord) this.instance, value);
        return this;
    }

    public final MediaMetadataCompat putAll(java.lang.Iterable iterable) {
        copyOnWrite();
        MetadataRecord.putAll((MetadataRecord) this.instance, iterable);
        return this;
    }

    /**
     * The bounds and range objects are handed on as they are, with no null check in this builder.
     */
    public final MediaMetadataCompat putBounds(BoundsEntry bounds) {
        copyOnWrite();
        MetadataRecord.putBounds((MetadataRecord) this.instance, bounds);
        return this;
    }

    public final MediaMetadataCompat putRange(RangeEntry range) {
        copyOnWrite();
        MetadataRecord.putRange((MetadataRecord) this.instance, range);
        return this;
    }

    public final MediaMetadataCompat addAllEntries(java.lang.Iterable iterable) {
        copyOnWrite();
        MetadataRecord.addAllEntries((MetadataRecord) this.instance, iterable);
        return this;
    }

    public final MediaMetadataCompat setInt(int value) {
        copyOnWrite();
        MetadataRecord.setInt((MetadataRecord) this.instance, value);
        return this;
    }

    public final MediaMetadataCompat setAll(java.lang.Iterable iterable) {
        copyOnWrite();
        MetadataRecord.setAll((MetadataRecord) this.instance, iterable);
        return this;
    }

    public final MediaMetadataCompat setBoolean(boolean value) {
        copyOnWrite();
        MetadataRecord.setBoolean((MetadataRecord) this.instance, value);
        return this;
    }
}
