package app;

/**
 * Looks up a capability for a class.
 */
interface CapabilityLookup {
    Capability lookup(Class type);
}
