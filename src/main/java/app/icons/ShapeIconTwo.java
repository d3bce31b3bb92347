/*
 * Draws a second vector icon on IconView, placing every point as a fraction of innerWidth from an
 * edge of strokeRect. fillLowerShape and fillBottomStroke are two layers that drawContent reuses
 * (flat secondary colour, then a gradient) and that drawOverlay reuses (the caller's paint).
 * drawOutline instead builds two polygons of its own, in the secondary and tertiary colours. None
 * of the methods here call setStyle, so shapes are drawn with whatever style the paint already
 * has.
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
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class ShapeIconTwo
  extends IconView
{
  @Override
  public final void drawContent(Canvas paramCanvas)
  {
    Object localObject = this.strokeRect;
    // Stores the centre and half of innerWidth in inherited fields before building the gradient.
    // With innerWidth 100 and a centre at (50, 50), halfWidth is 50 and the shader runs from
    // (87.5, 0) to (75, 37.5), from the upper right toward the centre.
    this.baseX = ((RectF)localObject).centerX();
    this.centerY = ((RectF)localObject).centerY();
    this.halfWidth = (this.innerWidth * 0.5F);
    setLinearShader(this.baseX + 0.75F * this.halfWidth, this.centerY - this.halfWidth, this.baseX + this.halfWidth * 0.5F, this.centerY - this.halfWidth * 0.25F, 0.45F, 1.0F);
    Paint localPaint = this.paint;
    localPaint.setColor(Color.parseColor("#" + this.secondaryColor));
    // The lower shape takes the flat colour. The shader is attached only afterwards, so just the
    // bottom piece is gradient-filled.
    fillLowerShape(paramCanvas);
    localPaint.setShader(this.shader);
    fillBottomStroke(paramCanvas);
    // The paint is shared by all draw methods. reset clears the shader and also turns off
    // anti-aliasing, which the next line turns back on.
    localPaint.reset();
    this.paint.setAntiAlias(true);
  }
  
  @Override
  public final void drawOutline(Canvas canvas)
  {
    Paint localPaint = this.paint;
    // The prefix builder already holds '#', so secondaryColor is passed as bare hex digits.
    ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, localPaint);
    Object localObject = this.path;
    ((Path)localObject).reset();
    RectF localRectF = this.strokeRect;
    float f1 = localRectF.left;
    float f2 = this.innerWidth;
    float f3 = localRectF.top;
    // First polygon: seven points at x fractions 0.54, 0.28, 0.03, 0.17, 0.35, 0.585 and 0.675
    // from left, with vertical factors from 0.42 to 0.925 against top. For w = 100 and left = 0,
    // the first point is at x = 54.
    DrawHelper.moveToMulAdd(f2, 0.57F, f3, (Path)localObject, f1 + f2 * 0.54F);
    f1 = localRectF.left;
    f2 = this.innerWidth;
    f3 = localRectF.top;
    SharedHelpers.lineToMulAdd(f2, 0.42F, f3, (Path)localObject, f1 + f2 * 0.28F);
    f1 = localRectF.left;
    f2 = this.innerWidth;
    f3 = localRectF.top;
    SharedHelpers.lineToMulAdd(f2, 0.84F, f3, (Path)localObject, f1 + f2 * 0.03F);
    f1 = localRectF.left;
    f2 = this.innerWidth;
    f3 = localRectF.top;
    SharedHelpers.lineToMulAdd(f2, 0.925F, f3, (Path)localObject, f1 + f2 * 0.17F);
    f1 = localRectF.left;
    f2 = this.innerWidth;
    f3 = localRectF.top;
    SharedHelpers.lineToMulAdd(f2, 0.64F, f3, (Path)localObject, f1 + f2 * 0.35F);
    f1 = localRectF.left;
    f2 = this.innerWidth;
    f3 = localRectF.top;
    SharedHelpers.lineToMulAdd(f2, 0.77F, f3, (Path)localObject, f1 + f2 * 0.585F);
    f1 = localRectF.left;
    f2 = this.innerWidth;
    f3 = localRectF.top;
    SharedHelpers.lineToMulAdd(f2, 0.62F, f3, (Path)localObject, f1 + f2 * 0.675F);
    // draw the first shape, then switch to the tertiary color for the second
    DrawHelper.applyColorAndReset(SharedHelpers.drawAndStartColor(canvas, (Path)localObject, localPaint, "#"), this.tertiaryColor, localPaint, (Path)localObject);
    f1 = localRectF.left;
    f2 = this.innerWidth;
    f3 = localRectF.top;
    // Second polygon, drawn in the tertiary colour: seven points at x fractions from 0.51 to 0.96,
    // further right than the first polygon, with vertical factors from 0.065 to 0.535 against top.
    DrawHelper.moveToMulAdd(f2, 0.46F, f3, (Path)localObject, f1 + f2 * 0.59F);
    f1 = localRectF.left;
    f2 = this.innerWidth;
    f3 = localRectF.top;
    SharedHelpers.lineToMulAdd(f2, 0.32F, f3, (Path)localObject, f1 + f2 * 0.68F);
    f1 = localRectF.left;
    f2 = this.innerWidth;
    f3 = localRectF.top;
    SharedHelpers.lineToMulAdd(f2, 0.225F, f3, (Path)localObject, f1 + f2 * 0.51F);
    f1 = localRectF.left;
    f2 = this.innerWidth;
    f3 = localRectF.top;
    SharedHelpers.lineToMulAdd(f2, 0.065F, f3, (Path)localObject, f1 + f2 * 0.91F);
    f1 = localRectF.left;
    f2 = this.innerWidth;
    f3 = localRectF.top;
    SharedHelpers.lineToMulAdd(f2, 0.49F, f3, (Path)localObject, f1 + f2 * 0.96F);
    f1 = localRectF.left;
    f2 = this.innerWidth;
    f3 = localRectF.top;
    SharedHelpers.lineToMulAdd(f2, 0.395F, f3, (Path)localObject, f1 + f2 * 0.81F);
    f1 = localRectF.left;
    f2 = this.innerWidth;
    f3 = localRectF.top;
    SharedHelpers.lineToMulAdd(f2, 0.535F, f3, (Path)localObject, f1 + f2 * 0.725F);
    canvas.drawPath((Path)localObject, localPaint);
  }
  
  @Override
  public final void drawOverlay(Canvas paramCanvas)
  {
    fillLowerShape(paramCanvas);
    fillBottomStroke(paramCanvas);
  }
  
  public final void fillBottomStroke(Canvas canvas)
  {
    Path localPath = this.path;
    localPath.reset();
    RectF localRectF = this.strokeRect;
    float f1 = localRectF.left;
    float f2 = this.innerWidth;
    float f3 = localRectF.bottom;
    // Three points only: left + 0.94w, then the right edge itself, then left + 0.51w, with
    // vertical factors 0.96, 0.51 and 0.788 against bottom. With w = 100 and left = 0, the first
    // and last x values are 94 and 51.
    DrawHelper.moveToMulSub(f2, 0.96F, f3, localPath, f1 + f2 * 0.94F);
    SharedHelpers.lineToMulSub(this.innerWidth, 0.51F, localRectF.bottom, localPath, localRectF.right);
    f1 = localRectF.left;
    f2 = this.innerWidth;
    f3 = localRectF.bottom;
    PathHelper.moveToBottom(f2, 0.788F, f3, localPath, f1 + f2 * 0.51F);
    canvas.drawPath(localPath, this.paint);
  }
  
  public final void fillLowerShape(Canvas paramCanvas)
  {
    Path localPath = this.path;
    localPath.reset();
    RectF localRectF = this.strokeRect;
    float f1 = localRectF.left;
    float f2 = localRectF.bottom;
    // Eight points, the first on the left edge itself with no offset. The x fractions 0, 0.27,
    // 0.53, 0.69, 0.83, 0.595, 0.335 and 0.148 go right and then come back, so the shape spans
    // most of the width. Vertical factors run from 0.04 to 0.69 against bottom.
    DrawHelper.moveToMulSub(this.innerWidth, 0.13F, f2, localPath, f1);
    f1 = localRectF.left;
    f2 = this.innerWidth;
    float f3 = f1 + 0.27F * f2;
    float f4 = localRectF.bottom;
    SharedHelpers.lineToMulSub(f2, 0.59F, f4, localPath, f3);
    f4 = localRectF.left;
    f3 = this.innerWidth;
    f2 = f4 + 0.53F * f3;
    f1 = localRectF.bottom;
    SharedHelpers.lineToMulSub(f3, 0.435F, f1, localPath, f2);
    f1 = localRectF.left;
    f2 = this.innerWidth;
    f3 = f1 + 0.69F * f2;
    f4 = localRectF.bottom;
    SharedHelpers.lineToMulSub(f2, 0.69F, f4, localPath, f3);
    f2 = localRectF.left;
    f3 = this.innerWidth;
    f4 = f2 + 0.83F * f3;
    f1 = localRectF.bottom;
    SharedHelpers.lineToMulSub(f3, 0.609F, f1, localPath, f4);
    f1 = localRectF.left;
    f2 = this.innerWidth;
    f3 = f1 + 0.595F * f2;
    f4 = localRectF.bottom;
    SharedHelpers.lineToMulSub(f2, 0.205F, f4, localPath, f3);
    f3 = localRectF.left;
    f4 = this.innerWidth;
    f2 = f3 + 0.335F * f4;
    f1 = localRectF.bottom;
    SharedHelpers.lineToMulSub(f4, 0.35F, f1, localPath, f2);
    f1 = localRectF.left;
    f2 = this.innerWidth;
    f3 = localRectF.bottom;
    PathHelper.moveToBottom(f2, 0.04F, f3, localPath, f1 + f2 * 0.148F);
    paramCanvas.drawPath(localPath, this.paint);
  }
  
  @Override
  public final void onDraw(Canvas canvas)
  {
    // Lets the base view draw first, then hands the same canvas to drawStyled.
    super.onDraw(canvas);
    drawStyled(canvas);
  }
  
  @Override
  public void setColorForIP13(Canvas paramCanvas)
  {
    // Ignores the canvas and draws nothing; it only passes the fixed pair 20 and 45 to
    // setAngleState.
    setAngleState(20, 45);
  }
  
  /**
   * Adds nothing to the base constructor; context and config go straight to IconView.
   */
  public ShapeIconTwo(Context context, IconConfig config)
  {
    super(context, config);
  }
}
