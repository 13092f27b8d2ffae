/*
 * Holds one parsed animation composition: bounds, start and end frames, frame rate, layers, layers
 * grouped by parent, fonts, vectors, images and precomps, all set together by the eleven-argument
 * valueOf. Accessors return these values. Derived values include the frame span, the duration in
 * milliseconds, and a frame value computed by hasSwipeFlag from the start and end frames. The
 * class also gathers warning strings into a set, keeps a running integer total and a boolean flag,
 * and owns a getHorizontalRange that valueOf(boolean) switches.
 */
package o;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class fill {

  /**
   * Created once with the object and never replaced, so getInterfaceDescriptor() always returns
   * the same instance.
   */
  private final getHorizontalRange access$000 = new getHorizontalRange();
  private final HashSet<String> getInterfaceDescriptor = new HashSet<>();
  private Map<String, List<setStackFromEnd>> INotificationSideChannel$Stub$Proxy;
  private Map<String, GridLayoutManager> cancel;
  private Map<String, toDiagonal> notify;
  private List<cachePreLayoutSpanMapping> asInterface;
  private onExtrasChanged<setPrefetchVector> INotificationSideChannel;
  private RatingCompat$StarStyle<setStackFromEnd> INotificationSideChannel$Default;
  private Rect cancelAll;
  private float onTransact;
  private float valueOf;
  private float values;
  private List<setStackFromEnd> asBinder;
  private int INotificationSideChannel$_Parcel = 0;
  private boolean INotificationSideChannel$Stub;

  /**
   * Must run before the accessors are used; until it does, the bounds, lists and maps are null,
   * and lookups such as INotificationSideChannel(String) or valueOf(String) throw
   * NullPointerException.
   */
  public void valueOf(Rect bounds, float startFrame, float endFrame, float frameRate,
                   List<setStackFromEnd> layers, RatingCompat$StarStyle<setStackFromEnd> frames,
                   Map<String, List<setStackFromEnd>> layerMap,
                   Map<String, toDiagonal> fonts,
                   onExtrasChanged<setPrefetchVector> vectors,
                   Map<String, GridLayoutManager> images, List<cachePreLayoutSpanMapping> precomps) {
    this.cancelAll = bounds;
    this.onTransact = startFrame;
    this.valueOf = endFrame;
    this.values = frameRate;
    this.asBinder = layers;
    this.INotificationSideChannel$Default = frames;
    this.INotificationSideChannel$Stub$Proxy = layerMap;
    this.notify = fonts;
    this.INotificationSideChannel = vectors;
    this.cancel = images;
    this.asInterface = precomps;
  }

  public void cancel(String warning) {
    // Each warning is passed to getAnimationDuration before it is stored; the set keeps only one
    // copy of repeated warnings.
    getAnimationDuration.INotificationSideChannel(warning);
    getInterfaceDescriptor.add(warning);
  }

  public void cancel(boolean flag) {
    this.INotificationSideChannel$Stub = flag;
  }

  public void cancelAll(int incrementNum) {
    // Running total that starts at 0; negative arguments lower it.
    INotificationSideChannel$_Parcel = INotificationSideChannel$_Parcel + incrementNum;
  }

  public boolean _access$000() {
    return INotificationSideChannel$Stub;
  }

  public int INotificationSideChannel$Stub$Proxy() {
    return INotificationSideChannel$_Parcel;
  }

  public void valueOf(boolean enabled) {
    access$000.values(enabled);
  }

  public getHorizontalRange getInterfaceDescriptor() {
    return access$000;
  }

  public Rect INotificationSideChannel() {
    return cancelAll;
  }

  public float valueOf() {
    // Duration in milliseconds is the frame span over the frame rate times 1000, cut to a whole
    // number by the long cast: 90 frames at 30 fps gives 3000.
    return (long) (cancelAll() / values * 1000);
  }

  public float INotificationSideChannel$_Parcel() {
    return onTransact;
  }

  public float values() {
    return valueOf;
  }

  public float cancelAll(float frame) {
    return hasSwipeFlag.values(onTransact, valueOf, frame);
  }


  public float INotificationSideChannel$Default() {
    return values;
  }

  public List<setStackFromEnd> asInterface() {
    return asBinder;
  }

  public List<setStackFromEnd> INotificationSideChannel(String parent) {
    // Returns null for a parent id that has no entry in the map.
    return INotificationSideChannel$Stub$Proxy.get(parent);
  }

  public setStackFromEnd cancelAll(long id) {
    return INotificationSideChannel$Default.values(id);
  }

  public onExtrasChanged<setPrefetchVector> cancel() {
    return INotificationSideChannel;
  }

  public Map<String, GridLayoutManager> INotificationSideChannel$Stub() {
    return cancel;
  }

  public cachePreLayoutSpanMapping valueOf(String id) {
    // Linear scan that returns the first precomp accepting the id, or null if none does.
    int size = asInterface.size();
    for (int i = 0; i < size; i++) {
      cachePreLayoutSpanMapping asset = asInterface.get(i);
      if (asset.INotificationSideChannel(id)) {
        return asset;
      }
    }
    return null;
  }

  public Map<String, toDiagonal> asBinder() {
    return notify;
  }

  public float cancelAll() {
    // Frame span, end minus start: frames 0 to 90 give 90.
    return valueOf - onTransact;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    // Each layer writes its own description with a tab prefix.
    for (setStackFromEnd layer : asBinder) {
      sb.append(layer.values("\t"));
    }
    return sb.toString();
  }
}
