/*
 * Builds a synthetic stack trace element for a coroutine frame: the class name joins a fixed
 * marker to a caller-given label, and the file and line come from the throwable's top frame.
 */
package o;

public final class CoroutineStackTraces {
    private static final String COROUTINE_NAME = "_COROUTINE";

    public static final StackTraceElement createStackTraceElement(Throwable th, String str) {
        return buildStackTraceElement(th, str);
    }

    private static final StackTraceElement buildStackTraceElement(Throwable th, String str) {
        // Takes index 0 of the trace, so a throwable with an empty stack trace throws
        // ArrayIndexOutOfBoundsException here.
        StackTraceElement stackTraceElement = th.getStackTrace()[0];
        StringBuilder sb = new StringBuilder();
        sb.append(getCoroutineName());
        sb.append('.');
        sb.append(str);
        // For label "resume" the class name becomes "_COROUTINE.resume", and the method name is
        // always "_".
        return new StackTraceElement(sb.toString(), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
    }

    public static final String getCoroutineName() {
        return COROUTINE_NAME;
    }
}
