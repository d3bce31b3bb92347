/*
 * Draws an icon of three small squares across the top, each with a cut-out (a blob in the first
 * two, a crescent in the third), plus glyph quadrilaterals placed around the vertical centre, all
 * positioned from the inherited strokeRect and innerWidth. drawContent, drawOutline and
 * drawOverlay are separate drawing entry points that share the inherited path and paint. Each
 * shape helper either resets or extends that single path, so call order matters. drawSquare only
 * builds a square contour and must be followed directly by drawBlob or drawCrescent, which add
 * their own contours and fill with the even-odd rule so the shape becomes a hole. Colours come
 * from the hex strings secondaryColor and tertiaryColor.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class SymbolDrawable extends IconView {
    /**
     * Holds the latest of half of innerWidth, set in drawContent, or a crescent radius, set in
     * drawCrescent.
     */
    private float floatUni;
    public SymbolDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only forwards two fixed values to the inherited setAngleState; nothing is drawn on the
        // canvas here.
        setAngleState(19, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // drawStyled runs after the base-class drawing, so whatever it renders lands on top of
        // that output.
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Stores the rect centre in the inherited baseX and centerY fields before any shape is
        // built.
        float resultX = this.strokeRect.centerX();
        baseX = resultX;
        float resultY = this.strokeRect.centerY();
        this.centerY = resultY;
        floatUni = this.innerWidth * 0.5f;

        // Vertical gradient: both ends share the centre X and run from 1% to 21% of innerWidth
        // below the rect top, so top 0 and innerWidth 100 give (cx, 1) to (cx, 21); the last two
        // arguments pass through unchanged.
        float centreX3 = this.strokeRect.centerX();
        float topStart = this.strokeRect.top;
        float topOffset = this.innerWidth * 0.01f;
        float startY = topStart + topOffset;
        float centreX4 = this.strokeRect.centerX();
        float top3 = this.strokeRect.top;
        float endWidth = this.innerWidth;
        setLinearShader(centreX3, startY, centreX4, top3 + (endWidth * 0.21f), 0.5f, 1.0f);

        // The second gradient runs right to left along one horizontal line at centreY plus 5% of
        // innerWidth, from 84.5% to 45% of innerWidth past the left edge, the same X span as
        // drawRightGlyph.
        float leftX1 = this.strokeRect.left;
        float leftWidth = this.innerWidth;
        float leftX = leftX1 + (leftWidth * 0.845f);
        float centreY1 = this.strokeRect.centerY();
        float leftYWidth = this.innerWidth;
        float y5 = centreY1 + (0.05f * leftYWidth);
        float rightX3 = this.strokeRect.left;
        float rightWidth = this.innerWidth;
        float rightX2 = rightX3 + (0.45f * rightWidth);
        float centreY2 = this.strokeRect.centerY();
        float rightYWidth = this.innerWidth;
        float y4 = centreY2 + (0.05f * rightYWidth);
        setAltLinearShader(leftX, y5, rightX2, y4, 0.5f, 1.0f);
        // parseColor needs secondaryColor to be hex digits without the leading #, such as RRGGBB;
        // any other text makes it throw IllegalArgumentException.
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawLeftGlyph(canvas);
        drawRightGlyph(canvas);

        // From here the squares are painted with the inherited shader field rather than a plain
        // colour.
        this.paint.setShader(shader);
        // Square centres sit 25.4% of innerWidth from the left, 0.4% right of centre and 24.6% in
        // from the right, all 11.1% below the top, with half-side 10.2%; with left 0, top 0 and
        // width and innerWidth 100 the centres are (25.4, 11.1), (50.4, 11.1) and (75.4, 11.1).
        float squareLeft1 = this.strokeRect.left;
        float squareTop1 = this.strokeRect.top;
        float squareWidth1 = this.innerWidth;
        float squareX1 = squareLeft1 + (squareWidth1 * 0.254f);
        float squareY1 = squareTop1 + (squareWidth1 * 0.111f);
        drawSquare(squareX1, squareY1, squareWidth1 * 0.102f, canvas);

        // Must follow drawSquare with the same centre and size: drawBlob adds to the square path
        // without resetting it, so the blob becomes a hole in that square.
        float blobLeft1 = this.strokeRect.left;
        float blobTop1 = this.strokeRect.top;
        float blobWidth1 = this.innerWidth;
        float blobX1 = blobLeft1 + (blobWidth1 * 0.254f);
        float blobY1 = blobTop1 + (blobWidth1 * 0.111f);
        drawBlob(blobX1, blobY1, blobWidth1 * 0.102f, canvas);

        float centetX2 = this.strokeRect.centerX();
        float squareTop2 = this.strokeRect.top;
        float squareWidth2 = this.innerWidth;
        float squareOffset2 = (squareWidth2 * 0.004f);
        float squareX2 = centetX2 + squareOffset2;
        float squareY2 = squareTop2 + (squareWidth2 * 0.111f);
        drawSquare(squareX2, squareY2, squareWidth2 * 0.102f, canvas);

        float centetX3 = this.strokeRect.centerX();
        float blobTop2 = this.strokeRect.top;
        float blobWidth2 = this.innerWidth;
        float blobX2 = centetX3 + (blobWidth2 * 0.004f);
        float blobY2 = blobTop2 + (blobWidth2 * 0.111f);
        drawBlob(blobX2, blobY2, blobWidth2 * 0.102f, canvas);

        float squareRight3 = this.strokeRect.right;
        float squareWidth3 = this.innerWidth;
        float squareX3 = squareRight3 - (squareWidth3 * 0.246f);
        float squareY3 = this.strokeRect.top + (0.111f * squareWidth3);
        drawSquare(squareX3, squareY3, 0.102f * squareWidth3, canvas);

        float crescentRight = this.strokeRect.right;
        float crescentWidth = this.innerWidth;
        drawCrescent((crescentRight - (crescentWidth * 0.246f)), this.strokeRect.top + (crescentWidth * 0.111f), crescentWidth * 0.102f, canvas);
        // Paint.reset clears colour, shader, style and flags, so antialiasing is switched back on
        // for the next user of the shared paint.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The path built below is drawn with whatever style the paint already holds; only the
        // squares further down switch it to FILL.
        this.paint.setColor(Color.parseColor("#" + this.tertiaryColor));
        this.path.reset();

        // Three quadrilaterals are traced into one path, each as one move and three line calls
        // that pass innerWidth, a fraction, centreY, the path and an X. This one uses the same
        // fractions 0.05 and 0.29 as drawLeftGlyph, but its X range, 13.5% to 37.5%, sits 2% of
        // innerWidth left of the glyph's 15.5% to 39.5%.
        float leftX10x = this.strokeRect.left;
        float lX10y = this.innerWidth;
        float leftX10 = leftX10x + (lX10y * 0.135f);
        float centerY37 = this.strokeRect.centerY();
        DrawHelper.moveToMulAdd(lX10y, 0.05f, centerY37, this.path, leftX10);

        float curveLeftX7x = this.strokeRect.left;
        float cy6x = this.innerWidth;
        float curveLeftX7 = (curveLeftX7x + (cy6x * 0.375f));
        float curveLeftY7 = this.strokeRect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(cy6x, 0.05f, curveLeftY7, this.path, curveLeftX7);

        float curveRightX = this.strokeRect.left + (this.innerWidth * 0.375f);
        float curveRightY = this.strokeRect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.29f, curveRightY, this.path, curveRightX);

        float startLeftX2 = this.strokeRect.left;
        float leftX6x = this.innerWidth;
        float startLeftX2y = startLeftX2 + (leftX6x * 0.135f);
        float endLeftY2 = this.strokeRect.centerY();
        PathHelper.lineToMulAdd(leftX6x, 0.29f, endLeftY2, this.path, startLeftX2y);

        // Matches the first block of drawRightGlyph, with fractions 0.2 and 0.19, shifted 2%
        // right: X runs from 47% to 86.5% instead of 45% to 84.5%.
        float leftStopX5x = this.strokeRect.left;
        float leftY5 = this.innerWidth;
        float leftStopX5 = leftStopX5x + (leftY5 * 0.47f);
        float cY2 = this.strokeRect.centerY();
        DrawHelper.moveToMulSub(leftY5, 0.2f, cY2, this.path, leftStopX5);

        float screenX2x1 = this.strokeRect.left;
        float screenX2y1 = this.innerWidth;
        float screenX2x = screenX2x1 + (screenX2y1 * 0.865f);
        float screenX2y = this.strokeRect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(screenX2y1, 0.2f, screenX2y, this.path, screenX2x);

        float curveLeftX1v = this.strokeRect.left;
        float curveWidth1 = this.innerWidth;
        float curveLeftX1 = curveLeftX1v + (curveWidth1 * 0.865f);
        float curveLeftY1 = this.strokeRect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(curveWidth1, 0.19f, curveLeftY1, this.path, curveLeftX1);

        float curveRightX6x = this.strokeRect.left;
        float curveRightX6y = this.innerWidth;
        float curveRightX6 = curveRightX6x + (curveRightX6y * 0.47f);
        float curveRightY6 = this.strokeRect.centerY();
        PathHelper.lineToMulAdd(curveRightX6y, 0.19f, curveRightY6, this.path, curveRightX6);

        // Matches the second block of drawRightGlyph, with X shifted 2% right (47% to 61.5%) and
        // fractions 0.285 and 0.525 instead of 0.245 and 0.485.
        float leftX1x2 = this.strokeRect.left;
        float leftX1y2 = this.innerWidth;
        float leftX1a = leftX1x2 + (leftX1y2 * 0.47f);
        float leftX1b = this.strokeRect.centerY();
        DrawHelper.moveToMulAdd(leftX1y2, 0.285f, leftX1b, this.path, leftX1a);

        float leftX4x = this.strokeRect.left;
        float cY5x = this.innerWidth;
        float cY5 = (leftX4x + (cY5x * 0.615f));
        float cY5y = this.strokeRect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(cY5x, 0.285f, cY5y, this.path, cY5);

        float curveRightX3 = this.strokeRect.left + (this.innerWidth * 0.615f);
        float curveRightY3 = this.strokeRect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.525f, curveRightY3, this.path, curveRightX3);

        float leftX2x1 = this.strokeRect.left;
        float leftX2y1 = this.innerWidth;
        float leftX2x = leftX2x1 + (leftX2y1 * 0.47f);
        float leftX2y = this.strokeRect.centerY();
        PathHelper.lineToMulAdd(leftX2y1, 0.525f, leftX2y, this.path, leftX2x);
        // All three quadrilaterals go out in one drawPath call, so they share the tertiary colour.
        canvas.drawPath(this.path, this.paint);

        // 글리프가 뚫린 사각형들
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));

        // Repeats the squares-with-holes geometry of drawContent, but in flat secondary colour
        // with no shader.
        float drawSquareX2x = this.strokeRect.left;
        float drawSquareY2y = this.strokeRect.top;
        float drawSquareX2 = drawSquareX2x + (0.254f * this.innerWidth);
        float drawSquareY2 = (drawSquareY2y + (0.111f * this.innerWidth));
        drawSquare(drawSquareX2, drawSquareY2, this.innerWidth * 0.102f, canvas);

        float startX8x1 = this.strokeRect.left;
        float startX8 = startX8x1 + (this.innerWidth * 0.254f);

        float startY8y1 = this.strokeRect.top;
        float startY8y = this.innerWidth;
        float startY8 = (startY8y1 + (startY8y * 0.111f));

        drawBlob(startX8, startY8, this.innerWidth * 0.102f, canvas);

        float centerX8x = this.strokeRect.centerX() + (this.innerWidth * 0.004f);
        float centerY8y = this.strokeRect.top + (this.innerWidth * 0.111f);
        drawSquare(centerX8x, centerY8y, this.innerWidth * 0.102f, canvas);
        drawBlob(centerX8x, centerY8y, this.innerWidth * 0.102f, canvas);

        float centerY77x1 = this.strokeRect.right - (this.innerWidth * 0.246f);
        float centerY77 = (this.strokeRect.top + (this.innerWidth * 0.111f));
        drawSquare(centerY77x1, centerY77, this.innerWidth * 0.102f, canvas);

        float centerY78x = this.strokeRect.right - (this.innerWidth * 0.246f);
        drawCrescent(centerY78x, this.strokeRect.top + (this.innerWidth * 0.111f), this.innerWidth * 0.102f, canvas);
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No shader is set and the paint is not reset here, so the FILL style left by drawBlob and
        // drawCrescent carries over to the glyphs drawn at the end.
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));

        float drawSquareX2 = this.strokeRect.left + (0.254f * this.innerWidth);
        float drawSquareY2 = this.strokeRect.top + (0.111f * this.innerWidth);
        drawSquare(drawSquareX2, drawSquareY2, this.innerWidth * 0.102f, canvas);

        float startX8x1 = this.strokeRect.left;
        float startX8 = startX8x1 + (this.innerWidth * 0.254f);

        float startY8y1 = this.strokeRect.top;
        float startY8y = this.innerWidth;
        float startY8 = (startY8y1 + (startY8y * 0.111f));

        drawBlob(startX8, startY8, this.innerWidth * 0.102f, canvas);

        float centerX8x = this.strokeRect.centerX() + (this.innerWidth * 0.004f);
        float centerY8y = this.strokeRect.top + (this.innerWidth * 0.111f);
        drawSquare(centerX8x, centerY8y, this.innerWidth * 0.102f, canvas);
        drawBlob(centerX8x, centerY8y, this.innerWidth * 0.102f, canvas);

        float centerY77x1 = this.strokeRect.right - (this.innerWidth * 0.246f);
        float centerY77 = (this.strokeRect.top + (this.innerWidth * 0.111f));
        drawSquare(centerY77x1, centerY77, this.innerWidth * 0.102f, canvas);

        float centerY78x = this.strokeRect.right - (this.innerWidth * 0.246f);
        drawCrescent(centerY78x, this.strokeRect.top + (this.innerWidth * 0.111f), this.innerWidth * 0.102f, canvas);
        // Glyphs are drawn last here, on top of the squares, whereas drawContent draws them before
        // the squares.
        drawLeftGlyph(canvas);
        drawRightGlyph(canvas);
    }

    // 사각형 경로만 만든다; 이어지는 drawBlob/drawCrescent가 같은 경로에 구멍을 더해 그린다.
    public final void drawSquare(float x1, float y1, float radius, Canvas canvas) {
        // radius is half the side: centre (25.4, 11.1) with radius 10.2 gives corners from (15.2,
        // 0.9) to (35.6, 21.3). Resetting drops whatever the previous shape left in the shared
        // path.
        this.path.reset();
        float startX1 = x1 - radius;
        float startY1 = y1 - radius;
        this.path.moveTo(startX1, startY1);
        float x2 = x1 + radius;
        this.path.lineTo(x2, startY1);
        float y2 = y1 + radius;
        this.path.lineTo(x2, y2);
        this.path.lineTo(startX1, y2);
        this.path.close();
    }

    public final void drawBlob(float x1, float y1, float radius, Canvas canvas) {
        this.paint.setStyle(Paint.Style.FILL);
        // Even-odd filling turns this outline into a hole in the square built just before.
        // Path.reset keeps the fill type, so the shared path stays even-odd for later shapes too.
        this.path.setFillType(Path.FillType.EVEN_ODD);

        // The outline has straight left, top and bottom edges and four quadratic curves down the
        // right side, with offsets given as percentages of radius; with x1 25.4, y1 11.1 and
        // radius 10.2 it starts near (21.01, 5.08).
        float startX1a = x1 - (radius * 43f / 100f);
        float startY1a = y1 - (radius * 59f / 100f);
        this.path.moveTo(startX1a, startY1a);
        this.path.lineTo(x1, startY1a);

        float controlX1b = x1 + (radius * 40f / 100f);
        float endX1tmp = x1 + (radius * 39f / 100f);
        float endY1tmp = y1 - (radius * 30f / 100f);
        this.path.quadTo(controlX1b, startY1a, endX1tmp, endY1tmp);

        float controlX2 = controlX1b;
        float controlY2 = y1 - (radius * 10f / 100f);
        float endX2tmp = x1 + (radius * 23f / 100f);
        float endY2tmp = y1 - (radius * 4f / 100f);
        this.path.quadTo(controlX2, controlY2, endX2tmp, endY2tmp);

        float controlX3 = x1 + (radius * 47f / 100f);
        float controlY3 = y1 + (radius * 5f / 100f);
        float endX3tmp = x1 + (radius * 45f / 100f);
        float endY3tmp = y1 + (radius * 25f / 100f);
        this.path.quadTo(controlX3, controlY3, endX3tmp, endY3tmp);

        float endX4tmp = x1;
        float endY4tmp = y1 + (radius * 58f / 100f);
        this.path.quadTo(x1 + (radius * 43f / 100f), y1 + (radius * 59f / 100f), endX4tmp, endY4tmp);
        this.path.lineTo(startX1a, endY4tmp);

        this.path.close();
        // This single fill paints the square minus the outline, because both contours are in the
        // path under the even-odd rule.
        canvas.drawPath(this.path, this.paint);

        // 내부 홀 (위)
        this.paint.setStyle(Paint.Style.FILL);
        // The path is cleared, and the two inner contours are then filled on their own with the
        // same paint, painting those areas back inside the hole.
        this.path.reset();
        float rightStartX = x1 - (radius * 21f / 100f);
        float rightStartY = y1 - (radius * 40f / 100f);
        this.path.moveTo(rightStartX, rightStartY);
        this.path.lineTo(x1, rightStartY);

        float curve1ControlX = x1 + (radius * 20f / 100f);
        float curve1EndY = y1 - (radius * 37f / 100f);
        float curve1EndX = x1 + (radius * 15f / 100f);
        float curve1EndY2 = y1 - (radius * 20f / 100f);
        this.path.quadTo(curve1ControlX, curve1EndY, curve1EndX, curve1EndY2);

        float curve2ControlX = x1 + (radius * 11f / 100f);
        float curve2ControlY = y1 - (radius * 11f / 100f);
        this.path.quadTo(curve2ControlX, curve2ControlY, x1, curve2ControlY);

        this.path.lineTo(rightStartX, curve2ControlY);
        this.path.close();

        // 내부 홀 (아래)
        this.path.moveTo(rightStartX, y1 + (radius * 38f / 100f));
        this.path.lineTo(x1 + (radius * 5f / 100f), y1 + (radius * 38f / 100f));
        this.path.quadTo(x1 + (radius * 24f / 100f), y1 + (radius * 33f / 100f), curve1ControlX, y1 + (radius * 17f / 100f));
        this.path.quadTo(x1 + (radius * 16f / 100f), y1 + (radius * 9f / 100f), x1 + (radius * 5f / 100f), y1 + (radius * 7f / 100f));
        this.path.lineTo(rightStartX, y1 + (radius * 7f / 100f));
        this.path.close();

        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Traces one quadrilateral with X at 15.5% and 39.5% of innerWidth from the left, the helpers
     * deriving Y from centreY with fractions 0.05 and 0.29. It draws with whatever colour, shader
     * and style the caller left on the paint.
     */
    public final void drawLeftGlyph(Canvas canvas) {
        this.path.reset();

        float startX1 = this.strokeRect.left + this.innerWidth * 0.155f;
        float centerY1 = this.strokeRect.centerY(); // left centreY
        DrawHelper.moveToMulAdd(this.innerWidth, 0.05f, centerY1, this.path, startX1);

        float quadLeftEnd7x = this.strokeRect.left + this.innerWidth * 0.395f;
        float quadLeftEnd7y = this.strokeRect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.05f, quadLeftEnd7y, this.path, quadLeftEnd7x);

        float endX6 = this.strokeRect.left + this.innerWidth * 0.395f;
        float startY6 = this.strokeRect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.29f, startY6, this.path, endX6);

        float leftX6 = this.strokeRect.left + this.innerWidth * 0.155f;
        float centreY2 = this.strokeRect.centerY();
        PathHelper.lineToMulAdd(this.innerWidth, 0.29f, centreY2, this.path, leftX6);

        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Builds two quadrilaterals in one path and draws them in one call: the first spans 45% to
     * 84.5% of innerWidth with fractions 0.2 and 0.19, the second 45% to 59.5% with fractions
     * 0.245 and 0.485.
     */
    public final void drawRightGlyph(Canvas canvas) {
        this.path.reset();

        float startX50 = this.strokeRect.left + this.innerWidth * 0.450f;
        float centreY21 = this.strokeRect.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.200f, centreY21, this.path, startX50);

        float startX3 = this.strokeRect.left + this.innerWidth * 0.845f;
        float centreY221 = this.strokeRect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.200f, centreY221, this.path, startX3);

        float quadRightX2 = this.strokeRect.left + this.innerWidth * 0.845f;
        float quadRightY2 = this.strokeRect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.190f, quadRightY2, this.path, quadRightX2);

        float baseY3 = this.strokeRect.left + this.innerWidth * 0.450f;
        float cY30 = this.strokeRect.centerY();
        PathHelper.lineToMulAdd(this.innerWidth, 0.190f, cY30, this.path, baseY3);

        float startX5 = this.strokeRect.left + this.innerWidth * 0.450f;
        float cY5 = this.strokeRect.centerY();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.245f, cY5, this.path, startX5);

        float lineLeftX5 = this.strokeRect.left + this.innerWidth * 0.595f;
        float lineLeftY5 = this.strokeRect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.245f, lineLeftY5, this.path, lineLeftX5);

        float lineRightX = this.strokeRect.left + this.innerWidth * 0.595f;
        float lineRightY5 = this.strokeRect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.485f, lineRightY5, this.path, lineRightX);

        float curveRightX5a = this.strokeRect.left + this.innerWidth * 0.450f;
        float curveRightY5a = this.strokeRect.centerY();
        PathHelper.lineToMulAdd(this.innerWidth, 0.485f, curveRightY5a, this.path, curveRightX5a);

        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Like drawBlob, it extends the square left in the path by drawSquare, so the crescent region
     * is cut out of that square under the even-odd rule.
     */
    public final void drawCrescent(float x1, float y1, float radius, Canvas canvas) {
        // 반달 형태: 큰 원과 작은 원을 결합하여 반달 모양 구현
        this.paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);

        // 큰 원 (외부)
        float outerCircleX1 = x1 + (radius * 10f / 100f);
        float outerCircleY1 = y1;
        float outerRadius1 = radius * 35f / 100f;
        floatUni = outerRadius1;

        // 외부 원의 경계 좌표 계산
        float outerLeftX = outerCircleX1 - outerRadius1;
        float outerRightX = outerCircleX1 + outerRadius1 * 1.2f;
        float outerTopY = outerCircleY1 - outerRadius1 * 1.1f;
        float outerBottomY = outerCircleY1 + outerRadius1 * 1.05f;

        this.rectY.set(outerLeftX, outerTopY, outerRightX, outerBottomY);
        // addArc starts a new contour covering 275 degrees from 42, measured clockwise from the
        // positive X axis, so the gap lies between 317 and 42 degrees, on the right side.
        this.path.addArc(this.rectY, 42.0f, 275.0f);

        // 작은 원 (내부, 겹쳐서 반달 형성)
        float innerCircleX1 = outerCircleX1 - (radius * 7f / 100f);
        float innerCircleY1 = outerCircleY1;
        float innerRadius1 = radius * 55f / 100f;
        floatUni = innerRadius1;

        // 내부 원의 경계 좌표 계산
        float innerLeftX = innerCircleX1 - innerRadius1;
        float innerRightX = innerCircleX1 + innerRadius1 * 1.2f;
        float innerTopY = innerCircleY1 - innerRadius1 * 1.1f;
        float innerBottomY = innerCircleY1 + innerRadius1 * 1.05f;

        this.rectY.set(innerLeftX, innerTopY, innerRightX, innerBottomY);
        // 반대 방향으로 호를 이어 그린다 (start angle = 305, sweep angle = -250)
        this.path.arcTo(this.rectY, 305.0f, -250.0f);

        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }
}
