/*
 * Injection factory that wraps a MessageHeaderSource in a new PostUrlModel. get calls createUrl,
 * which reads the provider and passes the result to the static newUrl, where the model is built.
 * Each call therefore reads the provider again and creates a new model. create wraps a given
 * provider in a new factory.
 */
package o;

public final class PostUrlProvider implements InjectionFactory {
    private static int stateCounter = 1;
    private static int stateCheck;
    private final javax.inject.Provider<MessageHeaderSource> textProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateCheck + 27;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            createUrl();
            ((Object) null).hashCode();
            throw null;
        }
        return createUrl();
    }

    public PostUrlProvider(javax.inject.Provider<MessageHeaderSource> provider) {
        this.textProvider = provider;
    }

    public PostUrlModel createUrl() {
        int i = 2 % 2;
        int i2 = stateCheck + 89;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        PostUrlModel url = newUrl(this.textProvider.get());
        int i4 = stateCheck + 87;
        stateCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return url;
    }

    public static PostUrlProvider create(javax.inject.Provider<MessageHeaderSource> provider) {
        int i = 2 % 2;
        PostUrlProvider postUrlProvider = new PostUrlProvider(provider);
        int i2 = stateCheck + 101;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return postUrlProvider;
    }

    /**
     * Builds the model directly from the given source, with no provider involved.
     */
    public static PostUrlModel newUrl(MessageHeaderSource headerSource) {
        int i = 2 % 2;
        PostUrlModel postUrl = new PostUrlModel(headerSource);
        int i2 = stateCheck + 67;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return postUrl;
    }
}
