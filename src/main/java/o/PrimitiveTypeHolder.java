package o;

/**
 * Adds nothing to ReflectJavaPrimitiveType; it only passes the source to the superclass.
 */
class PrimitiveTypeHolder extends ReflectJavaPrimitiveType {
    public PrimitiveTypeHolder(TypeSource source) {
        super(source);
    }
}
