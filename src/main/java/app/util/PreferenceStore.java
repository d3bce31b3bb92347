/*
 * Wraps one SharedPreferences file with getters and setters keyed by string resource ids, resolved
 * through the application context. Each method except getBoolean takes an optional trailing
 * SharedPreferences that replaces the default file for that call.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lw.striplauncher.utils.MyApplication;

public abstract class PreferenceStore {

    public final Context context;
    public final SharedPreferences prefs;

    public PreferenceStore(MyApplication app, String fileName) {
        this.context = app.getApplicationContext();
        // A null or empty fileName falls back to the package name plus "_preferences", the name
        // Android uses for the default preferences file.
        this.prefs = context.getSharedPreferences(TextUtils.isEmpty(fileName)
                        ? context.getPackageName() + "_preferences" : fileName,
                Context.MODE_PRIVATE);
    }

    public final int getInt(int resId, int defaultVal, SharedPreferences... prefs) {
        String prefKey = this.context.getString(resId);

        // a stored value of another type falls back to the default
        try {
            defaultVal = getPrefs(prefs).getInt(prefKey, defaultVal);
        } catch (ClassCastException e) {
        }
        return defaultVal;
    }

    public final String getString(int resId, String defaultVal, SharedPreferences... prefs) {
        return getPrefs(prefs).getString(this.context.getString(resId), defaultVal);
    }

    public final boolean getBoolean(int resId, boolean defaultVal) {
        String prefKey = this.context.getString(resId);

        // a stored value of another type falls back to the default
        try {
            // getBoolean has no varargs parameter, so this passes the default file field to
            // getPrefs.
            defaultVal = getPrefs(prefs).getBoolean(prefKey, defaultVal);
        } catch (ClassCastException e) {
        }
        return defaultVal;
    }

    public final SharedPreferences getPrefs(SharedPreferences... prefs) {
        // Only the first extra argument is used; any further ones are ignored.
        return prefs.length > 0 ? prefs[0] : this.prefs;
    }

    public final void putBoolean(int resId, boolean value, SharedPreferences... prefs) {
        // apply() updates the in-memory values at once and writes to disk asynchronously, without
        // reporting failure.
        getPrefs(prefs).edit().putBoolean(this.context.getString(resId), value).apply();
    }

    public final void putInt(int resId, int value, SharedPreferences... prefs){
        getPrefs(prefs).edit().putInt(this.context.getString(resId), value).apply();
    }

    public final void putString(int resId, String value, SharedPreferences... prefs){
        getPrefs(prefs).edit().putString(this.context.getString(resId), value).apply();
    }
}
