/*
 * Empty non-final class; it declares no members and can be subclassed.
 */
package o;

public class notifyAnrDetected {}
