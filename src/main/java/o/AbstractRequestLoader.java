/*
 * Abstract generic subtype of RequestLoader that adds no members of its own.
 */
package o;

public abstract class AbstractRequestLoader<ReqT> extends RequestLoader<ReqT> {}
