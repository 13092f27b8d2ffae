package o;

/**
 * Stateless ModuleContribution singleton; the constructor is private, so callers use INSTANCE.
 */
final class NoOpTagModule implements ModuleContribution {
    static final ModuleContribution INSTANCE = new NoOpTagModule();

    private NoOpTagModule() {
    }
}
