/*
 * Supplies an Android Path built from a path source's animated state, cached until the state or a
 * merged trim item reports a change. The constructor registers the state with the registry and
 * listens to it. setContents splits the preceding items into simultaneous trim items for the
 * merger and modifiers for the state. createPath copies the state's current value, sets even-odd
 * filling and lets the merger draw onto it.
 */
package app;

import android.graphics.Path;

import java.util.ArrayList;

public class TrimPathDrawable implements PathProvider, BaseAnimation.Listener, ResolvableElement {
	private final DrawableCallback callback;
	private final String cacheKey;
	private final Path path = new Path();
	private final PathMerger pathMerger = new PathMerger();
	private final PathState pathState;
	/**
	 * True once the cached path matches the current state; invalidate clears it.
	 */
	private boolean pathValid;
	/**
	 * When set, createPath leaves the path empty instead of copying the state's value.
	 */
	private final boolean staticPath;

	public TrimPathDrawable(DrawableCallback drawableCallback, DrawableRegistry drawableRegistry, PathSource pathSource) {
		this.cacheKey = pathSource.getName();
		this.staticPath = pathSource.isHidden();
		this.callback = drawableCallback;
		this.pathState = pathSource.getPathData().createState();
		drawableRegistry.register(this.pathState);
		this.pathState.addListener(this);
	}

	/**
	 * Marks the cache stale and asks the callback to redraw, so the next createPath rebuilds.
	 */
	private void invalidate() {
		this.pathValid = false;
		this.callback.invalidateSelf();
	}

	@Override
	public void onValueChanged() {
		invalidate();
	}

	@Override
	public void setContents(java.util.List<PathItem> list, java.util.List<PathItem> list2) {
		java.util.List<TrimPathItem> arrayList = null;
		for (int i = 0; i < list.size(); i++) {
			PathItem pathItem = list.get(i);
			TrimmablePathItem trimmablePathItem;
			if (pathItem instanceof TrimmablePathItem
					&& (trimmablePathItem = (TrimmablePathItem) pathItem).getMode() == TrimSettings.Mode.SIMULTANEOUSLY) {
				this.pathMerger.add(trimmablePathItem);
				trimmablePathItem.addListener(this);
			} else if ((pathItem instanceof TrimPathItem ? 17 : '\\') == 17) {
				if (arrayList == null) {
					arrayList = new ArrayList<>();
				}
				arrayList.add((TrimPathItem) pathItem);
			}
		}
		// When no modifier was found the list is still null, and null is what the state receives.
		this.pathState.setModifiers(arrayList);
	}

	@Override
	public Path createPath() {
		if (this.pathValid) {
			// A cached path is reused only for a non-dynamic state; a dynamic state forces a
			// rebuild on every call.
			if ((this.pathState.isDynamic() ? 'V' : '=') == '=') {
				return this.path;
			}
		}
		this.path.reset();
		if (!this.staticPath) {
			Path path2 = (Path) this.pathState.getValue();
			// With no current value the path stays reset and pathValid stays false, so the next
			// call tries again.
			if ((path2 != null ? (char) 15 : 20) != 20) {
				this.path.set(path2);
				this.path.setFillType(Path.FillType.EVEN_ODD);
				this.pathMerger.drawAll(this.path);
				this.pathValid = true;
				return this.path;
			}
		} else {
			this.pathValid = true;
		}
		return this.path;
	}

	@Override
	public <T> void addValueCallback(T t, ValueCallback<T> valueCallback) {
		// Only the path tag, compared by identity, installs the callback; any other property is
		// ignored.
		if (t == PathConstants.PATH_TAG) {
			this.pathState.setValueCallback((ValueCallback<Path>) valueCallback);
		}
	}

	@Override
	public void resolveElementPath(ElementPath elementPath, int i, java.util.List<ElementPath> list, ElementPath elementPath2) {
		ElementPaths.resolve(elementPath, i, list, elementPath2, this);
	}

	@Override
	public String getName() {
		return this.cacheKey;
	}
}
