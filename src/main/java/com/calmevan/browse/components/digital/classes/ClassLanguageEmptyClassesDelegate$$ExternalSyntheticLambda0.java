/*
 * Click listener that holds one ButtonClickHandler and forwards it, along with the clicked view,
 * to the static ButtonClickHandler.onButtonClick on every click.
 */
package com.calmevan.browse.components.digital.classes;

import android.view.View;

import o.ButtonClickHandler;

public final class ClassLanguageEmptyClassesDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final ButtonClickHandler f$0;

    public ClassLanguageEmptyClassesDelegate$$ExternalSyntheticLambda0(ButtonClickHandler buttonClickHandler) {
        this.f$0 = buttonClickHandler;
    }

    public final void onClick(View view) {
        ButtonClickHandler.onButtonClick(this.f$0, view);
    }
}
