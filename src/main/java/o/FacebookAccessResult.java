/*
 * Keeps a single message string, built from either access data or a throwable; only the message is
 * stored, and the other argument is dropped.
 */
package o;

import com.raltabex.dto.FacebookAccessData;

public class FacebookAccessResult {
    private final String message;

    public FacebookAccessResult(FacebookAccessData data, String message) {
        this.message = message;
    }

    public FacebookAccessResult(Throwable exception, String message) {
        this.message = message;
    }
}
