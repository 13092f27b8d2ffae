/*
 * Extends TitleMargin.Callback with one apply method taking a Crossfade.
 */
package o;

public interface ContentPadding
    extends TitleMargin.Callback{
    void apply(Crossfade fragmentView);
}
