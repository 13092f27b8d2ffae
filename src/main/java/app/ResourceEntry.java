package app;

/**
 * A resource that FallbackResourceHolder keeps together with the index it starts from.
 */
interface ResourceEntry {
}
