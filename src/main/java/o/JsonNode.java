/*
 * Turns a status-reporting operation into a task. observe attaches a SharedPrefsStore status
 * listener, built from the operation, a new ResultSource, the converter and the shared
 * DefaultResultHelper. It then returns that source's task without waiting.
 */
package o;

public class JsonNode
{
    private static final ResultHelper helper;
    
    public static <R extends StylePack, T> ResultTask<T> observe(final TerminateException<R> terminateException, final Converter<R, T> converter) {
        final ResultHelper helper = JsonNode.helper;
        final ResultSource resultSource = new ResultSource<>();
        terminateException.addStatusListener(new SharedPrefsStore(terminateException, resultSource, converter, helper));
        return resultSource.getTask();
    }
    
    static {
        helper = new DefaultResultHelper();
    }
    
    /**
     * Maps the operation's result type R to the task's value type T.
     */
    public interface Converter<R extends StylePack, T>
    {
        T apply(final R value);
    }
}
