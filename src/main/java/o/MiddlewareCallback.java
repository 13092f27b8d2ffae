/*
 * Holds the settings for a shape fill in final fields set once by the constructor: a colour
 * string, an enabled flag, an Android path fill type, style info, events and an icon-size flag. As
 * a ContentModel, it creates a new FillContent for each request and passes itself along.
 */
package o;

import android.graphics.Path;

public class MiddlewareCallback implements ContentModel {
	private final boolean iconSizeEnabled;
	private final StyleEvents events;
	private final String color;
	private final boolean fillEnabled;
	/**
	 * The Android winding rule, such as WINDING or EVEN_ODD, that decides which regions of a path
	 * count as inside.
	 */
	private final Path.FillType fillType;
	private final StyleObjectInfo styleInfo;

	public MiddlewareCallback(String color, boolean fillEnabled, Path.FillType fillType, StyleObjectInfo styleInfo, StyleEvents events, boolean iconSizeEnabled) {
		this.color = color;
		this.fillEnabled = fillEnabled;
		this.fillType = fillType;
		this.styleInfo = styleInfo;
		this.events = events;
		this.iconSizeEnabled = iconSizeEnabled;
	}

	@Override
	public Content createContent(ContentHost host, Composition composition, HashBiMapInverse inverse) {
		// The composition argument is ignored. Only the host and inverse are passed on, together
		// with this model.
		return new FillContent(host, inverse, this);
	}

	@Override
	public String toString() {
		return "ShapeFill{" +
		       "color=" + "" +
		       ", fillEnabled=" + fillEnabled +
		       '}';
	}

	//<editor-fold desc="Getters">
	public boolean isIconSizeEnabled() {
		return iconSizeEnabled;
	}

	public StyleEvents getEvents() {
		return events;
	}

	public String getColor() {
		return color;
	}

	public Path.FillType getFillType() {
		return fillType;
	}

	public StyleObjectInfo getStyleInfo() {
		return styleInfo;
	}
	//</editor-fold>
}
