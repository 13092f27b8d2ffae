package o;

/**
 * Stateless singleton; every visit passes straight to TypeFinder.find.
 */
public final class EnumTypeLocator extends TypeVisitor {
    public static final TypeVisitor INSTANCE = new EnumTypeLocator();

    private EnumTypeLocator() {
    }

    @Override
    public void visit(TypeSet typeSet) {
        TypeFinder.find(typeSet);
    }
}
