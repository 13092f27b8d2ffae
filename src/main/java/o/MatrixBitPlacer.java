/*
 * Lays the bits of a sequence of 8-bit codewords into a width by height grid of modules. placeAll
 * walks the grid along diagonals in alternating directions, and each unplaced anchor cell it
 * reaches gets one codeword as an eight-cell block. At set positions near the edges, a corner
 * layout takes the next codeword instead. placeBit wraps off-grid coordinates back inside, and
 * isSet reads the finished grid.
 */
package o;

import java.util.Arrays;

public class MatrixBitPlacer {
  private final CharSequence data;
  private final int width;
  private final int height;
  /**
   * Row-major, one byte per module at index row * width + col: -1 unplaced, 0 clear, 1 set; isSet
   * is true only for 1.
   */
  private final byte[] cells;

  public MatrixBitPlacer(CharSequence data, int width, int height) {
    this.data = data;
    this.width = width;
    this.height = height;
    this.cells = new byte[width * height];
    // -1 marks a cell that has not been placed yet
    Arrays.fill(this.cells, (byte)-1);
  }

  public final boolean isSet(int col, int row) {
    return this.cells[row * this.width + col] == 1;
  }

  private void setModule(int col, int row, boolean value) {
    this.cells[row * this.width + col] = (byte)(value?1:0);
  }

  private boolean isUnset(int col, int row) {
    return this.cells[row * this.width + col] < 0;
  }

  // Walks the matrix diagonally and places the eight bits of each codeword
  public final void placeAll() {
    // Indexes data, advancing once per placement, so data needs at least as many chars as there
    // are placements or charAt throws.
    int pos = 0;
    int col = 0;
    int row = 4;

    while(true) {
      if(row == this.height && col == 0) {
        this.placeCorner1(pos);
        ++pos;
      }

      if(row == this.height - 2 && col == 0 && this.width % 4 != 0) {
        this.placeCorner2(pos);
        ++pos;
      }

      // width % 8 == 4 implies width % 4 == 0, so this corner and the previous one never both fire
      // on the same pass.
      if(row == this.height - 2 && col == 0 && this.width % 8 == 4) {
        this.placeCorner3(pos);
        ++pos;
      }

      if(row == this.height + 4 && col == 2 && this.width % 8 == 0) {
        this.placeCorner4(pos);
        ++pos;
      }

      // sweep upward to the right
      while(true) {
        // Only the anchor cell is tested, so a block whose anchor was already filled is skipped.
        // For a 10 by 10 grid, the first sweep places blocks at (4,0), (2,2) and (0,4), then row
        // becomes -1 and col 9.
        if(row < this.height && col >= 0 && this.isUnset(col, row)) {
          this.placeBlock(row, col, pos);
          ++pos;
        }

        int nextRow = row - 2;
        int nextCol = col + 2;
        if(nextRow < 0 || nextCol >= this.width) {
          break;
        }

        row = nextRow;
        col = nextCol;
      }

      --row;
      col += 5;

      // sweep downward to the left
      int rows;
      while(true) {
        if(row >= 0 && col < this.width && this.isUnset(col, row)) {
          this.placeBlock(row, col, pos);
          ++pos;
        }

        int nextRow = row + 2;
        int nextCol = col - 2;
        rows = this.height;
        if(nextRow >= rows || nextCol < 0) {
          break;
        }

        row = nextRow;
        col = nextCol;
      }

      // The walk ends only once row has reached the height and col has reached the width.
      row += 5;
      --col;
      if(row >= rows) {
        int cols = this.width;
        if(col >= cols) {
          // If the bottom-right module is still unplaced, only it and its diagonal neighbour are
          // set to 1; a cell left at -1 reads as clear through isSet.
          if(this.isUnset(cols - 1, rows - 1)) {
            this.setModule(this.width - 1, this.height - 1, true);
            this.setModule(this.width - 2, this.height - 2, true);
          }

          return;
        }
      }
    }
  }

  private void placeBit(int row, int col, int pos, int bit) {
    // wrap coordinates that fall outside the matrix
    if(row < 0) {
      // The column shifts by 4 - (height + 4) % 8; for height 10 that is 4 - 6 = -2, so (row -1,
      // col 5) lands at (9, 3).
      row += this.height;
      col += 4 - (this.height + 4) % 8;
    }

    if(col < 0) {
      col += this.width;
      row += 4 - (this.width + 4) % 8;
    }

    boolean value;
    // Bit 1 tests 1 << 7 (128), the most significant bit, and bit 8 tests 1, the least
    // significant.
    if((this.data.charAt(pos) & 1 << 8 - bit) != 0) {
      value = true;
    } else {
      value = false;
    }

    this.setModule(col, row, value);
  }

  private void placeBlock(int row, int col, int pos) {
    // Bits 1 and 2 go two rows up, bits 3 to 5 one row up and bits 6 to 8 on the anchor row, so
    // the last bit lands on (row, col).
    this.placeBit(row - 2, col - 2, pos, 1);
    this.placeBit(row - 2, col - 1, pos, 2);
    this.placeBit(row - 1, col - 2, pos, 3);
    this.placeBit(row - 1, col - 1, pos, 4);
    this.placeBit(row - 1, col, pos, 5);
    this.placeBit(row, col - 2, pos, 6);
    this.placeBit(row, col - 1, pos, 7);
    this.placeBit(row, col, pos, 8);
  }

  private void placeCorner1(int pos) {
    this.placeBit(this.height - 1, 0, pos, 1);
    this.placeBit(this.height - 1, 1, pos, 2);
    this.placeBit(this.height - 1, 2, pos, 3);
    this.placeBit(0, this.width - 2, pos, 4);
    this.placeBit(0, this.width - 1, pos, 5);
    this.placeBit(1, this.width - 1, pos, 6);
    this.placeBit(2, this.width - 1, pos, 7);
    this.placeBit(3, this.width - 1, pos, 8);
  }

  private void placeCorner2(int pos) {
    this.placeBit(this.height - 3, 0, pos, 1);
    this.placeBit(this.height - 2, 0, pos, 2);
    this.placeBit(this.height - 1, 0, pos, 3);
    this.placeBit(0, this.width - 4, pos, 4);
    this.placeBit(0, this.width - 3, pos, 5);
    this.placeBit(0, this.width - 2, pos, 6);
    this.placeBit(0, this.width - 1, pos, 7);
    this.placeBit(1, this.width - 1, pos, 8);
  }

  private void placeCorner3(int pos) {
    this.placeBit(this.height - 3, 0, pos, 1);
    this.placeBit(this.height - 2, 0, pos, 2);
    this.placeBit(this.height - 1, 0, pos, 3);
    this.placeBit(0, this.width - 2, pos, 4);
    this.placeBit(0, this.width - 1, pos, 5);
    this.placeBit(1, this.width - 1, pos, 6);
    this.placeBit(2, this.width - 1, pos, 7);
    this.placeBit(3, this.width - 1, pos, 8);
  }

  private void placeCorner4(int pos) {
    this.placeBit(this.height - 1, 0, pos, 1);
    this.placeBit(this.height - 1, this.width - 1, pos, 2);
    this.placeBit(0, this.width - 3, pos, 3);
    this.placeBit(0, this.width - 2, pos, 4);
    this.placeBit(0, this.width - 1, pos, 5);
    this.placeBit(1, this.width - 3, pos, 6);
    this.placeBit(1, this.width - 2, pos, 7);
    this.placeBit(1, this.width - 1, pos, 8);
  }
}
