/*
 * Implements LazyDataSource by returning each field directly from its getter, so callers receive
 * the same array objects the instance holds.
 */
package o;

final class RequestState implements LazyDataSource {
    private AvgNegGrade avgNegGrade;
    private boolean enabled;
    private int[] indices;
    private ViewAnnotationManagerImplViewAnnotation sourceRect;
    private CameraEffectTextures[] textures;

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public ViewAnnotationManagerImplViewAnnotation getSourceRect() {
        return this.sourceRect;
    }

    public CameraEffectTextures[] getTextures() {
        return this.textures;
    }

    @Override
    public AvgNegGrade getAvgNegGrade() {
        return this.avgNegGrade;
    }

    public int[] getIndices() {
        return this.indices;
    }
}
