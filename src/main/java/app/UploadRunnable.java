/*
 * Delayed task that first makes the upload controller ready and logs a verbose message. It then
 * passes the controller's uploader to Uploader.dispatch; any throwable is rethrown unchanged.
 */
package app;

final class UploadRunnable extends DelayedRunnable {
    final UploadController controller;

    UploadRunnable(UploadController controller, TaskContext context) {
        this.controller = controller;
        super(context);
    }

    @Override
    public final void execute() {
        try {
            this.controller.ensureReady();
            this.controller.services.logger().verbose().log("Starting upload from DelayedRunnable");
            final Uploader uploader = this.controller.uploader;
            // The last argument is the uploader's System.identityHashCode, looked up by
            // reflection; the other numbers are passed as they stand.
            Uploader.dispatch(new Object[]{uploader}, 131488555, -131488550, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, uploader)).intValue());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> java.lang.RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable propagates unchanged, checked or not.
        throw (T) thrown;
    }
}
