/*
 * Drives the voice assistant page under Robolectric. The launcher opens the page from its
 * settings, and the shadow text-to-speech engine is started by hand so the greeting can be read
 * back. say() acts as the microphone: it clicks the microphone and hands the latest shadow
 * recognizer a results bundle. Each phrase is then checked by what it changes: the text shown, the
 * top of Launcher.viewStack, or the dark-mode preference.
 */
package app.assistant;

import static app.paint.SettingsTestSupport.all;
import static app.paint.SettingsTestSupport.startWithSettings;
import static app.paint.SettingsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class VoiceAssistantTest {

    private static void say(View page, String... words) {
        List<ImageView> buttons = new ArrayList<>();
        // Gathers the page's clickable image views in layout order. The last one is clicked as the
        // microphone, so a clickable image added after it would take that click instead.
        for (ImageView v : all(page, ImageView.class)) {
            if (v.hasOnClickListeners()) {
                buttons.add(v);
            }
        }
        // Back, the examples button, then the microphone. The page's pulse animates for ever, so
        // the main looper is not idled here.
        buttons.get(buttons.size() - 1).performClick();
        // The click is expected to have created a recognizer. Its shadow then delivers the words
        // as if they had been recognised.
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(words)));
        shadowOf(recognizer).triggerOnResults(results);
    }

    // The page greets aloud; the microphone hears a command among the listed examples and runs
    // it. Words that name no command only show on the page.
    @Test
    public void aSpokenCommandRuns() {
        Launcher launcher = startWithSettings();
        text(launcher.overlayContainer, launcher.getString(R.string.voice_assistant)).performClick();
        View page = launcher.popupContainer.getChildAt(0);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The greeting is spoken only once the engine reports success, so onInit is fired before
        // the last spoken text is read.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Welcome, How can i Help you?", shadowOf(tts).getLastSpokenText());

        say(page, "hello there");
        assertTrue(text(page, "hello there").isShown());
        assertEquals("VOICE_ASSISTANT", Launcher.viewStack.peek());

        // The current value is read first, so the check holds whichever mode the test starts in.
        boolean dark = AppPreferences.instance.isDarkMode();
        say(page, "please change dark mode");
        assertEquals(!dark, AppPreferences.instance.isDarkMode());

        say(page, "change font");
        assertEquals("FONT_TYPE", Launcher.viewStack.peek());
        TextView hint = text(page, "Change font");
        assertTrue(hint != null);
    }
}
