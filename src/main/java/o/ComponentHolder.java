/*
 * Holds a ComponentName and returns it as this component source's component.
 */
package o;

import android.content.ComponentName;

public final class ComponentHolder implements ComponentSource {
    private ComponentName component;

    public final ComponentName getComponent() {
        return this.component;
    }
}
