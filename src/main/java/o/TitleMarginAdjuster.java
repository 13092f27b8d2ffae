/*
 * Derives a new title margin from a scale and flag, or from content insets.
 */
package o;

public interface TitleMarginAdjuster {
    TitleMargin adjustWithScale(TitleMargin margin, float scale, boolean flag);

    TitleMargin adjustWithInsets(TitleMargin margin, ContentInsets.Spec insets);
}
