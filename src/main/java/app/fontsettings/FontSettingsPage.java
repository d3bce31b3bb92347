/*
 * Builds one of two settings screens, chosen by the mode passed to the constructor. Mode 0 stacks
 * a sample-text pane with a bottom rule above a scrolling list of three FontPreviewView rows, each
 * holding a size radio button wired to a FontSizeListener. Any other mode covers the screen with a
 * black backdrop and a centered white card of six text rows. The backdrop and each row report to a
 * LinkClickListener with their own index. Both branches call init() before reading the inherited
 * context, screen size, padding and color fields, and both leave a view in contentView.
 */
package app.fontsettings;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lw.striplauncher.R;

import app.paint.BasePage;
import app.util.LauncherUtils;
import app.util.LinkClickListener;
import app.util.NoOpClickListener;
import app.util.StateChecker;
import app.paint.ColorUtil;

public final class FontSettingsPage extends BasePage implements StateChecker {
    /**
     * Layout selector: 0 builds the font-size page and every other value builds the link card.
     */
    public final int mode;
    /**
     * In mode 0 this holds the sample TextView, while the returned root is a different view; in
     * every other mode it holds the returned root.
     */
    public View contentView;

    public FontSettingsPage(int screen) {
        this.mode = screen;
    }

    /**
     * Returns a bar 3 px tall, of the given width, in the page's sub color; the card uses it
     * between rows.
     */
    public final RelativeLayout createSeparator(int width) {
        RelativeLayout seperator = new RelativeLayout(this.context);
        seperator.setLayoutParams(new RelativeLayout.LayoutParams(width, 3));
        seperator.setBackgroundColor(Color.parseColor("#" + this.subColorHex));
        return seperator;
    }

    /**
     * Both drag checks reset the launcher's views and then refuse, so this page is never a drag
     * source or a drop target.
     */
    @Override
    public final boolean canDrag() {
        LauncherUtils.resetLauncherViews();
        return false;
    }

    @Override
    public final boolean canDrop() {
        LauncherUtils.resetLauncherViews();
        return false;
    }

