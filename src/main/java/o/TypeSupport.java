/*
 * Pairs a check of whether a class is supported with a lookup that returns the TypeHandler for
 * that class.
 */
package o;

interface TypeSupport {
    boolean supports(Class cls);

    TypeHandler transact(Class cls);
}
