package o;

/**
 * A module's contribution, used only as a type: the no-op fragment and tag modules share a single
 * instance each and contribute nothing.
 */
interface ModuleContribution {
}
