/*
 * Adds a bias weight, default 0.5, and a distribution, default SPREAD, to a chain builder;
 * setDistribution returns this so calls can be chained.
 */
package o;

public class WeightedChainLayout extends ChainedCallBuilder {
    protected float weight = 0.5f;
    protected AppConfigProvider.Distribution distribution = AppConfigProvider.Distribution.SPREAD;

    public WeightedChainLayout(AppConfigProvider constraintSet, AppConfigProvider.Orientation orientation) {
        super(constraintSet, orientation);
    }

    public WeightedChainLayout setDistribution(AppConfigProvider.Distribution distribution) {
        this.distribution = distribution;
        return this;
    }
}
