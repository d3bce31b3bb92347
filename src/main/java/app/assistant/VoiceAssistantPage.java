/*
 * Builds the launcher's full-screen voice assistant page in code and answers the launcher's
 * StateChecker queries for it. createView reads screen size, theme and font from Launcher.instance
 * and AppPreferences.instance and stores them in fields. It then builds a header bar, a rotating
 * pulse behind a mic ring, welcome and hint texts, a bottom mic button, and a hidden dark overlay
 * listing the example phrases in commands. Taps go to ActionClickListener instances, each given
 * this page and an integer code. canDrop hides the overlay when it is showing, and each built view
 * owns a TextToSpeech engine that is shut down when the view leaves the window.
 */
package app.assistant;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.launcher.ui.StrokedShapeView;
import app.util.AppPreferences;
import app.util.LauncherUtils;
import app.util.NoOpClickListener;
import app.util.StateChecker;

import java.util.ArrayList;

public final class VoiceAssistantPage implements StateChecker {

    public Typeface typeface;
    /**
     * The four colour fields set by the dark-mode check hold six-digit hex strings without a
     * leading '#'. Every use prepends '#' before Color.parseColor, which throws on a malformed
     * value, so createView must set them before any view is themed.
     */
    public String backgroundColor;
    public String primaryColor;
    public String iconColor;
    public ImageView micButton;
    public RelativeLayout overlay;
    public TextToSpeech tts;
    /**
     * host and launcher both point at Launcher.instance once createView has run, and are null
     * before that.
     */
    public Launcher host;
    public Launcher launcher;
    public AppPreferences themeHelper;
    public String highlightColor;
    /**
     * Base spacing in pixels; margins, paddings and the dialog sizes below are multiples of it.
     */
    public int unit;
    public int fontStyle;
    public PulseView pulseView;
    public boolean listening = false;
    public int screenWidth;
    public int screenHeight;
    public TextView welcomeView;
    public TextView hintView;
    public String dividerColor;
    /**
     * Example phrases for the overlay, one row each in insertion order and numbered from 1. The
     * list is raw, so entries are cast to String when read.
     */
    public final ArrayList commands = new ArrayList();

    /**
     * Starts a continuous rotation on the view, runs a one-off horizontal wobble, and attaches a
     * set that combines the rotation with a slight shrink.
     */
    public static void animatePulse(PulseView picker) {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setRepeatMode(-1);

        animationSet.setInterpolator(new LinearInterpolator());

        animationSet.setDuration(4000);

        animationSet.setFillAfter(false);

        // One full turn about the view's centre every 3000 ms, linear so the speed stays even,
        // repeating without end.
        Animation ra = new RotateAnimation(
                0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        ra.setDuration(3000);

        ra.setFillAfter(false);
        ra.setInterpolator(new LinearInterpolator());
        ra.setRepeatCount(Animation.INFINITE);

        picker.startAnimation(ra);

        // Shrinks to 94% of full size about the centre over 4000 ms; despite the variable name it
        // scales and does not change alpha.
        Animation alphaAnimation = new ScaleAnimation(
                1.0f, 0.94f,
                1.0f, 0.94f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        alphaAnimation.setDuration(4000);
        alphaAnimation.setFillAfter(false);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());

        // Eleven evenly spaced keyframes over 3000 ms give ten 300 ms steps, shaking the view 10
        // px left and right and ending back at 0. With no repeat count set, it runs once.
        ObjectAnimator translate = ObjectAnimator.ofFloat(picker, "translationX", 0, 10, -10, 10, -10, 10, -10, 10, -10, 0)
                .setDuration(3000);
        translate.start();

        animationSet.addAnimation(ra);
        animationSet.addAnimation(alphaAnimation);

        picker.setAnimation(animationSet);
    }


    /**
     * Appends a 1 px tall, full-width bar in dividerColor to the container, so dividerColor must
     * already be set or parseColor fails.
     */
    public final void addDivider(Launcher context, LinearLayout container) {
        View divider = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, 1);
        divider.setLayoutParams(params);
        divider.setBackgroundColor(Color.parseColor("#" + dividerColor));
        container.addView(divider);
    }

