/*
 * Collects static overloads that each take an EventSource.Receiver plus values such as playback
 * errors, snapshots, options or primitives, and do nothing with them. Every body is empty, so any
 * call leaves its arguments untouched and returns nothing. The overloads differ only in name and
 * parameter types, and those types decide at compile time which overload a call binds to.
 */
package app;

import androidx.media3.common.PlaybackException;

public final class ReceiverDefaults {
    public static void configure(EventSource.Receiver receiver, PackageValue packageValue) {
    }

    public static void configureMode(EventSource.Receiver receiver, DescriptorValue descriptorValue) {
    }

    public static void configureSource(EventSource.Receiver receiver, PlaybackException playbackException) {
    }

    public static void configureSize(EventSource.Receiver receiver, PlaybackException playbackException) {
    }

    public static void configureMode(EventSource.Receiver receiver, CompatValue compatValue) {
    }

    public static void configureSource(EventSource.Receiver receiver, CompatValue compatValue) {
    }

    public static void configure(EventSource.Receiver receiver, ExtendeeValue extendeeValue) {
    }

    public static void configure(EventSource.Receiver receiver, ModifiedValue modifiedValue, int i) {
    }

    public static void configureMode(EventSource.Receiver receiver, EventSource eventSource, EventSource.Events events) {
    }

    public static void configure(EventSource.Receiver receiver, EventSource.Snapshot snapshot, EventSource.Snapshot snapshot2, int i) {
    }

    public static void configureLimit(EventSource.Receiver receiver, EventSource.Options options) {
    }

    public static void configureSource(EventSource.Receiver receiver, TimeSignalCommand1 timeSignalCommand1, int i) {
    }

    public static void configure(EventSource.Receiver receiver, ReceiptValue receiptValue) {
    }

    /**
     * A long argument binds here through widening to float, since the int overload would need a
     * narrowing conversion.
     */
    public static void configureMode(EventSource.Receiver receiver, float f) {
    }

    /**
     * An int, short, byte or char argument binds here rather than to the float overload, because
     * int is the more specific match.
     */
    public static void configureMode(EventSource.Receiver receiver, int i) {
    }

    /**
     * configureLimit has no int overload, so an int argument widens to this long version.
     */
    public static void configureLimit(EventSource.Receiver receiver, long l) {
    }

    public static void configureSize(EventSource.Receiver receiver, long l) {
    }

    /**
     * An int argument picks the deprecated int overload instead, and a cast to long selects this
     * one; both do nothing.
     */
    public static void configureSource(EventSource.Receiver receiver, long l) {
    }

    /**
     * Deprecated, yet as empty as its siblings, so moving calls to another overload changes no
     * runtime behaviour.
     */
    @Deprecated
    public static void configureMode(EventSource.Receiver receiver, boolean flag, int i) {
    }

    public static void configure(EventSource.Receiver receiver, int i, int i2) {
    }

    public static void configureMode(EventSource.Receiver receiver, boolean flag) {
    }

    public static void configureLimit(EventSource.Receiver receiver, boolean flag) {
    }

    public static void configureSize(EventSource.Receiver receiver, boolean flag) {
    }

    public static void configureSize(EventSource.Receiver receiver, AntCommandFailureReason antCommandFailureReason) {
    }

    public static void configure(EventSource.Receiver receiver, int i) {
    }

    public static void configureSource(EventSource.Receiver receiver, ItemTouchHelperSimpleCallback itemTouchHelperSimpleCallback) {
    }

    public static void configureSize(EventSource.Receiver receiver, int i) {
    }

    @Deprecated
    public static void configureSource(EventSource.Receiver receiver, int i) {
    }

    public static void configureSize(EventSource.Receiver receiver, int i, boolean flag) {
    }

    public static void configureSize(EventSource.Receiver receiver, StructureValue structureValue) {
    }

    public static void configure(EventSource.Receiver receiver, boolean flag, int i) {
    }

    public static void configureSource(EventSource.Receiver receiver, boolean flag) {
    }

    @Deprecated
    public static void configure(EventSource.Receiver receiver, boolean flag) {
    }

    public static void configureSize(EventSource.Receiver receiver) {
    }

    public static void configureSource(EventSource.Receiver receiver, SegmentValue segmentValue) {
    }

    /**
     * Any List implementation, such as an ArrayList, binds to this deprecated overload, which
     * ignores its argument like the rest.
     */
    @Deprecated
    public static void configureSize(EventSource.Receiver receiver, java.util.List list) {
    }
}
