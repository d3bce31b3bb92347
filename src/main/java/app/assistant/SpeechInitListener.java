/*
 * The init callback of the page's TextToSpeech: when initialisation succeeds, it sets the default
 * locale and speaks a fixed welcome.
 */
package app.assistant;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks the page's welcome once the text-to-speech engine is ready, since a line spoken before
 * that is dropped.
 */
public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final VoiceAssistantPage page;

    public SpeechInitListener(VoiceAssistantPage page) {
        this.page = page;
    }

    @Override
    public void onInit(int status) {
        // page.tts may be null here, and then, as on a failed init, nothing is spoken.
        if (status == TextToSpeech.SUCCESS && page.tts != null) {
            page.tts.setLanguage(Locale.getDefault());
            // QUEUE_FLUSH drops anything already queued, so the welcome plays at once.
            page.tts.speak("Welcome, How can i Help you?", TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
