/*
 * Builds the launcher's strip home panel: a RelativeLayout with a black top bar, its colour line,
 * a battery view and a clock, plus a left column of rotated app labels, strip outlines and icon
 * sliders beside a ViewPager whose first six tabs sit in a rotated TabLayout. createPanelViews
 * makes the notes, music and quote views that the pages share, and buildLayout then assembles a
 * fresh panel on each call. buildLayout registers most views with Launcher.viewHolder and hands
 * the six sliders and six tab icons to a PanelSwitcher that follows page changes. Before a
 * rebuild, clearPages removes the old pages from the fragment manager, replaces the registries and
 * moves the shared views back to their origin. All sizes come from Launcher.instance's screen
 * width and height, and the static context is cast to FragmentActivity whenever fragments are
 * involved.
 */
package app.launcher.panel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;
import com.lw.striplauncher.customkeyboard.CustomKeyboardView1;
import com.lw.striplauncher.customkeyboard.CustomKeyboardView2;

import app.dial.AppLabelView;
import app.dial.BatteryView;
import app.dial.ColorMarker;
import app.dial.CurvedTimeView;
import app.dial.LabelPathView;
import app.dial.WidgetTouchHandler;
import app.list.MusicController;
import app.list.MusicPlayerViews;
import app.note.NoteFrameView;
import app.notes.NoteStyle;
import app.notes.NotesLayoutBase;
import app.notes.NotesLayout;
import app.quote.QuoteClickListener;
import app.quote.QuoteData;
import app.quote.QuoteViewHost;
import app.quote.QuoteViews;
import app.strip.StripIconView;
import app.tab.TabIconView;
import app.util.AppPreferences;
import app.util.PanelViews;
import app.util.RsaDecrypter;

/**
 * Between builds the instance keeps only panel, pager and tabs, and each buildLayout replaces all
 * three; clearPages reads pager, so it may run only after at least one buildLayout.
 */
public final class StripLayoutBuilder {
  /**
   * Read by buildLayout for the start tab, so it must be set before the first build.
   */
  public static AppPreferences prefs;
  /**
   * Shared by every view made here; clearPages and buildLayout cast it to FragmentActivity, so it
   * must be one.
   */
  public static Context context;
  public static ActivityResultLauncher actLauncher;
  public String colorName;
  public String colorHex;
  public int iconGap;
  public int rotationScale;
  public int sideMargin;
  public String title;
  public String subtitle;
  public int labelGap;
  public int iconOffset;
  public int iconPadding;
  public int iconSize;
  public int barHeight;
  public int fontStyle;
  public int stripSize;
  public int tabHeight;
  public String iconName;
  public String fontName;
  public int tabMargin;
  public int clockWidth;
  public int clockHeight;
  public float scale;
  // Home pager layout: two pages, the side app list at 0 and this strip at 1, where the pager
  // starts. No page index equals cellPadding.
  public String appListType = "THEME_APP_LIST_TYPE_SIDE";
  public int cellWidth = 2;
  public int cellHeight = 1;
  public int cellPadding = -1;
  // Preset values applyThemeSettings stores: icon image height percent, folder size percent,
  // wallpaper number and wallpaper colour index.
  public int typeface;
  public int contextHolder;
  public int tabCount;
  public int selectedTab;
  // views of the tab panel
  public RelativeLayout panel;
  public ViewPager pager;
  public TabLayout tabs;

