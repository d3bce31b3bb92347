/*
 * Routes touch events to one of three views, chosen by the kind passed in: 0 for an
 * IconPaddingSlider, 1 for a ScalableView, and any other value for a ColorGridView. The slider
 * branch picks a stop on every MOVE. The other two store the DOWN position and act on UP only when
 * LauncherUtils.isTapWithinThreshold accepts the distance between the DOWN and UP points.
 */
package launcher.padding;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.common.internal.AppCallbacks;
import com.lw.striplauncher.Launcher;

import app.colorpicker.ColorGridView;
import app.customize.CustomizeScreen;
import app.drawer.TouchAction;
import app.util.LauncherUtils;
import ui.grid.ScalableView;

import java.util.ArrayList;

public final class PaddingTouchListener extends TouchAction {
    /**
     * Fixed at construction; the target must be of the type its branch casts to, or onTouch throws
     * ClassCastException.
     */
    public final int kind;
    public final View target;

    public PaddingTouchListener(Launcher activity, View target, int kind) {
        super(activity, 1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTouch(MotionEvent motionEvent) {
        int kind = this.kind;
        View target = this.target;
        switch (kind) {
            case 0:
                int action = motionEvent.getAction();
                // DOWN is ignored in this branch, so a touch that never moves leaves the value
                // unchanged.
                if (action != MotionEvent.ACTION_UP) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        // Only the x coordinate matters; a vertical drag can still move between
                        // stops.
                        IconPaddingSlider.selectAt((IconPaddingSlider) target, motionEvent.getX());
                    }
                } else {
                    // Only requires the listener to be set; nothing else happens on release.
                    ((IconPaddingSlider) target).paddingListener.getClass();
                }
                break;
            case 1:
                int action2 = motionEvent.getAction();
                // DOWN stores the start point that the UP check compares against.
                if (action2 != MotionEvent.ACTION_DOWN) {
                    // Raw action 1 is ACTION_UP.
                    if (action2 == 1 && LauncherUtils.isTapWithinThreshold(
                            ((ScalableView) target).posX, motionEvent.getX(), ((ScalableView) target).posY, motionEvent.getY(), false, false)) {
                        ((ScalableView) target).getClass();
                        throw null;
                    }
                } else {
                    ((ScalableView) target).posX = motionEvent.getX();
                    ((ScalableView) target).posY = motionEvent.getY();
                }
                break;
            default:
                int action3 = motionEvent.getAction();
                if (action3 != MotionEvent.ACTION_DOWN) {
                    // The cell hit test below uses the stored DOWN point, not the UP point; the UP
                    // point is only used for the tap-distance check.
                    if (action3 == MotionEvent.ACTION_UP && LauncherUtils.isTapWithinThreshold(((ColorGridView) target).touchX, motionEvent.getX(), ((ColorGridView) target).touchY, motionEvent.getY(), false, false)) {
                        float x = ((ColorGridView) target).touchX;
                        float y = ((ColorGridView) target).touchY;
                        int i = 0;
                        while (true) {
                            ArrayList arrayList = ((ColorGridView) target).cellRects;
                            if (i >= arrayList.size()) {
                                break;
                            }
                            // Strict comparisons mean a point exactly on a cell edge matches
                            // nothing. The loop keeps going after a hit, so if cells overlap, the
                            // last matching index wins.
                            if (x > ((RectF) ((ColorGridView) target).cellRects.get(i)).left && x < ((RectF) ((ColorGridView) target).cellRects.get(i)).right && y > ((RectF) ((ColorGridView) target).cellRects.get(i)).top && y < ((RectF) ((ColorGridView) target).cellRects.get(i)).bottom) {
                                ((ColorGridView) target).config.selectedIndex = i;
                                // Both branches refresh the same screen, so the value of mode does
                                // not change the outcome.
                                AppCallbacks selectListener = (AppCallbacks) ((ColorGridView) target).colorSelectListener;
                                switch (selectListener.mode) {
                                    case 13:
                                        ((CustomizeScreen) selectListener.owner).refreshPreview();
                                        break;
                                    default:
                                        ((CustomizeScreen) selectListener.owner).refreshPreview();
                                        break;
                                }
                                ((ColorGridView) target).invalidate();
                            }
                            i++;
                        }
                    }
                } else {
                    ((ColorGridView) target).touchX = motionEvent.getX();
                    ((ColorGridView) target).touchY = motionEvent.getY();
                }
                break;
        }
    }
}
