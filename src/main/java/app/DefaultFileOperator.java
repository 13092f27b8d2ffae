package app;

public final class DefaultFileOperator extends FileOperator {
    /**
     * Both constructors pass OperatorKind.DEFAULT, so every instance has that kind.
     */
    private DefaultFileOperator() {
        super(OperatorKind.DEFAULT);
    }

    // Accessor constructor; the argument is not used.
    DefaultFileOperator(BottomNavigationItemView view) {
        super(OperatorKind.DEFAULT);
    }
}
