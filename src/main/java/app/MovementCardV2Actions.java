package app;

import android.view.View;
import com.calmevan.circuits.dto.CircuitsMovementUiData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Click handlers of the circuits movement card (v2): a click on a movement, with the movement and
 * the callback fixed when the listener was made, and a tap on the card root.
 */
public interface MovementCardV2Actions {
    void onMovementV2Click(CircuitsMovementUiData movement, Function3 callback, View view);

    void onMovementV2Tap(Function1 function, View view);

    static void onMovementV2Click(MovementCardV2Actions actions, CircuitsMovementUiData movement,
            Function3 callback, View view) {
        actions.onMovementV2Click(movement, callback, view);
    }

    static void onMovementV2Tap(Function1 function, MovementCardV2Actions actions, View view) {
        actions.onMovementV2Tap(function, view);
    }
}
