/*
 * Robolectric tests of the in-window keyboard. The first test registers a plain EditText with a
 * CustomKeyboard, focuses it, and presses keys with synthetic touches at each key's centre,
 * checking the typed text and the keyboard's visibility. The second sets the keyboard_number
 * preference, builds keyboards to see which view class is attached, and draws KeyboardFactory
 * skins into bitmaps to compare them pixel by pixel. Keyboard views are found under the content
 * root by CustomKeyboard.TAG.
 */
package com.lw.striplauncher.customkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomKeyboardTest {

    private static SkinnedKeyboardView keyboardView(Launcher launcher) {
        ViewGroup root = launcher.findViewById(android.R.id.content);
        // findViewWithTag returns the first tagged view in the content tree.
        return root.findViewWithTag(CustomKeyboard.TAG);
    }

    private static void tap(SkinnedKeyboardView view, int code) {
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            // Keys are matched on their first code only. Letters are passed as chars, so 'h'
            // matches code 104.
            if (key.codes[0] == code) {
                // Key positions are relative to the keyboard's content area, so the padding is
                // added to reach the key's centre in view coordinates.
                float x = view.getPaddingLeft() + key.x + key.width / 2f;
                float y = view.getPaddingTop() + key.y + key.height / 2f;
                long t = SystemClock.uptimeMillis();
                // The events go straight to onTouchEvent without dispatch through the parents, as
                // a press 50 ms long.
                view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // The test fails if the loaded layout has no key with that code.
        throw new AssertionError("no key " + code);
    }

    // A launcher text field gets the in-window keyboard on focus; its keys type, shift holds for
    // one letter, delete on an empty field does nothing, and done hides the keyboard again.
    @Test
    public void keysTypeIntoTheFocusedFieldAndDoneHidesTheKeyboard() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        EditText field = new EditText(launcher);
        launcher.overlayContainer.addView(field);
        new CustomKeyboard(launcher, launcher, R.xml.qwerty_layout).registerEditText(field);
        field.requestFocus();
        ShadowLooper.idleMainLooper();

        SkinnedKeyboardView view = keyboardView(launcher);
        // This is a new instance, not the one that registered the field, so the visibility it
        // reports has to be shared between instances.
        assertTrue(new CustomKeyboard(launcher, launcher, R.xml.qwerty_layout).isCustomKeyboardVisible());
        assertEquals(View.VISIBLE, view.getVisibility());

        // Delete on an empty field must leave it empty and must not throw.
        tap(view, Keyboard.KEYCODE_DELETE);
        assertEquals("", field.getText().toString());
        tap(view, 'h');
        tap(view, 'i');
        assertEquals("hi", field.getText().toString());
        // Trace: "hi", then delete gives "h", then space gives "h ", then shift makes 'o' an 'O',
        // and 'k' comes out lowercase again, giving "h Ok".
        tap(view, Keyboard.KEYCODE_DELETE);
        tap(view, ' ');
        tap(view, Keyboard.KEYCODE_SHIFT);
        tap(view, 'o');
        tap(view, 'k');
        assertEquals("h Ok", field.getText().toString());

        tap(view, Keyboard.KEYCODE_DONE);
        assertFalse(new CustomKeyboard(launcher, launcher, R.xml.qwerty_layout).isCustomKeyboardVisible());
        assertEquals(View.GONE, view.getVisibility());
    }

    // The keyboard_number preference picks the skin: odd numbers fill the keys, even numbers
    // outline them; a number outside 1..51 falls back to skin 1.
    @Test
    public void theChosenSkinDrawsTheKeyboardAndABadNumberFallsBackToTheFirst() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        KeyboardFactoryUpdateThemeColor.updateKeyboard(4, "FF5722");
        AppPreferences.instance.putInt(R.string.pref_key__keyboard_number, 4);
        CustomKeyboard keyboard = new CustomKeyboard(launcher, launcher, R.xml.qwerty_layout);
        // Skin 4 attaches a CustomKeyboardView2; after the number changes to 7, the next keyboard
        // attaches a CustomKeyboardView1.
        assertTrue(keyboardView(launcher) instanceof CustomKeyboardView2);
        AppPreferences.instance.putInt(R.string.pref_key__keyboard_number, 7);
        new CustomKeyboard(launcher, launcher, R.xml.qwerty_layout);
        assertTrue(keyboardView(launcher) instanceof CustomKeyboardView1);
        // Building another keyboard does not make the first one visible, because no field has
        // focus.
        assertFalse(keyboard.isCustomKeyboardVisible());

        Bitmap first = draw(KeyboardFactory.getKeyboard(1));
        Bitmap second = draw(KeyboardFactory.getKeyboard(2));
        Bitmap outOfRange = draw(KeyboardFactory.getKeyboard(99));
        // sameAs compares size, config and every pixel, so the out-of-range skin 99 must draw
        // exactly like skin 1.
        assertTrue(first.sameAs(outOfRange));
        assertFalse(first.sameAs(second));
        // Skins 1 and 5 must differ in colour at pixel (1,1).
        assertNotEquals(first.getPixel(1, 1), draw(KeyboardFactory.getKeyboard(5)).getPixel(1, 1));
    }

    private static Bitmap draw(Drawable drawable) {
        // Every skin is drawn at the same 200x80 size, so sameAs compares like with like.
        Bitmap bitmap = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 200, 80);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
