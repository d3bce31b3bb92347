/*
 * Keeps the launcher's home overlay, dim layer, pager and sliding panel in step with the bottom
 * panel. The panel library calls onPanelSlide while the user drags and onPanelStateChanged when
 * the panel settles; the latter forwards to applyPanelState, which pins the end values for
 * COLLAPSED and EXPANDED. Both paths write launcher.slideOffset, so other code can read the panel
 * position from it.
 */
package app.launcher;

import android.view.View;
import android.widget.RelativeLayout;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.utils.CustomViewPager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.util.RsaDecrypter;

public final class BottomPanelStateHandler implements SlidingUpPanelLayout.PanelSlideListener {

    /**
     * Held launcher whose dimView, allAppsLayout, slidingPanel and slideOffset are written here;
     * the pager is reached through the static Launcher.instance instead.
     */
    public final Launcher launcher;
    public final RelativeLayout overlay;

    public BottomPanelStateHandler(Launcher launcher, RelativeLayout overlay) {
        this.launcher = launcher;
        this.overlay = overlay;
    }

    /**
     * Only COLLAPSED and EXPANDED change anything; any other state leaves every view untouched.
     * The two branches mirror each other: collapsed shows the overlay clickable at full alpha,
     * clears the dim, and re-enables paging and panel touch, while expanded does the opposite.
     */
    public final void applyPanelState(SlidingUpPanelLayout.PanelState state) {
        View overlay = this.overlay;
        if (state.equals(SlidingUpPanelLayout.PanelState.COLLAPSED)) {
            launcher.dimView.setAlpha(0.0f);
            overlay.setAlpha(1.0f);
            overlay.setClickable(true);
            overlay.setVisibility(View.VISIBLE);
            launcher.slideOffset = 0.0f;
            // Pager paging is switched only when RsaDecrypter.loadListener is non-null; otherwise
            // the pager keeps whatever setting it had.
            if (RsaDecrypter.loadListener != null) {
                CustomViewPager vp = Launcher.instance.viewPager;
                if (vp != null) {
                    vp.setPagingEnabled(true);
                }
            }
            SlidingUpPanelLayout panelLayout = launcher.slidingPanel;
            if (panelLayout != null) {
                panelLayout.setTouchEnabled(true);
            }
        } else if (state.equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            launcher.dimView.setAlpha(1.0f);
            // GONE as well as zero alpha, so the overlay neither draws nor receives touches above
            // the open panel.
            overlay.setVisibility(View.GONE);
            overlay.setAlpha(0.0f);
            overlay.setClickable(false);
            launcher.slideOffset = 1.0f;
            if (RsaDecrypter.loadListener != null) {
                CustomViewPager vp = Launcher.instance.viewPager;
                if (vp != null) {
                    vp.setPagingEnabled(false);
                }
            }
            SlidingUpPanelLayout panelLayout = launcher.slidingPanel;
            if (panelLayout != null) {
                panelLayout.setTouchEnabled(false);
            }
        }
    }

    @Override
    public final void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        applyPanelState(newState);
    }

    /**
     * While dragging, the all-apps layout and the dim view fade in as the overlay fades out, so
     * the two end states set in applyPanelState are reached smoothly.
     */
    @Override
    public final void onPanelSlide(View panel, float slideOffset) {
        launcher.allAppsLayout.setAlpha(slideOffset);
        launcher.dimView.setAlpha(slideOffset);
        overlay.setAlpha(1.0f - slideOffset);
        launcher.slideOffset = slideOffset;
    }
}
