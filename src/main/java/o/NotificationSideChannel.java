/*
 * Declares overloaded send, cancel, post and update operations, each keyed by an int number. The
 * payload varies by overload and may be an int, long, float, double, String, boolean,
 * ByteSequence, List, or a value-type object paired with a field. Every operation may throw
 * IOException. Implementations decide what each overload writes, and the interface imposes no
 * order between calls.
 */
package o;

import java.io.IOException;
import java.util.List;

interface NotificationSideChannel {
    /**
     * Deprecated single-argument form; the other overloads also carry a payload.
     */
    @Deprecated
    void sendNotification(int num) throws IOException;

    void sendNotification(int num, int size) throws IOException;

    void sendNotification(int num, long len) throws IOException;

    void sendNotification(int num, Object javaType, DefaultContentCardView field) throws IOException;

    void sendNotification(int num, List items) throws IOException;

    /**
     * The boolean accompanies list payloads in many operations here, and its meaning is left to
     * implementations.
     */
    void sendNotification(int num, List items, boolean flag) throws IOException;

    void sendNotificationDefault(int num, int size) throws IOException;

    void sendNotificationDefault(int num, List items, boolean flag) throws IOException;

    void sendNotificationStub(int num, List items, boolean flag) throws IOException;

    void sendNotificationStubProxy(int num, List items, boolean flag) throws IOException;

    void sendNotificationParcel(int num, List items, boolean flag) throws IOException;

    void sendBinder(int num, List items, boolean flag) throws IOException;

    void sendInterface(int num, List items, boolean flag) throws IOException;

    @Deprecated
    void cancelNotification(int num) throws IOException;

    void cancelNotification(int num, double value) throws IOException;

    void cancelNotification(int num, int size) throws IOException;

    void cancelNotification(int num, long len) throws IOException;

    void cancelNotification(int num, String value) throws IOException;

    void cancelNotification(int num, List items) throws IOException;

    void cancelNotification(int num, List items, boolean flag) throws IOException;

    void cancelAllNotifications(int num, int size) throws IOException;

    void cancelAllNotifications(int num, long len) throws IOException;

    void cancelAllNotifications(int num, List items, boolean flag) throws IOException;

    /**
     * This is the only overload that takes a ByteSequence payload.
     */
    void cancelAllNotifications(int num, ByteSequence bytes) throws IOException;

    /**
     * This is the only overload that takes a boolean payload.
     */
    void cancelAllNotifications(int num, boolean value) throws IOException;

    void sendDescriptor(int num, List list, boolean flag) throws IOException;

    void notifyList(int num, List items, boolean flag) throws IOException;

    void sendTransaction(int num, List items, boolean flag) throws IOException;

    void postMessage(int num, int size) throws IOException;

    void postMessage(int num, long len) throws IOException;

    void postMessage(int num, List items, boolean flag) throws IOException;

    void updateChannel(int num, float value) throws IOException;

    void updateChannel(int num, int size) throws IOException;

    void updateChannel(int num, long len) throws IOException;

    /**
     * Deprecated, like the matching sendNotification overload that takes a value-type object and a
     * field.
     */
    @Deprecated
    void updateChannel(int num, Object javaType, DefaultContentCardView field) throws IOException;

    void updateChannel(int num, List items, boolean flag) throws IOException;
}
