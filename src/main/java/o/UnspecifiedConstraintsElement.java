/*
 * Deprecated element interface, pointing to FocusRequesterModifierNode, whose only member returns
 * a PaddingElement.
 */
package o;

@kotlin.Deprecated(message = "Use FocusRequesterModifierNode instead")
public interface UnspecifiedConstraintsElement extends OwnerInterface.Element {
    PaddingElement getElement();
}
