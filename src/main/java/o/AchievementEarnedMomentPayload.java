/*
 * Holds a named, animated float value as a shape content model. toContent wraps this model, the
 * drawable and the HashBiMapInverse in a new ModelContent; the composition argument is not passed
 * on.
 */
package o;

public class AchievementEarnedMomentPayload implements ShapeContentModel
{
    private final AnimatedValue<Float, Float> values;
    private final String name;
    
    public AchievementEarnedMomentPayload(final String name, final AnimatedValue<Float, Float> values) {
        this.name = name;
        this.values = values;
    }
    
    @Override
    public DrawableContent toContent(final AnimatedDrawable drawable, final AnimationComposition composition, final HashBiMapInverse hashBiMapInverse) {
        return new ModelContent(drawable, hashBiMapInverse, this);
    }
    
    public String getName() {
        return this.name;
    }
    
    public AnimatedValue<Float, Float> getValues() {
        return this.values;
    }
}
