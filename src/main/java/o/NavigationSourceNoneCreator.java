/*
 * Wraps an android.view.ViewStructure and exposes some of its setters. Each public method casts
 * the stored object back to ViewStructure and routes the call through a static method of the
 * nested findIgnoreUnknownProperties class, which makes the platform call. Instances come only
 * from of(), since the constructor is private. The BuiltInFictitiousFunctionClassFactory overloads
 * set text for a CharSequence and class name for a String, setIconSize sets the content
 * description, and findIgnoreUnknownProperties and ProtoBufTypeBuilder set text style and
 * dimensions.
 */
package o;

import android.view.ViewStructure;

public class NavigationSourceNoneCreator {
    /**
     * Typed as Object but always a ViewStructure, since the private constructor is its only
     * writer; every cast in the class depends on that.
     */
    private final Object structure;

    public static NavigationSourceNoneCreator of(ViewStructure structure) {
        return new NavigationSourceNoneCreator(structure);
    }

    public ViewStructure getStructure() {
        return (ViewStructure) structure;
    }

    private NavigationSourceNoneCreator(ViewStructure viewStructure) {
        this.structure = viewStructure;
    }

    public void BuiltInFictitiousFunctionClassFactory(CharSequence charSequence) {
        findIgnoreUnknownProperties.setText((ViewStructure) structure, charSequence);
    }

    /**
     * A String argument selects this overload, so passing a String sets the class name, not the
     * text; cast to CharSequence to set text.
     */
    public void BuiltInFictitiousFunctionClassFactory(String str) {
        findIgnoreUnknownProperties.setClassName((ViewStructure) structure, str);
    }

    public void findIgnoreUnknownProperties(float f, int fgColor, int bgColor, int style) {
        findIgnoreUnknownProperties.setTextStyle((ViewStructure) structure, f, fgColor, bgColor, style);
    }

    public void setIconSize(CharSequence charSequence) {
        findIgnoreUnknownProperties.setContentDescription((ViewStructure) structure, charSequence);
    }

    /**
     * Argument order follows ViewStructure.setDimens: position, then scroll offsets, then size.
     */
    public void ProtoBufTypeBuilder(int left, int top, int scrollX, int scrollY, int width, int height) {
        findIgnoreUnknownProperties.setDimens((ViewStructure) structure, left, top, scrollX, scrollY, width, height);
    }

    /**
     * One static forwarder per ViewStructure call, none adding logic of its own.
     */
    static class findIgnoreUnknownProperties {
        static void setDimens(ViewStructure viewStructure, int i, int i2, int i3, int i4, int i5, int i6) {
            viewStructure.setDimens(i, i2, i3, i4, i5, i6);
        }

        static void setText(ViewStructure viewStructure, CharSequence charSequence) {
            viewStructure.setText(charSequence);
        }

        static void setClassName(ViewStructure viewStructure, String str) {
            viewStructure.setClassName(str);
        }

        static void setContentDescription(ViewStructure viewStructure, CharSequence charSequence) {
            viewStructure.setContentDescription(charSequence);
        }

        static void setTextStyle(ViewStructure viewStructure, float f, int i, int i2, int i3) {
            viewStructure.setTextStyle(f, i, i2, i3);
        }
    }
}
