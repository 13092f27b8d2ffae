/*
 * Provides typed, column-based reads from one row of a Play Services DataHolder. setRow fixes the
 * row and looks up the window that holds it, and every getter then reads with that pair. Equality
 * and hashing use the row, the window index and the holder's identity. Subclasses move between
 * rows only through setRow, which keeps both indices consistent.
 */
package o;

import com.google.android.gms.common.data.DataHolder;

public abstract class KotshiSurveyQuestionJsonAdapter {
  protected final DataHolder dataHolder;

  protected int rowIndex;
  /**
   * Despite its name, this holds the DataHolder window index for rowIndex, not a column.
   */
  private int columnIndex;

  public KotshiSurveyQuestionJsonAdapter(DataHolder dataHolder, int rowIndex) {
    // A null holder is rejected here, before setRow reads its count.
    this.dataHolder = com.google.android.gms.common.internal.Preconditions.checkNotNull(dataHolder);
    setRow(rowIndex);
  }

  protected final void setRow(int row) {
    // Rows must lie in [0, getCount()). With a 3-row holder, setRow(3) fails the state check and
    // leaves both indices unchanged.
    com.google.android.gms.common.internal.Preconditions.checkState(row >= 0 && row < dataHolder.getCount());
    this.rowIndex = row;
    // Recomputed on every row change because the getters pass this window index along with the
    // row.
    this.columnIndex = dataHolder.getWindowIndex(this.rowIndex);
  }

  protected String getString(String column) {
    return dataHolder.getString(column, rowIndex, columnIndex);
  }

  protected int getInteger(String column) {
    return dataHolder.getInteger(column, rowIndex, columnIndex);
  }

  protected byte[] getBlob(String column) {
    return dataHolder.getByteArray(column, rowIndex, columnIndex);
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof KotshiSurveyQuestionJsonAdapter) {
      KotshiSurveyQuestionJsonAdapter c = (KotshiSurveyQuestionJsonAdapter) other;
      // Two adapters are equal only if they point at the same row and window of the very same
      // DataHolder instance, compared by reference and not by equals.
      if (com.google.android.gms.common.internal.Objects.equal(c.rowIndex, rowIndex) && com.google.android.gms.common.internal.Objects.equal(c.columnIndex, columnIndex)) {
        if (c.dataHolder == dataHolder) {
          return true;
        }
      }
    }

    return false;
  }

  @Override
  public int hashCode() {
    return com.google.android.gms.common.internal.Objects.hashCode(rowIndex, columnIndex, dataHolder);
  }
}
