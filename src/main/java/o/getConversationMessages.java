/*
 * Empty setCustomData implementation for getConversationShortcutId, created once in that class's
 * static field.
 */
package o;

final class getConversationMessages implements setCustomData<getConversationShortcutId> {
}
