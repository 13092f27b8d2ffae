package o;

/**
 * Builder over an ImageRecord that starts from ImageRecord.defaultInstance. Every mutator runs
 * clearIsEncore() before changing the record and returns this, so calls chain. New mutators should
 * keep that order.
 */
public final class ImageEditor extends FileOperator {
    private ImageEditor() {
        super(ImageRecord.defaultInstance);
    }

    public final ImageEditor clear() {
        clearIsEncore();
        // The cast relies on the base field holding the ImageRecord passed to the base
        // constructor.
        ImageRecord.access$6100((ImageRecord) this.findIgnoreUnknownProperties);
        return this;
    }

    public final ImageEditor putLong(long value) {
        clearIsEncore();
        ImageRecord.access$7000((ImageRecord) this.findIgnoreUnknownProperties, value);
        return this;
    }

    public final ImageEditor putString(String str) {
        clearIsEncore();
        ImageRecord.access$5300((ImageRecord) this.findIgnoreUnknownProperties, str);
        return this;
    }

    public final ImageEditor remove() {
        clearIsEncore();
        ImageRecord.access$6900((ImageRecord) this.findIgnoreUnknownProperties);
        return this;
    }

    public final ImageEditor remove(String str) {
        clearIsEncore();
        ImageRecord.access$6000((ImageRecord) this.findIgnoreUnknownProperties, str);
        return this;
    }

    public final ImageEditor putDouble(double d) {
        clearIsEncore();
        ImageRecord.access$6500((ImageRecord) this.findIgnoreUnknownProperties, d);
        return this;
    }

    public final ImageEditor putTime(long value) {
        clearIsEncore();
        ImageRecord.access$6700((ImageRecord) this.findIgnoreUnknownProperties, value);
        return this;
    }

    public final ImageEditor commit() {
        clearIsEncore();
        ImageRecord.access$6600((ImageRecord) this.findIgnoreUnknownProperties);
        return this;
    }

    ImageEditor(EditorMarker marker) {
        super(ImageRecord.defaultInstance);
    }
}
