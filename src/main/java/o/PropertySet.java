package o;

/**
 * A shared set of properties, handed out by ConfigurationProvider; its callers read no members
 * from it.
 */
public interface PropertySet {
}
