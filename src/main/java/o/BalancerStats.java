/*
 * Provides one shared key handler that turns Shift+Alt and Alt key combinations into line and
 * selection movement actions, and passes every other key to the default handler.
 */
package o;

import android.view.KeyEvent;

public final class BalancerStats {
    /**
     * Created once at class load and returned by getHandler, so all callers share this instance,
     * which holds no fields.
     */
    private static final KeyCommandMapper handler =
            new KeyCommandMapper() {
                @Override
                public RideKeyAction onKeyEvent(KeyEvent event) {
                    RideKeyAction action = null;
                    // Shift+Alt is tested before Alt alone. Reversing the order would let the Alt
                    // branch catch shifted presses, and the SELECT_ actions would never be
                    // produced.
                    if (KeyEventInfo.isShiftDown(event) && KeyEventInfo.isAltDown(event)) {
                        // The same long key code is compared with the left, right, home and end
                        // bindings in that order, and the first match wins.
                        long keyCode = KeyEventInfo.keyCodeToLong(event);
                        if (KeyMatcher.matches(keyCode, KeyBindings.INSTANCE.leftKey())) {
                            action = RideKeyAction.SELECT_LINE_LEFT;
                        } else if (KeyMatcher.matches(keyCode, KeyBindings.INSTANCE.rightKey())) {
                            action = RideKeyAction.SELECT_LINE_RIGHT;
                        } else if (KeyMatcher.matches(keyCode, KeyBindings.INSTANCE.homeKey())) {
                            action = RideKeyAction.SELECT_HOME;
                        } else if (KeyMatcher.matches(keyCode, KeyBindings.INSTANCE.endKey())) {
                            action = RideKeyAction.SELECT_END;
                        }
                    } else if (KeyEventInfo.isAltDown(event)) {
                        long keyCode = KeyEventInfo.keyCodeToLong(event);
                        if (KeyMatcher.matches(keyCode, KeyBindings.INSTANCE.leftKey())) {
                            action = RideKeyAction.LINE_LEFT;
                        } else if (KeyMatcher.matches(keyCode, KeyBindings.INSTANCE.rightKey())) {
                            action = RideKeyAction.LINE_RIGHT;
                        } else if (KeyMatcher.matches(keyCode, KeyBindings.INSTANCE.homeKey())) {
                            action = RideKeyAction.HOME;
                        } else if (KeyMatcher.matches(keyCode, KeyBindings.INSTANCE.endKey())) {
                            action = RideKeyAction.END;
                        }
                    }
                    // A null action means nothing matched, either an Alt combination with another
                    // key or a press without Alt. The event then goes to the default handler,
                    // which is fetched anew on each call.
                    return action == null ? KeyEventDefaults.defaultHandler().onKeyEvent(event) : action;
                }
            };

    public final static KeyCommandMapper getHandler() {
        return handler;
    }
}
