/*
 * Holds how an intent is built and which package handles it: a boolean flag, a color resource id
 * and a PackagePicker, made through Builder or restored from a Parcel. resolve and isResolvable
 * ask the PackagePicker against a PackageManager, while toIntent turns the flag and color into an
 * IntentConfig for the given IntentSession.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

public class ImageSpec
  implements Parcelable
{
  /**
   * Both creator paths end in the Parcel constructor or a sized empty array, so unparceling always
   * goes through ImageSpec(Parcel).
   */
  public static final Parcelable.Creator<ImageSpec> CREATOR = new Parcelable.Creator()
  {
    @Override
    public Object createFromParcel(Parcel paramParcel)
    {
      return create(paramParcel);
    }

    @Override
    public Object[] newArray(int paramInt)
    {
      return createArray(paramInt);
    }

    public ImageSpec create(Parcel paramParcel)
    {
      return new ImageSpec(paramParcel);
    }

    public ImageSpec[] createArray(int paramInt)
    {
      return new ImageSpec[paramInt];
    }
  };
  /**
   * Color resource id; a value of zero or less means toIntent applies no color.
   */
  private final int colorRes;
  private final boolean flag;
  private final PackagePicker source;

  private ImageSpec(boolean paramBoolean, int paramInt, PackagePicker paramPackagePicker)
  {
    this.flag = paramBoolean;
    this.colorRes = paramInt;
    this.source = paramPackagePicker;
  }

  String resolve(PackageManager paramPackageManager)
  {
    return this.source.resolvePackage(paramPackageManager);
  }

  boolean isResolvable(PackageManager paramPackageManager)
  {
    // A null package name from the picker counts as nothing able to handle it.
    return resolve(paramPackageManager) != null;
  }

  public static ImageSpec.Builder builder()
  {
    return new ImageSpec.Builder();
  }

  Intent toIntent(Context paramContext, IntentSession paramIntentSession)
  {
    IntentConfig.Builder localBuilder = new IntentConfig.Builder(paramIntentSession).setFlag(this.flag).setMode(2);

    // Only a positive id is looked up, so the builder default of 0 leaves the color params unset;
    // the id is resolved against the given context.
    if (this.colorRes > 0)
    {
      ColorParams localColorParams = new ColorParams.Builder().setColor(ContextCompat.getColor(paramContext, this.colorRes)).build();

      localBuilder.setColorParams(localColorParams);
    }

    return localBuilder.build().intent;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // Written as byte, int, then parcelable; the Parcel constructor reads them back in this same
    // order, so both must change together.
    paramParcel.writeByte((byte)(this.flag ? 1 : 0));
    paramParcel.writeInt(this.colorRes);
    paramParcel.writeParcelable(this.source, paramInt);
  }

  public ImageSpec(Parcel paramParcel)
  {
    this.flag = (paramParcel.readByte() != 0);
    this.colorRes = paramParcel.readInt();
    this.source = ((PackagePicker)paramParcel.readParcelable(PackagePicker.class.getClassLoader()));
  }

  public static class Builder
  {
    private boolean flag = false;
    private int colorRes = 0;
    /**
     * Defaults are flag false, no color, and a PackagePicker built from its own builder defaults.
     */
    private PackagePicker source = PackagePicker.builder().build();

    Builder() {}

    public ImageSpec build()
    {
      return new ImageSpec(this.flag, this.colorRes, this.source);
    }
  }
}
