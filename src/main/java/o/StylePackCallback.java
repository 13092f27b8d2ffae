/*
 * Result callback bound to ApiRegistry.API that casts each raw result to StylePackResult before
 * storing it.
 */
package o;

abstract class StylePackCallback extends ApiImplementation.ResultCall {
    public StylePackCallback(ApiClient client) {
        super(ApiRegistry.API, client);
    }

    @Override
    public final void onResult(Object obj) {
        super.setResult((StylePackResult) obj);
    }
}