    /**
     * Each call builds a fresh view tree for the current mode and overwrites contentView.
     */
    public final View createView() {
        switch (this.mode) {
            case 0x0: {
                init();
                RelativeLayout relativeLayout = new RelativeLayout(this.context);
                relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                LinearLayout container = new LinearLayout(this.context);
                ViewGroup.LayoutParams paramsContainer = new ViewGroup.LayoutParams(-1, -1);
                container.setLayoutParams(paramsContainer);
                container.setOrientation(LinearLayout.VERTICAL);
                container.setBackgroundColor(Color.parseColor("#" + this.backgroundColorHex));
                // Registering a click listener makes the full-screen container clickable, so taps
                // on its empty space stop here instead of reaching views behind the page.
                container.setOnClickListener(new NoOpClickListener());
                relativeLayout.addView(container);

                RelativeLayout sampleTextContainer = new RelativeLayout(this.context);
                // The sample pane is 15 percent of the screen height, for example 300 px on a 2000
                // px screen.
                RelativeLayout.LayoutParams paramsContainerModel = new RelativeLayout.LayoutParams(-1, this.screenHeight * 15 / 100);
                sampleTextContainer.setLayoutParams(paramsContainerModel);
                sampleTextContainer.setBackgroundColor(Color.TRANSPARENT);
                LinearLayout previewContainer = new LinearLayout(this.context);
                previewContainer.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                sampleTextContainer.addView(previewContainer);

                sampleTextContainer.setPadding(this.padding, this.padding, this.padding, this.padding);
                previewContainer.setOrientation(LinearLayout.VERTICAL);
                contentView = new TextView(this.context);
                contentView.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
                previewContainer.addView((TextView) contentView);


                ((TextView) contentView).setPadding(this.padding * 2, padding * 3, padding * 2, padding * 2);
                // The sample string comes from resources. The spacing call below adds 10 dp per
                // line and scales by 0.8, and gravity 17 is Gravity.CENTER.
                ColorUtil.setTextFromResource(this.context, R.string.sample_text, (TextView) contentView);
                ((TextView) contentView).setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()), 0.8f);
                ((TextView) contentView).setGravity(17);

                // Applies the page text color and typeface. The setMaxLines(Integer.MAX_VALUE)
                // after it lets the sample wrap with no line limit.
                LauncherUtils.applyTextStyle((TextView) contentView, 22, textColor, textColorHex, typeface, 0);
                ((TextView) contentView).setMaxLines(Integer.MAX_VALUE);

                RelativeLayout separatorContainer = new RelativeLayout(this.context);
                // The rule under the sample spans the full screen width and is padding/6 tall,
                // which is 3 px for padding 20, with a top margin of three paddings.
                RelativeLayout.LayoutParams separatorParams = new RelativeLayout.LayoutParams(this.screenWidth, this.padding / 6);
                separatorContainer.setLayoutParams(separatorParams);
                separatorParams.setMargins(0, this.padding * 3, 0, 0);
                separatorContainer.setBackgroundColor(Color.parseColor("#" + this.subColorHex));

                sampleTextContainer.addView(separatorContainer);
                // The rule is added after setLayoutParams and still takes effect, because the view
                // holds this same params object; it pins the rule to the pane's bottom edge.
                separatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Index 0 keeps the sample pane at the top of the vertical container; the scroll
                // area goes in at index 1 at the end.
                container.addView(sampleTextContainer, 0);

                RelativeLayout scrollviewContainer = new RelativeLayout(this.context);
                RelativeLayout.LayoutParams paramsScrollviewContainer = new RelativeLayout.LayoutParams(this.screenWidth, -1);
                scrollviewContainer.setBackgroundColor(Color.TRANSPARENT);
                scrollviewContainer.setLayoutParams(paramsScrollviewContainer);

                ScrollView scrollview = new ScrollView(this.context);
                scrollview.setLayoutParams(new LinearLayout.LayoutParams(this.screenWidth, -1));
                scrollviewContainer.addView(scrollview);

                RelativeLayout scrollviewInnerContainer = new RelativeLayout(this.context);
                scrollviewInnerContainer.setLayoutParams(new RelativeLayout.LayoutParams(this.screenWidth, -1));
                scrollviewInnerContainer.setBackgroundColor(Color.TRANSPARENT);
                scrollview.addView(scrollviewInnerContainer);

                RadioGroup sizeRadioGroup = new RadioGroup(this.context);
                sizeRadioGroup.setLayoutParams(new RadioGroup.LayoutParams(-2, -2));
                // setX shifts the whole group right by three paddings without changing its layout
                // width.
                sizeRadioGroup.setX(this.padding * 3);

                scrollviewInnerContainer.addView(sizeRadioGroup);

                // Each preview row is the screen width minus six paddings wide and 5 percent of
                // the screen tall. For a 1080×2000 screen and padding 20 that is 960×100, which
                // gives step 16 and gap 2 inside FontPreviewView.
                FontPreviewView smallFontView = new FontPreviewView(this.context, this.screenWidth - this.padding * 6, this.screenHeight * 5 / 100);
                RelativeLayout.LayoutParams paramsRadioLayout = new RelativeLayout.LayoutParams(this.screenWidth - this.padding * 6, this.screenHeight * 5 / 100);
                smallFontView.setLayoutParams(paramsRadioLayout);
                paramsRadioLayout.addRule(RelativeLayout.CENTER_VERTICAL);
                sizeRadioGroup.addView(smallFontView);
                // Setting any background, even this fully transparent one with alpha byte 00,
                // keeps the ViewGroup from skipping onDraw, and onDraw is where FontPreviewView
                // paints its panel.
                smallFontView.setBackgroundColor(Color.parseColor("#00FFFF00"));

                AppCompatRadioButton smallRadioButton = new AppCompatRadioButton(this.context);
                // Each button is the screen width minus fifteen paddings wide, 780 px for 1080 and
                // padding 20, and setX shifts it right by four paddings.
                smallRadioButton.setLayoutParams(new RadioGroup.LayoutParams(this.screenWidth - this.padding * 15, this.screenHeight * 5 / 100));
                smallRadioButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + this.textColorHex)));
                smallRadioButton.setChecked(false);
                smallRadioButton.setText(context.getResources().getString(R.string.small));
                smallRadioButton.setX(this.padding * 4);
                // Also fully transparent through alpha 00; only the small button gets this call.
                smallRadioButton.setBackgroundColor(Color.parseColor("#00FF00FF"));

                // The small button passes 12 here; medium passes 14 and large passes 16, each with
                // the page text color and typeface.
                LauncherUtils.applyTextStyle(smallRadioButton, 12, 0, this.textColorHex, this.typeface, 0);

                // The button becomes a child of the preview row, not of sizeRadioGroup.
                smallFontView.addView(smallRadioButton);

                FontPreviewView mediumFontView = new FontPreviewView(this.context, this.screenWidth - this.padding * 6, this.screenHeight * 5 / 100);
                RelativeLayout.LayoutParams paramsMediumRadioLayout = new RelativeLayout.LayoutParams(this.screenWidth - this.padding * 6, this.screenHeight * 5 / 100);
                // The medium and large rows get a top margin of 1 percent of the screen height, 20
                // px on a 2000 px screen.
                paramsMediumRadioLayout.setMargins(0, this.screenHeight / 100, 0, 0);
                mediumFontView.setLayoutParams(paramsMediumRadioLayout);
                paramsMediumRadioLayout.addRule(RelativeLayout.CENTER_VERTICAL);
                sizeRadioGroup.addView(mediumFontView);
                mediumFontView.setBackgroundColor(Color.parseColor("#00FFFF00"));

                AppCompatRadioButton mediumRadioButton = new AppCompatRadioButton(this.context);
                mediumRadioButton.setLayoutParams(new RadioGroup.LayoutParams(this.screenWidth - this.padding * 15, this.screenHeight * 5 / 100));
                mediumRadioButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + this.textColorHex)));
                mediumRadioButton.setChecked(false);
                mediumRadioButton.setText(context.getResources().getString(R.string.medium));
                mediumRadioButton.setX(this.padding * 4);
                LauncherUtils.applyTextStyle(mediumRadioButton, 14, 0, this.textColorHex, this.typeface, 0);
                mediumFontView.addView(mediumRadioButton);


                FontPreviewView largeFontView = new FontPreviewView(this.context, this.screenWidth - this.padding * 6, this.screenHeight * 5 / 100);
                RelativeLayout.LayoutParams paramsLargeRadioLayout = new RelativeLayout.LayoutParams(this.screenWidth - this.padding * 6, this.screenHeight * 5 / 100);
                paramsLargeRadioLayout.setMargins(0, this.screenHeight / 100, 0, 0);
                largeFontView.setLayoutParams(paramsLargeRadioLayout);
                paramsLargeRadioLayout.addRule(RelativeLayout.CENTER_VERTICAL);
                sizeRadioGroup.addView(largeFontView);
                largeFontView.setBackgroundColor(Color.parseColor("#00FFFF00"));

                AppCompatRadioButton largeRadioButton = new AppCompatRadioButton(this.context);
                largeRadioButton.setLayoutParams(new RadioGroup.LayoutParams(this.screenWidth - this.padding * 15, this.screenHeight * 5 / 100));
                largeRadioButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + this.textColorHex)));
                largeRadioButton.setChecked(false);
                largeRadioButton.setText(context.getResources().getString(R.string.large));
                largeRadioButton.setX(this.padding * 4);
                LauncherUtils.applyTextStyle(largeRadioButton, 16, 0, this.textColorHex, this.typeface, 0);
                largeFontView.addView(largeRadioButton);


                // textColor sets the first selection: 0 checks small, 2 checks medium and any
                // other value checks large. This runs before the listeners are attached, so these
                // setChecked calls never reach them.
                if (this.textColor == 0) {
                    smallRadioButton.setChecked(true);
                } else if (this.textColor == 2) {
                    mediumRadioButton.setChecked(true);
                } else {
                    largeRadioButton.setChecked(true);
                }

                // RadioGroup only manages radio buttons that are its direct children, so it does
                // not make these nested buttons exclusive. Each FontSizeListener is given the
                // other two buttons and an index: 0 small, 1 medium, 2 large.
                smallRadioButton.setOnCheckedChangeListener(new FontSizeListener(this, largeRadioButton, mediumRadioButton, 0));

                mediumRadioButton.setOnCheckedChangeListener(new FontSizeListener(this, smallRadioButton, largeRadioButton, 1));

                largeRadioButton.setOnCheckedChangeListener(new FontSizeListener(this, smallRadioButton, mediumRadioButton, 2));

                // A negative attribute in a state set matches when that state is absent, and the
                // first matching row wins. Disabled buttons therefore use the fontName color and
                // enabled ones use the text color.
                int states[][] = {{-android.R.attr.state_enabled}, {android.R.attr.state_enabled}};
                int colors[] = {Color.parseColor("#" + this.fontName), Color.parseColor("#" + this.textColorHex)};
                ColorStateList colorStateList = new ColorStateList(states, colors);
                largeRadioButton.setSupportButtonTintList(colorStateList);
                smallRadioButton.setSupportButtonTintList(colorStateList);
                mediumRadioButton.setSupportButtonTintList(colorStateList);
                // Added last, at index 1, below the sample pane.
                container.addView(scrollviewContainer, 1);
                return relativeLayout;
            }
            default: {
                init();
                // A local unit of screenWidth / 40, 27 on a 1080 px screen, which hides the page's
                // padding field in this branch; three of them, 81, go to
                // setRoundedGroupBackground.
                int padding = this.screenWidth / (2 * 20);
                // The card is five sixths of the screen wide: 1080 - 180 = 900 px.
                int contentWidth = this.screenWidth - this.screenWidth / 6;
                contentView = new RelativeLayout(this.context);
                com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(-1, -1, (RelativeLayout) contentView);
                ((RelativeLayout) contentView).setBackgroundColor(Color.parseColor("#" + "000000"));
                ((RelativeLayout) contentView).setOnClickListener(new LinkClickListener(this, 0));
                // The black backdrop reports index 0 to LinkClickListener. Making the card
                // clickable below keeps taps on its empty space from reaching that backdrop
                // listener.
                LinearLayout container = new LinearLayout(this.context);
                RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(contentWidth, -2);
                containerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                container.setLayoutParams(containerParams);
                container.setClickable(true);
                container.setOrientation(LinearLayout.VERTICAL);
                LauncherUtils.setRoundedGroupBackground(container, "FFFFFF", "FFFFFF", 0, padding * 3);
                ((RelativeLayout) contentView).addView(container);
                // Row margin unit of 2 percent of the width: 1080 × 2 / 100 = 21 after integer
                // division.
                int padding2 = this.screenWidth * 2 / 100;
                TextView settingText1 = new TextView(this.context);
                RelativeLayout.LayoutParams settingText1Params = new RelativeLayout.LayoutParams(-1, -2);
                // At this point the first row has a doubled top margin. Every later row reuses
                // this same params object, and each resets it to padding2 on all sides first.
                settingText1Params.setMargins(padding2, padding2 * 2, padding2, padding2);
                com.google.android.gms.internal.measurement.SharedHelpers.setUpLinkRow(settingText1, settingText1Params, 14, 1, "gcBv7hGA3XwDh8+a+HJmHZE8YIV+J75tNcoK4MQUSyP1DYfPmVIXe/nsPUQRnxtATLe07tV5CA+yiS2RDAOvvYqji6QtpJU+8i8RDpjaB3NTE1mMyd0ULTtNGsccRCvbHetViEyX9Krz7hOje0tBSEjTVtl38+mDIFv9qfsBDmk=");
                settingText1.setTextColor(Color.parseColor("#" + "000000"));
                container.addView(settingText1);
                // The rows report indexes 1 to 6 in order, matching their position in the card.
                settingText1.setOnClickListener(new LinkClickListener(this, 1));
                TextView settingText2 = new TextView(this.context);
                settingText1Params.setMargins(padding2, padding2, padding2, padding2);
                com.google.android.gms.internal.measurement.SharedHelpers.setUpLinkRow(settingText2, settingText1Params, 14, 1, "bwkYFDN8CQK13K3yqoY3eVzkBW2CMYsNqsMBTgslIdRsNla2zmFkI8guoFMrvTWSwzSc+1RwbMMVvvL3dsp1xW9M+dJ5ktpsQr94tS8LRG7LivxU0qY9n2IZvPm5GBPB2yuPCrHV8I254HlUspZPk0MkyFDa6jjpvGGNCMCdQuw=");
                settingText2.setTextColor(Color.parseColor("#" + "000000"));
                container.addView(settingText2);
                settingText2.setOnClickListener(new LinkClickListener(this, 2));
                // Separators follow rows 2 to 5 only, so there is none between rows 1 and 2 or
                // after row 6.
                container.addView(createSeparator(this.screenWidth));
                TextView settingText3 = new TextView(this.context);
                settingText1Params.setMargins(padding2, padding2, padding2, padding2);
                com.google.android.gms.internal.measurement.SharedHelpers.setUpLinkRow(settingText3, settingText1Params, 14, 1, "jXeLRN3LMp3L+wdEiLdD3RwShDFr5kHJNHkS8a+4S3r/Lcnn7stEbrDpD4+GqVyPVi2Yu9EoNVWjRiMB7CuKQ0zYG2DcV8+PfW2ARdMI/DHFAZGgzYIeUGrDQdfH2Fet+HmyP+UiUsy8DAu0+wQIFb6o+eyf+IGdE/7Vc9tG45c=");
                settingText3.setTextColor(Color.parseColor("#" + "000000"));
                container.addView(settingText3);
                settingText3.setOnClickListener(new LinkClickListener(this, 3));
                container.addView(createSeparator(this.screenWidth));
                TextView settingText4 = new TextView(this.context);
                settingText1Params.setMargins(padding2, padding2, padding2, padding2);
                com.google.android.gms.internal.measurement.SharedHelpers.setUpLinkRow(settingText4, settingText1Params, 14, 1, "ZY4TTnFidxNRNetQVeyg9jq+6eF/fJs75wRn99gaAqPjML5rG13LdDm13OekEEwrSRs2R52nvfjlki4BRsgj60mgI5Oug9a5O/FPiAsSbrgDT64TbEg6rh0ES06l818GvtEFhJnNAePgqnn+rZCGKqxnRzqmZ/Q5BlAKwgLywWA=");
                settingText4.setTextColor(Color.parseColor("#" + "000000"));
                container.addView(settingText4);
                settingText4.setOnClickListener(new LinkClickListener(this, 4));
                container.addView(createSeparator(this.screenWidth));
                TextView settingText5 = new TextView(this.context);
                settingText1Params.setMargins(padding2, padding2, padding2, padding2);
                com.google.android.gms.internal.measurement.SharedHelpers.setUpLinkRow(settingText5, settingText1Params, 14, 1, "YzGCrKtpri1m0NoU7a+KpuVoVqJ2Q5Tt5bZllAYGv2Rj/9CI8xYAfFZhpsDtomHGfaCPzEpRId9iGW5W8EBPl4vCFI5d66UiXF4oxMJ9PIf3NAoPQERYaWsg8OQNQ6mrLzf9dq+qI1zQ9xKmJtzeiJ568dAhRyJyHG3ARPrYIXo=");
                settingText5.setTextColor(Color.parseColor("#" + "000000"));
                container.addView(settingText5);
                settingText5.setOnClickListener(new LinkClickListener(this, 5));
                container.addView(createSeparator(this.screenWidth));
                TextView settingText6 = new TextView(this.context);
                settingText1Params.setMargins(padding2, padding2, padding2, padding2);
                com.google.android.gms.internal.measurement.SharedHelpers.setUpLinkRow(settingText6, settingText1Params, 14, 1, "t0pEC5ktnxompMcVIEfcLcbqW+Cu41hL7y2HePubeq/G5wuCuJFRyZMjOhaC9OplpevbqAAaNsgq3jvKIMyIwi+5SumRqqDjAzfz8wOjrymx0xCBqL+PyZ7QutlmxlX9ZfsYwzphfj7ydrYIvZt5+mjkRCXXadIDREaPbBZGpwQ=");
                settingText6.setTextColor(Color.parseColor("#" + "000000"));
                container.addView(settingText6);
                settingText6.setOnClickListener(new LinkClickListener(this, 6));
                // Goes on to return contentView, which in this branch is the backdrop root.
                break;
            }
        }

        return contentView;
    }


}
