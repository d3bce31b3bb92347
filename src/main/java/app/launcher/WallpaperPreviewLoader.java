/*
 * Receives the wallpaper image for the crop page. On load it scales the bitmap to fit the real
 * display and builds a CropPanel page: a vertical layout with header, back icon, CropView, an
 * apply button and a hidden progress overlay. It then sets that page as the owner's currentPage
 * and shows it under "WALLPAPER_GALLERY"; on failure it clears that currentPage instead. The
 * launcher field only supplies window metrics, while the page goes to target.owner.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.internal.AppCallbacks;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.crop.ClickHandler;
import app.crop.CropPanel;
import app.crop.CropView;
import app.paint.ViewHelper;
import image.ImageTarget;
import app.widget.tabs.DrawerTabView;
import app.util.LauncherUtils;

public final class WallpaperPreviewLoader extends ImageTarget {

    public final Launcher launcher;
    public final AppCallbacks target;

    public WallpaperPreviewLoader(Launcher launcher, AppCallbacks target) {
        this.launcher = launcher;
        this.target = target;
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void onFailed() {
        // The exception is created here only to print a stack trace; it carries no details of the
        // failed load.
        Exception exc = new Exception("Image load failed");
        ((Launcher) this.target.owner).currentPage = null;
        exc.printStackTrace();
    }

    // Scales the loaded bitmap to the screen and builds the wallpaper preview page
    @Override
    public final void onLoaded(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.launcher.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);

        // Starts from the real display size, which includes system bar areas, and then shrinks one
        // side to keep the bitmap's aspect ratio.
        int scaledWidth = displayMetrics.widthPixels;
        int scaledHeight = displayMetrics.heightPixels;
        float aspectRatio = (float) width / height;
        // A wider bitmap keeps the screen width: 4000x3000 on a 1080x2340 screen gives an aspect
        // of 1.333 and a height of round(1080 / 1.333) = 810. A taller or square bitmap keeps the
        // screen height: 1000x2000 gives a width of round(2340 * 0.5) = 1170, which can exceed the
        // screen width.
        if (width > height) {
            scaledHeight = Math.round(scaledWidth / aspectRatio);
        } else {
            scaledWidth = Math.round(scaledHeight * aspectRatio);
        }
        Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
        Launcher launcher = (Launcher) this.target.owner;
        CropPanel panel = new CropPanel();
        panel.init();
        // Registered as the active page before any view is built, so Launcher.instance already
        // points at this panel while the views below are added.
        Launcher.instance.activePage = panel;
        LinearLayout layout = new LinearLayout(panel.launcher);
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(0, panel.rowHeight, 0, panel.padding);
        ViewHelper.applyLinearBackground(new StringBuilder("#"), panel.backgroundColorHex, layout);
        panel.rootLayout.addView(layout);
        panel.addHeader(panel.launcher.getResources().getString(R.string.wallpaper));
        panel.backIcon.setOnClickListener(new ClickHandler(panel, 0));
        panel.cropView = new CropView(Launcher.instance);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(panel.screenWidth, -1, 1.0F);
        panel.cropView.setLayoutParams(params);
        panel.cropView.setBackgroundColor(0);
        panel.cropView.setImageBitmap(bitmapCreateScaledBitmap);
        layout.addView(panel.cropView);
        float panelWidth = panel.screenWidth;
        // The button spans 76% of the panel width, with a height of 15% of that width, and is
        // placed 13% from the left. With a width of 1000 it is 760 by 150 at x 130.
        int buttonWidth = (int) (0.76F * panelWidth);
        int buttonHeight = (int) (panelWidth * 0.15F);
        Launcher context = panel.launcher;
        int padding = panel.padding;
        DrawerTabView applyButton = new DrawerTabView(buttonWidth, buttonHeight, context, panel.fontName);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
        buttonParams.setMargins(padding, padding, padding * 2, padding);
        applyButton.setLayoutParams(buttonParams);
        buttonParams.addRule(14);
        applyButton.setX(panel.screenWidth * 13 / 100.0F);
        applyButton.setGravity(17);
        applyButton.setBackgroundColor(0);
        applyButton.setOnClickListener(new ClickHandler(panel, 1));
        String applyText = context.getString(R.string.apply);
        LinearLayout buttonContent = new LinearLayout(context);
        buttonContent.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
        buttonContent.setOrientation(LinearLayout.HORIZONTAL);
        buttonContent.setGravity(17);
        applyButton.addView(buttonContent);
        ImageView checkIcon = new ImageView(context);
        // The icon is three paddings square and vertically centred; the label starts half a
        // padding to its right.
        int iconSize = padding * 3;
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        iconParams.addRule(15);
        checkIcon.setLayoutParams(iconParams);
        checkIcon.setImageResource(R.drawable.right_check);
        buttonContent.addView(checkIcon);
        TextView applyLabel = new TextView(context);
        ViewGroup.MarginLayoutParams labelParams = new RelativeLayout.LayoutParams(-1, -1);
        labelParams.setMargins(padding / 2, 0, 0, 0);
        applyLabel.setLayoutParams(labelParams);
        applyLabel.setText(applyText);
        applyLabel.setGravity(19);
        LauncherUtils.applyTextStyle(applyLabel, 12, panel.textColor, "FFFFFF", panel.typeface, 1);
        buttonContent.addView(applyLabel);
        layout.addView(applyButton);
        // The 0x80 alpha prefix makes the overlay background roughly half transparent. It is added
        // to rootLayout after the content so it sits above it, and it starts GONE.
        panel.progressView = LauncherUtils.createLoadingOverlay(panel.screenWidth, panel.padding, panel.launcher.getResources().getString(R.string.please_wait), "#80" + panel.backgroundColorHex, "#" + panel.textColorHex);
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(-1, -1);
        panel.progressView.setLayoutParams(progressParams);
        panel.rootLayout.addView(panel.progressView);
        panel.progressView.setVisibility(View.GONE);
        // Written into the owner, which is then read back from target.owner and passed to
        // showPage.
        launcher.currentPage = panel.rootLayout;
        LauncherUtils.showPage(((Launcher) this.target.owner).currentPage, "WALLPAPER_GALLERY");
    }
}
