/*
 * Fluent builder for an AdapterConfigurationMessage that starts from the message's default
 * instance. Each setter calls ensureMutable, writes through the message's static setter onto the
 * builder's instance, then returns this so calls can chain.
 */
package app;

public final class AdapterWideConfigurationBuilder extends MessageBuilder {
    private AdapterWideConfigurationBuilder() {
        super(AdapterConfigurationMessage.defaultInstance);
    }

    /**
     * The same order is kept in every setter below: ensureMutable runs before any write to
     * instance.
     */
    public final AdapterWideConfigurationBuilder setOrientation(Orientation orientation) {
        ensureMutable();
        AdapterConfigurationMessage.setOrientation((AdapterConfigurationMessage) this.instance, orientation);
        return this;
    }

    public final AdapterWideConfigurationBuilder setAsset(ImageAsset asset) {
        ensureMutable();
        AdapterConfigurationMessage.setAsset((AdapterConfigurationMessage) this.instance, asset);
        return this;
    }

    public final AdapterWideConfigurationBuilder setEmail(UserEmail email) {
        ensureMutable();
        AdapterConfigurationMessage.setEmail((AdapterConfigurationMessage) this.instance, email);
        return this;
    }

    public final AdapterWideConfigurationBuilder setSupport(ContinuousScanSupport support) {
        ensureMutable();
        AdapterConfigurationMessage.setSupport((AdapterConfigurationMessage) this.instance, support);
        return this;
    }

    /**
     * Also starts from the default instance; the token is not read.
     */
    AdapterWideConfigurationBuilder(AdapterConfigurationToken token) {
        super(AdapterConfigurationMessage.defaultInstance);
    }
}
