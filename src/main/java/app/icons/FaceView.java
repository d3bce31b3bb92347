/*
 * Draws a vector figure of filled and stroked shapes onto a Canvas, with every coordinate computed
 * from the inherited strokeRect and innerWidth, so the figure scales with the view. The overridden
 * drawContent, drawOutline and drawOverlay each run the same three shape methods in the same
 * order: drawEyesAndBrows, then drawOutline25, then drawLowerFill. They differ only in the colour
 * or shader they put on the shared paint beforehand. All shape methods draw through one shared
 * paint and one shared path, so each one sets the style it needs and resets the path before its
 * shapes. A caller's colour stays in force until the caller changes it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.paint.ColorUtil;
import app.drawing.CanvasUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import app.base.IconView;
import app.config.IconConfig;

public final class FaceView extends IconView {

	public FaceView(Context context, IconConfig config) {
		super(context, config);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		// The superclass draws first, so whatever drawStyled paints lands on top of it.
		super.onDraw(canvas);
		drawStyled(canvas);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		// Passes fixed values to the superclass and draws nothing on the canvas.
		setAngleState(31, 0);
	}

	@Override
	public final void drawContent(Canvas canvas) {
		// These fields give the gradient endpoints below; drawEyesAndBrows recomputes the same
		// three values from the same inputs, so they agree.
		RectF r = this.strokeRect;
		float innerWidth = this.innerWidth;
		this.baseX = r.centerX();
		this.centerY = r.centerY();
		this.halfWidth = innerWidth * 0.5f;

	// With innerWidth 100 and a strokeRect centre x of 50, halfWidth is 50 and the gradient runs
	// from x 0 to 50 + 22.5 = 72.5 at a constant y, so it changes only horizontally.
	float lightCenterX = this.baseX + (this.halfWidth * 0.45f);

	// Horizontal gradient for the eyes and brows; the rest is drawn in a flat colour.
	setLinearShader(this.baseX - this.halfWidth, this.centerY,
	    lightCenterX, this.centerY, 0.0f, 1.0f);
	paint.setStyle(Paint.Style.FILL);
	// While a shader is set on the paint it replaces the paint's colour for the fills that follow.
	paint.setShader(this.shader);
	drawEyesAndBrows(canvas);

	// reset() clears the shader set above as well as anti-aliasing and style. Anti-aliasing is
	// switched back on, and the remaining shapes get one flat colour; each of those methods sets
	// its own style.
	paint.reset();
	paint.setAntiAlias(true);
	// secondaryColor is stored without the leading hash. Color.parseColor throws
	// IllegalArgumentException if the joined string is not a colour it recognises.
	paint.setColor(Color.parseColor("#" + this.secondaryColor));

	drawOutline25(canvas);
	drawLowerFill(canvas);
	}


	@Override
	public final void drawOutline(Canvas canvas) {
		// Sets the secondary colour through the helper, which is given a builder already holding
		// the hash; the later lines set colours with Color.parseColor instead.
		ColorUtil.applyHexColor(new StringBuilder("#"), this.secondaryColor, paint);
		paint.setStyle(Paint.Style.FILL);
		drawEyesAndBrows(canvas);
		// drawOutline25 is the only part drawn in the tertiary colour. The colour is switched back
		// before drawLowerFill because the paint keeps whatever colour it last had.
		paint.setColor(Color.parseColor("#" + this.tertiaryColor));
		drawOutline25(canvas);

		String secondaryIconHex = "#" + this.secondaryColor;
		paint.setColor(Color.parseColor(secondaryIconHex));
		drawLowerFill(canvas);
	}

	@Override
	public final void drawOverlay(Canvas canvas) {
		// Draws with the paint exactly as the caller or superclass left it; no colour, shader or
		// anti-aliasing is set here.
		drawEyesAndBrows(canvas);
		drawOutline25(canvas);
		drawLowerFill(canvas);
	}

	/**
	 * Fills two equal circles at the same height and four closed polygons, two measured from the
	 * left edge of strokeRect and two from the right, all in the paint's current colour or shader.
	 */
	public final void drawEyesAndBrows(Canvas canvas) {
		RectF base = this.strokeRect;
		float width = this.innerWidth;

		// Writes the shared centre fields, so they are current after drawOutline and drawOverlay
		// even though neither sets them itself.
		this.baseX = base.centerX();
		this.centerY = base.centerY();
		this.halfWidth = width * 0.5f;

		Paint paint = this.paint;
		paint.setStyle(Paint.Style.FILL);

		// With innerWidth 100 and strokeRect centred at (50, 50), the circles sit at (93, 16.5)
		// and (45, 16.5), each with radius 6.
		float leftEyeX = this.baseX + (width * 0.43f);
		float eyeY = this.centerY - (0.335f * width);
		float eyeSize = 0.06f * width;
		canvas.drawCircle(leftEyeX, eyeY, eyeSize, paint);
		canvas.drawCircle(this.baseX - (width * 0.05f),
				this.centerY - (0.335f * width),
				width * 0.06f, paint);

		Path path = this.path;
		// The shared path is reset before each polygon; without this the previous polygon would be
		// drawn again as part of the next one.
		path.reset();
		float left = base.left;
		float top = base.top;
		// Each helper call gets innerWidth, a vertical fraction and base.top, with the x already
		// worked out: for innerWidth 100 and left 10, the x passed on the next call is 10 + 12 =
		// 22.
		DrawHelper.moveToMulAdd(width, 0.18f, top, path, left);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
				width, 0.18f, base.top, path, left + (width * 0.12f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
				width, 0.45f, base.top, path, left + (width * 0.19f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
				width, 0.18f, base.top, path, left + (width * 0.26f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
				width, 0.18f, base.top, path, left + (width * 0.37f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
				width, 0.565f, base.top, path, left + (width * 0.245f));
		// The last vertex goes to the closing helper instead of lineToMulAdd, and drawPath follows
		// at once.
		PathHelper.closeMulAdd(
				width, 0.565f, base.top, path, left + (width * 0.13f));
		canvas.drawPath(path, paint);

		path.reset();
		// This shape uses only two x values, 0.4 and 0.5 of innerWidth right of base.left, and two
		// fractions, 0.25 and 0.56.
		DrawHelper.moveToMulAdd(
				width, 0.25f, base.top, path, base.left + (width * 0.4f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
				width, 0.25f, base.top, path, base.left + (width * 0.5f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
				width, 0.56f, base.top, path, base.left + (width * 0.5f));
		PathHelper.closeMulAdd(
				width, 0.56f, base.top, path, base.left + (width * 0.4f));
		canvas.drawPath(path, paint);

		path.reset();
		// left is reused to hold base.right, so the x values in this shape are measured inward
		// from the right edge.
		left = base.right;
		DrawHelper.moveToMulAdd(width, 0.14f, base.top, path, left - (width * 0.45f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
				width, 0.14f, base.top, path, left - (width * 0.35f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
				width, 0.36f, base.top, path, left - (width * 0.35f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
				width, 0.25f, base.top, path, left - (width * 0.27f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
				width, 0.25f, base.top, path, left - (width * 0.15f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
				width, 0.4f, base.top, path, left - (width * 0.26f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
				width, 0.56f, base.top, path, left - (width * 0.14f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
				width, 0.56f, base.top, path, left - (width * 0.27f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
				width, 0.45f, base.top, path, left - (width * 0.35f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
				width, 0.56f, base.top, path, left - (width * 0.35f));
		PathHelper.closeMulAdd(
				width, 0.56f, base.top, path, left - (width * 0.45f));
		canvas.drawPath(path, paint);

		path.reset();
		// Four vertices on two x values, 0.12 and 0.01 of innerWidth in from base.right; with
		// innerWidth 100 and right 100 they are 88 and 99.
		DrawHelper.moveToMulAdd(
				width, 0.25f, base.top, path, base.right - (width * 0.12f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
				width, 0.25f, base.top, path, base.right - (width * 0.01f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
				width, 0.56f, base.top, path, base.right - (width * 0.01f));
		PathHelper.closeMulAdd(
				width, 0.56f, base.top, path, base.right - (width * 0.12f));
		canvas.drawPath(path, paint);
	}


	/**
	 * Fills one three-vertex shape measured from base.bottom rather than base.top, with x values
	 * taken from both edges. For innerWidth 100, left 0 and right 100 the x values are 22, 80 and
	 * 27.
	 */
	public final void drawLowerFill(Canvas canvas) {
		Paint paint = this.paint;
		paint.setStyle(Paint.Style.FILL);

		Path path = this.path;
		// Reset so no shape left in the shared path by an earlier method is filled again here.
		path.reset();
		RectF base = this.strokeRect;
		float width = this.innerWidth;

		DrawHelper.moveToMulSub(
				width, 0.15f, base.bottom, path, base.left + (width * 0.22f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				width, 0.15f, base.bottom, path, base.right - (width * 0.2f));
		PathHelper.closeMulSub(
				width, 0.1f,  base.bottom, path, base.left + (width * 0.27f));
		canvas.drawPath(path, paint);
	}

	/**
	 * Draws a run of shapes measured up from r.bottom, switching the shared paint between hairline
	 * stroke and fill. Each style stays on the paint until the next change, so the order of
	 * setStyle calls decides whether a drawPath call strokes or fills.
	 */
	public final void drawOutline25(Canvas canvas) {
		Paint paint = this.paint;
		// On Android a stroke width of 0 draws a hairline one pixel wide, whatever the canvas
		// scale.
		paint.setStrokeWidth(0.0f);
		paint.setStyle(Paint.Style.STROKE);
		Path path = this.path;

		path.reset();
		RectF r = this.strokeRect;
		float innerWidth = this.innerWidth;
		// Insets reused as x offsets; with innerWidth 100 and r.left 0 they are 3, 6.5, 9 and 13.
		float inset3 = innerWidth * 0.03f;
		float inset6_5 = innerWidth * 0.065f;
		float inset9 = innerWidth * 0.09f;
		float inset13 = innerWidth * 0.13f;

		DrawHelper.moveToMulSub(
				innerWidth, 0.37f, r.bottom, path, r.left + inset3);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.17f, r.bottom, path, r.left + inset3);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.17f, r.bottom, path, r.left + inset6_5);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.235f, r.bottom, path, r.left + inset6_5);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.235f, r.bottom, path, r.left + inset9);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.17f, r.bottom, path, r.left + inset13);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.17f, r.bottom, path, r.left + (innerWidth * 0.17f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.25f, r.bottom, path,
				r.left + (innerWidth * 0.12f));
		// The curve ends at r.left + inset3 at 0.37 of innerWidth above r.bottom, the same x and
		// fraction as the starting call, so the outline comes back to its start without a close
		// call.
		path.quadTo(r.left + (innerWidth * 0.22f),
				r.bottom - (0.39f * innerWidth),
				r.left + inset3,
				r.bottom - (0.37f * innerWidth));
		canvas.drawPath(path, paint);

		// The path is not reset here, so the fill below covers the outline subpath built above as
		// well as the new shape.
		paint.setStyle(Paint.Style.FILL);
		DrawHelper.moveToMulSub(
				innerWidth, 0.335f, r.bottom, path,
				r.left + (innerWidth * 0.075f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.27f, r.bottom, path,
				r.left + (innerWidth * 0.075f));
		path.quadTo(r.left + (innerWidth * 0.115f),
				r.bottom - (0.26f * innerWidth),
				r.left + (innerWidth * 0.12f),
				r.bottom - (0.3f * innerWidth));
		path.quadTo(r.left + (innerWidth * 0.115f),
				r.bottom - (0.335f * innerWidth),
				r.left + (innerWidth * 0.075f),
				r.bottom - (0.335f * innerWidth));
		// With EVEN_ODD, areas enclosed an even number of times stay unfilled. Path.reset() does
		// not change the fill type, so the shared path keeps EVEN_ODD for all later shapes,
		// including those of drawEyesAndBrows and drawLowerFill on later calls.
		path.setFillType(Path.FillType.EVEN_ODD);
		canvas.drawPath(path, paint);

		paint.setStrokeWidth(0.0f);
		// Back to a hairline stroke for the next outline, which starts from an emptied path.
		paint.setStyle(Paint.Style.STROKE);
		path.reset();
		DrawHelper.moveToMulSub(
				innerWidth, 0.34f, r.bottom, path,
				r.left + (innerWidth * 0.31f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.175f, r.bottom, path,
				r.left + (innerWidth * 0.31f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.175f, r.bottom, path,
				r.left + (innerWidth * 0.275f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.185f, r.bottom, path,
				r.left + (innerWidth * 0.275f));
		path.quadTo(r.left + (innerWidth * 0.185f),
				r.bottom - (0.145f * innerWidth),
				r.left + (innerWidth * 0.17f),
				r.bottom - (0.25f * innerWidth));
		path.quadTo(r.left + (innerWidth * 0.185f),
				r.bottom - (0.37f * innerWidth),
				r.left + (innerWidth * 0.275f),
				r.bottom - (0.33f * innerWidth));
		PathHelper.closeMulSub(
				innerWidth, 0.34f, r.bottom, path,
				r.left + (innerWidth * 0.275f));
		canvas.drawPath(path, paint);

		// The path still holds the stroked outline, so this fill includes it along with the new
		// closed curve of four quadratic segments.
		paint.setStyle(Paint.Style.FILL);
		DrawHelper.moveToMulSub(
				innerWidth, 0.295f, r.bottom, path,
				r.left + (innerWidth * 0.24f));
		path.quadTo(r.left + (innerWidth * 0.205f),
				r.bottom - (0.285f * innerWidth),
				r.left + (innerWidth * 0.21f),
				r.bottom - (0.25f * innerWidth));
		path.quadTo(r.left + (innerWidth * 0.21f),
				r.bottom - (0.225f * innerWidth),
				r.left + (innerWidth * 0.24f),
				r.bottom - (0.215f * innerWidth));
		path.quadTo(r.left + (innerWidth * 0.275f),
				r.bottom - (0.225f * innerWidth),
				r.left + (innerWidth * 0.275f),
				r.bottom - (0.25f * innerWidth));
		path.quadTo(r.left + (innerWidth * 0.275f),
				r.bottom - (0.285f * innerWidth),
				r.left + (innerWidth * 0.24f),
				r.bottom - (0.295f * innerWidth));
		path.setFillType(Path.FillType.EVEN_ODD);
		// The fill style is handed to the helper with the path and paint. This method does not
		// reset the path before the next moveToMulSub, so whatever state the helper leaves the
		// path in carries into the next shape.
		CanvasUtil.drawPathAndReset(
				canvas, path, paint, Paint.Style.FILL);

		// Still filled, since FILL stays on the paint; this shape spans x fractions 0.33 to 0.47
		// of innerWidth right of r.left.
		DrawHelper.moveToMulSub(
				innerWidth, 0.39f, r.bottom, path,
				r.left + (innerWidth * 0.33f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.175f, r.bottom, path,
				r.left + (innerWidth * 0.33f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.175f, r.bottom, path,
				r.left + (innerWidth * 0.375f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.235f, r.bottom, path,
				r.left + (innerWidth * 0.375f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.175f, r.bottom, path,
				r.left + (innerWidth * 0.42f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.175f, r.bottom, path,
				r.left + (innerWidth * 0.47f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.26f, r.bottom, path,
				r.left + (innerWidth * 0.405f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.33f, r.bottom, path,
				r.left + (innerWidth * 0.46f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.33f, r.bottom, path,
				r.left + (innerWidth * 0.41f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.29f, r.bottom, path,
				r.left + (innerWidth * 0.375f));
		PathHelper.closeMulSub(
				innerWidth, 0.39f, r.bottom, path,
				r.left + (innerWidth * 0.375f));
		canvas.drawPath(path, paint);
		// Reset so the next filled shape does not include this one.
		path.reset();

		// The final quadTo ends at the same x and fraction as this starting call. A filled contour
		// is closed implicitly when drawn, so no close call is needed.
		DrawHelper.moveToMulSub(
				innerWidth, 0.24f, r.bottom, path,
				r.left + (innerWidth * 0.47f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.335f, r.bottom, path,
				r.left + (innerWidth * 0.47f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.335f, r.bottom, path,
				r.left + (innerWidth * 0.505f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.23f, r.bottom, path,
				r.left + (innerWidth * 0.505f));
		path.quadTo(r.left + (innerWidth * 0.53f),
				r.bottom - (0.18f * innerWidth),
				r.left + (innerWidth * 0.56f),
				r.bottom - (0.23f * innerWidth));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.335f, r.bottom, path,
				r.left + (innerWidth * 0.56f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.335f, r.bottom, path,
				r.left + (innerWidth * 0.595f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.175f, r.bottom, path,
				r.left + (innerWidth * 0.595f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.175f, r.bottom, path,
				r.left + (innerWidth * 0.56f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.185f, r.bottom, path,
				r.left + (innerWidth * 0.56f));
		path.quadTo(r.left + (innerWidth * 0.48f),
				r.bottom - (0.14f * innerWidth),
				r.left + (innerWidth * 0.47f),
				r.bottom - (0.24f * innerWidth));
		canvas.drawPath(path, paint);

		path.reset();
		// The remaining shapes are measured inward from r.right; with innerWidth 100 and r.right
		// 100 this first x is 62.5.
		DrawHelper.moveToMulSub(
				innerWidth, 0.37f, r.bottom, path,
				r.right - (innerWidth * 0.375f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.37f, r.bottom, path,
				r.right - (innerWidth * 0.335f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.33f, r.bottom, path,
				r.right - (innerWidth * 0.335f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.33f, r.bottom, path,
				r.right - (innerWidth * 0.305f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.29f, r.bottom, path,
				r.right - (innerWidth * 0.305f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.29f, r.bottom, path,
				r.right - (innerWidth * 0.335f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.23f, r.bottom, path,
				r.right - (innerWidth * 0.335f));
		path.quadTo(r.right - (innerWidth * 0.335f),
				r.bottom - (0.2f * innerWidth),
				r.right - (innerWidth * 0.31f),
				r.bottom - (0.215f * innerWidth));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.18f, r.bottom, path,
				r.right - (innerWidth * 0.28f));
		path.quadTo(r.right - (innerWidth * 0.38f),
				r.bottom - (0.155f * innerWidth),
				r.right - (innerWidth * 0.375f),
				r.bottom - (0.23f * innerWidth));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.29f, r.bottom, path,
				r.right - (innerWidth * 0.375f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.29f, r.bottom, path,
				r.right - (innerWidth * 0.395f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.33f, r.bottom, path,
				r.right - (innerWidth * 0.395f));
		PathHelper.closeMulSub(
				innerWidth, 0.33f, r.bottom, path,
				r.right - (innerWidth * 0.375f));
		canvas.drawPath(path, paint);

		// Hairline stroke for the curved outline that follows; the path is emptied first so the
		// shape above is not stroked too.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(0.0f);
		path.reset();
		DrawHelper.moveToMulSub(
				innerWidth, 0.24f, r.bottom, path,
				r.right - (innerWidth * 0.16f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.24f, r.bottom, path,
				r.right - (innerWidth * 0.26f));
		path.quadTo(r.right - (innerWidth * 0.24f),
				r.bottom - (0.18f * innerWidth),
				r.right - (innerWidth * 0.19f),
				r.bottom - (0.22f * innerWidth));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.2f, r.bottom, path,
				r.right - (innerWidth * 0.16f));
		path.quadTo(r.right - (innerWidth * 0.28f),
				r.bottom - (0.125f * innerWidth),
				r.right - (innerWidth * 0.3f),
				r.bottom - (0.26f * innerWidth));
		path.quadTo(r.right - (innerWidth * 0.28f),
				r.bottom - (0.35f * innerWidth),
				r.right - (innerWidth * 0.22f),
				r.bottom - (0.34f * innerWidth));
		path.quadTo(r.right - (innerWidth * 0.14f),
				r.bottom - (0.325f * innerWidth),
				r.right - (innerWidth * 0.16f),
				r.bottom - (0.24f * innerWidth));
		canvas.drawPath(path, paint);

		// No reset after the stroke above, so this fill also covers that curved outline together
		// with the new closed shape.
		paint.setStyle(Paint.Style.FILL);
		DrawHelper.moveToMulSub(
				innerWidth, 0.28f, r.bottom, path,
				r.right - (innerWidth * 0.255f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.28f, r.bottom, path,
				r.right - (innerWidth * 0.2f));
		path.quadTo(r.right - (innerWidth * 0.225f),
				r.bottom - (0.325f * innerWidth),
				r.right - (innerWidth * 0.255f),
				r.bottom - (innerWidth * 0.28f));
		path.setFillType(Path.FillType.EVEN_ODD);
		canvas.drawPath(path, paint);

		// Last filled shape, spanning x from 0.145 to 0.015 of innerWidth in from r.right, which
		// is 85.5 to 98.5 for innerWidth 100 and right 100.
		path.reset();
		DrawHelper.moveToMulSub(
				innerWidth, 0.335f, r.bottom, path,
				r.right - (innerWidth * 0.145f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.175f, r.bottom, path,
				r.right - (innerWidth * 0.145f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.175f, r.bottom, path,
				r.right - (innerWidth * 0.11f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.27f, r.bottom, path,
				r.right - (innerWidth * 0.11f));
		path.quadTo(r.right - (innerWidth * 0.085f),
				r.bottom - (innerWidth * 0.325f),
				r.right - (innerWidth * 0.05f),
				r.bottom - (innerWidth * 0.27f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.175f, r.bottom, path,
				r.right - (innerWidth * 0.05f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.175f, r.bottom, path,
				r.right - (innerWidth * 0.015f));
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
				innerWidth, 0.275f, r.bottom, path,
				r.right - (innerWidth * 0.015f));
		path.quadTo(r.right - (innerWidth * 0.04f),
				r.bottom - (innerWidth * 0.355f),
				r.right - (innerWidth * 0.11f),
				r.bottom - (innerWidth * 0.32f));
		PathHelper.closeMulSub(
				innerWidth, 0.335f, r.bottom, path,
				r.right - (innerWidth * 0.11f));
		path.setFillType(Path.FillType.EVEN_ODD);
		canvas.drawPath(path, paint);
	}

}
