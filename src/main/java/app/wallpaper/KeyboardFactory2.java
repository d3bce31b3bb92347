/*
 * A single switch routes each number to one pattern-view constructor and returns the new view;
 * nothing is cached, so every call builds a fresh view. The constructors disagree on parameter
 * order and on which arguments they take, some dropping height, preview or both sizes, and each
 * case adapts the uniform caller signature to its target. width, height, colorIndex, hex and
 * preview are forwarded unchecked. Numbers map directly to cases, so moving a case changes the
 * pattern behind that number wherever it is used, including the picker names built from COUNT.
 */
package app.wallpaper;

import android.content.Context;

import app.ui.pattern.BaseColorView;
import app.ui.pattern.ArcPatternView;
import app.ui.pattern.ArcPatternView2;
import app.ui.pattern.ArcPatternView3;
import app.ui.pattern.AvatarIconView;
import app.ui.pattern.BinaryArcView;
import app.ui.pattern.BlurGlowView;
import app.ui.pattern.BlurPatternView;
import app.ui.pattern.BlurRingView;
import app.ui.pattern.BlurRingView2;
import app.ui.pattern.BrightnessDialView;
import app.ui.pattern.BrightnessIconView;
import app.ui.pattern.BubblePattern;
import app.ui.pattern.CircleColorView;
import app.ui.pattern.CircleGridIcon;
import app.ui.pattern.CirclePatternView;
import app.ui.pattern.CircuitBoardIcon;
import app.ui.pattern.ClockFaceView;
import app.ui.pattern.ColorDialView;
import app.ui.pattern.ColorIconView;
import app.ui.pattern.ColorIconView2;
import app.ui.pattern.ColorPatternView;
import app.ui.pattern.ColorPatternView2;
import app.ui.pattern.ColorPatternWallpaper;
import app.ui.pattern.ColorWallpaperView;
import app.ui.pattern.ColorWheelView;
import app.ui.pattern.ColorWheelView2;
import app.ui.pattern.DialView;
import app.ui.pattern.DialView2;
import app.ui.pattern.DiamondGridView;
import app.ui.pattern.DotGridView;
import app.ui.pattern.DotGridView2;
import app.ui.pattern.DotRingClockView;
import app.ui.pattern.DotWallpaperView;
import app.ui.pattern.FabricPatternView;
import app.ui.pattern.FigureView;
import app.ui.pattern.GaugeView;
import app.ui.pattern.GlowIconView;
import app.ui.pattern.GlowPatternView;
import app.ui.pattern.GlowRingView;
import app.ui.pattern.GlowShapesView;
import app.ui.pattern.GlyphIconView;
import app.ui.pattern.GlyphView;
import app.ui.pattern.GlyphView2;
import app.ui.pattern.GradientBarView;
import app.ui.pattern.GridCircleView;
import app.ui.pattern.GridIconView;
import app.ui.pattern.GridPattern;
import app.ui.pattern.GridPatternView;
import app.ui.pattern.GridPatternView2;
import app.ui.pattern.GridPatternView3;
import app.ui.pattern.GridPatternView4;
import app.ui.pattern.GridPatternView5;
import app.ui.pattern.GridSwatchView;
import app.ui.pattern.GridView;
import app.ui.pattern.HatchLinesView;
import app.ui.pattern.HatchPatternView;
import app.ui.pattern.HexClockView;
import app.ui.pattern.HexagonBubbleView;
import app.ui.pattern.IconGlyphView;
import app.ui.pattern.IconPathView;
import app.ui.pattern.IsometricCubeView;
import app.ui.pattern.LandscapeView;
import app.ui.pattern.LeafGlowView;
import app.ui.pattern.LineGridView;
import app.ui.pattern.LineGridView2;
import app.ui.pattern.LinePatternView;
import app.ui.pattern.LinesWallpaperView;
import app.ui.pattern.MatrixRainView;
import app.ui.pattern.NeonSymbolView;
import app.ui.pattern.OrnamentView;
import app.ui.pattern.OrnamentView2;
import app.ui.pattern.OutlineArtView;
import app.ui.pattern.PatternColorView;
import app.ui.pattern.PatternColorView2;
import app.ui.pattern.PatternColorView3;
import app.ui.pattern.PatternFillView;
import app.ui.pattern.PatternView;
import app.ui.pattern.PatternView2;
import app.ui.pattern.PatternView3;
import app.ui.pattern.PatternView4;
import app.ui.pattern.PatternWallpaperView;
import app.ui.pattern.PatternWallpaperView2;
import app.ui.pattern.PetalPatternView;
import app.ui.pattern.PetalView;
import app.ui.pattern.PolygonSpiralView;
import app.ui.pattern.PulseCircleView;
import app.ui.pattern.RadialGradientView;
import app.ui.pattern.RingProgressView;
import app.ui.pattern.RingSpinnerView;
import app.ui.pattern.RippleCircleView;
import app.ui.pattern.RippleDotsView;
import app.ui.pattern.RotatedStripeView;
import app.ui.pattern.RotatingDotsView;
import app.ui.pattern.ScribbleView;
import app.ui.pattern.ScribbleView2;
import app.ui.pattern.ShadowGridIcon;
import app.ui.pattern.ShapePatternView;
import app.ui.pattern.ShapeWallpaperView;
import app.ui.pattern.SlashScatterView;
import app.ui.pattern.SolidColorView;
import app.ui.pattern.SparkleScatterView;
import app.ui.pattern.SparkleView;
import app.ui.pattern.SpinnerView;
import app.ui.pattern.SpiralView;
import app.ui.pattern.StripeColorView;
import app.ui.pattern.StripePatternView;
import app.ui.pattern.StrokePatternView;
import app.ui.pattern.SwirlGlowView;
import app.ui.pattern.SymbolView;
import app.ui.pattern.TextPatternView;
import app.ui.pattern.TriangleGridView;
import app.ui.pattern.TrianglePattern;
import app.ui.pattern.TriangleWallpaper;
import app.ui.pattern.WallpaperPatternView;
import app.ui.pattern.WallpaperView;
import app.ui.pattern.ZigzagPatternView;
import app.ui.pattern.ZigzagWaveView;

