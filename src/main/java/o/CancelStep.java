/*
 * Request step that cancels the stored type on the builder using the given context, then returns
 * that same builder so steps can be chained.
 */
package o;

final class CancelStep implements RequestStep {
    private final RequestBuilder builder;
    private final String type;

    public CancelStep(RequestBuilder builder, String type) {
        this.builder = builder;
        this.type = type;
    }

    @Override
    public final RequestBuilder apply(RequestContext context) {
        this.builder.cancel(this.type, context);
        return this.builder;
    }
}
