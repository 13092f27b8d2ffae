/*
 * Two static shortcuts that treat a ResponseHandle as a handler. One calls getPreviousLine on a
 * handler built with HandlerOptions.of(2), and the other calls complete on the default handler.
 */
package o;

public final class ResponseActions {
    public static final void moveToPreviousLine(final ResponseHandle response) {
        ResponseHandlers.handlerWithOptions((BaseHandler)response, HandlerOptions.of(2)).getPreviousLine();
    }
    
    public static final void finishAction(final ResponseHandle response) {
        ResponseHandlers.defaultHandler((BaseHandler)response).complete();
    }
}
