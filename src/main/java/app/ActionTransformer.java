/*
 * Declares how a gesture modifier chain is transformed, either by options or by a maximum scale.
 */
package app;

public interface ActionTransformer {
    ModifierChain apply(ModifierChain gesture, TransformSpec.Options options);

    ModifierChain applyScale(ModifierChain gesture, float maxScale, boolean preserveAspectRatio);
}
