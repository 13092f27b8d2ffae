package app;

/**
 * Declares an empty final class without fields, constructors or methods.
 */
public final class TypeAliasConstructors {}
