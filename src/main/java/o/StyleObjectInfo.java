/*
 * Specializes ArcMotion for Integer keyframes: it passes the list to its superclass, and each
 * accessgetALLcp call builds a new IntegerKeyframeAnimation from the inherited setIconSize field.
 */
package o;

import java.util.List;

public class StyleObjectInfo extends ArcMotion<Integer, Integer> {
    public StyleObjectInfo(List<Keyframe<Integer>> list) {
        super(list);
    }

    @Override
    public KeyframeAnimation<Integer, Integer> accessgetALLcp() {
        return new IntegerKeyframeAnimation(this.setIconSize);
    }
}
