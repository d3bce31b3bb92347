/*
 * Builds a full-screen quote card in code, sizing every piece from Launcher.instance screen
 * metrics. onCreateView reads the current quote index from AppPreferences and puts a touch strip
 * and a shape view on a new root RelativeLayout. It then takes each container held by the
 * QuoteViewHost in RsaDecrypter.loadListener, clears it and refills it with the heading, author
 * picture, quote text, author name, share and copy buttons and two chevrons. Launcher.instance,
 * AppPreferences.instance, RsaDecrypter.loadListener and RsaDecrypter.listC must all be set up
 * before the view is created. setAuthorImage is static, maps an author name to a drawable, and
 * needs no fragment instance.
 */
package app.launcher.panel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.AppPreferences;
import app.buttons.ButtonView;
import app.util.LauncherUtils;
import app.util.RsaDecrypter;
import app.dial.TouchTrackView;
import app.dial.QuoteView;
import app.dial.LayeredShapeView;
import app.dial.ChevronView;
import app.quote.QuoteViewHost;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

/**
 * Every field is assigned in onCreateView, so none holds a meaningful value before the view has
 * been created.
 */
public class QuoteFragment extends Fragment {


    public String colorHex;
    public int padding;
    public Typeface typeface;
    public int cardWidth ;
    public int cardHeight ;
    public Context context;
    /**
     * Position in RsaDecrypter.listC of the quote being shown; it is re-read from preferences
     * before each use.
     */
    public int quoteIndex;


