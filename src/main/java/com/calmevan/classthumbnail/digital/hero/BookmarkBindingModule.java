/*
 * Declares a Factory and Builder typed to Bookmark, plus one bodiless method that maps that
 * Builder to a wildcard AndroidInjectorBinding.Builder.
 */
package com.calmevan.classthumbnail.digital.hero;

import com.calmevan.ui.digital.bookmark.Bookmark;

import shared.AndroidInjectorBinding;

public abstract class BookmarkBindingModule {

    public interface Factory extends AndroidInjectorBinding<Bookmark> {
        interface Builder extends AndroidInjectorBinding.Builder<Bookmark> {
        }
    }

    abstract AndroidInjectorBinding.Builder<?> bindBookmark(Factory.Builder builder);
}
