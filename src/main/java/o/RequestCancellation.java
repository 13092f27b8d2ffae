package o;

/**
 * Decides for each ActionRequest whether to cancel it. Returning true means cancel.
 */
public interface RequestCancellation {
    boolean shouldCancel(ActionRequest actionRequest);
}
