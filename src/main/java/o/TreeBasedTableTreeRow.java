/*
 * Row type that extends sortedArrayDescending, storing a fixed row index and row value and
 * reporting them through the overridden accessors.
 */
package o;

public final class TreeBasedTableTreeRow extends sortedArrayDescending {
    private final int rowIndex;
    private final Object rowValue;

    public TreeBasedTableTreeRow(component2_UwyO8pc treeTable, int i, int i2) {
        // Defaults the row index to 0 and the row value to null.
        this(treeTable, i, i2, 0, null);
    }

    public TreeBasedTableTreeRow(component2_UwyO8pc treeTable, int i, int i2, int rowIndex, Object rowValue) {
        // The single argument i is wrapped in a one-element int array, the form the parent
        // constructor takes.
        super(treeTable, new int[]{i}, i2);
        this.rowIndex = rowIndex;
        this.rowValue = rowValue;
    }

    @Override
    public int accessgetALLcp() {
        return this.rowIndex;
    }

    @Override
    public Object ProtoBufTypeBuilder() {
        return this.rowValue;
    }

    @Override
    public int BuiltInFictitiousFunctionClassFactory() {
        return 0;
    }

    @Override
    public void setIconSize(long j, long j2, long j3, java.util.List<? extends GeneratedMessageLiteDefaultInstanceBasedParser> list, setSurfaceTextureListener[] iterators) {
    }
}
