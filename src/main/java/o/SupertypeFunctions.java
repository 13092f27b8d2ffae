package o;

import java.util.ArrayList;
import java.util.List;

public class SupertypeFunctions implements Content, KeyframeAnimation.AnimationListener {
    private final List<KeyframeAnimation.AnimationListener> children = new ArrayList<>();
    private final boolean enabled;
    private final String name;
    private final KeyframeAnimation<?, Float> primary;
    private final ShapeStroke.Type type;
    private final KeyframeAnimation<?, Float> secondary;
    private final KeyframeAnimation<?, Float> tertiary;

    /**
     * Builds three animations from the stroke, hands them to the layer, and listens to each one.
     * Any change is then forwarded to the children.
     */
    public SupertypeFunctions(Layer lottieDrawable, ShapeStroke shapeStroke) {
        this.name = shapeStroke.getName();
        this.enabled = shapeStroke.isEnabled();
        this.type = shapeStroke.getType();
        this.primary = shapeStroke.getPrimary().createAnimation();
        this.secondary = shapeStroke.getSecondary().createAnimation();
        this.tertiary = shapeStroke.getTertiary().createAnimation();

        lottieDrawable.addAnimation(this.primary);
        lottieDrawable.addAnimation(this.secondary);
        lottieDrawable.addAnimation(this.tertiary);

        this.primary.addUpdateListener(this);
        this.secondary.addUpdateListener(this);
        this.tertiary.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        // Reads size on every pass, so a child added during notification is also called.
        for (int i = 0; i < children.size(); i++) {
            children.get(i).onValueChanged();
        }
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    /**
     * There is no duplicate check, so a listener added twice is notified twice per change.
     */
    void addChild(KeyframeAnimation.AnimationListener animationListener) {
        children.add(animationListener);
    }

    public KeyframeAnimation<?, Float> getPrimary() {
        return primary;
    }

    public KeyframeAnimation<?, Float> getSecondary() {
        return secondary;
    }

    public KeyframeAnimation<?, Float> getTertiary() {
        return tertiary;
    }

    ShapeStroke.Type getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getName() {
        return name;
    }
}
