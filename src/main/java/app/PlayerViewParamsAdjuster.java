/*
 * Contract for deriving PlayerViewParams from existing ones by amount or adjustment kind.
 */
package app;

public interface PlayerViewParamsAdjuster {
    PlayerViewParams adjust(PlayerViewParams playerViewParams, float amount, boolean flag);

    PlayerViewParams apply(PlayerViewParams playerViewParams, AdjustmentSettings.Kind kind);
}