  /**
   * Makes one square cell of the app strip, one sixth of the screen width on each side, with a
   * stroked outline whose sizes scale with that side; buildLayout puts six of these in a row.
   */
  public static LabelPathView createStripView() {
    String c = Launcher.instance.getThemeColor();
    // With a 1080 px screen this is 180, so six cells span the full width exactly.
    int strip_size = Launcher.instance.screenWidth / 6;
    LabelPathView labelPathView = new LabelPathView(context);
    labelPathView.attached = false;
    // A screen narrower than 6 px gives a zero side; then no paint or path is made and the view is
    // laid out as 0 by 0.
    if (strip_size != 0) {
      // outline path, inset by the stroke width
      int stroke = labelPathView.strokeWidth = strip_size / 60;
      labelPathView.text = c;
      // Integer division makes the margin 0 whenever the stroke is under 4 px.
      labelPathView.margin = stroke / 4;
      labelPathView.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      labelPathView.paint.setStrokeWidth(labelPathView.strokeWidth);
      labelPathView.paint.setStyle(Paint.Style.STROKE);
      labelPathView.path = new Path();
      // Worked for side 180: stroke 3, margin 0, so the outline runs from (12,180) up to (12,0),
      // across to (168,0), down to (168,180) and back to (12,180), inset 4 strokes from each side
      // edge.
      labelPathView.path.moveTo(labelPathView.strokeWidth * 4, strip_size - labelPathView.margin);
      labelPathView.path.lineTo(labelPathView.strokeWidth * 4, labelPathView.margin);
      labelPathView.path.lineTo(strip_size - labelPathView.strokeWidth * 4, labelPathView.margin);
      labelPathView.path.lineTo(strip_size - labelPathView.strokeWidth * 4, strip_size - labelPathView.margin);
      labelPathView.path.lineTo(labelPathView.strokeWidth * 4, strip_size - labelPathView.margin);
    }
    labelPathView.setLayoutParams(new RelativeLayout.LayoutParams(strip_size, strip_size));
    Launcher.instance.getClass();
    // Registered like most themed views, so the registry reaches it along with the rest of the
    // panel.
    Launcher.viewHolder.register(labelPathView);
    labelPathView.setBackgroundColor(Color.TRANSPARENT);
    return labelPathView;
  }

  /**
   * The views the strip's pages share for the launcher's life, made once before the first
   * buildLayout: the notes sections (the notes read from TAB_NOTES), the music player with its
   * controller (the songs listed at once when the audio permission is already granted), and the
   * quote sections with their buttons (the quotes shipped with the app).
   */
  public static PanelViews createPanelViews(Launcher launcher) {
    // The notes layout is made here and styled by NoteStyle with the screen size, font size,
    // typeface and theme colour before anything else uses it.
    NotesLayout notes = new NotesLayout(launcher);
    new NoteStyle(launcher.screenWidth, launcher.screenHeight, launcher.getFontSize(), launcher, launcher.getTypeface(), launcher.getThemeColor()).build(notes);
    MusicPlayerViews player = MusicController.createViews(launcher);
    // The controller is given the player views just created, so it drives those same views.
    MusicController controller = new MusicController(launcher, player, AppPreferences.instance, launcher.getThemeColor());
    // On API 33 and later audio files need READ_MEDIA_AUDIO; earlier versions use
    // READ_EXTERNAL_STORAGE.
    String audio = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_AUDIO" : "android.permission.READ_EXTERNAL_STORAGE";
    // Without the permission the controller still exists, but no songs are loaded here.
    if (ContextCompat.checkSelfPermission(launcher, audio) == PackageManager.PERMISSION_GRANTED) {
      controller.loadSongs();
    }
    QuoteViews quotes = new QuoteViews(launcher);
    // The parts are added in this order, so later ones, such as the four buttons, are drawn above
    // the heading, image and text when they overlap.
    RelativeLayout quotePage = quotes.getQuotesFullScreenBV();
    quotePage.addView(quotes.getQuoteHeadingBV());
    quotePage.addView(quotes.getAuthorImageBV());
    quotePage.addView(quotes.getQuoteDataBV());
    quotePage.addView(quotes.getAuthorNameBV());
    quotePage.addView(quotes.getShareButtonBV());
    quotePage.addView(quotes.getCopyButtonBV());
    quotePage.addView(quotes.getPreviousButtonBV());
    quotePage.addView(quotes.getNextButtonBV());
    // Each button gets its own listener code, 0 for share, 1 for copy, 2 for previous and 3 for
    // next, matching the getter each is set on.
    quotes.getShareButtonBV().setOnClickListener(new QuoteClickListener(0));
    quotes.getCopyButtonBV().setOnClickListener(new QuoteClickListener(1));
    quotes.getPreviousButtonBV().setOnClickListener(new QuoteClickListener(2));
    quotes.getNextButtonBV().setOnClickListener(new QuoteClickListener(3));
    QuoteData.load(launcher, RsaDecrypter.listC);
    // The three groups are returned together for the launcher to keep; clearPages later reaches
    // them through RsaDecrypter.loadListener.
    return new PanelViews(notes, player, quotes);
  }

