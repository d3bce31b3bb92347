/*
 * Holds one app's title, class name, package name and icon in public mutable fields.
 */
package app.shortcut;

import android.graphics.drawable.Drawable;

public final class AppInfo {

    public String title;
    public String className;
    public String packageName;
    public Drawable icon;

}
