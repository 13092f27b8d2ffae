/*
 * Declares a single-method callback that receives a DescriptorProtosFieldDescriptorProto and
 * returns nothing.
 */
package o;

public interface isUnderKotlinPackage {
    void setShapeAppearanceModel(DescriptorProtosFieldDescriptorProto descriptor);
}
