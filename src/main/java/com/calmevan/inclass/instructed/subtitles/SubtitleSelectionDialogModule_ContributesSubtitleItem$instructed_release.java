/*
 * Declares an abstract binding from the nested Builder.Factory to an Injector.Factory, with both
 * nested interfaces typed to SubtitleItem.
 */
package com.calmevan.inclass.instructed.subtitles;

import common.Injector;

public abstract class SubtitleSelectionDialogModule_ContributesSubtitleItem$instructed_release {
    abstract Injector.Factory<?> bindFactory(Builder.Factory factory);

    public interface Builder extends Injector<SubtitleItem> {

        public interface Factory extends Injector.Factory<SubtitleItem> {
        }
    }
}
