/*
 * Draws an icon from two filled outlines, built one at a time in the shared path field from
 * strokeRect offsets scaled by innerWidth, neither of which is assigned in this file. drawLeftHalf
 * traces an outline across the full width. drawRightHalf traces a smaller right-hand outline over
 * part of the same ground, and it is drawn second in all three callers so it sits on top.
 * drawContent, drawOutline and drawOverlay differ only in the color or shader set on paint before
 * each of the two calls.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

public final class HeartIcon2 extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {

        RectF rectF = strokeRect;

        // The shader line runs down and to the right; with center (50, 50) and innerWidth 100 it
        // goes from (48, 35) to (60, 80).
        float x1 = rectF.centerX() - innerWidth * 0.02f;
        float y1 = rectF.centerY() - innerWidth * 0.15f;
        float x2 = rectF.centerX() + innerWidth * 0.1f;
        float y2 = rectF.centerY() + innerWidth * 0.3f;

        setLinearShader(
                x1,
                y1,
                x2,
                y2,
                0f,
                1f
        );


        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth * 0.01f);
        // The left figure is drawn before setShader and the right one after it; nothing in this
        // file removes the shader from paint afterwards.
        drawLeftHalf(canvas);

        paint.setShader(shader);
        drawRightHalf(canvas);

    }

    @Override
    public final void drawOutline(Canvas canvas) {

        // Two tones: secondary for the full outline, tertiary for the right figure laid over it.
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeftHalf(canvas);

        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawRightHalf(canvas);

    }

    @Override
    public final void drawOverlay(Canvas canvas) {

        // Both figures get the secondary color; each helper sets FILL itself, so no style is set
        // here.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeftHalf(canvas);

        drawRightHalf(canvas);

    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        drawStyled(canvas);

    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores canvas and passes fixed values to setAngleState.
        setAngleState(32, 0);
    }

    /**
     * Forces FILL whatever style the caller left. The last point is not joined to the first, but a
     * FILL draw closes the contour. With left 0, top 0 and innerWidth 100, the first points are
     * (60, 34) and (61.5, 29).
     */
    public final void drawRightHalf(Canvas canvas) {

        paint.setStyle(Paint.Style.FILL);

        path.reset();
        path.moveTo(
                strokeRect.left + innerWidth * 0.6f,
                strokeRect.top + innerWidth * 0.34f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.615f,
                strokeRect.top + innerWidth * 0.29f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.01f,
                strokeRect.top + innerWidth * 0.29f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.01f,
                strokeRect.top + innerWidth * 0.43f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.06f,
                strokeRect.top + innerWidth * 0.43f
        );


        // Rounds the upper right corner, from right − 0.06 on the 0.43 line up to right − 0.15 on
        // the 0.34 line.
        path.quadTo(
                strokeRect.right - innerWidth * 0.06f,
                strokeRect.top + innerWidth * 0.34f,
                strokeRect.right - innerWidth * 0.15f,
                strokeRect.top + innerWidth * 0.34f
        );


        path.lineTo(
                strokeRect.right - innerWidth * 0.22f,
                strokeRect.top + innerWidth * 0.34f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.22f,
                strokeRect.top + innerWidth * 0.47f
        );

        path.lineTo(
                strokeRect.right - innerWidth * 0.11f,
                strokeRect.top + innerWidth * 0.47f
        );


        // Pointed bulge whose curve reaches right − 0.10·innerWidth at top + 0.5, since 0.25·0.11
        // + 0.5·0.09 + 0.25·0.11 = 0.10.
        path.quadTo(
                strokeRect.right - innerWidth * 0.09f,
                strokeRect.top + innerWidth * 0.5f,
                strokeRect.right - innerWidth * 0.11f,
                strokeRect.top + innerWidth * 0.53f
        );


        // The y offsets switch to bottom-relative here, so the lower part follows strokeRect's
        // height. With top 0, bottom 100 and innerWidth 100, bottom − 0.47 is 53, level with the
        // curve's end above.
        path.lineTo(
                strokeRect.right - innerWidth * 0.22f,
                strokeRect.bottom - innerWidth * 0.47f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.22f,
                strokeRect.bottom - innerWidth * 0.34f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.16f,
                strokeRect.bottom - innerWidth * 0.34f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.16f,
                strokeRect.bottom - innerWidth * 0.29f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.37f,
                strokeRect.bottom - innerWidth * 0.29f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.37f,
                strokeRect.bottom - innerWidth * 0.34f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.32f,
                strokeRect.bottom - innerWidth * 0.34f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.32f,
                strokeRect.top + innerWidth * 0.34f
        );

        canvas.drawPath(path, paint);

    }

    /**
     * One outline across the width: a zig-zag top on the left, then the right-side points
     * drawRightHalf also uses, then back left along the lower edge. It ends at top + 0.34, and
     * FILL closes it to the start at top + 0.29.
     */
    public final void drawLeftHalf(Canvas canvas) {

        paint.setStyle(Paint.Style.FILL);

        path.reset();
        path.moveTo(
                strokeRect.left + innerWidth * 0.01f,
                strokeRect.top + innerWidth * 0.29f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.21f,
                strokeRect.top + innerWidth * 0.29f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.21f,
                strokeRect.top + innerWidth * 0.35f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.15f,
                strokeRect.top + innerWidth * 0.35f
        );
        // Two downward teeth reach the 0.58 line at 0.22 and 0.47 of innerWidth from left.
        path.lineTo(
                strokeRect.left + innerWidth * 0.22f,
                strokeRect.top + innerWidth * 0.58f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.3f,
                strokeRect.top + innerWidth * 0.29f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.39f,
                strokeRect.top + innerWidth * 0.29f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.47f,
                strokeRect.top + innerWidth * 0.58f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.54f,
                strokeRect.top + innerWidth * 0.34f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.48f,
                strokeRect.top + innerWidth * 0.34f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.48f,
                strokeRect.top + innerWidth * 0.29f
        );
        // From right − 0.01 on the 0.29 line to right − 0.32 on the 0.34 line, the points match
        // drawRightHalf's, so the later right figure lies over this stretch.
        path.lineTo(
                strokeRect.right - innerWidth * 0.01f,
                strokeRect.top + innerWidth * 0.29f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.01f,
                strokeRect.top + innerWidth * 0.43f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.06f,
                strokeRect.top + innerWidth * 0.43f
        );


        path.quadTo(
                strokeRect.right - innerWidth * 0.06f,
                strokeRect.top + innerWidth * 0.34f,
                strokeRect.right - innerWidth * 0.15f,
                strokeRect.top + innerWidth * 0.34f
        );


        path.lineTo(
                strokeRect.right - innerWidth * 0.22f,
                strokeRect.top + innerWidth * 0.34f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.22f,
                strokeRect.top + innerWidth * 0.47f
        );

        path.lineTo(
                strokeRect.right - innerWidth * 0.11f,
                strokeRect.top + innerWidth * 0.47f
        );


        path.quadTo(
                strokeRect.right - innerWidth * 0.09f,
                strokeRect.top + innerWidth * 0.5f,
                strokeRect.right - innerWidth * 0.11f,
                strokeRect.top + innerWidth * 0.53f
        );


        path.lineTo(
                strokeRect.right - innerWidth * 0.22f,
                strokeRect.bottom - innerWidth * 0.47f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.22f,
                strokeRect.bottom - innerWidth * 0.34f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.16f,
                strokeRect.bottom - innerWidth * 0.34f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.16f,
                strokeRect.bottom - innerWidth * 0.29f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.37f,
                strokeRect.bottom - innerWidth * 0.29f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.37f,
                strokeRect.bottom - innerWidth * 0.34f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.32f,
                strokeRect.bottom - innerWidth * 0.34f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.32f,
                strokeRect.top + innerWidth * 0.34f
        );

        // The lower edge dips to bottom − 0.29·innerWidth twice, with a peak at left + 0.33, top +
        // 0.41 between them. With top 0, bottom 100 and innerWidth 100, the dips sit at y 71.
        path.lineTo(
                strokeRect.right - innerWidth * 0.4f,
                strokeRect.top + innerWidth * 0.34f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.5f,
                strokeRect.bottom - innerWidth * 0.29f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.41f,
                strokeRect.bottom - innerWidth * 0.29f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.33f,
                strokeRect.top + innerWidth * 0.41f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.25f,
                strokeRect.bottom - innerWidth * 0.29f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.16f,
                strokeRect.bottom - innerWidth * 0.29f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.05f,
                strokeRect.top + innerWidth * 0.34f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.01f,
                strokeRect.top + innerWidth * 0.34f
        );

        canvas.drawPath(path, paint);

    }

    public HeartIcon2(Context context, IconConfig config) {
        super(context, config);
    }

}
