/*
 * Keyframe value whose input and output type is the same T, built from keyframe entries.
 */
package app;

abstract class ListMapper<T> extends BaseKeyframeValue<T, T> {
    ListMapper(java.util.List<? extends KeyframeEntry<T>> list) {
        super(list);
    }
}
