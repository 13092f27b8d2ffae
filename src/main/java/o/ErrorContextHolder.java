package o;

import common.ErrorHandler;
import android.content.Context;

/**
 * Subclasses supply a Context and its paired ErrorHandler.
 */
abstract class ErrorContextHolder {
    abstract ErrorHandler errorHandler();

    abstract Context context();
}
