/*
 * Row holder for the keyboard list whose click builds and shows a full preview screen for the
 * tapped keyboard. onClick reads the number from the row's tag, creates a KeyboardPreview, calls
 * applyKeyboard and makes it Launcher's active page. It then fills the preview's rootLayout,
 * keyboardPreview, alreadyPage and appliedPage, sized from the preview's screen size and padding.
 * Buttons get KeyboardClickListener on that preview with codes 0 (back icon), 1 (apply), 2
 * (applied OK) and 3 (already OK). Finally the screen goes to LauncherUtils.showViewOnHome.
 */
package app.keyboard.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;
import com.lw.striplauncher.customkeyboard.KeyboardFactory;

import app.keyboard.KeyboardClickListener;
import app.paint.ColorUtil;
import app.util.LauncherUtils;
import app.widget.tabs.DrawerTabView;
import app.icons2.LogoView;
import androidx.recyclerview.widget.RecyclerView;

public final class KeyboardItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Both views stay null until KeyboardAdapter.onCreateViewHolder assigns them right after
     * construction; binding then fills them.
     */
    public ImageView preview;
    public TextView title;

    /**
     * Order matters: applyKeyboard runs before any preview field is read, contentContainer is
     * created before addLabel fills it, and showViewOnHome comes last, after every view is
     * attached.
     */
    @Override
    public final void onClick(View view) {
        // The tag is set in KeyboardAdapter.onBindViewHolder and unboxed here, so the row must
        // have been bound before it can be clicked.
        int index = (int) view.getTag(R.string.TAG_KEYBOARD_NUMBER);
        KeyboardPreview preview = new KeyboardPreview();
        preview.applyKeyboard(index);
        Launcher.instance.activePage = preview;
        Launcher context = preview.context;

        // Wrapper reuses rootLayout's layout params and pads its top by rowHeight and its bottom
        // by padding.
        RelativeLayout rootLayout2 = new RelativeLayout(context);
        rootLayout2.setLayoutParams(preview.rootLayout.getLayoutParams());
        rootLayout2.setPadding(0, preview.rowHeight, 0, preview.padding);
        preview.rootLayout.addView(rootLayout2);
        context = preview.context;

        LinearLayout rootLayout = new LinearLayout(context);
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        // backgroundColorHex is kept without "#", so it is prefixed here before parsing; it must
        // be a hex form Color.parseColor accepts.
        rootLayout.setBackgroundColor(Color.parseColor("#" + preview.backgroundColorHex));
        rootLayout2.addView(rootLayout);

        // setting main container for layout
        context = preview.context;
        // Dim overlay: ARGB D9000000 is black at about 85% opacity. Being clickable, it consumes
        // touches that would otherwise reach the views beneath; it starts hidden.
        preview.container = new RelativeLayout(context);
        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
        preview.container.setLayoutParams(mLayoutParams);
        preview.container.setBackgroundColor(Color.parseColor("#D9000000"));
        preview.container.setClickable(true);
        preview.rootLayout.addView(preview.container);
        preview.container.setVisibility(View.GONE);

        // Header text is the keyboard string resource, a space and the number.
        String currentTitle = preview.context.getResources().getString(R.string.keyboard) + " " + index;
        preview.addHeader(currentTitle);

        // setting scroll view for the page
        context = preview.context;
        // Height -2 (WRAP_CONTENT) makes the scroll view take only the height its content needs
        // inside the vertical rootLayout.
        ScrollView pageScroll = new ScrollView(context);
        pageScroll.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        rootLayout.addView(pageScroll);

        // setting page container
        context = preview.context;
        LinearLayout topMainContainer = new LinearLayout(context);
        topMainContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        topMainContainer.setOrientation(LinearLayout.VERTICAL);
        topMainContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        pageScroll.addView(topMainContainer);

        context = preview.context;

        // Black band of full width and 35% of screen height; the keyboard image inside is 30% high
        // and centered, leaving the difference split above and below. Example: height 2000 gives
        // 700 and 600, with 50 pixels on each side.
        RelativeLayout keyboardContainer = new RelativeLayout(context);
        int contWidth = preview.screenWidth;
        int contHeight = preview.screenHeight * 35 / 100;
        keyboardContainer.setLayoutParams(new RelativeLayout.LayoutParams(contWidth, contHeight));
        keyboardContainer.setBackgroundColor(Color.parseColor("#000000"));
        topMainContainer.addView(keyboardContainer);

        contWidth = preview.screenWidth;
        contHeight = preview.screenHeight * 30 / 100;
        // Drawable for the keyboard selected by preview.keyboardNumber, set as the image's
        // background below.
        Drawable drawable = KeyboardFactory.getKeyboard(preview.keyboardNumber);

        context = preview.context;
        RelativeLayout keyboardImage = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(contWidth, contHeight);
        keyboardImage.setLayoutParams(layoutParams);
        keyboardImage.setBackgroundColor(Color.TRANSPARENT);
        keyboardImage.setBackground(drawable);
        // 13 is RelativeLayout.CENTER_IN_PARENT; adding it after setLayoutParams still applies
        // because the same params object stays attached to the view.
        layoutParams.addRule(13);
        keyboardContainer.addView(keyboardImage);

        context = preview.context;
        LinearLayout containerTxtBtn = new LinearLayout(context);
        contWidth = preview.screenWidth * 96 / 100;
        contHeight = preview.padding * 11;
        containerTxtBtn.setLayoutParams(new LinearLayout.LayoutParams(contWidth, contHeight));
        containerTxtBtn.setOrientation(LinearLayout.HORIZONTAL);
        containerTxtBtn.setGravity(Gravity.CENTER_VERTICAL);
        containerTxtBtn.setBackgroundColor(Color.TRANSPARENT);

        context = preview.context;
        TextView txtTitle = new TextView(context);
        LinearLayout.LayoutParams txtParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                -1,
                (float) 1
        );
        txtParams.setMargins(preview.padding * 2, preview.padding, preview.padding, preview.padding);
        txtTitle.setLayoutParams(txtParams);
        LauncherUtils.applyTextStyle(txtTitle, 17, preview.textColor, preview.textColorHex, preview.typeface, Typeface.BOLD);
        txtTitle.setPadding(preview.padding, preview.padding, preview.padding, preview.padding);
        txtTitle.setGravity(Gravity.CENTER_VERTICAL);
        String txtTitleStr = preview.context.getResources().getString(R.string.keyboard) + " " + index;
        txtTitle.setText(txtTitleStr);
        containerTxtBtn.addView(txtTitle);

        // container for text button
        context = preview.context;
        // Button strip is 96% of screen width plus 2% margins on each side; each percentage is
        // truncated separately, so 1080 gives 1036 wide with 21-pixel margins.
        RelativeLayout containerTxtInternalBtn2 = new RelativeLayout(context);
        contWidth = preview.screenWidth * 96 / 100;
        contHeight = preview.padding * 10;
        RelativeLayout.LayoutParams mLayoutParams2 = new RelativeLayout.LayoutParams(contWidth, contHeight);
        containerTxtInternalBtn2.setLayoutParams(mLayoutParams2);
        containerTxtInternalBtn2.setGravity(Gravity.CENTER);
        int margin = preview.screenWidth * 2 / 100;
        mLayoutParams2.setMargins(margin, 0, margin, 0);
        containerTxtInternalBtn2.setBackgroundColor(Color.TRANSPARENT);
        rootLayout.addView(containerTxtInternalBtn2);

        context = preview.context;
        Typeface typeface = preview.typeface;
        contWidth = preview.screenWidth * 7 / 10;
        contHeight = preview.padding * 7;
        // The apply button is 70% of width by seven paddings, and must exist before addLabel,
        // which adds its text into contentContainer.
        preview.contentContainer = new DrawerTabView(contWidth, contHeight, context, preview.fontName);
        LinearLayout.LayoutParams containerTxtBtnParams = new LinearLayout.LayoutParams(contWidth, contHeight);
        containerTxtBtnParams.setMargins(preview.padding, preview.padding, preview.padding, preview.padding);
        preview.contentContainer.setLayoutParams(containerTxtBtnParams);
        preview.contentContainer.setGravity(Gravity.CENTER);
        preview.contentContainer.setBackgroundColor(Color.TRANSPARENT);
        preview.contentContainer.setOnClickListener(new KeyboardClickListener(preview, 1));
        // Shows the applied text when this keyboard is already the current one, otherwise the
        // apply text; click code 1 is set in both cases.
        if (preview.currentNumber == preview.keyboardNumber) {
            preview.addLabel(context, typeface, context.getResources().getString(R.string.applied));
        } else {
            preview.addLabel(context, typeface, context.getResources().getString(R.string.apply));
        }
        containerTxtInternalBtn2.addView(preview.contentContainer);

        // backIcon is read from preview, so it must already exist at this point; its click code is
        // 0.
        preview.backIcon.setOnClickListener(new KeyboardClickListener(preview, 0));

        Launcher.instance.updateSystemBars();
        Launcher.instance.updateSystemBars();
        // System bars take the overlay's dim black here; KeyboardPreview.canDrag switches them to
        // backgroundColorHex once the page is ready.
        LauncherUtils.setSystemBarColors("D9000000", "D9000000");

        // building preview
        int blockSize = preview.screenWidth / 40;
        // Preview box: blockSize is 1/40 of width and four blocks are trimmed, so previewWidth is
        // about 90% of width; the height is half plus a fifth of that, about 70%. Example 1080:
        // block 27, width 972, fifth 194, height 680.
        int saver = 4 * blockSize;
        int previewWidth = preview.screenWidth - saver;
        int previewHeight = previewWidth / 5;
        int previewHeight2 = previewWidth / 2 + previewHeight;

        RelativeLayout preLayout = new RelativeLayout(context);
        // 14 and 13 are RelativeLayout's CENTER_HORIZONTAL and CENTER_IN_PARENT rule verbs.
        ColorUtil.setSizeWithRules(previewWidth, previewHeight2, 14, 13, preLayout);
        preLayout.setClickable(true);

        ColorUtil.setBackgroundHex(new StringBuilder("#"), preview.backgroundColorHex, preLayout);
        // This box goes into keyboardPreview, which holds the spinner and the applying message.
        preview.keyboardPreview.addView(preLayout);
        context = preview.context;
        View logoV = new LogoView(previewWidth, previewHeight2, 1, context, preview.fontName);
        RelativeLayout.LayoutParams mLogoVParams = new RelativeLayout.LayoutParams(previewWidth, previewHeight2);
        mLogoVParams.addRule(14);
        mLogoVParams.addRule(13);
        logoV.setLayoutParams(mLogoVParams);
        logoV.setBackgroundColor(Color.parseColor("#" + preview.backgroundColorHex));
        preLayout.addView(logoV);

        // Spinner is a square 1/6 of width, tinted by multiplying with the text color, and lifted
        // by 1/12 of width while the message is lowered by 1/12 plus padding. Example 1080:
        // spinner 180 lifted 90, so its bottom edge sits on the centre line and the message starts
        // below it.
        ProgressBar spin = new ProgressBar(context);
        int progressPadding = preview.screenWidth / 6;
        RelativeLayout.LayoutParams mSpinParams = new RelativeLayout.LayoutParams(progressPadding, progressPadding);
        mSpinParams.addRule(13);
        spin.getIndeterminateDrawable().setColorFilter(ColorUtil.parseHexColor(new StringBuilder("#"), preview.textColorHex), PorterDuff.Mode.MULTIPLY);
        spin.setLayoutParams(mSpinParams);
        spin.setY(-preview.screenWidth / 12.0f); // offset for text
        preLayout.addView(spin);

        TextView preViewText = new TextView(context);
        RelativeLayout.LayoutParams mPreViewTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPreViewTextParams.addRule(13);
        preViewText.setLayoutParams(mPreViewTextParams);
        ColorUtil.setTextResource(preview.context, R.string.applying_keyboard, preViewText);
        preViewText.setPadding(preview.padding, preview.padding, preview.padding, preview.padding);
        progressPadding = preview.padding * 4;
        mPreViewTextParams.setMargins(progressPadding, 0, progressPadding, 0);
        LauncherUtils.applyTextStyle(preViewText, 16, preview.textColor, preview.textColorHex, preview.typeface, Typeface.BOLD);
        // 17 is Gravity.CENTER.
        preViewText.setGravity(17);
        preViewText.setBackgroundColor(Color.TRANSPARENT);
        preViewText.setY(preview.screenWidth / 12.0f + preview.padding); // offset from the progress bar
        preLayout.addView(preViewText);

        // already page
        int failWidth = preview.screenWidth;
        // Already-applied box: width less a seventh, height 60% of that, and a vertical margin
        // unit of a twentieth of the height. Example 1080: 926 by 555, unit 27.
        int failWidth2 = failWidth - failWidth / 7;
        int failHeight = failWidth2 * 60 / 100;
        int marginPerlMargin = failHeight / 20;

        context = preview.context;
        RelativeLayout preLayout3 = new RelativeLayout(context);
        RelativeLayout.LayoutParams mPreLayout3Params = new RelativeLayout.LayoutParams(failWidth2, failHeight);
        mPreLayout3Params.addRule(14);
        mPreLayout3Params.addRule(13);
        preLayout3.setLayoutParams(mPreLayout3Params);
        preLayout3.setClickable(true);
        // The box goes into alreadyPage and is clickable, so taps inside it are consumed by the
        // box.
        preview.alreadyPage.addView(preLayout3);

        context = preview.context;
        LogoView logoV2 = new LogoView(failWidth2, failHeight, 1, context, preview.fontName);
        RelativeLayout.LayoutParams mLogoV2Params = new RelativeLayout.LayoutParams(failWidth2, failHeight);
        mLogoV2Params.addRule(13);
        logoV2.setLayoutParams(mLogoV2Params);
        logoV2.setClickable(true);
        logoV2.setBackgroundColor(Color.TRANSPARENT);
        logoV2.setGravity(17);
        logoV2.setOrientation(LinearLayout.VERTICAL);
        preLayout3.addView(logoV2);

        // already message in the box
        context = preview.context;
        TextView failText = new TextView(context);
        // Message is 85% of the box width, centered horizontally, capped at two lines, and shows
        // preview.alreadyAppliedMessage.
        progressPadding = failWidth2 * 85 / 100;
        RelativeLayout.LayoutParams mFailTextParams = new RelativeLayout.LayoutParams(progressPadding, -2);
        failText.setLayoutParams(mFailTextParams);
        mFailTextParams.addRule(14);
        failText.setGravity(Gravity.CENTER_HORIZONTAL);
        failText.setPadding(preview.padding, preview.padding, preview.padding, preview.padding);
        failText.setText(preview.alreadyAppliedMessage);
        failText.setBackgroundColor(Color.TRANSPARENT);
        LauncherUtils.applyTextStyle(failText, 16, preview.textColor, preview.textColorHex, preview.typeface, Typeface.NORMAL);
        failText.setMaxLines(2);
        logoV2.addView(failText);

        // ok button
        context = preview.context;
        // OK button is 40% of box width by 18% of box height with a top margin of four units.
        // Example: 370 by 99, margin 108.
        progressPadding = failWidth2 * 40 / 100;
        int smallMargin = failHeight * 18 / 100;
        DrawerTabView failRetryButton = new DrawerTabView(progressPadding, smallMargin, context, preview.fontName);
        RelativeLayout.LayoutParams mFailRetryParams = new RelativeLayout.LayoutParams(progressPadding, smallMargin);
        failRetryButton.setLayoutParams(mFailRetryParams);
        failRetryButton.setGravity(Gravity.CENTER_HORIZONTAL);
        failRetryButton.setBackgroundColor(Color.TRANSPARENT);
        mFailRetryParams.setMargins(preview.padding, 4 * marginPerlMargin, preview.padding, preview.padding);
        logoV2.addView(failRetryButton);

        TextView failRetryTxt = new TextView(context);
        RelativeLayout.LayoutParams mFailRetryTxtParams = new RelativeLayout.LayoutParams(-2, -2);
        mFailRetryTxtParams.addRule(13);
        failRetryTxt.setLayoutParams(mFailRetryTxtParams);
        failRetryTxt.setText(preview.context.getResources().getString(R.string.ok));
        failRetryTxt.setPadding(preview.padding, preview.padding, preview.padding, preview.padding);
        // Passes the fixed hex string FFFFFF where other labels pass preview.textColorHex.
        LauncherUtils.applyTextStyle(failRetryTxt, 15, preview.textColor, "FFFFFF", preview.typeface, Typeface.NORMAL);
        failRetryButton.addView(failRetryTxt);
        // Code 3 identifies this OK button to KeyboardClickListener.
        failRetryButton.setOnClickListener(new KeyboardClickListener(preview, 3));

        // applied page
        failWidth = preview.screenWidth;
        // The applied box repeats the same formulas, so it gets the same size and margin unit as
        // the already box.
        failWidth2 = failWidth - failWidth / 7;
        failHeight = failWidth2 * 60 / 100;
        marginPerlMargin = failHeight / 20;

        context = preview.context;
        RelativeLayout preLayout4 = new RelativeLayout(context);
        ColorUtil.setSizeWithRules(failWidth2, failHeight, 14, 13, preLayout4);
        preLayout4.setClickable(true);
        // This box goes into appliedPage.
        preview.appliedPage.addView(preLayout4);

        context = preview.context;
        LogoView logoV3 = new LogoView(failWidth2, failHeight, 1, context, preview.fontName);
        RelativeLayout.LayoutParams mLogoV3Params = new RelativeLayout.LayoutParams(failWidth2, failHeight);
        mLogoV3Params.addRule(13);
        logoV3.setLayoutParams(mLogoV3Params);
        logoV3.setClickable(true);
        logoV3.setBackgroundColor(Color.TRANSPARENT);
        logoV3.setGravity(17);
        logoV3.setOrientation(LinearLayout.VERTICAL);
        preLayout4.addView(logoV3);

        // applied message in the box
        context = preview.context;
        TextView passText = new TextView(context);
        smallMargin = failWidth2 * 85 / 100;
        RelativeLayout.LayoutParams mPassTextParams = new RelativeLayout.LayoutParams(smallMargin, -2);
        passText.setLayoutParams(mPassTextParams);
        mPassTextParams.addRule(14);
        passText.setGravity(Gravity.CENTER_HORIZONTAL);
        passText.setBackgroundColor(Color.TRANSPARENT);
        passText.setPadding(preview.padding, preview.padding, preview.padding, preview.padding);
        // Shows preview.appliedTitle, capped at two lines.
        passText.setText(preview.appliedTitle);
        LauncherUtils.applyTextStyle(passText, 16, preview.textColor, preview.textColorHex, preview.typeface, Typeface.NORMAL);
        passText.setMaxLines(2);
        logoV3.addView(passText);

        // ok button
        context = preview.context;
        int laterMargin2 = failWidth2 * 40 / 100;
        int laterMargin = failHeight * 18 / 100;
        DrawerTabView passTryButton = new DrawerTabView(laterMargin2, laterMargin, context, preview.fontName);
        RelativeLayout.LayoutParams mPassTryParams = new RelativeLayout.LayoutParams(laterMargin2, laterMargin);
        passTryButton.setLayoutParams(mPassTryParams);
        passTryButton.setGravity(Gravity.CENTER_HORIZONTAL);
        passTryButton.setBackgroundColor(Color.TRANSPARENT);
        // Top margin here is three units, one less than on the already box.
        mPassTryParams.setMargins(preview.padding, 3 * marginPerlMargin, preview.padding, preview.padding);
        logoV3.addView(passTryButton);

        context = preview.context;
        TextView passTryTxt = new TextView(context);
        // Called with -2, -2 and rule 13, the same size and centering the already box's OK text
        // sets directly.
        ColorUtil.setSizeWithRule(-2, -2, 13, passTryTxt);
        ColorUtil.setTextResource(preview.context, R.string.ok, passTryTxt);
        passTryTxt.setPadding(preview.padding, preview.padding, preview.padding, preview.padding);
        LauncherUtils.applyTextStyle(passTryTxt, 15, preview.textColor, "FFFFFF", preview.typeface, Typeface.NORMAL);
        passTryButton.addView(passTryTxt);
        // Code 2 identifies the applied page's OK button.
        passTryButton.setOnClickListener(new KeyboardClickListener(preview, 2));

        // Runs only after every view above is attached; rootLayout is passed with the
        // APPLY_KEYBOARD tag.
        LauncherUtils.showViewOnHome(preview.rootLayout, "APPLY_KEYBOARD");
    }

    /**
     * preview and title stay null here; the adapter assigns them from the row's children right
     * after construction.
     */
    public KeyboardItemHolder(View view) {
        super(view);
    }
}
