/*
 * Holds a static DefaultClassLookup and hands out the shared TitleTextLoader property loader.
 */
package o;

public final class TitleText
{
    private static final ClassLookup<TitleText> lookup;
    
    static {
        lookup = new DefaultClassLookup();
    }
    
    public static PropertyLoader getLoader() {
        return TitleTextLoader.INSTANCE;
    }
}
