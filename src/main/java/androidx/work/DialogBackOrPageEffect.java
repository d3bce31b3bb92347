/*
 * One class keyed by an int kind serves either as a dialog back handler through StateChecker or as
 * a pager transform through ItemAction. canDrop and canDrag both go through closeDialog, which for
 * kind 2 also records a rater state, then restores the system bars and dismisses the top view.
 * transformPage hides any page a full page or more away and makes the rest opaque before each kind
 * applies its own geometry. createDialogButton is a static builder that does not use kind.
 */
package androidx.work;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;

import app.actions.ItemAction;
import app.launcher.ui.StrokedShapeView;
import app.util.LauncherUtils;
import app.util.StateChecker;

/**
 * App code that R8 merged and parked in this library package, told apart by kind. Kinds 0 to 2
 * are the back handlers of the bind-app, delete-folder and rate dialogs: back or home closes the
 * dialog. Kinds 3 to 9 are home-pager page effects: 3 clock, 4 cube, 5 depth, 6 horizontal flip,
 * 7 pop, 8 vertical flip, 9 zoom.
 */
public final class DialogBackOrPageEffect implements StateChecker, ItemAction {
    /**
     * Chooses the behaviour in both roles; for kinds outside 3 to 9, transformPage sets only
     * alpha.
     */
    public final int kind;

    public DialogBackOrPageEffect(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean canDrop() {
        return closeDialog();
    }

    @Override
    public boolean canDrag() {
        return closeDialog();
    }

    /**
     * Always returns true, so the event counts as handled; kinds 0 and 1 behave the same here.
     */
    private boolean closeDialog() {
        if (kind == 2) {
            // Leaving the rate dialog without an answer asks again later.
            LauncherUtils.updateRaterState(0, 1);
        }
        // The system bars are restored before the dialog view is dismissed.
        LauncherUtils.applyTransparentSystemBars();
        Launcher.instance.dismissTopView();
        return true;
    }

    /**
     * position is -1 for the page just left of the screen, 0 for the page on screen and 1 for
     * the page just right of it.
     */
    @Override
    public void transformPage(View page, float position) {
        int width = page.getWidth();
        int height = page.getHeight();
        float abs = Math.abs(position);
        // Off-screen pages are hidden but keep whatever transform they last had, because the
        // switch below is skipped for them.
        if (abs >= 1f) {
            page.setAlpha(0f);
            return;
        }
        page.setAlpha(1f);
        switch (kind) {
            case 3:
                // Clock: the pages turn like hands around the bottom centre.
                page.setTranslationX(-position * width);
                page.setPivotX(width / 2f);
                page.setPivotY(height);
                page.setRotation(90f * position);
                return;
            case 4:
                // Cube: each page turns about the edge it shares with its neighbour.
                page.setPivotX(position < 0f ? width : 0f);
                page.setPivotY(height / 2f);
                page.setRotationY(90f * position);
                return;
            case 5:
                // Depth: the leaving page slides out while the next one grows from behind.
                if (position <= 0f) {
                    page.setTranslationX(0f);
                    page.setScaleX(1f);
                    page.setScaleY(1f);
                } else {
                    page.setAlpha(1f - position);
                    page.setTranslationX(-position * width);
                    // Scale runs from 1 at position 0 down toward 0.75 at position 1: position 0.4
                    // gives 0.75 + 0.25 × 0.6 = 0.9.
                    float scale = 0.75f + 0.25f * (1f - position);
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                }
                return;
            case 6:
            case 8:
                // Flip: the pages turn over about the vertical (6) or horizontal (8) axis.
                page.setTranslationX(-position * width);
                // A large camera distance keeps the 3D rotation from stretching the page toward
                // the viewer.
                page.setCameraDistance(width * 20f);
                if (kind == 6) {
                    page.setRotationY(180f * position);
                } else {
                    page.setRotationX(180f * position);
                }
                // Past the halfway point the page would show its back, so it is hidden; this
                // overrides the alpha of 1 set above.
                page.setAlpha(abs < 0.5f ? 1f : 0f);
                return;
            case 7: {
                // Pop: the page on screen shrinks away and the next one pops up in its place.
                page.setTranslationX(-position * width);
                // At position 0.3 the page is drawn at 0.7 of its size and 0.7 opacity.
                float scale = 1f - abs;
                page.setScaleX(scale);
                page.setScaleY(scale);
                page.setAlpha(1f - abs);
                return;
            }
            case 9: {
                // Zoom: the pages shrink and fade a little while they move.
                float scale = Math.max(0.85f, 1f - abs);
                // The margins are the space the shrink frees on each side; the translation pulls
                // the page toward the centre by the horizontal margin less half the vertical one.
                float verticalMargin = height * (1f - scale) / 2f;
                float horizontalMargin = width * (1f - scale) / 2f;
                if (position < 0f) {
                    page.setTranslationX(horizontalMargin - verticalMargin / 2f);
                } else {
                    page.setTranslationX(-horizontalMargin + verticalMargin / 2f);
                }
                page.setScaleX(scale);
                page.setScaleY(scale);
                // Alpha maps scale 1 to 1 and scale 0.85 to 0.5: scale 0.9 gives 1 − 0.1 / 0.15 ×
                // 0.5 ≈ 0.67.
                page.setAlpha(1f - (1f - scale) / 0.15f * 0.5f);
                return;
            }
            default:
                return;
        }
    }

    /**
     * A dialog button, btnWidth by btnHeight, standing from the middle of a dialog width wide, so
     * it keeps off the dialog's left half, where the app's icon and name are: the icon on the
     * left, then the text, in a frame of the theme colour.
     */
    public static View createDialogButton(Launcher launcher, int padding, int width, int btnWidth, int btnHeight, int iconRes, String text) {
        StrokedShapeView item = new StrokedShapeView(launcher, launcher.getThemeColor());
        item.setLayoutParams(new RelativeLayout.LayoutParams(btnWidth, btnHeight));
        item.setOrientation(LinearLayout.HORIZONTAL);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setBackgroundColor(Color.TRANSPARENT);
        // An x of half the dialog width puts the button's left edge at the middle, so width must
        // be the dialog's width, not the button's.
        item.setX(width / 2f);

        ImageView icon = new ImageView(launcher);
        // The icon is a square, padding smaller than the button height, and gets half of padding
        // on its left.
        icon.setLayoutParams(new LinearLayout.LayoutParams(btnHeight - padding, btnHeight - padding));
        icon.setPadding(padding / 2, 0, 0, 0);
        icon.setImageResource(iconRes);
        icon.setColorFilter(Color.WHITE);
        item.addView(icon);

        TextView label = new TextView(launcher);
        // The label fills the rest of the row at the full button height.
        label.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, btnHeight));
        label.setText(text);
        label.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        label.setPadding(padding / 2, 0, 0, 0);
        // White bold text, matching the white filter on the icon.
        LauncherUtils.applyTextStyle(label, 14, launcher.getFontSize(), "FFFFFF", launcher.getTypeface(), Typeface.BOLD);
        item.addView(label);
        return item;
    }
}
