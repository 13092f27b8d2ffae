package app;

/**
 * Declares no members; only the type name is defined.
 */
public final class ProjectProperties {}
