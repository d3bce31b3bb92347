/*
 * Shows the app-lock setup step that takes the lucky-number answer and then finishes the setup.
 * buildView fills rootLayout with a centred column: the question, a numeric answer field, a hint
 * that starts hidden and a next button. It then makes this screen the launcher's active page and
 * shows it. Next calls saveAnswer, which stores the answer, marks the lock done and swaps in the
 * locked-apps list. The panel fields used here are inherited from BasePanel, and init() runs
 * before any of them is touched.
 */
package app.lock;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.lock.ui.LockedAppsScreen2;
import app.util.LauncherUtils;

/**
 * Asks for the security answer (the lucky number) once the PIN is created; "forgot password" later
 * checks it.
 */
public abstract class SecurityAnswerScreen extends BasePanel {

    public final void buildView() {
        init();
        setTitle(launcher.getString(R.string.setPassword));
        // Back leaves without storing anything, so the lock-done flag stays unset.
        backButton.setOnClickListener(view -> Launcher.instance.dismissTopView());
        LinearLayout layout = new LinearLayout(launcher);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the top margin adds topOffset to the
        // padding.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
        params.setMargins(padding, topOffset + padding, padding, padding);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        rootLayout.addView(layout);
        TextView question = new TextView(launcher);
        question.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        question.setGravity(Gravity.CENTER);
        question.setPadding(padding, padding * 2, padding, padding * 2);
        LauncherUtils.applyTextStyle(question, 14, textStyle, textColor, typeface, 0);
        question.setText(R.string.lucky_number);
        layout.addView(question);
        answerInput = new EditText(launcher);
        // 90% of the screen width, e.g. 648 px on a 720 px screen.
        answerInput.setLayoutParams(new LinearLayout.LayoutParams(screenWidth * 90 / 100, -2));
        answerInput.setPadding(padding, padding, padding, padding);
        answerInput.setHint(R.string.writeAnswerHint);
        answerInput.setHintTextColor(-7829368);
        // Input type 2 is InputType.TYPE_CLASS_NUMBER, so the answer is typed on a numeric
        // keyboard.
        answerInput.setInputType(2);
        LauncherUtils.applyTextStyle(answerInput, 14, textStyle, textColor, typeface, 0);
        layout.addView(answerInput);
        hintView = new TextView(launcher);
        hintView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        hintView.setGravity(Gravity.CENTER);
        LauncherUtils.applyTextStyle(hintView, 14, textStyle, textColor, typeface, 0);
        hintView.setText(R.string.answerHintNeed);
        // Stays hidden until saveAnswer meets an empty answer and calls showHint.
        hintView.setVisibility(View.GONE);
        layout.addView(hintView);
        TextView next = new TextView(launcher);
        next.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 3, topOffset / 2));
        next.setGravity(Gravity.CENTER);
        LauncherUtils.applyTextStyle(next, 14, textStyle, textColor, typeface, 0);
        next.setText(R.string.next);
        next.setOnClickListener(view -> saveAnswer());
        layout.addView(next);
        // This class does not declare StateChecker itself, so a concrete subclass must implement
        // it, or the cast throws ClassCastException.
        Launcher.instance.activePage = (app.util.StateChecker) this;
        LauncherUtils.showPage(rootLayout, "SECURITY_QUESTION");
    }

    /**
     * An empty answer shows the hint; otherwise it is stored and the lock list opens. Only now
     * does the lock count as set up, so a PIN whose question was left unanswered can't lock out
     * the user with no way to reset it.
     */
    public final void saveAnswer() {
        // Trimming makes an answer of only spaces count as empty.
        String answer = answerInput.getText().toString().trim();
        if (answer.isEmpty()) {
            showHint();
            return;
        }
        // Written through the raw editor with apply(), which saves asynchronously; the stored
        // answer is the trimmed text.
        prefs.prefs.edit().putString(ANSWER_KEY, answer).apply();
        prefs.putBoolean(R.string.pref_key__is_app_lock_done, true);
        LauncherUtils.hideAllKeyboards();
        // The screen is built, registered as the active page and then shown, in the same order
        // buildView uses for this screen.
        LockedAppsScreen2 lockedApps = new LockedAppsScreen2();
        lockedApps.buildView();
        Launcher.instance.activePage = lockedApps;
        LauncherUtils.showPage(lockedApps.rootLayout, "LOCKED_APPS");
    }
}
