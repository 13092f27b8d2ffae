package o;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.Property;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds timing and PropertyValuesHolder arrays for each animated property, keyed by the animator's
 * property name. A spec loaded from a resource always stores both entries for each name.
 */
public class MotionSpec {

    private final IndexedArrayMap<String, AnimationTiming> timings = new IndexedArrayMap<>();
    private final IndexedArrayMap<String, PropertyValuesHolder[]> propertyValues =
            new IndexedArrayMap<>();

    /**
     * Whether this spec has a {@link AnimationTiming} with the given name.
     *
     * @param name The name of an Animator to find.
     * @return Whether or not a {@link AnimationTiming} with that name exists in this spec.
     */
    public boolean hasTiming(String name) {
        // A name stored with a null timing also reads as absent here.
        return timings.get(name) != null;
    }

    /**
     * Gets the {@link AnimationTiming} with the given name. If this spec does not have
     * a {@link AnimationTiming} with the given name, {@link IllegalArgumentException}
     * is thrown.
     *
     * @param name The name of an Animator to find.
     * @return The timing values of an Animator with that name.
     */
    public AnimationTiming getTiming(String name) {
        if (!hasTiming(name)) {
            throw new IllegalArgumentException();
        }

        return timings.get(name);
    }

    /**
     * Sets the timings to use for an Animator with the given name. Any
     * previous timing values are overwritten by this one.
     *
     * @param name The name of an Animator to set timing values for.
     * @param timing The timing values to set for the named animator.
     */
    public void putTiming(String name, AnimationTiming timing) {
        timings.put(name, timing);
    }

    /**
     * Whether this spec has a {@link android.animation.PropertyValuesHolder[]} with the
     * given name.
     *
     * @param name The name of an Animator to find.
     * @return Whether or not a {@link android.animation.PropertyValuesHolder[]} with that
     * name exists in this spec.
     */
    public boolean hasPropertyValues(String name) {
        return propertyValues.get(name) != null;
    }

    /**
     * Gets the {@link android.animation.PropertyValuesHolder}s with the given name. If this
     * spec not have {@link android.animation.PropertyValuesHolder}s with the given name,
     * {@link IllegalArgumentException} is thrown.
     *
     * @param name The name of an Animator to find.
     * @return The PropertyValuesHolder[] object representing the values for animations with that
     * name.
     */
    public PropertyValuesHolder[] getPropertyValuesHolders(String name) {
        if (!hasPropertyValues(name)) {
            throw new IllegalArgumentException();
        }

        // Copies are returned so a caller changing a holder cannot alter the spec or other
        // animators built from it.
        return cloneHolders(propertyValues.get(name));
    }

    /**
     * Sets the {@link android.animation.PropertyValuesHolder}s to use for an Animator with
     * the given name. Any previous PropertyValuesHolder[] are overwritten by this one.
     *
     * @param name The name of an Animator to set values for.
     * @param values The PropertyValuesHolder[] to set for the named animator.
     */
    public void putPropertyValuesHolders(String name, PropertyValuesHolder[] values) {
        propertyValues.put(name, values);
    }

    private PropertyValuesHolder[] cloneHolders(PropertyValuesHolder[] values) {
        PropertyValuesHolder[] copy = new PropertyValuesHolder[values.length];

        for (int i = 0; i < values.length; ++i) {
            // Each holder is cloned separately, because a plain array copy would still share the
            // holder objects.
            copy[i] = values[i].clone();
        }

        return copy;
    }

