package o;

public final class InflatedStubBuilder extends MessageBuilderBase<AppboyInAppMessageBaseView, InflatedStubBuilder> {
    /**
     * Both constructors pass the same default instance to the base.
     */
    private InflatedStubBuilder() {
        super(AppboyInAppMessageBaseView.zzb);
    }

    // The tag only selects this constructor; it is not used.
    InflatedStubBuilder(ConstructorTag tag) {
        super(AppboyInAppMessageBaseView.zzb);
    }
}
