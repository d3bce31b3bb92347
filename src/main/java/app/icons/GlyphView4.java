/*
 * Paints one scalable glyph in two passes onto a Canvas, using the path, paint, strokeRect and
 * innerWidth inherited from IconView. drawGlyphFill traces a row of small outlines along the top
 * band of strokeRect, switching between fill and stroke styles. drawGlyphContour traces a large
 * jagged filled shape on the left and a rounded looped shape measured from the right edge lower
 * down. Every point is an edge of strokeRect plus a fraction of innerWidth, so the glyph scales
 * with innerWidth. Both passes share one Path and one Paint, so style, fill type and unreset
 * subpaths carry from block to block, and every caller here runs the fill pass before the contour
 * pass.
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
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

/**
 * Declares no fields of its own: every drawing member it touches, such as path, paint, strokeRect,
 * innerWidth, shader and the color strings, is inherited, so their setup and lifetime belong to
 * IconView.
 */
public final class GlyphView4 extends IconView
{
	/**
	 * Forwards both arguments unchanged and does no setup of its own, so innerWidth, strokeRect,
	 * path and paint must already be usable through IconView by the time any draw method below
	 * runs.
	 */
	public GlyphView4(Context context, IconConfig config)
	{
		super(context, config);
	}
	
	/**
	 * Builds and paints the top band of the glyph block by block on the shared path. The caller
	 * picks the color or shader beforehand. On return paint is in FILL style, and path has the
	 * EVEN_ODD fill type and still holds every subpath added after its last reset;
	 * drawGlyphContour starts from that state.
	 */
	public final void drawGlyphFill(Canvas canvas)
	{
		// Starts in FILL so the first outline is painted as a solid area; the width set next
		// matters only once the style turns to STROKE further down.
		paint.setStyle(Paint.Style.FILL);
		// A stroke width of zero makes Android draw hairlines one device pixel wide whatever the
		// canvas scale, so every STROKE block in this method draws a thin line that does not grow
		// with innerWidth.
		paint.setStrokeWidth(0f);

		// Clears subpaths left by an earlier call or by drawGlyphContour, since the same Path
		// object is reused by every draw. reset keeps the fill type, so after the first complete
		// call this outline is filled under EVEN_ODD rather than the default winding rule.
		path.reset();
		// A local alias only. All x values below are rOuter.left plus a fraction of innerWidth,
		// and every y handed to quadTo is rOuter.top plus a fraction of innerWidth, so moving
		// strokeRect moves the glyph and changing innerWidth scales it.
		RectF rOuter = strokeRect;
		// Each helper call passes innerWidth, a vertical fraction and rOuter.top separately, with
		// x already computed. For example, with left 10 and innerWidth 200 the x here is 10 + 200
		// × 0.19 = 48. The calls that follow trace one outline between x fractions 0.07 and 0.215
		// and vertical fractions 0.01 to 0.187.
		DrawHelper.moveToMulAdd(innerWidth, 0.01f, rOuter.top, path, rOuter.left + innerWidth * 0.19f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.01f, rOuter.top, path, rOuter.left + innerWidth * 0.11f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.022f, rOuter.top, path, rOuter.left + innerWidth * 0.1f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.022f, rOuter.top, path, rOuter.left + innerWidth * 0.082f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.045f, rOuter.top, path, rOuter.left + innerWidth * 0.077f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.058f, rOuter.top, path, rOuter.left + innerWidth * 0.0865f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.17f, rOuter.top, path, rOuter.left + innerWidth * 0.07f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.175f, rOuter.top, path, rOuter.left + innerWidth * 0.079f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.185f, rOuter.top, path, rOuter.left + innerWidth * 0.079f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.187f, rOuter.top, path, rOuter.left + innerWidth * 0.09f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.173f, rOuter.top, path, rOuter.left + innerWidth * 0.095f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.17f, rOuter.top, path, rOuter.left + innerWidth * 0.105f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.115f, rOuter.top, path, rOuter.left + innerWidth * 0.12f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.113f, rOuter.top, path, rOuter.left + innerWidth * 0.15f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.103f, rOuter.top, path, rOuter.left + innerWidth * 0.16f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.098f, rOuter.top, path, rOuter.left + innerWidth * 0.17f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.095f, rOuter.top, path, rOuter.left + innerWidth * 0.154f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.095f, rOuter.top, path, rOuter.left + innerWidth * 0.154f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.09f, rOuter.top, path, rOuter.left + innerWidth * 0.154f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.09f, rOuter.top, path, rOuter.left + innerWidth * 0.16f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.08f, rOuter.top, path, rOuter.left + innerWidth * 0.16f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.077f, rOuter.top, path, rOuter.left + innerWidth * 0.125f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.047f, rOuter.top, path, rOuter.left + innerWidth * 0.13f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.046f, rOuter.top, path, rOuter.left + innerWidth * 0.145f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.043f, rOuter.top, path, rOuter.left + innerWidth * 0.155f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.043f, rOuter.top, path, rOuter.left + innerWidth * 0.185f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.033f, rOuter.top, path, rOuter.left + innerWidth * 0.195f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.0295f, rOuter.top, path, rOuter.left + innerWidth * 0.215f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.026f, rOuter.top, path, rOuter.left + innerWidth * 0.195f);
		// Ends the first outline, which is painted at once because the path is cleared again
		// before the next block.
		PathHelper.closeToMulAdd(innerWidth, 0.01f, rOuter.top, path, rOuter.left + innerWidth * 0.2f);
		// Painted in FILL with whatever fill type the shared path carries: the default on the very
		// first call and EVEN_ODD on every later one. The outline's own crossings decide whether
		// that difference shows.
		canvas.drawPath(path, paint);

		// From here the hairline width set at the top applies, so the next outline is drawn as a
		// thin line rather than a solid area.
		paint.setStyle(Paint.Style.STROKE);
		// Cleared so the stroked outline does not also re-draw the filled shape above as a line.
		path.reset();
		// Second outline, spanning x fractions 0.145 to 0.292 and vertical fractions 0.01 to
		// 0.185.
		DrawHelper.moveToMulAdd(innerWidth, 0.015f, rOuter.top, path, rOuter.left + innerWidth * 0.23f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.175f, rOuter.top, path, rOuter.left + innerWidth * 0.145f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.178f, rOuter.top, path, rOuter.left + innerWidth * 0.15f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.185f, rOuter.top, path, rOuter.left + innerWidth * 0.15f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.185f, rOuter.top, path, rOuter.left + innerWidth * 0.16f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.177f, rOuter.top, path, rOuter.left + innerWidth * 0.17f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.177f, rOuter.top, path, rOuter.left + innerWidth * 0.181f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.135f, rOuter.top, path, rOuter.left + innerWidth * 0.209f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.135f, rOuter.top, path, rOuter.left + innerWidth * 0.248f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.175f, rOuter.top, path, rOuter.left + innerWidth * 0.255f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.177f, rOuter.top, path, rOuter.left + innerWidth * 0.269f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.185f, rOuter.top, path, rOuter.left + innerWidth * 0.275f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.175f, rOuter.top, path, rOuter.left + innerWidth * 0.28f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.175f, rOuter.top, path, rOuter.left + innerWidth * 0.292f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.015f, rOuter.top, path, rOuter.left + innerWidth * 0.28f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.015f, rOuter.top, path, rOuter.left + innerWidth * 0.26f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.01f, rOuter.top, path, rOuter.left + innerWidth * 0.255f);
		PathHelper.closeToMulAdd(innerWidth, 0.01f, rOuter.top, path, rOuter.left + innerWidth * 0.235f);
		canvas.drawPath(path, paint);

		// Back to FILL without clearing the path, so the next drawPath fills the stroked outline
		// above together with the small three-point shape added below.
		paint.setStyle(Paint.Style.FILL);
		// Under EVEN_ODD, a spot covered by both the earlier outline and the new three-point shape
		// is left unpainted, while a spot covered by only one of them is painted. Under the
		// default winding rule the overlap would be painted as well.
		path.setFillType(Path.FillType.EVEN_ODD);
		// Only three points: two at vertical fraction 0.1 and one at 0.06. They form a small wedge
		// whose x fractions 0.23 to 0.25 fall within the span of the outline drawn just before.
		DrawHelper.moveToMulAdd(innerWidth, 0.1f, rOuter.top, path, rOuter.left + innerWidth * 0.23f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.1f, rOuter.top, path, rOuter.left + innerWidth * 0.25f);
		PathHelper.closeToMulAdd(innerWidth, 0.06f, rOuter.top, path, rOuter.left + innerWidth * 0.247f);
		// Paints both subpaths in one call, so the earlier outline appears here a second time, now
		// filled.
		canvas.drawPath(path, paint);

		// Last reset in this method. Every subpath added from here to the end stays in the path,
		// so each later drawPath paints all of them again in whatever style is current at that
		// moment.
		path.reset();
		// Third outline, between x fractions 0.3 and 0.45. Several of its steps dip to vertical
		// fraction 0.1 or 0.025 and rise again.
		DrawHelper.moveToMulAdd(innerWidth, 0.015f, rOuter.top, path, rOuter.left + innerWidth * 0.329f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.175f, rOuter.top, path, rOuter.left + innerWidth * 0.3f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.175f, rOuter.top, path, rOuter.left + innerWidth * 0.31f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.185f, rOuter.top, path, rOuter.left + innerWidth * 0.31f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.185f, rOuter.top, path, rOuter.left + innerWidth * 0.32f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.175f, rOuter.top, path, rOuter.left + innerWidth * 0.33f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.175f, rOuter.top, path, rOuter.left + innerWidth * 0.335f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.103f, rOuter.top, path, rOuter.left + innerWidth * 0.355f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.173f, rOuter.top, path, rOuter.left + innerWidth * 0.383f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.173f, rOuter.top, path, rOuter.left + innerWidth * 0.39f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.18f, rOuter.top, path, rOuter.left + innerWidth * 0.39f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.18f, rOuter.top, path, rOuter.left + innerWidth * 0.4f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.17f, rOuter.top, path, rOuter.left + innerWidth * 0.405f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.17f, rOuter.top, path, rOuter.left + innerWidth * 0.42f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.025f, rOuter.top, path, rOuter.left + innerWidth * 0.45f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.025f, rOuter.top, path, rOuter.left + innerWidth * 0.44f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.01f, rOuter.top, path, rOuter.left + innerWidth * 0.443f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.01f, rOuter.top, path, rOuter.left + innerWidth * 0.43f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.025f, rOuter.top, path, rOuter.left + innerWidth * 0.425f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.025f, rOuter.top, path, rOuter.left + innerWidth * 0.415f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.1f, rOuter.top, path, rOuter.left + innerWidth * 0.4f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.015f, rOuter.top, path, rOuter.left + innerWidth * 0.37f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.015f, rOuter.top, path, rOuter.left + innerWidth * 0.355f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.009f, rOuter.top, path, rOuter.left + innerWidth * 0.355f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.009f, rOuter.top, path, rOuter.left + innerWidth * 0.345f);
		PathHelper.closeToMulAdd(innerWidth, 0.015f, rOuter.top, path, rOuter.left + innerWidth * 0.345f);
		// No setStyle call stands between this helper and the drawPath after the next outline, so
		// the style used there is whatever this helper leaves on paint. The path is not reset, so
		// the next outline is appended beside this one.
		PathRenderer.drawAndSetStyle(canvas, path, paint, Paint.Style.STROKE);

		// Starts a rounded outline between x fractions 0.45 and 0.58. Its straight edges come from
		// the helper calls and its corners from quadTo.
		DrawHelper.moveToMulAdd(innerWidth, 0.012f, rOuter.top, path, rOuter.left + innerWidth * 0.55f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.012f, rOuter.top, path, rOuter.left + innerWidth * 0.5f);
		// quadTo curves from the last point through a control point to an end point. With left 10,
		// top 20 and innerWidth 200 the control is (105, 22.4) and the end is (103.4, 28), which
		// rounds the top-left corner.
		path.quadTo(rOuter.left + innerWidth * 0.475f, rOuter.top + innerWidth * 0.012f, rOuter.left + innerWidth * 0.467f, rOuter.top + innerWidth * 0.04f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.14f, rOuter.top, path, rOuter.left + innerWidth * 0.45f);
		path.quadTo(rOuter.left + innerWidth * 0.448f, rOuter.top + innerWidth * 0.176f, rOuter.left + innerWidth * 0.47f, rOuter.top + innerWidth * 0.176f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.176f, rOuter.top, path, rOuter.left + innerWidth * 0.52f);
		path.quadTo(rOuter.left + innerWidth * 0.548f, rOuter.top + innerWidth * 0.176f, rOuter.left + innerWidth * 0.555f, rOuter.top + innerWidth * 0.154f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.117f, rOuter.top, path, rOuter.left + innerWidth * 0.563f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.117f, rOuter.top, path, rOuter.left + innerWidth * 0.533f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.133f, rOuter.top, path, rOuter.left + innerWidth * 0.528f);
		path.quadTo(rOuter.left + innerWidth * 0.525f, rOuter.top + innerWidth * 0.142f, rOuter.left + innerWidth * 0.51f, rOuter.top + innerWidth * 0.142f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.142f, rOuter.top, path, rOuter.left + innerWidth * 0.484f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.047f, rOuter.top, path, rOuter.left + innerWidth * 0.497f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.047f, rOuter.top, path, rOuter.left + innerWidth * 0.53f);
		path.quadTo(rOuter.left + innerWidth * 0.543f, rOuter.top + innerWidth * 0.047f, rOuter.left + innerWidth * 0.54f, rOuter.top + innerWidth * 0.056f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.072f, rOuter.top, path, rOuter.left + innerWidth * 0.537f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.072f, rOuter.top, path, rOuter.left + innerWidth * 0.572f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.05f, rOuter.top, path, rOuter.left + innerWidth * 0.575f);
		path.quadTo(rOuter.left + innerWidth * 0.58f, rOuter.top + innerWidth * 0.012f, rOuter.left + innerWidth * 0.55f, rOuter.top + innerWidth * 0.012f);
		// Paints both subpaths added since the last reset, using the style left by the helper call
		// above.
		canvas.drawPath(path, paint);

		// FILL again. Every point of the contour added next lies inside the rounded outline above:
		// its x fractions run 0.46 to 0.57 and its vertical fractions 0.024 to 0.165, within 0.45
		// to 0.58 and 0.012 to 0.176.
		paint.setStyle(Paint.Style.FILL);
		// With EVEN_ODD, the area inside both the outer rounded outline and this nested contour
		// counts twice and is left unpainted. The fill paints the band between them, plus the
		// earlier outline still held in the path.
		path.setFillType(Path.FillType.EVEN_ODD);
		DrawHelper.moveToMulAdd(innerWidth, 0.024f, rOuter.top, path, rOuter.left + innerWidth * 0.545f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.024f, rOuter.top, path, rOuter.left + innerWidth * 0.505f);
		path.quadTo(rOuter.left + innerWidth * 0.482f, rOuter.top + innerWidth * 0.024f, rOuter.left + innerWidth * 0.477f, rOuter.top + innerWidth * 0.045f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.14f, rOuter.top, path, rOuter.left + innerWidth * 0.461f);
		path.quadTo(rOuter.left + innerWidth * 0.46f, rOuter.top + innerWidth * 0.165f, rOuter.left + innerWidth * 0.477f, rOuter.top + innerWidth * 0.165f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.165f, rOuter.top, path, rOuter.left + innerWidth * 0.52f);
		path.quadTo(rOuter.left + innerWidth * 0.546f, rOuter.top + innerWidth * 0.16f, rOuter.left + innerWidth * 0.55f, rOuter.top + innerWidth * 0.13f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.13f, rOuter.top, path, rOuter.left + innerWidth * 0.54f);
		path.quadTo(rOuter.left + innerWidth * 0.539f, rOuter.top + innerWidth * 0.15f, rOuter.left + innerWidth * 0.52f, rOuter.top + innerWidth * 0.154f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.154f, rOuter.top, path, rOuter.left + innerWidth * 0.475f);
		path.quadTo(rOuter.left + innerWidth * 0.467f, rOuter.top + innerWidth * 0.15f, rOuter.left + innerWidth * 0.47f, rOuter.top + innerWidth * 0.134f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.05f, rOuter.top, path, rOuter.left + innerWidth * 0.485f);
		path.quadTo(rOuter.left + innerWidth * 0.49f, rOuter.top + innerWidth * 0.034f, rOuter.left + innerWidth * 0.505f, rOuter.top + innerWidth * 0.034f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.034f, rOuter.top, path, rOuter.left + innerWidth * 0.545f);
		path.quadTo(rOuter.left + innerWidth * 0.555f, rOuter.top + innerWidth * 0.033f, rOuter.left + innerWidth * 0.55f, rOuter.top + innerWidth * 0.06f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.06f, rOuter.top, path, rOuter.left + innerWidth * 0.56f);
		path.quadTo(rOuter.left + innerWidth * 0.57f, rOuter.top + innerWidth * 0.03f, rOuter.left + innerWidth * 0.545f, rOuter.top + innerWidth * 0.024f);
		// Same pattern as before: the helper decides the style for the next drawPath, and the next
		// outline is appended without a reset.
		PathRenderer.drawAndSetStyle(canvas, path, paint, Paint.Style.STROKE);

		// Outer outline of a rounded box between x fractions 0.573 and 0.707 and vertical
		// fractions 0.012 to 0.175, with every corner rounded by quadTo.
		DrawHelper.moveToMulAdd(innerWidth, 0.012f, rOuter.top, path, rOuter.left + innerWidth * 0.63f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.012f, rOuter.top, path, rOuter.left + innerWidth * 0.68f);
		path.quadTo(rOuter.left + innerWidth * 0.707f, rOuter.top + innerWidth * 0.015f, rOuter.left + innerWidth * 0.703f, rOuter.top + innerWidth * 0.042f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.14f, rOuter.top, path, rOuter.left + innerWidth * 0.687f);
		// With left 10, top 20 and innerWidth 200, this curve runs through control (146, 55) and
		// ends at (140, 55), rounding the bottom-right corner.
		path.quadTo(rOuter.left + innerWidth * 0.68f, rOuter.top + innerWidth * 0.175f, rOuter.left + innerWidth * 0.65f, rOuter.top + innerWidth * 0.175f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.175f, rOuter.top, path, rOuter.left + innerWidth * 0.605f);
		path.quadTo(rOuter.left + innerWidth * 0.57f, rOuter.top + innerWidth * 0.175f, rOuter.left + innerWidth * 0.573f, rOuter.top + innerWidth * 0.14f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.05f, rOuter.top, path, rOuter.left + innerWidth * 0.59f);
		path.quadTo(rOuter.left + innerWidth * 0.593f, rOuter.top + innerWidth * 0.012f, rOuter.left + innerWidth * 0.63f, rOuter.top + innerWidth * 0.012f);
		canvas.drawPath(path, paint);

		// FILL under EVEN_ODD. The contour below sits inside the one just drawn (x fractions 0.587
		// to 0.699 against 0.573 to 0.707), so only the ring between them is painted.
		paint.setStyle(Paint.Style.FILL);
		path.setFillType(Path.FillType.EVEN_ODD);
		DrawHelper.moveToMulAdd(innerWidth, 0.023f, rOuter.top, path, rOuter.left + innerWidth * 0.63f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.023f, rOuter.top, path, rOuter.left + innerWidth * 0.68f);
		path.quadTo(rOuter.left + innerWidth * 0.699f, rOuter.top + innerWidth * 0.025f, rOuter.left + innerWidth * 0.688f, rOuter.top + innerWidth * 0.062f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.14f, rOuter.top, path, rOuter.left + innerWidth * 0.675f);
		path.quadTo(rOuter.left + innerWidth * 0.67f, rOuter.top + innerWidth * 0.167f, rOuter.left + innerWidth * 0.64f, rOuter.top + innerWidth * 0.165f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.165f, rOuter.top, path, rOuter.left + innerWidth * 0.607f);
		path.quadTo(rOuter.left + innerWidth * 0.588f, rOuter.top + innerWidth * 0.165f, rOuter.left + innerWidth * 0.587f, rOuter.top + innerWidth * 0.14f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.05f, rOuter.top, path, rOuter.left + innerWidth * 0.603f);
		path.quadTo(rOuter.left + innerWidth * 0.608f, rOuter.top + innerWidth * 0.022f, rOuter.left + innerWidth * 0.63f, rOuter.top + innerWidth * 0.023f);
		PathRenderer.drawAndSetStyle(canvas, path, paint, Paint.Style.STROKE);

		// A third, smaller contour inside the previous two, at x fractions 0.594 to 0.688. With
		// all three in the path, parity alternates, so the innermost region is painted again
		// wherever FILL applies.
		DrawHelper.moveToMulAdd(innerWidth, 0.033f, rOuter.top, path, rOuter.left + innerWidth * 0.632f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.033f, rOuter.top, path, rOuter.left + innerWidth * 0.667f);
		path.quadTo(rOuter.left + innerWidth * 0.688f, rOuter.top + innerWidth * 0.033f, rOuter.left + innerWidth * 0.679f, rOuter.top + innerWidth * 0.062f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.14f, rOuter.top, path, rOuter.left + innerWidth * 0.665f);
		path.quadTo(rOuter.left + innerWidth * 0.66f, rOuter.top + innerWidth * 0.157f, rOuter.left + innerWidth * 0.643f, rOuter.top + innerWidth * 0.155f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.155f, rOuter.top, path, rOuter.left + innerWidth * 0.61f);
		path.quadTo(rOuter.left + innerWidth * 0.594f, rOuter.top + innerWidth * 0.155f, rOuter.left + innerWidth * 0.599f, rOuter.top + innerWidth * 0.13f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.05f, rOuter.top, path, rOuter.left + innerWidth * 0.613f);
		path.quadTo(rOuter.left + innerWidth * 0.62f, rOuter.top + innerWidth * 0.033f, rOuter.left + innerWidth * 0.632f, rOuter.top + innerWidth * 0.033f);
		// Draws every subpath collected so far, in the style left by the helper call above.
		canvas.drawPath(path, paint);

		// FILL under EVEN_ODD with a four-point shape whose corners lie inside the innermost
		// contour above. Inside it the count of enclosing subpaths becomes four, so parity leaves
		// that spot unpainted within an otherwise painted area.
		paint.setStyle(Paint.Style.FILL);
		path.setFillType(Path.FillType.EVEN_ODD);
		DrawHelper.moveToMulAdd(innerWidth, 0.047f, rOuter.top, path, rOuter.left + innerWidth * 0.628f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.047f, rOuter.top, path, rOuter.left + innerWidth * 0.669f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.14f, rOuter.top, path, rOuter.left + innerWidth * 0.653f);
		PathHelper.closeToMulAdd(innerWidth, 0.14f, rOuter.top, path, rOuter.left + innerWidth * 0.611f);
		// Fills every subpath collected since the last reset, not just the new shape, so the
		// earlier rings are repainted here too.
		canvas.drawPath(path, paint);

		// STROKE with the hairline width, applied to the whole accumulated path, so every subpath
		// added since the last reset gets a thin line along it in the next draw.
		paint.setStyle(Paint.Style.STROKE);
		// Outline between x fractions 0.696 and 0.845. Its right side is rounded with quadTo, and
		// its left edges are straight and slightly slanted.
		DrawHelper.moveToMulAdd(innerWidth, 0.01f, rOuter.top, path, rOuter.left + innerWidth * 0.73f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.01f, rOuter.top, path, rOuter.left + innerWidth * 0.815f);
		path.quadTo(rOuter.left + innerWidth * 0.845f, rOuter.top + innerWidth * 0.01f, rOuter.left + innerWidth * 0.84f, rOuter.top + innerWidth * 0.04f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.15f, rOuter.top, path, rOuter.left + innerWidth * 0.825f);
		// With left 10, top 20 and innerWidth 200, this curve runs through control (173, 55.6) and
		// ends at (168, 55.6), rounding the lower right corner before the straight bottom edge
		// runs left.
		path.quadTo(rOuter.left + innerWidth * 0.815f, rOuter.top + innerWidth * 0.178f, rOuter.left + innerWidth * 0.79f, rOuter.top + innerWidth * 0.178f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.178f, rOuter.top, path, rOuter.left + innerWidth * 0.696f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.14f, rOuter.top, path, rOuter.left + innerWidth * 0.7f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.14f, rOuter.top, path, rOuter.left + innerWidth * 0.717f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.046f, rOuter.top, path, rOuter.left + innerWidth * 0.732f);
		PathHelper.closeToMulAdd(innerWidth, 0.046f, rOuter.top, path, rOuter.left + innerWidth * 0.722f);
		canvas.drawPath(path, paint);

		// FILL under EVEN_ODD. The contour below lies inside the one just stroked, so this fill
		// paints the band between them, combined by parity with every other subpath still in the
		// path.
		paint.setStyle(Paint.Style.FILL);
		path.setFillType(Path.FillType.EVEN_ODD);
		DrawHelper.moveToMulAdd(innerWidth, 0.022f, rOuter.top, path, rOuter.left + innerWidth * 0.738f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.022f, rOuter.top, path, rOuter.left + innerWidth * 0.807f);
		path.quadTo(rOuter.left + innerWidth * 0.834f, rOuter.top + innerWidth * 0.022f, rOuter.left + innerWidth * 0.827f, rOuter.top + innerWidth * 0.05f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.14f, rOuter.top, path, rOuter.left + innerWidth * 0.813f);
		path.quadTo(rOuter.left + innerWidth * 0.81f, rOuter.top + innerWidth * 0.166f, rOuter.left + innerWidth * 0.79f, rOuter.top + innerWidth * 0.166f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.166f, rOuter.top, path, rOuter.left + innerWidth * 0.71f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.155f, rOuter.top, path, rOuter.left + innerWidth * 0.712f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.155f, rOuter.top, path, rOuter.left + innerWidth * 0.725f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.035f, rOuter.top, path, rOuter.left + innerWidth * 0.744f);
		PathHelper.closeToMulAdd(innerWidth, 0.035f, rOuter.top, path, rOuter.left + innerWidth * 0.735f);
		canvas.drawPath(path, paint);

		paint.setStyle(Paint.Style.STROKE);
		// Third nested contour in this group, traced in STROKE and closed after its last curve
		// back toward x fraction 0.735.
		DrawHelper.moveToMulAdd(innerWidth, 0.032f, rOuter.top, path, rOuter.left + innerWidth * 0.756f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.032f, rOuter.top, path, rOuter.left + innerWidth * 0.81f);
		path.quadTo(rOuter.left + innerWidth * 0.823f, rOuter.top + innerWidth * 0.032f, rOuter.left + innerWidth * 0.818f, rOuter.top + innerWidth * 0.05f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.14f, rOuter.top, path, rOuter.left + innerWidth * 0.804f);
		path.quadTo(rOuter.left + innerWidth * 0.8f, rOuter.top + innerWidth * 0.157f, rOuter.left + innerWidth * 0.785f, rOuter.top + innerWidth * 0.156f);
		PathHelper.closeToMulAdd(innerWidth, 0.156f, rOuter.top, path, rOuter.left + innerWidth * 0.735f);
		canvas.drawPath(path, paint);

		// Four-point shape nested inside the previous contour. As with the earlier such shape,
		// parity leaves its interior unpainted in the fill below.
		paint.setStyle(Paint.Style.FILL);
		path.setFillType(Path.FillType.EVEN_ODD);
		DrawHelper.moveToMulAdd(innerWidth, 0.047f, rOuter.top, path, rOuter.left + innerWidth * 0.764f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.047f, rOuter.top, path, rOuter.left + innerWidth * 0.803f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.14f, rOuter.top, path, rOuter.left + innerWidth * 0.79f);
		PathHelper.closeToMulAdd(innerWidth, 0.14f, rOuter.top, path, rOuter.left + innerWidth * 0.75f);
		canvas.drawPath(path, paint);

		// Last outline, straight-edged, between x fractions 0.836 and 0.97. Its right side
		// alternates between x near 0.95 and near 0.89 across vertical fractions 0.01 to 0.18.
		paint.setStyle(Paint.Style.STROKE);
		DrawHelper.moveToMulAdd(innerWidth, 0.01f, rOuter.top, path, rOuter.left + innerWidth * 0.868f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.01f, rOuter.top, path, rOuter.left + innerWidth * 0.97f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.05f, rOuter.top, path, rOuter.left + innerWidth * 0.96f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.05f, rOuter.top, path, rOuter.left + innerWidth * 0.892f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.072f, rOuter.top, path, rOuter.left + innerWidth * 0.89f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.072f, rOuter.top, path, rOuter.left + innerWidth * 0.945f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.112f, rOuter.top, path, rOuter.left + innerWidth * 0.94f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.112f, rOuter.top, path, rOuter.left + innerWidth * 0.886f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.14f, rOuter.top, path, rOuter.left + innerWidth * 0.883f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.14f, rOuter.top, path, rOuter.left + innerWidth * 0.947f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.18f, rOuter.top, path, rOuter.left + innerWidth * 0.94f);
		PathHelper.closeToMulAdd(innerWidth, 0.18f, rOuter.top, path, rOuter.left + innerWidth * 0.836f);
		canvas.drawPath(path, paint);

		// FILL under EVEN_ODD. The contour below follows the same steps slightly inside the
		// stroked one, so parity paints the band between them.
		paint.setStyle(Paint.Style.FILL);
		path.setFillType(Path.FillType.EVEN_ODD);
		DrawHelper.moveToMulAdd(innerWidth, 0.023f, rOuter.top, path, rOuter.left + innerWidth * 0.877f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.023f, rOuter.top, path, rOuter.left + innerWidth * 0.95f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.035f, rOuter.top, path, rOuter.left + innerWidth * 0.947f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.035f, rOuter.top, path, rOuter.left + innerWidth * 0.884f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.088f, rOuter.top, path, rOuter.left + innerWidth * 0.877f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.088f, rOuter.top, path, rOuter.left + innerWidth * 0.927f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.097f, rOuter.top, path, rOuter.left + innerWidth * 0.925f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.097f, rOuter.top, path, rOuter.left + innerWidth * 0.873f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.153f, rOuter.top, path, rOuter.left + innerWidth * 0.864f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.153f, rOuter.top, path, rOuter.left + innerWidth * 0.924f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.162f, rOuter.top, path, rOuter.left + innerWidth * 0.922f);
		PathHelper.closeToMulAdd(innerWidth, 0.162f, rOuter.top, path, rOuter.left + innerWidth * 0.852f);
		// Final draw of this method. The path still holds every subpath since the last reset,
		// paint stays in FILL, and the path keeps EVEN_ODD; drawGlyphContour starts from that
		// state.
		canvas.drawPath(path, paint);
	}
	
