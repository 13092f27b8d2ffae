/*
 * Declares an abstract subclass of SettingBase with no members of its own.
 */
package o;

abstract class UnreadVisualIndicatorBase extends SettingBase {
}
