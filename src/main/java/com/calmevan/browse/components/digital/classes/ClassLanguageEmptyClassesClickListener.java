/*
 * Android click listener that keeps one handler and, on each click, passes it with the clicked
 * view to that handler class's static onClick.
 */
package com.calmevan.browse.components.digital.classes;

import android.view.View;

import o.ClassLanguageHandler;

public final class ClassLanguageEmptyClassesClickListener implements View.OnClickListener {
    public final ClassLanguageHandler handler;

    public ClassLanguageEmptyClassesClickListener(ClassLanguageHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        ClassLanguageHandler.onClick(this.handler, view);
    }
}
