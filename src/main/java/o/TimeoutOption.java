package o;

/**
 * The type RequestTimeout stands for; it declares no members.
 */
interface TimeoutOption {
}
