/*
 * ModuleBinding with no behavior; the private constructor leaves INSTANCE as its single object.
 */
package app;

final class EmptyModuleBinding implements ModuleBinding {
    static final ModuleBinding INSTANCE = new EmptyModuleBinding();

    private EmptyModuleBinding() {
    }
}
