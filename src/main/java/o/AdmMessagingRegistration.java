/*
 * Declares an empty public class, open to subclassing, with no fields or methods.
 */
package o;

public class AdmMessagingRegistration {
}
