/*
 * Base for snackbars typed by their own subclass, with SnackbarDuration.DEFAULT duration unless
 * another is given.
 */
package app

abstract class BaseSnackbar<S : BaseSnackbar<S>>(
    snackbar: SnackbarContent,
    duration: SnackbarDuration = SnackbarDuration.DEFAULT
) : SnackbarComponent<S>(snackbar, duration)
