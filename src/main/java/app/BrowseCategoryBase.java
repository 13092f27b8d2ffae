/*
 * Abstract message base that hands each subclass the one registry returned by
 * SharedRegistry.getInstance().
 */
package app;

public abstract class BrowseCategoryBase extends MessageBase {
    protected final SharedRegistry registry = SharedRegistry.getInstance();
}
