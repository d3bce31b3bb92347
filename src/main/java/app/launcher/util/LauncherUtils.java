/*
 * Static helpers shared by the launcher: dp-to-pixel conversion, equality that tolerates null,
 * platform-version and layout-direction checks, and lookups that turn small integer codes into
 * blend modes or status names. The icon path starts in createPackageView, which picks an IconView
 * subclass by exact string key, sizes it from Launcher.instance.iconSize and hands it to
 * viewToDrawable, which paints the view onto a square bitmap. buildPasswordResetView creates its
 * own PasswordScreen, builds a column of views under the screen's root layout and wires click
 * actions through ActionClickListener. The Parcel helpers form a tagged-field writer: each write
 * method wraps its payload between beginHeader and finishHeader, which reserve and then fill in a
 * length word, so the two calls must stay paired and in that order. No instance state is kept; the
 * only outside state read is Launcher.instance and the screen built inside the reset method.
 */
package app.launcher.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import common.TypeTag;



import app.paint.ColorUtil;
import app.config.IconConfig;
import app.base.IconView;
import app.launcher.ui2.ActionClickListener;
import app.launcher.ui2.PasswordScreen;
import app.widget.tabs.DrawerTabView;

import java.util.List;

import app.icons.RingFrameShape;
import app.icons.RingIcon14;
import app.icons.WaveIcon12;
import app.icons.ShapeIcon10;
import app.icons.RingArcIcon;
import app.icons.ArcGlyph2;
import app.icons.ArcShapeIcon;
import app.icons.RingIcon6;
import app.icons.CurvedShapeIcon3;
import app.icons.ShapeIconOne;
import app.icons.ShapeIconDrawable;
import app.icons.LeafIcon39;
import app.icons.EyeIcon2;
import app.icons.LeafIcon32;
import app.icons.LogoView2;
import app.icons.ShapeIconDrawable2;
import app.icons.LeafIcon19;
import app.icons.WingIcon;
import app.icons.LeafIcon6;
import app.icons.RoundIconDrawable;
import app.icons.ShieldIcon5;
import app.icons.LeafIcon28;
import app.icons.PinIcon;
import app.icons.IconDrawable2;
import app.icons.BagIcon4;
import app.icons.CupIcon6;
import app.icons.DropIcon12;
import app.icons.CircleLinesIcon;
import app.icons.CircleWaveIcon;
import app.icons.FaceDrawable;
import app.icons.ArcPanelIcon;
import app.icons.LeafGlyphView;
import app.icons.PathIcon3;
import app.icons.ShapeIconTwo;
import app.icons.ShapeIconView13;
import app.icons.StrokeGlyphIcon;
import app.icons.CircleIcon;
import app.icons.CurveGlyph;
import app.icons.SparkIcon;
import app.icons.FaceIconView2;
import app.icons.WaveIcon11;
import app.icons.PowerIcon8;
import app.icons.MarkIcon;
import app.icons.RoundedGlyphIcon;
import app.icons.CircleEmblemIcon;
import app.icons.AngularBadgeIcon;
import app.icons.GlyphIcon11;
import app.icons.DualToneIcon;
import app.icons.WavePathIcon;
import app.icons.BadgeIcon4;
import app.icons.LogoIconView;
import app.icons.BowlIcon;
import app.icons.FaceGlyph;
import app.icons.CurvedLetterIcon;
import app.icons.ChevronIcon;
import app.icons.BadgeIcon6;
import app.icons.DropIcon10;
import app.icons.GlyphShape;
import app.icons.CupIcon5;
import app.icons.WaveIcon14;
import app.icons.CupGlyph;
import app.icons.BagIcon6;
import app.icons.GlyphIcon15;
import app.icons.LeafIcon5;
import app.icons.FaceIcon16;
import app.icons.RingIconDrawable;
import app.icons.FaceIcon6;
import app.icons.PathIconView2;
import app.icons.PowerIconView2;
import app.icons.LeafIcon23;
import app.icons.LeafIcon21;
import app.icons.ShapeIconView4;
import app.icons.SpeechIcon;
import app.icons.FaceIcon24;
import app.icons.HeartIcon5;
import app.icons.BrushIcon;
import app.icons.IconDrawing;
import app.icons.IconView5;
import app.icons.SunIcon4;
import app.icons.RainCloudIcon;
import app.icons.FilledPersonIcon;
import app.icons.IconView7;
import app.icons.PartlyCloudyIconView;
import app.icons.ColorIcon;
import app.icons.FaceIcon10;
import app.icons.SwirlIcon3;
import app.icons.RingArcGlyph;
import app.icons.DotsIcon;
import app.icons.SmileIcon3;
import app.icons.FaceIcon23;
import app.icons.RingGlyph2;
import app.icons.CoinIcon;
import app.icons.CurlIcon;
import app.icons.ShapeIconView10;
import app.icons.FaceIcon22;
import app.icons.WaveIcon9;
import app.icons.GlyphIcon10;
import app.icons.GridIcon4;
import app.icons.MenuIcon;
import app.icons.ShapeIconView5;
import app.icons.LeafIcon25;
import app.icons.BracketIcon;
import app.icons.LeafIcon40;
import app.icons.IconView6;
import app.icons.RingIcon3;
import app.icons.DiamondIcon;
import app.icons.GlyphIcon18;
import app.icons.RingGlyphIcon;
import app.icons.SlantIcon;
import app.icons.ShapeIconView7;
import app.icons.ShieldGlyph;
import app.icons.WaveGlyphView;
import app.icons.CheckIconDrawable;
import app.icons.LeafWaveIcon;
import app.icons.CloudIcon3;
import app.icons.LeafIcon24;
import app.icons.RingCheckIcon;
import app.icons.FlowerOutlineIcon;
import app.icons.RingGlyphView;
import app.icons.TextIcon;
import app.icons.DropIcon11;
import app.icons.IconView8;
import app.icons.LeafIcon11;
import app.icons.RingIcon12;
import app.icons.GlyphIcon16;
import app.icons.CheckIcon;
import app.icons.ShieldIcon2;
import app.icons.IconRenderer;
import app.icons.ShapeIcon12;
import app.icons.CircleGlyph;
import app.icons.ArcGlyph;
import app.icons.LogoShape2;
import app.icons.WaveSymbolIcon;
import app.icons.SignalIcon;
import app.icons.GlyphIcon13;
import app.icons.HeartView;
import app.icons.ShieldIcon3;
import app.icons.RoundShapeIcon;
import app.icons.ArcWaveGlyph;
import app.icons.GlyphView9;
import app.icons.BowlIcon3;
import app.icons.SegmentedPathIcon2;
import app.icons.CharacterIcon;
import app.icons.FaceView;
import app.icons.FaceIcon9;
import app.icons.PathIcon2;
import app.icons.CurvedGlyph;
import app.icons.WaveIcon4;
import app.icons.DropIcon4;
import app.icons.ArcBarsIcon;
import app.icons.BagIcon;
import app.icons.LeafIcon4;
import app.icons.FlowerIcon;
import app.icons.GlyphIcon17;
import app.icons.CurvedShapeIconAlt;
import app.icons.RingDropIcon;
import app.icons.ArcIcon;
import app.icons.GlyphView8;
import app.icons.PowerIcon10;
import app.icons.PowerIcon2;
import app.icons.ArrowsIcon;
import app.icons.ShareIcon;
import app.icons.LockIcon2;
import app.icons.BottleIcon;
import app.icons.ArcsIcon;
import app.icons.LeafIconDrawable;
import app.icons.IconView2;
import app.icons.DialIconView;
import app.icons.LeafIcon26;
import app.icons.CameraIcon2;
import app.icons.BarsIcon;
import app.icons.PauseIconView;
import app.icons.SnapchatIcon;
import app.icons.PetalIcon;
import app.icons.RingIcon15;
import app.icons.BarIconDrawable;
import app.icons.DropIcon8;
import app.icons.PenIcon2;
import app.icons.FlameIcon2;
import app.icons.RingIcon8;
import app.icons.GlassesIcon;
import app.icons.SplitIcon;
import app.icons.ScanIcon;
import app.icons.WaveIcon;
import app.icons.SunIcon3;
import app.icons.StripeIcon;
import app.icons.ArcIconView2;
import app.icons.BubbleIcon;
import app.icons.BowlIcon2;
import app.icons.PersonIcon;
import app.icons.RingWheelIcon;
import app.icons.BracketIcon2;
import app.icons.WaveIcon16;
import app.icons.SymbolDrawable;
import app.icons.PowerIcon6;
import app.icons.SquareFrameShape;
import app.icons.FaceIcon11;
import app.icons.LeafIcon36;
import app.icons.SunIcon5;
import app.icons.FaceIcon2;
import app.icons.DashedRingIcon;
import app.icons.OutlineIcon;
import app.icons.WaveIconDrawable;
import app.icons.SmileyFaceView;
import app.icons.StackIcon;
import app.icons.ShapeIconView9;
import app.icons.RingIcon9;
import app.icons.BasketIcon3;
import app.icons.PowerIcon11;
import app.icons.PathIconView4;
import app.icons.DropIcon;
import app.icons.LeafIcon29;
import app.icons.OwlIcon;
import app.icons.GridIcon3;
import app.icons.LeafIcon41;
import app.icons.BowlGlyph;
import app.icons.LogoIcon2;
import app.icons.LeafShapeIcon;
import app.icons.ColorIcon2;
import app.icons.ArcLoopIcon;
import app.icons.RingArcIcon3;
import app.icons.GridIcon2;
import app.icons.IconDrawer;
import app.icons.CapsuleIcon;
import app.icons.ShapeIcon5;
import app.icons.WaveIcon6;
import app.icons.CurveIcon2;
import app.icons.PowerIcon9;
import app.icons.PathIconView5;
import app.icons.BulbIcon;
import app.icons.SunView;
import app.icons.FrameIcon2;
import app.icons.LogoView;
import app.icons.CloudIconPainter;
import app.icons.GradientGlyph;
import app.icons.ShapeIcon;
import app.icons.DotPairIconDrawable;
import app.icons.StrokedIconView;
import app.icons.LeafIcon18;
import app.icons.GlyphDrawable;
import app.icons.CircleGlyphIcon;
import app.icons.RingIconV4;
import app.icons.WaveIconDrawable2;
import app.icons.LogoIcon3;
import app.icons.GridIcon;
import app.icons.SymbolIcon;
import app.icons.HeartIcon;
import app.icons.HashtagIcon;
import app.icons.IconPathDrawable;
import app.icons.SwitchIcon;
import app.icons.FaceIcon5;
import app.icons.ParallelBarsIcon;
import app.icons.ReceiptIcon;
import app.icons.RingIcon13;
import app.icons.BottleIcon2;
import app.icons.EyesFaceIcon;
import app.icons.GlyphIconView2;
import app.icons.SpinnerIcon;
import app.icons.TwoToneGlyphIcon;
import app.icons.ShapeIconView6;
import app.icons.DotCircleIcon;
import app.icons.FaceIcon13;
import app.icons.WaveIcon2;
import app.icons.RingIcon17;
import app.icons.CircleShapeIcon;
import app.icons.GlyphIcon5;
import app.icons.LeafIcon17;
import app.icons.PowerIcon;
import app.icons.GlyphView3;
import app.icons.RingIcon2;
import app.icons.ArcSymbolIcon;
import app.icons.LeafIcon;
import app.icons.LeafIcon7;
import app.icons.LeafIcon44;
import app.icons.BadgeIcon2;
import app.icons.GlyphIcon12;
import app.icons.LoopIcon2;
import app.icons.IconShape;
import app.icons.CircleFaceDrawable;
import app.icons.WaveGlyphIcon;
import app.icons.ArcShapeIcon2;
import app.icons.BagIcon5;
import app.icons.FlameIcon3;
import app.icons.SmileyIcon;
import app.icons.FrameIcon;
import app.icons.ShapeIconView2;
import app.icons.DoubleArcIcon;
import app.icons.CurveIcon3;
import app.icons.ShieldIcon;
import app.icons.GlyphIcon9;
import app.icons.CoffeeIcon;
import app.icons.BusIcon;
import app.icons.EmblemIconView;
import app.icons.ConcentricIcon;
import app.icons.HexagonIconPainter;
import app.icons.DotsPersonIcon;
import app.icons.PatternIcon2;
import app.icons.WaterDropIconView;
import app.icons.PowerIcon7;
import app.icons.SymbolIconView2;
import app.icons.BowGlyphView;
import app.icons.DiamondIcon2;
import app.icons.BirdIconDrawable;
import app.icons.SmileIcon2;
import app.icons.GlyphIcon3;
import app.icons.LeafIcon15;
import app.icons.TwoToneShapeIcon;
import app.icons.AsteriskIcon;
import app.icons.PenIcon;
import app.icons.ArcIcon2;
import app.icons.FlameIcon;
import app.icons.LeftGlyphShape;
import app.icons.CircleArcIconDrawable;
import app.icons.HeartIcon4;
import app.icons.EmblemDrawable;
import app.icons.SunIcon2;
import app.icons.PaintedIconDrawable;
import app.icons.DropIcon5;
import app.icons.ArcIcon5;
import app.icons.LeafGlyph;
import app.icons.DecorativeShapeView;
import app.icons.LockIcon;
import app.icons.FaceIcon3;
import app.icons.IconView10;
import app.icons.ShapeIconView12;
import app.icons.CupIcon8;
import app.icons.WedgeStripeIcon;
import app.icons.SwooshIcon;
import app.icons.ZigzagIcon;
import app.icons.FrameIcon3;
import app.icons.WaveIcon3;
import app.icons.CircleBarsIcon;
import app.icons.ArcLogoIcon;
import app.icons.CurvedIconDrawable;
import app.icons.CircleBadgeIcon2;
import app.icons.PatternIcon;
import app.icons.LeafGlyph2;
import app.icons.CupIcon;
import app.icons.GridIcon5;
import app.icons.HalfRingIcon;
import app.icons.CloudIcon;
import app.icons.RingGlyphIcon2;
import app.icons.DotColumnGlyph;
import app.icons.BubbleIcon2;
import app.icons.GaugeIcon;
import app.icons.ArcIconView;
import app.icons.ScallopIcon2;
import app.icons.ShieldIcon4;
import app.icons.WaveIcon17;
import app.icons.MoonIcon;
import app.icons.CurvedGlyphDrawer;
import app.icons.GlyphIcon8;
import app.icons.GlyphView7;
import app.icons.LeafIconView;
import app.icons.IconView9;
import app.icons.DropIcon6;
import app.icons.FaceIcon15;
import app.icons.SymbolDrawable2;
import app.icons.GlyphIconView3;
import app.icons.RainCloudIcon2;
import app.icons.FaceIcon17;
import app.icons.PowerGlyph;
import app.icons.LeafIcon27;
import app.icons.GlyphIcon6;
import app.icons.FaceDrawable2;
import app.icons.IconView3;
import app.icons.CircleIcon2;
import app.icons.HookGlyph;
import app.icons.IconGlyph;
import app.icons.PowerButtonView;
import app.icons.PowerIcon3;
import app.icons.BasketIcon2;
import app.icons.ArcWedgeIcon;
import app.icons.CurvedFigureIcon;
import app.icons.ArcDialIconView;
import app.icons.WaveIcon10;
import app.icons.LoopIcon;
import app.icons.CurveIconView;
import app.icons.DesignPathIcon;
import app.icons.DecoratedFrameIcon;
import app.icons.FilledGlyphView;
import app.icons.FaceIcon7;
import app.icons.LeafIcon9;
import app.icons.LeafIcon38;
import app.icons.IconDrawable;
import app.icons.LeafIcon20;
import app.icons.PlantIcon;
import app.icons.GlyphIcon2;
import app.icons.HashBadgeDrawable;
import app.icons.CupGlyph2;
import app.icons.FaceIcon18;
import app.icons.CoffeeCupIcon;
import app.icons.CurveIcon;
import app.icons.CupIcon2;
import app.icons.WaveIcon13;
import app.icons.PowerIcon5;
import app.icons.FaceIcon;
import app.icons.WavyPathIcon;
import app.icons.FaceIcon20;
import app.icons.GlyphIconView;
import app.icons.EmblemIcon;
import app.icons.ShapeIcon6;
import app.icons.ArcFaceIcon;
import app.icons.ShapeIcon11;
import app.icons.DotsPanelIcon;
import app.icons.CupIconDrawable;
import app.icons.ShapeIconView3;
import app.icons.LeafIcon10;
import app.icons.LeafIcon2;
import app.icons.ArcIcon4;
import app.icons.SproutIcon;
import app.icons.IconView4;
import app.icons.HashGlyphIcon;
import app.icons.BadgeIcon;
import app.icons.LeafIcon45;
import app.icons.ArcGlyph3;
import app.icons.CrossIcon;
import app.icons.SegmentedPathIcon;
import app.icons.ArcCurveIcon2;
import app.icons.ChartIcon;
import app.icons.ShapeGlyphDrawer;
import app.icons.ArcLineIcon;
import app.icons.ArcCurveIcon;
import app.icons.SplitRingIcon;
import app.icons.LeafIcon8;
import app.icons.CircleBadgeGlyph;
import app.icons.SparkleIcon;
import app.icons.ShapeGlyph;
import app.icons.SunriseIcon;
import app.icons.RingIcon11;
import app.icons.WeatherIcon;
import app.icons.ShapeIconView;
import app.icons.RosetteIcon;
import app.icons.ArcShape;
import app.icons.CupIcon3;
import app.icons.CustomIconDrawable;
import app.icons.ShapeIconView8;
import app.icons.LeafIcon34;
import app.icons.DropIcon9;
import app.icons.ScallopIcon;
import app.icons.FaceIcon21;
import app.icons.IconPainter;
import app.icons.BagIcon3;
import app.icons.ShapeIcon9;
import app.icons.BlobIcon3;
import app.icons.IconShape2;
import app.icons.PowerIcon4;
import app.icons.GearBadgeIcon;
import app.icons.PathIcon;
import app.icons.GlyphView6;
import app.icons.DualArcIcon;
import app.icons.DropIcon2;
import app.icons.LeafIcon14;
import app.icons.CircleArcIcon4;
import app.icons.WeatherCloudIcon;
import app.icons.DotsIcon2;
import app.icons.HeartIcon2;
import app.icons.CircleIcon3;
import app.icons.LeafIcon43;
import app.icons.LeafIcon22;
import app.icons.SmileyIcon2;
import app.icons.GlyphView;
import app.icons.DualArcIcon2;
import app.icons.StrokeIcon;
import app.icons.CloudIcon2;
import app.icons.ArcIconDrawable;
import app.icons.ChevronIcon2;
import app.icons.ThemedIcon;
import app.icons.ChatIcon;
import app.icons.ScrollIcon;
import app.icons.LeafIcon30;
import app.icons.CurvedIconView;
import app.icons.CircleLogoIcon;
import app.icons.LeafIcon12;
import app.icons.PowerIconView;
import app.icons.LetterGlyphIcon;
import app.icons.LeafCircleIcon;
import app.icons.CirclesIcon;
import app.icons.ShapeIcon4;
import app.icons.PathIconView3;
import app.icons.GlyphView2;
import app.icons.GlyphIcon14;
import app.icons.CirclePowerIcon;
import app.icons.ArcGlyphView;
import app.icons.GlyphView5;
import app.icons.DocumentIcon;
import app.icons.DropIcon13;
import app.icons.LeafIcon42;
import app.icons.CurvedGlyphView;
import app.icons.ArcGlyphView2;
import app.icons.DualCircleIconDrawable;
import app.icons.GlassIcon;
import app.icons.SmileIcon;
import app.icons.FilledIconDrawable;
import app.icons.GearIcon;
import app.icons.OutlineIconDrawable;
import app.icons.GridPatternIcon;
import app.icons.DrawnBodyIcon;
import app.icons.RingIcon10;
import app.icons.GlyphIcon4;
import app.icons.RoundedBadgeIcon;
import app.icons.WaveIcon8;
import app.icons.LogoShape;
import app.icons.TearIconView;
import app.icons.FrameIcon4;
import app.icons.ScrollIcon2;
import app.icons.BurstIconView;
import app.icons.RingIcon5;
import app.icons.ArcGlyphIcon3;
import app.icons.RingIcon4;
import app.icons.HeartIconDrawable;
import app.icons.ShapeIcon2;
import app.icons.GlyphView4;
import app.icons.PathIconView;
import app.icons.ShapeIcon13;
import app.icons.WaveIcon7;
import app.icons.GlyphDrawable2;
import app.icons.CupIcon4;
import app.icons.BellGlyph;
import app.icons.CurvedGlyph2;
import app.icons.CardIcon;
import app.icons.BadgeIcon3;
import app.icons.CameraIcon3;
import app.icons.CircleArcIcon;
import app.icons.ShapeGlyph2;
import app.icons.RingSpokeIcon;
import app.icons.SunIcon;
import app.icons.RingGlyph;
import app.icons.PinIcon2;
import app.icons.GlyphIcon7;
import app.icons.TwinPathIcon;
import app.icons.CircleArcIcon3;
import app.icons.CurvedShapeIcon;
import app.icons.RotatedOvalGlyph;
import app.icons.DrawnWingIcon;
import app.icons.MaskIcon;
import app.icons.LeafIcon31;
import app.icons.HatchedGlyphIcon;
import app.icons.ArcIcon3;
import app.icons.LeafIcon37;
import app.icons.SpinnerIcon2;
import app.icons.LeafIcon16;
import app.icons.CogIcon;
import app.icons.BagIcon2;
import app.icons.CircleArcIcon2;
import app.icons.WaveIcon5;
import app.icons.PaintedIconView;
import app.icons.WaveStatusIcon;
import app.icons.CameraIcon;
import app.icons.BooksIcon;
import app.icons.SoundIcon;
import app.icons.CircleClusterIcon;
import app.icons.RingArcIcon2;
import app.icons.StackedBarsIcon;
import app.icons.WavyBlobDrawable;
import app.icons.HeartView2;
import app.icons.ShapeIcon7;
import app.icons.BlobIcon2;
import app.icons.SymbolIconDrawable;
import app.icons.HeartGlyphView;
import app.icons.DropletIcon2;
import app.icons.LeafIcon35;
import app.icons.SymbolIconView;
import app.icons.FaceIcon4;
import app.icons.FaceIconView;
import app.icons.LogoDrawable;
import app.icons.DualCircleIcon;
import app.icons.TagIconDrawable;
import app.icons.PathIconView7;
import app.icons.LeafIcon33;
import app.icons.CurvedShapeIcon2;
import app.icons.BasketIcon;
import app.icons.DropIcon7;
import app.icons.ShapeIcon3;
import app.icons.ShapeIconView11;
import app.icons.AvatarIcon;
import app.icons.FaceIcon14;
import app.icons.ShapeIcon8;
import app.icons.CurvedLeafIcon;
import app.icons.BadgeIcon5;
import app.icons.ShadedIconV3;
import app.icons.ArcGlyphIcon;
import app.icons.RoundRectIcon;
import app.icons.BlobIcon;
import app.icons.BellIcon;
import app.icons.IconView12;
import app.icons.VolumeIcon;
import app.icons.FlowerIcon2;
import app.icons.RingIcon16;
import app.icons.ArcGlyphIcon2;
import app.icons.FlowerIcon3;
import app.icons.GlyphIconDrawable;
import app.icons.RingIcon;
import app.icons.HeartIcon3;
import app.icons.FaceIcon8;
import app.icons.DropletIcon;
import app.icons.CupIcon7;
import app.icons.TorchIcon;
import app.icons.PathIconView6;
import app.icons.LeafIcon13;
import app.icons.SettingsIcon;
import app.icons.GlyphIcon;
import app.icons.CurvedSymbolIcon;
import app.icons.FaceIcon19;
import app.icons.RingIcon7;
import app.icons.BlankIcon;
import app.icons.FaceIcon12;
import app.icons.IconView11;
import app.icons.ArcIcon6;
import app.icons.ShieldIcon6;
import app.icons.GlyphIcon19;
import app.icons.GlyphIcon20;
import app.icons.GlyphIcon21;
import app.icons.GlyphIcon22;
import app.icons.GlyphIcon23;
import app.icons.GlyphIcon24;
import app.icons.GlyphIcon25;
import app.icons.GlyphIcon26;
import app.icons.GlyphIcon27;
import app.icons.GlyphIcon28;
import app.icons.GlyphIcon29;
import app.icons.GlyphIcon30;

