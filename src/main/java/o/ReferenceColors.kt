/*
 * Holds 33 Compose Color values as one immutable, deprecated palette. As a data class, it gets
 * equals, hashCode, copy and component functions generated from all 33 constructor properties in
 * declaration order, so two instances are equal only when every color matches. Only toString is
 * written by hand: it walks the properties from color1 to color33, pairs each with a fixed label
 * and appends them to one builder.
 */
package o

import androidx.compose.ui.graphics.Color

/**
 * Call sites compile with a deprecation warning that points to the theme's functional color
 * tokens, while the class itself still behaves normally.
 */
@Deprecated(message = "AcmeReferenceColors should not be used. All code should use functional color tokens via `AcmeTheme.colors`. This will be deleted soon.")
public data class ReferenceColors(
   public final val color1: Color,
   public final val color2: Color,
   public final val color3: Color,
   public final val color4: Color,
   public final val color5: Color,
   public final val color6: Color,
   public final val color7: Color,
   public final val color8: Color,
   public final val color9: Color,
   public final val color10: Color,
   public final val color11: Color,
   public final val color12: Color,
   public final val color13: Color,
   public final val color14: Color,
   public final val color15: Color,
   public final val color16: Color,
   public final val color17: Color,
   public final val color18: Color,
   public final val color19: Color,
   public final val color20: Color,
   public final val color21: Color,
   public final val color22: Color,
   public final val color23: Color,
   public final val color24: Color,
   public final val color25: Color,
   public final val color26: Color,
   public final val color27: Color,
   public final val color28: Color,
   public final val color29: Color,
   public final val color30: Color,
   public final val color31: Color,
   public final val color32: Color,
   public final val color33: Color
) {
   // The labels are fixed strings and do not follow the property names.
   public override fun toString(): String {
      // A property added to the constructor does not appear here on its own; it shows up in the
      // string only if a label and an append are added at the matching place in this sequence.
      val builder = StringBuilder();
      // The output opens with "2(" rather than the class name, and the last append closes the
      // parenthesis.
      builder.append("2(INotificationSideChannel\$Stub=");
      // StringBuilder.append takes each Color as an object and writes that Color's own toString
      // text.
      builder.append(this.color1);
      builder.append(", notify=");
      builder.append(this.color2);
      builder.append(", asInterface=");
      builder.append(this.color3);
      builder.append(", asBinder=");
      builder.append(this.color4);
      // The backslash keeps the dollar sign literal, so "$Default" is printed as written instead
      // of being read as a string template.
      builder.append(", INotificationSideChannel\$Default=");
      builder.append(this.color5);
      builder.append(", access\$100=");
      builder.append(this.color6);
      builder.append(", read=");
      builder.append(this.color7);
      builder.append(", AudioAttributesImplApi21Parcelizer=");
      builder.append(this.color8);
      builder.append(", AudioAttributesCompatParcelizer=");
      builder.append(this.color9);
      builder.append(", IconCompatParcelizer=");
      builder.append(this.color10);
      builder.append(", AudioAttributesImplApi26Parcelizer=");
      builder.append(this.color11);
      builder.append(", write=");
      builder.append(this.color12);
      builder.append(", getExtras=");
      builder.append(this.color13);
      builder.append(", AudioAttributesImplBaseParcelizer=");
      builder.append(this.color14);
      builder.append(", disconnect=");
      builder.append(this.color15);
      builder.append(", MediaBrowserCompat=");
      builder.append(this.color16);
      builder.append(", getSessionToken=");
      builder.append(this.color17);
      builder.append(", getNotifyChildrenChangedOptions=");
      builder.append(this.color18);
      builder.append(", getServiceComponent=");
      builder.append(this.color19);
      // Each label is tied only to its position, so moving an append pair attaches that label to a
      // different color.
      builder.append(", access\$000=");
      builder.append(this.color20);
      builder.append(", INotificationSideChannel\$_Parcel=");
      builder.append(this.color21);
      builder.append(", onTransact=");
      builder.append(this.color22);
      builder.append(", getInterfaceDescriptor=");
      builder.append(this.color23);
      builder.append(", INotificationSideChannel\$Stub\$Proxy=");
      builder.append(this.color24);
      builder.append(", writeTypedObject=");
      builder.append(this.color25);
      builder.append(", RemoteActionCompatParcelizer=");
      builder.append(this.color26);
      builder.append(", cancelAll=");
      builder.append(this.color27);
      builder.append(", INotificationSideChannel=");
      builder.append(this.color28);
      builder.append(", cancel=");
      builder.append(this.color29);
      builder.append(", valueOf=");
      builder.append(this.color30);
      builder.append(", values=");
      builder.append(this.color31);
      builder.append(", connect=");
      builder.append(this.color32);
      builder.append(", readTypedObject=");
      builder.append(this.color33);
      // The Char overload appends the single closing parenthesis.
      builder.append(')');
      // The result looks like "2(INotificationSideChannel$Stub=<color1 text>, notify=<color2
      // text>, ..., readTypedObject=<color33 text>)", with a comma and a space before every label
      // after the first.
      return builder.toString();
   }
}
