/*
 * Runs UrlActionButton.handle on the button given at construction, so the handling can be queued
 * as a Runnable and done later.
 */
package app;

public final class UrlActionButtonRunnable implements Runnable {
    public final UrlActionButton urlActionButton;
    // Call counters; some of their parities end in a thrown exception.
    private static int state;
    private static int sequence = 1;

    @Override
    public final void run() {
        int first = sequence;
        state = (first + 91) % 128;
        // The button is held in a final field, so every run() handles the same button.
        UrlActionButton.handle(urlActionButton);
        int second = state;
        sequence = (second + 35) % 128;
        boolean isZero = (second % 2) == 0;
        if ((!isZero)) {
            Object a = null;
            int b = ((Object[]) a).length;
        }
    }

    public UrlActionButtonRunnable(UrlActionButton urlActionButton) {
        this.urlActionButton = urlActionButton;
    }
}
