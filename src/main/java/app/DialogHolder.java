package app;

/**
 * Supplies a dialog together with its view state restorer.
 */
interface DialogHolder {
    /**
     * Gets the dialog to be displayed.
     */
    DialogWindow getDialog();

    /**
     * Gets the state restorer for the dialog's views.
     */
    ViewStateRestorer getStateRestorer();

    /**
     * Gets whether the dialog is cancelled.
     */
    boolean isCancelled();
}
