/*
 * Draws one of many launcher icon styles onto a Canvas, picked by styleType. drawStyled is the
 * entry point: it resets the shared paint and then either paints the style inline or calls one of
 * the dedicated draw methods further down. Most styles lay down layers in a fixed order (shadow,
 * base fill, gradient fill, gloss) and finish with the subclass hooks drawOverlay, drawContent or
 * drawOutline. For gradient styles the subclass hook setColorForIP13 fills angleState; the base
 * then turns it into a two-colour LinearGradient kept in the shader field. bounds, strokeRect,
 * shader, firstDraw and the config's angle all carry state from one draw to the next, so the
 * result of a call can depend on the calls before it.
 */
package app.base;

import app.config.IconConfig;
import app.config.ItemInfo;
import app.config.ItemSettings;
import app.paint.ColorUtil;
import app.icons.DrawHelpers;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.RelativeLayout;

import com.lw.striplauncher.Launcher;

/**
 * 아이콘 렌더링 베이스 뷰 — styleType 별로 모양/채움/그라디언트/그림자/오버레이를 그린다.
 *
 * <p>각도({@code angleState[1]})에 따라 그라디언트 방향 전환:
 * <ul>
 *   <li>0°: 좌→우 (수평)</li>
 *   <li>45°: 좌상→우하 (대각)</li>
 *   <li>90°: 상→하 (수직)</li>
 *   <li>135°: 우상→좌하 (역대각)</li>
 * </ul>
 * 180° 이상이면 두 색을 뒤집고 180°를 뺀다.
 * </p>
 */
public abstract class IconView extends RelativeLayout {

    // ── 도형 좌표값
    public float centerY;
    /**
     * Half of bounds' width, set by drawLeafShape together with centerY and baseX. Every explicit
     * point of the leaf outline is baseX or centerY plus or minus a multiple of this value, so the
     * leaf scales with the icon: bounds 100 wide gives 50, and a factor of 0.5 then places a point
     * 25 px from the anchor.
     */
    public float halfWidth;
    public float pointX1;
    public float pointY1;
    public float pointX2;
    public float pointY2;
    public float pointX3;
    public float pointY3;
    public float pointX4;
    public float pointY4;
    public float pointX5;
    public float pointY5;
    public float pointX6;
    public float pointY6;
    public float pointX7;
    public float pointY7;
    public float pointX8;
    public float pointY8;
    public float pointX9;
    public float pointY9;
    public float pointX10;
    public float pointY10;
    public float pointX11;
    public float pointY11;
    public float pointX12;
    public float pointY12;
    public float pointX13;
    public float pointY13;
    public float pointX14;
    public float pointY14;
    public float pointX15;
    public float pointY15;
    public float pointX16;
    public double shapeRatio;

    // ── UI/뷰 상태
    /** [0]=팔레트 인덱스, [1]=그라디언트 각도. */
    public int[] angleState;
    /**
     * Stroke thickness used by the outline styles. It stays 0 until the first draw of style 2, 12,
     * 16, 17 or 35 sets it to 0.045 × innerWidth, or style 6 sets it to 0.1 × innerWidth. Which
     * factor wins depends on which of these styles reaches the shared firstDraw flag first.
     */
    public float strokeWidth;
    /**
     * Horizontal anchor of the leaf outline, taken from PathHelper.colorAnchor inside
     * drawLeafShape. It holds 0 until that method has run at least once.
     */
    public float baseX;

    // ── 설정
    public int styleType = 1;
    /**
     * Guard for expandStrokeRect. Once it is true, every later call to that method returns without
     * touching strokeRect, so the frame grows at most once per view.
     */
    public boolean expanded = false;
    /**
     * Side length used whenever a style rebuilds bounds as a square from (0,0). It is copied once
     * from the launcher's static instance at construction, so a later change there does not reach
     * a view that already exists.
     */
    public final int iconSize;
    public final String[][] colorPairs;
    /**
     * Supplies presetId, selectedIndex, scale, items and colour pairs. drawArcRing also casts it
     * to ItemSettings and writes its angle back, so this object holds live state shared with
     * anyone else holding the same config.
     */
    public final IconConfig config;

    // ── 렌더링 좌표
    public final Paint paint;
    /**
     * One Paint reused by every layer and every style. The branches call reset() and then
     * setAntiAlias(true) between layers, because reset clears the style, shader, colour and shadow
     * layer; without it a shadow or gradient from one layer would bleed into the next shape.
     */
    public final Path path;
    /**
     * Drawing rectangle, edited in place. Styles 4 through 9 and 19 through 25 (except 24) rebuild
     * it from 0..iconSize and then inset it. Styles that skip the rebuild, such as 0, 1, 12, 13
     * and 15, draw on whatever rectangle the last inset left behind.
     */
    public final RectF bounds;
    public RectF tmpRect;
    public final RectF spareRect;
    public final RectF workRect;
    public final RectF scratchRect;
    public final RectF auxRect;
    public final RectF extraRect;
    /**
     * Inner frame derived from config.scale in the constructor. It can later shrink by half a
     * stroke on the first stroke draw, or grow once through expandStrokeRect. innerWidth is
     * refreshed after each of these changes so the two never drift apart.
     */
    public final RectF strokeRect;
    /**
     * Cached strokeRect.width(). The stroke styles size their stroke from it: at 80 px, 0.045
     * gives a 3.6 px stroke and 0.1 gives an 8 px stroke.
     */
    public float innerWidth;

    // Scratch values that the subclasses' path code shares between its draw methods.
    public float spareA;
    public float spareA0;
    public float spareB;
    public float spareB0;
    public float spareC;
    public float spareC0;
    public float spareD;
    public float spareD0;
    public float spareE;
    public float spareF;
    public float spareF0;
    public float spareG;
    public float spareG0;
    public float spareH;
    public float spareH0;
    public float spareI;
    public float spareI0;
    public float spareJ;
    public float spareJ0;
    public float spareL;
    public float spareN;
    public float spareO;
    public float spareP;
    public float spareQ;
    public float spareR;
    public float spareS;
    public float spareU;
    public float spareV;
    public float spareW;
    public float spareZ;
    public float spareRadius;
    public double spareDouble;
    public final RectF rectI = new RectF();
    public final RectF rectJ = new RectF();
    public final RectF rectK = new RectF();
    public final RectF rectL = new RectF();
    public final RectF rectY = new RectF();

    public String primaryColor;
    /**
     * Hex colour text from the selected item. Each use prefixes "#" before Color.parseColor, so
     * the value must be six or eight hex digits. If the item has no second colour this stays null,
     * "#" + null becomes the text "#null", and every style that parses it throws
     * IllegalArgumentException.
     */
    public String secondaryColor;
    public String tertiaryColor;
    /** 그라디언트 (setLinearShader / setAltLinearShader 가 지연 생성하거나 각 그리기에서 갱신). */
    public LinearGradient shader;
    /**
     * Second gradient slot. setAltLinearShader fills it on demand, and style 24 points it at the
     * same object as shader just before calling drawContent.
     */
    public LinearGradient altShader;
    /**
     * True until the first draw of a stroke style shrinks strokeRect. Styles 2, 6, 12, 16, 17 and
     * 35 all share this one flag, so only the first of them to run applies its shrink, and
     * switching styleType later does not shrink again.
     */
    public boolean firstDraw;
    /**
     * Item index captured at construction. drawBackgroundFill reads this snapshot, while the other
     * styles read config.selectedIndex live; the two can differ if the config's selection changes
     * after the view is built.
     */
    public final int position;

    /**
     * Reads icon size, style, colour pairs and the selected item's colours from config, then
     * prepares the paint, path and rectangles. Launcher.instance must already be set. config.items
     * must also hold an entry at selectedIndex, or the colours lookup throws before any field is
     * assigned.
     */
    public IconView(Context context, IconConfig config) {
        super(context);
        // Read once; every rebuild of bounds in the draw methods uses this copied value rather
        // than asking the launcher again.
        this.iconSize = Launcher.instance.iconSize;

        // 🔧 config에서 실제 styleType 설정
        this.styleType = config.presetId;

        // 🔧 config가 관리하는 ColorPair 꺼내기
        this.colorPairs = config.getColorPairs();

        // 🔧 현재 선택된 아이템 색 정보 (colors[] 사용)
        String[] colors = config.items.get(config.selectedIndex).colors;

        // Up to this point only iconSize, styleType and colorPairs have been assigned, so the
        // colours lookup above runs before paint and the rectangles exist.
        this.config = config;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        this.bounds = new RectF();
        new RectF();
        this.tmpRect = new RectF();
        this.spareRect = new RectF();
        this.workRect = new RectF();
        this.scratchRect = new RectF();
        this.auxRect = new RectF();
        this.extraRect = new RectF();

        // bounds는 아이콘 기본 전체 영역
        float size = iconSize;
        // bounds starts as the full icon square; for example, iconSize 96 gives (0, 0, 96, 96)
        // with centre (48, 48).
        bounds.set(0.0f, 0.0f, size, size);

        // strokeRect: scale 비율만큼 가운데로 줄인 내부 사각형
        float inset = 1.0f - config.scale;
        // inset is the share of the icon left outside strokeRect. For example, scale 0.8 gives 0.2
        // and scale 1 gives 0. The PathHelper helpers then place the four edges around bounds'
        // centre.
        this.strokeRect = new RectF();
        strokeRect.set(
                PathHelper.offsetLeft(bounds, inset, 2.0f, bounds.centerX()),
                PathHelper.offsetLeft(bounds, inset, 2.0f, bounds.centerY()),
                PathHelper.scaleMax(bounds, inset, 2.0f, bounds.centerX()),
                PathHelper.scaleMax(bounds, inset, 2.0f, bounds.centerY())
        );
        // Some icons read rectL as their frame, where the others read strokeRect.
        rectL.set(strokeRect);
        // First value of innerWidth; the stroke styles derive their stroke thickness from it on
        // their first draw.
        this.innerWidth = strokeRect.width();

        // colors[] → primary/secondary/tertiary 색
        if (colors != null && colors.length > 0) {
            // Each colour is taken only if the array is long enough. A two-entry array leaves
            // tertiaryColor null, and a null or empty array leaves all three null.
            primaryColor = colors[0];
        }
        if (colors != null && colors.length > 1) {
            secondaryColor = colors[1];
        }
        if (colors != null && colors.length > 2) {
            tertiaryColor = colors[2];
        }

        // colorPairs가 있으면 shader / altShader 는 나중에 생성
        if (colorPairs != null && colorPairs.length > 0) {
            // Both gradient fields are already null at this point, so nothing changes. They stay
            // null until a draw path or setLinearShader/setAltLinearShader assigns them. That is
            // what lets those setters, and the shader == null checks in styles 13 and 24, build a
            // gradient on first use.
            shader = null;
        }
        if (colorPairs != null && colorPairs.length > 1) {
            altShader = null;
        }

        // Arms the one-time shrink of strokeRect for whichever stroke style draws first.
        this.firstDraw = true;
        // position freezes the selection as it was at construction.
        this.position = config.selectedIndex;
    }

