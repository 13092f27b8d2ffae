package app;

/** The reflective runtime under the name that the callers here use. */
public class ClassCache extends o.ReflectionCache {
}