    /**
     * Must run after Launcher.instance is set, because every size and theme value is read from
     * it. unit is 1/60 of screen width, so on a 1080 px screen unit is 18 px.
     */
    public final View createView() {
        launcher = Launcher.instance;
        host = launcher;
        screenWidth = launcher.screenWidth;
        screenHeight = launcher.screenHeight;

        unit = screenWidth / 60;

        themeHelper = AppPreferences.instance;
        this.highlightColor = Launcher.instance.getThemeColor();

        this.typeface = Launcher.instance.getTypeface();
        this.fontStyle = Launcher.instance.getFontSize();

        // Dark mode pairs a dark background with light text and icons, and light mode the reverse;
        // in each case the divider gets a shade close to the background.
        if (this.themeHelper.isDarkMode()) {
            this.backgroundColor = "000000";
            this.primaryColor = "FFFFFF";
            this.iconColor = "D3D3D3";
            this.dividerColor = "282828";
        } else {
            this.backgroundColor = "FFFFFF";
            this.primaryColor = "000000";
            this.iconColor = "000000";
            this.dividerColor = "E8E8E8";
        }

        // Clearing first keeps the list at nine entries when createView runs again on the same
        // object.
        commands.clear();
        commands.add("Open or launch your app name (To open any app)");
        commands.add("Delete or Uninstall your app name (To Uninstall any app)");
        commands.add("Change color (To change your theme Color )");
        commands.add("Change wallpaper (To change your wallpaper)");
        commands.add("Change icon pack (To change your icon pack)");
        commands.add("Change font (To change your font type)");
        commands.add("Change dark mode (To change switch between dark mode and light mode)");
        commands.add("Restart launcher (To restart you launcher)");
        commands.add("Make Default launcher (To set your launcher as default)");

        // Each call creates a new engine, and the init listener is given this page.
        tts = new TextToSpeech(this.launcher,new SpeechInitListener(this));
        RelativeLayout rl = new RelativeLayout(launcher);
        rl.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // Each opening builds a new page, and a closed page is not shown again, so the engine is
        // shut down when the page leaves the window.
        rl.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Because tts is set to null after the first shutdown, a later detach skips the
                // call.
                if (tts != null) {
                    tts.shutdown();
                    tts = null;
                }
            }
        });
        rl.setBackgroundColor(Color.parseColor("#" + backgroundColor));
        // Giving the root a click listener makes it clickable, so taps on its empty areas are
        // consumed here rather than reaching views behind the page.
        rl.setOnClickListener(new NoOpClickListener());

        LinearLayout ll2 = new LinearLayout(launcher);
        RelativeLayout.LayoutParams shapeView = new RelativeLayout.LayoutParams(-1, -2);
        ll2.setLayoutParams(shapeView);
        ll2.setOrientation(LinearLayout.VERTICAL);
        rl.addView(ll2);

        LinearLayout ll4 = new LinearLayout(launcher);
        // The header row is an eighth of the screen width tall, for example 135 px on a 1080 px
        // screen, and both header icons are squares of that size.
        int height = screenWidth / 8;
        LinearLayout.LayoutParams shapeView2 = new LinearLayout.LayoutParams(screenWidth, height);
        ll4.setLayoutParams(shapeView2);
        ll4.setOrientation(LinearLayout.HORIZONTAL);
        ll2.addView(ll4);

        ImageView tv3 = new ImageView(launcher);
        LinearLayout.LayoutParams shapeView3 = new LinearLayout.LayoutParams(height, height);
        tv3.setLayoutParams(shapeView3);

        // Back icon padding is a quarter of the row height, 33 px in that example after integer
        // division.
        int v = height / 4;
        tv3.setPadding(v, v, v, v);

        tv3.setImageDrawable(Launcher.instance.getResources().getDrawable(R.drawable.ic_back));
        tv3.setColorFilter(Color.parseColor("#" + iconColor));
        ll4.addView(tv3);
        // Each ActionClickListener gets this page and a distinct code: 2 here, 3 for the info
        // icon, 1 for the mic, 4 for the overlay and 0 for the unattached square.
        tv3.setOnClickListener(new ActionClickListener(this, 2));

        TextView tv4 = new TextView(launcher);
        // Weight 1 lets the title take the width left between the icons, with a margin of one row
        // height on each side.
        LinearLayout.LayoutParams shapeView4 = new LinearLayout.LayoutParams(screenWidth, height, 1.0f);

        shapeView4.setMargins(height, 0, height, 0);

        tv4.setLayoutParams(shapeView4);
        tv4.setText(Launcher.instance.getResources().getString(R.string.voice_assistant));
        LauncherUtils.applyTextStyle(tv4, 18, fontStyle, primaryColor, typeface, 1);
        tv4.setGravity(Gravity.CENTER);
        ll4.addView(tv4);

        ImageView tv5 = new ImageView(launcher);
        RelativeLayout.LayoutParams shapeView5 = new RelativeLayout.LayoutParams(height, height);
        tv5.setLayoutParams(shapeView5);

        shapeView5.setMargins(0, 0, height / 6, 0);
        shapeView5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        // The info icon uses a smaller padding, an eighth of the row height, 16 px when the row is
        // 135 px.
        int h = height / 8;
        tv5.setPadding(h, h, h, h);

        tv5.setImageDrawable(Launcher.instance.getResources().getDrawable(R.drawable.ic_appinfo));
        tv5.setColorFilter(Color.parseColor("#" + iconColor));
        ll4.addView(tv5);
        tv5.setOnClickListener(new ActionClickListener(this, 3));

        addDivider(launcher,ll2);

        // The pulse area is a square as wide as the screen, centred in the root.
        int size = screenWidth;
        RelativeLayout shape = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        shape.setLayoutParams(params);
        shape.setBackgroundColor(Color.TRANSPARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        pulseView = new PulseView(launcher,highlightColor);
        RelativeLayout.LayoutParams pulseParams = new RelativeLayout.LayoutParams(size, size);
        pulseView.setLayoutParams(pulseParams);
        pulseView.setBackgroundColor(Color.TRANSPARENT);
        pulseParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        animatePulse(pulseView);

        // Index 0 draws the pulse first, beneath the ring that is added at index 1.
        shape.addView(pulseView, 0); // pulse goes behind

        // The mic ring is two thirds of the square, 720 px on a 1080 px screen, and is centred
        // over the pulse.
        int spinnerSize = (size * 2) / 3;

        MicRingView spinner = new MicRingView(launcher,spinnerSize,highlightColor,backgroundColor);
        RelativeLayout.LayoutParams spinnerParams = new RelativeLayout.LayoutParams(spinnerSize, spinnerSize);
        spinner.setLayoutParams(spinnerParams);
        spinner.setBackgroundColor(Color.TRANSPARENT);
        spinnerParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        shape.addView(spinner, 1);

        rl.addView(shape);

        welcomeView = new TextView(launcher);

        // Both texts span three quarters of the width and are placed with setY. The welcome text
        // sits a sixth of the way down, 320 px on a 1920 px tall screen, and the hint sits at
        // three quarters, 1440 px.
        int tvWidth = screenWidth * 3 / 4;
        RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(tvWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        welcomeView.setLayoutParams(tvParams);
        welcomeView.setY(screenHeight / 6f);
        tvParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        welcomeView.setGravity(Gravity.CENTER);
        welcomeView.setText(Launcher.instance.getResources().getString(R.string.hello_welcome));
        LauncherUtils.applyTextStyle(welcomeView, 15, fontStyle, primaryColor, typeface, 0);


        rl.addView(welcomeView);

        welcomeView.setBackgroundColor(Color.TRANSPARENT);

        hintView = new TextView(launcher);

        int tv2Width = screenWidth * 3 / 4;
        RelativeLayout.LayoutParams tv2Params = new RelativeLayout.LayoutParams(tv2Width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        hintView.setLayoutParams(tv2Params);
        hintView.setY(screenHeight * 3f / 4f);
        tv2Params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        hintView.setGravity(Gravity.CENTER);
        hintView.setText(Launcher.instance.getResources().getString(R.string.click_on_mic));
        LauncherUtils.applyTextStyle(hintView, 13, fontStyle, primaryColor, typeface, 0);

        rl.addView(hintView);

        // Clickable area that is never attached to the layout
        RelativeLayout disabledOverlay = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams softWallParams = new RelativeLayout.LayoutParams(size / 4, size / 4);
        disabledOverlay.setLayoutParams(softWallParams);
        softWallParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // Its top lands at two thirds of the height minus a fifteenth: on a 1920 px screen that is
        // 1280 - 128 = 1152 px.
        int y = screenHeight * 2;
        disabledOverlay.setY((y / 3f) - (screenHeight / 15f));
        disabledOverlay.setBackgroundColor(Color.BLUE);

        disabledOverlay.setOnClickListener(new ActionClickListener(this, 0));

        // The mic button is a square a seventh of the width, 154 px at 1080, centred at the bottom
        // with a one-unit bottom margin.
        int iconSize = screenWidth / 7;
        RelativeLayout micContainer = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams micContainerParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        micContainer.setLayoutParams(micContainerParams);
        micContainerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        micContainerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        micContainerParams.setMargins(0, 0, 0, unit);

        LauncherUtils.setCircleBackground(micContainer,"00000000", highlightColor,unit/4);

        int iconPadding = unit/4;

        // The button starts with the mic_off image, matching listening being false.
        micButton = new ImageView(launcher);
        LinearLayout.LayoutParams micParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        micButton.setLayoutParams(micParams);
        micButton.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        micButton.setImageDrawable(Launcher.instance.getResources().getDrawable(R.drawable.mic_off));
        micButton.setColorFilter(Color.parseColor("#" + iconColor));
        micContainer.addView(micButton);

        micButton.setOnClickListener(new ActionClickListener(this,1));

        rl.addView(micContainer);

        if (tts != null) {
            // QUEUE_FLUSH drops anything already queued on the engine before the greeting is
            // spoken.
            tts.speak("Welcome, How can i Help you?", TextToSpeech.QUEUE_FLUSH, null);
        }

        // The full-screen overlay stays hidden until shown; because it is added last, it draws
        // above every other child of the root when visible.
        overlay = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(-1, -1);
        overlay.setLayoutParams(overlayParams);
        overlay.setBackgroundColor(Color.parseColor("#D9000000"));
        overlay.setVisibility(View.GONE);
        rl.addView(overlay);

        overlay.setOnClickListener(new ActionClickListener(this, 4));

        // On a 1080x1920 screen with unit 18, the panel is 1080 - 90 = 990 px wide and 1440 px
        // tall.
        int pw = screenWidth - unit * 5;
        int ph = screenHeight * 3 / 4;

        RelativeLayout panel = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams panelParams = new RelativeLayout.LayoutParams(pw, ph);
        panelParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        panel.setLayoutParams(panelParams);
        panel.setBackgroundColor(Color.TRANSPARENT);

        // A clickable panel consumes taps inside it, so only taps on the dark area around it reach
        // the overlay's listener with code 4.
        panel.setClickable(true);
        overlay.addView(panel);

        int dialogPadding = unit * 3;

        LinearLayout content = new LinearLayout(launcher);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(pw, LinearLayout.LayoutParams.WRAP_CONTENT);
        content.setLayoutParams(contentParams);
        contentParams.setMargins(dialogPadding, dialogPadding, dialogPadding, dialogPadding);
        content.setY(unit);

        content.setOrientation(LinearLayout.VERTICAL);
        panel.addView(content);

        TextView tvTitle = new TextView(launcher);
        LinearLayout.LayoutParams tvParams2 = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, 1f);
        tvTitle.setLayoutParams(tvParams2);

        tvParams2.setMargins(0, unit, 0, 0);
        tvTitle.setText(Launcher.instance.getResources().getString(R.string.voice_command_examples));
        LauncherUtils.applyTextStyle(tvTitle, 18, fontStyle, "FFFFFF", typeface, 1);
        tvTitle.setGravity(Gravity.CENTER);
        content.addView(tvTitle);

        addDivider(launcher,content);

        // These lines shrink the working sizes used for the list, ph from 1440 to 1404 and pw from
        // 990 to 882 in the example, while the panel keeps its original size.
        ph = ph - (2 * unit);

        pw = pw - (2 * unit) - (4 * unit);

        ScrollView scrollView = new ScrollView(launcher);
        // The list is 82% of the reduced height, 1151 px, and sits ph/8 (175.5 px) below the panel
        // top.
        RelativeLayout.LayoutParams scrollViewParam = new RelativeLayout.LayoutParams(pw, ph * 82 / 100);
        scrollView.setLayoutParams(scrollViewParam);
        scrollView.setY(ph/8f);
        scrollViewParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        scrollView.setBackgroundColor(Color.TRANSPARENT);

        LinearLayout commandContainer = new LinearLayout(launcher);
        RelativeLayout.LayoutParams commandLayoutParam = new RelativeLayout.LayoutParams(pw, RelativeLayout.LayoutParams.WRAP_CONTENT);
        commandContainer.setLayoutParams(commandLayoutParam);
        commandLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        commandContainer.setOrientation(LinearLayout.VERTICAL);

        commandContainer.setBackgroundColor(Color.TRANSPARENT);
        scrollView.addView(commandContainer);

        // Each row is 10% of the reduced height, 140 px in the example, so about eight rows fit
        // before the list scrolls.
        int itemHeight = ph * 10 / 100;

        for (int i = 0; i < commands.size(); i++) {

            // Each row is an outlined shape in the highlight colour, one unit narrower than the
            // list, holding a single text.
            StrokedShapeView shape2 = new StrokedShapeView(launcher,highlightColor);
            RelativeLayout.LayoutParams shapeParams2 = new RelativeLayout.LayoutParams(pw - unit, itemHeight);
            shape2.setLayoutParams(shapeParams2);
            shapeParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
            shape2.setBackgroundColor(Color.TRANSPARENT);
            commandContainer.addView(shape2);

            TextView tv = new TextView(launcher);
            RelativeLayout.LayoutParams tvParams3 = new RelativeLayout.LayoutParams(-1, itemHeight);
            tv.setLayoutParams(tvParams3);
            tvParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
            tvParams3.addRule(RelativeLayout.CENTER_VERTICAL);
            int p = unit / 2;
            // Two units of left padding indent the text inside the outline, with one unit on the
            // right and half a unit above and below.
            tv.setPadding(2 * unit, p, unit, p);
            // Rows read as the number, then ". Say:  ", then the phrase, counting from 1 in list
            // order.
            tv.setText((i + 1) + ". Say:  " + (String) commands.get(i));

            // Adds 5 dp, converted to pixels for the screen density, to each line, with the line
            // height scaled by 0.8.
            float spacingInPixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, launcher.getResources().getDisplayMetrics());
            tv.setLineSpacing(spacingInPixel, 0.8f);

            tv.setTypeface(typeface);
            tv.setTextSize(12.0f);
            tv.setTextColor(Color.WHITE);
            tv.setGravity(Gravity.LEFT);
            tv.setGravity(16);

            shape2.addView(tv);
        }

        panel.addView(scrollView);

        return rl;
    }

    /**
     * Hides the example overlay if it is showing and returns true in every case; overlay is null
     * until createView runs, hence the check.
     */
    @Override
    public final boolean canDrop() {
        View view = this.overlay;
        if (view != null && view.getVisibility() == View.VISIBLE) {
            this.overlay.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * Resets the launcher's views through LauncherUtils and always returns false.
     */
    @Override
    public final boolean canDrag() {
        LauncherUtils.resetLauncherViews();
        return false;
    }
}
