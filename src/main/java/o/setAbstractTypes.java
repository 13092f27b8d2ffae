/*
 * Holds a message string set at construction.
 */
package o;

public class setAbstractTypes {
    private final String message;

    public setAbstractTypes(String message) {
        this.message = message;
    }

    public setAbstractTypes(Throwable cause, String message) {
        this.message = message;
    }
}
