/*
 * Base settings page whose behavior is chosen by the kind given at construction. populateItems
 * calls init and then fills items with that kind's entries. applySettings, handleSelection and
 * runPostAction decide whether to refresh the launcher screen, close settings, reset launcher
 * views, or restart the launcher when the language-changed preference is true. canDrop passes
 * straight through to handleSelection, so asking it also triggers those actions.
 */
package app.settings.list;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.notes.CacheManager;
import app.paint.BasePage;
import app.util.AppPreferences;
import app.util.LauncherUtils;

import java.util.ArrayList;

public abstract class SettingsList extends BasePage {
    /**
     * Raw list whose element type depends on kind: Integer values for kinds 0 and 2, whatever
     * addLanguage adds for kind 1, and font asset path strings otherwise.
     */
    public final ArrayList items = new ArrayList();
    // Which list this page shows: 0 numbered entries, 1 languages, 2 indices 0..152, otherwise fonts.
    public final int kind;

    /**
     * kind is fixed for the page's lifetime. Values outside 0 to 2 select the font list in
     * populateItems and the default branches elsewhere, and 3 behaves the same as any other such
     * value.
     */
    public SettingsList(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 refreshes the screen and then closes settings. Every other kind restarts the launcher
     * if the language-changed flag is set; otherwise it only closes settings, without a refresh.
     */
    public final void applySettings() {
        switch (this.kind) {
            default:
                // The flag is read with false as its default, so a missing preference counts as
                // unchanged.
                if (AppPreferences.instance.getBoolean(R.string.pref_key__is_language_changed, false)) {
                    Launcher.instance.restartLauncher();
                } else {
                    Launcher.instance.closeSettings();
                }
                break;
            case 0:
                Launcher.instance.refreshScreen();
                Launcher.instance.closeSettings();
                break;
        }
    }

    /**
     * Returns false for kinds 0 and 2 and true for all others. Kind 0 only refreshes and kind 2
     * does nothing. Kind 1 restarts or closes depending on the language flag. Kind 3, and any
     * other kind, refreshes and closes before reaching the final return.
     */
    public final boolean handleSelection() {
        switch (this.kind) {
            case 0:
                Launcher.instance.refreshScreen();
                return false;
            case 1:
                if (AppPreferences.instance.getBoolean(R.string.pref_key__is_language_changed, false)) {
                    Launcher.instance.restartLauncher();
                } else {
                    Launcher.instance.closeSettings();
                }
                return true;
            // Kind 2 has no side effect here, so canDrop on an index list is a plain false.
            case 2:
                return false;
            case 3:
            default:
                Launcher.instance.refreshScreen();
                Launcher.instance.closeSettings();
                break;
        }
        return true;
    }

    /**
     * Unlike the final methods here, this one can be overridden; its default answer and side
     * effects are those of handleSelection.
     */
    public boolean canDrop() {
        return this.handleSelection();
    }

    /**
     * Always returns false and always ends with resetLauncherViews; only kind 1 may restart the
     * launcher first, when the language-changed flag is true.
     */
    public final boolean runPostAction() {
        switch (this.kind) {
            case 0:
            case 2:
                LauncherUtils.resetLauncherViews();
                return false;
            // The restart check comes before the view reset, so the reset still runs when the flag
            // is false.
            case 1:
                if (AppPreferences.instance.getBoolean(R.string.pref_key__is_language_changed, false)) {
                    Launcher.instance.restartLauncher();
                }
                LauncherUtils.resetLauncherViews();
                return false;
            default:
                LauncherUtils.resetLauncherViews();
                return false;
        }
    }

    /**
     * Each branch calls init before adding, and entries are appended in the order written, so an
     * entry's position in items follows that order.
     */
    public final void populateItems() {
        switch (this.kind) {
            case 0:
                init();
                ArrayList arrayList = this.items;
                // Values 1 through 51, one per line, giving 51 entries; the later lines rely on
                // autoboxing, which yields the same Integer values as Integer.valueOf.
                arrayList.add(Integer.valueOf(1));
                arrayList.add(Integer.valueOf(2));
                arrayList.add(Integer.valueOf(3));
                arrayList.add(Integer.valueOf(4));
                arrayList.add(Integer.valueOf(5));
                arrayList.add(Integer.valueOf(6));
                arrayList.add(Integer.valueOf(7));
                arrayList.add(Integer.valueOf(8));
                arrayList.add(Integer.valueOf(9));
                arrayList.add(Integer.valueOf(10));
                arrayList.add(Integer.valueOf(11));
                arrayList.add(Integer.valueOf(12));
                arrayList.add(Integer.valueOf(13));
                arrayList.add(14);
                arrayList.add(15);
                arrayList.add(16);
                arrayList.add(17);
                arrayList.add(18);
                arrayList.add(19);
                arrayList.add(20);
                arrayList.add(21);
                arrayList.add(22);
                arrayList.add(23);
                arrayList.add(24);
                arrayList.add(25);
                arrayList.add(26);
                arrayList.add(27);
                arrayList.add(28);
                arrayList.add(29);
                arrayList.add(30);
                arrayList.add(31);
                arrayList.add(32);
                arrayList.add(33);
                arrayList.add(34);
                arrayList.add(35);
                arrayList.add(36);
                arrayList.add(37);
                arrayList.add(38);
                arrayList.add(39);
                arrayList.add(40);
                arrayList.add(41);
                arrayList.add(42);
                arrayList.add(43);
                arrayList.add(44);
                arrayList.add(45);
                arrayList.add(46);
                arrayList.add(47);
                arrayList.add(48);
                arrayList.add(49);
                arrayList.add(50);
                arrayList.add(51);
                return;
            case 1:
                init();
                // Display name and locale code of each selectable language.
                ArrayList arrayList2 = this.items;
                // There are 42 entries. The codes zh-rCN and zh-rTW use the Android
                // resource-qualifier region form, and iw and in are the older Java language codes
                // for Hebrew and Indonesian.
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("\u0627\u0644\u0639\u0631\u0628\u064a\u0629(Arabic) ", "ar", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("Az\u0259rbaycan (Azerbaijani)", "az", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("\u7b80\u4f53\u4e2d\u6587 (Chinese simplified)", "zh-rCN", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("\u4e2d\u570b\u50b3\u7d71\u7684 (Chinese traditional)", "zh-rTW", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("Hrvatski (Croatian)", "hr", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("\u010de\u0161tina (Czech)", "cs", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("dansk (Danish)", "da", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("English", "en", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("Pilipino (Filipino)", "fil", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("Vied\u00e4 loppuun (Finish)", "fi", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("fran\u00e7ais (French)", "fr", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("\u10e5\ufffd?\u10e0\u10d7\u10e3\u10da\u10d8 (Georgian)", "ka", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("Deutsche (German)", "de", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("\u03b5\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac (Greek)", "el", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea (Hebrew)", "iw", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("\u0939\u093f\u0902\u0926\u0940 (Hindi)", "hi", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("Magyar (Hungarian)", "hu", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("bahasa Indonesia (Indonesian)", "in", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("italiano (Italian)", "it", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("\u65e5\u672c\u8a9e (Japanese)", "ja", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("\ud55c\uad6d\uc5b4 (Korean)", "ko", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("\u0ea5\u0eb2\u0ea7 (Lao)", "lo", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("Latvietis (Latvian)", "lv", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("Lietuvis (Lithuanian)", "lt", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("\u041c\u0430\u043a\u0435\u0434\u043e\u043d\ufffd?\u043a\u0438 (Macedonian)", "mk", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("Melayu (Malay)", "ms", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("norsk (Norwegian)", "no", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("\ufffd?\u0627\u0631\u0633\u06cc(Persian)", "fa", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("Polskie (Polish)", "pl", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("portugu\u00eas (Portugues)", "pt", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("Rom\u00e2n\u0103 (Romanian)", "ro", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("\u0440\u0443\ufffd?\ufffd?\u043a\u0438\u0439 (Russian)", "ru", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("\u0421\u0440\u043f\ufffd?\u043a\u0438 (Serbian)", "sr", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("slovensk\u00fd (Slovak)", "sk", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("svenska (Swedish)", "sv", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("\u0ba4\u0bae\u0bbf\u0bb4\ufffd? (Tamil)", "ta", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("\u0c24\u0c46\u0c32\ufffd?\u0c17\ufffd? (Telugu)", "te", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("Espa\u00f1ol (Spanish)", "es", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("\u0e44\u0e17\u0e22 (Thai)", "th", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("T\u00fcrk (Turkish)", "tr", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("\u0443\u043a\u0440\u0430\u0457\u043d\ufffd?\u044c\u043a\u0438\u0439 (Ukrainian)", "uk", arrayList2);
                com.google.android.gms.internal.measurement.SharedHelpers.addLanguage("Ti\u1ebfng Vi\u1ec7t (Vietnamese)", "vi", arrayList2);
                return;
            // Unlike the other kinds, this branch leaves the switch by break rather than return;
            // nothing follows the switch, so the effect is the same.
            case 2:
                init();
                // The bound is inclusive: indices 0 through 152 give 153 entries.
                for (int i2 = 0; i2 <= 152; i2++) {
                    this.items.add(Integer.valueOf(i2));
                }
                // Only this kind refreshes the CacheManager singleton, and it does so after the
                // indices are added.
                CacheManager instance = CacheManager.getInstance();
                instance.refresh();
                break;
            // The default branch covers kind 3 and any other value outside 0 to 2.
            default:
                init();
                // Nine font asset paths; a font's position in items is its index in this order.
                this.items.add("fonts/Alata-Regular.ttf");
                this.items.add("fonts/ZCOOLQingKeHuangYou-Regular.ttf");
                this.items.add("fonts/Lato-Regular.ttf");
                this.items.add("fonts/tp_dot.ttf");
                this.items.add("fonts/Quicksand-Bold.ttf");
                this.items.add("fonts/OpenSans-SemiBold.ttf");
                this.items.add("fonts/Lora-VariableFont_wght.ttf");
                this.items.add("fonts/Roboto-Regular.ttf");
                this.items.add("fonts/Montserrat-Regular.ttf");
        }
    }
}
