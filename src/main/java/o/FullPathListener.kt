/*
 * Callback interface whose single method takes no arguments and returns nothing.
 */
package o

public interface FullPathListener {
    public fun onFullPath()
}
