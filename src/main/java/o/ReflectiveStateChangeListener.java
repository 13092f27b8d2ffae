/*
 * Lifecycle observer that sends each state change to a per-class binding, passing the source, the
 * event and the wrapped target object.
 */
package o;

import androidx.lifecycle.LifecycleOwner;

@Deprecated
class ReflectiveStateChangeListener implements mergeDelegateMethod {
    private final isVarargannotations.findIgnoreUnknownProperties binding;
    private final Object target;

    ReflectiveStateChangeListener(Object obj) {
        this.target = obj;
        // The binding is looked up once from the runtime class; obj must be non-null, or getClass
        // throws NullPointerException.
        this.binding = isVarargannotations.setIconSize.findIgnoreUnknownProperties(obj.getClass());
    }

    @Override
    public void onStateChanged(LifecycleOwner source, getDirectApkLdPaths.accessgetALLcp event) {
        this.binding.accessgetALLcp(source, event, this.target);
    }
}
