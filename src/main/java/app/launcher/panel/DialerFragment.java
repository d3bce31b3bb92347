/*
 * Builds a dialer screen entirely in code. It has a number field inside a NoteFrameView frame, ten
 * digit keys placed on a circle around a call button inside a RingDialView, star and hash keys
 * near the bottom corners, and a transparent touch-tracking strip at the top right. Every size and
 * position is worked out from the launcher's screen width, screen height and padding. Digit, star
 * and hash keys all use KeyPressListener with modes 0, 1 and 2 and their own label. The entered
 * number is kept in the static number field so other classes can reach it, and onDestroyView
 * clears that field.
 */
package app.launcher.panel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.SharedHelpers;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.util.LauncherUtils;

import app.icons.DrawHelpers;

import app.folder.ActionClickListener2;

import app.note.NoteFrameView;

import app.dial.RingDialView;
import app.dial.RingGaugeView;
import app.dial.TouchTrackView;

import keypad.DialKeyView;

import handlers.CancelClickListener;

public class DialerFragment extends Fragment {
    /**
     * Static, so each new view overwrites it; it stays null between onDestroyView and the next
     * onCreateView.
     */
    public static EditText number;
    public Context context;
    public Typeface typeFace;
    public String themeColor;
    public RelativeLayout mainLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        int totalWidth = Launcher.instance.screenWidth;
        // Despite its name, this holds the full screen height and is used as the height of the
        // whole layout.
        int systemBarHeight = Launcher.instance.screenHeight;
        int padding = Launcher.instance.padding;
        themeColor = Launcher.instance.getThemeColor();
        typeFace = Launcher.instance.getTypeface();
        context = requireContext();
        mainLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams rlLp = new RelativeLayout.LayoutParams(totalWidth, systemBarHeight);
        mainLayout.setLayoutParams(rlLp);
        mainLayout.setBackgroundColor(Color.TRANSPARENT);
        mainLayout.setOnLongClickListener(new ClearOnLongClick(0));

        RelativeLayout takeNumberLayout;
        NoteFrameView takeNumberBackground;
        // Sizes worked through for a 1080-wide, 1920-high screen with padding 20: frame 1080 − 180
        // − 20 = 880, number width 880·3/4 − 20 = 640, number height (1080 − 180)/6 = 150, top
        // offset 1920/6 = 320.
        int takeNumberBackgroundSize = totalWidth - totalWidth / 6 - padding;
        int dialNumberWidth = takeNumberBackgroundSize * 3 / 4 - padding;
        int dialNumberHeight = (totalWidth - totalWidth / 6) / 6;
        int yPosition = systemBarHeight / 6;
        RingDialView ringDialView;
        RingGaugeView star;
        RingGaugeView hash;
        RelativeLayout callBtnLayout;
        ImageView callBtn;

        {
            takeNumberLayout = new RelativeLayout(context);
            // The frame is 2·padding narrower than takeNumberBackgroundSize, for example 840 for
            // the figures above.
            RelativeLayout.LayoutParams trLp = new RelativeLayout.LayoutParams(takeNumberBackgroundSize - padding * 2, dialNumberHeight);
            takeNumberLayout.setLayoutParams(trLp);
            takeNumberLayout.setX(padding);
            takeNumberLayout.setY(yPosition);
            takeNumberLayout.setBackgroundColor(Color.TRANSPARENT);

            takeNumberBackground = new NoteFrameView(takeNumberBackgroundSize - padding * 2, dialNumberHeight, 1, context, themeColor);
            RelativeLayout.LayoutParams numberParams = new RelativeLayout.LayoutParams(takeNumberBackgroundSize - padding * 2, dialNumberHeight);
            takeNumberBackground.setLayoutParams(numberParams);
            takeNumberBackground.setBackgroundColor(Color.TRANSPARENT);
            numberParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            // Launcher.viewHolder also receives the ring, every digit key, star and hash; each one
            // is registered the same way once it is built.
            Launcher.viewHolder.register(takeNumberBackground);
            takeNumberLayout.addView(takeNumberBackground);
        }

