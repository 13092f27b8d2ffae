/*
 * Final EventIntent subtype with no members of its own.
 */
package o;

public final class SystemFontEvent extends EventIntent {
}
