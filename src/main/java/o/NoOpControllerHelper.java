/*
 * A subclass of hasPendingModelBuild that holds a fixed unsupported-method message; its
 * constructor ignores its String argument.
 */
package o;

public class NoOpControllerHelper extends hasPendingModelBuild {
    private final String errorMessage = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";

    public NoOpControllerHelper(String str) {
    }
}