/**
 * Holds only static members and is declared abstract, so it cannot be created with new; every
 * member is reached through the class name.
 */
public abstract class LauncherUtils {

    /**
     * One of two TypeTag constants built once when the class loads; they differ only in the
     * constructor argument (1 here, 2 for secondaryType), and being static final, every caller
     * receives this same instance, so comparing against it by reference is possible.
     */
    public static final TypeTag primaryType = new TypeTag(1);

    /**
     * Companion of primaryType, built with argument 2; like primaryType, it is created once and
     * shared by every caller.
     */
    public static final TypeTag secondaryType = new TypeTag(2);

    /**
     * Converts a density-independent length to pixels with the display metrics of the given
     * context; unit 1 passed to applyDimension is TypedValue.COMPLEX_UNIT_DIP. The result is a
     * float and is not rounded: 10 dp at density 2.75 gives 27.5, so callers that need an int must
     * round or truncate it themselves.
     */
    public static float dipToPx(Context context, int dp) {
        // context must be non-null because its resources are read; a negative dp passes straight
        // through and yields a negative pixel value.
        return TypedValue.applyDimension(
                1, (float) dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Equality that tolerates null: the same reference, including two nulls, counts as equal; a
     * null first argument against a non-null second counts as unequal; every other pair is decided
     * by a.equals(b). A non-null a against a null b therefore depends on how a's class handles
     * null in equals.
     */
    public static boolean objectsEqual(Object a, Object b) {
        // The reference test runs first, which settles the both-null case and skips the equals
        // call for identical objects.
        if (a == b) {
            return true;
        }
        // Reached only when a and b are different references, so a null a here means b is non-null
        // and the pair cannot be equal.
        if (a == null) {
            return false;
        }
        return a.equals(b);
    }

    /**
     * Takes a snapshot of an IconView as a BitmapDrawable: a size-by-size ARGB_8888 bitmap is
     * allocated, the view draws itself into it through a Canvas, and the bitmap is wrapped with
     * the context's resources. Each call allocates a new bitmap; at size 192 that is 192 * 192 * 4
     * = 147456 bytes per call, with nothing cached here.
     */
    public static BitmapDrawable viewToDrawable(Context context, IconView view, int size) {
        // Bitmap.createBitmap throws IllegalArgumentException when width or height is zero or
        // less, so size must be positive; ARGB_8888 keeps an alpha channel, so parts the view does
        // not paint stay transparent.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // The view draws at its own current bounds; only the part that falls inside the
        // size-by-size bitmap is kept.
        view.draw(new Canvas(bitmap));

        // Passing the resources lets the drawable take the display density into account.
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Builds the password-reset screen. A new PasswordScreen is initialised, then a vertical
     * LinearLayout is added to its root and filled with a prompt text, a numeric answer field, a
     * hidden hint link and a button-like container holding a "next" label. Click listeners with
     * action codes 0, 1 and 2 go on the hint, the label and the screen's back button. The method
     * returns the screen's root layout, not the inner column, so the caller attaches the whole
     * screen.
     */
    public static RelativeLayout buildPasswordResetView() {
        PasswordScreen screen = new PasswordScreen();


        // init must run before any other line here, because screenWidth, launcher, rootLayout,
        // padding, topOffset and the style fields used below are all read from the screen
        // afterwards.
        screen.init();
        // index is the spacing unit for this screen, one thirtieth of the screen width in integer
        // division; on a 1080-pixel-wide screen it is 1080 / 30 = 36, and it later sets paddings,
        // margins and the button height.
        screen.index = screen.screenWidth / 30;

        // The launcher held by the screen is the Context for the column created next, tying it to
        // that activity.
        Launcher context = screen.launcher;

        LinearLayout layout = new LinearLayout(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the column spans the full width and is only
        // as tall as its contents.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        // The same params object stays referenced, so the setMargins call below still changes
        // params that are already attached to the column.
        layout.setLayoutParams(params);
        // VERTICAL stacks the rows in the order they are added: prompt, answer field, hint, then
        // button.
        layout.setOrientation(LinearLayout.VERTICAL);
        // CENTER_HORIZONTAL centres children narrower than the column, such as the 90%-wide answer
        // field and the one-third-wide button.
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Each margin is 2% of the screen width in integer arithmetic; at width 1080 that is 2160
        // / 100 = 21 pixels, and the top margin adds screen.topOffset, so a topOffset of 60 gives
        // 81 at the top.
        params.setMargins(
                (screen.screenWidth * 2) / 100,
                (screen.screenWidth * 2) / 100 + screen.topOffset,
                (screen.screenWidth * 2) / 100,
                (screen.screenWidth * 2) / 100);

        // bgColorHex is stored without a leading '#', so one is prefixed before parsing;
        // Color.parseColor throws IllegalArgumentException for a malformed color string.
        layout.setBackgroundColor(Color.parseColor("#" + screen.bgColorHex));

        layout.setBackgroundColor(Color.parseColor("#00FF0000"));

        // The column hangs under the screen's root layout, so every row added to it later becomes
        // visible through the view returned at the end.
        screen.rootLayout.addView(layout);


        // The title comes from the launcher's string resources and is shown through the screen's
        // own setTitle rather than a view built here.
        screen.setTitle(screen.launcher.getResources().getString(R.string.resetPassw));
        // The prompt view is created with the launcher as Context, the same Context used for every
        // view on this screen.
        TextView textView = new TextView(screen.launcher);
        // Full width with wrap-content height, like the other text rows in the column.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, -2);
        textView.setLayoutParams(params2);
        // The prompt is resolved from resources when the screen is built, so a locale change shows
        // only after the screen is built again.
        textView.setText(screen.launcher.getResources().getString(R.string.lucky_number));
        // CENTER gravity centres the prompt text both across the full-width row and vertically
        // within its padding.
        textView.setGravity(Gravity.CENTER);
        // Horizontal padding is half the vertical padding: with index 36 that is 18 on the left
        // and right and 36 on the top and bottom.
        textView.setPadding(
                screen.index / 2, screen.index, screen.index / 2, screen.index);
        // Added first, so the prompt sits at the top of the column.
        layout.addView(textView);
        // The shared styling helper from app.util gets 14 plus the screen's style, color and
        // typeface, which keeps every text on this screen alike; the last argument is 0 here and
        // in each later call.
        app.util.LauncherUtils.applyTextStyle(
                textView, 14, screen.textStyle, screen.textColor, screen.typeface, 0);


        TextView textView2 = new TextView(screen.launcher);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-1, -2);
        // The top margin is two and a half paddings in integer arithmetic: with padding 20 the
        // margins are 20, 50, 20 and 20.
        params3.setMargins(screen.padding, (screen.padding * 5) / 2, screen.padding, screen.padding);
        textView2.setLayoutParams(params3);
        // This text is set through ColorUtil with the launcher as Context, unlike the direct
        // getString calls used for the other rows.
        ColorUtil.setText(screen.launcher, R.string.answer, textView2);
        app.util.LauncherUtils.applyTextStyle(
                textView2, 14, screen.textStyle, screen.textColor, screen.typeface, 0);


        // Read into a local once, so all four sides of the answer field get the same padding
        // value.
        int padding = screen.padding;
        // Kept in a field of the screen rather than a local, so code holding the same screen
        // object can read the typed answer later.
        screen.answerInput = new EditText(screen.launcher);
        // The field is 90% of the screen width: at 1080 pixels, 1080 * 90 / 100 = 972; its height
        // wraps the content.
        RelativeLayout.LayoutParams params4 =
                new RelativeLayout.LayoutParams((screen.screenWidth * 90) / 100, -2);
        screen.answerInput.setPadding(
                padding, padding, padding, padding);
        screen.answerInput.setLayoutParams(params4);
        params4.addRule(14);
        // The hint text comes from resources and shows until something is typed.
        screen.answerInput.setHint(screen.launcher.getResources().getString(R.string.writeAnswerHint));
        screen.answerInput.setHintTextColor(-7829368);
        // Input type 2 is InputType.TYPE_CLASS_NUMBER, so the soft keyboard opens in numeric mode
        // for the answer.
        screen.answerInput.setInputType(2);
        // Added after the prompt, so the answer field sits second in the column.
        layout.addView(screen.answerInput);
        app.util.LauncherUtils.applyTextStyle(
                screen.answerInput, 14, screen.textStyle, screen.textColor, screen.typeface, 0);
        // Gives the field a rounded outline in the screen's text color; the values 3 and 10 are
        // passed through unchanged to the helper in app.util.
        app.util.LauncherUtils.setRoundedStrokeBackground(
                screen.answerInput, screen.textColor, 3, 10);

        // Also kept on the screen, so code that holds the screen can show this view later.
        screen.hintView = new TextView(screen.launcher);
        LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(-1, -2);
        screen.hintView.setLayoutParams(params5);
        // Like the earlier label, the text is set through ColorUtil with the launcher as Context.
        ColorUtil.setText(screen.launcher, R.string.answerHintNeed, screen.hintView);
        // Starts as GONE, so until it is made visible it takes no space and the button sits
        // directly under the answer field.
        screen.hintView.setVisibility(View.GONE);
        screen.hintView.setGravity(Gravity.CENTER);
        // Added to the column even while hidden, so showing it later only needs a visibility
        // change.
        layout.addView(screen.hintView);
        app.util.LauncherUtils.applyTextStyle(
                screen.hintView, 14, screen.textStyle, screen.textColor, screen.typeface, 0);
        // Action code 0 tells the shared ActionClickListener what a tap on the hint does; codes 1
        // and 2 go to the "next" label and the back button below, so the three codes must stay
        // distinct.
        screen.hintView.setOnClickListener(new ActionClickListener(screen, 0));

        // The button container is built one third of the screen wide and three index units high;
        // with width 1080 and index 36 that is 360 by 108, drawn in the screen's button color.
        DrawerTabView drawerTabView = new DrawerTabView(screen.screenWidth / 3, screen.index * 3, screen.launcher, screen.buttonColor);
        // The layout params give it four index units of height (144 at index 36), one unit more
        // than the height passed to the constructor.
        LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams((screen.screenWidth / 3), (screen.index * 4));
        drawerTabView.setLayoutParams(params6);
        // Top and bottom margins of one index unit separate the button from the rows around it;
        // the params are already attached, so this change applies.
        params6.setMargins(0, screen.index, 0, screen.index);
        layout.addView(drawerTabView);
        // Color 0 is fully transparent, so only what DrawerTabView draws for itself shows behind
        // the label.
        drawerTabView.setBackgroundColor(0);
        // CENTER_HORIZONTAL centres the label inside the container.
        drawerTabView.setGravity(Gravity.CENTER_HORIZONTAL);


        TextView textView3 = new TextView(screen.launcher);
        // The label is the same 360-by-108 size (width 1080, index 36) as the one passed to the
        // container, so it covers the container's drawn area.
        textView3.setLayoutParams(new LinearLayout.LayoutParams((screen.screenWidth / 3), (screen.index * 3)));
        // The "next" text comes from string resources like the other fixed texts here.
        textView3.setText(screen.launcher.getResources().getString(R.string.next));
        textView3.setGravity(Gravity.CENTER);
        // The label is a child of the container, not of the column, so it moves and hides with the
        // button.
        drawerTabView.addView(textView3);
        // The label color is passed as the hex string "FFFFFF", in the same form without '#' as
        // bgColorHex, instead of the screen's text color used elsewhere.
        app.util.LauncherUtils.applyTextStyle(
                textView3, 14, screen.textStyle, "FFFFFF", screen.typeface, 0);
        // Action code 1 is bound to the label, not the container, so only taps on the label run
        // this action.
        textView3.setOnClickListener(new ActionClickListener(screen, 1));
        // backButton is not created here; it must already exist after init, or this line throws
        // NullPointerException.
        screen.backButton.setOnClickListener(new ActionClickListener(screen, 2));


        // The root is returned so the caller attaches the whole screen; the column and its rows
        // are reachable only through it.
        return screen.rootLayout;
    }

    /**
     * Maps a string key to an IconView subclass, sizes the view to Launcher.instance.iconSize and
     * returns its bitmap snapshot. Matching is exact and case-sensitive; an unknown key is logged
     * under the tag "PramMiss" and gets a BlankIcon, so the method never returns null. A null key
     * throws NullPointerException, as any switch on a String does. Each call builds a new view and
     * a new bitmap, with no caching in this method.
     */
    public static BitmapDrawable createPackageView(String packageName, Context context, IconConfig iconConfig) {
        IconView icon;
        // Keys are compared whole with String.equals. Most look like package names with
        // underscores in place of dots; others end in "_misc", start with "default_", or are
        // single words. Several keys share one class, so one drawing can serve more than one key,
        // and editing a shared class changes every key that uses it.
        switch (packageName) {
            // Each branch builds a new view from the same context and iconConfig, so iconConfig
            // drives the shared settings while the chosen class decides what is drawn.
            case "com_camerasideas_instashot":
                icon = new IconView10(context, iconConfig);
                // Every branch ends in break; without it control would fall into the next case and
                // that case's assignment would replace this one.
                break;
            case "oppo_service_misc":
                icon = new CirclePowerIcon(context, iconConfig);
                break;
            case "com_snapdeal_main":
                icon = new CupIconDrawable(context, iconConfig);
                break;
            case "qrscanner_misc":
                icon = new RingGlyphIcon2(context, iconConfig);
                break;
            case "com_google_android_apps_adm":
                icon = new LeafIconDrawable(context, iconConfig);
                break;
            case "com_intsig_camscanner":
                icon = new FilledIconDrawable(context, iconConfig);
                break;
            case "com_microsoft_skydrive":
                icon = new FrameIcon(context, iconConfig);
                break;
            case "com_nextbillion_groww":
                icon = new WaveIcon4(context, iconConfig);
                break;
            case "com_instacart_client":
                icon = new GlyphIconView(context, iconConfig);
                break;
            case "com_bancomer_mbanking":
                icon = new BasketIcon3(context, iconConfig);
                break;
            case "com_rapido_passenger":
                icon = new PowerIconView(context, iconConfig);
                break;
            case "com_app_abhibus":
                icon = new DropIcon13(context, iconConfig);
                break;
            case "com_ideashower_readitlater_pro":
                icon = new DialIconView(context, iconConfig);
                break;
            case "com_bhpl_tacobell":
                icon = new CupIcon2(context, iconConfig);
                break;
            case "com_yelp_android":
                icon = new ShapeIconView(context, iconConfig);
                break;
            case "com_makemytrip":
                icon = new DualCircleIcon(context, iconConfig);
                break;
            case "in_cricketexchange_app_cricketexchange":
                icon = new RingDropIcon(context, iconConfig);
                break;
            case "com_alightcreative_motion":
                icon = new RingIcon9(context, iconConfig);
                break;
            case "com_google_android_apps_translate":
                icon = new FaceGlyph(context, iconConfig);
                break;
            case "org_altruist_bajajexperia":
                icon = new TwinPathIcon(context, iconConfig);
                break;
            case "com_vk_vkvideo":
                icon = new RingSpokeIcon(context, iconConfig);
                break;
            case "com_expedia_bookings":
                icon = new WaveIcon17(context, iconConfig);
                break;
            case "com_tensquaregames_letsfish2":
                icon = new GlyphIconView3(context, iconConfig);
                break;
            case "vivo_appstore_misc":
                icon = new DecorativeShapeView(context, iconConfig);
                break;
            case "com_etsy_android":
                icon = new GlyphIconView2(context, iconConfig);
                break;
            case "one_plus_community_misc":
                icon = new FaceDrawable2(context, iconConfig);
                break;
            case "ru_fotostrana_sweetmeet":
                icon = new ArcGlyphView(context, iconConfig);
                break;
            case "jp_naver_line_android":
                icon = new CupIcon3(context, iconConfig);
                break;
            case "com_beint_zangi":
                icon = new SymbolIconView2(context, iconConfig);
                break;
            case "cris_icms_ntes":
                icon = new GlyphIcon15(context, iconConfig);
                break;
            // This key contains a capital letter; matching is case-sensitive, so a caller must
            // pass this exact casing, and any other casing ends in the BlankIcon branch.
            case "com_Slack":
                icon = new CircleArcIcon2(context, iconConfig);
                break;
            case "com_pvstcv_pbrowser":
                icon = new FilledGlyphView(context, iconConfig);
                break;
            case "com_anydo":
                icon = new ScallopIcon(context, iconConfig);
                break;
            case "com_buzzfeed_android":
                icon = new PowerIcon11(context, iconConfig);
                break;
            case "org_findmykids_child":
                icon = new CurvedLeafIcon(context, iconConfig);
                break;
            case "com_gaana":
                icon = new ArcGlyph2(context, iconConfig);
                break;
            case "com_glovo":
                icon = new TextIcon(context, iconConfig);
                break;
            case "com_quikr":
                icon = new DotsPanelIcon(context, iconConfig);
                break;
            case "com_venmo":
                icon = new LeafIcon17(context, iconConfig);
                break;
            case "com_imo_android_imoim":
                icon = new FlameIcon3(context, iconConfig);
                break;
            case "com_discord":
                icon = new PowerIcon5(context, iconConfig);
                break;
            case "com_quizlet_quizletandroid":
                icon = new ShapeGlyph(context, iconConfig);
                break;
            case "com_amazon_clouddrive_photos":
                icon = new ReceiptIcon(context, iconConfig);
                break;
            case "sinet_startup_indriver":
                icon = new CurvedShapeIcon(context, iconConfig);
                break;
            case "com_venticake_retrica":
                icon = new GlyphIcon9(context, iconConfig);
                break;
            case "com_commbank_netbank":
                icon = new BadgeIcon4(context, iconConfig);
                break;
            case "com_digilocker_android":
                icon = new BasketIcon2(context, iconConfig);
                break;
            case "com_bolt_deliveryclient":
                icon = new HeartGlyphView(context, iconConfig);
                break;
            case "com_pof_android":
                icon = new DoubleArcIcon(context, iconConfig);
                break;
            case "com_msf_kbank_mobile":
                icon = new PathIcon(context, iconConfig);
                break;
            case "com_lowes_android":
                icon = new BellGlyph(context, iconConfig);
                break;
            case "com_ais_mimo_eservice":
                icon = new RoundShapeIcon(context, iconConfig);
                break;
            case "com_dstvmobile_android":
                icon = new PathIconView(context, iconConfig);
                break;
            case "com_lbe_parallel_intl":
                icon = new StrokedIconView(context, iconConfig);
                break;
            case "in_org_npci_upiapp":
                icon = new ShapeIcon5(context, iconConfig);
                break;
            case "task_manager_misc":
                icon = new RingIcon7(context, iconConfig);
                break;
            case "google_cloud_console_misc":
                icon = new GridIcon5(context, iconConfig);
                break;
            case "samsung_max_misc":
                icon = new PowerIcon9(context, iconConfig);
                break;
            case "com_psiphon3_subscription":
                icon = new FaceIcon15(context, iconConfig);
                break;
            // CrossIcon backs this key and another further down, so both show the same drawing;
            // changing the class here alone would make them differ.
            case "google_playstore2":
                icon = new CrossIcon(context, iconConfig);
                break;
            case "com_linkedin_android":
                icon = new GearBadgeIcon(context, iconConfig);
                break;
            case "com_soundcloud_android":
                icon = new WaveStatusIcon(context, iconConfig);
                break;
            case "com_google_android_apps_nbu_files":
                icon = new GlassIcon(context, iconConfig);
                break;
            case "com_particlenews_newsbreak":
                icon = new ShapeIconView13(context, iconConfig);
                break;
            case "com_camerasideas_trimmer":
                icon = new ScallopIcon2(context, iconConfig);
                break;
            case "com_wbd_stream":
                icon = new GlyphIcon18(context, iconConfig);
                break;
            case "in_AajTak_headlines":
                icon = new WaveSymbolIcon(context, iconConfig);
                break;
            case "com_buzzfeed_tasty":
                icon = new FrameIcon2(context, iconConfig);
                break;
            // Keys ending in "_misc" are matched like any other literal; the suffix gets no
            // special handling in this switch.
            case "dolby_misc":
                icon = new LeafIcon5(context, iconConfig);
                break;
            case "com_pinterest":
                icon = new PowerIcon6(context, iconConfig);
                break;
            case "video_like":
                icon = new ScanIcon(context, iconConfig);
                break;
            case "huawei_store_misc":
                icon = new FaceIcon16(context, iconConfig);
                break;
            case "com_lightricks_facetune_free":
                icon = new LoopIcon(context, iconConfig);
                break;
            case "com_transsion_phoenix":
                icon = new DropIcon7(context, iconConfig);
                break;
            case "com_mygate_user":
                icon = new TagIconDrawable(context, iconConfig);
                break;
            case "com_plexapp_android":
                icon = new RingIcon17(context, iconConfig);
                break;
            // GridIcon4 serves this key and two more below, one of them the bare key "wallpaper",
            // so all three show one drawing.
            case "com_google_android_apps_wallpaper":
                icon = new GridIcon4(context, iconConfig);
                break;
            case "com_evernote":
                icon = new CupIcon8(context, iconConfig);
                break;
            case "com_nis_app":
                icon = new ShapeIconView2(context, iconConfig);
                break;
            case "com_nike_ntc":
                icon = new LogoIcon2(context, iconConfig);
                break;
            // Keys with the "default_" prefix are plain literals as well; there is no prefix
            // fallback, so a "default_" key not listed here lands in the default branch.
            case "default_simtoolkit":
                icon = new WaveIcon11(context, iconConfig);
                break;
            case "com_google_android_apps_nbu_paisa_merchant":
                icon = new WaveIcon7(context, iconConfig);
                break;
            case "in_redbus_android":
                icon = new HashtagIcon(context, iconConfig);
                break;
            case "oppo_misc":
                icon = new LeafIcon43(context, iconConfig);
                break;
            case "com_whereismytrain_android":
                icon = new SunIcon5(context, iconConfig);
                break;
            case "com_sephora":
                icon = new ColorIcon2(context, iconConfig);
                break;
            case "com_sbi_lotusintouch":
                icon = new IconView7(context, iconConfig);
                break;
            case "vivino_web_app":
                icon = new WaterDropIconView(context, iconConfig);
                break;
            // This key starts with a lowercase letter followed by capitals; a caller that
            // lowercases keys before the lookup would miss this branch.
            case "vStudio_Android_Camera360":
                icon = new ShieldIcon3(context, iconConfig);
                break;
            case "com_application_zomato":
                icon = new SymbolIconDrawable(context, iconConfig);
                break;
            case "com_coinbase_android":
                icon = new BellIcon(context, iconConfig);
                break;
            case "com_blockchainvault":
                icon = new MaskIcon(context, iconConfig);
                break;
            case "com_shazam_android":
                icon = new RingIconV4(context, iconConfig);
                break;
            // This mixed-case spelling and an all-lowercase spelling further down both map to
            // LockIcon; because matching is case-sensitive, each spelling needs its own case to
            // resolve.
            case "com_amazon_mShop_android_shopping":
                icon = new LockIcon(context, iconConfig);
                break;
            case "com_dts_freefiremax":
                icon = new HatchedGlyphIcon(context, iconConfig);
                break;
            case "com_evermatch":
                icon = new BirdIconDrawable(context, iconConfig);
                break;
            case "samsung_one_smart_things_misc":
                icon = new CircleIcon2(context, iconConfig);
                break;
            case "br_com_gabba_caixa":
                icon = new GlyphIcon28(context, iconConfig);
                break;
            case "com_lemon_lvoverseas":
                icon = new DotCircleIcon(context, iconConfig);
                break;
            case "com_audiomack":
                icon = new CurlIcon(context, iconConfig);
                break;
            case "samsung_one_members_misc":
                icon = new LeafIcon44(context, iconConfig);
                break;
            case "com_revolut_revolut":
                icon = new PaintedIconView(context, iconConfig);
                break;
            case "com_chickfila_cfaflagship":
                icon = new CurvedGlyphView(context, iconConfig);
                break;
            case "com_block_juggle":
                icon = new ShapeIcon2(context, iconConfig);
                break;
            case "com_ecosia_android":
                icon = new WaveIcon9(context, iconConfig);
                break;
            case "com_hdvideodownloader_downloaderapp":
                icon = new CurvedLetterIcon(context, iconConfig);
                break;
            case "com_funcamerastudio_videomaker":
                icon = new VolumeIcon(context, iconConfig);
                break;
            case "com_hbo_hbonow":
                icon = new ArcPanelIcon(context, iconConfig);
                break;
            case "org_telegram_messenger":
                icon = new RoundedGlyphIcon(context, iconConfig);
                break;
            case "com_ubercab_eats":
                icon = new LeafIcon4(context, iconConfig);
                break;
            case "com_google_android_apps_docs_editors_docs":
                icon = new ArcShapeIcon2(context, iconConfig);
                break;
            case "gallery_photogallery_pictures_vault_album":
                icon = new RingIcon2(context, iconConfig);
                break;
            case "samsung_one_shop_misc":
                icon = new DotColumnGlyph(context, iconConfig);
                break;
            case "com_wondershare_filmorago":
                icon = new GridIcon(context, iconConfig);
                break;
            case "video_maker_photo_music_slideshow":
                icon = new ShapeIconView9(context, iconConfig);
                break;
            // Long keys match only when complete; a shortened or truncated key falls through to
            // the default branch.
            case "free_video_downloader_freevideodownloader2021_video_saver_videosaverlite":
                icon = new HeartIcon(context, iconConfig);
                break;
            case "com_spotify_music":
                icon = new BasketIcon(context, iconConfig);
                break;
            case "one_plus_store_misc":
                icon = new HashBadgeDrawable(context, iconConfig);
                break;
            case "com_google_android_apps_bard":
                icon = new BowlIcon2(context, iconConfig);
                break;
            case "com_google_android_apps_docs":
                icon = new SpinnerIcon(context, iconConfig);
                break;
            case "com_google_android_apps_maps":
                icon = new BlobIcon3(context, iconConfig);
                break;
            case "com_sonyliv":
                icon = new CircleArcIcon(context, iconConfig);
                break;
            case "cris_org_in_prs_ima":
                icon = new SwirlIcon3(context, iconConfig);
                break;
            case "premium_gotube_adblock_utube":
                icon = new ArcIcon5(context, iconConfig);
                break;
            case "com_remitly_androidapp":
                icon = new CameraIcon3(context, iconConfig);
                break;
            case "com_adidas_app":
                icon = new PathIconView7(context, iconConfig);
                break;
            case "pk_com_telenor_phoenix":
                icon = new DotsPersonIcon(context, iconConfig);
                break;
            case "com_thehomedepot":
                icon = new LeafIcon9(context, iconConfig);
                break;
            case "com_bigwinepot_nwdn_international":
                icon = new FaceIcon21(context, iconConfig);
                break;
            case "com_olacabs_customer":
                icon = new ShapeIcon11(context, iconConfig);
                break;
            // HeartIcon4 is shared with the "mi_fit" key below, so the two keys show the same
            // drawing.
            case "com_xiaomi_wearable":
                icon = new HeartIcon4(context, iconConfig);
                break;
            case "realme_community_misc":
                icon = new IconView3(context, iconConfig);
                break;
            case "com_grindrapp_android":
                icon = new GlyphDrawable2(context, iconConfig);
                break;
            case "com_ticno_olymptrade":
                icon = new RingIcon11(context, iconConfig);
                break;
            case "com_google_android_apps_magazines":
                icon = new ArcLineIcon(context, iconConfig);
                break;
            case "com_wallet_crypto_trustapp":
                icon = new ShapeIconDrawable2(context, iconConfig);
                break;
            case "com_nu_production":
                icon = new PenIcon(context, iconConfig);
                break;
            case "com_quora_android":
                icon = new DualArcIcon(context, iconConfig);
                break;
            case "com_mcdonalds_mobileapp":
                icon = new FlowerIcon3(context, iconConfig);
                break;
            case "com_grubhub_android":
                icon = new RingIcon16(context, iconConfig);
                break;
            case "kik_android":
                icon = new CircleIcon3(context, iconConfig);
                break;
            case "ru_mts_mtstv":
                icon = new BadgeIcon5(context, iconConfig);
                break;
            // Same class as the earlier HeartIcon4 branch; the two keys stay identical unless one
            // branch is changed.
            case "mi_fit":
                icon = new HeartIcon4(context, iconConfig);
                break;
            case "com_ucmobile_intl":
                icon = new RingIcon15(context, iconConfig);
                break;
            case "com_viki_android":
                icon = new WeatherIcon(context, iconConfig);
                break;
            case "com_supercell_clashofclans":
                icon = new FaceIcon11(context, iconConfig);
                break;
            case "com_propel_ebenefits":
                icon = new ArcLogoIcon(context, iconConfig);
                break;
            case "com_newleaf_app_android_victor":
                icon = new RainCloudIcon(context, iconConfig);
                break;
            case "com_justeat_app_uk":
                icon = new IconView5(context, iconConfig);
                break;
            case "ovo_id":
                icon = new GlassesIcon(context, iconConfig);
                break;
            case "com_binance_dev":
                icon = new StrokeIcon(context, iconConfig);
                break;
            case "org_videolan_vlc":
                icon = new GlyphIcon13(context, iconConfig);
                break;
            case "com_bsb_hike":
                icon = new CupIcon6(context, iconConfig);
                break;
            case "com_openai_chatgpt":
                icon = new LeafIcon12(context, iconConfig);
                break;
            case "xiaomi_miui_forum_misc":
                icon = new RotatedOvalGlyph(context, iconConfig);
                break;
            case "com_google_android_youtube":
                icon = new FaceIcon20(context, iconConfig);
                break;
            case "io_faceapp":
                icon = new GlyphIcon6(context, iconConfig);
                break;
            case "com_einnovation_temu":
                icon = new RingGlyphView(context, iconConfig);
                break;
            case "mi_credit_misc":
                icon = new ShapeIcon8(context, iconConfig);
                break;
            case "xiaomi_get_apps_misc":
                icon = new GlyphView(context, iconConfig);
                break;
            case "ee_mtakso_client":
                icon = new SlantIcon(context, iconConfig);
                break;
            case "com_google_android_projection_gearhead":
                icon = new CurvedGlyphDrawer(context, iconConfig);
                break;
            case "com_kiwibrowser_browser":
                icon = new LeafIcon11(context, iconConfig);
                break;
            case "default_recorder":
                icon = new AvatarIcon(context, iconConfig);
                break;
            case "ru_yandex_taximeter":
                icon = new CheckIconDrawable(context, iconConfig);
                break;
            case "com_toi_reader_activities":
                icon = new RoundedBadgeIcon(context, iconConfig);
                break;
            case "huawei_scrollshot_misc":
                icon = new PowerIcon8(context, iconConfig);
                break;
            case "com_bumble_app":
                icon = new StripeIcon(context, iconConfig);
                break;
            // The single-word key "themes" is one of three keys mapped to RingIcon13, and all
            // three show one drawing.
            case "themes":
                icon = new RingIcon13(context, iconConfig);
                break;
            case "default_file_manager":
                icon = new CupIcon(context, iconConfig);
                break;
            case "hi_care_misc":
                icon = new SproutIcon(context, iconConfig);
                break;
            case "com_google_android_apps_walletnfcrel":
                icon = new BrushIcon(context, iconConfig);
                break;
            case "com_walmart_android":
                icon = new SparkIcon(context, iconConfig);
                break;
            case "com_calm_android":
                icon = new BowGlyphView(context, iconConfig);
                break;
            case "com_olx_southasia":
                icon = new SparkleIcon(context, iconConfig);
                break;
            case "com_microblink_photomath":
                icon = new RingIcon12(context, iconConfig);
                break;
            case "com_bskyb_skygo":
                icon = new ShapeIconView4(context, iconConfig);
                break;
            case "com_snapchat_android":
                icon = new FaceIcon7(context, iconConfig);
                break;
            // Second key for CrossIcon, paired with "google_playstore2" above.
            case "com_android_vending":
                icon = new CrossIcon(context, iconConfig);
                break;
            case "photoeditor_piccollage_grid_collagemaker":
                icon = new LeafIcon7(context, iconConfig);
                break;
            case "huawei_hi_suite_misc":
                icon = new FrameIcon4(context, iconConfig);
                break;
            case "com_zerodha_kite3":
                icon = new SoundIcon(context, iconConfig);
                break;
            case "com_taxis99":
                icon = new GlyphIcon5(context, iconConfig);
                break;
            case "com_vitastudio_mahjong":
                icon = new CircleArcIcon4(context, iconConfig);
                break;
            case "nic_goi_aarogyasetu":
                icon = new IconPathDrawable(context, iconConfig);
                break;
            case "samsung_global_goals_misc":
                icon = new StackIcon(context, iconConfig);
                break;
            case "com_tripadvisor_tripadvisor":
                icon = new LogoView2(context, iconConfig);
                break;
            case "net_one97_paytm":
                icon = new WaveIconDrawable(context, iconConfig);
                break;
            case "default_fmradio":
                icon = new PowerGlyph(context, iconConfig);
                break;
            case "com_adobe_psmobile":
                icon = new RingFrameShape(context, iconConfig);
                break;
            case "com_ak_ta_dainikbhaskar_activity":
                icon = new ArrowsIcon(context, iconConfig);
                break;
            case "com_bkash_customerapp":
                icon = new LeafIcon42(context, iconConfig);
                break;
            case "com_ingka_ikea_app":
                icon = new GlyphIcon8(context, iconConfig);
                break;
            case "de_zalando_mobile":
                icon = new ArcGlyph(context, iconConfig);
                break;
            case "security_misc":
                icon = new LeafIcon34(context, iconConfig);
                break;
            case "com_google_android_apps_books":
                icon = new LeafIcon29(context, iconConfig);
                break;
            case "com_limebike":
                icon = new EmblemIcon(context, iconConfig);
                break;
            case "xiaomi_share_me_misc":
                icon = new BlobIcon2(context, iconConfig);
                break;
            case "com_app_tgtg":
                icon = new HeartIconDrawable(context, iconConfig);
                break;
            case "bbc_mobile_news_uk":
                icon = new GlyphIcon25(context, iconConfig);
                break;
            case "bbc_mobile_news_ww":
                icon = new GlyphIcon26(context, iconConfig);
                break;
            case "photocollage_photoeditor_collagemaker":
                icon = new CurveIcon2(context, iconConfig);
                break;
            // OwlIcon serves this key and one more key containing "contacts" further down.
            case "default_contacts":
                icon = new OwlIcon(context, iconConfig);
                break;
            case "com_anz_android_gomoney":
                icon = new DualArcIcon2(context, iconConfig);
                break;
            case "com_google_ar_lens":
                icon = new ArcCurveIcon(context, iconConfig);
                break;
            case "com_meesho_supply":
                icon = new PathIcon3(context, iconConfig);
                break;
            case "org_thoughtcrime_securesms":
                icon = new FaceIcon6(context, iconConfig);
                break;
            case "no_mobitroll_kahoot_android":
                icon = new LeafIcon(context, iconConfig);
                break;
            case "default_game":
                icon = new ArcIcon4(context, iconConfig);
                break;
            case "default_lock":
                icon = new DotsIcon2(context, iconConfig);
                break;
            case "flipboard_app":
                icon = new CapsuleIcon(context, iconConfig);
                break;
            case "com_amazon_kindle":
                icon = new PowerIcon7(context, iconConfig);
                break;
            case "com_utorrent_client":
                icon = new LogoIcon3(context, iconConfig);
                break;
            case "mi_control_center_misc":
                icon = new StackedBarsIcon(context, iconConfig);
                break;
            case "com_interfocusllc_patpat":
                icon = new ScrollIcon(context, iconConfig);
                break;
            case "com_dazn":
                icon = new EyesFaceIcon(context, iconConfig);
                break;
            case "com_joom":
                icon = new CurvedShapeIcon3(context, iconConfig);
                break;
            case "com_mint":
                icon = new LeafIconView(context, iconConfig);
                break;
            case "com_waze":
                icon = new FaceIcon10(context, iconConfig);
                break;
            case "default_calculator":
                icon = new DropIcon8(context, iconConfig);
                break;
            case "com_opera_app_news":
                icon = new DrawnBodyIcon(context, iconConfig);
                break;
            case "com_livescore":
                icon = new GearIcon(context, iconConfig);
                break;
            case "app_assistant_misc":
                icon = new GlyphIcon19(context, iconConfig);
                break;
            case "com_lemonde_androidapp":
                icon = new SmileyIcon(context, iconConfig);
                break;
            case "com_tranzmate":
                icon = new CupIcon7(context, iconConfig);
                break;
            case "org_adblockplus_browser":
                icon = new BurstIconView(context, iconConfig);
                break;
            case "com_vuclip_viu":
                icon = new TorchIcon(context, iconConfig);
                break;
            case "com_axis_mobile":
                icon = new ArcWaveGlyph(context, iconConfig);
                break;
            case "com_ss_android_tt_creator":
                icon = new CircleIcon(context, iconConfig);
                break;
            case "com_google_android_apps_podcasts":
                icon = new FlowerIcon2(context, iconConfig);
                break;
            case "com_alibaba_intl_android_apps_poseidon":
                icon = new WaveIcon(context, iconConfig);
                break;
            case "com_scee_psxandroid":
                icon = new ShieldIcon2(context, iconConfig);
                break;
            case "com_sec_android_app_sbrowser":
                icon = new SnapchatIcon(context, iconConfig);
                break;
            case "ru_foodfox_client":
                icon = new LeafIcon22(context, iconConfig);
                break;
            case "com_postmates_android":
                icon = new ArcIcon2(context, iconConfig);
                break;
            case "safetycare_misc":
                icon = new PowerIcon10(context, iconConfig);
                break;
            case "com_vsco_cam":
                icon = new ShapeIcon3(context, iconConfig);
                break;
            case "gobattery_misc":
                icon = new EmblemIconView(context, iconConfig);
                break;
            case "com_yahoo_mobile_client_android_mail":
                icon = new LeafGlyph2(context, iconConfig);
                break;
            case "com_linecorp_b612_android":
                icon = new LeafIcon8(context, iconConfig);
                break;
            case "xiaomi_mi_mover_misc":
                icon = new DocumentIcon(context, iconConfig);
                break;
            case "com_king_candycrushsaga":
                icon = new ShapeIconView5(context, iconConfig);
                break;
            // CogIcon is shared with another key further down, so both show the same drawing.
            case "motorola_ready_for":
                icon = new CogIcon(context, iconConfig);
                break;
            case "com_microsoft_office_excel":
                icon = new CameraIcon2(context, iconConfig);
                break;
            case "com_konylabs_capitalone":
                icon = new PathIcon2(context, iconConfig);
                break;
            case "com_brave_browser":
                icon = new WaveIcon12(context, iconConfig);
                break;
            case "com_google_android_music":
                icon = new GlyphIcon3(context, iconConfig);
                break;
            case "com_football_soccer_league":
                icon = new DualCircleIconDrawable(context, iconConfig);
                break;
            case "com_todoist":
                icon = new LeafCircleIcon(context, iconConfig);
                break;
            case "com_foxnews_android":
                icon = new ShapeIcon13(context, iconConfig);
                break;
            case "tv_twitch_android_app":
                icon = new CoinIcon(context, iconConfig);
                break;
            // Second of the three keys mapped to RingIcon13.
            case "com_bbk_theme":
                icon = new RingIcon13(context, iconConfig);
                break;
            case "ru_rostel":
                icon = new CircleEmblemIcon(context, iconConfig);
                break;
            case "com_google_android_apps_youtube_creator":
                icon = new DropIcon11(context, iconConfig);
                break;
            case "com_google_android_apps_tachyon":
                icon = new FaceDrawable(context, iconConfig);
                break;
            case "com_star_mobile_video":
                icon = new WaveIcon14(context, iconConfig);
                break;
            case "com_cricbuzz_android":
                icon = new FlowerOutlineIcon(context, iconConfig);
                break;
            case "com_michatapp_im":
                icon = new LeafIcon25(context, iconConfig);
                break;
            case "com_netflix_mediaclient":
                icon = new DropIcon10(context, iconConfig);
                break;
            case "motorola_notifications_misc":
                icon = new ArcIcon(context, iconConfig);
                break;
            // Mixed-case key matched case-sensitively; IconGlyph also backs "default_video" below.
            case "com_android_VideoPlayer":
                icon = new IconGlyph(context, iconConfig);
                break;
            case "screencast_misc":
                icon = new LeafIcon45(context, iconConfig);
                break;
            case "default_messaging":
                icon = new PathIconView3(context, iconConfig);
                break;
            case "com_amazon_dee_app":
                icon = new GlyphIcon12(context, iconConfig);
                break;
            case "com_obrytge_browser":
                icon = new DropIcon6(context, iconConfig);
                break;
            case "com_mufumbo_android_recipe_search":
                icon = new CurvedIconView(context, iconConfig);
                break;
            case "com_dreamplug_androidapp":
                icon = new BagIcon3(context, iconConfig);
                break;
            case "com_hsv_freeadblockerbrowser":
                icon = new IconView8(context, iconConfig);
                break;
            case "com_nexstreaming_app_kinemasterfree":
                icon = new GlyphIcon16(context, iconConfig);
                break;
            // EmblemDrawable serves this key and the bare key "help" below.
            case "default_feedback":
                icon = new EmblemDrawable(context, iconConfig);
                break;
            case "mi_pay_misc":
                icon = new MarkIcon(context, iconConfig);
                break;
            case "ru_mail_mailapp":
                icon = new HeartView2(context, iconConfig);
                break;
            case "com_mxtech_videoplayer_ad":
                icon = new OutlineIconDrawable(context, iconConfig);
                break;
            case "default_calendar":
                icon = new FaceIcon2(context, iconConfig);
                break;
            // Third key mapped to RingIcon13, after "themes" and the other one above.
            case "paintwhatsapp":
                icon = new RingIcon13(context, iconConfig);
                break;
            case "com_google_android_apps_youtube_kids":
                icon = new FaceView(context, iconConfig);
                break;
            case "com_myvodafoneapp":
                icon = new ShapeIconDrawable(context, iconConfig);
                break;
            case "com_yahoo_mobile_client_android_yahoo":
                icon = new FaceIcon17(context, iconConfig);
                break;
            case "com_getsomeheadspace_android":
                icon = new CircleWaveIcon(context, iconConfig);
                break;
            case "com_chrome_dev":
                icon = new GlyphView4(context, iconConfig);
                break;
            case "com_robinhood_android":
                icon = new EyeIcon2(context, iconConfig);
                break;
            case "air_itvmobileplayer":
                icon = new IconView11(context, iconConfig);
                break;
            case "com_myfitnesspal_android":
                icon = new BagIcon2(context, iconConfig);
                break;
            case "in_startv_hotstar":
                icon = new ArcSymbolIcon(context, iconConfig);
                break;
            case "default_gallery":
                icon = new LeafIcon20(context, iconConfig);
                break;
            case "com_google_android_apps_messaging":
                icon = new ThemedIcon(context, iconConfig);
                break;
            case "in_mohalla_video":
                icon = new OutlineIcon(context, iconConfig);
                break;
            case "com_picsart_studio":
                icon = new PauseIconView(context, iconConfig);
                break;
            case "com_google_android_apps_subscriptions_red":
                icon = new ArcShapeIcon(context, iconConfig);
                break;
            case "com_onesports_score":
                icon = new GlyphView6(context, iconConfig);
                break;
            case "com_shopify_mobile":
                icon = new FlameIcon(context, iconConfig);
                break;
            case "samsung_one_tv_plus_misc":
                icon = new FaceIcon18(context, iconConfig);
                break;
            case "com_lenovo_anyshare_gps":
                icon = new TwoToneShapeIcon(context, iconConfig);
                break;
            case "com_roblox_client":
                icon = new StrokeGlyphIcon(context, iconConfig);
                break;
            case "tv_accedo_airtel_wynk":
                icon = new AngularBadgeIcon(context, iconConfig);
                break;
            case "huawei_ai_life_misc":
                icon = new ArcShape(context, iconConfig);
                break;
            case "com_dd_doordash":
                icon = new CircleFaceDrawable(context, iconConfig);
                break;
            case "com_dashlane":
                icon = new LogoView(context, iconConfig);
                break;
            case "br_gov_caixa_tem":
                icon = new IconView9(context, iconConfig);
                break;
            case "com_microsoft_teams":
                icon = new AsteriskIcon(context, iconConfig);
                break;
            case "com_reddit_frontpage":
                icon = new RingIcon10(context, iconConfig);
                break;
            case "com_google_android_play_games":
                icon = new SwooshIcon(context, iconConfig);
                break;
            case "com_meitu_meiyancamera":
                icon = new BadgeIcon6(context, iconConfig);
                break;
            case "com_google_android_apps_youtube_music":
                icon = new IconView2(context, iconConfig);
                break;
            case "com_mobisystems_office":
                icon = new CircleBadgeGlyph(context, iconConfig);
                break;
            // This key contains a capital letter, so only this exact casing matches.
            case "com_Dominos":
                icon = new GridPatternIcon(context, iconConfig);
                break;
            case "com_google_android_gm":
                icon = new ShapeIcon(context, iconConfig);
                break;
            case "com_adobe_lrmobile":
                icon = new RingIcon(context, iconConfig);
                break;
            // A single-word key that shares EmblemDrawable with "default_feedback".
            case "help":
                icon = new EmblemDrawable(context, iconConfig);
                break;
            case "com_bigbasket_mobileapp":
                icon = new SegmentedPathIcon(context, iconConfig);
                break;
            case "com_inditex_zara":
                icon = new LeafIcon15(context, iconConfig);
                break;
            case "huawei_link_now_misc":
                icon = new RingArcIcon2(context, iconConfig);
                break;
            case "com_sofascore_results":
                icon = new GlyphIcon4(context, iconConfig);
                break;
            case "com_zumobi_msnbc":
                icon = new LeafIcon19(context, iconConfig);
                break;
            case "com_starbucks_in":
                icon = new PartlyCloudyIconView(context, iconConfig);
                break;
            case "com_ebay_mobile":
                icon = new FaceIcon24(context, iconConfig);
                break;
            case "com_storymatrix_drama":
                icon = new RingIcon3(context, iconConfig);
                break;
            case "com_infonow_bofa":
                icon = new ZigzagIcon(context, iconConfig);
                break;
            case "google_authenticator_2023_misc":
                icon = new SunIcon2(context, iconConfig);
                break;
            case "com_whatsapp":
                icon = new FlowerIcon(context, iconConfig);
                break;
            case "com_nike_omega":
                icon = new GlyphDrawable(context, iconConfig);
                break;
            case "com_adobe_reader":
                icon = new IconDrawable2(context, iconConfig);
                break;
            case "com_ebay_gumtree_au":
                icon = new CircleLinesIcon(context, iconConfig);
                break;
            case "com_bestbuy_android":
                icon = new FaceIcon3(context, iconConfig);
                break;
            case "com_ubercab":
                icon = new ShapeIcon12(context, iconConfig);
                break;
            case "com_daraz_android":
                icon = new PathIconView4(context, iconConfig);
                break;
            case "com_commsource_beautyplus":
                icon = new SpeechIcon(context, iconConfig);
                break;
            case "default_browser":
                icon = new GlyphIcon17(context, iconConfig);
                break;
            case "samsung_one_pay_misc":
                icon = new LeafGlyph(context, iconConfig);
                break;
            case "com_kwai_video":
                icon = new BracketIcon2(context, iconConfig);
                break;
            case "com_opera_mini_native":
                icon = new LeafIcon33(context, iconConfig);
                break;
            case "com_imib_cctv":
                icon = new ShapeIconView6(context, iconConfig);
                break;
            case "com_google_android_apps_photos":
                icon = new FaceIcon4(context, iconConfig);
                break;
            case "com_phonepe_app":
                icon = new LeafIcon40(context, iconConfig);
                break;
            case "com_truecaller":
                icon = new CurveGlyph(context, iconConfig);
                break;
            case "com_cnn_mobile_android_phone":
                icon = new DropletIcon2(context, iconConfig);
                break;
            case "com_apple_atve_androidtv_appletv":
                icon = new DrawnWingIcon(context, iconConfig);
                break;
            case "smarttutor_misc":
                icon = new ShapeIcon7(context, iconConfig);
                break;
            case "opera_mini_browser_beta":
                icon = new HashGlyphIcon(context, iconConfig);
                break;
            case "com_photoroom_app":
                icon = new CheckIcon(context, iconConfig);
                break;
            case "com_dropbox_android":
                icon = new ArcIconDrawable(context, iconConfig);
                break;
            case "com_canal_android_canal":
                icon = new PowerIcon3(context, iconConfig);
                break;
            case "com_adsk_sketchbook":
                icon = new GlyphIcon11(context, iconConfig);
                break;
            case "com_univision_prendetv":
                icon = new RingArcIcon3(context, iconConfig);
                break;
            case "au_net_abc_iview":
                icon = new GlyphIcon23(context, iconConfig);
                break;
            case "com_vkontakte_android":
                icon = new BooksIcon(context, iconConfig);
                break;
            case "huawei_hilink_misc":
                icon = new PinIcon2(context, iconConfig);
                break;
            case "com_twitter_android":
                icon = new DiamondIcon(context, iconConfig);
                break;
            case "com_instagram_barcelona":
                icon = new PowerIcon4(context, iconConfig);
                break;
            case "com_coinswitch_kuber":
                icon = new DropIcon12(context, iconConfig);
                break;
            case "com_snapwork_hdfc":
                icon = new SunriseIcon(context, iconConfig);
                break;
            case "ru_sbcs_store":
                icon = new RingGlyph2(context, iconConfig);
                break;
            // CogIcon again, the same class as an earlier branch, so the two keys look alike.
            case "com_ludo_king":
                icon = new CogIcon(context, iconConfig);
                break;
            case "com_pandora_android":
                icon = new LeafIcon39(context, iconConfig);
                break;
            case "com_videomedia_photovideomaker_slideshow":
                icon = new LeafIcon38(context, iconConfig);
                break;
            case "com_peacocktv_peacockandroid":
                icon = new FilledPersonIcon(context, iconConfig);
                break;
            case "com_lazada_android":
                icon = new LeafIcon41(context, iconConfig);
                break;
            case "com_myyearbook_m":
                icon = new ShapeIconTwo(context, iconConfig);
                break;
            case "videoeditor_videorecorder_screenrecorder":
                icon = new BadgeIcon2(context, iconConfig);
                break;
            case "com_duolingo":
                icon = new IconView12(context, iconConfig);
                break;
            case "com_google_android_apps_fitness":
                icon = new MoonIcon(context, iconConfig);
                break;
            case "com_dunzo_user":
                icon = new LeafIcon35(context, iconConfig);
                break;
            case "com_snowcorp_stickerly_android":
                icon = new DropIcon2(context, iconConfig);
                break;
            case "com_myairtelapp":
                icon = new CurvedGlyph2(context, iconConfig);
                break;
            case "vivo_misc":
                icon = new BubbleIcon2(context, iconConfig);
                break;
            case "com_grofers_customerapp":
                icon = new SpinnerIcon2(context, iconConfig);
                break;
            case "com_microsoft_emmx":
                icon = new CurvedGlyph(context, iconConfig);
                break;
            case "com_google_android_apps_nbu_paisa_user":
                icon = new LeafIcon37(context, iconConfig);
                break;
            case "com_supersport_android_phone":
                icon = new ArcLoopIcon(context, iconConfig);
                break;
            // Second OwlIcon key, paired with "default_contacts".
            case "com_google_android_contacts":
                icon = new OwlIcon(context, iconConfig);
                break;
            case "omegle_tv":
                icon = new CloudIcon(context, iconConfig);
                break;
            case "com_bd_nproject":
                icon = new LoopIcon2(context, iconConfig);
                break;
            case "com_gotv_nflgamecenter_us_lite":
                icon = new IconShape2(context, iconConfig);
                break;
            case "com_flipkart_android":
                icon = new ChevronIcon2(context, iconConfig);
                break;
            case "com_mm_android_smartlifeiot":
                icon = new CurveIconView(context, iconConfig);
                break;
            case "com_google_android_googlequicksearchbox":
                icon = new TwoToneGlyphIcon(context, iconConfig);
                break;
            case "br_com_brainweb_ifood":
                icon = new GlyphIcon27(context, iconConfig);
                break;
            case "com_imgur_mobile":
                icon = new DotPairIconDrawable(context, iconConfig);
                break;
            case "enterprises_dating_boo":
                icon = new LogoShape2(context, iconConfig);
                break;
            case "com_scores365":
                icon = new ArcBarsIcon(context, iconConfig);
                break;
            case "com_supercell_brawlstars":
                icon = new PetalIcon(context, iconConfig);
                break;
            // Mixed-case key; a caller must pass it with exactly these capitals.
            case "com_PlayMax_playergames":
                icon = new CardIcon(context, iconConfig);
                break;
            case "com_subway_mobile_subwayapp03":
                icon = new BagIcon(context, iconConfig);
                break;
            case "com_viber_voip":
                icon = new PatternIcon(context, iconConfig);
                break;
            case "ru_yandex_yandexmaps":
                icon = new HeartView(context, iconConfig);
                break;
            case "com_espn_score_center":
                icon = new DropIcon(context, iconConfig);
                break;
            case "eu_livesport_flashscore_com":
                icon = new PenIcon2(context, iconConfig);
                break;
            case "in_mohalla_sharechat":
                icon = new FlameIcon2(context, iconConfig);
                break;
            case "com_opera_mini_native_beta":
                icon = new HeartIcon3(context, iconConfig);
                break;
            case "cn_wps_moffice_eng":
                icon = new DesignPathIcon(context, iconConfig);
                break;
            case "com_ebay_kleinanzeigen":
                icon = new LogoIconView(context, iconConfig);
                break;
            case "com_life360_android_safetymapd":
                icon = new GlyphView7(context, iconConfig);
                break;
            case "com_shopee_id":
                icon = new CurveIcon3(context, iconConfig);
                break;
            case "photoeditor_layout_collagemaker":
                icon = new SwitchIcon(context, iconConfig);
                break;
            case "com_espn_fantasy_lm_football":
                icon = new BubbleIcon(context, iconConfig);
                break;
            case "et_safaricom_mpesa_lifestyle":
                icon = new CurvedShapeIconAlt(context, iconConfig);
                break;
            case "com_audible_application":
                icon = new LeafIcon21(context, iconConfig);
                break;
            case "co_yellw_yellowapp":
                icon = new CircleLogoIcon(context, iconConfig);
                break;
            case "video_reface_app":
                icon = new PathIconView5(context, iconConfig);
                break;
            case "com_csam_icici_bank_imobile":
                icon = new BottleIcon(context, iconConfig);
                break;
            case "com_nytimes_android":
                icon = new CircleBarsIcon(context, iconConfig);
                break;
            case "com_washingtonpost_android":
                icon = new BagIcon6(context, iconConfig);
                break;
            case "com_rioo_runnersubway":
                icon = new FaceIcon8(context, iconConfig);
                break;
            case "com_opera_browser":
                icon = new BadgeIcon3(context, iconConfig);
                break;
            case "com_thetransitapp_droid":
                icon = new ShapeIconView3(context, iconConfig);
                break;
            case "com_google_android_apps_dynamite":
                icon = new WedgeStripeIcon(context, iconConfig);
                break;
            case "id_co_bri_brimo":
                icon = new DotsIcon(context, iconConfig);
                break;
            case "mi_tv_misc":
                icon = new SmileIcon3(context, iconConfig);
                break;
            // Second of the three keys mapped to GridIcon4.
            case "moto_interactive_wallpapers":
                icon = new GridIcon4(context, iconConfig);
                break;
            case "com_zoomcar":
                icon = new PathIconView6(context, iconConfig);
                break;
            case "samsung_one_bixby_home_misc":
                icon = new FaceIcon5(context, iconConfig);
                break;
            case "com_ea_gp_fifamobile":
                icon = new RingArcIcon(context, iconConfig);
                break;
            case "com_wildberries_ru":
                icon = new GridIcon2(context, iconConfig);
                break;
            case "sg_cocofun":
                icon = new ArcGlyphIcon3(context, iconConfig);
                break;
            case "com_bbc_sounds":
                icon = new SunView(context, iconConfig);
                break;
            case "com_getstan":
                icon = new BowlIcon(context, iconConfig);
                break;
            case "com_sec_android_app_shealth":
                icon = new SquareFrameShape(context, iconConfig);
                break;
            case "com_whatsapp_w4b":
                icon = new BarIconDrawable(context, iconConfig);
                break;
            case "com_google_android_videos":
                icon = new ArcDialIconView(context, iconConfig);
                break;
            case "com_vidio_android":
                icon = new LeafIcon10(context, iconConfig);
                break;
            case "xiaomi_wearable_misc":
                icon = new ArcGlyphIcon(context, iconConfig);
                break;
            case "huawei_ar_measure_misc":
                icon = new HeartIcon2(context, iconConfig);
                break;
            // CirclesIcon serves this key and another key containing "email" further down.
            case "emaillol":
                icon = new CirclesIcon(context, iconConfig);
                break;
            case "com_roku_remote":
                icon = new CupIcon5(context, iconConfig);
                break;
            case "com_meitu_wink":
                icon = new SunIcon4(context, iconConfig);
                break;
            case "com_squareup_cash":
                icon = new LeafIcon32(context, iconConfig);
                break;
            // Second key mapped to CirclesIcon.
            case "com_vivo_email":
                icon = new CirclesIcon(context, iconConfig);
                break;
            case "org_coursera_android":
                icon = new WavyBlobDrawable(context, iconConfig);
                break;
            case "com_innersloth_spacemafia":
                icon = new WaveIcon10(context, iconConfig);
                break;
            case "com_google_android_calendar":
                icon = new PersonIcon(context, iconConfig);
                break;
            case "com_channel4_ondemand":
                icon = new IconPainter(context, iconConfig);
                break;
            case "samsung_galaxy_store_misc":
                icon = new SplitIcon(context, iconConfig);
                break;
            case "huawei_misc":
                icon = new SettingsIcon(context, iconConfig);
                break;
            case "com_booking":
                icon = new BlobIcon(context, iconConfig);
                break;
            case "xiaomi_app_vault_misc":
                icon = new ArcGlyph3(context, iconConfig);
                break;
            case "ru_kinopoisk":
                icon = new CircleArcIcon3(context, iconConfig);
                break;
            case "com_chase_sig_android":
                icon = new CloudIcon2(context, iconConfig);
                break;
            case "com_ted_android":
                icon = new LeftGlyphShape(context, iconConfig);
                break;
            case "com_jio_jioplay_tv":
                icon = new CupIcon4(context, iconConfig);
                break;
            // WaveIcon8 is shared with "default_weather" below.
            case "com_vivo_weather":
                icon = new WaveIcon8(context, iconConfig);
                break;
            case "com_guardian":
                icon = new RingIcon6(context, iconConfig);
                break;
            case "com_bsbportal_music":
                icon = new WavePathIcon(context, iconConfig);
                break;
            case "org_thunderdog_challegram":
                icon = new FaceIcon23(context, iconConfig);
                break;
            case "ru_rt_video_app_mobile":
                icon = new PathIconView2(context, iconConfig);
                break;
            case "com_jio_myjio":
                icon = new ArcGlyphIcon2(context, iconConfig);
                break;
            case "com_aspiro_tidal":
                icon = new BagIcon4(context, iconConfig);
                break;
            case "com_licious":
                icon = new FrameIcon3(context, iconConfig);
                break;
            case "bbc_iplayer_android":
                icon = new GlyphIcon24(context, iconConfig);
                break;
            case "default_compass":
                icon = new BusIcon(context, iconConfig);
                break;
            case "com_astrotalk":
                icon = new DualToneIcon(context, iconConfig);
                break;
            case "trendyol_com":
                icon = new PinIcon(context, iconConfig);
                break;
            case "ru_ok_android":
                icon = new FaceIcon19(context, iconConfig);
                break;
            case "com_ytv_pronew":
                icon = new WeatherCloudIcon(context, iconConfig);
                break;
            case "com_goibibo":
                icon = new CharacterIcon(context, iconConfig);
                break;
            case "com_globo_globotv":
                icon = new GlyphIcon10(context, iconConfig);
                break;
            // All-lowercase twin of the mixed-case key above; both resolve to LockIcon.
            case "com_amazon_mshop_android_shopping":
                icon = new LockIcon(context, iconConfig);
                break;
            case "com_azarlive_android":
                icon = new ShareIcon(context, iconConfig);
                break;
            case "com_yatra_base":
                icon = new LeafIcon2(context, iconConfig);
                break;
            case "samsung_one_mygalaxy_misc":
                icon = new PatternIcon2(context, iconConfig);
                break;
            case "wp_wattpad":
                icon = new HookGlyph(context, iconConfig);
                break;
            case "com_tokopedia_tkpd":
                icon = new ShapeGlyph2(context, iconConfig);
                break;
            case "fit_cure_android":
                icon = new DashedRingIcon(context, iconConfig);
                break;
            case "com_imdb_mobile":
                icon = new GridIcon3(context, iconConfig);
                break;
            case "indwin_c3_shareapp":
                icon = new HalfRingIcon(context, iconConfig);
                break;
            case "security_shield_misc":
                icon = new SmileyIcon2(context, iconConfig);
                break;
            case "net_skyscanner_android_main":
                icon = new WaveIcon6(context, iconConfig);
                break;
            case "com_imaginstudio_imagetools_pixellab":
                icon = new RingWheelIcon(context, iconConfig);
                break;
            case "com_microsoft_office_powerpoint":
                icon = new LeafIcon18(context, iconConfig);
                break;
            case "com_microsoft_office_word":
                icon = new FaceIcon13(context, iconConfig);
                break;
            case "com_frontrow_vlog":
                icon = new ArcIcon3(context, iconConfig);
                break;
            case "co_bird_android":
                icon = new GlyphIcon29(context, iconConfig);
                break;
            case "eco_acorn":
                icon = new RingArcGlyph(context, iconConfig);
                break;
            case "antivirus_misc":
                icon = new ShieldIcon6(context, iconConfig);
                break;
            case "com_canva_editor":
                icon = new WaveIcon13(context, iconConfig);
                break;
            case "com_amazon_avod_thirdpartyclient":
                icon = new BulbIcon(context, iconConfig);
                break;
            // Mixed-case key; exact casing is required for a match.
            case "com_fitbit_FitbitMobile":
                icon = new ShapeIcon9(context, iconConfig);
                break;
            case "com_wf_wellsfargomobile":
                icon = new CircleGlyph(context, iconConfig);
                break;
            case "com_ril_ajio":
                icon = new CurvedShapeIcon2(context, iconConfig);
                break;
            case "com_cisco_webex_meetings":
                icon = new LeafIcon31(context, iconConfig);
                break;
            case "com_microsoft_office_officehubrow":
                icon = new WaveIcon16(context, iconConfig);
                break;
            case "com_tencent_mm":
                icon = new CircleBadgeIcon2(context, iconConfig);
                break;
            case "com_udemy_android":
                icon = new LeafIcon36(context, iconConfig);
                break;
            case "oppo_market_misc":
                icon = new CustomIconDrawable(context, iconConfig);
                break;
            case "com_ton_keeper":
                icon = new CameraIcon(context, iconConfig);
                break;
            case "com_kwai_bulldog":
                icon = new LeafIcon26(context, iconConfig);
                break;
            // Same WaveIcon8 class as the earlier weather key.
            case "default_weather":
                icon = new WaveIcon8(context, iconConfig);
                break;
            case "com_crunchyroll_crunchyroid":
                icon = new BowlIcon3(context, iconConfig);
                break;
            case "com_xbrowser_play":
                icon = new CoffeeIcon(context, iconConfig);
                break;
            case "com_google_android_apps_classroom":
                icon = new GradientGlyph(context, iconConfig);
                break;
            case "com_skype_raider":
                icon = new SymbolDrawable2(context, iconConfig);
                break;
            case "com_airbnb_android":
                icon = new CloudIcon3(context, iconConfig);
                break;
            case "com_bharat_browser":
                icon = new PowerButtonView(context, iconConfig);
                break;
            case "org_mozilla_firefox":
                icon = new ShieldIcon5(context, iconConfig);
                break;
            case "com_microsoft_office_outlook":
                icon = new BowlGlyph(context, iconConfig);
                break;
            case "com_bskyb_skynews_android":
                icon = new ShapeIconView10(context, iconConfig);
                break;
            case "ru_pyaterochka_app_browser":
                icon = new LeafIcon28(context, iconConfig);
                break;
            case "com_zhiliaoapp_musically":
                icon = new ShapeIconView11(context, iconConfig);
                break;
            case "iosilvrr_installment":
                icon = new GlyphIcon2(context, iconConfig);
                break;
            case "com_google_android_apps_googleassistant":
                icon = new CurvedFigureIcon(context, iconConfig);
                break;
            case "com_bt_bms":
                icon = new LockIcon2(context, iconConfig);
                break;
            case "com_byu_id":
                icon = new BottleIcon2(context, iconConfig);
                break;
            case "in_upstox_app":
                icon = new PaintedIconDrawable(context, iconConfig);
                break;
            case "com_grab_merchant":
                icon = new ChatIcon(context, iconConfig);
                break;
            case "default_clock":
                icon = new SymbolIcon(context, iconConfig);
                break;
            case "default_cloud":
                icon = new GlyphView3(context, iconConfig);
                break;
            case "default_light":
                icon = new RosetteIcon(context, iconConfig);
                break;
            case "google_presentaties_misc":
                icon = new LeafIcon27(context, iconConfig);
                break;
            case "default_music":
                icon = new TearIconView(context, iconConfig);
                break;
            case "default_notes":
                icon = new RingGlyph(context, iconConfig);
                break;
            case "default_phone":
                icon = new CircleClusterIcon(context, iconConfig);
                break;
            case "com_graymatrix_did":
                icon = new SmileIcon(context, iconConfig);
                break;
            case "default_share":
                icon = new WingIcon(context, iconConfig);
                break;
            case "realme_store_misc":
                icon = new BadgeIcon(context, iconConfig);
                break;
            // Shares IconGlyph with the mixed-case video key above.
            case "default_video":
                icon = new IconGlyph(context, iconConfig);
                break;
            case "com_afmobi_boomplayer":
                icon = new LeafIcon23(context, iconConfig);
                break;
            case "com_bstar_intl":
                icon = new GlyphView9(context, iconConfig);
                break;
            case "default_settings":
                icon = new LeafIcon13(context, iconConfig);
                break;
            case "huawei_ride_mode_misc":
                icon = new LeafIcon6(context, iconConfig);
                break;
            case "au_com_mi9_jumpin_app":
                icon = new GlyphIcon22(context, iconConfig);
                break;
            case "com_cbs_app":
                icon = new ArcCurveIcon2(context, iconConfig);
                break;
            case "com_shell_sitibv_retail":
                icon = new CircleShapeIcon(context, iconConfig);
                break;
            case "com_eloelo":
                icon = new SegmentedPathIcon2(context, iconConfig);
                break;
            case "ru_dublgis_dgismobile":
                icon = new ShapeIconView8(context, iconConfig);
                break;
            case "com_eterno":
                icon = new CloudIconPainter(context, iconConfig);
                break;
            case "com_amazon_mp3":
                icon = new GaugeIcon(context, iconConfig);
                break;
            case "com_artem_scotepio":
                icon = new RoundRectIcon(context, iconConfig);
                break;
            case "huawei_body_fat_scale_misc":
                icon = new GlyphView2(context, iconConfig);
                break;
            case "live_shorttv_apps":
                icon = new GlyphIcon14(context, iconConfig);
                break;
            case "app_source_getcontact":
                icon = new GlyphIcon20(context, iconConfig);
                break;
            case "motorola_misc":
                icon = new SignalIcon(context, iconConfig);
                break;
            case "com_zdf_android_mediathek":
                icon = new ShapeIcon4(context, iconConfig);
                break;
            case "org_torproject_torbrowser":
                icon = new WaveGlyphView(context, iconConfig);
                break;
            case "com_hm_goe":
                icon = new MenuIcon(context, iconConfig);
                break;
            case "com_news_app_global":
                icon = new BracketIcon(context, iconConfig);
                break;
            case "com_dream11sportsguru":
                icon = new ChartIcon(context, iconConfig);
                break;
            // Third GridIcon4 key; changing the class here alone would set it apart from the other
            // two.
            case "wallpaper":
                icon = new GridIcon4(context, iconConfig);
                break;
            case "app_zophop":
                icon = new GlyphIcon21(context, iconConfig);
                break;
            case "com_jpl_jiomart":
                icon = new LeafGlyphView(context, iconConfig);
                break;
            case "huawei_member_center_misc":
                icon = new FaceIcon14(context, iconConfig);
                break;
            // Mixed-case key; a lowercased version would not match and would end in the default
            // branch.
            case "com_enflick_android_TextNow":
                icon = new ArcsIcon(context, iconConfig);
                break;
            case "heartbeat_misc":
                icon = new PlantIcon(context, iconConfig);
                break;
            case "com_didiglobal_passenger":
                icon = new ShieldIcon4(context, iconConfig);
                break;
            case "com_google_android_keep":
                icon = new BagIcon5(context, iconConfig);
                break;
            case "com_verizon_messaging_vzmsgs":
                icon = new CircleArcIconDrawable(context, iconConfig);
                break;
            case "nokia_mobile_support_misc":
                icon = new HexagonIconPainter(context, iconConfig);
                break;
            case "com_instagram_android":
                icon = new SplitRingIcon(context, iconConfig);
                break;
            case "com_healthifyme_basic":
                icon = new IconDrawing(context, iconConfig);
                break;
            case "com_socialnmobile_dictapps_notepad_color_note":
                icon = new LetterGlyphIcon(context, iconConfig);
                break;
            case "com_zeptoconsumerapp":
                icon = new SunIcon(context, iconConfig);
                break;
            // Another long key that only matches in full.
            case "statussaver_statusdownloader_downloadstatus_videoimagesaver":
                icon = new ShadedIconV3(context, iconConfig);
                break;
            case "mi_remote_controller_misc":
                icon = new RingIconDrawable(context, iconConfig);
                break;
            case "iqoo_misc":
                icon = new IconView4(context, iconConfig);
                break;
            case "org_khanacademy_android":
                icon = new CurvedSymbolIcon(context, iconConfig);
                break;
            case "com_devhd_feedly":
                icon = new ShapeIconView12(context, iconConfig);
                break;
            case "me_lyft_android":
                icon = new ScrollIcon2(context, iconConfig);
                break;
            case "com_niksoftware_snapseed":
                icon = new WaveIcon2(context, iconConfig);
                break;
            case "com_paypal_android_p2pmobile":
                icon = new GlyphShape(context, iconConfig);
                break;
            case "com_myntra_android":
                icon = new GlyphIconDrawable(context, iconConfig);
                break;
            case "com_finaccel_android":
                icon = new ShapeGlyphDrawer(context, iconConfig);
                break;
            case "com_badoo_mobile":
                icon = new SunIcon3(context, iconConfig);
                break;
            case "wsj_reader_sp":
                icon = new CoffeeCupIcon(context, iconConfig);
                break;
            case "com_google_android_apps_docs_editors_sheets":
                icon = new SmileIcon2(context, iconConfig);
                break;
            case "com_eventbrite_attendee":
                icon = new WaveGlyphIcon(context, iconConfig);
                break;
            case "com_litatom_app":
                icon = new LeafIcon30(context, iconConfig);
                break;
            case "com_android_chrome":
                icon = new CurveIcon(context, iconConfig);
                break;
            case "id_dana":
                icon = new ShapeIconView7(context, iconConfig);
                break;
            case "com_squareup":
                icon = new DropletIcon(context, iconConfig);
                break;
            case "com_picpay":
                icon = new DropIcon4(context, iconConfig);
                break;
            case "com_nianticlabs_pokemongo":
                icon = new SymbolDrawable(context, iconConfig);
                break;
            case "us_zoom_videomeetings":
                icon = new LeafWaveIcon(context, iconConfig);
                break;
            case "mi_nextel_misc":
                icon = new RoundIconDrawable(context, iconConfig);
                break;
            case "com_callapp_contacts":
                icon = new IconShape(context, iconConfig);
                break;
            case "default_camera":
                icon = new IconDrawer(context, iconConfig);
                break;
            case "ai_socialapps_speakmaster":
                icon = new FaceIcon12(context, iconConfig);
                break;
            case "com_coindcx_btc":
                icon = new ShapeIcon10(context, iconConfig);
                break;
            case "com_avito_android":
                icon = new LeafIcon24(context, iconConfig);
                break;
            case "realme_link_misc":
                icon = new CupGlyph2(context, iconConfig);
                break;
            case "com_taxsee_driver":
                icon = new ShieldIcon(context, iconConfig);
                break;
            case "com_nglreactnative":
                icon = new BarsIcon(context, iconConfig);
                break;
            case "mi_community_misc":
                icon = new GlyphIcon7(context, iconConfig);
                break;
            case "com_playit_videoplayer":
                icon = new CircleGlyphIcon(context, iconConfig);
                break;
            case "com_sirius":
                icon = new CurvedIconDrawable(context, iconConfig);
                break;
            case "com_strava":
                icon = new IconRenderer(context, iconConfig);
                break;
            case "com_okcupid_okcupid":
                icon = new DecoratedFrameIcon(context, iconConfig);
                break;
            case "com_funbit_android":
                icon = new SymbolIconView(context, iconConfig);
                break;
            case "com_tinder":
                icon = new LeafIcon14(context, iconConfig);
                break;
            case "com_tubitv":
                icon = new CupGlyph(context, iconConfig);
                break;
            case "com_tumblr":
                icon = new ColorIcon(context, iconConfig);
                break;
            case "tv_pluto_android":
                icon = new PowerIconView2(context, iconConfig);
                break;
            case "com_pl_premierleague":
                icon = new LeafShapeIcon(context, iconConfig);
                break;
            case "com_mobilefootie_wc2010":
                icon = new ShapeIcon6(context, iconConfig);
                break;
            case "de_motain_iliga":
                icon = new RingGlyphIcon(context, iconConfig);
                break;
            case "sg_bigo_live":
                icon = new GlyphView5(context, iconConfig);
                break;
            case "cn_xender":
                icon = new ArcFaceIcon(context, iconConfig);
                break;
            case "com_google_android_apps_googlevoice":
                icon = new WavyPathIcon(context, iconConfig);
                break;
            case "com_medium_reader":
                icon = new ShapeIconOne(context, iconConfig);
                break;
            case "all_video_downloader_allvideodownloader":
                icon = new ArcIcon6(context, iconConfig);
                break;
            case "com_target_ui":
                icon = new WaveIconDrawable2(context, iconConfig);
                break;
            case "com_bskyb_sportnews":
                icon = new RingCheckIcon(context, iconConfig);
                break;
            case "com_videoeditorpro_android":
                icon = new RainCloudIcon2(context, iconConfig);
                break;
            case "music_note_misc":
                icon = new RingIcon8(context, iconConfig);
                break;
            case "com_microsoft_xboxone_smartglass":
                icon = new WaveIcon3(context, iconConfig);
                break;
            case "videoeditor_videomaker_videoeditorforyoutube":
                icon = new ParallelBarsIcon(context, iconConfig);
                break;
            case "org_zwanoo_android_speedtest":
                icon = new GlyphView8(context, iconConfig);
                break;
            case "ru_ivi_client":
                icon = new RingIcon5(context, iconConfig);
                break;
            case "com_dstv_mydstv":
                icon = new ArcGlyphView2(context, iconConfig);
                break;
            case "com_yandex_browser":
                icon = new IconDrawable(context, iconConfig);
                break;
            case "com_wunderkinder_wunderlistandroid":
                icon = new PowerIcon(context, iconConfig);
                break;
            case "notion_id":
                icon = new DropIcon5(context, iconConfig);
                break;
            case "mi_unefon_misc":
                icon = new ShieldGlyph(context, iconConfig);
                break;
            case "com_jio_media_ondemand":
                icon = new LogoDrawable(context, iconConfig);
                break;
            case "com_hulu_plus":
                icon = new FaceIcon9(context, iconConfig);
                break;
            case "com_zellepay_zelle":
                icon = new LogoShape(context, iconConfig);
                break;
            case "com_opera_gx":
                icon = new WaveIcon5(context, iconConfig);
                break;
            case "com_facebook_orca":
                icon = new FaceIcon(context, iconConfig);
                break;
            case "xiaomi_misc":
                icon = new RingIcon4(context, iconConfig);
                break;
            case "com_jio_media_jiobeats":
                icon = new LeafIcon16(context, iconConfig);
                break;
            case "com_asos_app":
                icon = new RingIcon14(context, iconConfig);
                break;
            case "video_downloader_videodownloader":
                icon = new PowerIcon2(context, iconConfig);
                break;
            case "com_cyberlink_youperfect":
                icon = new ArcIconView2(context, iconConfig);
                break;
            case "in_swiggy_android":
                icon = new ConcentricIcon(context, iconConfig);
                break;
            case "com_facebook_katana":
                icon = new ArcWedgeIcon(context, iconConfig);
                break;
            case "co_hinge_app":
                icon = new GlyphIcon30(context, iconConfig);
                break;
            case "com_bf_browser":
                icon = new ArcIconView(context, iconConfig);
                break;
            case "com_contextlogic_wish":
                icon = new FaceIcon22(context, iconConfig);
                break;
            case "com_scannerradio":
                icon = new IconView6(context, iconConfig);
                break;
            case "com_jumia_android":
                icon = new ChevronIcon(context, iconConfig);
                break;
            case "com_global_foodpanda_android":
                icon = new HeartIcon5(context, iconConfig);
                break;
            case "xiaomi_game_booster_misc":
                icon = new DropIcon9(context, iconConfig);
                break;
            case "photo_editor_photoeditor_photoeditorpro":
                icon = new SmileyFaceView(context, iconConfig);
                break;
            case "com_deliveroo_orderapp":
                icon = new DiamondIcon2(context, iconConfig);
                break;
            case "com_groupme_android":
                icon = new FaceIconView(context, iconConfig);
                break;
            case "com_zupee_free":
                icon = new FaceIconView2(context, iconConfig);
                break;
            case "mi_home_misc":
                icon = new GlyphIcon(context, iconConfig);
                break;
            // Any key not listed, including a known key in different casing, lands here: it is
            // logged at debug level under "PramMiss" and a BlankIcon is drawn, so callers never
            // receive null. Java's definite-assignment rule makes every branch, this one included,
            // assign icon before it is used below.
            default:
                Log.d("PramMiss", packageName);
                icon = new BlankIcon(context, iconConfig);
        }

        // Square layout params sized from Launcher.instance.iconSize; Launcher.instance must
        // already be set, or this line throws NullPointerException.
        icon.setLayoutParams(new RelativeLayout.LayoutParams(
                Launcher.instance.iconSize, Launcher.instance.iconSize));
        // The same iconSize sets the bitmap side, so an iconSize of 144 yields a 144-by-144
        // drawable whatever class was chosen.
        return viewToDrawable(
                context, icon, Launcher.instance.iconSize);
    }

    /**
     * Turns an integer status code into its constant name. Codes with no name, namely 1, 9, 11,
     * 12, anything above 22 and anything below -1, produce "unknown status code: " joined with the
     * number by ColorUtil.concat. Example: 7 gives "NETWORK_ERROR", while 12 gives the unknown
     * text with 12 appended.
     */
    public static String statusCodeToString(int status) {
        switch (status) {
            // -1 is a separate success code from 0, so a caller that checks only for 0 treats it
            // differently.
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            // 1 and 9 share the default path, so they give the unknown text just like unlisted
            // codes; where the labels sit in the switch does not change which case matches.
            case 1:
            case 9:
            default:
                // The default sits in the middle of the switch, but every other label is still
                // checked first; only values matching no label reach this line.
                return ColorUtil.concat("unknown status code: ", status);
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            // The numbering jumps from 10 to 13, so 11 and 12 fall to the default text.
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21:
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22:
                return "RECONNECTION_TIMED_OUT";
        }
    }

    /**
     * True on API 26 (Android O) and newer; SDK_INT is fixed for the device, so the result does
     * not change while the process runs.
     */
    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * True on API 30 (Android R) and newer, with the same fixed result for the whole run.
     */
    public static boolean isROrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Layout direction 1 is View.LAYOUT_DIRECTION_RTL; the direction is resolved from the view's
     * state, so a view that is not attached yet may still report left-to-right.
     */
    public static boolean isRtlLayout(View view) {
        return view.getLayoutDirection() == 1;
    }

    /**
     * Maps an integer mode code to a PorterDuff.Mode: 3 gives SRC_OVER, 5 SRC_IN, 9 SRC_ATOP, 14
     * MULTIPLY, 15 SCREEN and 16 ADD. Every other value returns defaultValue unchanged, which may
     * itself be null; for example, 7 returns defaultValue.
     */
    public static PorterDuff.Mode toPorterDuffMode(int mode, PorterDuff.Mode defaultValue) {
        // Each failed test moves one level inward until the switch; a code that matches an outer
        // test skips the inner blocks and returns the mode written after them.
        if (mode != 3) {
            if (mode != 5) {
                if (mode != 9) {
                    switch (mode) {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return defaultValue;
                    }
                }
                // Reached only when mode is exactly 9, because the inner switch returns for every
                // other value.
                return PorterDuff.Mode.SRC_ATOP;
            }
            // Reached only for mode 5, once the inner checks have been skipped.
            return PorterDuff.Mode.SRC_IN;
        }
        // Reached only for mode 3, the outermost test.
        return PorterDuff.Mode.SRC_OVER;
    }

    /**
     * Writes a Bundle as a tagged field under id. A null bundle writes nothing, not even a header,
     * so a reader sees the field as missing rather than empty. The same header, payload, length
     * sequence is used by every write helper below.
     */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // beginHeader returns the position just after the reserved length word; finishHeader needs
        // exactly that value to find the word again.
        int beginStart = beginHeader(parcel, id);
        parcel.writeBundle(bundle);
        // Fills in the payload length; if the bundle took 48 bytes, the reserved word becomes 48.
        finishHeader(parcel, beginStart);
    }

    /**
     * Same tagged form for a byte array; a null array writes nothing, while a non-null empty array
     * still writes a header and the parcel's own encoding of zero elements.
     */
    public static void writeByteArray(Parcel parcel, int id, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        int beginStart = beginHeader(parcel, id);
        // The array's own length and bytes come from Parcel.writeByteArray, so the recorded field
        // length covers both.
        parcel.writeByteArray(bytes);
        finishHeader(parcel, beginStart);
    }

    /**
     * Writes a binder reference with writeStrongBinder inside a tagged field; a null binder writes
     * nothing.
     */
    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int beginStart = beginHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, beginStart);
    }

