package o;

/** The reflective runtime under the name that the callers here use. */
public class LimitDialogUtils extends ReflectionCache {
}
