/*
 * An empty final class; it holds no state and defines no behavior.
 */
package app;

public final class CacheFileEvictor {}