    /**
     * styleType별 분기 — 각 case가 해당 모양을 직접 그리거나 전용 draw를 호출한다.
     */
    public final void drawStyled(Canvas canvas) {
        // Clears the shader, shadow layer and style left by the previous frame. reset also turns
        // anti-aliasing off, which is why the next line turns it back on.
        paint.reset();
        paint.setAntiAlias(true);

        // Styles 12 and 13 are sent to their own methods before the switch. Every other value goes
        // through the switch, and a value with no case falls to default, leaving only the freshly
        // reset paint.
        int styleType = this.styleType;
        if (styleType == 12) {
            drawGradientFill(canvas);
        } else if (styleType == 13) {
            drawBackgroundFill(canvas);
        } else {
            switch (styleType) {
                // Style 0 draws a filled rounded square in primaryColor with corner radius 0.2 ×
                // width (96 px gives 19.2) on bounds as they stand. It then gives drawOverlay the
                // paint holding secondaryColor and FILL.
                case 0:
                    ColorUtil.setColorHex("#", primaryColor, paint);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRoundRect(bounds, bounds.width() * 0.2f, bounds.width() * 0.2f, paint);
                    paint.setColor(Color.parseColor("#" + secondaryColor));
                    drawOverlay(canvas);
                    break;
                // Style 1 draws the same rounded square. It then hands the canvas to drawContent
                // with the paint still holding primaryColor and FILL, so content drawn with this
                // paint keeps that colour unless the subclass changes it.
                case 1:
                    ColorUtil.setColorHex("#", primaryColor, paint);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRoundRect(bounds, bounds.width() * 0.2f, bounds.width() * 0.2f, paint);
                    drawContent(canvas);
                    break;
                case 2:
                    drawOutlinedSquare(canvas);
                    break;
                case 3:
                    drawLeafShape(canvas);
                    break;
                case 4:
                    drawInsetSquare(canvas);
                    break;
                case 5:
                    drawCircleBadge(canvas);
                    break;
                case 6:
                    drawRingStroke(canvas);
                    break;
                case 7:
                    drawCard(canvas);
                    break;
                case 8:
                    drawRaisedCard(canvas);
                    break;
                case 9:
                    drawDoubleGradient(canvas);
                    break;
                // Style 15 draws a full circle whose radius is half of bounds' width, so it
                // touches all four sides. The overlay follows in secondaryColor.
                case 15:
                    ColorUtil.setColorHex("#", primaryColor, paint);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2.0f, paint);
                    paint.setColor(Color.parseColor("#" + secondaryColor));
                    drawOverlay(canvas);
                    break;
                // Style 16 draws a primary-coloured disc with a secondary-coloured outline drawn
                // by the subclass. The outline's stroke width is fixed the first time this view
                // draws any stroke style.
                case 16: {
                    ColorUtil.setColorHex("#", primaryColor, paint);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2.0f, paint);
                    if (firstDraw) {
                        firstDraw = false;
                        // 첫 그리기 때 테두리 두께의 절반만큼 strokeRect를 안쪽으로 줄인다
                        float stroke = strokeWidth = innerWidth * 0.045f;
                        RectF strokeRect = this.strokeRect;
                        float half = stroke / 2.0f;
                        strokeRect.set(strokeRect.left + half, strokeRect.top + half,
                                strokeRect.right - half, strokeRect.bottom - half);
                        innerWidth = strokeRect.width();
                    }
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(strokeWidth);
                    // The paint is now in STROKE mode with the computed width, so drawOutline
                    // receives an outline-ready paint in secondaryColor.
                    paint.setColor(Color.parseColor("#" + secondaryColor));
                    drawOutline(canvas);
                    break;
                }
                case 17:
                    drawGradientStroke(canvas);
                    break;
                case 18:
                    drawGradientPath(canvas);
                    break;
                case 19:
                    drawArcRing(canvas);
                    break;
                // Style 20 builds a glossy round badge in four layers: a dark drop shadow, a
                // gradient disc, a white gloss highlight and the overlay. bounds is rebuilt and
                // inset 4% on each side; iconSize 100 gives inset 4 and bounds (4, 4, 96, 96), 92
                // wide.
                case 20: {
                    float size = iconSize;
                    bounds.set(0.0f, 0.0f, size, size);
                    float inset = bounds.width() * 0.04f; // 테두리 간격
                    bounds.left += inset;
                    bounds.top += inset;
                    bounds.right -= inset;
                    bounds.bottom -= inset;

                    // A fresh zeroed array is handed to the subclass hook, which sets the palette
                    // index and angle. If the hook leaves it untouched, palette 0 at angle 0
                    // (horizontal) is used. If the hook sets it to null, the gradient build is
                    // skipped and shader keeps its previous value.
                    angleState = new int[2];
                    setColorForIP13(canvas);

                    if (angleState != null) {
                        // 배경 팔레트 스위칭
                        if (angleState[0] == 43 && (config.selectedIndex == 1 || config.selectedIndex == 2)) {
                            angleState[0] = 44;
                        } else if (angleState[0] == 44 && (config.selectedIndex == 0 || config.selectedIndex == 3)) {
                            angleState[0] = 43;
                        }

                        int[] bgColors;
                        // A gradient turned by 180° looks the same as the unturned one with its
                        // two colours swapped. So angles of 180 or more swap the colours and
                        // subtract 180: 225 becomes 45 with reversed colours, and 180 becomes 0.
                        // Note that 360 becomes 180, which matches none of the four handled
                        // angles.
                        if (angleState[1] >= 180) {
                            bgColors = new int[]{
                                    ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1]),
                                    ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0])
                            };
                            angleState[1] = Math.abs(angleState[1] - 180);
                        } else {
                            bgColors = new int[]{
                                    ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0]),
                                    ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1])
                            };
                        }

                        float[] positions = {0.0f, 1.0f};
                        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                        int angle = angleState[1];
                        // Only 0, 45, 90 and 135 build a new gradient. Any other angle, including
                        // 180 reached from 360, leaves shader as it was: a gradient from an
                        // earlier draw, or null, in which case the disc is painted in the plain
                        // colour.
                        if (angle == 0) {
                            // Start and end share one y value, so the gradient runs purely left to
                            // right and that y does not affect the result. The same holds for the
                            // 90° branch, whose shared x leaves a pure top-to-bottom gradient.
                            shader = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f, bgColors, positions, tileMode);
                        } else if (angle == 45) {
                            shader = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, bgColors, positions, tileMode);
                        } else if (angle == 90) {
                            shader = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom, bgColors, positions, tileMode);
                        } else if (angle == 135) {
                            // 135° runs from the top-right corner to the bottom-left corner, which
                            // mirrors the 45° branch above.
                            shader = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, bgColors, positions, tileMode);
                        }
                    }

                    // 1. Shadow circle
                    Paint.Style style = Paint.Style.FILL;
                    paint.setStyle(style);
                    paint.setColor(Color.parseColor("#000000"));
                    float shadowRadius = inset / 2.0f;
                    paint.setShadowLayer(shadowRadius, -inset / 2.0f, shadowRadius, Color.parseColor("#B3000000"));
                    canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() * 0.5f, paint);

                    // 2. Background
                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setShader(shader);
                    paint.setStyle(style);
                    paint.setColor(Color.parseColor("#" + secondaryColor));
                    canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() * 0.5f, paint);

                    // 3. 상단 광택 그라디언트
                    int[] overlayColors = {Color.parseColor("#80FFFFFF"), Color.parseColor("#00FFFFFF")};
                    paint.setShader(shader = new LinearGradient(bounds.centerX(), bounds.top, bounds.centerX(),
                            bounds.height() * 0.6f + bounds.top, overlayColors, new float[]{0.0f, 0.8f}, Shader.TileMode.CLAMP));
                    canvas.drawCircle(bounds.centerX(), bounds.height() * 0.3f + bounds.top, bounds.width() * 0.3f, paint);

                    // 4. Overlay
                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setColor(Color.parseColor("#" + secondaryColor));
                    drawOverlay(canvas);
                    break;
                }
                // Style 21 builds a glossy rounded square: a drop shadow, a gradient fill, the
                // overlay, a soft inner shadow and a white gloss cap. The inset is 6% per side;
                // iconSize 100 gives bounds (6, 6, 94, 94), 88 wide.
                case 21: {
                    float size = iconSize;
                    bounds.set(0.0f, 0.0f, size, size);
                    float inset = bounds.width() * 0.06f; // 테두리 간격
                    bounds.left += inset;
                    bounds.top += inset;
                    bounds.right -= inset;
                    bounds.bottom -= inset;

                    angleState = new int[2];
                    setColorForIP13(canvas);

                    if (angleState != null) {
                        // This swap uses a different pairing than style 20. Selection 0 or 2 turns
                        // 43 into 44, and 1 or 3 turns 44 into 43.
                        if (angleState[0] == 43 && (config.selectedIndex == 0 || config.selectedIndex == 2)) {
                            angleState[0] = 44;
                        } else if (angleState[0] == 44 && (config.selectedIndex == 1 || config.selectedIndex == 3)) {
                            angleState[0] = 43;
                        }

                        int[] gradientColors;
                        if (angleState[1] >= 180) {
                            gradientColors = new int[]{
                                    ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1]),
                                    ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0])
                            };
                            angleState[1] = Math.abs(angleState[1] - 180);
                        } else {
                            gradientColors = new int[]{
                                    ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0]),
                                    ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1])
                            };
                        }

                        float[] positions = {0.0f, 1.0f};
                        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                        int angle = angleState[1];
                        if (angle == 0) {
                            shader = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f, gradientColors, positions, tileMode);
                        } else if (angle == 45) {
                            shader = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, gradientColors, positions, tileMode);
                        } else if (angle == 90) {
                            shader = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom, gradientColors, positions, tileMode);
                        } else if (angle == 135) {
                            shader = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, gradientColors, positions, tileMode);
                        }
                    }

                    // 1. 그림자 사각형 (Drop Shadow)
                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setStrokeWidth(3.0f);
                    float shadowCorner = bounds.width() * 0.22f;
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setColor(Color.parseColor("#000000"));
                    float shadowDx = -inset;
                    paint.setShadowLayer(inset / 4.0f, shadowDx, inset, Color.parseColor("#99000000"));
                    canvas.drawRoundRect(bounds, shadowCorner, shadowCorner, paint);

                    // 2. 배경 채우기 (Inner)
                    float fillCorner = bounds.width() * 0.22f;
                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setShader(shader);
                    Paint.Style style = Paint.Style.FILL;
                    PathHelper.setStyleHexColor(paint, style, "#", secondaryColor);
                    canvas.drawRoundRect(bounds, fillCorner, fillCorner, paint);

                    path.reset();

                    // 3. Overlay
                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setColor(Color.parseColor("#" + secondaryColor));
                    drawOverlay(canvas);

                    // The paint colour is fully transparent while the shadow colour is only partly
                    // opaque, so only the soft shadow shows: blur inset, offset (-inset/6,
                    // +inset/6). With inset 6 that is a 6 px blur shifted (-1, +1).
                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setStyle(style);
                    paint.setColor(Color.parseColor("#00000000"));
                    paint.setShadowLayer(inset, shadowDx / 6.0f, inset / 6.0f, Color.parseColor("#33000000"));
                    // With a corner of c = 0.2 × width (17.6 px at width 88), the path starts c
                    // above the bottom-right corner and curves to the bottom edge. It runs 0.6 ×
                    // width left, curves up the left side and climbs 0.6 × height, then curves
                    // onto the top edge. The last line and curve then drop 0.6 × width and c
                    // before close() joins back to the start.
                    float corner = bounds.width() * 0.2f;
                    path.reset();
                    path.moveTo(bounds.right, bounds.bottom - corner);
                    path.rQuadTo(0.0f, corner, -corner, corner);
                    path.rLineTo(-bounds.width() * 0.6f, 0.0f);
                    path.rQuadTo(-corner, 0.0f, -corner, -corner);
                    path.rLineTo(0.0f, -bounds.height() * 0.6f);
                    path.rQuadTo(0.0f, -corner, corner, -corner);
                    path.rLineTo(0.0f, bounds.width() * 0.6f);
                    path.rQuadTo(0.0f, corner, corner, corner);
                    path.close();
                    canvas.drawPath(path, paint);

                    // 4. 상단 반광택 모양 (Top Bounds Overlay)
                    float glossCorner = bounds.width() * 0.22f;
                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setStyle(style);
                    int[] glossColors = {Color.parseColor("#FFFFFF"), Color.parseColor("#1AFFFFFF")};
                    // The gloss gradient runs from the top-right corner toward the bottom-left. It
                    // fades from opaque white to nearly clear white by stop 0.6, and CLAMP holds
                    // the faint colour for the rest of the diagonal.
                    paint.setShader(shader = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom,
                            glossColors, new float[]{0.0f, 0.6f}, Shader.TileMode.CLAMP));

                    path.reset();
                    path.moveTo(bounds.right, bounds.height() * 0.65f + bounds.top);
                    path.rLineTo(0.0f, -bounds.height() * 0.65f + glossCorner);
                    path.rQuadTo(0.0f, -glossCorner, -glossCorner, -glossCorner);
                    path.rLineTo(-bounds.width() * 0.53f, 0.0f);
                    path.rQuadTo(-glossCorner, 0.0f, -glossCorner, glossCorner);
                    path.rLineTo(0.0f, bounds.width() * 0.08f);
                    float handleX = bounds.centerX();
                    // The closing curve's control point sits at the horizontal centre, and its
                    // height comes from PathHelper.pointOnEdge with 0.3 and bounds.top; that curve
                    // forms the lower edge of the gloss.
                    float handleY = PathHelper.pointOnEdge(bounds, 0.3f, bounds.top);
                    path.quadTo(handleX, handleY, bounds.right - bounds.width() * 0.01f, bounds.height() * 0.65f + bounds.top);
                    path.close();
                    canvas.drawPath(path, paint);
                    break;
                }
                // Style 22 draws a stroked rounded square with two open curves along its lower
                // edge, then the overlay. The inset is half of 15% of the height per side: 100
                // gives 7.5, bounds 85 wide and corner radius 0.35 × 85 = 29.75. The 4 px stroke
                // does not scale with the icon.
                case 22: {
                    float size = iconSize;
                    bounds.set(0.0f, 0.0f, size, size);
                    float border = bounds.height() * 0.15f;
                    float half = border / 2.0f;
                    bounds.left += half;
                    bounds.top += half;
                    bounds.right -= half;
                    bounds.bottom -= half;

                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setStrokeWidth(4.0f);
                    float radius = bounds.width() * 0.35f;
                    PathHelper.setStyleHexColor(paint, Paint.Style.STROKE, "#", secondaryColor);
                    canvas.drawRoundRect(bounds, radius, radius, paint);

                    float negRadius = -radius;
                    path.reset();
                    // Neither curve is closed and the paint is still in STROKE mode, so each one
                    // shows up as a line rather than a filled shape. The first starts at the right
                    // edge's midpoint, drops 0.179 × height, and curves along the bottom to the
                    // left side before rising 0.2 × height.
                    path.moveTo(bounds.right, bounds.centerY());
                    path.rLineTo(0.0f, bounds.height() * 0.179f);
                    path.rQuadTo(0.0f, radius, 0.9f * negRadius, radius + 2.0f);
                    path.quadTo(bounds.centerX(), bounds.height() * 0.022f + bounds.bottom, bounds.left + radius, bounds.height() * 0.05f + bounds.bottom);
                    path.rQuadTo(negRadius, 0.0f, negRadius, 1.5f * negRadius);
                    path.rLineTo(0.0f, -bounds.height() * 0.2f);
                    canvas.drawPath(path, paint);

                    // The second curve starts 0.05 × height lower and ends with a 0.25 × height
                    // climb. The two strokes run roughly parallel just inside and below the
                    // square's lower edge.
                    path.reset();
                    path.moveTo(bounds.right, bounds.height() * 0.05f + bounds.centerY());
                    path.rLineTo(0.0f, bounds.height() * 0.179f);
                    path.rQuadTo(0.0f, radius, 0.8f * negRadius, radius);
                    path.quadTo(bounds.centerX(), bounds.height() * 0.059f + bounds.bottom, bounds.left + radius, bounds.height() * 0.09f + bounds.bottom);
                    path.rQuadTo(negRadius, 0.0f, negRadius, negRadius);
                    path.rLineTo(0.0f, -bounds.height() * 0.25f);
                    canvas.drawPath(path, paint);

                    path.reset();

                    // Overlay
                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setColor(Color.parseColor("#" + secondaryColor));
                    drawOverlay(canvas);
                    break;
                }
                // Style 23 draws a drop shadow and a colorPairs[0] gradient square, then paints
                // the overlay twice: once black with a hard shadow, and once with the palette
                // gradient. colorPairs must hold at least one pair of two colours or the indexing
                // throws. The inset is 5% per side, so 100 gives inset 5.
                case 23: {
                    float size = iconSize;
                    bounds.set(0.0f, 0.0f, size, size);
                    float inset = bounds.width() * 0.05f;
                    bounds.left += inset;
                    bounds.top += inset;
                    bounds.right -= inset;
                    bounds.bottom -= inset;

                    // 1. 바깥 그림자
                    paint.reset();
                    paint.setAntiAlias(true);
                    float shadowCorner = bounds.width() * 0.22f;
                    Paint.Style style = Paint.Style.FILL;
                    paint.setStyle(style);
                    paint.setColor(Color.parseColor("#000000"));
                    float shadowBlur = inset / 4.0f;
                    float shadowDx = -inset;
                    paint.setShadowLayer(shadowBlur, shadowDx, inset, Color.parseColor("#99000000"));
                    canvas.drawRoundRect(bounds, shadowCorner, shadowCorner, paint);

                    // 2. 베이스 그라디언트
                    int[] baseColors = {
                            ColorUtil.parseColorBuilder(new StringBuilder("#"), config.getColorPairs()[0][0]),
                            ColorUtil.parseColorBuilder(new StringBuilder("#"), config.getColorPairs()[0][1])
                    };
                    Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                    // The base gradient runs from the top-right corner to the bottom-left. It is
                    // also stored in shader, so if the palette step below builds nothing, the
                    // overlay is painted with this same base gradient.
                    shader = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, baseColors, new float[]{0.0f, 1.0f}, tileMode);
                    float fillCorner = bounds.width() * 0.22f;
                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setShader(shader);
                    paint.setStyle(style);
                    paint.setColor(Color.parseColor("#" + secondaryColor));
                    canvas.drawRoundRect(bounds, fillCorner, fillCorner, paint);

                    // 3. 오버레이용 그라디언트
                    angleState = new int[2];
                    setColorForIP13(canvas);
                    if (angleState != null) {
                        // Here 43 always becomes 44, whatever the selection.
                        if (angleState[0] == 43) {
                            angleState[0] = 44;
                        }
                        int[] gradientColors;
                        if (angleState[1] >= 180) {
                            gradientColors = new int[]{
                                    ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1]),
                                    ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0])
                            };
                            angleState[1] = Math.abs(angleState[1] - 180);
                        } else {
                            gradientColors = new int[]{
                                    ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0]),
                                    ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1])
                            };
                        }
                        float[] positions = {0.0f, 1.0f};
                        int angle = angleState[1];
                        if (angle == 0) {
                            shader = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f, gradientColors, positions, tileMode);
                        } else if (angle == 45) {
                            shader = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, gradientColors, positions, tileMode);
                        } else if (angle == 90) {
                            shader = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom, gradientColors, positions, tileMode);
                        } else if (angle == 135) {
                            shader = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, gradientColors, positions, tileMode);
                        }
                    }

                    // 4. 오버레이 그림자 + 오버레이
                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setStyle(style);
                    paint.setColor(Color.parseColor("#000000"));
                    paint.setShadowLayer(shadowBlur, shadowDx, inset, Color.parseColor("#000000"));
                    drawOverlay(canvas);
                    path.reset();
                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setStyle(style);
                    paint.setShader(shader);
                    paint.setColor(Color.parseColor("#" + secondaryColor));
                    drawOverlay(canvas);
                    break;
                }
                // Style 24 draws the primary rounded square and leaves the paint in
                // secondaryColor. The palette gradient is built only while shader is still null,
                // so in practice only on the first draw of a fresh view; later draws reuse the
                // stored gradient, whatever the hook now reports.
                case 24: {
                    ColorUtil.setColorHex("#", primaryColor, paint);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRoundRect(bounds, bounds.width() * 0.2f, bounds.width() * 0.2f, paint);
                    ColorUtil.setColorHex("#", secondaryColor, paint);

                    angleState = new int[2];
                    setColorForIP13(canvas);
                    if (shader == null && angleState != null) {
                        // This style remaps palette 43 to 28 rather than 44.
                        if (angleState[0] == 43) {
                            angleState[0] = 28;
                        }
                        int[] gradientColors;
                        if (angleState[1] >= 180) {
                            gradientColors = new int[]{
                                    ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1]),
                                    ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0])
                            };
                            angleState[1] = Math.abs(angleState[1] - 180);
                        } else {
                            gradientColors = new int[]{
                                    ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0]),
                                    ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1])
                            };
                        }
                        float[] positions = {0.0f, 1.0f};
                        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                        int angle = angleState[1];
                        if (angle == 0) {
                            shader = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f, gradientColors, positions, tileMode);
                        } else if (angle == 45) {
                            shader = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, gradientColors, positions, tileMode);
                        } else if (angle == 90) {
                            shader = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom, gradientColors, positions, tileMode);
                        } else if (angle == 135) {
                            shader = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, gradientColors, positions, tileMode);
                        }
                    }
                    // Both gradient slots now hold the same object. drawContent is not given the
                    // gradient through the paint here, so any use of it has to come from the
                    // shader or altShader fields.
                    altShader = shader;
                    drawContent(canvas);
                    break;
                }
                // Style 25 follows the same layers as style 21, but its fill gradient comes from
                // colorPairs[0] instead of the palette, so setColorForIP13 is never called. The
                // inset is 6% per side.
                case 25: {
                    float size = iconSize;
                    bounds.set(0.0f, 0.0f, size, size);
                    float inset = bounds.width() * 0.06f;
                    bounds.left += inset;
                    bounds.top += inset;
                    bounds.right -= inset;
                    bounds.bottom -= inset;

                    int[] baseColors = {
                            ColorUtil.parseColorBuilder(new StringBuilder("#"), config.getColorPairs()[0][0]),
                            ColorUtil.parseColorBuilder(new StringBuilder("#"), config.getColorPairs()[0][1])
                    };
                    Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                    // With stops at 0 and 0.6, the colour change ends 60% of the way along the
                    // diagonal, and CLAMP holds the second colour over the rest.
                    shader = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, baseColors, new float[]{0.0f, 0.6f}, tileMode);

                    // 1. 그림자 사각형 (Drop Shadow)
                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setStrokeWidth(3.0f);
                    float shadowCorner = bounds.width() * 0.22f;
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setColor(Color.parseColor("#000000"));
                    float shadowDx = -inset;
                    paint.setShadowLayer(inset / 4.0f, shadowDx, inset, Color.parseColor("#99000000"));
                    canvas.drawRoundRect(bounds, shadowCorner, shadowCorner, paint);

                    // 2. 배경 채우기 (Inner)
                    float fillCorner = bounds.width() * 0.22f;
                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setShader(shader);
                    Paint.Style style = Paint.Style.FILL;
                    PathHelper.setStyleHexColor(paint, style, "#", secondaryColor);
                    canvas.drawRoundRect(bounds, fillCorner, fillCorner, paint);

                    path.reset();

                    // 3. Overlay
                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setColor(Color.parseColor("#" + secondaryColor));
                    drawOverlay(canvas);

                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setStyle(style);
                    paint.setColor(Color.parseColor("#00000000"));
                    paint.setShadowLayer(inset, shadowDx / 6.0f, inset / 6.0f, Color.parseColor("#33000000"));
                    float corner = bounds.width() * 0.2f;
                    path.reset();
                    path.moveTo(bounds.right, bounds.bottom - corner);
                    path.rQuadTo(0.0f, corner, -corner, corner);
                    path.rLineTo(-bounds.width() * 0.6f, 0.0f);
                    path.rQuadTo(-corner, 0.0f, -corner, -corner);
                    path.rLineTo(0.0f, -bounds.height() * 0.6f);
                    path.rQuadTo(0.0f, -corner, corner, -corner);
                    path.rLineTo(0.0f, bounds.width() * 0.6f);
                    path.rQuadTo(0.0f, corner, corner, corner);
                    path.close();
                    canvas.drawPath(path, paint);

                    // 4. 상단 반광택 모양 (Top Bounds Overlay)
                    float glossCorner = bounds.width() * 0.22f;
                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setStyle(style);
                    int[] glossColors = {Color.parseColor("#FFFFFF"), Color.parseColor("#1AFFFFFF")};
                    paint.setShader(shader = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom,
                            glossColors, new float[]{0.0f, 0.6f}, tileMode));

                    path.reset();
                    path.moveTo(bounds.right, bounds.height() * 0.65f + bounds.top);
                    path.rLineTo(0.0f, -bounds.height() * 0.65f + glossCorner);
                    path.rQuadTo(0.0f, -glossCorner, -glossCorner, -glossCorner);
                    path.rLineTo(-bounds.width() * 0.53f, 0.0f);
                    path.rQuadTo(-glossCorner, 0.0f, -glossCorner, glossCorner);
                    path.rLineTo(0.0f, bounds.width() * 0.08f);
                    float handleX = bounds.centerX();
                    float handleY = PathHelper.pointOnEdge(bounds, 0.3f, bounds.top);
                    path.quadTo(handleX, handleY, bounds.right - bounds.width() * 0.01f, bounds.height() * 0.65f + bounds.top);
                    path.close();
                    canvas.drawPath(path, paint);
                    break;
                }
                // Style 33 paints only the overlay, filled in secondaryColor, with no background
                // shape.
                case 33:
                    PathHelper.setStyleHexColor(paint, Paint.Style.FILL, "#", secondaryColor);
                    drawOverlay(canvas);
                    break;
                // Style 34 hands drawContent a paint set to primaryColor and FILL, with no
                // background shape drawn first.
                case 34:
                    ColorUtil.setColorHex("#", primaryColor, paint);
                    paint.setStyle(Paint.Style.FILL);
                    drawContent(canvas);
                    break;
                // Style 35 draws only an outline in primaryColor. The stroke width comes from the
                // same one-time shrink used by style 16, and the paint ends in STROKE mode before
                // drawOutline runs.
                case 35: {
                    if (firstDraw) {
                        firstDraw = false;
                        float stroke = strokeWidth = innerWidth * 0.045f;
                        RectF strokeRect = this.strokeRect;
                        float half = stroke / 2.0f;
                        strokeRect.set(strokeRect.left + half, strokeRect.top + half,
                                strokeRect.right - half, strokeRect.bottom - half);
                        innerWidth = strokeRect.width();
                    }

                    ColorUtil.setColorHex("#", primaryColor, paint);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setStrokeWidth(strokeWidth);
                    paint.setStyle(Paint.Style.STROKE);

                    drawOutline(canvas);
                    break;
                }
                default:
                    break;
            }
        }
    }

    // ── 그라디언트 생성 헬퍼

    /** colorPairs[0] 두 색으로 shader 를 한 번만 생성. */
    public final void setLinearShader(float startX, float startY, float endX, float endY, float startPos, float endPos) {
        // Builds the gradient only when shader is null and colorPairs[0] has at least two entries;
        // otherwise it returns and ignores the new coordinates. For example, (0, 0, 0, 100, 0, 1)
        // makes a top-to-bottom gradient over 100 px. Because styles 9, 23 and 25 assign shader on
        // every draw, a call after one of them finds it non-null and does nothing.
        if (shader == null && colorPairs != null && colorPairs.length > 0) {
            String[] srcColors = colorPairs[0];
            if (srcColors != null && srcColors.length >= 2) {
                shader = new LinearGradient(
                        startX, startY, endX, endY,
                        new int[] {
                                ColorUtil.parseColorBuilder(new StringBuilder("#"), srcColors[0]),
                                ColorUtil.parseColorBuilder(new StringBuilder("#"), srcColors[1])
                        },
                        new float[] { startPos, endPos },
                        Shader.TileMode.CLAMP
                );
            }
        }
    }

    /** colorPairs[0] 두 색으로 altShader 를 한 번만 생성. */
    public final void setAltLinearShader(float startX, float startY, float endX, float endY, float startPos, float endPos) {
        // Same rule as setLinearShader but for altShader, also drawing both colours from
        // colorPairs[0]. After style 24 has drawn, altShader holds that style's gradient and this
        // call does nothing.
        if (altShader == null && colorPairs != null && colorPairs.length > 0) {
            String[] srcColors = colorPairs[0];
            if (srcColors != null && srcColors.length >= 2) {
                altShader = new LinearGradient(
                        startX, startY, endX, endY,
                        new int[] {
                                ColorUtil.parseColorBuilder(new StringBuilder("#"), srcColors[0]),
                                ColorUtil.parseColorBuilder(new StringBuilder("#"), srcColors[1])
                        },
                        new float[] { startPos, endPos },
                        Shader.TileMode.CLAMP
                );
            }
        }
    }

    // ═══════════════ 케이스 분리 섹션 ═══════════════

    /** styleType=12: 그라디언트 채움형. angleState 각도에 따라 shader 변형, 둥근 사각형 + 오버레이. */
    public final void drawGradientFill(Canvas canvas) {
        // Style 12 draws a primaryColor rounded square with corner radius 0.22 × width. It then
        // builds the palette gradient from extendedGradientPairs, a different list than the one
        // most styles use, and fills the overlay with it.
        Paint paint = this.paint;
        ColorUtil.setColorHexBuilder(new StringBuilder("#"), primaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        RectF bounds = this.bounds;
        canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, paint);
        angleState = new int[2];
        setColorForIP13(canvas);
        if (angleState != null) {
            // Here 43 always becomes 44; the palette index then selects from
            // extendedGradientPairs.
            if (angleState[0] == 43) {
                angleState[0] = 44;
            }
            int[] gradientColors;
            if (angleState[1] >= 180) {
                gradientColors = new int[] {
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ColorPalettes.extendedGradientPairs.get(angleState[0])[1]),
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ColorPalettes.extendedGradientPairs.get(angleState[0])[0])
                };
                angleState[1] = Math.abs(angleState[1] - 180);
            } else {
                gradientColors = new int[] {
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ColorPalettes.extendedGradientPairs.get(angleState[0])[0]),
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ColorPalettes.extendedGradientPairs.get(angleState[0])[1])
                };
            }
            float[] positions = { 0.0f, 1.0f };
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            int angle = angleState[1];
            if (angle == 0) {
                this.shader = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f,
                        gradientColors, positions, tileMode);
            } else if (angle == 45) {
                this.shader = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        gradientColors, positions, tileMode);
            } else if (angle == 90) {
                this.shader = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom,
                        gradientColors, positions, tileMode);
            } else if (angle == 135) {
                this.shader = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom,
                        gradientColors, positions, tileMode);
            }
        }
        // strokeRect is shrunk here even though this style draws no stroke. Because firstDraw is
        // shared, a later switch to another stroke style will not shrink it again.
        if (firstDraw) {
            firstDraw = false;
            this.strokeWidth = this.innerWidth * 0.045f;
            this.strokeRect.set(
                    this.strokeWidth / 2.0f + this.strokeRect.left,
                    this.strokeWidth / 2.0f + this.strokeRect.top,
                    this.strokeRect.right - this.strokeWidth / 2.0f,
                    this.strokeRect.bottom - this.strokeWidth / 2.0f
            );
            this.innerWidth = this.strokeRect.width();
        }
        // The paint still holds primaryColor and FILL from the square. With the gradient set, the
        // overlay takes its colours from the gradient and only primaryColor's alpha.
        paint.setShader(this.shader);
        drawOverlay(canvas);
    }

    /** styleType=13: 배경 채움형. 둥근 사각형 전체 배경 + 오버레이. shader 가 없을 때만 새로 만든다. */
    public final void drawBackgroundFill(Canvas canvas) {
        // Style 13 fills a rounded square with a palette gradient and then draws the overlay in
        // plain secondaryColor. The palette index is adjusted by the view's frozen position:
        // position 0 turns 44 into 43, and position 1 turns 43 into 44.
        angleState = new int[2];
        setColorForIP13(canvas);
        int position = this.position;
        if (position == 0 && angleState[0] == 44) {
            angleState[0] = 43;
        } else if (position == 1 && angleState[0] == 43) {
            angleState[0] = 44;
        }
        RectF bounds = this.bounds;
        // The gradient is built only while shader is still null, so after the first successful
        // build every frame reuses it, even if the hook reports a new angle.
        if (this.shader == null && angleState != null) {
            int[] gradientColors;
            if (angleState[1] >= 180) {
                gradientColors = new int[] {
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1]),
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0])
                };
                angleState[1] = Math.abs(angleState[1] - 180);
            } else {
                gradientColors = new int[] {
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0]),
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1])
                };
            }
            float[] positions = { 0.0f, 1.0f };
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            int angle = angleState[1];
            if (angle == 0) {
                this.shader = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f,
                        gradientColors, positions, tileMode);
            } else if (angle == 45) {
                this.shader = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        gradientColors, positions, tileMode);
            } else if (angle == 90) {
                this.shader = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom,
                        gradientColors, positions, tileMode);
            } else if (angle == 135) {
                this.shader = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom,
                        gradientColors, positions, tileMode);
            }
        }
        Paint paint = this.paint;
        paint.setShader(this.shader);
        // DrawHelpers.setStyleBuilder is given FILL and "#". The builder it returns gets
        // secondaryColor appended, and the resulting text is parsed as the fill colour under the
        // gradient.
        StringBuilder builder = DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#");
        String secondaryColor = this.secondaryColor;
        paint.setColor(Color.parseColor(builder.append(secondaryColor).toString()));
        canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, paint);
        // The overlay gets a fresh paint with no shader, so it is drawn in flat secondaryColor
        // over the gradient square.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOverlay(canvas);
    }

    /** styleType=17: 그라디언트 외곽선. angleState 각도 따라 shader 변형, 외곽선 stroke만. */
    public final void drawGradientStroke(Canvas canvas) {
        // Style 17 draws a gradient-coloured outline only. It builds the palette gradient, applies
        // the one-time stroke shrink, and hands drawOutline a STROKE paint carrying the gradient.
        angleState = new int[2];
        setColorForIP13(canvas);
        if (angleState != null) {
            if (angleState[0] == 43) {
                angleState[0] = 44;
            }
            int[] gradientColors;
            if (angleState[1] >= 180) {
                gradientColors = new int[] {
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1]),
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0])
                };
                angleState[1] = Math.abs(angleState[1] - 180);
            } else {
                gradientColors = new int[] {
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0]),
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1])
                };
            }
            float[] positions = { 0.0f, 1.0f };
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            int angle = angleState[1];
            RectF bounds = this.bounds;
            if (angle == 0) {
                this.shader = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f,
                        gradientColors, positions, tileMode);
            } else if (angle == 45) {
                this.shader = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        gradientColors, positions, tileMode);
            } else if (angle == 90) {
                this.shader = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom,
                        gradientColors, positions, tileMode);
            } else if (angle == 135) {
                this.shader = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom,
                        gradientColors, positions, tileMode);
            }
        }
        if (firstDraw) {
            firstDraw = false;
            this.strokeWidth = this.innerWidth * 0.045f;
            this.strokeRect.set(
                    this.strokeWidth / 2.0f + this.strokeRect.left,
                    this.strokeWidth / 2.0f + this.strokeRect.top,
                    this.strokeRect.right - this.strokeWidth / 2.0f,
                    this.strokeRect.bottom - this.strokeWidth / 2.0f
            );
            this.innerWidth = this.strokeRect.width();
        }
        // The paint has not been reset since drawStyled, so its colour is the default from that
        // reset. The gradient supplies every visible colour of the stroke.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setShader(this.shader);
        drawOutline(canvas);
    }

    /** styleType=18: angleState 그라디언트로 오버레이만 채운다. */
    public final void drawGradientPath(Canvas canvas) {
        // Style 18 fills only the overlay, with a gradient from extendedGradientPairs, with no
        // background shape.
        angleState = new int[2];
        setColorForIP13(canvas);
        if (angleState != null) {
            if (angleState[0] == 43) {
                angleState[0] = 44;
            }
            int[] gradientColors;
            if (angleState[1] >= 180) {
                gradientColors = new int[] {
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ColorPalettes.extendedGradientPairs.get(angleState[0])[1]),
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ColorPalettes.extendedGradientPairs.get(angleState[0])[0])
                };
                angleState[1] = Math.abs(angleState[1] - 180);
            } else {
                gradientColors = new int[] {
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ColorPalettes.extendedGradientPairs.get(angleState[0])[0]),
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ColorPalettes.extendedGradientPairs.get(angleState[0])[1])
                };
            }
            float[] positions = { 0.0f, 1.0f };
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            int angle = angleState[1];
            RectF bounds = this.bounds;
            if (angle == 0) {
                this.shader = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f,
                        gradientColors, positions, tileMode);
            } else if (angle == 45) {
                this.shader = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        gradientColors, positions, tileMode);
            } else if (angle == 90) {
                this.shader = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom,
                        gradientColors, positions, tileMode);
            } else if (angle == 135) {
                this.shader = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom,
                        gradientColors, positions, tileMode);
            }
        }
        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.shader);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOverlay(canvas);
    }

    /** styleType=19: 270° 그라디언트 호. 그릴 때마다 시작 각도를 돌린다. */
    public final void drawArcRing(Canvas canvas) {
        // Style 19 draws a 270° arc with a gradient and round caps, then the overlay. bounds is
        // inset 2.5% per side, and the stroke is 5% of the inset width: 100 gives bounds 95 wide
        // and a 4.75 px stroke.
        RectF bounds = this.bounds;
        int iconSize = this.iconSize;
        bounds.set(0.0f, 0.0f, iconSize, iconSize);
        float inset = bounds.width() * 0.025f;
        bounds.left += inset;
        bounds.top += inset;
        bounds.right -= inset;
        bounds.bottom -= inset;

        Paint paint = this.paint;
        ColorUtil.setColorHexBuilder(new StringBuilder("#"), primaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(bounds.width() * 0.05f);
        paint.setStrokeCap(Paint.Cap.ROUND);

        IconConfig config = this.config;
        // config has to be an ItemSettings at runtime, or this cast throws ClassCastException. Its
        // angle field is both read and written here, so it carries the rotation from one draw to
        // the next.
        int startAngle = ((ItemSettings) config).angle;
        // Each draw advances the stored angle: 0 → 90 → 270 → 180 → 0. Any other stored value
        // matches no branch, so no arc is drawn, the angle never changes, and the overlay uses
        // whatever shader already holds.
        if (startAngle == 0) {
            // The gradient runs corner to corner with stops at 0.3 and 0.7, so the first colour
            // stays solid for the first 30% of the diagonal and the second for the last 30%. Each
            // branch uses a different diagonal to follow the turning arc.
            paint.setShader(shader = new LinearGradient(
                    bounds.left, bounds.top,
                    bounds.right, bounds.bottom,
                    new int[]{
                            ColorUtil.parseColorBuilder(new StringBuilder("#"), config.getColorPairs()[0][0]),
                            ColorUtil.parseColorBuilder(new StringBuilder("#"), config.getColorPairs()[0][1])},
                    new float[]{0.3f, 0.7f},
                    Shader.TileMode.CLAMP
            ));
            // Android measures arc angles clockwise from the 3 o'clock position. Starting at 0 and
            // sweeping 270° ends at 12 o'clock, which leaves the top-right quarter open.
            canvas.drawArc(bounds, startAngle, 270.0f, false, paint);
            ((ItemSettings) config).angle = 90;
        } else if (startAngle == 90) {
            paint.setShader(shader = new LinearGradient(
                    bounds.right, bounds.top,
                    bounds.left, bounds.bottom,
                    new int[]{
                            ColorUtil.parseColorBuilder(new StringBuilder("#"), config.getColorPairs()[0][0]),
                            ColorUtil.parseColorBuilder(new StringBuilder("#"), config.getColorPairs()[0][1])},
                    new float[]{0.3f, 0.7f},
                    Shader.TileMode.CLAMP
            ));
            // From 90° (6 o'clock) the sweep ends at 0°, which leaves the bottom-right quarter
            // open.
            canvas.drawArc(bounds, startAngle, 270.0f, false, paint);
            ((ItemSettings) config).angle = 270;
        } else if (startAngle == 180) {
            paint.setShader(shader = new LinearGradient(
                    bounds.right, bounds.bottom,
                    bounds.left, bounds.top,
                    new int[]{
                            ColorUtil.parseColorBuilder(new StringBuilder("#"), config.getColorPairs()[0][0]),
                            ColorUtil.parseColorBuilder(new StringBuilder("#"), config.getColorPairs()[0][1])},
                    new float[]{0.3f, 0.7f},
                    Shader.TileMode.CLAMP
            ));
            // From 180° (9 o'clock) the sweep ends at 90°, which leaves the bottom-left quarter
            // open.
            canvas.drawArc(bounds, startAngle, 270.0f, false, paint);
            ((ItemSettings) config).angle = 0;
        } else if (startAngle == 270) {
            paint.setShader(shader = new LinearGradient(
                    bounds.left, bounds.bottom,
                    bounds.right, bounds.top,
                    new int[]{
                            ColorUtil.parseColorBuilder(new StringBuilder("#"), config.getColorPairs()[0][0]),
                            ColorUtil.parseColorBuilder(new StringBuilder("#"), config.getColorPairs()[0][1])},
                    new float[]{0.3f, 0.7f},
                    Shader.TileMode.CLAMP
            ));
            // From 270° (12 o'clock) the sweep ends at 180°, which leaves the top-left quarter
            // open.
            canvas.drawArc(bounds, startAngle, 270.0f, false, paint);
            ((ItemSettings) config).angle = 180;
        }
        // The overlay is filled with the same gradient as the arc; secondaryColor contributes only
        // its alpha.
        path.reset();

        // Overlay
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOverlay(canvas);
    }

    /** styleType=2: 둥근 사각형 채움 + 외곽선 stroke. */
    public final void drawOutlinedSquare(Canvas canvas) {
        // Style 2 draws a primaryColor rounded square with corner radius 0.2 × width. It then
        // leaves the paint in primaryColor, switched to STROKE with the shared stroke width, for
        // drawOutline.
        if (firstDraw) {
            firstDraw = false;
            this.strokeWidth = this.innerWidth * 0.045f;
            this.strokeRect.set(
                    this.strokeWidth / 2.0f + this.strokeRect.left,
                    this.strokeWidth / 2.0f + this.strokeRect.top,
                    this.strokeRect.right - this.strokeWidth / 2.0f,
                    this.strokeRect.bottom - this.strokeWidth / 2.0f
            );
            this.innerWidth = this.strokeRect.width();
        }
        Paint paint = this.paint;
        ColorUtil.setColorHexBuilder(new StringBuilder("#"), primaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        RectF bounds = this.bounds;
        canvas.drawRoundRect(bounds, bounds.width() * 0.2f, bounds.width() * 0.2f, paint);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        drawOutline(canvas);
    }

    /** styleType=3: 이파리 윤곽 path 를 angleState 그라디언트로 채운다. */
    public final void drawLeafShape(Canvas canvas) {
        // Style 3 fills a hand-built leaf outline with a palette gradient and then draws the
        // overlay in secondaryColor. The outline is a single closed path built from straight
        // segments and quadratic curves around an anchor (baseX, centerY).
        RectF bounds = this.bounds;
        angleState = new int[2];
        setColorForIP13(canvas);
        if (angleState != null) {
            // Unlike styles 5 and 20, this swap keys on config.getStyleType() rather than the
            // selected index: 1 or 2 turns 43 into 44, and 0 or 3 turns 44 into 43.
            if (angleState[0] == 43 && (config.getStyleType() == 1 || config.getStyleType() == 2)) {
                angleState[0] = 44;
            } else if (angleState[0] == 44 && (config.getStyleType() == 0 || config.getStyleType() == 3)) {
                angleState[0] = 43;
            }
            int[] gradientColors;
            if (angleState[1] >= 180) {
                gradientColors = new int[] {
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1]),
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0])
                };
                angleState[1] = Math.abs(angleState[1] - 180);
            } else {
                gradientColors = new int[] {
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0]),
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1])
                };
            }
            float[] positions = { 0.0f, 1.0f };
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            int angle = angleState[1];
            if (angle == 0) {
                this.shader = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f,
                        gradientColors, positions, tileMode);
            } else if (angle == 45) {
                this.shader = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        gradientColors, positions, tileMode);
            } else if (angle == 90) {
                this.shader = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom,
                        gradientColors, positions, tileMode);
            } else if (angle == 135) {
                this.shader = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom,
                        gradientColors, positions, tileMode);
            }
        }
        // A fresh paint carries the gradient, so secondaryColor set through the builder below
        // contributes only its alpha to the leaf fill.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(this.shader);
        Paint.Style style = Paint.Style.FILL;
        StringBuilder builder = DrawHelpers.setStyleBuilder(paint, style, "#");
        // The builder returned by DrawHelpers.setStyleBuilder goes to PathHelper.colorAnchor
        // together with secondaryColor, the paint and bounds. Its return value becomes the leaf's
        // horizontal anchor.
        this.baseX = PathHelper.colorAnchor(builder, secondaryColor, this.paint, bounds);
        this.centerY = bounds.centerY();
        // Example: bounds 100 wide gives halfWidth 50. The explicit points below then fall between
        // about 0.975 × 50 = 48.75 px left and 0.985 × 50 = 49.25 px right of baseX, so the leaf
        // stays within about one halfWidth of its anchor.
        this.halfWidth = bounds.width() * 0.5f;
        this.path.reset();
        // The outline starts at x = baseX - 0.275 × halfWidth, on the upper side. From there the
        // helper calls and explicit curves alternate, so each curve's start point is whatever the
        // previous helper call left.
        DrawHelper.moveToMulSub(this.halfWidth, 0.845f, this.centerY, this.path, this.baseX - this.halfWidth * 0.275f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.665f, this.centerY, this.path, this.baseX - this.halfWidth * 0.575f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.625f, this.centerY, this.path, this.baseX - this.halfWidth * 0.565f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.54f, this.centerY, this.path, this.baseX - this.halfWidth * 0.685f);
        // Every explicit quadTo in this first stretch has its y at centerY minus an offset, so
        // this part of the outline lies above the anchor line. The control point sits slightly
        // outside the end point, which gives each lobe a rounded tip.
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.71f,
                this.centerY - this.halfWidth * 0.495f,
                this.baseX - this.halfWidth * 0.65f,
                this.centerY - this.halfWidth * 0.5f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.62f, this.centerY, this.path, this.baseX - this.halfWidth * 0.475f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.58f, this.centerY, this.path, this.baseX - this.halfWidth * 0.485f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.52f, this.centerY, this.path, this.baseX - this.halfWidth * 0.575f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.49f, this.centerY, this.path, this.baseX - this.halfWidth * 0.575f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.29f, this.centerY, this.path, this.baseX - this.halfWidth * 0.88f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.9f,
                this.centerY - this.halfWidth * 0.255f,
                this.baseX - this.halfWidth * 0.86f,
                this.centerY - this.halfWidth * 0.255f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.335f, this.centerY, this.path, this.baseX - this.halfWidth * 0.735f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.33f, this.centerY, this.path, this.baseX - this.halfWidth * 0.705f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.26f, this.centerY, this.path, this.baseX - this.halfWidth * 0.815f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.83f,
                this.centerY - this.halfWidth * 0.225f,
                this.baseX - this.halfWidth * 0.79f,
                this.centerY - this.halfWidth * 0.225f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.375f, this.centerY, this.path, this.baseX - this.halfWidth * 0.55f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.35f, this.centerY, this.path, this.baseX - this.halfWidth * 0.56f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.275f, this.centerY, this.path, this.baseX - this.halfWidth * 0.675f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.235f, this.centerY, this.path, this.baseX - this.halfWidth * 0.665f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.1f, this.centerY, this.path, this.baseX - this.halfWidth * 0.875f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.895f,
                this.centerY - this.halfWidth * 0.065f,
                this.baseX - this.halfWidth * 0.85f,
                this.centerY - this.halfWidth * 0.065f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.155f, this.centerY, this.path, this.baseX - this.halfWidth * 0.7f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.15f, this.centerY, this.path, this.baseX - this.halfWidth * 0.675f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.06f, this.centerY, this.path, this.baseX - this.halfWidth * 0.825f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.835f,
                this.centerY - this.halfWidth * 0.03f,
                this.baseX - this.halfWidth * 0.805f,
                this.centerY - this.halfWidth * 0.0325f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.065f, this.centerY, this.path, this.baseX - this.halfWidth * 0.75f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.055f, this.centerY, this.path, this.baseX - this.halfWidth * 0.725f);
        // From here the helper switches to its Add form, and the explicit curves that follow use
        // centerY plus an offset. The outline crosses below the anchor line on its left side; the
        // first such curve ends at centerY + 0.035 × halfWidth.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.0025f, this.centerY, this.path, this.baseX - this.halfWidth * 0.825f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.835f,
                this.centerY + this.halfWidth * 0.035f,
                this.baseX - this.halfWidth * 0.795f,
                this.centerY + this.halfWidth * 0.035f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.15f, this.centerY, this.path, this.baseX - this.halfWidth * 0.965f);
        // Worked point: with halfWidth 50, this curve's control lies at (baseX - 48.75, centerY +
        // 8.75) and it ends at (baseX - 47.25, centerY + 9.25), the widest point of the left side.
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.975f,
                this.centerY + this.halfWidth * 0.175f,
                this.baseX - this.halfWidth * 0.945f,
                this.centerY + this.halfWidth * 0.185f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.14f, this.centerY, this.path, this.baseX - this.halfWidth * 0.875f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.16f, this.centerY, this.path, this.baseX - this.halfWidth * 0.88f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.19f, this.centerY, this.path, this.baseX - this.halfWidth * 0.92f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.93f,
                this.centerY + this.halfWidth * 0.225f,
                this.baseX - this.halfWidth * 0.89f,
                this.centerY + this.halfWidth * 0.225f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.09f, this.centerY, this.path, this.baseX - this.halfWidth * 0.68f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.11f, this.centerY, this.path, this.baseX - this.halfWidth * 0.665f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.15f, this.centerY, this.path, this.baseX - this.halfWidth * 0.71f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.72f,
                this.centerY + this.halfWidth * 0.17f,
                this.baseX - this.halfWidth * 0.7f,
                this.centerY + this.halfWidth * 0.165f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.33f, this.centerY, this.path, this.baseX - this.halfWidth * 0.94f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.95f,
                this.centerY + this.halfWidth * 0.365f,
                this.baseX - this.halfWidth * 0.91f,
                this.centerY + this.halfWidth * 0.37f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.33f, this.centerY, this.path, this.baseX - this.halfWidth * 0.85f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.34f, this.centerY, this.path, this.baseX - this.halfWidth * 0.84f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.355f, this.centerY, this.path, this.baseX - this.halfWidth * 0.86f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.86f,
                this.centerY + this.halfWidth * 0.385f,
                this.baseX - this.halfWidth * 0.83f,
                this.centerY + this.halfWidth * 0.385f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.24f, this.centerY, this.path, this.baseX - this.halfWidth * 0.6f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.26f, this.centerY, this.path, this.baseX - this.halfWidth * 0.59f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.34f, this.centerY, this.path, this.baseX - this.halfWidth * 0.715f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.375f, this.centerY, this.path, this.baseX - this.halfWidth * 0.7f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.465f, this.centerY, this.path, this.baseX - this.halfWidth * 0.835f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.85f,
                this.centerY + this.halfWidth * 0.5f,
                this.baseX - this.halfWidth * 0.805f,
                this.centerY + this.halfWidth * 0.505f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.45f, this.centerY, this.path, this.baseX - this.halfWidth * 0.725f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.47f, this.centerY, this.path, this.baseX - this.halfWidth * 0.705f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.49f, this.centerY, this.path, this.baseX - this.halfWidth * 0.735f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.735f,
                this.centerY + this.halfWidth * 0.52f,
                this.baseX - this.halfWidth * 0.705f,
                this.centerY + this.halfWidth * 0.51f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.35f, this.centerY, this.path, this.baseX - this.halfWidth * 0.475f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.37f, this.centerY, this.path, this.baseX - this.halfWidth * 0.475f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.41f, this.centerY, this.path, this.baseX - this.halfWidth * 0.525f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.535f,
                this.centerY + this.halfWidth * 0.445f,
                this.baseX - this.halfWidth * 0.495f,
                this.centerY + this.halfWidth * 0.45f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.42f, this.centerY, this.path, this.baseX - this.halfWidth * 0.455f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.45f, this.centerY, this.path, this.baseX - this.halfWidth * 0.495f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.495f,
                this.centerY + this.halfWidth * 0.485f,
                this.baseX - this.halfWidth * 0.46f,
                this.centerY + this.halfWidth * 0.485f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.64f, this.centerY, this.path, this.baseX - this.halfWidth * 0.69f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.705f,
                this.centerY + this.halfWidth * 0.675f,
                this.baseX - this.halfWidth * 0.66f,
                this.centerY + this.halfWidth * 0.675f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.535f, this.centerY, this.path, this.baseX - this.halfWidth * 0.435f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.545f, this.centerY, this.path, this.baseX - this.halfWidth * 0.415f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.585f, this.centerY, this.path, this.baseX - this.halfWidth * 0.475f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.475f,
                this.centerY + this.halfWidth * 0.615f,
                this.baseX - this.halfWidth * 0.445f,
                this.centerY + this.halfWidth * 0.615f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.7375f, this.centerY, this.path, this.baseX - this.halfWidth * 0.6325f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.64f,
                this.centerY + this.halfWidth * 0.775f,
                this.baseX - this.halfWidth * 0.605f,
                this.centerY + this.halfWidth * 0.775f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.675f, this.centerY, this.path, this.baseX - this.halfWidth * 0.45f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.665f, this.centerY, this.path, this.baseX - this.halfWidth * 0.405f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.725f, this.centerY, this.path, this.baseX - this.halfWidth * 0.5f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.525f,
                this.centerY + this.halfWidth * 0.765f,
                this.baseX - this.halfWidth * 0.475f,
                this.centerY + this.halfWidth * 0.765f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.625f, this.centerY, this.path, this.baseX - this.halfWidth * 0.25f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.625f, this.centerY, this.path, this.baseX - this.halfWidth * 0.225f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.705f, this.centerY, this.path, this.baseX - this.halfWidth * 0.35f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.365f,
                this.centerY + this.halfWidth * 0.74f,
                this.baseX - this.halfWidth * 0.315f,
                this.centerY + this.halfWidth * 0.7325f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.705f, this.centerY, this.path, this.baseX - this.halfWidth * 0.275f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.72f, this.centerY, this.path, this.baseX - this.halfWidth * 0.275f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.765f, this.centerY, this.path, this.baseX - this.halfWidth * 0.35f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.375f,
                this.centerY + this.halfWidth * 0.8f,
                this.baseX - this.halfWidth * 0.325f,
                this.centerY + this.halfWidth * 0.805f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.785f, this.centerY, this.path, this.baseX - this.halfWidth * 0.29f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.855f, this.centerY, this.path, this.baseX - this.halfWidth * 0.39f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.4f,
                this.centerY + this.halfWidth * 0.89f,
                this.baseX - this.halfWidth * 0.36f,
                this.centerY + this.halfWidth * 0.89f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.725f, this.centerY, this.path, this.baseX - this.halfWidth * 0.1f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.73f, this.centerY, this.path, this.baseX - this.halfWidth * 0.08f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.83f, this.centerY, this.path, this.baseX - this.halfWidth * 0.235f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.25f,
                this.centerY + this.halfWidth * 0.865f,
                this.baseX - this.halfWidth * 0.205f,
                this.centerY + this.halfWidth * 0.86f
        );
        // The x offsets turn positive here, baseX + 0.01 × halfWidth. The outline crosses to the
        // right of the anchor along the lower part of the leaf.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.725f, this.centerY, this.path, this.baseX + this.halfWidth * 0.01f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.73f, this.centerY, this.path, this.baseX + this.halfWidth * 0.03f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.865f, this.centerY, this.path, this.baseX - this.halfWidth * 0.18f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.185f,
                this.centerY + this.halfWidth * 0.895f,
                this.baseX - this.halfWidth * 0.14f,
                this.centerY + this.halfWidth * 0.885f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.75f, this.centerY, this.path, this.baseX + this.halfWidth * 0.06f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.79f, this.centerY, this.path, this.baseX + this.halfWidth * 0.04f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.89f, this.centerY, this.path, this.baseX - this.halfWidth * 0.1f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.1f,
                this.centerY + this.halfWidth * 0.92f,
                this.baseX - this.halfWidth * 0.07f,
                this.centerY + this.halfWidth * 0.92f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.75f, this.centerY, this.path, this.baseX + this.halfWidth * 0.175f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.745f, this.centerY, this.path, this.baseX + this.halfWidth * 0.205f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.855f, this.centerY, this.path, this.baseX + this.halfWidth * 0.05f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.05f,
                this.centerY + this.halfWidth * 0.885f,
                this.baseX + this.halfWidth * 0.08f,
                this.centerY + this.halfWidth * 0.88f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.78f, this.centerY, this.path, this.baseX + this.halfWidth * 0.225f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.78f, this.centerY, this.path, this.baseX + this.halfWidth * 0.255f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.89f, this.centerY, this.path, this.baseX + this.halfWidth * 0.105f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.105f,
                this.centerY + this.halfWidth * 0.92f,
                this.baseX + this.halfWidth * 0.15f,
                this.centerY + this.halfWidth * 0.915f
        );
        // The right side climbs back up from here. Curve end points move from centerY + 0.51 ×
        // halfWidth toward the anchor line while their x stays between 0.5 and 0.97 halfWidth to
        // the right.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.55f, this.centerY, this.path, this.baseX + this.halfWidth * 0.75f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.775f,
                this.centerY + this.halfWidth * 0.525f,
                this.baseX + this.halfWidth * 0.74f,
                this.centerY + this.halfWidth * 0.51f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.625f, this.centerY, this.path, this.baseX + this.halfWidth * 0.55f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.595f, this.centerY, this.path, this.baseX + this.halfWidth * 0.575f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.535f, this.centerY, this.path, this.baseX + this.halfWidth * 0.665f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.49f, this.centerY, this.path, this.baseX + this.halfWidth * 0.66f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.3f, this.centerY, this.path, this.baseX + this.halfWidth * 0.96f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.97f,
                this.centerY + this.halfWidth * 0.26f,
                this.baseX + this.halfWidth * 0.94f,
                this.centerY + this.halfWidth * 0.26f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.52f, this.centerY, this.path, this.baseX + this.halfWidth * 0.525f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.505f, this.centerY, this.path, this.baseX + this.halfWidth * 0.52f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.3575f, this.centerY, this.path, this.baseX + this.halfWidth * 0.75f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.75f,
                this.centerY + this.halfWidth * 0.325f,
                this.baseX + this.halfWidth * 0.725f,
                this.centerY + this.halfWidth * 0.325f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.385f, this.centerY, this.path, this.baseX + this.halfWidth * 0.635f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.365f, this.centerY, this.path, this.baseX + this.halfWidth * 0.635f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.305f, this.centerY, this.path, this.baseX + this.halfWidth * 0.725f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.25f, this.centerY, this.path, this.baseX + this.halfWidth * 0.72f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.14f, this.centerY, this.path, this.baseX + this.halfWidth * 0.895f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.905f,
                this.centerY + this.halfWidth * 0.11f,
                this.baseX + this.halfWidth * 0.87f,
                this.centerY + this.halfWidth * 0.11f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.15f, this.centerY, this.path, this.baseX + this.halfWidth * 0.8f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.14f, this.centerY, this.path, this.baseX + this.halfWidth * 0.78f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.07f, this.centerY, this.path, this.baseX + this.halfWidth * 0.9f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.905f,
                this.centerY + this.halfWidth * 0.04f,
                this.baseX + this.halfWidth * 0.88f,
                this.centerY + this.halfWidth * 0.04f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.1025f, this.centerY, this.path, this.baseX + this.halfWidth * 0.775f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.085f, this.centerY, this.path, this.baseX + this.halfWidth * 0.775f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.04f, this.centerY, this.path, this.baseX + this.halfWidth * 0.85f);
        // A point placed exactly on the anchor line, at baseX + 0.825 × halfWidth. It is where the
        // right side passes from below centerY to above it.
        this.path.lineTo(this.baseX + this.halfWidth * 0.825f, this.centerY);
        // The Sub form returns here, and the explicit curves once more use centerY minus an offset
        // for the upper right of the leaf.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.085f, this.centerY, this.path, this.baseX + this.halfWidth * 0.95f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.965f,
                this.centerY - this.halfWidth * 0.125f,
                this.baseX + this.halfWidth * 0.925f,
                this.centerY - this.halfWidth * 0.125f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.075f, this.centerY, this.path, this.baseX + this.halfWidth * 0.85f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.085f, this.centerY, this.path, this.baseX + this.halfWidth * 0.84f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.12f, this.centerY, this.path, this.baseX + this.halfWidth * 0.89f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.89f,
                this.centerY - this.halfWidth * 0.15f,
                this.baseX + this.halfWidth * 0.86f,
                this.centerY - this.halfWidth * 0.15f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.07f, this.centerY, this.path, this.baseX + this.halfWidth * 0.74f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.09f, this.centerY, this.path, this.baseX + this.halfWidth * 0.73f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.12f, this.centerY, this.path, this.baseX + this.halfWidth * 0.77f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.77f,
                this.centerY - this.halfWidth * 0.14f,
                this.baseX + this.halfWidth * 0.76f,
                this.centerY - this.halfWidth * 0.14f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.12f, this.centerY, this.path, this.baseX + this.halfWidth * 0.73f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.14f, this.centerY, this.path, this.baseX + this.halfWidth * 0.71f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.185f, this.centerY, this.path, this.baseX + this.halfWidth * 0.78f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.8f,
                this.centerY - this.halfWidth * 0.225f,
                this.baseX + this.halfWidth * 0.77f,
                this.centerY - this.halfWidth * 0.225f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.355f, this.centerY, this.path, this.baseX + this.halfWidth * 0.965f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.985f,
                this.centerY - this.halfWidth * 0.395f,
                this.baseX + this.halfWidth * 0.945f,
                this.centerY - this.halfWidth * 0.395f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.365f, this.centerY, this.path, this.baseX + this.halfWidth * 0.905f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.375f, this.centerY, this.path, this.baseX + this.halfWidth * 0.895f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.42f, this.centerY, this.path, this.baseX + this.halfWidth * 0.96f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.96f,
                this.centerY - this.halfWidth * 0.46f,
                this.baseX + this.halfWidth * 0.93f,
                this.centerY - this.halfWidth * 0.455f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.37f, this.centerY, this.path, this.baseX + this.halfWidth * 0.795f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.38f, this.centerY, this.path, this.baseX + this.halfWidth * 0.785f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.395f, this.centerY, this.path, this.baseX + this.halfWidth * 0.8f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.8f,
                this.centerY - this.halfWidth * 0.42f,
                this.baseX + this.halfWidth * 0.78f,
                this.centerY - this.halfWidth * 0.42f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.3f, this.centerY, this.path, this.baseX + this.halfWidth * 0.575f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.32f, this.centerY, this.path, this.baseX + this.halfWidth * 0.575f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.35f, this.centerY, this.path, this.baseX + this.halfWidth * 0.625f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.635f,
                this.centerY - this.halfWidth * 0.38f,
                this.baseX + this.halfWidth * 0.615f,
                this.centerY - this.halfWidth * 0.38f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.36f, this.centerY, this.path, this.baseX + this.halfWidth * 0.585f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.38f, this.centerY, this.path, this.baseX + this.halfWidth * 0.585f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.49f, this.centerY, this.path, this.baseX + this.halfWidth * 0.75f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.75f,
                this.centerY - this.halfWidth * 0.52f,
                this.baseX + this.halfWidth * 0.73f,
                this.centerY - this.halfWidth * 0.52f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.49f, this.centerY, this.path, this.baseX + this.halfWidth * 0.68f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.51f, this.centerY, this.path, this.baseX + this.halfWidth * 0.67f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.55f, this.centerY, this.path, this.baseX + this.halfWidth * 0.73f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.75f,
                this.centerY - this.halfWidth * 0.58f,
                this.baseX + this.halfWidth * 0.71f,
                this.centerY - this.halfWidth * 0.58f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.49f, this.centerY, this.path, this.baseX + this.halfWidth * 0.575f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.5f, this.centerY, this.path, this.baseX + this.halfWidth * 0.545f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.535f, this.centerY, this.path, this.baseX + this.halfWidth * 0.595f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.605f,
                this.centerY - this.halfWidth * 0.56f,
                this.baseX + this.halfWidth * 0.55f,
                this.centerY - this.halfWidth * 0.56f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.515f, this.centerY, this.path, this.baseX + this.halfWidth * 0.495f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.525f, this.centerY, this.path, this.baseX + this.halfWidth * 0.475f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.565f, this.centerY, this.path, this.baseX + this.halfWidth * 0.525f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.535f,
                this.centerY - this.halfWidth * 0.59f,
                this.baseX + this.halfWidth * 0.5f,
                this.centerY - this.halfWidth * 0.59f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.545f, this.centerY, this.path, this.baseX + this.halfWidth * 0.445f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.555f, this.centerY, this.path, this.baseX + this.halfWidth * 0.425f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.59f, this.centerY, this.path, this.baseX + this.halfWidth * 0.465f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.62f, this.centerY, this.path, this.baseX + this.halfWidth * 0.435f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.71f, this.centerY, this.path, this.baseX + this.halfWidth * 0.575f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.575f,
                this.centerY - this.halfWidth * 0.745f,
                this.baseX + this.halfWidth * 0.55f,
                this.centerY - this.halfWidth * 0.745f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.635f, this.centerY, this.path, this.baseX + this.halfWidth * 0.375f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.645f, this.centerY, this.path, this.baseX + this.halfWidth * 0.355f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.72f, this.centerY, this.path, this.baseX + this.halfWidth * 0.475f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.485f,
                this.centerY - this.halfWidth * 0.75f,
                this.baseX + this.halfWidth * 0.45f,
                this.centerY - this.halfWidth * 0.75f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.735f, this.centerY, this.path, this.baseX + this.halfWidth * 0.425f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.75f, this.centerY, this.path, this.baseX + this.halfWidth * 0.41f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.8f, this.centerY, this.path, this.baseX + this.halfWidth * 0.5f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.5f,
                this.centerY - this.halfWidth * 0.825f,
                this.baseX + this.halfWidth * 0.47f,
                this.centerY - this.halfWidth * 0.835f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.765f, this.centerY, this.path, this.baseX + this.halfWidth * 0.36f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.775f, this.centerY, this.path, this.baseX + this.halfWidth * 0.35f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.805f, this.centerY, this.path, this.baseX + this.halfWidth * 0.4f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.4f,
                this.centerY - this.halfWidth * 0.835f,
                this.baseX + this.halfWidth * 0.37f,
                this.centerY - this.halfWidth * 0.835f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.675f, this.centerY, this.path, this.baseX + this.halfWidth * 0.1f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.69f, this.centerY, this.path, this.baseX + this.halfWidth * 0.09f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.74f, this.centerY, this.path, this.baseX + this.halfWidth * 0.165f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.175f,
                this.centerY - this.halfWidth * 0.765f,
                this.baseX + this.halfWidth * 0.145f,
                this.centerY - this.halfWidth * 0.765f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.75f, this.centerY, this.path, this.baseX + this.halfWidth * 0.125f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.76f, this.centerY, this.path, this.baseX + this.halfWidth * 0.115f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.795f, this.centerY, this.path, this.baseX + this.halfWidth * 0.165f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.165f,
                this.centerY - this.halfWidth * 0.825f,
                this.baseX + this.halfWidth * 0.14f,
                this.centerY - this.halfWidth * 0.825f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.75f, this.centerY, this.path, this.baseX + this.halfWidth * 0.025f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.75f, this.centerY, this.path, this.baseX + this.halfWidth * 0.005f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.83f, this.centerY, this.path, this.baseX + this.halfWidth * 0.125f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.125f,
                this.centerY - this.halfWidth * 0.87f,
                this.baseX + this.halfWidth * 0.095f,
                this.centerY - this.halfWidth * 0.87f
        );
        // x offsets go negative again, back to the left of baseX, as the outline runs along the
        // top toward its starting point.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.7f, this.centerY, this.path, this.baseX - this.halfWidth * 0.15f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.715f, this.centerY, this.path, this.baseX - this.halfWidth * 0.18f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.835f, this.centerY, this.path, this.baseX + this.halfWidth * 0.003f);
        this.path.quadTo(
                this.baseX + this.halfWidth * 0.0035f,
                this.centerY - this.halfWidth * 0.865f,
                this.baseX - this.halfWidth * 0.01f,
                this.centerY - this.halfWidth * 0.875f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.83f, this.centerY, this.path, this.baseX - this.halfWidth * 0.075f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.825f, this.centerY, this.path, this.baseX - this.halfWidth * 0.1f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.885f, this.centerY, this.path, this.baseX - this.halfWidth * 0.01f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.01f,
                this.centerY - this.halfWidth * 0.915f,
                this.baseX - this.halfWidth * 0.051f,
                this.centerY - this.halfWidth * 0.915f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.71f, this.centerY, this.path, this.baseX - this.halfWidth * 0.375f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.75f, this.centerY, this.path, this.baseX - this.halfWidth * 0.35f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.82f, this.centerY, this.path, this.baseX - this.halfWidth * 0.25f);
        this.path.quadTo(
                this.baseX - this.halfWidth * 0.25f,
                this.centerY - this.halfWidth * 0.845f,
                this.baseX - this.halfWidth * 0.275f,
                this.centerY - this.halfWidth * 0.845f
        );
        // close() joins the last curve end back to the starting point, and the closed path is
        // filled with the gradient paint.
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        // The path is cleared and the paint rebuilt without the gradient, so the overlay is drawn
        // in plain secondaryColor over the leaf.
        this.path.reset();
        this.paint.reset();
        this.paint.setAntiAlias(true);
        StringBuilder builder2 = DrawHelpers.setStyleBuilder(this.paint, style, "#");
        builder2.append(secondaryColor);
        this.paint.setColor(Color.parseColor(builder2.toString()));
        drawOverlay(canvas);
    }

    /** styleType=4: 바탕 둥근 사각형 위에 조금 작은 그라디언트 둥근 사각형 + 오버레이. */
    public final void drawInsetSquare(Canvas canvas) {
        // Style 4 draws a full-size primaryColor rounded square, then a gradient rounded square
        // inset 4% per side on top of it. With 100 px the inner square is (4, 4, 96, 96), leaving
        // a 4 px primary border.
        RectF bounds = this.bounds;
        bounds.set(0.0f, 0.0f, iconSize, iconSize);
        // The builder from DrawHelpers.setStyleBuilder, given FILL and "#", gets primaryColor
        // appended and the text is parsed as the colour of the outer square.
        paint.setColor(Color.parseColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#").append(primaryColor).toString()));
        canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, paint);
        float inset = bounds.height() * 0.08f;
        bounds.left += inset / 2.0f;
        bounds.top += inset / 2.0f;
        bounds.right -= inset / 2.0f;
        bounds.bottom -= inset / 2.0f;
        angleState = new int[2];
        setColorForIP13(canvas);
        if (angleState != null) {
            if (angleState[0] == 43) {
                angleState[0] = 44;
            }
            int[] gradientColors;
            if (angleState[1] >= 180) {
                gradientColors = new int[] {
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1]),
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0])
                };
                angleState[1] = Math.abs(angleState[1] - 180);
            } else {
                gradientColors = new int[] {
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0]),
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1])
                };
            }
            float[] positions = { 0.0f, 1.0f };
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            int angle = angleState[1];
            if (angle == 0) {
                this.shader = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f,
                        gradientColors, positions, tileMode);
            } else if (angle == 45) {
                this.shader = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        gradientColors, positions, tileMode);
            } else if (angle == 90) {
                this.shader = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom,
                        gradientColors, positions, tileMode);
            } else if (angle == 135) {
                this.shader = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom,
                        gradientColors, positions, tileMode);
            }
        }
        path.reset();
        // The paint still holds primaryColor, so under the gradient only that colour's alpha
        // matters for the inner square.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.shader);
        canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, paint);
        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOverlay(canvas);
    }

    /** styleType=5: 원형 뱃지(3D 효과). 글로우 + 검은 내부 원 + 광택 + 테두리 + 오버레이. */
    public final void drawCircleBadge(Canvas canvas) {
        // Style 5 draws a round badge: a glowing gradient disc, a black inner disc, a small white
        // shine, a thin black ring and the overlay. The inset is 4% per side, so 100 gives bounds
        // 92 wide.
        RectF bounds = this.bounds;
        bounds.set(0.0f, 0.0f, iconSize, iconSize);
        float inset = bounds.width() * 0.04f;
        bounds.left += inset;
        bounds.top += inset;
        bounds.right -= inset;
        bounds.bottom -= inset;
        angleState = new int[2];
        setColorForIP13(canvas);
        if (angleState != null) {
            // Same selection-based swap as style 20: selection 1 or 2 turns 43 into 44, and 0 or 3
            // turns 44 into 43.
            if (angleState[0] == 43 && (config.selectedIndex == 1 || config.selectedIndex == 2)) {
                angleState[0] = 44;
            } else if (angleState[0] == 44 && (config.selectedIndex == 0 || config.selectedIndex == 3)) {
                angleState[0] = 43;
            }
            int[] gradientColors;
            if (angleState[1] >= 180) {
                gradientColors = new int[] {
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1]),
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0])
                };
                angleState[1] = Math.abs(angleState[1] - 180);
            } else {
                gradientColors = new int[] {
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0]),
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1])
                };
            }
            float[] positions = { 0.0f, 1.0f };
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            int angle = angleState[1];
            if (angle == 0) {
                this.shader = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f,
                        gradientColors, positions, tileMode);
            } else if (angle == 45) {
                this.shader = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        gradientColors, positions, tileMode);
            } else if (angle == 90) {
                this.shader = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom,
                        gradientColors, positions, tileMode);
            } else if (angle == 135) {
                this.shader = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom,
                        gradientColors, positions, tileMode);
            }
        }
        paint.setShader(this.shader);
        paint.setColor(Color.parseColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#").append(secondaryColor).toString()));
        // The white shadow has no offset, so it shows as an even glow around the disc, with blur
        // 1.5 × inset; 4 px of inset gives a 6 px glow.
        paint.setShadowLayer(inset * 3.0f / 2.0f, 0.0f, 0.0f, Color.parseColor("#FFFFFF"));
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() * 0.5f, paint);
        // The black disc has radius 0.4 × width against the outer 0.5 × width, which leaves a
        // gradient ring. With width 92 the radii are 46 and 36.8, so the ring is 9.2 px thick.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#000000"));
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() * 0.4f, paint);
        // The shine is a circle of radius 0.2 × width, centred 0.2 × width left of centre and 30%
        // down. Its gradient box runs from the inner disc's left edge at 10% height to the centre
        // at 50% height, fading out by stop 0.8.
        float shineLeft = bounds.centerX() - bounds.width() * 0.4f;
        float shineTop = bounds.height() * 0.1f + bounds.top;
        float shineRight = bounds.centerX();
        float shineBottom = bounds.height() * 0.5f + bounds.top;
        int[] shineColors = { Color.parseColor("#80FFFFFF"), Color.parseColor("#00FFFFFF") };
        shader = new LinearGradient(shineLeft, shineTop, shineRight, shineBottom, shineColors, new float[]{0.0f, 0.8f}, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        canvas.drawCircle(bounds.centerX() - bounds.width() * 0.2f, bounds.height() * 0.3f + bounds.top, bounds.width() * 0.2f, paint);
        // A stroke of 0.7% of the width (0.644 px at 92) traces the black disc's edge to sharpen
        // its border against the ring.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(bounds.width() * 0.007f);
        paint.setColor(Color.parseColor("#000000"));
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() * 0.4f, paint);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOverlay(canvas);
    }

    /** styleType=6: 그라디언트 둥근 사각형 테두리(stroke) + 오버레이. */
    public final void drawRingStroke(Canvas canvas) {
        // Style 6 uses a thicker one-time stroke, 0.1 × innerWidth, than the other stroke styles;
        // 80 px gives 8 px. The flag is shared, so this width applies only if style 6 is the first
        // stroke style drawn.
        if (firstDraw) {
            firstDraw = false;
            this.strokeWidth = this.innerWidth * 0.1f;
            this.strokeRect.set(
                    this.strokeWidth / 2.0f + this.strokeRect.left,
                    this.strokeWidth / 2.0f + this.strokeRect.top,
                    this.strokeRect.right - this.strokeWidth / 2.0f,
                    this.strokeRect.bottom - this.strokeWidth / 2.0f
            );
            this.innerWidth = this.strokeRect.width();
        }
        Paint paint = this.paint;
        // The gradient set below replaces this colour's RGB for both the outline and the overlay.
        ColorUtil.setColorHexBuilder(new StringBuilder("#"), primaryColor, paint);
        RectF bounds = this.bounds;
        // bounds is inset 2.5% per side, half of 5% of the height: 100 gives (2.5, 2.5, 97.5,
        // 97.5).
        bounds.set(0.0f, 0.0f, iconSize, iconSize);
        float border = bounds.height() * 0.05f;
        bounds.left += border / 2.0f;
        bounds.top += border / 2.0f;
        bounds.right -= border / 2.0f;
        bounds.bottom -= border / 2.0f;
        angleState = new int[2];
        setColorForIP13(canvas);
        if (angleState != null) {
            if (angleState[0] == 43) {
                angleState[0] = 44;
            }
            int[] gradientColors;
            if (angleState[1] >= 180) {
                gradientColors = new int[] {
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1]),
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0])
                };
                angleState[1] = Math.abs(angleState[1] - 180);
            } else {
                gradientColors = new int[] {
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0]),
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1])
                };
            }
            float[] positions = { 0.0f, 1.0f };
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            int angle = angleState[1];
            if (angle == 0) {
                this.shader = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f,
                        gradientColors, positions, tileMode);
            } else if (angle == 45) {
                this.shader = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        gradientColors, positions, tileMode);
            } else if (angle == 90) {
                this.shader = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom,
                        gradientColors, positions, tileMode);
            } else if (angle == 135) {
                this.shader = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom,
                        gradientColors, positions, tileMode);
            }
        }
        // The outline follows the inset bounds with corner radius 0.22 × width, but its thickness
        // comes from strokeWidth, which derives from strokeRect rather than from bounds.
        path.reset();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setShader(this.shader);
        canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, paint);
        // The same paint switches to FILL and keeps the gradient, so the overlay is filled with
        // the colours used for the ring.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.shader);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOverlay(canvas);
    }

    /** styleType=7: 카드(밝은/어두운 그림자 + 이중 겹침). */
    public final void drawCard(Canvas canvas) {
        // Style 7 builds a card lit from the top-left. Two invisible rounded rectangles, each one
        // gap shorter on one side, cast a light shadow up-left and a dark shadow down-right. The
        // primary card, the overlay and the gradient go on top. Example at 100: gap 6, radius 25,
        // blur 5.
        RectF bounds = this.bounds;
        bounds.set(0.0f, 0.0f, iconSize, iconSize);
        float shadowBlur = bounds.width() * 0.05f;
        float gap = bounds.width() * 0.06f;
        float radius = bounds.width() * 0.25f;
        bounds.left += gap;
        bounds.top += gap;
        bounds.right -= gap;
        bounds.bottom -= gap;
        paint.reset();
        paint.setAntiAlias(true);
        DrawHelper.setStyleColor(paint, Paint.Style.FILL, "#00000000");
        paint.setShadowLayer(shadowBlur, -shadowBlur / 3.0f, -shadowBlur / 3.0f, Color.parseColor("#80FFFFFF"));
        // The first rectangle is (6, 6, 88, 88) at 100 px. It casts half-transparent white shifted
        // (-1.67, -1.67), and the fill is transparent so only that glow appears.
        canvas.drawRoundRect(bounds.left, bounds.top, bounds.right - gap, bounds.bottom - gap, radius, radius, paint);
        paint.setColor(Color.parseColor("#00000000"));
        paint.setShadowLayer(shadowBlur, shadowBlur / 3.0f, shadowBlur / 3.0f, Color.parseColor("#80000000"));
        // The second rectangle is (12, 12, 94, 94). It casts half-transparent black shifted
        // (+1.67, +1.67), so the card reads as raised with light from the top-left.
        canvas.drawRoundRect(bounds.left + gap, bounds.top + gap, bounds.right, bounds.bottom, radius, radius, paint);
        // The face is pulled in by another 4% of the current width: 88 × 0.04 = 3.52 px per side.
        // This keeps both shadows visible around its edge.
        float innerInset = bounds.width() * 0.04f;
        bounds.left += innerInset;
        bounds.top += innerInset;
        bounds.right -= innerInset;
        bounds.bottom -= innerInset;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        ColorUtil.setColorHexBuilder(new StringBuilder("#"), primaryColor, paint);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        angleState = new int[2];
        setColorForIP13(canvas);
        if (angleState != null) {
            // This style swaps only for selections 0 and 1: 44 with selection 0 becomes 43, and 43
            // with selection 1 becomes 44.
            if (angleState[0] == 44 && config.selectedIndex == 0) {
                angleState[0] = 43;
            } else if (angleState[0] == 43 && config.selectedIndex == 1) {
                angleState[0] = 44;
            }
            int[] gradientColors;
            if (angleState[1] >= 180) {
                gradientColors = new int[] {
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1]),
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0])
                };
                angleState[1] = Math.abs(angleState[1] - 180);
            } else {
                gradientColors = new int[] {
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[0]),
                        ColorUtil.parseColorBuilder(new StringBuilder("#"), ((String[]) ColorPalettes.gradientPairs.get(angleState[0]))[1])
                };
            }
            float[] positions = { 0.0f, 1.0f };
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            int angle = angleState[1];
            if (angle == 0) {
                this.shader = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f,
                        gradientColors, positions, tileMode);
            } else if (angle == 45) {
                this.shader = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        gradientColors, positions, tileMode);
            } else if (angle == 90) {
                this.shader = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom,
                        gradientColors, positions, tileMode);
            } else if (angle == 135) {
                this.shader = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom,
                        gradientColors, positions, tileMode);
            }
        }
        // No colour is set after the reset, so the overlay takes every colour from the gradient
        // and the default opaque alpha of the reset paint.
        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.shader);
        drawOverlay(canvas);
    }

    /** styleType=8: 볼록 카드. 위/아래 그림자 + 단색 둥근 사각형 + 오버레이. */
    public final void drawRaisedCard(Canvas canvas) {
        // Style 8 builds a raised card: one invisible rectangle casts a light shadow upward and
        // another casts a dark shadow downward, with the primary face and overlay on top. At 100:
        // gap 6, shadowSize 10, radius 25, giving blur 5 and vertical offsets of ∓2.5.
        RectF bounds = this.bounds;
        bounds.set(0.0f, 0.0f, iconSize, iconSize);
        float shadowSize = bounds.width() * 0.1f;
        float gap = bounds.width() * 0.06f;
        float radius = bounds.width() * 0.25f;
        bounds.left += gap;
        bounds.top += gap;
        bounds.right -= gap;
        bounds.bottom -= gap;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#00000000"));
        paint.setShadowLayer(shadowSize / 2.0f, 0.0f, -shadowSize / 4.0f, Color.parseColor("#99FFFFFF"));
        // This rectangle's bottom is pulled up by four gaps, giving (6, 6, 94, 70) at 100 px, so
        // its white shadow shows only along the top.
        canvas.drawRoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom - gap * 4.0f, radius, radius, paint);
        paint.setColor(Color.parseColor("#00000000"));
        paint.setShadowLayer(shadowSize / 2.0f, 0.0f, shadowSize / 4.0f, Color.parseColor("#80000000"));
        // The matching rectangle's top is pushed down by four gaps, giving (6, 30, 94, 94), so its
        // black shadow shows only along the bottom.
        canvas.drawRoundRect(bounds.left, bounds.top + gap * 4.0f, bounds.right, bounds.bottom, radius, radius, paint);
        float innerInset = bounds.width() * 0.04f;
        bounds.left += innerInset;
        bounds.top += innerInset;
        bounds.right -= innerInset;
        bounds.bottom -= innerInset;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        ColorUtil.setColorHexBuilder(new StringBuilder("#"), primaryColor, paint);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        // The overlay is drawn in plain secondaryColor with no gradient, since this style never
        // calls setColorForIP13.
        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOverlay(canvas);
    }

    /** styleType=9: 이중 그라디언트. colorPairs[0] 배경 + colorPairs[1] 오버레이. */
    public final void drawDoubleGradient(Canvas canvas) {
        // Style 9 lays a primaryColor rounded square on bounds as they stand. It then rebuilds
        // bounds with a 2% inset and paints a vertical colorPairs[0] gradient square and a
        // colorPairs[1] gradient overlay. colorPairs must hold at least two pairs of two colours,
        // or the indexing throws.
        Paint paint = this.paint;
        ColorUtil.setColorHexBuilder(new StringBuilder("#"), primaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        RectF bounds = this.bounds;
        canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, paint);
        // The rebuild happens after the first square, so that square uses the full icon on a fresh
        // view but the 2% inset rectangle on every later draw. At 100 px the inset bounds are (2,
        // 2, 98, 98).
        bounds.set(0.0f, 0.0f, iconSize, iconSize);
        float inset = bounds.width() * 0.02f;
        bounds.left += inset;
        bounds.top += inset;
        bounds.right -= inset;
        bounds.bottom -= inset;
        float startX = bounds.centerX();
        float startY = bounds.top;
        float endX = bounds.centerX();
        float endY = bounds.bottom;
        int[] firstColors = {ColorUtil.parseColorBuilder(new StringBuilder("#"), config.getColorPairs()[0][0]), ColorUtil.parseColorBuilder(new StringBuilder("#"), config.getColorPairs()[0][1])};
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        shader = new LinearGradient(startX, startY, endX, endY, firstColors, new float[]{0.0f, 1.0f}, tileMode);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, paint);
        int[] overlayColors = {ColorUtil.parseColorBuilder(new StringBuilder("#"), config.getColorPairs()[1][0]), ColorUtil.parseColorBuilder(new StringBuilder("#"), config.getColorPairs()[1][1])};
        // The overlay gradient changes colour over the top 60% of the height; CLAMP keeps the
        // second colour for the bottom 40%. It replaces the base gradient in shader.
        shader = new LinearGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.bottom, overlayColors, new float[]{0.0f, 0.6f}, tileMode);
        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        drawOverlay(canvas);
    }

    /** strokeRect 를 바깥으로 1회만 확장. */
    public final void expandStrokeRect(float amount) {
        // Grows strokeRect by amount on every side once per view. Example: a 76.4 px frame with
        // amount 2 becomes 80.4 px, and innerWidth follows. Later calls return at once, whatever
        // amount they pass.
        if (!expanded) {
            expanded = true;
            strokeRect.set(
                strokeRect.left - amount,
                strokeRect.top - amount,
                strokeRect.right + amount,
                strokeRect.bottom + amount
            );
            innerWidth = strokeRect.width();
        }
    }

    /** angleState 일괄 설정 헬퍼. */
    public final void setAngleState(int index, int angle) {
        // Writes both entries of the current array, so angleState must be non-null with at least
        // two slots. Every gradient style replaces the array with a fresh zeroed one just before
        // calling setColorForIP13, so values set here before a draw are lost; a call made from
        // inside that hook survives into the gradient code.
        int[] angleState = this.angleState;
        angleState[0] = index;
        angleState[1] = angle;
    }

    /**
     * Called by styles 1, 24 and 34 after the base has set the paint's colour and style. Style 24
     * also leaves its gradient in both shader and altShader before the call.
     */
    public abstract void drawContent(Canvas canvas);

    /**
     * Called by styles 2, 16, 17 and 35 with the paint already in STROKE mode and strokeWidth
     * applied. strokeRect has been shrunk by then, if this view's first stroke draw has happened.
     */
    public abstract void drawOutline(Canvas canvas);

    /**
     * Called last or near last by most styles. The base prepares the shared paint first (colour,
     * FILL or a gradient, sometimes a shadow) and passes only the canvas, so the hook draws its
     * shape with state left in this object's fields.
     */
    public abstract void drawOverlay(Canvas canvas);

    /**
     * Called right after angleState is replaced with a fresh two-slot array. The base then reads
     * slot 0 as an index into ColorPalettes' pair lists and slot 1 as a gradient angle. Setting
     * angleState to null skips the gradient build in every caller except drawBackgroundFill.
     */
    public abstract void setColorForIP13(Canvas canvas);
}
