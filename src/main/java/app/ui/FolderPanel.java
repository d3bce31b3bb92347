/*
 * Holds the views and state of an open folder panel: its layout, an optional dimmed overlay, the
 * name editor, the edit icon and the folder's app list. createMenuItem builds the icon-and-label
 * buttons used inside overlays. removeOverlay and hidePanel tear down the overlay or slide the
 * panel out. As a StateChecker, the panel refuses drags and, on a drop check, closes an attached
 * overlay first and the panel itself only when no overlay is attached.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.folder.AppListAdapter2;
import app.folder.BackAwareEditText;
import app.folder.FolderAnimationListener;
import app.launcher.ui.StrokedShapeView;
import app.util.StateChecker;
import app.util.LauncherUtils;

import java.util.List;

public final class FolderPanel implements StateChecker{

	public RelativeLayout panelLayout, overlay;
	public BackAwareEditText nameEditor;
	public ImageView editIcon;
	public AppListAdapter2 folderInfo;
	public List appList;
	/**
	 * Static, so the flag is shared by all panels. hidePanel sets it to block a second close
	 * animation.
	 */
	public static boolean closing;
	
	public static StrokedShapeView createMenuItem(
			Launcher context,
			int padding,
			int width,
			int height,
			int image,
			String title){
		StrokedShapeView item=new StrokedShapeView(context, Launcher.instance.getThemeColor());
		item.setLayoutParams(new LinearLayout.LayoutParams(width, height));
		item.setOrientation(LinearLayout.HORIZONTAL);
		item.setGravity(Gravity.CENTER_VERTICAL);
		item.setBackgroundColor(Color.TRANSPARENT);

		ImageView imageView=new ImageView(context);
		// The image is a square of height minus padding, so height 128 and padding 27 give 101.
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(height-padding, height-padding);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		imageView.setLayoutParams(params);
		imageView.setImageResource(image);
		item.addView(imageView);
		imageView.setPadding(padding/4, 0, 0, 0);
		// The icon is tinted white to match the white bold label.
		imageView.setColorFilter(ContextCompat.getColor(context, R.color.white));

		TextView t=new TextView(context);
		t.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		t.setText(title);
		t.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		t.setPadding(padding/4, 0, 0, 0);
		LauncherUtils.applyTextStyle(t, 14, Launcher.instance.getFontSize(), 
				"FFFFFF", 
				Launcher.instance.getTypeface(), 
				Typeface.BOLD);
		item.addView(t);
		return item;
	}
	
	public final void removeOverlay(){
		// The overlay counts as showing only while its parent is this panel's layout.
		if(panelLayout!=null && overlay!=null && overlay.getParent()==panelLayout){
			// The system bars go back to transparent because the overlay had tinted them.
			LauncherUtils.applyTransparentSystemBars();
			panelLayout.removeView(overlay);
		}
	}

	public final void hidePanel(){
		// Only a visible panel is animated out, which avoids restarting the animation on a hidden
		// one.
		if(panelLayout!=null && panelLayout.getVisibility()==View.VISIBLE){
			closing=true;
			LauncherUtils.hideAllKeyboards();
			Animation anim=AnimationUtils.loadAnimation(Launcher.instance, R.anim.bottom_down);
			// fillAfter keeps the panel at its slid-down end position once the animation finishes.
			anim.setFillAfter(true);
			panelLayout.startAnimation(anim);
			anim.setAnimationListener(new FolderAnimationListener(1));
		}
	}
	
	@Override
	public final boolean canDrag() {
		// Resets the launcher views and always refuses the drag.
		LauncherUtils.resetLauncherViews();
		return false;
	}

	@Override
	public final boolean canDrop() {
		//an open overlay is closed first, otherwise the panel itself
		if(panelLayout!=null && overlay!=null && overlay.getParent()==panelLayout)
			removeOverlay();
		else if(!closing)
			hidePanel();
		// Always reports true, whichever branch ran.
		return true;
	}
	
}
