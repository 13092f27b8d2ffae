/*
 * An empty abstract class, instantiable only through subclasses.
 */
package app;

public abstract class BundleCreator {}