        {
            number = new EditText(context);
            RelativeLayout.LayoutParams numberParams = new RelativeLayout.LayoutParams(dialNumberWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            number.setLayoutParams(numberParams);
            number.setPadding(dialNumberWidth / 6, Launcher.instance.padding / 2, 0, 0);
            numberParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            number.setX(padding * 2);
            number.setText("");
            number.setMaxLines(1);
            number.setEllipsize(TextUtils.TruncateAt.END);
            number.setClickable(true);
            // The field is disabled, so the user cannot focus it or type into it; its text is set
            // through code instead.
            number.setEnabled(false);
            // Limits the content to 11 characters. TextView filters also apply to setText, so
            // longer text is cut as well.
            number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            number.setCursorVisible(true);
            number.setTextColor(Color.WHITE);
            number.setGravity(Gravity.END);
            number.setBackgroundColor(Color.TRANSPARENT);
            // Text sizes scale with the frame width; for an 880 frame they are 880/80 = 11 and
            // 880/60 = 14.
            LauncherUtils.applyTextStyle(number, takeNumberBackgroundSize / 80, takeNumberBackgroundSize / 60, "ffffff", typeFace, 0);
            takeNumberBackground.addView(number);
            number.setOnFocusChangeListener(new NoopFocusListener());
            ImageView cancel = new ImageView(context);
            RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(takeNumberBackgroundSize / 9, takeNumberBackgroundSize / 9);
            cancel.setLayoutParams(cancelParams);
            cancelParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            // The cancel icon sits at 4/5 of the frame width, for example 880 − 176 = 704, and its
            // size is a ninth of that width.
            cancel.setX(takeNumberBackgroundSize - takeNumberBackgroundSize / 5);
            cancel.setBackgroundColor(Color.TRANSPARENT);
            cancel.setImageResource(R.drawable.cancel);
            takeNumberBackground.addView(cancel);
            cancel.setOnClickListener(new CancelClickListener(this, 19));
            cancel.setOnLongClickListener(new ClearOnLongClick(1));

            mainLayout.addView(takeNumberLayout);
        }

        {
            // The ring is a square; for the example screen it is 1080 − 80 − 180 = 820 on each
            // side.
            int size = totalWidth - padding * 4 - totalWidth / 6;
            ringDialView = new RingDialView(size, size, context, themeColor);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
            ringDialView.setLayoutParams(layoutParams);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            // The alpha byte is 00, so this background is fully transparent.
            ringDialView.setBackgroundColor(Color.parseColor("#00FF00FF"));
            Launcher.viewHolder.register(ringDialView);
            ringDialView.setY(systemBarHeight / 15);
            // The call area is a quarter of the screen width by a fifth of the screen height and
            // is centred in the ring; the phone icon takes half of it in each direction.
            int plusWidth = totalWidth / 4;
            int plusHeight = systemBarHeight / 5;
            callBtnLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams callBtnLayoutParams = new RelativeLayout.LayoutParams(plusWidth, plusHeight);
            callBtnLayout.setLayoutParams(callBtnLayoutParams);
            callBtnLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            callBtnLayout.setBackgroundColor(Color.TRANSPARENT);
            callBtn = new ImageView(context);
            RelativeLayout.LayoutParams callBtnParams = new RelativeLayout.LayoutParams(plusWidth / 2, plusHeight / 2);
            callBtn.setLayoutParams(callBtnParams);
            callBtnParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            callBtn.setPadding(padding * 3 / 2, padding * 3 / 2, padding * 3 / 2, padding * 3 / 2);
            callBtn.setBackgroundColor(Color.TRANSPARENT);
            callBtn.setImageResource(R.drawable.phone);
            callBtnLayout.addView(callBtn);
            callBtn.setOnClickListener(new ActionClickListener2(this, context, callBtn, 7));
            ringDialView.addView(callBtnLayout);
            // For size 820: radius 410, key circle radius 410 − 82 = 328, key size 820/8 = 102.
            int radius = size / 2;
            int internalRadius = radius - radius / 5;
            int btnSize = size / 8;
            int btnSize2 = size / 15;
            // Keys 0-9 sit on a circle around the call button.
            double x0 = DrawHelpers.cosOffset(3.9269908169872414, internalRadius, radius);
            double y0 = SharedHelpers.sinOffset(3.9269908169872414, internalRadius, radius);
            // Subtracting half the key size centres each key on its point of the circle instead of
            // putting its top-left corner there.
            ringDialView.addView(create(context, btnSize, btnSize, (int) x0 - btnSize / 2, (int) y0 - btnSize / 2, "0"));
            double x1 = Math.cos(3.4033920413889422) * internalRadius + radius;
            double y1 = SharedHelpers.sinOffset(3.4033920413889422, internalRadius, radius);
            ringDialView.addView(create(context, btnSize, btnSize, (int) x1 - btnSize / 2, (int) y1 - btnSize / 2, "1"));
            double x2 = Math.cos(2.8797932657906435) * internalRadius + radius;
            double y2 = SharedHelpers.sinOffset(2.8797932657906435, internalRadius, radius);
            ringDialView.addView(create(context, btnSize, btnSize, (int) x2 - btnSize / 2, (int) y2 - btnSize / 2, "2"));
            double x3 = Math.cos(2.356194490192345) * internalRadius + radius;
            double y3 = SharedHelpers.sinOffset(2.356194490192345, internalRadius, radius);
            ringDialView.addView(create(context, btnSize, btnSize, (int) x3 - btnSize / 2, (int) y3 - btnSize / 2, "3"));
            double x4 = Math.cos(1.8325957145940461) * internalRadius + radius;
            double y4 = SharedHelpers.sinOffset(1.8325957145940461, internalRadius, radius);
            ringDialView.addView(create(context, btnSize, btnSize, (int) x4 - btnSize / 2, (int) y4 - btnSize / 2, "4"));
            double x5 = Math.cos(1.3089969389957472) * internalRadius + radius;
            double y5 = SharedHelpers.sinOffset(1.3089969389957472, internalRadius, radius);
            ringDialView.addView(create(context, btnSize, btnSize, (int) x5 - btnSize / 2, (int) y5 - btnSize / 2, "5"));
            double x6 = Math.cos(0.7853981633974483) * internalRadius + radius;
            double y6 = SharedHelpers.sinOffset(0.7853981633974483, internalRadius, radius);
            ringDialView.addView(create(context, btnSize, btnSize, (int) x6 - btnSize / 2, (int) y6 - btnSize / 2, "6"));
            double x7 = Math.cos(0.2617993877991494) * internalRadius + radius;
            double y7 = SharedHelpers.sinOffset(0.2617993877991494, internalRadius, radius);
            ringDialView.addView(create(context, btnSize, btnSize, (int) x7 - btnSize / 2, (int) y7 - btnSize / 2, "7"));
            double x8 = Math.cos(6.021385919380437) * internalRadius + radius;
            double y8 = SharedHelpers.sinOffset(6.021385919380437, internalRadius, radius);
            ringDialView.addView(create(context, btnSize, btnSize, (int) x8 - btnSize / 2, (int) y8 - btnSize / 2, "8"));
            double x9 = Math.cos(5.497787143782138) * internalRadius + radius;
            double y9 = SharedHelpers.sinOffset(5.497787143782138, internalRadius, radius);
            ringDialView.addView(create(context, btnSize, btnSize, (int) x9 - btnSize / 2, (int) y9 - btnSize / 2, "9"));
            mainLayout.addView(ringDialView);

            // Star and hash are a seventh of the width, for example 154, and are 1080/14 = 77 in
            // from the side edges.
            int starSize = totalWidth / 7;
            star = new RingGaugeView(context, starSize, starSize, themeColor, 0, typeFace, "*");
            RelativeLayout.LayoutParams starParams = new RelativeLayout.LayoutParams(starSize, starSize);
            star.setLayoutParams(starParams);
            starParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            star.setX(totalWidth / 14);
            // A negative Y lifts the star 1080/18 = 60 above the bottom edge it is aligned to.
            star.setY(-totalWidth / 18);
            star.setBackgroundColor(Color.TRANSPARENT);
            Launcher.viewHolder.register(star);
            star.setOnClickListener(new KeyPressListener(this, context, "*", 1));
            mainLayout.addView(star);

            hash = new RingGaugeView(context, starSize, starSize, themeColor, 1, typeFace, "#");
            RelativeLayout.LayoutParams hashParams = new RelativeLayout.LayoutParams(starSize, starSize);
            hash.setLayoutParams(hashParams);
            hashParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            hashParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            // Because hash is aligned to the right edge, a negative X moves it inward by the same
            // 77 that the star is offset on the left.
            hash.setX(-totalWidth / 14);
            hash.setY(-totalWidth / 18);
            hash.setBackgroundColor(Color.TRANSPARENT);
            Launcher.viewHolder.register(hash);
            hash.setOnClickListener(new KeyPressListener(this, context, "#", 2));
            mainLayout.addView(hash);

            // The strip is half the width plus a tenth wide and a tenth high, for example 648 ×
            // 108, and is aligned to the top-right corner.
            View touchView = new TouchTrackView(context, totalWidth / 2 + totalWidth / 10, totalWidth / 10);
            RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(totalWidth / 2 + totalWidth / 10, totalWidth / 10);
            touchView.setLayoutParams(tvParams);
            tvParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            // The alpha byte 00 makes the strip transparent. themeColor has to be six hex digits
            // here, or parseColor throws IllegalArgumentException.
            touchView.setBackgroundColor(Color.parseColor("#00" + themeColor));
            mainLayout.addView(touchView);
        }

        return mainLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared field is left alone when it was built under a different context than this
        // fragment's.
        if (number != null && number.getContext() == context) {
            number = null;
        }
    }

    /**
     * The key is placed at absolute x, y inside the ring, and its label doubles as the key value
     * passed to KeyPressListener in mode 0.
     */
    public final DialKeyView create(Context context, int width, int height, int x, int y, String s) {
        DialKeyView dialKey = new DialKeyView(context, width, height, themeColor, Launcher.instance.getTypeface(), s);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        dialKey.setLayoutParams(layoutParams);
        dialKey.setX(x);
        dialKey.setY(y);
        dialKey.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewHolder.register(dialKey);
        dialKey.setOnClickListener(new KeyPressListener(this, context, s, 0));
        return dialKey;
    }

    /**
     * Vibrates for 100 ms when the preference allows it. Any exception, such as one from a null
     * prefs object, is caught and printed, so a failed vibration never stops the caller. The
     * fragment argument is not read.
     */
    public static void vibrateIfEnabled(DialerFragment fragment, Context context) {
        try {
            if (StripLayoutBuilder.prefs.isAppVib()) {
                Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
