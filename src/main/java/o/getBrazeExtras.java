package o;

/**
 * Has no members of its own. getContentText keeps one instance of it.
 */
final class getBrazeExtras implements setCustomData<getContentText> {
}
