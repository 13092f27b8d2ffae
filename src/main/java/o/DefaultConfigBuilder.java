/*
 * Fluent builder for a DefaultConfig: each setter first calls ensureNotBuilt, then writes one
 * field into the DefaultConfig held in the inherited builder field, and returns this so calls can
 * be chained.
 */
package o;

public final class DefaultConfigBuilder extends AbstractBuilder {
    
    
    public final DefaultConfigBuilder setSize(int value) {
        this.ensureNotBuilt();
        DefaultConfig.setSize((DefaultConfig) this.builder, value);
        return this;
    }
    
    public final DefaultConfigBuilder setCount(int value) {
        this.ensureNotBuilt();
        DefaultConfig.setCount((DefaultConfig) this.builder, value);
        return this;
    }
    
    public final DefaultConfigBuilder setEnabled(boolean value) {
        this.ensureNotBuilt();
        DefaultConfig.setEnabled((DefaultConfig) this.builder, value);
        return this;
    }
    
    public final DefaultConfigBuilder setTimeout(int value) {
        this.ensureNotBuilt();
        DefaultConfig.setTimeout((DefaultConfig) this.builder, value);
        return this;
    }
    
    /**
     * Starts from DefaultConfig.DEFAULT_INSTANCE, so any field never set keeps that instance's
     * value.
     */
    private DefaultConfigBuilder() {
        super(DefaultConfig.DEFAULT_INSTANCE);
    }
    
    /**
     * Lets other code in the package create a builder, since the no-argument constructor is
     * private.
     */
    DefaultConfigBuilder(final DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