    /**
     * The Parcelable writes itself between header and length, so the recorded length covers
     * exactly the bytes its writeToParcel produced; flags pass through unchanged.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int beginStart = beginHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishHeader(parcel, beginStart);
    }

    /**
     * A null string is left out entirely, so a reader tells null apart by the field being absent.
     */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int beginStart = beginHeader(parcel, id);
        // Parcel.writeString handles the encoding; finishHeader then records how many bytes it
        // used.
        parcel.writeString(value);
        finishHeader(parcel, beginStart);
    }

    /**
     * Writes a string array in one tagged field; counting and encoding the elements are left to
     * Parcel.writeStringArray.
     */
    public static void writeStringArray(Parcel parcel, int id, String[] strings) {
        if (strings == null) {
            return;
        }
        int beginStart = beginHeader(parcel, id);
        parcel.writeStringArray(strings);
        finishHeader(parcel, beginStart);
    }

    /**
     * The list is raw-typed, but Parcel.writeStringList reads its elements as strings, so each
     * element must be a String or null, and anything else throws ClassCastException.
     */
    public static void writeStringList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int beginStart = beginHeader(parcel, id);
        parcel.writeStringList(list);
        finishHeader(parcel, beginStart);
    }

    /**
     * Writes the count, then for each element either a 0 for null or a size word followed by the
     * element's bytes, all inside one tagged field.
     */
    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] array, int flags) {
        if (array == null) {
            return;
        }
        int beginStart = beginHeader(parcel, id);
        // The count is the full array length, nulls included, so a reader loops exactly that many
        // times.
        int length = array.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            Parcelable parcelable = array[i];
            if (parcelable == null) {
                // A null element takes a single int of 0 with no payload after it.
                parcel.writeInt(0);
            } else {
                // Each element is prefixed with a presence flag, later overwritten with its byte size.
                int dataPosition = parcel.dataPosition();
                // Placeholder written at dataPosition; the 1 is replaced by the element's size a
                // few lines down.
                parcel.writeInt(1);
                // Start of the element's own bytes; the stored size is measured from here and
                // leaves out the size word itself.
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                // End of the element; a start of 200 and an end of 236 store 36.
                int dataPosition3 = parcel.dataPosition();
                // Moves back to the placeholder, overwrites it with the size, then returns to the
                // end; without the final setDataPosition, the next element would overwrite this
                // one.
                parcel.setDataPosition(dataPosition);
                // An element whose writeToParcel writes no bytes stores 0 here, the same value a
                // null element gets.
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        // Closes the field after all elements, so its length covers the count and every element
        // record.
        finishHeader(parcel, beginStart);
    }

    /**
     * List version of writeParcelableArray with the same layout for each element, but elements are
     * always written with flags 0; every non-null element must implement Parcelable, or the cast
     * below throws ClassCastException.
     */
    public static void writeParcelableList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int beginStart = beginHeader(parcel, id);
        int size = list.size();
        // The count is the list size with nulls included, as in the array version.
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable parcelable = (Parcelable) list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                // Flags are fixed at 0 because this method has no flags parameter.
                parcelable.writeToParcel(parcel, 0);
                int dataPosition3 = parcel.dataPosition();
                // Same back-fill as the array version: overwrite the placeholder with the size,
                // then go back to the end of the element.
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        finishHeader(parcel, beginStart);
    }

    // Writes the field header with a placeholder length and returns the position after it.
    public static int beginHeader(Parcel parcel, int id) {
        // -65536 sets all upper 16 bits and leaves id in the lower 16, so id must fit in 16 bits:
        // id 5 gives 0xFFFF0005, while any higher bits of a larger id blend into the all-ones half
        // and are lost.
        parcel.writeInt(-65536 | id);
        // Placeholder for the length; finishHeader finds it 4 bytes before the position returned
        // next.
        parcel.writeInt(0);
        // The returned position is where the payload begins; every caller keeps it and passes it
        // to finishHeader.
        return parcel.dataPosition();
    }

    // Goes back and fills in the length written as a placeholder by beginHeader.
    public static void finishHeader(Parcel parcel, int start) {
        // The current position is the end of the payload, so the length is the end minus start:
        // start 64 and end 100 give 36, written at 60.
        int dataPosition = parcel.dataPosition();
        // start - 4 is the placeholder from beginHeader's second writeInt, since an int takes 4
        // bytes.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        // Puts the position back at the end, so later writes append after the payload instead of
        // overwriting it.
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Packs id into the low 16 bits and intValue into the high 16 bits of one int, with no
     * separate length word: id 3 and value 4 give 3 | 0x40000 = 262147. Bits of intValue above 16
     * are shifted out, and an id wider than 16 bits would overlap the value.
     */
    public static void writeIntPair(Parcel parcel, int id, int intValue) {
        parcel.writeInt(id | (intValue << 16));
    }
}
