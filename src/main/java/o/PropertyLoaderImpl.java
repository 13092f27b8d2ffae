/*
 * Singleton PropertyLoader with a private constructor, created once at class initialization.
 */
package o;

final class PropertyLoaderImpl implements PropertyLoader
{
    static final PropertyLoader INSTANCE;
    
    static {
        INSTANCE = new PropertyLoaderImpl();
    }
    
    private PropertyLoaderImpl() {
    }
}
