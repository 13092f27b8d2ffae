package app

/**
 * perform takes no arguments and returns nothing, so an implementation must hold any input it
 * needs.
 */
public interface Action {
    public fun perform()
}
