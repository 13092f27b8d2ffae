package o;

/**
 * Says whether this handler covers a given exception or a given status. One overload exists for
 * each.
 */
interface ErrorHandler {
    boolean handles(Exception exc);

    boolean handles(ErrorStatus status);
}
