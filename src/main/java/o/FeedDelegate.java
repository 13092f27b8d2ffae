/*
 * Builds one AppboyFeedManager in the constructor, from the config bundle's data and three
 * collaborators, and getFeed returns that same instance every time.
 */
package o;

public final class FeedDelegate extends BaseDelegate {

    private final AppboyFeedManager feed;

    public FeedDelegate(ConfigBundle configBundle, FunctionList functionList, KeyDeserializer keyDeserializer, TypeWithEnhancement typeEnhancement) {
        this.feed = FeedFactory.create(configBundle.getData(), functionList, keyDeserializer, typeEnhancement);
    }

    public final AppboyFeedManager getFeed() {
        return this.feed;
    }
}
