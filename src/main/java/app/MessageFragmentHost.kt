/*
 * Lets a screen show a titled message fragment or hide it; negativeButton defaults to null.
 */
package app

public abstract interface MessageFragmentHost {
    public abstract fun showMessageFragment(title: String, message: String, positiveButton: String, negativeButton: String? = null)

    public abstract fun hideMessageFragment()
}
