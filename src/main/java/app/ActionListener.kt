/*
 * Callback contract exposing separate hooks for a primary and a secondary action.
 */
package app

public interface ActionListener {
    public fun onPrimaryAction()

    public fun onSecondaryAction()
}