	/**
	 * Builds and paints the lower part of the glyph: one large filled outline anchored on the
	 * left, then a looped shape measured from the right edge. Like drawGlyphFill, it uses only the
	 * inherited path, paint, strokeRect and innerWidth, and it draws with whatever color or shader
	 * the caller left on paint.
	 */
	public final void drawGlyphContour(Canvas canvas)
	{
		// Set explicitly so this pass does not depend on the style drawGlyphFill or any other
		// caller left behind.
		paint.setStyle(Paint.Style.FILL);
		// Discards the subpaths drawGlyphFill accumulated, which the next drawPath would otherwise
		// paint again. The EVEN_ODD fill type set there survives the reset.
		path.reset();
		RectF rOuter = strokeRect;
		// Starts the left outline at x fraction 0.11 and vertical fraction 0.46; with left 10 and
		// innerWidth 200 that x is 32. The outline runs down to about 0.99, climbs along a long
		// jagged edge to near 0.29, and then returns here.
		DrawHelper.moveToMulAdd(innerWidth, 0.46f, rOuter.top, path, rOuter.left + innerWidth * 0.11f);
		// Curves from the start point down and left to (0.06, 0.9) in fractions of innerWidth. The
		// control x of 0.115, close to the start x of 0.11, keeps the top of this edge nearly
		// vertical.
		path.quadTo(rOuter.left + innerWidth * 0.115f, rOuter.top + innerWidth * 0.65f, rOuter.left + innerWidth * 0.06f, rOuter.top + innerWidth * 0.9f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.91f, rOuter.top, path, rOuter.left + innerWidth * 0.065f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.96f, rOuter.top, path, rOuter.left + innerWidth * 0.05f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.96f, rOuter.top, path, rOuter.left + innerWidth * 0.057f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.945f, rOuter.top, path, rOuter.left + innerWidth * 0.062f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.94f, rOuter.top, path, rOuter.left + innerWidth * 0.07f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.93f, rOuter.top, path, rOuter.left + innerWidth * 0.073f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.92f, rOuter.top, path, rOuter.left + innerWidth * 0.068f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.83f, rOuter.top, path, rOuter.left + innerWidth * 0.09f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.83f, rOuter.top, path, rOuter.left + innerWidth * 0.095f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.86f, rOuter.top, path, rOuter.left + innerWidth * 0.093f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.915f, rOuter.top, path, rOuter.left + innerWidth * 0.085f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.915f, rOuter.top, path, rOuter.left + innerWidth * 0.093f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.9f, rOuter.top, path, rOuter.left + innerWidth * 0.098f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.9f, rOuter.top, path, rOuter.left + innerWidth * 0.105f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.915f, rOuter.top, path, rOuter.left + innerWidth * 0.105f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.92f, rOuter.top, path, rOuter.left + innerWidth * 0.1f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.95f, rOuter.top, path, rOuter.left + innerWidth * 0.1f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.96f, rOuter.top, path, rOuter.left + innerWidth * 0.105f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.975f, rOuter.top, path, rOuter.left + innerWidth * 0.1f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.975f, rOuter.top, path, rOuter.left + innerWidth * 0.105f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.945f, rOuter.top, path, rOuter.left + innerWidth * 0.12f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.945f, rOuter.top, path, rOuter.left + innerWidth * 0.13f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.96f, rOuter.top, path, rOuter.left + innerWidth * 0.13f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.96f, rOuter.top, path, rOuter.left + innerWidth * 0.125f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.97f, rOuter.top, path, rOuter.left + innerWidth * 0.125f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.973f, rOuter.top, path, rOuter.left + innerWidth * 0.13f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.99f, rOuter.top, path, rOuter.left + innerWidth * 0.13f);
		// The edge zigzags here between vertical fractions 0.9 and 0.99 while x steps right
		// through 0.157 to 0.185.
		SharedHelpers.lineToMulAdd(innerWidth, 0.9f, rOuter.top, path, rOuter.left + innerWidth * 0.157f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.895f, rOuter.top, path, rOuter.left + innerWidth * 0.165f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.97f, rOuter.top, path, rOuter.left + innerWidth * 0.155f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.9f, rOuter.top, path, rOuter.left + innerWidth * 0.175f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.89f, rOuter.top, path, rOuter.left + innerWidth * 0.185f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.92f, rOuter.top, path, rOuter.left + innerWidth * 0.18f);
		// Curves back up to (0.215, 0.8). From here the jagged edge climbs toward vertical
		// fraction 0.29 and swings right as far as x fraction 0.565.
		path.quadTo(rOuter.left + innerWidth * 0.2f, rOuter.top + innerWidth * 0.89f, rOuter.left + innerWidth * 0.215f, rOuter.top + innerWidth * 0.8f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.8f, rOuter.top, path, rOuter.left + innerWidth * 0.22f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.78f, rOuter.top, path, rOuter.left + innerWidth * 0.223f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.77f, rOuter.top, path, rOuter.left + innerWidth * 0.233f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.77f, rOuter.top, path, rOuter.left + innerWidth * 0.223f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.75f, rOuter.top, path, rOuter.left + innerWidth * 0.233f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.735f, rOuter.top, path, rOuter.left + innerWidth * 0.233f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.735f, rOuter.top, path, rOuter.left + innerWidth * 0.24f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.725f, rOuter.top, path, rOuter.left + innerWidth * 0.24f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.725f, rOuter.top, path, rOuter.left + innerWidth * 0.233f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.705f, rOuter.top, path, rOuter.left + innerWidth * 0.233f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.699f, rOuter.top, path, rOuter.left + innerWidth * 0.285f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.69f, rOuter.top, path, rOuter.left + innerWidth * 0.293f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.69f, rOuter.top, path, rOuter.left + innerWidth * 0.36f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.685f, rOuter.top, path, rOuter.left + innerWidth * 0.365f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.685f, rOuter.top, path, rOuter.left + innerWidth * 0.385f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.675f, rOuter.top, path, rOuter.left + innerWidth * 0.39f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.675f, rOuter.top, path, rOuter.left + innerWidth * 0.35f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.665f, rOuter.top, path, rOuter.left + innerWidth * 0.355f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.665f, rOuter.top, path, rOuter.left + innerWidth * 0.375f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.655f, rOuter.top, path, rOuter.left + innerWidth * 0.38f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.655f, rOuter.top, path, rOuter.left + innerWidth * 0.39f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.65f, rOuter.top, path, rOuter.left + innerWidth * 0.395f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.65f, rOuter.top, path, rOuter.left + innerWidth * 0.375f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.643f, rOuter.top, path, rOuter.left + innerWidth * 0.38f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.643f, rOuter.top, path, rOuter.left + innerWidth * 0.41f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.633f, rOuter.top, path, rOuter.left + innerWidth * 0.413f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.633f, rOuter.top, path, rOuter.left + innerWidth * 0.413f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.63f, rOuter.top, path, rOuter.left + innerWidth * 0.423f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.625f, rOuter.top, path, rOuter.left + innerWidth * 0.413f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.615f, rOuter.top, path, rOuter.left + innerWidth * 0.413f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.613f, rOuter.top, path, rOuter.left + innerWidth * 0.37f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.6f, rOuter.top, path, rOuter.left + innerWidth * 0.375f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.594f, rOuter.top, path, rOuter.left + innerWidth * 0.405f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.59f, rOuter.top, path, rOuter.left + innerWidth * 0.385f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.58f, rOuter.top, path, rOuter.left + innerWidth * 0.385f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.575f, rOuter.top, path, rOuter.left + innerWidth * 0.4f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.565f, rOuter.top, path, rOuter.left + innerWidth * 0.4f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.565f, rOuter.top, path, rOuter.left + innerWidth * 0.37f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.555f, rOuter.top, path, rOuter.left + innerWidth * 0.37f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.555f, rOuter.top, path, rOuter.left + innerWidth * 0.35f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.565f, rOuter.top, path, rOuter.left + innerWidth * 0.35f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.565f, rOuter.top, path, rOuter.left + innerWidth * 0.35f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.565f, rOuter.top, path, rOuter.left + innerWidth * 0.34f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.555f, rOuter.top, path, rOuter.left + innerWidth * 0.33f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.555f, rOuter.top, path, rOuter.left + innerWidth * 0.31f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.56f, rOuter.top, path, rOuter.left + innerWidth * 0.3f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.56f, rOuter.top, path, rOuter.left + innerWidth * 0.29f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.57f, rOuter.top, path, rOuter.left + innerWidth * 0.28f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.57f, rOuter.top, path, rOuter.left + innerWidth * 0.26f);
		// Curve ending at (0.28, 0.445), after which the edge runs right to about x fraction 0.56
		// and returns left along vertical fractions near 0.29 to 0.31.
		path.quadTo(rOuter.left + innerWidth * 0.27f, rOuter.top + innerWidth * 0.51f, rOuter.left + innerWidth * 0.28f, rOuter.top + innerWidth * 0.445f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.44f, rOuter.top, path, rOuter.left + innerWidth * 0.37f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.43f, rOuter.top, path, rOuter.left + innerWidth * 0.38f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.43f, rOuter.top, path, rOuter.left + innerWidth * 0.49f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.425f, rOuter.top, path, rOuter.left + innerWidth * 0.495f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.42f, rOuter.top, path, rOuter.left + innerWidth * 0.51f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.415f, rOuter.top, path, rOuter.left + innerWidth * 0.475f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.41f, rOuter.top, path, rOuter.left + innerWidth * 0.475f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.405f, rOuter.top, path, rOuter.left + innerWidth * 0.505f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.395f, rOuter.top, path, rOuter.left + innerWidth * 0.525f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.39f, rOuter.top, path, rOuter.left + innerWidth * 0.525f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.39f, rOuter.top, path, rOuter.left + innerWidth * 0.505f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.38f, rOuter.top, path, rOuter.left + innerWidth * 0.555f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.375f, rOuter.top, path, rOuter.left + innerWidth * 0.525f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.37f, rOuter.top, path, rOuter.left + innerWidth * 0.525f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.37f, rOuter.top, path, rOuter.left + innerWidth * 0.56f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.365f, rOuter.top, path, rOuter.left + innerWidth * 0.56f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.36f, rOuter.top, path, rOuter.left + innerWidth * 0.49f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.35f, rOuter.top, path, rOuter.left + innerWidth * 0.51f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.35f, rOuter.top, path, rOuter.left + innerWidth * 0.52f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.34f, rOuter.top, path, rOuter.left + innerWidth * 0.52f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.34f, rOuter.top, path, rOuter.left + innerWidth * 0.5f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.33f, rOuter.top, path, rOuter.left + innerWidth * 0.51f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.33f, rOuter.top, path, rOuter.left + innerWidth * 0.525f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.325f, rOuter.top, path, rOuter.left + innerWidth * 0.53f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.325f, rOuter.top, path, rOuter.left + innerWidth * 0.56f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.32f, rOuter.top, path, rOuter.left + innerWidth * 0.565f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.317f, rOuter.top, path, rOuter.left + innerWidth * 0.535f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.31f, rOuter.top, path, rOuter.left + innerWidth * 0.53f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.31f, rOuter.top, path, rOuter.left + innerWidth * 0.495f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.3f, rOuter.top, path, rOuter.left + innerWidth * 0.48f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.3f, rOuter.top, path, rOuter.left + innerWidth * 0.475f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.295f, rOuter.top, path, rOuter.left + innerWidth * 0.47f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.293f, rOuter.top, path, rOuter.left + innerWidth * 0.44f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.288f, rOuter.top, path, rOuter.left + innerWidth * 0.44f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.288f, rOuter.top, path, rOuter.left + innerWidth * 0.43f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.293f, rOuter.top, path, rOuter.left + innerWidth * 0.425f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.293f, rOuter.top, path, rOuter.left + innerWidth * 0.365f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.29f, rOuter.top, path, rOuter.left + innerWidth * 0.365f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.29f, rOuter.top, path, rOuter.left + innerWidth * 0.36f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.293f, rOuter.top, path, rOuter.left + innerWidth * 0.36f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.298f, rOuter.top, path, rOuter.left + innerWidth * 0.3f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.293f, rOuter.top, path, rOuter.left + innerWidth * 0.295f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.3f, rOuter.top, path, rOuter.left + innerWidth * 0.29f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.305f, rOuter.top, path, rOuter.left + innerWidth * 0.27f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.305f, rOuter.top, path, rOuter.left + innerWidth * 0.25f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.3f, rOuter.top, path, rOuter.left + innerWidth * 0.25f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.3f, rOuter.top, path, rOuter.left + innerWidth * 0.258f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.29f, rOuter.top, path, rOuter.left + innerWidth * 0.258f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.29f, rOuter.top, path, rOuter.left + innerWidth * 0.24f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.305f, rOuter.top, path, rOuter.left + innerWidth * 0.24f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.308f, rOuter.top, path, rOuter.left + innerWidth * 0.21f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.31f, rOuter.top, path, rOuter.left + innerWidth * 0.205f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.31f, rOuter.top, path, rOuter.left + innerWidth * 0.2f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.3f, rOuter.top, path, rOuter.left + innerWidth * 0.2f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.297f, rOuter.top, path, rOuter.left + innerWidth * 0.22f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.293f, rOuter.top, path, rOuter.left + innerWidth * 0.2f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.293f, rOuter.top, path, rOuter.left + innerWidth * 0.17f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.299f, rOuter.top, path, rOuter.left + innerWidth * 0.17f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.3f, rOuter.top, path, rOuter.left + innerWidth * 0.18f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.31f, rOuter.top, path, rOuter.left + innerWidth * 0.185f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.315f, rOuter.top, path, rOuter.left + innerWidth * 0.18f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.335f, rOuter.top, path, rOuter.left + innerWidth * 0.175f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.34f, rOuter.top, path, rOuter.left + innerWidth * 0.165f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.345f, rOuter.top, path, rOuter.left + innerWidth * 0.13f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.35f, rOuter.top, path, rOuter.left + innerWidth * 0.12f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.35f, rOuter.top, path, rOuter.left + innerWidth * 0.1f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.355f, rOuter.top, path, rOuter.left + innerWidth * 0.1f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.355f, rOuter.top, path, rOuter.left + innerWidth * 0.095f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.365f, rOuter.top, path, rOuter.left + innerWidth * 0.095f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.37f, rOuter.top, path, rOuter.left + innerWidth * 0.09f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.42f, rOuter.top, path, rOuter.left + innerWidth * 0.087f);
		// The closing curve ends exactly at the start point (0.11, 0.46), so the outline returns
		// to where it began. A FILL draw treats the subpath as closed in any case.
		path.quadTo(rOuter.left + innerWidth * 0.087f, rOuter.top + innerWidth * 0.45f, rOuter.left + innerWidth * 0.11f, rOuter.top + innerWidth * 0.46f);
		// Filled under EVEN_ODD, which is carried over from drawGlyphFill, so wherever loops of
		// this outline overlap, parity decides coverage.
		canvas.drawPath(path, paint);	
		
		// Right-hand shapes are measured from the right edge
		paint.setStyle(Paint.Style.STROKE);
		// A fresh path for the right-hand shape; the fill type stays EVEN_ODD.
		path.reset();
		// With right 210 and innerWidth 200 this x is 210 − 18 = 192. Larger fractions move points
		// further left, the opposite of the left-anchored shapes above.
		DrawHelper.moveToMulAdd(innerWidth, 0.555f, rOuter.top, path, rOuter.right - innerWidth * 0.09f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.555f, rOuter.top, path, rOuter.right - innerWidth * 0.221f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.48f, rOuter.top, path, rOuter.right - innerWidth * 0.205f);
		// Rounds the corner from fraction (0.205, 0.48) to (0.23, 0.45), both measured from the
		// right, through control (0.195, 0.45). The shape's outer edge then continues left to
		// about 0.56 and down to 0.955.
		path.quadTo(rOuter.right - innerWidth * 0.195f, rOuter.top + innerWidth * 0.45f, rOuter.right - innerWidth * 0.23f, rOuter.top + innerWidth * 0.45f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.45f, rOuter.top, path, rOuter.right - innerWidth * 0.33f);
		path.quadTo(rOuter.right - innerWidth * 0.365f, rOuter.top + innerWidth * 0.45f, rOuter.right - innerWidth * 0.37f, rOuter.top + innerWidth * 0.48f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.805f, rOuter.top, path, rOuter.right - innerWidth * 0.425f);
		path.quadTo(rOuter.right - innerWidth * 0.43f, rOuter.top + innerWidth * 0.83f, rOuter.right - innerWidth * 0.37f, rOuter.top + innerWidth * 0.825f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.825f, rOuter.top, path, rOuter.right - innerWidth * 0.3f);
		path.quadTo(rOuter.right - innerWidth * 0.26f, rOuter.top + innerWidth * 0.825f, rOuter.right - innerWidth * 0.255f, rOuter.top + innerWidth * 0.79f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.725f, rOuter.top, path, rOuter.right - innerWidth * 0.245f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.725f, rOuter.top, path, rOuter.right - innerWidth * 0.115f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.84f, rOuter.top, path, rOuter.right - innerWidth * 0.135f);
		// With right 210, top 20 and innerWidth 200, this curve runs through control (177, 210)
		// and ends at (156, 211), forming the lower right bend of the shape.
		path.quadTo(rOuter.right - innerWidth * 0.165f, rOuter.top + innerWidth * 0.95f, rOuter.right - innerWidth * 0.27f, rOuter.top + innerWidth * 0.955f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.955f, rOuter.top, path, rOuter.right - innerWidth * 0.45f);
		path.quadTo(rOuter.right - innerWidth * 0.575f, rOuter.top + innerWidth * 0.95f, rOuter.right - innerWidth * 0.56f, rOuter.top + innerWidth * 0.82f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.435f, rOuter.top, path, rOuter.right - innerWidth * 0.486f);
		path.quadTo(rOuter.right - innerWidth * 0.45f, rOuter.top + innerWidth * 0.33f, rOuter.right - innerWidth * 0.37f, rOuter.top + innerWidth * 0.32f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.32f, rOuter.top, path, rOuter.right - innerWidth * 0.17f);
		path.quadTo(rOuter.right - innerWidth * 0.06f, rOuter.top + innerWidth * 0.32f, rOuter.right - innerWidth * 0.07f, rOuter.top + innerWidth * 0.45f);
		// Receives the path twice, along with the canvas, paint and FILL. No other setStyle call
		// follows in this method, so the style for the final drawPath comes from this helper, and
		// the outer shape is not cleared before the inner loop is added.
		PathHelper.closeDrawStyle(path, canvas, path, paint, Paint.Style.FILL);

		// EVEN_ODD is normally already the path's fill type here. Setting it again makes this
		// block independent of the fill type left by earlier calls. The next loop joins the same
		// path as the outer shape.
		path.setFillType(Path.FillType.EVEN_ODD);
		// Inner loop that starts and ends at right − 0.141 × innerWidth and vertical fraction
		// 0.45; with right 210 and innerWidth 200 that x is 181.8.
		DrawHelper.moveToMulAdd(innerWidth, 0.45f, rOuter.top, path, rOuter.right - innerWidth * 0.141f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.495f, rOuter.top, path, rOuter.right - innerWidth * 0.148f);
		path.quadTo(rOuter.right - innerWidth * 0.135f, rOuter.top + innerWidth * 0.505f, rOuter.right - innerWidth * 0.13f, rOuter.top + innerWidth * 0.485f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.44f, rOuter.top, path, rOuter.right - innerWidth * 0.123f);
		path.quadTo(rOuter.right - innerWidth * 0.125f, rOuter.top + innerWidth * 0.375f, rOuter.right - innerWidth * 0.19f, rOuter.top + innerWidth * 0.377f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.377f, rOuter.top, path, rOuter.right - innerWidth * 0.35f);
		path.quadTo(rOuter.right - innerWidth * 0.42f, rOuter.top + innerWidth * 0.38f, rOuter.right - innerWidth * 0.44f, rOuter.top + innerWidth * 0.45f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.81f, rOuter.top, path, rOuter.right - innerWidth * 0.5f);
		// Bottom-left bend of the inner loop, curving from fraction (0.5, 0.81) through control
		// (0.52, 0.91) to (0.4, 0.9), all measured from the right.
		path.quadTo(rOuter.right - innerWidth * 0.52f, rOuter.top + innerWidth * 0.91f, rOuter.right - innerWidth * 0.4f, rOuter.top + innerWidth * 0.9f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.9f, rOuter.top, path, rOuter.right - innerWidth * 0.3f);
		path.quadTo(rOuter.right - innerWidth * 0.187f, rOuter.top + innerWidth * 0.9f, rOuter.right - innerWidth * 0.184f, rOuter.top + innerWidth * 0.78f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.78f, rOuter.top, path, rOuter.right - innerWidth * 0.2f);
		path.quadTo(rOuter.right - innerWidth * 0.21f, rOuter.top + innerWidth * 0.88f, rOuter.right - innerWidth * 0.28f, rOuter.top + innerWidth * 0.882f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.882f, rOuter.top, path, rOuter.right - innerWidth * 0.435f);
		path.quadTo(rOuter.right - innerWidth * 0.5f, rOuter.top + innerWidth * 0.885f, rOuter.right - innerWidth * 0.48f, rOuter.top + innerWidth * 0.8f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.47f, rOuter.top, path, rOuter.right - innerWidth * 0.423f);
		path.quadTo(rOuter.right - innerWidth * 0.415f, rOuter.top + innerWidth * 0.39f, rOuter.right - innerWidth * 0.35f, rOuter.top + innerWidth * 0.395f);
		SharedHelpers.lineToMulAdd(innerWidth, 0.395f, rOuter.top, path, rOuter.right - innerWidth * 0.2f);
		path.quadTo(rOuter.right - innerWidth * 0.13f, rOuter.top + innerWidth * 0.395f, rOuter.right - innerWidth * 0.141f, rOuter.top + innerWidth * 0.45f);
		// One fill covers the outer shape and the inner loop together. Under EVEN_ODD, spots
		// inside both are left unpainted and spots inside only one are painted. Paint style and
		// fill type are left as they are for the caller.
		canvas.drawPath(path, paint);
	}

