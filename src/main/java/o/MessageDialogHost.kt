package o

interface MessageDialogHost {
    /**
     * Show a message
     *
     * @param title the title
     * @param message the message
     * @param positiveButton the positive button title
     * @param negativeButton the negative button title, none by default
     */
    fun showMessageFragment(title: String, message: String, positiveButton: String, negativeButton: String? = null)

    /**
     * Closes the message opened with showMessageFragment.
     */
    fun dismissMessageFragment()
}
