/*
 * Holds one configuration and one selection per renderer in two arrays, plus extra selection info,
 * and compares two such holders index by index. length is the number of configurations, and a null
 * configuration marks a renderer as disabled.
 */
package o;

public final class TrackSelections {
    public final Object info;
    public final int length;
    public final RendererConfig[] configurations;
    public final AntCommandFailureReason trackSelectionInfo;
    public final ImagePipelineExperimentsBuilder[] selections;

    public TrackSelections(RendererConfig[] configurations2, ImagePipelineExperimentsBuilder[] selections2, AntCommandFailureReason trackSelectionInfo2, Object info2) {
        this.configurations = configurations2;
        // Only the selections array is cloned, and only shallowly. configurations stays the
        // caller's array, so later changes to it show through here.
        this.selections = (ImagePipelineExperimentsBuilder[]) selections2.clone();
        this.trackSelectionInfo = trackSelectionInfo2;
        this.info = info2;
        this.length = configurations2.length;
    }

    public boolean isRendererEnabled(int rendererIndex) {
        return this.configurations[rendererIndex] != null;
    }

    /**
     * A null argument or a different selections length returns false at once. Otherwise every
     * index must pass isEquivalentAt, and trackSelectionInfo and info are never compared.
     */
    public boolean areEquivalent(TrackSelections other) {
        if (other == null || other.selections.length != this.selections.length) {
            return false;
        }
        for (int i = 0; i < this.selections.length; i++) {
            if (!isEquivalentAt(other, i)) {
                return false;
            }
        }
        return true;
    }

    public boolean isEquivalentAt(TrackSelections other, int index) {
        return other != null && EqualityUtil.areEqual(this.configurations[index], other.configurations[index]) && EqualityUtil.areEqual(this.selections[index], other.selections[index]);
    }
}
