/*
 * Read-only holder of four integer edges (top, left, bottom and right), each returned by its own
 * getter.
 */
package o;

public final class Bounds {
	private  int bottom;
	private  int left;
	private  int right;
	private  int top;

	public final int getRight(){
		return this.right;
	};

public final int getTop(){
	return top;
};

public final int getBottom(){
	return bottom;
};

public final int getLeft(){
	return left;
};


}
