package app;

/** The reflective runtime under the name that the callers here use. */
public class MethodCache extends o.MethodCache {
}
