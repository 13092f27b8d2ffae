/*
 * Callback contract that also exposes the implementer's ModelAnnotations.
 */
package app;

import o.ModelAnnotations;

public interface Focusable extends CustomActionValidator.Callback {

    ModelAnnotations getAnnotations();
}
