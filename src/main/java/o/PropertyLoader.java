package o;

/**
 * The shared loader singletons (BrazeExtrasLoader, DefaultLoadProperties, PropertyLoaderImpl)
 * are held and handed out under this type; their callers call no members on it.
 */
public interface PropertyLoader {
}