/**
 * Turns a wallpaper number (1 to 117) into its pattern view. A colour index of -1 with a hex
 * colour draws the pattern in that colour; any other index picks a palette entry. preview asks for
 * the brighter look used by thumbnails and the live preview.
 */
public final class KeyboardFactory2 {

    /**
     * Must equal the highest case: DismissableItem lists names 1 to COUNT, so a case added beyond
     * 117 is left out of the picker list until COUNT is raised.
     */
    public static final int COUNT = 117;

    private KeyboardFactory2() {
    }

    /**
     * Throws IllegalArgumentException for a number outside 1 to COUNT; the callers that apply a
     * wallpaper catch it and fall back to wallpaper 1.
     */
    public static BaseColorView createView(int number, Context context, int width, int height, String hex,
            int colorIndex, boolean preview) {
        // Many constructors take the int parameters width, height and colorIndex in different
        // positions, so a swapped argument still compiles; copy each target's order exactly when
        // adding a case.
        switch (number) {
            case 1:
                // Width-first family: width, height and colorIndex lead, then context and hex;
                // preview is not forwarded, so a thumbnail request and a full-size one differ here
                // only in size.
                return new ArcPatternView(width, height, colorIndex, context, hex);
            case 2:
                return new ArcPatternView2(width, height, colorIndex, context, hex);
            case 3:
                // Context-first family: context leads and preview goes last, so this view receives
                // all six inputs; cases 3 to 8 share this shape.
                return new ArcPatternView3(context, width, height, colorIndex, hex, preview);
            case 4:
                return new AvatarIconView(context, width, height, colorIndex, hex, preview);
            case 5:
                return new BinaryArcView(context, width, height, colorIndex, hex, preview);
            case 6:
                return new BlurGlowView(context, width, height, colorIndex, hex, preview);
            case 7:
                return new BlurPatternView(context, width, height, colorIndex, hex, preview);
            case 8:
                return new BlurRingView(context, width, height, colorIndex, hex, preview);
            case 9:
                // Cases 9 and 10 go back to the width-first order, so preview is not forwarded.
                return new BlurRingView2(width, height, colorIndex, context, hex);
            case 10:
                return new BrightnessDialView(width, height, colorIndex, context, hex);
            case 11:
                // Six-argument, context-first call; preview is handed on.
                return new BrightnessIconView(context, width, height, colorIndex, hex, preview);
            case 12:
                // Cases 12 and 13 take the width-first order, with context fourth and no preview.
                return new BubblePattern(width, height, colorIndex, context, hex);
            case 13:
                return new CircleColorView(width, height, colorIndex, context, hex);
            case 14:
                // Context leads here, but the constructor ends at hex; preview is not passed.
                return new CircleGridIcon(context, width, height, colorIndex, hex);
            case 15:
                return new CirclePatternView(width, height, colorIndex, context, hex);
            case 16:
                return new CircuitBoardIcon(width, height, colorIndex, context, hex);
            case 17:
                // Context first with preview last; cases 17 to 21 all share this shape.
                return new ClockFaceView(context, width, height, colorIndex, hex, preview);
            case 18:
                return new ColorDialView(context, width, height, colorIndex, hex, preview);
            case 19:
                return new ColorIconView(context, width, height, colorIndex, hex, preview);
            case 20:
                return new ColorIconView2(context, width, height, colorIndex, hex, preview);
            case 21:
                return new ColorPatternView(context, width, height, colorIndex, hex, preview);
            case 22:
                // Between two context-first calls this one takes the width-first order, with
                // context fourth.
                return new ColorPatternView2(width, height, colorIndex, context, hex);
            case 23:
                return new ColorPatternWallpaper(context, width, height, colorIndex, hex, preview);
            case 24:
                return new ColorWallpaperView(width, height, colorIndex, context, hex);
            case 25:
                // Cases 25 to 28 share the six-argument context-first call.
                return new ColorWheelView(context, width, height, colorIndex, hex, preview);
            case 26:
                return new ColorWheelView2(context, width, height, colorIndex, hex, preview);
            case 27:
                return new DialView(context, width, height, colorIndex, hex, preview);
            case 28:
                return new DialView2(context, width, height, colorIndex, hex, preview);
            case 29:
                // Cases 29 and 30 use the width-first order, so preview stops here.
                return new DiamondGridView(width, height, colorIndex, context, hex);
            case 30:
                return new DotGridView(width, height, colorIndex, context, hex);
            case 31:
                // Context first with preview for cases 31 to 33.
                return new DotGridView2(context, width, height, colorIndex, hex, preview);
            case 32:
                return new DotRingClockView(context, width, height, colorIndex, hex, preview);
            case 33:
                return new DotWallpaperView(context, width, height, colorIndex, hex, preview);
            case 34:
                // Width-first for cases 34 and 35; preview is left out.
                return new FabricPatternView(width, height, colorIndex, context, hex);
            case 35:
                return new FigureView(width, height, colorIndex, context, hex);
            case 36:
                // Cases 36 to 38 forward all six inputs, context first.
                return new GaugeView(context, width, height, colorIndex, hex, preview);
            case 37:
                return new GlowIconView(context, width, height, colorIndex, hex, preview);
            case 38:
                return new GlowPatternView(context, width, height, colorIndex, hex, preview);
            case 39:
                // Context first but only five arguments: preview is not passed to this view.
                return new GlowRingView(context, width, height, colorIndex, hex);
            case 40:
                // Cases 40 to 46 mix shapes: 41 and 43 are context-first with preview, the rest
                // width-first without it; check each call's order before editing.
                return new GlowShapesView(width, height, colorIndex, context, hex);
            case 41:
                return new GlyphIconView(context, width, height, colorIndex, hex, preview);
            case 42:
                return new GlyphView(width, height, colorIndex, context, hex);
            case 43:
                return new GlyphView2(context, width, height, colorIndex, hex, preview);
            case 44:
                return new GradientBarView(width, height, colorIndex, context, hex);
            case 45:
                return new GridCircleView(width, height, colorIndex, context, hex);
            case 46:
                return new GridIconView(width, height, colorIndex, context, hex);
            case 47:
                // Cases 47 and 48 take context first and forward preview.
                return new GridPattern(context, width, height, colorIndex, hex, preview);
            case 48:
                return new GridPatternView(context, width, height, colorIndex, hex, preview);
            case 49:
                // Width-first here, so height is second and context fourth.
                return new GridPatternView2(width, height, colorIndex, context, hex);
            case 50:
                return new GridPatternView3(context, width, height, colorIndex, hex, preview);
            case 51:
                // Height is not passed: this view gets width alone, so a 1080 x 2400 request
                // reaches it only as 1080, in second place after context.
                return new GridPatternView4(context, width, colorIndex, hex);
            case 52:
                return new GridPatternView5(context, width, height, colorIndex, hex, preview);
            case 53:
                // Also without height, yet unlike case 51 this call keeps preview as its last
                // argument.
                return new GridSwatchView(context, width, colorIndex, hex, preview);
            case 54:
                return new GridView(context, width, height, colorIndex, hex, preview);
            case 55:
                // Cases 55 and 56 use the width-first shape with no preview.
                return new HatchLinesView(width, height, colorIndex, context, hex);
            case 56:
                return new HatchPatternView(width, height, colorIndex, context, hex);
            case 57:
                // Cases 57 to 59 share the full context-first call.
                return new HexClockView(context, width, height, colorIndex, hex, preview);
            case 58:
                return new HexagonBubbleView(context, width, height, colorIndex, hex, preview);
            case 59:
                return new IconGlyphView(context, width, height, colorIndex, hex, preview);
            case 60:
                // Cases 60 and 61 drop preview and put context fourth.
                return new IconPathView(width, height, colorIndex, context, hex);
            case 61:
                return new IsometricCubeView(width, height, colorIndex, context, hex);
            case 62:
                // Case 62 forwards preview; 63 and 65 to 67 do not, while 64 does.
                return new LandscapeView(context, width, height, colorIndex, hex, preview);
            case 63:
                return new LeafGlowView(width, height, colorIndex, context, hex);
            case 64:
                return new LineGridView(context, width, height, colorIndex, hex, preview);
            case 65:
                return new LineGridView2(width, height, colorIndex, context, hex);
            case 66:
                return new LinePatternView(width, height, colorIndex, context, hex);
            case 67:
                return new LinesWallpaperView(width, height, colorIndex, context, hex);
            case 68:
                return new MatrixRainView(context, width, height, colorIndex, hex, preview);
            case 69:
                // Cases 69, 70 and 72 start with context yet end at hex, so preview is dropped;
                // case 71 between them is width-first.
                return new NeonSymbolView(context, width, height, colorIndex, hex);
            case 70:
                return new OrnamentView(context, width, height, colorIndex, hex);
            case 71:
                return new OrnamentView2(width, height, colorIndex, context, hex);
            case 72:
                return new OutlineArtView(context, width, height, colorIndex, hex);
            case 73:
                return new PatternColorView(context, width, height, colorIndex, hex, preview);
            case 74:
                // Neither height nor preview is passed, and context comes third, after width and
                // colorIndex, not fourth as in the width-first family.
                return new PatternColorView2(width, colorIndex, context, hex);
            case 75:
                // Cases 75 to 78 forward all six inputs, context first.
                return new PatternColorView3(context, width, height, colorIndex, hex, preview);
            case 76:
                return new PatternFillView(context, width, height, colorIndex, hex, preview);
            case 77:
                return new PatternView(context, width, height, colorIndex, hex, preview);
            case 78:
                return new PatternView2(context, width, height, colorIndex, hex, preview);
            case 79:
                // Cases 79 and 80 revert to the width-first shape, dropping preview.
                return new PatternView3(width, height, colorIndex, context, hex);
            case 80:
                return new PatternView4(width, height, colorIndex, context, hex);
            case 81:
                // Cases 81 to 83 pass preview, context first.
                return new PatternWallpaperView(context, width, height, colorIndex, hex, preview);
            case 82:
                return new PatternWallpaperView2(context, width, height, colorIndex, hex, preview);
            case 83:
                return new PetalPatternView(context, width, height, colorIndex, hex, preview);
            case 84:
                // Cases 84 and 85 take the width-first order without preview.
                return new PetalView(width, height, colorIndex, context, hex);
            case 85:
                return new PolygonSpiralView(width, height, colorIndex, context, hex);
            case 86:
                // From case 86 to 90 the shape alternates: 86, 88 and 90 pass preview, 87 is
                // width-first and 89 is context-first without preview.
                return new PulseCircleView(context, width, height, colorIndex, hex, preview);
            case 87:
                return new RadialGradientView(width, height, colorIndex, context, hex);
            case 88:
                return new RingProgressView(context, width, height, colorIndex, hex, preview);
            case 89:
                return new RingSpinnerView(context, width, height, colorIndex, hex);
            case 90:
                return new RippleCircleView(context, width, height, colorIndex, hex, preview);
            case 91:
                // Cases 91 to 94 all take the width-first order, so preview is dropped for each.
                return new RippleDotsView(width, height, colorIndex, context, hex);
            case 92:
                return new RotatedStripeView(width, height, colorIndex, context, hex);
            case 93:
                return new RotatingDotsView(width, height, colorIndex, context, hex);
            case 94:
                return new ScribbleView(width, height, colorIndex, context, hex);
            case 95:
                // Cases 95 and 96 begin with context but take no preview.
                return new ScribbleView2(context, width, height, colorIndex, hex);
            case 96:
                return new ShadowGridIcon(context, width, height, colorIndex, hex);
            case 97:
                // Width-first call between two context-first ones; context is the fourth argument.
                return new ShapePatternView(width, height, colorIndex, context, hex);
            case 98:
                return new ShapeWallpaperView(context, width, height, colorIndex, hex);
            case 99:
                return new SlashScatterView(context, width, height, colorIndex, hex, preview);
            case 100:
                // Neither width nor height is passed, only colorIndex, context and hex; for number
                // 100, a call sized 1080 x 2400 and one sized 324 x 720 build the view from
                // identical arguments.
                return new SolidColorView(colorIndex, context, hex);
            case 101:
                // Cases 101 and 102 forward preview, context first.
                return new SparkleScatterView(context, width, height, colorIndex, hex, preview);
            case 102:
                return new SparkleView(context, width, height, colorIndex, hex, preview);
            case 103:
                // Context-first with five arguments; preview is not passed.
                return new SpinnerView(context, width, height, colorIndex, hex);
            case 104:
                return new SpiralView(context, width, height, colorIndex, hex, preview);
            case 105:
                // Cases 105 to 107 take the width-first order.
                return new StripeColorView(width, height, colorIndex, context, hex);
            case 106:
                return new StripePatternView(width, height, colorIndex, context, hex);
            case 107:
                return new StrokePatternView(width, height, colorIndex, context, hex);
            case 108:
                // Context first, ending at hex, so no preview here.
                return new SwirlGlowView(context, width, height, colorIndex, hex);
            case 109:
                // Six-argument call; the last one in this switch to forward preview.
                return new SymbolView(context, width, height, colorIndex, hex, preview);
            case 110:
                // Cases 110 to 117 all lead with width, and none receives preview.
                return new TextPatternView(width, height, colorIndex, context, hex);
            case 111:
                return new TriangleGridView(width, height, colorIndex, context, hex);
            case 112:
                return new TrianglePattern(width, height, colorIndex, context, hex);
            case 113:
                // Like case 74, height is skipped: colorIndex follows width, then context and hex.
                return new TriangleWallpaper(width, colorIndex, context, hex);
            case 114:
                return new WallpaperPatternView(width, height, colorIndex, context, hex);
            case 115:
                return new WallpaperView(width, height, colorIndex, context, hex);
            case 116:
                return new ZigzagPatternView(width, height, colorIndex, context, hex);
            case 117:
                // The highest case; COUNT must stay equal to this number.
                return new ZigzagWaveView(width, height, colorIndex, context, hex);
            default:
                // Any number outside the cases, such as 0, a negative value or 118, ends here; the
                // message carries the number, so 'No wallpaper 0' shows which value came in.
                throw new IllegalArgumentException("No wallpaper " + number);
        }
    }
}
