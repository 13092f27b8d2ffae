/*
 * Runnable that, when run, fetches the MessageController's processor and cancels it, then fetches
 * the processor again and passes it the stored ProcessParameters; cancel always runs before
 * process.
 */
package app;

final class ProcessRunnable implements Runnable {
    final MessageController message;
    final ProcessParameters parameters;

    @Override
    public final void run() {
        MessageController.getProcessor(this.message).cancel();
        MessageController.getProcessor(this.message).process(this.parameters);
    }

    ProcessRunnable(MessageController message, ProcessParameters parameters) {
        this.message = message;
        this.parameters = parameters;
    }
}
