/*
 * A generic interface that fixes the second type argument of the adapter it extends to
 * accesssetSessioncp and adds no members.
 */
package o;

public interface BatchEventProcessor1<T> extends KotshiCaptionStyleDetails_Presets_BLACK_ON_WHITEJsonAdapter<T, accesssetSessioncp> {
}
