/*
 * Draws a round-headed body with a narrow stem and a circle, scaled from innerWidth inside
 * strokeRect. drawContent fills the body in the secondary colour and the circle with a horizontal
 * gradient. drawOutline draws a slightly smaller body (halfWidth 0.465 instead of 0.5·innerWidth)
 * in the tertiary colour and strokes the circle. drawOverlay strokes the body, then fills body and
 * circle together with even-odd. Each entry point sets baseX, centerY and halfWidth before calling
 * drawBody and drawCenterCircle, which read them and build on the shared path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;

public final class PowerIcon3 extends IconView {
    public PowerIcon3(Context context, IconConfig config){
        super(context, config);
        // drawBody reuses tmpRect for its arc, so it is created here before any draw.
        this.tmpRect = new RectF();
    }

    @Override public final void drawContent(Canvas canvas){
        RectF outerRect = this.strokeRect;
        float startX = outerRect.centerX();
        float centerY=outerRect.centerY();
        // The gradient is horizontal and spans 0.4·innerWidth centred on strokeRect; innerWidth
        // 200 and centre x 100 give x 60 to 140.
        setLinearShader(
                startX - (this.innerWidth * 0.2f),
                centerY,
                outerRect.centerX() + (this.innerWidth * 0.2f),
                centerY,
                0.0f,
                1.0f);
        this.baseX = this.strokeRect.centerX();
        this.centerY = this.strokeRect.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        Paint paint3= this.paint;
        paint3.setStyle(Paint.Style.FILL);
        paint3.setStrokeWidth(this.innerWidth / 250.0f);
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        sb.append(this.secondaryColor);
        paint3.setColor(Color.parseColor(sb.toString()));
        drawBody(canvas);
        // Clearing the path makes the circle its own contour; otherwise the body would be drawn
        // again with the gradient along with the circle.
        this.path.reset();

        paint3.setStyle(Paint.Style.FILL);
        paint3.setShader(this.shader);

        drawCenterCircle(canvas);

        // Paint.reset clears the shader and style so later drawing starts from defaults;
        // anti-aliasing is switched back on because reset drops it.
        paint3.reset();
        paint3.setAntiAlias(true);

    }

    /**
     * Appends a circle to whatever the shared path holds and draws it. The radius is
     * 0.275·halfWidth and the centre y is centerY scaled by 0.854, so centerY 120 and halfWidth
     * 100 put it at y 102.48 with radius 27.5.
     */
    public final void drawCenterCircle(Canvas b) {
        Path p= this.path;
        p.addCircle(this.baseX,this.centerY*0.854f,this.halfWidth*0.275f,Path.Direction.CW);
        b.drawPath(p,this.paint);
    }

    /**
     * The arc's oval is 1.6·halfWidth wide and centred 0.2·halfWidth above centerY. addArc from
     * 120° sweeping 300° passes over the top and leaves a 60° gap at the bottom. The quads run
     * from the arc's end near (baseX + 0.4h, centerY + 0.49h) down to a stem tip about h below
     * centre, then back to (baseX - 0.3925h, centerY + 0.5h). close() joins that point to the
     * arc's start near (baseX - 0.4h, centerY + 0.49h).
     */
    public final void drawBody(Canvas b) {
        Path p= this.path;
        p.reset();
        DrawHelper.moveToMulSub(this.halfWidth,0.5f,this.centerY,p,this.baseX-0.925f*this.halfWidth);
        p.lineTo(this.baseX-0.925f*this.halfWidth,this.centerY+0.3f*this.halfWidth);
        p.reset();

        this.tmpRect.set(baseX-0.8f*halfWidth,centerY-halfWidth,baseX+0.8f*halfWidth,centerY+0.6f*halfWidth);
        p.addArc(this.tmpRect,120,300);
        p.quadTo(baseX+0.05f*halfWidth,centerY+0.8f*halfWidth,baseX+0.05f*halfWidth,centerY+0.975f*halfWidth);
        p.quadTo(baseX,centerY+1.025f*halfWidth,baseX-0.05f*halfWidth,centerY+0.975f*halfWidth);
        p.quadTo(baseX-0.05f*halfWidth,centerY+0.8f*halfWidth,baseX-0.3925f*halfWidth,centerY+0.5f*halfWidth);

        p.close();

        b.drawPath(p,this.paint);
    }

    /**
     * The body is drawn in whatever style the paint holds; the circle is then stroked in the
     * secondary colour on a freshly reset path.
     */
    @Override   public final void drawOutline(Canvas canvas){
        Paint paint= this.paint;
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        sb.append(this.tertiaryColor);
        paint.setColor(Color.parseColor(sb.toString()));
        RectF outerRect = this.strokeRect;
        this.baseX = outerRect.centerX();
        this.centerY = outerRect.centerY();
        this.halfWidth = this.innerWidth * 0.465f;
        drawBody(canvas);
        this.path.reset();

        paint.setStyle(Paint.Style.STROKE);

        StringBuilder sb2 = new StringBuilder();
        sb2.append("#");
        sb2.append(this.secondaryColor);
        paint.setColor(Color.parseColor(sb2.toString()));

        drawCenterCircle(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override   public void setColorForIP13(Canvas canvas){
        // 变化 37 90
        setAngleState(37,90);

    }
    /**
     * The body is stroked at innerWidth/250, e.g. 1 px for innerWidth 250. Without a path reset,
     * the style then becomes FILL and the fill type EVEN_ODD, so drawCenterCircle fills body and
     * circle together and leaves any area covered by both unfilled. Path.reset keeps the fill
     * type, so EVEN_ODD stays on the shared path.
     */
    @Override   public final void drawOverlay(Canvas canvas){
        Paint paint= this.paint;
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        sb.append(this.secondaryColor);
        paint.setColor(Color.parseColor(sb.toString()));
        RectF outerRect = this.strokeRect;
        this.baseX = outerRect.centerX();
        this.centerY = outerRect.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.innerWidth / 250.0f);
        drawBody(canvas);
        Paint paint3 = this.paint;
        paint3.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawCenterCircle(canvas);

    }

    @Override public final void onDraw(Canvas canvas) {
        super/*app.base.IconView*/.onDraw(canvas);
        drawStyled(canvas);
    }
}
