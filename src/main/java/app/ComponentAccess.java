/*
 * Gives static access to the shared component kept in ComponentHolder.
 */
package app;


public final class ComponentAccess {
    private static final Strategy strategy = new DefaultStrategy();

    public static SharedComponent getComponent() {
        return ComponentHolder.component;
    }
}
