/*
 * Draws an icon from a ring-shaped piece and a wavy body, with coordinates given as fractions of
 * innerWidth measured from the edges of strokeRect. drawContent fills the ring in solid
 * secondaryColor and then the body through a vertical gradient. drawOverlay draws the body and
 * then the ring. drawOutline builds four separate paths and passes secondaryColor and
 * tertiaryColor to the helpers between them. Every method shares one path and one paint, so the
 * style, fill type and shader left by one step carry into the next unless they are reset.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class WaveIcon extends IconView {
    public WaveIcon(Context context, IconConfig config) { super(context, config); }
    @Override public void setColorForIP13(Canvas canvas) { setAngleState(35,45); }
    @Override public final void drawOutline(Canvas canvas) {
        // The first path runs along the bottom, left and top edges. Each quadTo puts its control
        // point 0.03 × innerWidth outside strokeRect, which rounds the corners just past the
        // border.
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        path.reset();
        DrawHelper.moveToAbove(innerWidth,0.23f,strokeRect.bottom,path,innerWidth*0.8f+strokeRect.left);
        SharedHelpers.lineToMulSub(innerWidth,0.04f,strokeRect.bottom,path,innerWidth*0.6f+strokeRect.left);
        path.quadTo(strokeRect.left+innerWidth*0.5f,strokeRect.bottom+innerWidth*0.03f,strokeRect.left+innerWidth*0.4f,strokeRect.bottom-innerWidth*0.04f);
        SharedHelpers.lineToMulSub(innerWidth,0.4f,strokeRect.bottom,path,innerWidth*0.04f+strokeRect.left);
        path.quadTo(strokeRect.left-innerWidth*0.03f,strokeRect.bottom-innerWidth*0.5f,strokeRect.left+innerWidth*0.04f,strokeRect.top+innerWidth*0.4f);
        SharedHelpers.lineToMulAdd(innerWidth,0.04f,strokeRect.top,path,innerWidth*0.4f+strokeRect.left);
        path.quadTo(strokeRect.left+innerWidth*0.5f,strokeRect.top-innerWidth*0.03f,strokeRect.left+innerWidth*0.6f,strokeRect.top+innerWidth*0.04f);
        SharedHelpers.lineToMulAdd(innerWidth,0.199f,strokeRect.top,path,0.765f*innerWidth+strokeRect.left);
        // The StringBuilder returned here goes straight into the next helper call together with
        // tertiaryColor.
        StringBuilder builder = SharedHelpers.drawAndStartColor(canvas,path,paint,"#");
        DrawHelper.applyColorAndReset(builder,tertiaryColor,paint,path);
        // This path goes on from the top at x = 0.8 × innerWidth down the right edge, where the
        // corner curve again bulges 0.03 × innerWidth outward, and stops at 0.74 × innerWidth.
        DrawHelper.moveToBelow(innerWidth,0.23f,strokeRect.top,path,0.8f*innerWidth+strokeRect.left);
        SharedHelpers.lineToMulAdd(innerWidth,0.4f,strokeRect.top,path,strokeRect.right-innerWidth*0.04f);
        path.quadTo(strokeRect.right+innerWidth*0.03f,strokeRect.top+innerWidth*0.5f,strokeRect.right-innerWidth*0.04f,strokeRect.top+innerWidth*0.6f);
        SharedHelpers.lineToMulAdd(innerWidth,0.74f,strokeRect.top,path,strokeRect.right-0.18f*innerWidth);
        PathHelper.drawAndApplyColor(canvas,path,paint,"#",tertiaryColor);
        // This path rises at x = 0.27 × innerWidth from y 0.647 to 0.337, runs right to 0.38, and
        // curves out to 0.54 before coming back at y 0.52.
        DrawHelper.moveToBelow(innerWidth,0.647f,strokeRect.top,path,innerWidth*0.27f+strokeRect.left);
        SharedHelpers.lineToMulAdd(innerWidth,0.337f,strokeRect.top,path,innerWidth*0.27f+strokeRect.left);
        SharedHelpers.lineToMulAdd(innerWidth,0.337f,strokeRect.top,path,innerWidth*0.38f+strokeRect.left);
        path.quadTo(strokeRect.left+innerWidth*0.54f,strokeRect.top+innerWidth*0.425f,strokeRect.left+innerWidth*0.38f,strokeRect.top+innerWidth*0.52f);
        SharedHelpers.lineToMulAdd(innerWidth,0.52f,strokeRect.top,path,0.27f*innerWidth+strokeRect.left);
        PathHelper.drawAndApplyColor(canvas,path,paint,"#",secondaryColor);
        // Four chained curves make an S-shaped stroke from (0.723, 0.421) to (0.543, 0.658). It is
        // left open and drawn as is.
        DrawHelper.moveToBelow(innerWidth,0.421f,strokeRect.top,path,0.723f*innerWidth+strokeRect.left);
        path.quadTo(strokeRect.left+innerWidth*0.56f,strokeRect.top+innerWidth*0.37f,strokeRect.left+innerWidth*0.553f,strokeRect.top+innerWidth*0.47f);
        path.quadTo(strokeRect.left+innerWidth*0.56f,strokeRect.top+innerWidth*0.535f,strokeRect.left+innerWidth*0.663f,strokeRect.top+innerWidth*0.558f);
        path.quadTo(strokeRect.left+innerWidth*0.72f,strokeRect.top+innerWidth*0.585f,strokeRect.left+innerWidth*0.69f,strokeRect.top+innerWidth*0.63f);
        path.quadTo(strokeRect.left+innerWidth*0.65f,strokeRect.top+innerWidth*0.68f,strokeRect.left+innerWidth*0.543f,strokeRect.top+innerWidth*0.658f);
        canvas.drawPath(path,paint);
    }
    @Override public final void onDraw(Canvas canvas){
        super.onDraw(canvas);
        drawStyled(canvas);
    }
    @Override public final void drawContent(Canvas c) {
        // The gradient runs vertically, from 0.2 × innerWidth above the centre down to the bottom
        // edge.
        setLinearShader(strokeRect.centerX(),strokeRect.centerY()-innerWidth*0.2f,strokeRect.centerX(),strokeRect.bottom,0,1);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The ring is drawn before the shader is set, so it stays solid secondaryColor and only
        // the body gets the gradient.
        drawRing(c);
        // Paint.reset removes the shader and the anti-alias flag, so anti-aliasing is turned back
        // on for later drawing.
        paint.setShader(shader);drawBody(c);paint.reset();paint.setAntiAlias(true);
    }
    @Override public final void drawOverlay(Canvas c) {
        // Here the body comes first and the ring is painted over it. drawBody sets no style of its
        // own and uses whatever style the paint already has.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(c);
        drawRing(c);
    }
    public final void drawRing(Canvas c) {
        // Worked example with innerWidth 100: rectK is centred at (left+29, top+39) with radius
        // 24, so it spans y top+15 to top+63. rectL is centred at (left+27, top+39) with radius 12
        // and spans top+27 to top+51. Those edges match the lineTo y fractions 0.15, 0.63, 0.27
        // and 0.51 used below.
        spareI =strokeRect.left+innerWidth*0.29f;spareJ =strokeRect.left+innerWidth*0.27f;
        spareN =strokeRect.top+innerWidth*0.39f;spareL =strokeRect.top+innerWidth*0.39f;
        halfWidth=innerWidth*0.24f;spareO =innerWidth*0.12f;
        rectK.set(spareI-halfWidth,spareN-halfWidth,spareI+halfWidth,spareN+halfWidth);
        rectL.set(spareJ-spareO,spareL-spareO,spareJ+spareO,spareL+spareO);

        // outer contour
        path.reset();
        DrawHelper.moveToBelow(innerWidth,0.15f,strokeRect.top,path,innerWidth*0.02f+strokeRect.left);
        SharedHelpers.lineToMulAdd(innerWidth,0.15f,strokeRect.top,path,0.29f*innerWidth+strokeRect.left);
        // Starting at 270° (the top point) and sweeping 180° goes down the right side to the
        // bottom point at y 0.63. Because forceMoveTo is false, the line carries on into the next
        // segment.
        path.arcTo(rectK,270f,180f,false);
        SharedHelpers.lineToMulAdd(innerWidth,0.63f,strokeRect.top,path,innerWidth*0.16f+strokeRect.left);
        SharedHelpers.lineToMulAdd(innerWidth,0.84f,strokeRect.top,path,innerWidth*0.16f+strokeRect.left);
        PathHelper.endPathBelow(innerWidth,0.84f,strokeRect.top,path,0.02f*innerWidth+strokeRect.left);

        // inner hole, cut out by the even-odd fill
        DrawHelper.moveToBelow(innerWidth,0.27f,strokeRect.top,path,innerWidth*0.16f+strokeRect.left);
        SharedHelpers.lineToMulAdd(innerWidth,0.27f,strokeRect.top,path,innerWidth*0.27f+strokeRect.left);
        path.arcTo(rectL,270f,180f,false);
        PathHelper.endPathBelow(innerWidth,0.51f,strokeRect.top,path,0.16f*innerWidth+strokeRect.left);
        // Path.reset keeps this fill type, so EVEN_ODD also holds for paths built afterwards on
        // this shared path.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        c.drawPath(path,paint);
    }
    public final void drawBody(Canvas c) {
        path.reset();
        // The body outline starts on the right edge at y 0.335. It curves left and down to a stem
        // at x = right − 0.38 × innerWidth, drops straight from y 0.72 to 0.83, and comes back up
        // the right side.
        DrawHelper.moveToBelow(innerWidth,0.335f,strokeRect.top,path,strokeRect.right-innerWidth*0.04f);
        path.quadTo(strokeRect.right-innerWidth*0.13f,strokeRect.top+innerWidth*0.305f,strokeRect.right-innerWidth*0.27f,strokeRect.top+innerWidth*0.325f);
        path.quadTo(strokeRect.right-innerWidth*0.37f,strokeRect.top+innerWidth*0.36f,strokeRect.right-innerWidth*0.385f,strokeRect.top+innerWidth*0.47f);
        path.quadTo(strokeRect.right-innerWidth*0.38f,strokeRect.top+innerWidth*0.56f,strokeRect.right-innerWidth*0.27f,strokeRect.top+innerWidth*0.62f);
        path.quadTo(strokeRect.right-innerWidth*0.04f,strokeRect.top+innerWidth*0.72f,strokeRect.right-innerWidth*0.27f,strokeRect.top+innerWidth*0.75f);
        path.quadTo(strokeRect.right-innerWidth*0.32f,strokeRect.top+innerWidth*0.755f,strokeRect.right-innerWidth*0.38f,strokeRect.top+innerWidth*0.72f);
        SharedHelpers.lineToMulAdd(innerWidth,0.83f,strokeRect.top,path,strokeRect.right-0.38f*innerWidth);
        path.quadTo(strokeRect.right-innerWidth*0.33f,strokeRect.top+innerWidth*0.86f,strokeRect.right-innerWidth*0.25f,strokeRect.top+innerWidth*0.857f);
        path.quadTo(strokeRect.right-innerWidth*0.025f,strokeRect.top+innerWidth*0.85f,strokeRect.right-innerWidth*0.022f,strokeRect.top+innerWidth*0.72f);
        path.quadTo(strokeRect.right-innerWidth*0.01f,strokeRect.top+innerWidth*0.6f,strokeRect.right-innerWidth*0.11f,strokeRect.top+innerWidth*0.56f);
        path.quadTo(strokeRect.right-innerWidth*0.18f,strokeRect.top+innerWidth*0.525f,strokeRect.right-innerWidth*0.2f,strokeRect.top+innerWidth*0.515f);
        path.quadTo(strokeRect.right-innerWidth*0.32f,strokeRect.top+innerWidth*0.46f,strokeRect.right-innerWidth*0.22f,strokeRect.top+innerWidth*0.43f);
        path.quadTo(strokeRect.right-innerWidth*0.15f,strokeRect.top+innerWidth*0.41f,strokeRect.right-innerWidth*0.04f,strokeRect.top+innerWidth*0.46f);
        // close joins the last curve end at (right − 0.04, 0.46) back to the start at y 0.335.
        path.close();
        c.drawPath(path, paint);
    }
}
