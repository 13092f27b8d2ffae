/*
 * FileOperator built with TaskCompanionExternalSyntheticLambda4.DEFAULT_INSTANCE; the view
 * argument is not used.
 */
package o;

public final class TaskMessageBuilder extends FileOperator {
    private TaskMessageBuilder() {
        super(TaskCompanionExternalSyntheticLambda4.DEFAULT_INSTANCE);
    }

    TaskMessageBuilder(BottomNavigationItemView view) {
        this();
    }
}
