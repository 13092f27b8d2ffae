/*
 * Anchor subclass whose axis depends on the owner's type, and which on its first accessgetALLcp
 * call records a value and notifies every attached LayoutElement2.
 */
package o;

import java.util.Iterator;

class ReflectJavaPrimitiveType extends Anchor {
    public int extraValue;

    public ReflectJavaPrimitiveType(containsWhitespace owner) {
        super(owner);
        // An owner of type setApplicationId selects the horizontal dimension; every other owner
        // gets the vertical one.
        if (owner instanceof setApplicationId) {
            this.getCertificatePinner = Anchor.BuiltInFictitiousFunctionClassFactory.HORIZONTAL_DIMENSION;
        } else {
            this.getCertificatePinner = Anchor.BuiltInFictitiousFunctionClassFactory.VERTICAL_DIMENSION;
        }
    }

    @Override // o.Anchor
    public void accessgetALLcp(int i) {
        // The flag makes this run once; later calls leave registerStringToReplace and the
        // listeners untouched.
        if (!this.OverwritingInputMerger) {
            this.OverwritingInputMerger = true;
            this.registerStringToReplace = i;
            Iterator<LayoutElement2> it = this.ProtoBufTypeBuilder.iterator();
            while (it.hasNext()) {
                LayoutElement2 next = it.next();
                // Each element is passed itself as the argument.
                next.BuiltInFictitiousFunctionClassFactory(next);
            }
        }
    }
}
