/*
 * Abstract service client with no options, built on the default service spec. Subclasses supply
 * asynchronous fetches of the listed item collection and of a single item looked up by string.
 */
package o;

import android.content.Context;

public abstract class ContextualReducer extends ServiceClient<ServiceSpec.NoOptions> {
    public abstract AsyncResult<java.util.List<ListedItem>> fetchItems();

    public abstract AsyncResult<String> fetchItem(String str);

    public ContextualReducer(Context context, ServiceClient.Settings settings) {
        super(context, ServiceSpec.DEFAULT, ServiceSpec.NoOptions.INSTANCE, settings);
    }
}
