/*
 * Shows an in-app keyboard view in place of the system soft keyboard and edits the target field's
 * text directly. The constructor finds or creates the single tagged keyboard view in the content
 * frame, and replaces it when the preferred skin number no longer matches. registerEditText then
 * wires a field so that focus or a click shows the view and losing focus hides it. The target
 * field is static, so every instance shares it, and onKey reads it on each key to insert, delete,
 * toggle shift or finish.
 */
package com.lw.striplauncher.customkeyboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import app.util.AppPreferences;

/**
 * The launcher's own keyboard. It lives in the host window's content frame (found again by its
 * tag, so a fresh CustomKeyboard of the same window controls the same view) and types into the
 * EditText it was last shown for.
 */
public class CustomKeyboard implements KeyboardView.OnKeyboardActionListener {
    static final String TAG = "CUSTOM_KEYBOARD_VIEW";

    /**
     * Static and weak, so all instances share it and it does not keep a field alive; onKey does
     * nothing once the reference is cleared.
     */
    private static WeakReference<EditText> target = new WeakReference<>(null);

    private final Activity host;
    private final SkinnedKeyboardView keyboardView;

    public CustomKeyboard(Activity host, Context context, int layoutId) {
        this.host = host;
        ViewGroup root = host.findViewById(android.R.id.content);
        SkinnedKeyboardView view = root.findViewWithTag(TAG);
        int number = AppPreferences.instance.getKeyboardNumber();
        // The view is rebuilt when none exists or the preferred skin changed; comparing with the
        // normalized number means a preference such as 0 matches an existing skin-1 view instead
        // of rebuilding each time.
        if (view == null || view.number != KeyboardFactory.normalize(number)) {
            if (view != null) {
                root.removeView(view);
            }
            // isFilled normalizes first, so a preference of 0 or 60 becomes skin 1 and gets
            // CustomKeyboardView1.
            view = KeyboardFactory.isFilled(number) ? new CustomKeyboardView1(context, number) : new CustomKeyboardView2(context, number);
            view.setTag(TAG);
            view.setKeyboard(new Keyboard(context, layoutId));
            // Starts hidden until showCustomKeyboard is called.
            view.setVisibility(View.GONE);
            // Anchored to the bottom of the frame at full width, with its height taken from its
            // content.
            root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        // Set again when the view is reused, so key events reach the newest instance rather than
        // the one that built the view.
        view.setOnKeyboardActionListener(this);
        keyboardView = view;
    }

    public void registerEditText(final EditText editText) {
        // The system keyboard stays shut for this field; ours is shown instead.
        editText.setShowSoftInputOnFocus(false);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showCustomKeyboard(editText);
                } else if (target.get() == editText) {
                    hideCustomKeyboard();
                }
            }
        });
        // A click shows the keyboard again for a field that already has focus, for example after
        // Done hid it, because no focus change fires then.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomKeyboard(editText);
            }
        });
        // A field that was focused before registration gets no focus event, so the keyboard is
        // shown now.
        if (editText.hasFocus()) {
            showCustomKeyboard(editText);
        }
    }

    public void showCustomKeyboard(EditText editText) {
        // Replaces the shared target, so all later keys go to this field.
        target = new WeakReference<>(editText);
        InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Closes any system keyboard already open for this window.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setEnabled(true);
        // Raises the view above siblings that were added to the content frame after it.
        keyboardView.bringToFront();
    }

    public boolean isCustomKeyboardVisible() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    public void hideCustomKeyboard() {
        keyboardView.setVisibility(View.GONE);
        // The target is left set, so the focus check in registerEditText still matches that field.
        keyboardView.setEnabled(false);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        EditText editText = target.get();
        if (editText == null) {
            return;
        }
        Editable editable = editText.getText();
        // The selection ends may come in either order or be -1; start is the smaller one clamped
        // to 0 and end the larger, so (5,2) gives 2..5 and (-1,-1) gives 0..0 after the check
        // below.
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        if (end < start) {
            end = start;
        }
        Keyboard keyboard = keyboardView.getKeyboard();
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                // Deletes the selection if there is one, otherwise the char before the cursor; at
                // position 0 nothing is deleted.
                if (end > start) {
                    editable.delete(start, end);
                } else if (start > 0) {
                    editable.delete(start - 1, start);
                }
                break;
            case Keyboard.KEYCODE_SHIFT:
                keyboard.setShifted(!keyboard.isShifted());
                // Redraws the keys so their labels follow the new shift state.
                keyboardView.invalidateAllKeys();
                break;
            case Keyboard.KEYCODE_DONE:
                // Hidden before the Done action reaches the field, so a listener on that action
                // already sees isCustomKeyboardVisible return false.
                hideCustomKeyboard();
                editText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
                break;
            default:
                // Any other code is typed as the single char it casts to, replacing the selection
                // or inserting at the cursor.
                String text = String.valueOf((char) primaryCode);
                if (keyboard.isShifted()) {
                    // Shift holds for one letter only.
                    text = text.toUpperCase();
                    keyboard.setShifted(false);
                    keyboardView.invalidateAllKeys();
                }
                editable.replace(start, end, text);
                break;
        }
    }

    /**
     * The remaining listener callbacks do nothing; only onKey acts on input.
     */
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
