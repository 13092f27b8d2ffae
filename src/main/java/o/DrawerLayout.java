/*
 * Holds two UninitializedMessageException-typed objects: one constructed directly when the class
 * loads and one created reflectively from a class name. cancelAll() returns the first. cancel()
 * returns the second, or throws IllegalStateException when it could not be created.
 */
package o;

final class DrawerLayout {
    private static final UninitializedMessageException<?> cancelAll = new CodedOutputStream$OutOfSpaceException();
    private static final UninitializedMessageException<?> INotificationSideChannel = INotificationSideChannel();

    // Instantiates the full runtime class reflectively; null when it is not available.
    private static UninitializedMessageException<?> INotificationSideChannel() {
        try {
            // Any Exception, including a missing class, a missing no-argument constructor or a
            // failed cast, results in null.
            return (UninitializedMessageException) Class.forName("androidx.glance.appwidget.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }

    static UninitializedMessageException<?> cancelAll() {
        return cancelAll;
    }

    static UninitializedMessageException<?> cancel() {
        UninitializedMessageException<?> uninitializedMessageException = INotificationSideChannel;
        if (uninitializedMessageException != null) {
            return uninitializedMessageException;
        }
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
}
