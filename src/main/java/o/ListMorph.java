/*
 * Animates lists of stop positions (MorphStops) between keyframes. Before the keyframes reach
 * MorphValueBase, normalize rewrites each one in place. Whenever the start and end position counts
 * differ, both values are given one shared array: the sorted union of their positions.
 * createAnimation then hands the stored keyframes to StopsAnimation.
 */
package o;

import java.util.Arrays;
import java.util.List;

public class ListMorph extends MorphValueBase<MorphStops, MorphStops> {
    public ListMorph(List<MorphKeyframe<MorphStops>> list) {
        // The caller's list is changed in place and then passed up, so it must support set.
        super(normalize(list));
    }

    private static List<MorphKeyframe<MorphStops>> normalize(List<MorphKeyframe<MorphStops>> list) {
        for (int i = 0; i < list.size(); i++) {
            list.set(i, normalizeItem(list.get(i)));
        }
        return list;
    }

    // Gives start and end values the same positions when their position counts differ
    private static MorphKeyframe<MorphStops> normalizeItem(MorphKeyframe<MorphStops> id) {
        MorphStops start = id.startValue;
        MorphStops end = id.endValue;
        // Keyframes with a null start or end, or with equal counts, are returned as they are;
        // equal counts are not checked for equal values.
        if (!(start == null || end == null || start.getPositions().length == end.getPositions().length)) {
            float[] mergeUnique = mergeUnique(start.getPositions(), end.getPositions());
            id = id.copyWith(start.withPositions(mergeUnique), end.withPositions(mergeUnique));
        }
        return id;
    }

    // Combines both arrays into one sorted array without duplicates
    static float[] mergeUnique(float[] dataA, float[] dataB) {
        int length = dataA.length + dataB.length;
        float[] tmp = new float[length];
        System.arraycopy(dataA, 0, tmp, 0, dataA.length);
        System.arraycopy(dataB, 0, tmp, dataA.length, dataB.length);
        Arrays.sort(tmp);

        // NaN equals nothing, so the first element is always kept, and each NaN in the input
        // survives as well. For {0, 0.5} and {0.5, 1}, the sorted tmp is {0, 0.5, 0.5, 1} and the
        // result is {0, 0.5, 1}.
        float lastVal = Float.NaN;
        int k = 0;
        for (int j = 0; j < length; j++) {
            float val = tmp[j];
            if (val != lastVal) {
                tmp[k++] = val;
                lastVal = tmp[j];
            }
        }
        // Trims to the k distinct values; two empty inputs give an empty array.
        return Arrays.copyOfRange(tmp, 0, k);
    }

    @Override
    public FrameAnimation<MorphStops, MorphStops> createAnimation() {
        return new StopsAnimation(keyframes);
    }
}
