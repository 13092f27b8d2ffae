/*
 * Describes one thread in a Bugsnag error report and writes it as a JSON object through
 * JsonStreamWriter. The constructor copies the frames from the given Query into its own mutable
 * list. toStream then emits id, name, the error type's description and state, followed by a
 * stacktrace array with one entry per frame.
 */
package o;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CallerImplMethodBoundStaticMultiFieldValueClass implements JsonStreamWriter.StreamableValue {
    private String id;
    private String name;
    private com.bugsnag.android.ErrorType type;
    private final boolean errorReportingThread;
    private String state;
    private java.util.List<RegularImmutableSortedMultiset> frames;

    public CallerImplMethodBoundStaticMultiFieldValueClass(String id2, String name2, com.bugsnag.android.ErrorType type2, boolean errorReportingThread2, String state2, Query frames2) {
        this.id = id2;
        this.name = name2;
        this.type = type2;
        this.errorReportingThread = errorReportingThread2;
        this.state = state2;
        // toMutableList creates a new list, so later changes to frames here leave the Query's own
        // frame list untouched.
        this.frames = CollectionsKt.toMutableList((Collection) frames2.getFrames());
    }

    @Override
    public void toStream(JsonStreamWriter writer) throws java.io.IOException {
        writer.beginObject();
        writer.name("id").value(id);
        writer.name("name").value(name);
        writer.name("type").value(type.getDesc$bugsnag_android_core_release());
        writer.name("state").value(state);
        writer.name("stacktrace");
        writer.beginArray();
        for (RegularImmutableSortedMultiset frame : this.frames) {
            writer.value(frame);
        }
        writer.endArray();
        // The errorReportingThread key is written only when the flag is true and is absent from
        // the output otherwise.
        if (this.errorReportingThread) {
            ((JsonValueWriter) writer.name("errorReportingThread")).value(true);
        }
        writer.endObject();
    }

    public final boolean isErrorReportingThread() {
        return this.errorReportingThread;
    }

    public final java.util.List<RegularImmutableSortedMultiset> getFrames() {
        return this.frames;
    }
}
