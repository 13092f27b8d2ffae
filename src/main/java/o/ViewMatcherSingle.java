/*
 * Package-private class that implements getBASE64annotations and declares no members.
 */
package o;

final class ViewMatcherSingle implements getBASE64annotations {
}
