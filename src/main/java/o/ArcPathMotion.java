/*
 * Specializes ArcMotion for ConfigurationException values and Path results; createPath builds a
 * new PathAnimation from the inherited values list on every call.
 */
package o;

import android.graphics.Path;

import java.util.List;

public class ArcPathMotion extends ArcMotion<ConfigurationException, Path> {
    public ArcPathMotion(List<ValueEntry<ConfigurationException>> list) {
        super(list);
    }

    @Override
    public ValueAnimation createPath() {
        return newPathAnimation();
    }

    public PathAnimation newPathAnimation() {
        return new PathAnimation(values);
    }
}
