package o;

/**
 * The server's reply to setting the week's guidance preference: a message for the user.
 */
public final class SetWeekPreferenceResponse {
    private final String message;

    public SetWeekPreferenceResponse(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }
}
