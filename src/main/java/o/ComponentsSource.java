/*
 * Wraps fetching the component list from a Firebase ComponentRegistrar, so callers can depend on
 * this interface rather than on the registrar directly.
 */
package o;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

public interface ComponentsSource {

    /**
     * The shared default simply forwards to the registrar's own getComponents.
     */
    ComponentsSource INSTANCE = ComponentRegistrar::getComponents;

    List<com.google.firebase.components.Component<?>> getComponents(ComponentRegistrar registrar);
}
