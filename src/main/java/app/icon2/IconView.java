/*
 * Draws one launcher cell: a single app icon or a folder preview of up to four app icons, plus an
 * optional label and a badge count. setListType runs layoutItems, which turns the IconConfig sizes
 * into centre, cell, badge and text positions for grid or list mode. setConfiguredApp runs
 * refresh, which fills in the badge count, theme colour and icon drawables and then invalidates.
 * The draw methods rely on those precomputed fields, so iconSpec must be set before layoutItems
 * runs, and drawBadge and drawAppName reuse the same text paint.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.lw.striplauncher.Launcher;

import app.icons.DrawHelpers;
import app.model.AppInfo;
import app.paint.ColorUtil;
import app.sort.ViewComparator;
import app.util.Setup;
import app.util.IconConfig;
import app.util.LauncherUtils;
import app.util.RsaDecrypter;

import java.util.Collections;
import java.util.List;

public abstract class IconView extends View implements AppItemHost {

    public final Context context;
    public IconConfig iconSpec;
    public final TextPaint textPaint;
    public int centerX;
    public int centerY;
    public int folderRadius;
    public int folderIconSize;

    /**
     * Top-left corner of the square cell of side cellWidth centred on (centerX, centerY); the
     * badge is drawn at this cell's top-right corner.
     */
    public int offsetX;
    public int offsetY;
    public int padding;
    public int cellWidth;
    public double angle = 0.0d;
    public int iconSize;
    public int iconIndex = -1;
    public AppInfo configuredApp;
    public boolean attached;
    public final Paint paint;
    public final Path path;
    public float textY;
    public float textStartX;
    public float textEndX;
    /**
     * layoutItems treats any value other than "GRID_TYPE" as list, while drawAppName draws no
     * title for a value that is neither.
     */
    public String listType;
    public String themeColor;
    public int badgeDiameter;
    public boolean showBadgeText = true;

    public IconView(Context context) {
        super(context);
        this.context = context;
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = textPaint;
        textPaint.setColor(Color.WHITE);
        textPaint.setStrokeWidth(5f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.listType = "GRID_TYPE";
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
    }

    /**
     * Sets configuredApp.badgeCount from the static iconMap, keyed by package name. A folder sums
     * over every app in folderList, not only the four shown, and apps without an entry add
     * nothing: counts 2, missing and 5 give 7. A single icon takes its own entry or 0; any other
     * iconType, or no app, leaves the count untouched.
     */
    public final void computeBadgeCount() {
        if (configuredApp != null && configuredApp.iconType != null && configuredApp.iconType.equals("FOLDER") && configuredApp.folderList != null) {

            // a folder shows the sum of the counts of its apps
            int badgeCount = 0;
            for (int i = 0; i < configuredApp.folderList.size(); i++) {
                // The null check comes first because adding a missing entry would unbox null and
                // throw.
                if (RsaDecrypter.iconMap != null && RsaDecrypter.iconMap.get(configuredApp.folderList.get(i).packageName) != null) {

                    badgeCount += RsaDecrypter.iconMap.get(configuredApp.folderList.get(i).packageName);

                }
            }
            configuredApp.badgeCount = badgeCount;
        } else if (configuredApp != null && configuredApp.iconType != null && configuredApp.iconType.equals("ICON")) {

            if (configuredApp.packageName != null && RsaDecrypter.iconMap != null && RsaDecrypter.iconMap.get(configuredApp.packageName) != null) {
                configuredApp.badgeCount = RsaDecrypter.iconMap.get(configuredApp.packageName);
            } else {
                configuredApp.badgeCount = 0;
            }
        }
    }

    /**
     * Draws the label along a horizontal path from (textStartX, textY) to textEndX. List mode
     * left-aligns 15-unit text cut to 60% of the view width, so a 400 px view allows 240 px before
     * the ellipsis; grid mode uses 12-unit text cut to the icon width and keeps the paint's
     * current alignment. The size is set on every call because drawBadge shrinks the same paint.
     */
    public final void drawAppName(Canvas canvas) {
        if (iconSpec == null || !iconSpec.showLabel) return;
        if (configuredApp == null || configuredApp.appName == null) return;

        TextPaint appTitlePaint = this.textPaint;
        appTitlePaint.setTypeface(iconSpec.typeface);

        String title = "";

        if (listType.equals("LIST_TYPE")) {

            appTitlePaint.setTextAlign(Paint.Align.LEFT);
            appTitlePaint.setTextSize(LauncherUtils.scaleByDensity(context, 15, iconSpec.textScale));

            textEndX = getWidth();
            title = (String) TextUtils.ellipsize(configuredApp.appName, appTitlePaint, ((float) getWidth()) * 60f / 100f, TextUtils.TruncateAt.END);

        } else if (listType.equals("GRID_TYPE")) {

            appTitlePaint.setTextSize(LauncherUtils.scaleByDensity(context, 12, iconSpec.textScale));

            textEndX = iconSpec.width;
            title = (String) TextUtils.ellipsize(configuredApp.appName, appTitlePaint, ((float) iconSpec.width), TextUtils.TruncateAt.END);
        }

        Path appTitlePath = this.path;
        // The path is shared, so it is cleared before this line is built and again after drawing.
        appTitlePath.reset();
        appTitlePath.moveTo(textStartX, textY); // start of text
        appTitlePath.lineTo(textEndX, textY);  // end of text
        canvas.drawTextOnPath(title, appTitlePath, 0.0f, 0.0f, appTitlePaint);

        appTitlePath.reset();
    }

    /**
     * Paints a theme-coloured circle at the cell's top-right corner and, when showBadgeText is
     * set, the count inside it; a count of 0 draws nothing. With offsetX and offsetY 17, cellWidth
     * 166 and badgeDiameter 30 the centre is x = 17 + 166 − 15 = 168, y = 15 + 17 = 32, and since
     * drawCircle takes a radius the circle extends 30 px around that point.
     */
    public final void drawBadge(Canvas canvas) {
        if (configuredApp == null || configuredApp.badgeCount == 0) return;

        Paint badgePaint = this.paint;
        ColorUtil.setColor(new StringBuilder("#"), themeColor, badgePaint);
        badgePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle((float) (this.offsetX + this.cellWidth) - (((float) badgeDiameter) / 2), (((float) badgeDiameter) / 2) + this.offsetY, badgeDiameter, badgePaint);

        TextPaint textPaint = this.textPaint;
        textPaint.setTextSize(LauncherUtils.scaleByDensity(context, 9, 0));
        textPaint.setTextAlign(Paint.Align.CENTER);
        String textToPrint = (String) TextUtils.ellipsize(String.valueOf(configuredApp.badgeCount), textPaint, iconSpec.width, TextUtils.TruncateAt.END);

        if (showBadgeText) {
            // Subtracting half of descent + ascent (ascent is negative) moves the baseline so the
            // digits are centred vertically on the circle.
            canvas.drawText(textToPrint, (this.offsetX + this.cellWidth) - (((float) badgeDiameter) / 2), (((float) badgeDiameter) / 2) + this.offsetY - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint);
        }
    }

    /**
     * A folder draws the drawables of at most its first four apps as folderIconSize squares, each
     * placed by the helpers at folderRadius from the centre along its slot's angle; a missing
     * drawable leaves its slot empty. A single icon is an iconSize square centred on (centerX,
     * centerY): centre 100 and size 120 give bounds 40 to 160.
     */
    public final void drawIcons(Canvas canvas) {
        if (configuredApp != null && configuredApp.iconType != null && configuredApp.iconType.equals("FOLDER")) {
            if (configuredApp.folderList != null) {

                for (int i = 0; i < configuredApp.folderList.size(); i++) {

                    // the first four folder apps sit on the diagonals around the centre
                    if (i == 0) {
                        this.angle = 3.9269908169872414;

                    } else if (i == 1) {
                        this.angle = 2.356194490192345;

                    } else if (i == 2) {
                        this.angle = -0.7853981633974483;

                    } else if (i == 3) {
                        this.angle = 0.7853981633974483;
                    }

                    // The break follows the angle assignment, so the loop stops before a fifth app
                    // is placed; refresh loads drawables for the same first four.
                    if (i >= 4) {
                        break;
                    }

                    Drawable drawable = configuredApp.folderList.get(i).icon;
                    if (drawable != null) {

                        int x = (int) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, folderRadius, centerX);
                        int y = (int) DrawHelpers.polarY(angle, folderRadius, centerY);

                        drawable.setBounds(x - (folderIconSize / 2), y - (folderIconSize / 2), x + (folderIconSize / 2), y + (folderIconSize / 2));
                        drawable.draw(canvas);
                    }
                }
            }
        } else if (configuredApp != null && configuredApp.iconType != null && configuredApp.iconType.equals("ICON")) {

            if (configuredApp.icon != null) {

                configuredApp.icon.setBounds(centerX - (iconSize / 2), centerY - (iconSize / 2), centerX + (iconSize / 2), centerY + (iconSize / 2));
                configuredApp.icon.draw(canvas);
            }
        }
    }

    /**
     * Derives the drawing geometry from iconSpec, using its width in grid mode and its height in
     * list mode; while iconSpec is null nothing changes. Each integer division truncates: grid
     * width 200 with badge, icon and folder scales 100, 60 and 100 gives badgeDiameter 30,
     * cellWidth 166, offsets 17, padding 4, iconSize 120, folderRadius 49, folderIconSize 63 and
     * textY 250.
     */
    public final void layoutItems() {
        if (iconSpec != null) {
            if (listType.equals("GRID_TYPE")) {

                centerX = (iconSpec.width / 2);
                centerY = centerX;

                badgeDiameter = iconSpec.gridBadgeScale * iconSpec.width / 100 * 15 / 100;

                // Taking off the badge diameter and 4 px keeps the badge circle inside the view:
                // for width 200 it reaches x 198 at most and y 2 at least.
                cellWidth = iconSpec.width - badgeDiameter - 4;

                offsetY = centerX - cellWidth / 2;
                offsetX = centerX - cellWidth / 2;
                padding = cellWidth / 10 / 4;

                iconSize = iconSpec.width * iconSpec.gridIconScale / 100;

                textPaint.setTextSize(LauncherUtils.scaleByDensity(context, 12, iconSpec.textScale));

                folderRadius = (cellWidth * iconSpec.folderIconScale / 100) * 30 / 100;
                folderIconSize = (cellWidth * iconSpec.folderIconScale / 100) * 38 / 100;
                textY = iconSpec.width * 1.25f;
                textStartX = 0;

            } else {

                centerX = (iconSpec.height / 2);
                centerY = centerX;

                badgeDiameter = iconSpec.listBadgeScale * iconSpec.height / 100 * 15 / 100;

                cellWidth = iconSpec.height - badgeDiameter - 4;

                offsetY = centerY - cellWidth / 2;
                offsetX = centerX - cellWidth / 2;
                padding = cellWidth / 10 / 4;

                iconSize = iconSpec.height * iconSpec.listIconScale / 100;

                textPaint.setTextSize(LauncherUtils.scaleByDensity(context, 12, iconSpec.textScale));

                folderRadius = (cellWidth * iconSpec.folderIconScale / 100) * 30 / 100;
                folderIconSize = (cellWidth * iconSpec.folderIconScale / 100) * 38 / 100;
                // The list label's baseline sits just below the icon's centre and starts a quarter
                // cell past the cell's right edge: height 100 with badge scale 100 gives cellWidth
                // 81, offsetX 10, textY 55 and textStartX 10 + 81 + 20.25 = 111.25.
                textY = centerY + iconSpec.height * 0.05f;
                textStartX = offsetX + cellWidth + (cellWidth * 0.25f);

                textPaint.setTextAlign(Paint.Align.LEFT);
            }
        }
    }

    public String getActivityName() {
        if (configuredApp != null) {
            return configuredApp.activityName;
        }
        return null;
    }

    /**
     * This getter, like getFolderId, getFolderList and getIconNum, reads configuredApp without a
     * null check, so an app must have been configured first.
     */
    public String getActivityPackageName() {
        return configuredApp.getComponentKey();
    }

    public String getAppName() {
        if (configuredApp != null) {
            return configuredApp.appName;
        }
        return null;
    }

    public AppInfo getConfiguredApp() {
        return configuredApp;
    }

    public String getFolderId() {
        return configuredApp.folderId;
    }

    public List<AppInfo> getFolderList() {
        return configuredApp.folderList;
    }

    public int getIconIndex() {
        return this.iconIndex;
    }

    public int getIconNum() {
        return configuredApp.iconNo;
    }

    public IconConfig getIconSpec() {
        return this.iconSpec;
    }

    public String getIconType() {
        if (configuredApp != null) {
            return configuredApp.iconType;
        }
        return null;
    }

    public String getPkgName() {
        if (configuredApp != null) {
            return configuredApp.packageName;
        }
        return null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.attached = false;
    }

    /**
     * An app with no iconType becomes "ICON". The badge count, badge-text setting and theme colour
     * are then re-read, and drawables are taken from the model's cache or else loaded. Apps
     * lacking a package or activity name get no drawable, and with no configured app nothing is
     * invalidated.
     */
    public final void refresh() {

        if (configuredApp != null && configuredApp.iconType == null) {
            configuredApp.iconType = "ICON";
        }

        computeBadgeCount();

        showBadgeText = Setup.getInstance().settings.getNotificationType();

        themeColor = Launcher.instance.getThemeColor();

        if (configuredApp != null && configuredApp.iconType != null && configuredApp.iconType.equals("FOLDER") && configuredApp.folderList != null) {

            // Sorting before loading makes the first four apps loaded here the same four that
            // drawIcons shows.
            Collections.sort(configuredApp.folderList, new ViewComparator(this, 3));

            if (configuredApp != null && configuredApp.folderList != null) {
                for (int i = 0; i < configuredApp.folderList.size(); i++) {
                    if (i == 4) {
                        break;
                    }

                    if (configuredApp.folderList.get(i).activityName != null && configuredApp.folderList.get(i).packageName != null) {
                        // The cache lookup takes package then activity, while loadIcon takes
                        // activity then package.
                        configuredApp.folderList.get(i).icon = Setup.getInstance().model.getCachedIcon(configuredApp.folderList.get(i).packageName, configuredApp.folderList.get(i).activityName);

                        if (configuredApp.folderList.get(i).icon == null) {
                            configuredApp.folderList.get(i).icon = Setup.getInstance().model.loadIcon(context, configuredApp.folderList.get(i).activityName, configuredApp.folderList.get(i).packageName);
                        }
                    }
                }
            }

            invalidate();

        } else if (configuredApp != null && configuredApp.iconType != null && configuredApp.iconType.equals("ICON") && configuredApp.packageName != null && configuredApp.activityName != null) {

            configuredApp.icon = Setup.getInstance().model.getCachedIcon(configuredApp.packageName, configuredApp.activityName);

            if (configuredApp.icon == null) {
                configuredApp.icon = Setup.getInstance().model.loadIcon(context, configuredApp.activityName, configuredApp.packageName);
            }

            invalidate();
        }
    }

    public void setAppName(String appName) {
        if (configuredApp != null) {
            configuredApp.appName = appName;
        }
    }

    public void setConfiguredApp(AppInfo app) {
        this.configuredApp = app;
        refresh();
    }

    public void setIconIndex(int i) {
        this.iconIndex = i;
    }

    /**
     * Geometry is recomputed at once; while iconSpec is null the old values stay.
     */
    public void setListType(String listType) {
        this.listType = listType;
        layoutItems();
    }
}
