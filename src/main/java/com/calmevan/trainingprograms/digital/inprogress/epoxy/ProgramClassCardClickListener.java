/*
 * Handles a tap on a program class card in an Epoxy list by passing the card's handler, its state,
 * two no-argument callbacks and the tapped view to
 * ProgramClassCardHandler.handleClickWithTimestamp. Apart from two static ints shared by every
 * instance, the listener keeps no state between clicks.
 */
package com.calmevan.trainingprograms.digital.inprogress.epoxy;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.ProgramClassCardHandler;
import common.ProgramClassCardState;

public final class ProgramClassCardClickListener implements View.OnClickListener {
    /**
     * Static, so shared by all instances; counter is never assigned here, so each click computes
     * next as 121 and sets remainder to 121.
     */
    private static int remainder = 1;
    private static int counter;
    public final ProgramClassCardHandler companion;
    public final ProgramClassCardState decoded;
    public final Function0 firstFunction;
    public final Function0 secondFunction;

    /**
     * The callbacks are passed on in the order received, favorite first and unfavorite second, so
     * swapping them at a call site swaps the two actions.
     */
    public ProgramClassCardClickListener(ProgramClassCardHandler $companion, ProgramClassCardState $decoded, Function0 $composableOnFavoriteClick, Function0 $composableOnUnFavoriteClick) {
        this.companion = $companion;
        this.decoded = $decoded;
        this.firstFunction = $composableOnFavoriteClick;
        this.secondFunction = $composableOnUnFavoriteClick;
    }

    @Override
    public final void onClick(View it) {
        // Obfuscation counters; every path dispatches the click the same way.
        int zero = 2 % 2;
        int next = counter + 121;
        remainder = next % 128;
        int parity = next % 2;
        if (parity == 0) {
            ProgramClassCardHandler.handleClickWithTimestamp(this.companion, this.decoded, this.firstFunction, this.secondFunction, it);
            int trap = 74 / 0;
        } else {
            ProgramClassCardHandler.handleClickWithTimestamp(this.companion, this.decoded, this.firstFunction, this.secondFunction, it);
        }
    }
}
