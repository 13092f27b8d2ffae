/*
 * Stateless ModuleContribution singleton; the constructor is private, so callers use INSTANCE.
 */
package o;

final class NoOpFragmentModule implements ModuleContribution {
    static final ModuleContribution INSTANCE = new NoOpFragmentModule();

    private NoOpFragmentModule() {
    }
}