  /**
   * Clears the last build before the strip is built again: its pages leave the fragment manager
   * with their pager, the views and widgets they registered leave the registries, and the views
   * the pages share start from the origin as before the first build, since the pages place them
   * with setX/setY, which count from a view's last layout. So a rebuild stands as the start did,
   * with one copy of each page.
   */
  public final void clearPages() {
    // Throws ClassCastException if context is not a FragmentActivity.
    FragmentManager fragMan = ((FragmentActivity) context).getSupportFragmentManager();
    FragmentTransaction transaction = fragMan.beginTransaction();
    // Only fragments placed in a container with the pager's id are removed, which are the pages
    // the adapter added to this pager; fragments anywhere else stay.
    for (Fragment page : fragMan.getFragments()) {
      if (page.getId() == pager.getId()) {
        transaction.remove(page);
      }
    }
    // The removal runs at once rather than being queued, so the old pages are gone before
    // buildLayout makes a new pager, and it does not fail if the activity's state was already
    // saved.
    transaction.commitNowAllowingStateLoss();
    // A new, empty registry replaces the old one, so views from the last build are no longer
    // reached through it.
    Launcher.viewHolder = new Launcher.ViewRegistry();
    // The four listener lists are nulled so that nothing from the previous build is called after
    // the rebuild.
    Launcher.statusIconUpdater.statusListeners = null;
    Launcher.statusIconUpdater.otherListeners = null;
    Launcher.statusIconUpdater.wallpaperCallbacks = null;
    Launcher.statusIconUpdater.spinners = null;
    moveToOrigin(((NotesLayoutBase) RsaDecrypter.loadListener.notesView).getNotesFullScreenBV());
    moveToOrigin(RsaDecrypter.loadListener.playerView);
    // The quote page adds its parts to the quote sections, which were empty at the first build.
    RelativeLayout quotePage = ((QuoteViewHost) RsaDecrypter.loadListener.quoteViews).getQuotesFullScreenBV();
    // Each direct child of the quote page must be a ViewGroup; the sections themselves stay and
    // only their contents are cleared.
    for (int i = 0; i < quotePage.getChildCount(); i++) {
      ((ViewGroup) quotePage.getChildAt(i)).removeAllViews();
    }
    // Runs after the sections are emptied, so the recursion only resets the page and its empty
    // sections.
    moveToOrigin(quotePage);
  }

