/*
 * Empty TypeHolder for SoundHolder. SoundHolder keeps one instance of it in its TYPE_HOLDER field.
 */
package o;

final class BadgeNumberHolder implements TypeHolder<SoundHolder> {
    BadgeNumberHolder() {
    }
}