    /**
     * Sets up an ObjectAnimator with the timings and PropertyValuesHolders for the given name.
     *
     * @param name The name string used to find both the timing and values.
     * @param target The target for the ObjectAnimator
     * @param property The property property used to animate a value
     * @param <T> The type of the target
     * @return An ObjectAnimator with the timing and values for name.
     */
    public <T> ObjectAnimator setupAnimator(String name, T target, Property<T, ?> property) {
        ObjectAnimator animator =
                ObjectAnimator.ofPropertyValuesHolder(target, getPropertyValuesHolders(name));
        // Binds the typed Property, so values are set through it and not looked up by the name
        // from the resource.
        animator.setProperty(property);
        // Throws IllegalArgumentException if the name has values but no timing. That cannot happen
        // for a spec loaded by createFromResource.
        getTiming(name).apply(animator);
        return animator;
    }

    /**
     * Returns the length of the spec in milliseconds.
     *
     * @return the total duration (delay + duration) of the animation in milliseconds.
     */
    public long getTotalDuration() {
        // The result is the latest end time, not a sum. For example, delays and durations of
        // 100+200 and 0+250 give 300.
        int count = timings.size();
        long totalDuration = 0;

        for (int i = 0; i < count; i++) {
            AnimationTiming timingParameters = timings.valueAt(i);
            long timingTotal = timingParameters.getDelay() + timingParameters.getDuration();
            totalDuration = Math.max(totalDuration, timingTotal);
        }

        return totalDuration;
    }

    /**
     * Create a MotionSpec from the animation resource referenced by an attribute.
     *
     * @param context Application context used to access resources
     * @param attributes The TypedArray used to attempt to create the
     * MotionSpec with {@code index}.
     * @param index The index to look up a resource in {@code attributes}.
     * @return The loaded spec or null if no spec has been defined for {@code index}.
     *
     */
    public static MotionSpec createFromAttributes(
            Context context, TypedArray attributes, int index) {
        if (!attributes.hasValue(index)) {
            return null;
        }

        // getResourceId returns the default 0 when the attribute does not reference a resource.
        int resourceId = attributes.getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }

        return createFromResource(context, resourceId);
    }

    /**
     * Create a MotionSpec from the animation resource ID.
     *
     * @param context Application context used to access resources
     * @param id The resource id of the animation to load
     * @return The loaded spec, or null if the animation cannot be loaded
     */
    public static MotionSpec createFromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            // Only direct children are taken. A nested AnimatorSet reaches addAnimator, which
            // throws, and the load then returns null.
            if (animator instanceof AnimatorSet) {
                return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator != null) {
                List<Animator> animators = new ArrayList<>();
                animators.add(animator);
                return createFromAnimators(animators);
            }
        } catch (Exception e) {
            // Any failure is caught here, including a child that is not an ObjectAnimator, so the
            // caller gets null and a warning.
            Log.w("MotionSpec", "Can't load animation resource ID #0x" +
                    Integer.toHexString(id), e);
        }
        return null;
    }

    private static MotionSpec createFromAnimators(List<Animator> animators) {
        MotionSpec motionSpec = new MotionSpec();
        for (int i = 0, size = animators.size(); i < size; i++) {
            addAnimator(motionSpec, animators.get(i));
        }
        return motionSpec;
    }

    private static void addAnimator(MotionSpec motionSpec, Animator animator) {
        if (animator instanceof ObjectAnimator) {
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            // Two animators on the same property share one key, so the later one overwrites the
            // earlier.
            motionSpec.putPropertyValuesHolders(objectAnimator.getPropertyName(),
                    objectAnimator.getValues());
            motionSpec.putTiming(objectAnimator.getPropertyName(),
                    AnimationTiming.createFromAnimator(objectAnimator));
        } else {
            // A single unsupported animator rejects the whole resource.
            throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionSpec)) {
            return false;
        }
        MotionSpec that = (MotionSpec) o;
        // Only timings are compared. Specs with equal timings but different property values are
        // equal.
        return timings.equals(that.timings);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing timings alone.
        return timings.hashCode();
    }

    @Override
    public String toString() {
        return "\n" + getClass().getName() + "{"
                + Integer.toHexString(System.identityHashCode(this))
                + " timings: " + timings
                + "}\n";
    }
}
