/*
 * Package-private class declared as a setCustomData<getResourcePackageName>, with no members.
 */
package o;

final class AppboyContentCardsFragment implements setCustomData<getResourcePackageName> {
}
