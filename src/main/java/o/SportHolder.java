/*
 * Exposes Sport.DESCRIPTOR through a static getter and holds a private DefaultAnnotator constant.
 */
package o;

public final class SportHolder {
	private  static final Annotator ANNOTATOR = new DefaultAnnotator();

	public SportHolder() {
		super();
	}

	public static SportDescriptor getDescriptor() {
		return Sport.DESCRIPTOR;
	}
}
