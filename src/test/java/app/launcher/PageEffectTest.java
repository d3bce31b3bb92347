/*
 * Checks the page transformers that LauncherUtils.createTaskForType builds. Each of types 1 to 8
 * is run on a real, laid-out View, first mid-swipe and then at rest, and the view's alpha, scale,
 * translation and rotations must all come back to neutral values; type 9 must give no transformer.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.actions.ItemAction;
import app.util.LauncherUtils;

@RunWith(RobolectricTestRunner.class)
public class PageEffectTest {

    // Each of the eight effects leaves the page at rest exactly as it is, so the home page shows
    // whole once a swipe ends; the ninth choice is no effect at all.
    @Test
    public void everyEffectShowsTheRestingPageAsItIs() {
        for (int type = 1; type <= 8; type++) {
            ItemAction effect = LauncherUtils.createTaskForType(type);
            assertNotNull(effect);
            View page = new View(RuntimeEnvironment.getApplication());
            // A laid-out size gives the view non-zero width and height, so any effect that reads
            // them has real numbers to work with.
            page.layout(0, 0, 1080, 1920);
            // Transforming at -0.4 first moves the properties away from their defaults, so the
            // checks at 0 prove the effect resets them rather than leaving untouched defaults in
            // place.
            effect.transformPage(page, -0.4f);
            effect.transformPage(page, 0f);
            String name = "effect " + type;
            // A delta of 0 demands exact values, not values that are merely close.
            assertEquals(name, 1f, page.getAlpha(), 0f);
            assertEquals(name, 1f, page.getScaleX(), 0f);
            assertEquals(name, 1f, page.getScaleY(), 0f);
            assertEquals(name, 0f, page.getTranslationX(), 0f);
            assertEquals(name, 0f, page.getRotation(), 0f);
            assertEquals(name, 0f, page.getRotationX(), 0f);
            assertEquals(name, 0f, page.getRotationY(), 0f);
        }
        assertNull(LauncherUtils.createTaskForType(9));
    }
}
