/*
 * Package-private subclass of wrapperType that adds no members of its own.
 */
package o;

class WrapperTypeBase extends wrapperType {}
