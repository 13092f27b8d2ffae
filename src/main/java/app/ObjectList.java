/*
 * A raw-typed List subtype that adds no members of its own.
 */
package app;

public interface ObjectList extends java.util.List {
}
