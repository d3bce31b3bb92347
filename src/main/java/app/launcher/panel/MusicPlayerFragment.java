/*
 * Builds the music page of the panel pager: a full-screen transparent RelativeLayout holding three
 * DialViews, a TouchTrackView and the shared player view taken from
 * RsaDecrypter.loadListener.playerView. onCreateView reads screen size, unit and theme color from
 * Launcher.instance, then sizes and places that player's album art, song and singer names, play,
 * next, previous, shuffle, repeat and list buttons, seek bar and time labels. The player views are
 * shared and survive a rebuilt page, so the player is detached from any old parent and each button
 * container is emptied before it is refilled. Each dial and ring made here is registered with
 * Launcher.viewHolder, and the shuffle and repeat icon tints follow AppPreferences.
 */
package app.launcher.panel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.AppPreferences;
import app.util.RsaDecrypter;
import app.dial.DialView;
import app.dial.RingIndicator;
import app.dial.TouchTrackView;
import app.list.MusicPlayerBase;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

/**
 * Keeps no player state of its own: every control it positions belongs to the shared player
 * object, so creating the view again re-lays out the same objects rather than making new ones.
 */
public class MusicPlayerFragment extends Fragment {

    /**
     * Assigned from requireContext() at the start of onCreateView and read by the later control
     * blocks; it stays null until a view has been created.
     */
    public Context context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All sizes and offsets below derive from these three values; the worked numbers in later
        // comments assume width 1080 and unit 30.
        Launcher launcher = Launcher.instance;
        int width = launcher.screenWidth;
        int height = launcher.screenHeight;
        int unit = launcher.unit;
        String colorHex = launcher.getThemeColor();
        // requireContext() throws IllegalStateException when the fragment is not attached, so
        // everything below runs only for an attached fragment.
        Context context = requireContext();
        this.context = context;
        Launcher.instance.getTypeface();
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        relativeLayout.setBackgroundColor(Color.TRANSPARENT);
        // Makes the root fill the whole screen with no background of its own, so the pager's
        // backdrop shows through around the dials.
        relativeLayout.setOnLongClickListener(new LongPressHandler(1));
        // The center dial is a square half the screen width across (540 x 540 in the example).
        DialView dialViewMusic = new DialView(width / 2, width / 2, context, colorHex);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(width / 2, width / 2);
        dialViewMusic.setLayoutParams(layoutParams3);
        // Adding the rule after setLayoutParams still takes effect because it mutates the same
        // params object before any layout pass.
        layoutParams3.addRule(RelativeLayout.CENTER_IN_PARENT);

        // On a freshly created view that has not been laid out, left and top are still 0, so setX
        // and setY act as offsets from the spot the rules give; 0 leaves this dial exactly
        // centered.
        dialViewMusic.setX(0);
        dialViewMusic.setY(0);
        dialViewMusic.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewHolder.register(dialViewMusic);
        relativeLayout.addView(dialViewMusic);

