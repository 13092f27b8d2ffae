/*
 * Chained setters over a detectFeatures value: each setter first calls getCertificatePinner(),
 * then writes its int into the ProtoBufTypeBuilder field through a static detectFeatures accessor
 * and returns this.
 */
package o;

public final class DetectFeaturesBuilder extends dispatchOnStart {
    private DetectFeaturesBuilder() {
        super(detectFeatures.zzb);
    }

    public final DetectFeaturesBuilder setFeatures(int i) {
        getCertificatePinner();
        detectFeatures.access$6000((detectFeatures) ProtoBufTypeBuilder, i);
        return this;
    }

    public final DetectFeaturesBuilder setFeatureBits(int i) {
        getCertificatePinner();
        detectFeatures.access$5300((detectFeatures) ProtoBufTypeBuilder, i);
        return this;
    }

    DetectFeaturesBuilder(VisibilitiesPrivate visibilitiesPrivate) {
        super(detectFeatures.zzb);
    }
}
