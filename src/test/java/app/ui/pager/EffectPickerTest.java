/*
 * Picks the cube tile on the page-effect page and checks that effect number 8 is stored. It then
 * goes back to home and checks that a fake drag on the home pager rotates a page strip about its Y
 * axis, which shows the stored effect was applied there.
 */
package app.ui.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lw.striplauncher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.paint.SettingsNavigator;

@RunWith(RobolectricTestRunner.class)
public class EffectPickerTest {

    // A tile picked on the page-effect page is stored; leaving the page puts that effect on the
    // home pager, so a swipe there turns the pages like a cube.
    @Test
    public void pickedEffectTurnsTheHomePagesAfterBack() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        SettingsNavigator.navigateToSettings("PAGER_ANIMATION");
        EffectPicker picker = (EffectPicker) launcher.activePage;
        ((View) picker.cubeLabel.getParent()).performClick();
        assertEquals(8, launcher.preferences.getPagerAnimationNumber());

        launcher.onBackPressed();
        // Runs the work that back posted to the main looper, so the view stack is empty and the
        // pager has its effect before the drag starts.
        ShadowLooper.idleMainLooper();
        assertTrue(Launcher.viewStack.isEmpty());
        // Takes the home page view stored in pageViews under the theme's cellHeight.
        View strip = launcher.pageViews.get(launcher.theme.cellHeight);
        launcher.viewPager.beginFakeDrag();
        // Dragging a quarter of the screen width leaves the page part-way through the turn, so a
        // cube effect must show a nonzero Y rotation.
        launcher.viewPager.fakeDragBy(launcher.screenWidth / 4f);
        assertNotEquals(0f, strip.getRotationY(), 0f);
    }
}
