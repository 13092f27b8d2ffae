/*
 * Rewrites the component list of a Firebase ComponentRegistrar. Each component with a non-null
 * name gets a replacement factory that pushes the name onto NameTrace, runs the original factory,
 * and then pops the name. Unnamed components are added unchanged, and the output keeps the
 * registrar's order.
 */
package o;

import java.util.ArrayList;

public class ComponentProcessor implements RegistrarProcessor {
    @Override // o.RegistrarProcessor
    public java.util.List<RegisteredComponent<?>> process(com.google.firebase.components.ComponentRegistrar componentRegistrar) {
        java.util.List list = new ArrayList();
        for (RegisteredComponent<?> component : componentRegistrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                // Holds the unwrapped component because the variable component is reassigned on
                // the next statement. The lambda needs an effectively final reference to the old
                // factory, not to the wrapped one.
                RegisteredComponent<?> original = component;
                // Named components are created with their name pushed for the duration of the factory call
                component = component.withFactory(container -> {
                    try {
                        NameTrace.push(name);
                        return original.getFactory().create(container);
                    } finally {
                        // Runs in finally so the pop happens even when the factory throws, keeping
                        // every push paired with a pop.
                        NameTrace.pop();
                    }
                });
            }
            list.add(component);
        }
        return list;
    }
}
