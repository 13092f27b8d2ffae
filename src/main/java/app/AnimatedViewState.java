/*
 * Exposes the read-only animation properties of a keyed view item: scale, start and end animation
 * kinds, timing, visibility and appearance values.
 */
package app;

public interface AnimatedViewState extends KeyedItem<Address> {
    float getScale();

    boolean isActive();

    AnimationSpec.Kind getStartAnimation();

    AnimationSpec.Kind getEndAnimation();

    float getDuration();

    float getOffset();

    boolean isVisible();

    float getElevation();

    int getCount();

    boolean isEnabled();

    float getRadius();

    float getAlpha();
}
