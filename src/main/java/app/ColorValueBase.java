/*
 * Gives each push notification subclass a ColorValue instance captured at construction.
 */
package app;

public abstract class ColorValueBase extends BasePushNotification {

	protected final ColorValue colorValue = ColorValue.getInstance();

}
