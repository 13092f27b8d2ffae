package shared;

/** The reflective runtime under the name that the callers here use. */
public class Decoders extends o.ReflectionCache {
}