	/**
	 * Forwards the fixed pair 37 and 45 to the inherited setAngleState and draws nothing on the
	 * canvas directly.
	 */
	@Override
	public void setColorForIP13(Canvas canvas)
	{
		setAngleState(37, 45);
	}

	/**
	 * Paints the glyph with a solid color for the top band and a gradient for the lower part, then
	 * resets paint. The two passes are called in this fixed order, and each one resets the shared
	 * path and sets its own style at its start.
	 */
	@Override
	public final void drawContent(final Canvas canvas)
	{
		// The gradient runs from (centerX − 0.15 × innerWidth, centerY) to (centerX + 0.122 ×
		// innerWidth, centerY + 0.15 × innerWidth). With center (110, 110) and innerWidth 200 that
		// is (80, 110) to (134.4, 140). The last two arguments are passed as 0 and 1.
		RectF r = strokeRect;
		setLinearShader(r.centerX() - innerWidth * 0.15f, r.centerY(),
				r.centerX() + innerWidth * 0.122f, r.centerY() + innerWidth * 0.15f, 0f, 1f);
				
		// parseColor needs secondaryColor to be bare hex digits, six for RGB or eight for ARGB,
		// without a leading '#'. Any other value, including null, which becomes "#null", makes it
		// throw IllegalArgumentException.
		paint.setColor(Color.parseColor("#" + secondaryColor));//这个是底图
		// The top band is drawn before this method attaches any shader. Once a previous
		// drawContent has ended with paint.reset(), it therefore paints in the plain
		// secondaryColor.
		drawGlyphFill(canvas);

		// Attached only now, after the solid fill, so the gradient reaches the lower pass alone. A
		// shader on the paint replaces its color for painting, so attaching it earlier would tint
		// the top band too.
		paint.setShader(shader);//这个是线条的渐变色
		drawGlyphContour(canvas);

		// Clears color, shader, style and other settings so they do not leak into later draws by
		// this view, including the solid fill at the start of the next drawContent.
		paint.reset();
		// paint.reset() also turns anti-aliasing off, so it is switched back on for later drawing.
		paint.setAntiAlias(true);
	}
		
