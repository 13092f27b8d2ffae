/*
 * Base for animated values backed by a keyframe list, giving subclasses the list, a static check
 * and a text form.
 */
package o;

import java.util.Arrays;
import java.util.List;

abstract class KeyframeListBase<V, O> implements AnimatedValue<V, O>
{
    /**
     * Kept as given, not copied, so callers that edit the list from getKeyframes change this
     * value.
     */
    final List<AnimationKeyframe<V>> keyframes;
    
    KeyframeListBase(final List<AnimationKeyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }
    
    @Override
    public List<AnimationKeyframe<V>> getKeyframes() {
        return this.keyframes;
    }
    
    @Override
    public boolean isStatic() {
        // Because && binds tighter than ||, an empty list also counts as static.
        return this.keyframes.isEmpty() || this.keyframes.size() == 1
                && this.keyframes.get(0).isStatic();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        if (!this.keyframes.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(this.keyframes.toArray()));
        }
        // Gives an empty string when there are no keyframes.
        return sb.toString();
    }
}
