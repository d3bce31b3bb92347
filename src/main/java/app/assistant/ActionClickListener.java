/*
 * Dispatches clicks on the voice assistant page by action code. The codes start speech
 * recognition, dismiss the page, or show and hide the examples overlay; unknown codes reach
 * default and do nothing.
 */
package app.assistant;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;

import com.lw.striplauncher.Launcher;

/**
 * Clicks of the voice assistant page: 1 the microphone, which starts listening; 2 back; 3 shows
 * the command examples; 4 a tap on the dimmed examples closes them; 0 does nothing.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final VoiceAssistantPage page;
    public final int action;

    public ActionClickListener(VoiceAssistantPage page, int action) {
        this.page = page;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 1:
                startListening();
                break;
            case 2:
                Launcher.instance.dismissTopView();
                break;
            case 3:
                page.overlay.setVisibility(View.VISIBLE);
                break;
            case 4:
                page.overlay.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void startListening() {
        // The listening flag stops a second recognizer from starting while one is active;
        // VoiceCommandListener clears it on results or error.
        if (page.listening) {
            return;
        }
        page.listening = true;
        // A fresh recognizer is made for each session and handed to its listener, which destroys
        // it when the session ends.
        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(page.launcher);
        recognizer.setRecognitionListener(new VoiceCommandListener(page, recognizer));
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The free-form language model is requested, so open sentences are recognised rather than
        // short fixed phrases.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizer.startListening(intent);
    }
}