	/**
	 * Draws the same two passes in flat colors: the top band in secondaryColor and the lower part
	 * in tertiaryColor. Nothing is reset afterward, so tertiaryColor and the last style stay on
	 * paint.
	 */
	@Override
	public final void drawOutline(Canvas canvas)
	{
		// The same format rule as in drawContent applies: secondaryColor must be bare hex digits,
		// or parseColor throws.
		paint.setColor(Color.parseColor("#" + secondaryColor));
		drawGlyphFill(canvas);

		// tertiaryColor follows the same format rule. It is set after the fill pass because both
		// passes draw with the one shared paint.
		paint.setColor(Color.parseColor("#" + tertiaryColor));
		drawGlyphContour(canvas);	
	}

	/**
	 * Runs both passes without touching color or shader, so they draw with whatever paint state
	 * the caller or an earlier draw left.
	 */
	@Override
	public final void drawOverlay(final Canvas canvas)
	{
		// The fill pass comes first, so the contour pass starts from the FILL style and EVEN_ODD
		// fill type it leaves.
		drawGlyphFill(canvas);
		drawGlyphContour(canvas);
	}
	
	/**
	 * Lets IconView draw first, so anything it paints on this canvas lies beneath whatever
	 * drawStyled adds afterward.
	 */
	@Override
	public final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		drawStyled(canvas);
	}
}
