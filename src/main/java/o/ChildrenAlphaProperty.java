/*
 * Exposes one alpha value for all children of a ViewGroup as an android.util.Property, so it can
 * be driven wherever a Property is accepted, such as an ObjectAnimator.
 */
package o;

import android.util.Property;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    /**
     * Shared instance; the constructor is private, so this is the only way to get one.
     */
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    @Override
    public Float get(ViewGroup viewGroup) {
        return getChildrenAlpha(viewGroup);
    }

    @Override
    public void set(ViewGroup viewGroup, Float f) {
        setChildrenAlpha(viewGroup, f);
    }

    private ChildrenAlphaProperty(String str) {
        super(Float.class, str);
    }

    public void setChildrenAlpha(ViewGroup viewGroup, Float f) {
        float floatValue = f;
        // The value is kept in a view tag so that get can return it later, because the children's
        // own alphas are not read back.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        int childCount = viewGroup.getChildCount();
        // Only the children present at this moment are changed; a child added afterwards keeps its
        // own alpha.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }

    public Float getChildrenAlpha(ViewGroup viewGroup) {
        Float f = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        if (f != null) {
            return f;
        }
        // A group that has never been set reports 1.0, fully opaque.
        return Float.valueOf(1.0f);
    }
}
