/*
 * Callback with a single method that receives an int index.
 */
package app;

public interface IndexSetter {
    void setIndex(int i);
}
