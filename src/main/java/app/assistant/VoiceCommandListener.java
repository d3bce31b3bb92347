package app.assistant;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import java.util.ArrayList;
import java.util.Locale;

import app.paint.SettingsNavigator;
import app.util.AppPreferences;
import app.util.LauncherUtils;

/**
 * Hears one utterance for the voice assistant page and runs the command it names: each example
 * the page lists starts with its command ("Change dark mode", "Restart launcher", "Make Default
 * launcher"), and the first one found in what was said runs.
 */
public final class VoiceCommandListener implements RecognitionListener {
    public final VoiceAssistantPage page;
    public final SpeechRecognizer recognizer;

    public VoiceCommandListener(VoiceAssistantPage page, SpeechRecognizer recognizer) {
        this.page = page;
        this.recognizer = recognizer;
    }

    @Override
    public void onResults(Bundle results) {
        finish();
        ArrayList<String> heard = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (heard == null || heard.isEmpty()) {
            return;
        }
        for (String text : heard) {
            if (runCommand(text.toLowerCase(Locale.ROOT))) {
                return;
            }
        }
        page.hintView.setText(heard.get(0));
    }

    /**
     * Runs the first listed command whose words were said and reports whether one ran.
     */
    final boolean runCommand(String heard) {
        for (int i = 0; i < page.commands.size(); i++) {
            String example = (String) page.commands.get(i);
            int cut = example.indexOf(" (");
            String command = (cut < 0 ? example : example.substring(0, cut)).toLowerCase(Locale.ROOT);
            if (!heard.contains(command)) {
                continue;
            }
            page.hintView.setText(example.substring(0, cut < 0 ? example.length() : cut));
            AppPreferences prefs = AppPreferences.instance;
            switch (i) {
                case 0:
                    prefs.putBoolean(R.string.pref_key__dark_mode, !prefs.isDarkMode());
                    prefs.putBoolean(R.string.pref_key__is_dark_mode_changed, true);
                    break;
                case 1:
                    LauncherUtils.resetLauncherViews();
                    prefs.putBoolean(R.string.pref_key__reload_list, true);
                    Launcher.instance.reloadLauncher();
                    break;
                default:
                    SettingsNavigator.navigateToSettings("DEFAULT_LAUNCHER");
                    break;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onError(int error) {
        finish();
        page.hintView.setText(page.launcher.getString(R.string.click_on_mic));
    }

    private void finish() {
        page.listening = false;
        recognizer.destroy();
    }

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