        // The top and bottom dials are 900 x 360 in the example, five sixths of the width across
        // and a third of it tall.
        DialView dialView = new DialView(width - (width / 6), width / 3, width, context, colorHex);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width - (width / 6), width / 3);
        dialView.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        dialView.setX(0);
        // Offset -540 + 60 = -480 lifts this dial above center, and the 180 degree rotation turns
        // it to face the center dial.
        dialView.setY((-width / 2) + (2 * unit));
        dialView.setRotation(180);
        dialView.setRotationY(0);
        Launcher.viewHolder.register(dialView);
        // Color.parseColor reads eight hex digits with alpha first, and alpha 00 makes this
        // background fully transparent.
        dialView.setBackgroundColor(Color.parseColor("#00FF00FF"));
        relativeLayout.addView(dialView);

        Launcher.instance.getTypeface();
        DialView dialViewft = new DialView(width - (width / 6), width / 3, width, context, colorHex);
        RelativeLayout.LayoutParams layoutParamsft = new RelativeLayout.LayoutParams(width - (width / 6), width / 3);
        dialViewft.setLayoutParams(layoutParamsft);
        layoutParamsft.addRule(RelativeLayout.CENTER_IN_PARENT);
        dialViewft.setX(0);
        // Offset (540 - 43) - 90 = 407 puts the bottom dial below center; the play, next and
        // previous Y values further down build on the same 407 base so those buttons sit on this
        // dial.
        dialViewft.setY((((width / 2) - (width / 25)) - ( 3 * unit)));
        dialViewft.setRotation(0);
        dialViewft.setRotationY(0);
        Launcher.viewHolder.register(dialViewft);
        dialViewft.setBackgroundColor(Color.parseColor("#00FF00FF"));
        relativeLayout.addView(dialViewft);


        // The touch strip is 648 x 108 in the example (half plus a tenth of the width, by a tenth)
        // and is pinned to the right edge.
        TouchTrackView touchTrackView = new TouchTrackView(context,Launcher.instance.screenWidth / 2 + Launcher.instance.screenWidth / 10 ,Launcher.instance.screenWidth / 10);
        RelativeLayout.LayoutParams layoutParamsTouch = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth / 2 + Launcher.instance.screenWidth / 10 , Launcher.instance.screenWidth / 10);
        touchTrackView.setLayoutParams(layoutParamsTouch);
        layoutParamsTouch.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        touchTrackView.setBackgroundColor(Color.TRANSPARENT);
        relativeLayout.addView(touchTrackView);

        // The player object is shared, not created here, so every later getter returns the same
        // views each time this page is rebuilt.
        MusicPlayerBase musicPlayerBase = (MusicPlayerBase) RsaDecrypter.loadListener.playerView;
        RelativeLayout.LayoutParams rLp = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
        rLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        musicPlayerBase.setLayoutParams(rLp);
        musicPlayerBase.setBackgroundColor(Color.TRANSPARENT);

        // A view can have only one parent and addView throws IllegalStateException otherwise, so
        // the player is first removed from the layout of a previous view of this page.
        if(musicPlayerBase.getParent() != null){
            ((ViewGroup)musicPlayerBase.getParent()).removeView(musicPlayerBase);
        }
        relativeLayout.addView(musicPlayerBase);

        // This inner player view is stretched to fill its container (-1 is MATCH_PARENT on both
        // axes) and centered.
        View view = ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getMusicBaseView();
        RelativeLayout.LayoutParams lH = new RelativeLayout.LayoutParams(-1, -1);
        lH.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(lH);
        view.setBackgroundColor(Color.TRANSPARENT);

        View musicSongListBackView = ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getMusicSongListBackView();
        RelativeLayout.LayoutParams lH2 = new RelativeLayout.LayoutParams(-1, Launcher.instance.screenHeight);
        lH2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        musicSongListBackView.setPadding(0, 0, 0, height / 8);
        musicSongListBackView.setY(Launcher.instance.screenHeight / 16);
        // The song list backdrop spans the full width and the screen height, shifted down by a
        // sixteenth of the height and padded by an eighth at the bottom so its content ends above
        // the lower controls.
        musicSongListBackView.setLayoutParams(lH2);

        int albumSize = width / 4;
        Context context2 = this.context;
        ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getAlbumButtonView().removeAllViews();
        RelativeLayout albumButtonView = ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getAlbumButtonView();
        // The album control is a centered square a quarter of the width wide, 270 px in the
        // example.
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(albumSize, albumSize);
        albumButtonView.setLayoutParams(layoutParams4);
        layoutParams4.addRule(RelativeLayout.CENTER_IN_PARENT);
        albumButtonView.setBackgroundColor(0);
        RingIndicator roundedRectangle32 = new RingIndicator(albumSize, albumSize, context2, colorHex);
        roundedRectangle32.setLayoutParams(new RelativeLayout.LayoutParams(albumSize, albumSize));
        roundedRectangle32.setBackgroundColor(0);
        Launcher.viewHolder.register(roundedRectangle32);
        albumButtonView.addView(roundedRectangle32);

        ImageView imageView = new ImageView(context2);
        RelativeLayout.LayoutParams layoutParams42 = new RelativeLayout.LayoutParams(albumSize, albumSize);
        layoutParams42.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(layoutParams42);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setPadding(unit, unit, unit, unit);
        imageView.setAdjustViewBounds(true);
        imageView.setImageResource(R.drawable.music_node);
        // The note icon is cropped to fill the ring, inset by one unit on every side so the ring's
        // edge stays visible around it.
        roundedRectangle32.addView(imageView);

        int textWidth = width - (width / 3);
        int nameHeight = Launcher.instance.screenHeight;
        Typeface typeface2 = Launcher.instance.getTypeface();
        int nameUnit = Launcher.instance.unit;
        // With the example numbers 270 - 15 = 255, moving the song name below the centered album
        // square.
        int nameY = albumSize - (unit / 2);
        TextView songNameView = ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getSongNameView();
        // The text area is the width minus a third (720 in the example) and the song name is 4
        // units narrower, 600 px, so it fits between the side dials.
        RelativeLayout.LayoutParams layoutParamsMusicName = new RelativeLayout.LayoutParams((textWidth - (unit * 4)), -2);
        songNameView.setLayoutParams(layoutParamsMusicName);
        songNameView.setPadding(nameUnit / 2, nameUnit / 2, nameUnit * 2, nameUnit / 2);
        songNameView.setY((float) nameY);
        songNameView.setX(0);
        layoutParamsMusicName.addRule(RelativeLayout.CENTER_IN_PARENT);
        songNameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        songNameView.setMarqueeRepeatLimit(5000);
        songNameView.setSingleLine(true);
        // A TextView marquee only scrolls while selected, so selection is forced here together
        // with single-line mode.
        songNameView.setSelected(true);
        songNameView.setGravity(Gravity.CENTER);
        songNameView.setMaxLines(1);
        songNameView.setTextColor(-1);
        songNameView.setTypeface(typeface2);
        //SINGER
        int singerHeight = Launcher.instance.screenHeight;
        Context context4 = this.context;
        Typeface typeface3 = Launcher.instance.getTypeface();
        int singerUnit = Launcher.instance.unit;
        // Offset -108 lifts the singer name a tenth of the width above the bottom edge it is
        // aligned to.
        int singerY = -(width / 10);
        TextView singerNameView = ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getSingerNameView();
        RelativeLayout.LayoutParams layoutParamsMusicSingerName = new RelativeLayout.LayoutParams(textWidth, -2);
        singerNameView.setLayoutParams(layoutParamsMusicSingerName);
        singerNameView.setPadding(singerUnit / 2, singerUnit / 2, singerUnit * 2, singerUnit / 2);
        singerNameView.setY((float) singerY);
        singerNameView.setX(0);
        layoutParamsMusicSingerName.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParamsMusicSingerName.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The singer field starts with the Unknown string resource, whatever value the shared view
        // held before.
        singerNameView.setText(context4.getResources().getString(R.string.Unknown));
        singerNameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        singerNameView.setMarqueeRepeatLimit(5000);
        singerNameView.setSingleLine(true);
        singerNameView.setSelected(true);
        singerNameView.setGravity(Gravity.CENTER);
        singerNameView.setMaxLines(1);
        singerNameView.setTextColor(-1);
        singerNameView.setTypeface(typeface3);

        // All six round buttons share this size, a ninth of the width (120 px in the example).
        int smallSize = width / 9;
        Context context5 = this.context;
        int buttonSize = smallSize;
        int playX = ((width - (width / 6)) / 2) + ((width - (width / 6)) / 12);
        // Example: playX = 450 + 75 = 525 and playY = 18 + 497 - 90 = 425, so the play button
        // lands 18 px below the bottom dial's 407 offset.
        int playY = ((width / 3) / 20) + ((width / 2) - (width / 25)) - (3 * unit);
        ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getPlayButtonView().removeAllViews();
        RelativeLayout playButton = ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getPlayButtonView();
        RelativeLayout.LayoutParams  layoutParamsPlay = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        playButton.setLayoutParams(layoutParamsPlay);
        layoutParamsPlay.addRule(RelativeLayout.CENTER_VERTICAL);
        playButton.setX((float) playX);
        playButton.setY((float) playY);
        RingIndicator roundedRectanglePlay = new RingIndicator(buttonSize, buttonSize, context5, colorHex);
        roundedRectanglePlay.setLayoutParams(new RelativeLayout.LayoutParams(buttonSize, buttonSize));
        roundedRectanglePlay.setBackgroundColor(0);
        Launcher.viewHolder.register(roundedRectanglePlay);
        playButton.addView(roundedRectanglePlay);

        ImageView playButtonImage = new ImageView(context5);
        RelativeLayout.LayoutParams  layoutParamsPlayButtonImage = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        playButtonImage.setLayoutParams(layoutParamsPlayButtonImage);
        layoutParamsPlayButtonImage.addRule(RelativeLayout.CENTER_IN_PARENT);
        playButtonImage.setPadding(unit, unit, unit, unit);
        playButtonImage.setImageResource(R.drawable.play);
        roundedRectanglePlay.addView(playButtonImage);

        //next
        Context context6 = this.context;
        int buttonSize2 = smallSize;
        int nextX = (width - (width / 6)) - ((width - (width / 6)) / 6);
        // Example: nextX = 900 - 150 = 750 and nextY = 27 - 60 + 497 - 90 = 374; the x used below
        // subtracts half the button, 60, giving 690.
        int nextY = ((width / 3) / 13) - (buttonSize2 / 2) + ((width / 2) - (width / 25)) - (3 * unit);
        ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getNextButtonView().removeAllViews();
        RelativeLayout playButton2 = ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getNextButtonView();
        RelativeLayout.LayoutParams  layoutParamsNext = new RelativeLayout.LayoutParams(buttonSize2, buttonSize2);
        playButton2.setLayoutParams(layoutParamsNext);
        layoutParamsNext.addRule(RelativeLayout.CENTER_VERTICAL);
        // Subtracting half the button width makes nextX the button's center rather than its left
        // edge.
        playButton2.setX((float) (nextX - (buttonSize2 / 2)));
        playButton2.setY((float) nextY);
        RingIndicator roundedRectangleNext = new RingIndicator(buttonSize2, buttonSize2, context6, colorHex);
        roundedRectangleNext.setLayoutParams(new RelativeLayout.LayoutParams(buttonSize2, buttonSize2));
        roundedRectangleNext.setBackgroundColor(0);
        Launcher.viewHolder.register(roundedRectangleNext);
        playButton2.addView(roundedRectangleNext);

        ImageView playButtonImage2 = new ImageView(context6);
        RelativeLayout.LayoutParams  layoutParamsPlayButtonImage2 = new RelativeLayout.LayoutParams(buttonSize2, buttonSize2);
        playButtonImage2.setLayoutParams(layoutParamsPlayButtonImage2);
        layoutParamsPlayButtonImage2.addRule(RelativeLayout.CENTER_IN_PARENT);
        playButtonImage2.setPadding(unit * 3 / 2, unit * 3 / 2, unit * 3 / 2, unit * 3 / 2);
        playButtonImage2.setImageResource(R.drawable.next);
        roundedRectangleNext.addView(playButtonImage2);

        //prev
        Context context7 = this.context;
        int buttonSize3 = smallSize;
        int previousX = (((width - (width / 6)) / 2) - (buttonSize3 / 4)) - ((width - (width / 6)) / 10);
        // Example: previousX = 450 - 30 - 90 = 330 and previousY = 180 - 120 - 36 + 497 - 90 =
        // 431, placing previous left of play on the bottom dial.
        int previousY = ((width / 3) / 2) - buttonSize3 - ((width / 3) / 10) + ((width / 2) - (width / 25)) - (3 * unit);
        ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getPreviousButtonView().removeAllViews();
        RelativeLayout previousButton = ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getPreviousButtonView();
        RelativeLayout.LayoutParams  layoutParamsPre = new RelativeLayout.LayoutParams(buttonSize3, buttonSize3);
        previousButton.setLayoutParams(layoutParamsPre);
        layoutParamsPre.addRule(RelativeLayout.CENTER_VERTICAL);
        previousButton.setX((float) previousX);
        previousButton.setY((float) previousY);
        RingIndicator roundedRectanglePrevious = new RingIndicator(buttonSize3, buttonSize3, context7, colorHex);
        roundedRectanglePrevious.setLayoutParams(new RelativeLayout.LayoutParams(buttonSize3, buttonSize3));
        roundedRectanglePrevious.setBackgroundColor(0);
        Launcher.viewHolder.register(roundedRectanglePrevious);
        previousButton.addView(roundedRectanglePrevious);

        ImageView playButtonImage3 = new ImageView(context7);
        RelativeLayout.LayoutParams  layoutParamsPreImage = new RelativeLayout.LayoutParams(buttonSize3, buttonSize3);
        playButtonImage3.setLayoutParams(layoutParamsPreImage);
        layoutParamsPreImage.addRule(RelativeLayout.CENTER_IN_PARENT);
        playButtonImage3.setPadding(unit * 3 / 2, unit * 3 / 2, unit * 3 / 2, unit * 3 / 2);
        playButtonImage3.setImageResource(R.drawable.previous);
        roundedRectanglePrevious.addView(playButtonImage3);
        //shuffel
        Context context8 = this.context;
        int buttonSize4 = smallSize;
        // Example: shuffleY = -(497 - 30) = -467, moving shuffle up onto the top dial, with an x
        // of 900 / 10 = 90.
        int shuffleY = -(((width / 2) - (width / 25)) - ((width / 3) / 12));
        ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getShuffleButtonView().removeAllViews();
        RelativeLayout shufleButton = ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getShuffleButtonView();
        RelativeLayout.LayoutParams  layoutParamsshufle = new RelativeLayout.LayoutParams(buttonSize4, buttonSize4);
        shufleButton.setLayoutParams(layoutParamsshufle);
        layoutParamsshufle.addRule(RelativeLayout.CENTER_VERTICAL);
        shufleButton.setX((float) ((width - (width / 6)) / 10));
        shufleButton.setY((float) shuffleY);
        RingIndicator roundedRectangleShufle = new RingIndicator(buttonSize4, buttonSize4, context8, colorHex);
        roundedRectangleShufle.setLayoutParams(new RelativeLayout.LayoutParams(buttonSize4, buttonSize4));
        roundedRectangleShufle.setBackgroundColor(0);
        Launcher.viewHolder.register(roundedRectangleShufle);
        shufleButton.addView(roundedRectangleShufle);

        ImageView playButtonImage4 = new ImageView(context8);
        RelativeLayout.LayoutParams  layoutParamsShufleImage = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        playButtonImage4.setLayoutParams(layoutParamsShufleImage);
        layoutParamsShufleImage.addRule(RelativeLayout.CENTER_IN_PARENT);
        playButtonImage4.setPadding(unit * 3 / 2, unit * 3 / 2, unit * 3 / 2, unit * 3 / 2);
        playButtonImage4.setImageResource(R.drawable.shuffel_image);
        // Unlike the play, next, previous and list controls, the shuffle and repeat icons are added
        // to the container itself, not to its ring: the toggle listener tints the container's
        // second child.
        shufleButton.addView(playButtonImage4);
        // The stored shuffle setting picks the first tint: the theme color (prefixed with #
        // because the stored color has no #) when on, white when off.
        if (AppPreferences.instance.isShuffleOn()) {
            playButtonImage4.setColorFilter(Color.parseColor("#" + Launcher.instance.getThemeColor()));
        } else {
            playButtonImage4.setColorFilter(Color.WHITE);
        }
        //repeate
        Context context9 = this.context;
        int buttonSize5 = smallSize;
        int repeatX = ((width - (width / 6)) / 2) - (unit / 3);
        // Example: repeatX = 450 - 10 = 440 and repeatY = -(32 + 497) = -529, near the middle of
        // the top dial.
        int repeatY = -(((width / 3) / 11) + ((width / 2) - (width / 25)));
        ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getRepeatButtonView().removeAllViews();
        RelativeLayout repeateButton = ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getRepeatButtonView();
        RelativeLayout.LayoutParams  layoutParamsRepeate = new RelativeLayout.LayoutParams(buttonSize5, buttonSize5);
        repeateButton.setLayoutParams(layoutParamsRepeate);
        layoutParamsRepeate.addRule(RelativeLayout.CENTER_VERTICAL);
        repeateButton.setX((float) repeatX);
        repeateButton.setY((float) repeatY);
        RingIndicator roundedRectangleRepeate = new RingIndicator(buttonSize, buttonSize, context9, colorHex);
        roundedRectangleRepeate.setLayoutParams(new RelativeLayout.LayoutParams(buttonSize, buttonSize));
        roundedRectangleRepeate.setBackgroundColor(0);
        Launcher.viewHolder.register(roundedRectangleRepeate);
        repeateButton.addView(roundedRectangleRepeate);


        ImageView playButtonImage5 = new ImageView(context9);
        RelativeLayout.LayoutParams  layoutParamsRepeateImage = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        playButtonImage5.setLayoutParams(layoutParamsRepeateImage);
        layoutParamsRepeateImage.addRule(RelativeLayout.CENTER_IN_PARENT);
        playButtonImage5.setPadding(unit * 3 / 2, unit * 3 / 2, unit * 3 / 2, unit * 3 / 2);
        playButtonImage5.setImageResource(R.drawable.repeate_image);
        repeateButton.addView(playButtonImage5);
        // Repeat state is read straight from its preference key and treated as off when the key is
        // missing.
        if (AppPreferences.instance.getBoolean(R.string.pref_key__is_repeat_on, false)) {
            playButtonImage5.setColorFilter(Color.parseColor("#" + Launcher.instance.getThemeColor()));
        } else {
            playButtonImage5.setColorFilter(Color.WHITE);
        }
        //songs list
        Context context10 = this.context;
        int buttonSize6 = smallSize;
        int listX = ((width - (width / 6)) / 4) + (2 * unit);
        // Example: listX = 225 + 60 = 285 and listY = -(24 + 497) = -521, between shuffle and
        // repeat on the top dial.
        int listY = -(((width / 3) / 15) + ((width / 2) - (width / 25)));
        ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getSongsListButtonView().removeAllViews();
        RelativeLayout listButton = ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getSongsListButtonView();
        RelativeLayout.LayoutParams  layoutParamsList = new RelativeLayout.LayoutParams(buttonSize6, buttonSize6);
        listButton.setLayoutParams(layoutParamsList);
        layoutParamsList.addRule(RelativeLayout.CENTER_VERTICAL);
        listButton.setX((float) listX);
        listButton.setY((float) listY);
        RingIndicator roundedRectangleList = new RingIndicator(buttonSize, buttonSize, context10, colorHex);
        roundedRectangleList.setLayoutParams(new RelativeLayout.LayoutParams(buttonSize, buttonSize));
        roundedRectangleList.setBackgroundColor(0);
        Launcher.viewHolder.register(roundedRectangleList);
        listButton.addView(roundedRectangleList);

        ImageView playButtonImage6 = new ImageView(context10);
        RelativeLayout.LayoutParams  layoutParamsImageList = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        playButtonImage6.setLayoutParams(layoutParamsImageList);
        layoutParamsImageList.addRule(RelativeLayout.CENTER_IN_PARENT);
        playButtonImage6.setPadding(unit * 3 / 2, unit * 3 / 2, unit * 3 / 2, unit * 3 / 2);
        playButtonImage6.setImageResource(R.drawable.playlist);
        roundedRectangleList.addView(playButtonImage6);


        int panelWidth = Launcher.instance.screenWidth;
        int timeHeight = Launcher.instance.unit * 3;
        int seekWidth = panelWidth - (panelWidth / 2);
        int halfUnit = Launcher.instance.unit / 2;
        // The seek bar is half the screen width (540 px) and 3.5 units tall (105 px in the
        // example), aligned to the bottom.
        RelativeLayout.LayoutParams  layoutParamsMain = new RelativeLayout.LayoutParams(seekWidth, timeHeight + halfUnit);
        ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getSeekBarView().setLayoutParams(layoutParamsMain);
        layoutParamsMain.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // timeHeight / 2 is integer division before the float conversion; 90 gives -45, and an odd
        // height loses its half pixel.
        float seekY = 0 - timeHeight / 2;
        ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getSeekBarView().setY(seekY);
        ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getSeekBarView().setX((float) (width / 6));
        //StartTime text view
        int timeWidth = panelWidth / 8;
        // Both time labels are an eighth of the width wide and share seekY, so they line up on the
        // seek bar's row at the left and right edges.
        TextView songStartTime = ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getSongStartTimeView();
        RelativeLayout.LayoutParams  layoutParamsStartTime = new RelativeLayout.LayoutParams(timeWidth, timeHeight);
        songStartTime.setLayoutParams(layoutParamsStartTime);
        layoutParamsStartTime.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParamsStartTime.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        songStartTime.setGravity(Gravity.CENTER);
        songStartTime.setText("00:00");
        songStartTime.setTextColor(-1);
        songStartTime.setMaxLines(1);
        songStartTime.setEllipsize(TextUtils.TruncateAt.END);
        songStartTime.setTypeface(Launcher.instance.getTypeface());
        songStartTime.setY(seekY);
        //EndTime
        TextView songEndTime = ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getSongEndTimeView();
        RelativeLayout.LayoutParams  layoutParamsEndTime = new RelativeLayout.LayoutParams(timeWidth, timeHeight);
        songEndTime.setLayoutParams(layoutParamsEndTime);
        layoutParamsEndTime.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParamsEndTime.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        songEndTime.setGravity(Gravity.CENTER);
        // Both labels are reset to 00:00 on every rebuild, whatever time the shared views last
        // showed.
        songEndTime.setText("00:00");
        songEndTime.setTextColor(-1);
        songEndTime.setMaxLines(1);
        songEndTime.setEllipsize(TextUtils.TruncateAt.END);
        songEndTime.setTypeface(Launcher.instance.getTypeface());
        songEndTime.setX(0f);
        songEndTime.setY(seekY);
        // Returns the new root; the shared player views now live inside it until the next rebuild
        // moves them again.
        return relativeLayout;
    }


}
