/*
 * Drives the dialer page through its click listeners. It builds the launcher, finds the
 * DialerFragment's view, then locates the keys, the cancel icon and the call button by the type of
 * listener Robolectric's shadows report on each view. Typing goes through KeyPressListener clicks.
 * The typed text is read from the static DialerFragment.number field, and started activities are
 * read back from the launcher's shadow.
 */
package app.launcher.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lw.striplauncher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.folder.ActionClickListener2;
import handlers.CancelClickListener;

@RunWith(RobolectricTestRunner.class)
public class DialerTest {

    /**
     * Depth-first search that checks a view before its children and returns the first match in
     * child order, or null if nothing matches.
     */
    private static View find(View view, java.util.function.Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View key(View page, String key) {
        // Matches the view whose click listener is a KeyPressListener with exactly this key
        // string, for example "5" for the 5 key.
        return find(page, v -> shadowOf(v).getOnClickListener() instanceof KeyPressListener && ((KeyPressListener) shadowOf(v).getOnClickListener()).key.equals(key));
    }

    private static void type(View page, String digits) {
        for (char c : digits.toCharArray()) {
            key(page, String.valueOf(c)).performClick();
        }
    }

    // Keys type at most 11 characters, the cancel icon takes the last one off and a long press on
    // it clears the number; call dials what is typed, and does nothing with no number.
    @Test
    public void dialerTypesAndCallsTheNumber() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = null;
        // If several DialerFragments are listed, the last one wins; if there is none, page stays
        // null and the searches below cannot succeed.
        for (Fragment fragment : launcher.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialerFragment) {
                page = fragment.getView();
            }
        }
        View cancel = find(page, v -> shadowOf(v).getOnClickListener() instanceof CancelClickListener);
        View call = find(page, v -> shadowOf(v).getOnClickListener() instanceof ActionClickListener2);

        // With nothing typed, a call must start no activity.
        call.performClick();
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // Thirteen characters are typed, but only the first eleven are kept, so "#" and the final
        // "5" are dropped.
        type(page, "0123456789*#5");
        assertEquals("0123456789*", DialerFragment.number.getText().toString());
        cancel.performClick();
        // Two single clicks remove two characters, turning "0123456789*" into "012345678".
        cancel.performClick();
        assertEquals("012345678", DialerFragment.number.getText().toString());
        // A long click empties the number in one step.
        cancel.performLongClick();
        assertEquals("", DialerFragment.number.getText().toString());

        type(page, "5550100");
        call.performClick();
        // The call starts ACTION_DIAL with a tel: URI built from the typed digits, which opens a
        // dialer on the number without placing the call.
        Intent dial = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100", dial.getData().toString());
    }
}
