package app.bindapp;

import static app.drawer.AppsTestSupport.homeIcon;
import static app.drawer.AppsTestSupport.installed;
import static app.drawer.AppsTestSupport.putOnHome;
import static app.drawer.AppsTestSupport.show;
import static app.drawer.AppsTestSupport.start;
import static app.drawer.AppsTestSupport.press;
import static app.drawer.AppsTestSupport.tap;
import static app.drawer.AppsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.db.AppConstants;
import app.icon2.IconView;
import app.model.AppInfo;

@RunWith(RobolectricTestRunner.class)
public class BindAppTest {

    @After
    public void clearPreferences() {
        app.drawer.AppsTestSupport.reset();
    }

    // A long press on a home app offers "Change app"; the picker lists every app, its search
    // narrows them down, and the tapped app takes the slot. The picker is opaque.
    @Test
    public void changeAppBindsThePickedAppToTheSlot() {
        Launcher launcher = start();
        putOnHome(1, installed("Camera"));
        IconView icon = homeIcon(1);
        icon.performLongClick();
        assertEquals("BIND_APP_DIALOG", Launcher.viewStack.peek());

        press(launcher.overlayContainer, launcher.getString(R.string.changeApp));
        assertEquals("BIND_APP", Launcher.viewStack.peek());
        BindAppView page = (BindAppView) launcher.activePage;
        // The picker hides the home pages under it.
        assertEquals(255, ((android.graphics.drawable.ColorDrawable) page.rootView.getBackground()).getAlpha());
        assertEquals(6, page.adapter.getItemCount());
        tap(page.searchEdit.getParent() instanceof View ? (View) page.searchEdit.getParent() : page.searchEdit);
        page.searchEdit.setText("ma");
        assertEquals(1, page.adapter.getItemCount());

        show(page.rootView, launcher.screenWidth, launcher.screenHeight);
        // A cell fits its column of the four and draws its icon and, under it, its name.
        IconView cell = (IconView) page.appList.getLayoutManager().findViewByPosition(0);
        assertTrue(cell.getRight() <= page.appList.getWidth() / 4 && cell.iconSize > 0 && cell.textY < cell.getHeight());
        tap(page.appList.getLayoutManager().findViewByPosition(0));
        AppInfo slot = AppConstants.instance.getHomeApps().get(1);
        assertEquals("com.example.maps", slot.packageName);
        assertEquals("Maps", icon.getAppName());
    }
}