  /**
   * Moves a view so that its left and top become 0, then does the same for every descendant, each
   * relative to its own parent.
   */
  private static void moveToOrigin(View view) {
    // Offsetting by the negative of the current position lands on zero, for example a left of 120
    // is shifted by -120.
    view.offsetLeftAndRight(-view.getLeft());
    view.offsetTopAndBottom(-view.getTop());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        moveToOrigin(((ViewGroup) view).getChildAt(i));
      }
    }
  }

  // return a new layout
  public final RelativeLayout buildLayout() {
    //------------CREATE DEFAULT LAYOUT-------------
    panel = new RelativeLayout(context);
    // The width is the screen width and -1 is MATCH_PARENT, so the panel takes the parent's full
    // height.
    panel.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, -1));
    View note;
    {
      // Both custom keyboards take the theme colour on every build, so a changed theme also
      // reaches them.
      CustomKeyboardView1.setColor(Launcher.instance.getThemeColor());
      CustomKeyboardView2.setColor(Launcher.instance.getThemeColor());
      int panel_width = Launcher.instance.screenWidth;
      int panel_height = Launcher.instance.screenHeight;
      String c = Launcher.instance.getThemeColor();
      int pad = Launcher.instance.padding;
      Typeface typeface = Launcher.instance.getTypeface();
      //-------------note----------------
      note = new NoteFrameView(panel_width / 6, panel_height - (panel_height / 16), 1, context, c);
      RelativeLayout.LayoutParams notelayoutParams = new RelativeLayout.LayoutParams(panel_width / 6, panel_height - (panel_height / 16));
      note.setLayoutParams(notelayoutParams);
      // Aligning to the bottom leaves the top screenHeight/16 free for the black bar.
      notelayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      Launcher.instance.getClass();
      Launcher.viewHolder.register(note);
      note.setBackgroundColor(Color.TRANSPARENT);
      panel.addView(note);
      //-------------note----------------
      //-------------black bar----------------
      View bottomView = new RelativeLayout(context);
      // It has no alignment rule, so it sits at the top left and covers the full width, 135 px
      // tall on a 2160 px screen.
      RelativeLayout.LayoutParams bottomViewlayoutParams = new RelativeLayout.LayoutParams(panel_width, panel_height / 16);
      bottomView.setLayoutParams(bottomViewlayoutParams);
      bottomView.setBackgroundColor(Color.BLACK);
      panel.addView(bottomView);
      //-------------black bar----------------
      //------------color bar-------------
      View colorView = new ColorMarker(panel_width, context, c);
      RelativeLayout.LayoutParams colorLayoutParams = new RelativeLayout.LayoutParams(panel_width, 2);
      colorView.setLayoutParams(colorLayoutParams);
      // Placed at y = screenHeight/16, just under the black bar, as a 2 px line.
      colorView.setY(panel_height / 16);
      colorView.setBackgroundColor(Color.TRANSPARENT);
      Launcher.instance.getClass();
      Launcher.viewHolder.register(colorView);
      panel.addView(colorView);
      //------------color bar-------------
      //----------- battery ------------
      BatteryView batteryStatus = new BatteryView(context, Launcher.instance.screenWidth / 2 + Launcher.instance.screenWidth / 10, panel_width / 4 / 4, c, (panel_width / 4) - (panel_width / 4 / 4), Launcher.instance.getTypeface());
      RelativeLayout.LayoutParams BSlayoutParams = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth / 2 + Launcher.instance.screenWidth / 10, panel_width / 4 / 4);
      batteryStatus.setLayoutParams(BSlayoutParams);
      BSlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      // Color.parseColor reads eight hex digits as alpha then RGB, so a six-digit theme colour
      // after "00" gives a fully transparent background; the same pattern recurs below.
      batteryStatus.setBackgroundColor(Color.parseColor("#00" + c));
      batteryStatus.setY(pad * 3 / 2);
      // Before layout getLeft is 0, so setX(0) leaves the translation at zero and the right
      // alignment still decides the position.
      batteryStatus.setX(0);
      Launcher.instance.getClass();
      // Stored in its own slot rather than registered, and the clock below is stored the same way.
      Launcher.viewHolder.batteryView = batteryStatus;
      panel.addView(batteryStatus);
      //----------- battery ------------
      //----------- clock --------------
      CurvedTimeView timeView = new CurvedTimeView(context);
      // All four text fields start empty, so nothing is drawn until they are filled.
      timeView.hourText = "";
      timeView.minuteText = "";
      timeView.dateText = "";
      timeView.dayText = "";
      timeView.attached = false;
      timeView.context = context;
      timeView.typeface = typeface;
      // True for any width of at least 4 px; narrower screens get no paint or path.
      if (panel_width / 4 != 0 || panel_width / 9 != 0) {
        timeView.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        timeView.textPaint.setStyle(Paint.Style.FILL);
        // For width 1080 the view is 270 by 120 and the text size is 270/5 = 54.
        timeView.textPaint.setTextSize(panel_width / 4 / 5);
        timeView.textPaint.setTextAlign(Paint.Align.LEFT);
        timeView.textPath = new Path();
        // text baseline at two thirds of the view height
        float baseline = panel_width / 9 * 2 / 3;
        // Computed in integer steps, so for width 1080 the baseline is 120*2/3 = 80, and the text
        // path runs from (0,80) to (270,80).
        timeView.textPath.moveTo(0.0F, baseline);
        timeView.textPath.lineTo(panel_width / 4, baseline);
      }
      RelativeLayout.LayoutParams timeViewlayoutParams = new RelativeLayout.LayoutParams(panel_width / 4, panel_width / 9);
      // The touch handler receives the clock view with its width and height, the same 270 by 120
      // that its layout params use.
      timeView.setOnTouchListener(new WidgetTouchHandler(timeView, context, panel_width / 4, panel_width / 9, context, 2));
      timeView.setLayoutParams(timeViewlayoutParams);
      timeView.setX(pad);
      timeView.setBackgroundColor(Color.parseColor("#00" + c));
      Launcher.instance.getClass();
      Launcher.viewHolder.timeView = timeView;
      panel.addView(timeView);
      //----------- clock --------------
      //-----------app TL--------------
      AppLabelView textLeftView = new AppLabelView(panel_width / 7, panel_width / 6 / 3, context, typeface, c);
      RelativeLayout.LayoutParams textLeftViewlayoutParams = new RelativeLayout.LayoutParams(panel_width / 7, panel_width / 6 / 3);
      textLeftView.setLayoutParams(textLeftViewlayoutParams);
      textLeftViewlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      textLeftView.setX(pad * 3 / 4);
      // The unary minus is applied before dividing, so a 2160 px height gives -20, lifting the
      // label 20 px.
      textLeftView.setY(-panel_height / 105);
      Launcher.instance.getClass();
      Launcher.viewHolder.register(textLeftView);
      textLeftView.setBackgroundColor(Color.TRANSPARENT);
      panel.addView(textLeftView);
      //-----------app TL--------------
      //------------app strip------------
      LinearLayout textView = new LinearLayout(context);
      // The row is as wide as the screen and as tall as one strip cell, so the six cells below
      // fill it exactly.
      RelativeLayout.LayoutParams textViewlayoutParams = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, Launcher.instance.screenWidth / 6);
      textView.setLayoutParams(textViewlayoutParams);
      textViewlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      textView.setBackgroundColor(Color.TRANSPARENT);
      textView.setOrientation(LinearLayout.HORIZONTAL);
      // Rotation turns the row about its centre; with width 1080 the centre starts at x 540, 90 px
      // above the bottom.
      textView.setRotation(90);
      // Shifting by -450 moves that centre to x 90, the middle of the 180 px left column, and the
      // -540 below raises it so the rotated column spans 1080 px up from 90 px above the bottom.
      textView.setX(-panel_width / 2 + panel_width / 12);
      textView.setY(-panel_width / 2);
      panel.addView(textView);
      // The six cells are separate views, each made and registered by its own call.
      textView.addView(createStripView());
      textView.addView(createStripView());
      textView.addView(createStripView());
      textView.addView(createStripView());
      textView.addView(createStripView());
      textView.addView(createStripView());
      //------------app strip------------
      //-----------app TL--------------
      AppLabelView textLeftView2 = new AppLabelView(panel_width / 7, panel_width / 6 / 3, context, typeface, c);
      RelativeLayout.LayoutParams textLeftViewlayoutParams2 = new RelativeLayout.LayoutParams(panel_width / 7, panel_width / 6 / 3);
      textLeftView2.setLayoutParams(textLeftViewlayoutParams2);
      textLeftViewlayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      textLeftView2.setX(pad * 3 / 4);
      textLeftView2.setY(-panel_height / 105);
      Launcher.instance.getClass();
      Launcher.viewHolder.register(textLeftView2);
      textLeftView2.setBackgroundColor(Color.TRANSPARENT);
      panel.addView(textLeftView2);
      //-----------app TL--------------
      //-----------slider----------------
      StripIconView contentSlider = new StripIconView(panel_width / 3 + panel_width / 7, panel_width / 6, 1, context, typeface);
      RelativeLayout.LayoutParams contentSliderlayoutParams = new RelativeLayout.LayoutParams(panel_width / 3 + panel_width / 7, panel_width / 6);
      contentSlider.setLayoutParams(contentSliderlayoutParams);
      contentSliderlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      contentSliderlayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
      contentSlider.setX(-panel_width / 2 + panel_width / 12);
      // This slider is raised by 1080 + 270 = 1350, while the five narrower ones are raised by
      // 1080 + 154 = 1234.
      contentSlider.setY(-panel_width - panel_width / 4);
      contentSlider.setRotation(-90);
      contentSlider.setBackgroundColor(Color.TRANSPARENT);
      Launcher.instance.getClass();
      Launcher.viewHolder.register(contentSlider);
      panel.addView(contentSlider);
      // Each slider gets a number from 0 to 5, and the tab icon handed to PanelSwitcher at the
      // same position gets the same number.
      StripIconView contentSlider5 = new StripIconView(panel_width / 3, panel_width / 6, 2, context, typeface);
      RelativeLayout.LayoutParams contentSliderlayoutParams5 = new RelativeLayout.LayoutParams(panel_width / 3, panel_width / 6);
      contentSlider5.setLayoutParams(contentSliderlayoutParams5);
      contentSliderlayoutParams5.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      contentSliderlayoutParams5.addRule(RelativeLayout.CENTER_HORIZONTAL);
      contentSlider5.setX(-panel_width / 2 + panel_width / 12);
      contentSlider5.setY(-panel_width - panel_width / 7);
      contentSlider5.setRotation(-90);
      contentSlider5.setBackgroundColor(Color.TRANSPARENT);
      Launcher.instance.getClass();
      Launcher.viewHolder.register(contentSlider5);
      // Only the first slider starts visible; the other five are hidden with GONE.
      contentSlider5.setVisibility(View.GONE);
      panel.addView(contentSlider5);
      StripIconView contentSlider55 = new StripIconView(panel_width / 3, panel_width / 6, 5, context, typeface);
      RelativeLayout.LayoutParams contentSliderlayoutParams55 = new RelativeLayout.LayoutParams(panel_width / 3, panel_width / 6);
      contentSlider55.setLayoutParams(contentSliderlayoutParams55);
      contentSliderlayoutParams55.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      contentSliderlayoutParams55.addRule(RelativeLayout.CENTER_HORIZONTAL);
      contentSlider55.setX(-panel_width / 2 + panel_width / 12);
      contentSlider55.setY(-panel_width - panel_width / 7);
      contentSlider55.setRotation(-90);
      contentSlider55.setBackgroundColor(Color.TRANSPARENT);
      Launcher.instance.getClass();
      Launcher.viewHolder.register(contentSlider55);
      contentSlider55.setVisibility(View.GONE);
      panel.addView(contentSlider55);
      StripIconView contentSlider3 = new StripIconView(panel_width / 3, panel_width / 6, 0, context, typeface);
      RelativeLayout.LayoutParams contentSliderlayoutParams3 = new RelativeLayout.LayoutParams(panel_width / 3, panel_width / 6);
      contentSlider3.setLayoutParams(contentSliderlayoutParams3);
      contentSliderlayoutParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      contentSliderlayoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
      contentSlider3.setX(-panel_width / 2 + panel_width / 12);
      contentSlider3.setY(-panel_width - panel_width / 7);
      contentSlider3.setRotation(-90);
      contentSlider3.setBackgroundColor(Color.TRANSPARENT);
      Launcher.instance.getClass();
      Launcher.viewHolder.register(contentSlider3);
      contentSlider3.setVisibility(View.GONE);
      panel.addView(contentSlider3);
      StripIconView contentSlider2 = new StripIconView(panel_width / 3, panel_width / 6, 4, context, typeface);
      RelativeLayout.LayoutParams contentSliderlayoutParams2 = new RelativeLayout.LayoutParams(panel_width / 3, panel_width / 6);
      contentSlider2.setLayoutParams(contentSliderlayoutParams2);
      contentSliderlayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      contentSliderlayoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
      contentSlider2.setX(-panel_width / 2 + panel_width / 12);
      contentSlider2.setY(-panel_width - panel_width / 7);
      contentSlider2.setRotation(-90);
      contentSlider2.setBackgroundColor(Color.TRANSPARENT);
      Launcher.instance.getClass();
      Launcher.viewHolder.register(contentSlider2);
      contentSlider2.setVisibility(View.GONE);
      panel.addView(contentSlider2);
      StripIconView contentSlider4 = new StripIconView(panel_width / 3, panel_width / 6, 3, context, typeface);
      RelativeLayout.LayoutParams contentSliderlayoutParams4 = new RelativeLayout.LayoutParams(panel_width / 3, panel_width / 6);
      contentSlider4.setLayoutParams(contentSliderlayoutParams4);
      contentSliderlayoutParams4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      contentSliderlayoutParams4.addRule(RelativeLayout.CENTER_HORIZONTAL);
      contentSlider4.setX(-panel_width / 2 + panel_width / 12);
      contentSlider4.setY(-panel_width - panel_width / 7);
      contentSlider4.setRotation(-90);
      contentSlider4.setBackgroundColor(Color.TRANSPARENT);
      Launcher.instance.getClass();
      Launcher.viewHolder.register(contentSlider4);
      contentSlider4.setVisibility(View.GONE);
      panel.addView(contentSlider4);

      pager = new ViewPager(context);
      // The pager is 1080 - 180 = 900 wide for width 1080 and aligned right, so it fills the space
      // beside the left column.
      RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(panel_width - (panel_width / 6), RelativeLayout.LayoutParams.MATCH_PARENT);
      pager.setLayoutParams(lp);
      // A fresh unique id each build keeps this pager apart from any other container, and
      // clearPages relies on it to find this pager's pages.
      pager.setId(View.generateViewId());
      lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      pager.setBackgroundColor(Color.TRANSPARENT);
      panel.addView(pager);
      // --DISPLAY--
      {
        FragmentActivity activity = ((FragmentActivity) context);
        final FragmentManager fragMan = activity.getSupportFragmentManager();
        FragmentPagerAdapterImpl pa = new FragmentPagerAdapterImpl(fragMan);
        pager.setCurrentItem(0);
        // Keeps up to six pages on each side of the current one alive, so with six pages none is
        // torn down while swiping.
        pager.setOffscreenPageLimit(6);
        pager.setAdapter(pa);
      }
      int tabsheight = Launcher.instance.screenHeight * 2 / 3;
      int tabmarginleft = Launcher.instance.screenHeight / 12;
      // --TABS--
      AppBarLayout appBarLayout;
      appBarLayout = new AppBarLayout(context);
      // --ROTATOR1--
      RelativeLayout.LayoutParams makemehorizontal = new RelativeLayout.LayoutParams(panel_width, panel_width / 6);
      makemehorizontal.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      makemehorizontal.addRule(RelativeLayout.CENTER_HORIZONTAL);
      appBarLayout.setLayoutParams(makemehorizontal);
      appBarLayout.setBackgroundColor(Color.parseColor("#00" + c));
      appBarLayout.setRotation(90);
      appBarLayout.setX(-panel_width / 2 + panel_width / 12);
      appBarLayout.setY(-panel_width / 2);
      // --ROTATOR1--
      panel.addView(appBarLayout);
      // --ROTATOR2--
      tabs = new TabLayout(context);
      // The tab row takes the full bar, 1080 by 180 before the bar's rotation.
      AppBarLayout.LayoutParams tabsparams = new AppBarLayout.LayoutParams(panel_width, panel_width / 6);
      tabs.setLayoutParams(tabsparams);
      tabs.setBackgroundColor(Color.parseColor("#00" + c));
      // The tab row takes its tabs from the pager. This must come before tabs.getTabAt(0..5) is
      // read, or those tabs do not yet exist.
      tabs.setupWithViewPager(pager);
      appBarLayout.addView(tabs);
      // --ROTATOR2--
      tabs.setSelectedTabIndicatorColor(Color.parseColor("#00" + c));
      tabs.setTabRippleColorResource(android.R.color.transparent);
      // --APP ICON--
      TabIconView runnerImageView = new TabIconView(panel_width / 8, panel_width / 8, 1, context, c);
      runnerImageView.setLayoutParams(new RelativeLayout.LayoutParams(panel_width / 8, panel_width / 8));
      runnerImageView.setBackgroundColor(Color.parseColor("#00" + c));
      Launcher.instance.getClass();
      Launcher.viewHolder.register(runnerImageView);
      runnerImageView.setRotation(-90);
      tabs.getTabAt(0).setCustomView(runnerImageView);
      // Tab 0's icon is drawn in the theme colour, and tabs 1 to 5 start in white.
      TabIconView runnerImageView1 = new TabIconView(panel_width / 8, panel_width / 8, 2, context, "FFFFFF");
      runnerImageView1.setLayoutParams(new RelativeLayout.LayoutParams(panel_width / 8, panel_width / 8));
      runnerImageView1.setBackgroundColor(Color.parseColor("#00" + c));
      Launcher.instance.getClass();
      Launcher.viewHolder.register(runnerImageView1);
      runnerImageView1.setRotation(-90);
      tabs.getTabAt(1).setCustomView(runnerImageView1);
      TabIconView runnerImageView5 = new TabIconView(panel_width / 8, panel_width / 8, 5, context, "FFFFFF");
      runnerImageView5.setLayoutParams(new RelativeLayout.LayoutParams(panel_width / 8, panel_width / 8));
      runnerImageView5.setBackgroundColor(Color.parseColor("#00" + c));
      Launcher.instance.getClass();
      Launcher.viewHolder.register(runnerImageView5);
      runnerImageView5.setRotation(-90);
      tabs.getTabAt(2).setCustomView(runnerImageView5);
      TabIconView runnerImageView3 = new TabIconView(panel_width / 8, panel_width / 8, 0, context, "FFFFFF");
      runnerImageView3.setLayoutParams(new RelativeLayout.LayoutParams(panel_width / 8, panel_width / 8));
      runnerImageView3.setBackgroundColor(Color.parseColor("#00" + c));
      Launcher.instance.getClass();
      Launcher.viewHolder.register(runnerImageView3);
      runnerImageView3.setRotation(-90);
      tabs.getTabAt(3).setCustomView(runnerImageView3);
      TabIconView runnerImageView2 = new TabIconView(panel_width / 8, panel_width / 8, 4, context, "FFFFFF");
      runnerImageView2.setLayoutParams(new RelativeLayout.LayoutParams(panel_width / 8, panel_width / 8));
      runnerImageView2.setBackgroundColor(Color.parseColor("#00" + c));
      Launcher.instance.getClass();
      Launcher.viewHolder.register(runnerImageView2);
      runnerImageView2.setRotation(-90);
      tabs.getTabAt(4).setCustomView(runnerImageView2);
      TabIconView runnerImageView4 = new TabIconView(panel_width / 8, panel_width / 8, 3, context, "FFFFFF");
      runnerImageView4.setLayoutParams(new RelativeLayout.LayoutParams(panel_width / 8, panel_width / 8));
      runnerImageView4.setBackgroundColor(Color.parseColor("#00" + c));
      Launcher.instance.getClass();
      Launcher.viewHolder.register(runnerImageView4);
      runnerImageView4.setRotation(-90);
      tabs.getTabAt(5).setCustomView(runnerImageView4);
      // --APP ICON--
      int i = prefs.getInt(R.string.pref_key__default_tab_selected, 1);
      tabs.getTabAt(i).view.setSelected(true);
      contentSlider.setVisibility(View.VISIBLE);
      // --APPSELECT--
      pager.addOnPageChangeListener(new PanelSwitcher(this, contentSlider, contentSlider5, contentSlider55, contentSlider3, contentSlider2, contentSlider4, runnerImageView, runnerImageView1, runnerImageView5, runnerImageView3, runnerImageView2, runnerImageView4));
      // Marking the start tab's view selected leaves the pager on page 0, so the pager is also
      // turned to the start tab, once the switcher listens, to open there with that tab's side
      // label and tint; the shared page views it tidies (RsaDecrypter.loadListener) exist before
      // the strip.
      pager.setCurrentItem(i);
      // --APPSELECT--
    }
    // The same panel is also kept in the panel field until the next build replaces it.
    return panel;
  }
}
