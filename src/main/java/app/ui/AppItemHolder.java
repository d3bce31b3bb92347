/*
 * RecyclerView holder for one app icon in a folder list. A tap launches the app named by tags
 * stored on the view. A long press builds a dimmed overlay on the adapter's container showing a
 * snapshot of the icon and two buttons, remove and app info. The overlay is stored in the host
 * FolderPanel's overlay field, where the panel's own checks look for it. A tap on the dimmed
 * background is passed to PanelClickListener with code 1.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.LaunchRequest;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.dialog.BindAppDialog;
import app.folder.ActionClickListener2;
import app.folder.AppListAdapter2;
import app.icon2.IconView;
import app.launcher.ui.StrokedShapeView;
import app.util.LauncherUtils;

public final class AppItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{
	
	public final IconView appView;
	public final AppListAdapter2 folderInfo;
	
	public AppItemHolder(AppListAdapter2 folderInfo, IconView appView){
		super(appView);
		this.folderInfo=folderInfo;
		this.appView=appView;
		// The holder is registered for both clicks, so the icon view must carry the name, package
		// and activity tags that onClick reads.
		appView.setOnClickListener(this);
		appView.setOnLongClickListener(this);
	}
	
	@Override
	public final void onClick(View v) {
		//launch
		String appName=(String)v.getTag(R.string.TAG_APP_NAME);
		// The tags are cast straight to String, so each must be set as a String or be null.
		String appPackage=(String)v.getTag(R.string.TAG_APP_PACKAGE_NAME);
		String appActivity=(String)v.getTag(R.string.TAG_APP_ACTIVITY_NAME);

		// The keyboard and launcher views are cleared before the launch, so they are not left open
		// behind the started app.
		LauncherUtils.hideSoftKeyboard();
		LauncherUtils.resetLauncherViews();
		LaunchRequest info=new LaunchRequest();
		info.label=appName;
		info.packageName=appPackage;
		info.activityName=appActivity;
		info.skipRecents=false;
		LauncherUtils.launchLockedApp(info, Launcher.instance.viewPager);
	}

	@Override
	public final boolean onLongClick(View v) {
		//show the remove / app info overlay for the pressed app
		LauncherUtils.hideSoftKeyboard();
		final AppListAdapter2 folderInfo=this.folderInfo;
		ViewGroup container = folderInfo.container;
		FolderPanel panel=(FolderPanel)folderInfo.host;
		IconView clicked = (IconView) v;
		IconView listType = (IconView)folderInfo.listType;

		LauncherUtils.setSystemBarColors("D9000000", "D9000000");
		Launcher launcher=Launcher.instance;
		// The padding comes from the full width before size shrinks. A width of 1080 gives padding
		// 27, size 900, button 128, width 360 and viewHeight 765.
		int size=launcher.screenWidth;
		int padding=size/40;
		size=size-size/6;
		int button=size/7;
		int width=size*40/100;
		int viewHeight=size*85/100;
		// The new overlay replaces any earlier reference held by the panel.
		panel.overlay=new RelativeLayout(launcher);
		com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(-1, -1, panel.overlay);
		panel.overlay.setBackgroundColor(Color.parseColor("#D9000000"));
		// A tap on the dimmed area outside the dialog goes to the panel listener with code 1.
		panel.overlay.setOnClickListener(new PanelClickListener(panel, 1));

		BindAppDialog view=new BindAppDialog(size,
				viewHeight, launcher, Launcher.instance.getThemeColor());

		RelativeLayout.LayoutParams params= new RelativeLayout.LayoutParams(size,
				viewHeight);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		view.setLayoutParams(params);
		// Making the dialog clickable lets it consume its own taps, so they do not fall through to
		// the overlay's close handler.
		view.setClickable(true);
		view.setBackgroundColor(Color.TRANSPARENT);

		ImageView icon = new ImageView(launcher);
		// The icon is a square of item width plus six paddings, placed four paddings below the
		// top.
		params=new RelativeLayout.LayoutParams(
				folderInfo.itemSize.width + padding*6, folderInfo.itemSize.width + padding*6);
		params.setMargins(0, 4*padding, 0, 0);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		icon.setLayoutParams(params);
		// The icon is captured from the drawing cache while the cache is on, and the cache is
		// switched off right after.
		clicked.setDrawingCacheEnabled(true);
		Bitmap b = Bitmap.createBitmap(clicked.getDrawingCache());
		clicked.setDrawingCacheEnabled(false);
		icon.setImageBitmap(b);
		view.addView(icon);

		TextView title = new TextView(launcher);
		params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The top margin of four paddings plus the item width places the title below the icon
		// area.
		params.setMargins(padding, 4*padding+folderInfo.itemSize.width, padding, padding);
		title.setLayoutParams(params);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		title.setText(clicked.getAppName());
		title.setGravity(Gravity.CENTER);
		LauncherUtils.applyTextStyle(title, 16, launcher.getFontSize(), "FFFFFF", launcher.getTypeface(), Typeface.BOLD);

		// With size 900, startWidth is 63. The delete button sits at x 63 and the info button at
		// 900-360-63 = 477, which mirrors the layout.
		int startWidth=size*7/100;
		StrokedShapeView deleteButton=FolderPanel.createMenuItem(launcher, padding, width, button, R.drawable.ic_delete, launcher.getResources().getString(R.string.remove));
		// Both buttons share y = 765 - 192 - 108 = 465, about one and a half button heights above
		// the padded bottom.
		deleteButton.setY(viewHeight-button*1.5f-padding*4);
		deleteButton.setX(startWidth);
		view.addView(deleteButton);

		StrokedShapeView infoButton=FolderPanel.createMenuItem(launcher, padding, width, button, R.drawable.ic_appinfo, launcher.getResources().getString(R.string.appInfo));
		infoButton.setY(viewHeight-button*1.5f-padding*4);
		infoButton.setX(size-width-startWidth);
		view.addView(infoButton);

		deleteButton.setOnClickListener(new ActionClickListener2(panel, clicked, listType, 1));
		// Info reuses ActionClickListener with code 0, which opens the system app-details page.
		infoButton.setOnClickListener(new ActionClickListener(clicked, 0));
		panel.overlay.addView(view);
		container.addView(panel.overlay);

		// Returning true consumes the long press, so no click follows it.
		return true;
	}
	
}
