package app;

/**
 * What a module binder gives for a module (ModuleBinderSelector.bind); EmptyModuleBinding binds
 * nothing.
 */
public interface ModuleBinding {
}