    /**
     * Only calls super; nothing is restored from savedInstanceState because onCreateView rebuilds
     * all state from the singletons.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * All sizes derive from Launcher.instance screen metrics, and the quote shown is whatever
     * the quotes pref (quotes_seq_no) holds as current when this runs.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        cardWidth = Launcher.instance.screenWidth;
        // Takes a sixth off the screen width, e.g. 1080 becomes 1080 - 180 = 900; the remaining
        // sizes are fractions of this narrower card.
        cardWidth = cardWidth - cardWidth / 6;
        cardHeight = Launcher.instance.screenHeight;
        padding = Launcher.instance.spacing;
        colorHex = Launcher.instance.getThemeColor();
        context = requireContext();
        typeface = Launcher.instance.getTypeface();
        // Any index read here must be within RsaDecrypter.listC, or the get calls further down
        // throw IndexOutOfBoundsException.
        quoteIndex = AppPreferences.instance.getQuotesSeqNo();

        RelativeLayout cli = new RelativeLayout(context);
        cli.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth,
                cardHeight));

        // Colour 0 is fully transparent, so whatever sits behind the card shows through.
        cli.setBackgroundColor(0);
        cli.setOnLongClickListener(new LongPressHandler(3));


        // On a 1080-wide screen the strip is 540 + 108 = 648 by 108 pixels, placed at the top
        // right of the card.
        View v = new TouchTrackView(context, Launcher.instance.screenWidth / 2 + Launcher.instance.screenWidth / 10, Launcher.instance.screenWidth /  10);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth / 2 + Launcher.instance.screenWidth / 10,
                Launcher.instance.screenWidth /  10);
        v.setLayoutParams(params2);
        // The rule is added after setLayoutParams, which still works because the view keeps a
        // reference to the same params object and reads its rules at layout time.
        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        v.setBackgroundColor(0);
        cli.addView(v);


        // With cardWidth 900 and cardHeight 1920: width = 720 + 90 = 810, and height = 1152 - 32 =
        // 1120, since 1920 / 12 / 5 is 32 in integer division.
        int width = cardWidth * 4 / 5 + cardWidth / 10;
        int height = cardHeight * 3 / 5 - (cardHeight / 12/5);

        LayeredShapeView quoteStar = new LayeredShapeView(context);
        quoteStar.text = "";
        quoteStar.attached = false;
        float starWidth = width;
        float starHeight = height;
        // the shape is only prepared for a non-empty size
        if (starWidth != 0.0F || starHeight != 0.0F) {
            quoteStar.centerX = starWidth;
            quoteStar.centerY = starHeight;
            quoteStar.text = colorHex;
            // The shape's size scales with its width, e.g. 810 / 35 is about 23.1.
            quoteStar.size = starWidth / 35.0F;
            quoteStar.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            quoteStar.path = new Path();
        }
        RelativeLayout.LayoutParams paramsStar = new RelativeLayout.LayoutParams(width,
                height);
        quoteStar.setLayoutParams(paramsStar);
       quoteStar.setVisibility(View.VISIBLE);
        quoteStar.setBackgroundColor(0);
        paramsStar.addRule(RelativeLayout.CENTER_IN_PARENT);
        Launcher.viewHolder.register(quoteStar);
        cli.addView(quoteStar);


        // One full-screen view is shared through the host, so each new page takes it over rather
        // than creating its own.
        View elem1 =  ((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getQuotesFullScreenBV();
        elem1.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth,RelativeLayout.LayoutParams.MATCH_PARENT));

        if(((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getQuotesFullScreenBV().getParent()!=null) {
            ((ViewGroup) ((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getQuotesFullScreenBV().getParent()).removeView(((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getQuotesFullScreenBV());
        }
        cli.addView(elem1);

        ((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getQuoteHeadingBV().removeAllViews();
        // The host containers keep their old children between calls, so every container is emptied
        // before it is refilled; without that, recreating the page would stack duplicates.
        RelativeLayout cl = ((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getQuoteHeadingBV();
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(cardWidth * 2 / 3,
                cardHeight / 12);
        cl.setLayoutParams(p);
        p.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Heading offset from the top, e.g. 900 * 2 / 3 / 5 = 120 pixels plus five paddings.
        cl.setY(cardWidth * 2 / 3 / 5 + padding * 5);

        QuoteView etLauncherl = new QuoteView(cardWidth / 2 + cardWidth / 10, cardHeight / 15,
                context, typeface, colorHex);
        p = new RelativeLayout.LayoutParams(cardWidth / 2
                + cardWidth / 10,
                cardHeight / 15);
        etLauncherl.setLayoutParams(p);
        etLauncherl.setBackgroundColor(0);
        p.addRule(RelativeLayout.CENTER_HORIZONTAL);
        Launcher.viewHolder.register(etLauncherl);
        cl.addView(etLauncherl);

        ((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getAuthorImageBV().removeAllViews();
        cl = ((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getAuthorImageBV();
        // Square box a quarter of the shape width, 810 / 4 = 202 pixels.
        int cw =width/4 ;
        int ch = cw;
        p = new RelativeLayout.LayoutParams(cw,
                ch);
        cl.setLayoutParams(p);
        p.addRule(RelativeLayout.CENTER_IN_PARENT);
        cl.setBackgroundColor(0);
        // Lifts the picture from the centre by height/2 - height/8, e.g. 560 - 140 = 420 pixels
        // up.
        cl.setY(-(height/2 - height/8));

        RelativeLayout cl1 = new RelativeLayout(context);
        p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        cl1.setLayoutParams(p);
        cl.addView(cl1);
        ImageView imv =new ImageView(context);
        p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        p.addRule(RelativeLayout.CENTER_IN_PARENT);
        imv.setLayoutParams(p);


        imv.setPadding(padding,padding,padding,padding);
        cl1.addView(imv);
        // The same quoteIndex chooses both the picture here and the text and author below, so the
        // three stay in step as long as the preference does not change mid-build.
        String quoteName = RsaDecrypter.listC.get(quoteIndex).author;
        setAuthorImage(imv, quoteName);
        ((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getQuoteDataBV().removeAllViews();
        cl = ((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getQuoteDataBV();
        cw =width * 4 /5;
        ch = RelativeLayout.LayoutParams.WRAP_CONTENT;
        p = new RelativeLayout.LayoutParams(cw,
                ch);
        cl.setLayoutParams(p);
        cl.setY(-height/15);
        // Prefixing "00" gives an eight-digit #AARRGGBB string with alpha 0, a fully transparent
        // tint; a colorHex that is not six hex digits makes parseColor throw
        // IllegalArgumentException.
        cl.setBackgroundColor(Color.parseColor("#00"+colorHex));
        p.addRule(RelativeLayout.CENTER_IN_PARENT);

        cl1 = new RelativeLayout(context);
        p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        cl1.setLayoutParams(p);
        cl.addView(cl1);

        TextView et = new TextView(context);
        p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        p.setMargins(0, 0, 0, padding);
        p.addRule(RelativeLayout.CENTER_HORIZONTAL);
        et.setLayoutParams(p);
        et.setGravity(Gravity.CENTER_HORIZONTAL);
        // Text longer than five lines is cut off.
        et.setMaxLines(5);

        et.setBackgroundColor(0);
        et.setTextColor(Color.WHITE);
        et.setTypeface(Launcher.instance.getTypeface());
        // Adds 10 dp of extra spacing between lines and scales the normal line height by 0.6.
        et.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,  context.getResources().getDisplayMetrics()) , 0.6f);
        quoteIndex =AppPreferences.instance.getQuotesSeqNo();
        et.setText(RsaDecrypter.listC.get(quoteIndex).text);
        cl1.addView(et);

        ((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getAuthorNameBV().removeAllViews();
        cl = ((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getAuthorNameBV();
        cw =width;
        ch = RelativeLayout.LayoutParams.WRAP_CONTENT;
        p = new RelativeLayout.LayoutParams(cw,
                ch);
        cl.setLayoutParams(p);
        p.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Moves the author name down from the centre by height/2 - height/5, e.g. 560 - 224 = 336
        // pixels.
        cl.setY(height/2- height/5);

        cl1 = new RelativeLayout(context);
        p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        cl1.setLayoutParams(p);
        cl.addView(cl1);

        et = new TextView(context);
        p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        p.addRule(RelativeLayout.CENTER_IN_PARENT);
        et.setGravity(Gravity.END);
        // Right padding is wider than left, e.g. padding 8 gives 24 on the left and 28 on the
        // right, keeping the end-aligned name clear of the edge.
        et.setPadding(padding * 3, 0, padding * 7/2,0);
        et.setLayoutParams(p);

        quoteIndex =AppPreferences.instance.getQuotesSeqNo();
        String author =RsaDecrypter.listC.get(quoteIndex).author;
        et.setText(author);
        LauncherUtils.applyTextStyle(et, 10, Launcher.instance.getFontSize(), "ffffff",
                Launcher.instance.getTypeface(), 0);
        cl1.addView(et);

        ((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getShareButtonBV().removeAllViews();
        cl = ((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getShareButtonBV();
         // Square share slot cardWidth/7 pixels wide (128 for 900), pinned to the bottom and
         // shifted 90 pixels in from the left.
         p = new RelativeLayout.LayoutParams(cardWidth/7,
                 cardWidth/7);
        cl.setLayoutParams(p);
        p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        cl.setX(cardWidth / 10);
        ButtonView buttonShare = new ButtonView( cardWidth /7,
                cardWidth /7, context, colorHex);
        RelativeLayout.LayoutParams paramsS = new RelativeLayout.LayoutParams(cardWidth /7,
                cardWidth /7);
        paramsS.addRule(RelativeLayout.CENTER_IN_PARENT);
        buttonShare.setLayoutParams(paramsS);
        buttonShare.setBackgroundColor(0);
        Launcher.viewHolder.register(buttonShare);
        cl.addView(buttonShare);

        imv =new ImageView(context);
        paramsS = new RelativeLayout.LayoutParams(cardWidth /7,
                cardWidth /7);
        paramsS.addRule(RelativeLayout.CENTER_IN_PARENT);

        imv.setLayoutParams(paramsS);
        imv.setImageResource(R.drawable.set_share);
        // The icon is inset by one and a half paddings on every side, e.g. 12 pixels for padding
        // 8.
        imv.setPadding(3 * padding / 2, 3 * padding / 2, 3 * padding / 2, 3 * padding /2);
        buttonShare.addView(imv);

        ((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getCopyButtonBV().removeAllViews();
        cl = ((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getCopyButtonBV();
        p = new RelativeLayout.LayoutParams(cardWidth/7,
                cardWidth/7);
        p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Mirrors the share slot: aligned to the bottom right, then shifted left by the same
        // cardWidth/10.
        cl.setX(-cardWidth / 10);
        cl.setLayoutParams(p);
        cl.setBackgroundColor(0);
        ButtonView buttonCopy = new ButtonView( cardWidth /7,
                cardWidth /7, context, colorHex);
        RelativeLayout.LayoutParams paramsC = new RelativeLayout.LayoutParams(cardWidth /7,
                cardWidth /7);
        paramsC.addRule(RelativeLayout.CENTER_IN_PARENT);

        buttonCopy.setLayoutParams(paramsC);
        buttonCopy.setBackgroundColor(0);
        Launcher.viewHolder.register(buttonCopy);
        cl.addView(buttonCopy);


        imv =new ImageView(context);
        paramsC = new RelativeLayout.LayoutParams(cardWidth /7,
                cardWidth /7);
        paramsC.addRule(RelativeLayout.CENTER_IN_PARENT);

        imv.setLayoutParams(paramsC);
        imv.setImageResource(R.drawable.copy);
        imv.setPadding(padding, padding, padding, padding);
        buttonCopy.addView(imv);

        ///////////left arrow
        int arrowWidth =  Launcher.instance.screenWidth/ 10;

        ((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getPreviousButtonBV().removeAllViews();
        cl = ((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getPreviousButtonBV();
        p = new RelativeLayout.LayoutParams(arrowWidth,
                arrowWidth);
        cl.setLayoutParams(p);
        // From a bottom-centred start, this moves the slot 216 pixels left and 180 pixels up on a
        // 1080-wide screen.
        cl.setX(-Launcher.instance.screenWidth/ 5);
        cl.setY(-Launcher.instance.screenWidth/ 6);
        p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        p.addRule(RelativeLayout.CENTER_HORIZONTAL);

        ChevronView btnpv = new ChevronView(context, arrowWidth, arrowWidth);
        btnpv.setLayoutParams(new RelativeLayout.LayoutParams(arrowWidth,
                arrowWidth));

        // The same ChevronView is used for both arrows; the 180 degree turn makes this one point
        // the other way from the next arrow.
        btnpv.setRotation(180);
        btnpv.setBackgroundColor(0);
        Launcher.viewHolder.register(btnpv);
        cl.addView(btnpv);

        ///////////right arrow
        ((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getNextButtonBV().removeAllViews();
        cl = ((QuoteViewHost)(RsaDecrypter.loadListener.quoteViews)).getNextButtonBV();
        // Reuses the params object p from the previous container, so both arrow containers share
        // one LayoutParams instance and any later change to p affects both; the rules added again
        // are already present.
        cl.setLayoutParams(p);
        p.addRule(RelativeLayout.CENTER_HORIZONTAL);
        p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Same vertical offset as the previous arrow but shifted right by screenWidth/5, placing
        // the two chevrons symmetrically about the centre.
        cl.setX(Launcher.instance.screenWidth/ 5);
        cl.setY(-Launcher.instance.screenWidth/ 6);

        ChevronView btnnv = new ChevronView(context, arrowWidth, arrowWidth);
        btnnv.setLayoutParams(new RelativeLayout.LayoutParams(arrowWidth,
                arrowWidth));

        btnnv.setBackgroundColor(0);

        Launcher.viewHolder.register(btnnv);
        cl.addView(btnnv);

        // Only the touch strip, the shape and the shared full-screen view are direct children of
        // the returned root; the other host containers are restyled and refilled in place without
        // being added to it here.
        return cli;
    }

    /**
     * Shows the author's picture in imv; an author without one gets the contacts picture. Next and
     * previous show the new author's picture in the page's view through this as well.
     */
    public static void setAuthorImage(ImageView imv, String quoteName) {
        // Matching ignores case but otherwise needs the exact spelling, so "martin luther king jr"
        // matches but "Martin Luther King Jr." with a period does not; a null name matches nothing
        // because equalsIgnoreCase returns false for null.
        if ("A. P. J. Abdul Kalam".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_apj);
        }
        else if ("William Shakespeare".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_william_shakespeare);
        }
        else if ("Swami Vivekananda".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_swami_vivekanand);
        }
        else if ("Abraham Lincoln".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_abraham_lincoln);
        }

        else if ("Buddha".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_buddha);
        }
        else if ("Nelson Mandela".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_nelson_mandela);
        }
        else if ("Albert Einstein".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_albert_einstein);
        }
        else if ("Aristotle".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_aristotle);
        }
        else if ("Henry Ford".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_henry_ford);
        }
        else if ("Plato".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_plato);
        }
        else if ("Thomas Edison".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_thomas_edison);
        }
        else if ("Oscar Wilde".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_oscar_wilde);
        }
        else if ("Martin Luther King Jr".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_martin_luther);
        }
        else if ("Mahatma Gandhi".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_gandhi);
        }
        else if ("Mother Teresa".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_mother_teresa);
        }
      else if ("Walt Whitman".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_walt_whitman);
        }
        else if ("Stephen King".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_stephen_king);
        }
        else if ("Napoleon Hill".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_napoleon_hill);
        }
        else if ("Jim Rohn".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_jim_rohn);
        } else if ("Robert Frost".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_robert_frost);
        } else if ("Steve Jobs".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_steve_jobs);
        }
        else if ("Benjamin Franklin".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_benjamin_franklin);
        }
          else if ("Bruce Lee".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_bruce_lee);
        } else if ("Elon Musk".equalsIgnoreCase(quoteName)) {
            imv.setImageResource(R.drawable.quote_elon_musk);
        } else
        {
            // Any name not matched above, including null or an empty string, gets the contacts
            // drawable, so the image view is never left showing an earlier author's picture.
            imv.setImageResource(R.drawable.contacts);
        }
    }
}
