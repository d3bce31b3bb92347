/*
 * Handles one recognition session; on results or error it first marks the page as not listening
 * and destroys the recognizer, then acts. Each recognised alternative is lower-cased and checked
 * against the page's command examples in list order, and the first example that matches runs and
 * updates the hint. Examples ending in the app-name phrase need a verb prefix and an installed app
 * of that name; the others match when their text appears anywhere in what was heard. If nothing
 * matches, the hint shows the top alternative.
 */
package app.assistant;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import java.util.ArrayList;
import java.util.Locale;

import app.model.AppInfo;
import app.paint.SettingsNavigator;
import app.util.AppPreferences;
import app.util.LauncherUtils;

/**
 * Hears one utterance for the voice assistant page and runs the command it names: each example
 * the page lists starts with its command ("Change dark mode", "Open or launch your app name",
 * ...), and the first one found in what was said runs.
 */
public final class VoiceCommandListener implements RecognitionListener {
    /**
     * The leading space is part of the suffix, so stripping it leaves the verbs without a trailing
     * gap.
     */
    static final String APP_NAME = " your app name";

    public final VoiceAssistantPage page;
    public final SpeechRecognizer recognizer;

    public VoiceCommandListener(VoiceAssistantPage page, SpeechRecognizer recognizer) {
        this.page = page;
        this.recognizer = recognizer;
    }

    @Override
    public void onResults(Bundle results) {
        // Runs before any early return, so every result ends the session and frees the recognizer.
        finish();
        ArrayList<String> heard = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (heard == null || heard.isEmpty()) {
            return;
        }
        // Alternatives are tried in the recognizer's order, and the first one that runs a command
        // wins.
        for (String text : heard) {
            if (runCommand(text.toLowerCase(Locale.ROOT))) {
                return;
            }
        }
        page.hintView.setText(heard.get(0));
    }

    /**
     * Runs the first listed command whose words were said and reports whether one ran. An example
     * ending in "your app name" takes the name said after one of its verbs ("open", "launch",
     * "delete", "uninstall").
     */
    final boolean runCommand(String heard) {
        for (int i = 0; i < page.commands.size(); i++) {
            String example = (String) page.commands.get(i);
            // The text before " (" is the command; an example without it is used whole.
            int cut = example.indexOf(" (");
            String command = (cut < 0 ? example : example.substring(0, cut)).toLowerCase(Locale.ROOT);
            if (command.endsWith(APP_NAME)) {
                // For "open or launch your app name" the verbs are "open" and "launch", so "launch
                // maps" looks up "maps".
                for (String verb : command.substring(0, command.length() - APP_NAME.length()).trim().split(" or ")) {
                    if (heard.startsWith(verb + " ")) {
                        AppInfo app = findApp(heard.substring(verb.length() + 1).trim());
                        // An unknown app name does not end the search: the other verbs and later
                        // examples are still tried.
                        if (app != null) {
                            page.hintView.setText(example.substring(0, cut));
                            runAppCommand(i, app);
                            return true;
                        }
                    }
                }
                continue;
            }
            // A plain substring test, so a short command can match inside a longer phrase; list
            // order decides which of several matches runs.
            if (!heard.contains(command)) {
                continue;
            }
            // Shows the command part of the example; a cut below zero means the whole example.
            page.hintView.setText(example.substring(0, cut < 0 ? example.length() : cut));
            runCommand(i);
            return true;
        }
        return false;
    }

    private static AppInfo findApp(String name) {
        for (AppInfo app : LauncherUtils.getInstalledApps()) {
            // The name must match exactly apart from case; apps with a null name are skipped and
            // the first match wins.
            if (app.appName != null && app.appName.equalsIgnoreCase(name)) {
                return app;
            }
        }
        return null;
    }

    // Commands 0 and 1 of the list: open the app, or ask to uninstall it.
    private void runAppCommand(int index, AppInfo app) {
        // Index 0 launches the app and any other index asks to uninstall it, so the app-name
        // examples must be the first two in the list.
        if (index == 0) {
            com.bumptech.glide.LaunchRequest request = new com.bumptech.glide.LaunchRequest();
            request.label = app.appName;
            request.packageName = app.packageName;
            request.activityName = app.activityName;
            request.skipRecents = false;
            LauncherUtils.launchLockedApp(request, null);
        } else {
            LauncherUtils.showUninstallDialog(app.packageName, app.activityName);
        }
    }

    // The other commands, by their place in the list the page shows.
    private void runCommand(int index) {
        AppPreferences prefs = AppPreferences.instance;
        // Indices follow the page's list; any index not named here, including 8 and above, opens
        // the default-launcher setting.
        switch (index) {
            case 2:
                SettingsNavigator.navigateToSettings("THEME");
                break;
            case 3:
                SettingsNavigator.navigateToSettings("WALLPAPER");
                break;
            case 4:
                SettingsNavigator.navigateToSettings("ICONPACK");
                break;
            case 5:
                SettingsNavigator.navigateToSettings("FONT_TYPE");
                break;
            case 6:
                // Flips dark mode and sets the changed flag alongside it.
                prefs.putBoolean(R.string.pref_key__dark_mode, !prefs.isDarkMode());
                prefs.putBoolean(R.string.pref_key__is_dark_mode_changed, true);
                break;
            case 7:
                // Views are reset before the reload flag is set and the launcher reloads.
                LauncherUtils.resetLauncherViews();
                prefs.putBoolean(R.string.pref_key__reload_list, true);
                Launcher.instance.reloadLauncher();
                break;
            default:
                SettingsNavigator.navigateToSettings("DEFAULT_LAUNCHER");
                break;
        }
    }

    @Override
    public void onError(int error) {
        finish();
        // Any error brings back the prompt to tap the microphone; the error code is not used.
        page.hintView.setText(page.launcher.getString(R.string.click_on_mic));
    }

    private void finish() {
        // Clearing listening lets the microphone start a new session; the destroyed recognizer is
        // never reused.
        page.listening = false;
        recognizer.destroy();
    }

    /**
     * The remaining callbacks are left empty; only results and errors are acted on.
     */
    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
