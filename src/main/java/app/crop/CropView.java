/*
 * Shows a bitmap scaled into imageRect, dims everything outside cropRect, and lets the user resize
 * the crop by corner handles (plus edge handles in FREE mode) or pan the image under it. Layout
 * happens lazily in onDraw: while needsInit is set it fits the image into the view with 80 px
 * margins, derives aspectRatio from cropType, sizes and centres the crop, and zooms the image
 * through zoomBy. onTouchEvent snapshots state on ACTION_DOWN and changes cropRect or the offsets
 * on each ACTION_MOVE. On release it calls zoomCropToFit when the crop size changed and
 * clampCropToImage when the crop sticks out of the image. offsetX/offsetY hold the image's
 * top-left in view pixels, and every rebuild of imageRect starts from them. applyAsWallpaper maps
 * cropRect back to bitmap pixels through getCroppedImage and hands the result to WallpaperManager.
 */
package app.crop;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import app.notes.CacheManager;
import app.wallpaper.WallpaperErrorTask;

public final class CropView extends View {
	public static final int DEFAULT_MODE;

	public float focusX;
	public float focusY;
	public Bitmap bitmap;
	/**
	 * Accumulated zoom. zoomBy and zoomCropToFit add their factor to it, and clampCropToImage
	 * overwrites it. While needsInit is set, onDraw multiplies the fitted display size by it,
	 * which is why setCropType resets it to 1 before a re-layout.
	 */
	public float scale = 1.0F;
	public float baseScale = 1.0F;
	/**
	 * Set on ACTION_DOWN when no handle is hit, or when a second finger lands; cleared on release.
	 * Panning in ACTION_MOVE also requires the pinch span to be under 25 px.
	 */
	public boolean isDragging = false;
	/**
	 * At most one resize flag is set per gesture, by the hit test in ACTION_DOWN, and
	 * setResizing(false) clears them all. The four edge flags can only be set in FREE mode.
	 */
	public boolean resizingBottomRight = false;
	public boolean resizingBottomLeft = false;
	public boolean resizingTopLeft = false;
	public boolean resizingTopRight = false;
	public boolean resizingLeftEdge = false;
	public boolean resizingRightEdge = false;
	public boolean resizingTopEdge = false;
	public boolean resizingBottomEdge = false;
	public float offsetX = 0.0F;
	public float offsetY = 0.0F;
	/**
	 * Pointer position from the previous event. It is updated after every handled move, so each
	 * delta covers one event only.
	 */
	public float lastTouchX = 0.0F, lastTouchY = 0.0F;
	/**
	 * Each handle is a 100x100 px square centred on a corner or edge midpoint. 2 * handleRadius is
	 * also the smallest crop side a resize can produce.
	 */
	public final int handleRadius = 50;

	/**
	 * Shared by every draw step; onDraw resets its style, colour and stroke width before each use.
	 */
	public final android.graphics.Paint paint;
	/**
	 * Receives every touch event and is passed this view through PinchZoomListener. Its current
	 * span also gates panning.
	 */
	public final android.view.ScaleGestureDetector scaleDetector;
	/**
	 * Destination of the bitmap in view coordinates. bitmapRect is the full-bitmap source
	 * rectangle.
	 */
	public final android.graphics.Rect imageRect;
	public final android.graphics.Rect bitmapRect;
	/**
	 * cropRectOnDown is a copy of cropRect taken at ACTION_DOWN. ACTION_UP compares sizes with it
	 * to decide whether the crop was resized.
	 */
	public final android.graphics.Rect cropRect, cropRectOnDown;
	public final android.graphics.Rect topLeftHandle;
	public final android.graphics.Rect topRightHandle;
	public final android.graphics.Rect bottomLeftHandle;
	public final android.graphics.Rect bottomRightHandle;
	/**
	 * Edge handles are refreshed only in FREE mode. In other modes they keep whatever bounds they
	 * last had, and the touch test ignores them.
	 */
	public final android.graphics.Rect leftEdgeHandle;
	public final android.graphics.Rect topEdgeHandle;
	public final android.graphics.Rect rightEdgeHandle;
	public final android.graphics.Rect bottomEdgeHandle;
	/**
	 * Reused for the dim overlay and then for each corner mark, so it is reset before each use.
	 */
	public final android.graphics.Path overlayPath;
	/**
	 * When true, the next onDraw lays out the image and the crop again and then clears the flag.
	 */
	public boolean needsInit = false;
	/**
	 * Width divided by height of the crop in fixed-ratio modes; recomputed from cropType during
	 * re-layout.
	 */
	public float aspectRatio = 1.0f;

	/**
	 * displayWidth/displayHeight are the image size fitted at layout time, and clampCropToImage
	 * reuses them as the image's proportions. viewAvail* is the view size minus 160 px.
	 */
	public int displayWidth, displayHeight;
	public int viewAvailWidth, viewAvailHeight;
	public AspectRatio cropType;
	/**
	 * Real display size, used as the crop ratio for RATIO_PHONE_DIS.
	 */
	public final int screenWidth;
	public final int screenHeight;

	public final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
	/**
	 * Image size captured at ACTION_DOWN. Panning rebuilds imageRect from the moving offsets and
	 * these sizes, so the image moves without being resized.
	 */
	public int savedImageWidth;
	public int savedImageHeight;

	/**
	 * Creates the stroke paint, the pinch detector and the reusable rects. It reads the full
	 * display size from Launcher.instance's window and starts in the phone-screen ratio with
	 * needsInit set, so the first onDraw performs the layout.
	 */
	public CropView(com.lw.striplauncher.Launcher launcher) {
		super(launcher);
		paint = new android.graphics.Paint();
		paint.setColor(android.graphics.Color.WHITE);
		paint.setStyle(android.graphics.Paint.Style.STROKE);
		paint.setStrokeWidth(6.0F);

		scaleDetector = new android.view.ScaleGestureDetector(launcher, new PinchZoomListener(this));

		imageRect = new android.graphics.Rect();
		bitmapRect = new android.graphics.Rect();
		cropRect = new android.graphics.Rect();
		cropRectOnDown = new android.graphics.Rect();
		topLeftHandle = new android.graphics.Rect();
		topRightHandle = new android.graphics.Rect();
		bottomLeftHandle = new android.graphics.Rect();
		bottomRightHandle = new android.graphics.Rect();
		leftEdgeHandle = new android.graphics.Rect();
		topEdgeHandle = new android.graphics.Rect();
		rightEdgeHandle = new android.graphics.Rect();
		bottomEdgeHandle = new android.graphics.Rect();
		new android.graphics.Rect();

		overlayPath = new android.graphics.Path();
		needsInit = true;
		cropType = AspectRatio.RATIO_PHONE_DIS;
		android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
		// getRealMetrics reports the whole display, including areas taken by system bars.
		com.lw.striplauncher.Launcher.instance.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
	}

	static {
		DEFAULT_MODE = 0;
	}

	/**
	 * Only records the mode and resets offsets and zoom. The crop and image are rebuilt by the
	 * onDraw that invalidate schedules, because layout needs the view's measured size.
	 */
	public void setCropType(AspectRatio aspectRatio) {
		this.cropType = aspectRatio;
		this.needsInit = true; // Force re-init the crop rect
		this.offsetX = 0.0f;
		this.offsetY = 0.0f;
		this.scale = 1.0f;
		this.baseScale = 1.0f;
		this.invalidate();
	}

	/**
	 * Keeps a reference to the given bitmap and always restarts in the phone-screen ratio.
	 */
	public void setImageBitmap(android.graphics.Bitmap bitmap) {
		this.bitmap = bitmap;
		this.setCropType(AspectRatio.RATIO_PHONE_DIS);
	}

	/**
	 * Runs on the calling thread. It crops, sets the wallpaper, and then posts a runnable built
	 * from cacheManager to the UI thread. Any exception instead posts a WallpaperErrorTask
	 * carrying that exception.
	 */
	public static void applyAsWallpaper(CropView cropView, CacheManager cacheManager) {
		try {
			android.graphics.Bitmap croppedImage = cropView.getCroppedImage();
			if (croppedImage != null) {
				android.app.WallpaperManager wallpaperManager = android.app.WallpaperManager.getInstance(com.lw.striplauncher.Launcher.instance);
				wallpaperManager.setBitmap(croppedImage);
				// Bitmap.createBitmap may return the source itself when the crop covers the whole
				// bitmap, so only a distinct copy is recycled.
				if (croppedImage != cropView.bitmap) {
					croppedImage.recycle();
				}
			}
			// Posted whether or not a bitmap was set.
			com.lw.striplauncher.Launcher.instance.runOnUiThread(new androidx.activity.CropAndForecastRunnable(cacheManager, 13));
		} catch (Exception ex) {
			com.lw.striplauncher.Launcher.instance.runOnUiThread(new WallpaperErrorTask(6, cacheManager, ex));
		}
	}

	/**
	 * Converts view-space crop bounds to bitmap pixels using one factor taken from the horizontal
	 * display scale. Example: bitmap 2000 px wide drawn 1000 px wide gives a factor of 0.5.
	 * cropRect.left 300 with imageRect.left 100 gives left = 200 / 0.5 = 400, and a crop 500 px
	 * wide becomes 1000 px.
	 */
	private Bitmap getCroppedImage() {
		if (bitmap == null) {
			return null;
		}

		// Calculate the scale of the displayed bitmap relative to the original
		float scale = (float) imageRect.width() / bitmap.getWidth();

		// Calculate the crop rectangle in the original bitmap's coordinate system
		int left = (int) (Math.abs(imageRect.left - cropRect.left) / scale);
		// Math.abs takes the distance between the two edges regardless of which one lies further
		// up or left.
		int top = (int) (Math.abs(imageRect.top - cropRect.top) / scale);
		int width = (int) (cropRect.width() / scale);
		int height = (int) (cropRect.height() / scale);

		// Ensure the crop rectangle is within the bitmap's bounds
		left = Math.max(0, left);
		top = Math.max(0, top);
		// If left or top is at or past the bitmap edge, the size becomes zero or negative and
		// createBitmap throws. applyAsWallpaper catches that exception.
		width = Math.min(bitmap.getWidth() - left, width);
		height = Math.min(bitmap.getHeight() - top, height);
		return android.graphics.Bitmap.createBitmap(bitmap, left, top, width, height);
	}

	/**
	 * The argument becomes the horizontal span and the vertical span is argument / aspectRatio,
	 * centred on the view. Example: 600 with ratio 0.5 gives a crop 600 wide and 1200 tall.
	 */
	private void setCropRectHgtSmall(int heightSmall){
		int widSmaller = (int)((float)heightSmall / aspectRatio);
		cropRect.left = (getWidth() / 2) - (heightSmall / 2);
		cropRect.top = (getHeight() / 2) - (widSmaller / 2);
		cropRect.right = cropRect.left + heightSmall;
		cropRect.bottom = cropRect.top + widSmaller;
	}

	/**
	 * The argument becomes the vertical span and the horizontal span is argument * aspectRatio,
	 * centred on the view. Example: 1200 with ratio 0.5 gives a crop 600 wide and 1200 tall.
	 */
	private void setCropRectWidSmall(int widthSmall){
		int heightSmall = (int)((float)widthSmall * aspectRatio);
		cropRect.left = (getWidth() / 2) - (heightSmall / 2);
		cropRect.top = (getHeight() / 2) - (widthSmall / 2);
		cropRect.right = cropRect.left + heightSmall;
		cropRect.bottom = cropRect.top + widthSmall;
	}

	/**
	 * Runs when the crop extends outside the image. If the crop is larger than the image in either
	 * dimension, the image is resized in displayWidth:displayHeight proportion. The crop's longer
	 * side is matched first, falling back to the other side if the result is still short. Example:
	 * display 800x1200, crop 900x700 gives ratio 900/800 = 1.125 and an image of 900x1350. The
	 * offsets are then shifted so the image edge meets the crop edge.
	 */
	public final void clampCropToImage() {
		// Rescale the image if the crop rect is larger, then shift it so it covers the crop rect
		float originalWidth = cropRect.width();
		float originalHeight = cropRect.height();
		int newWidth = imageRect.width();
		int newHeight = imageRect.height();
		if (originalWidth > imageRect.width() || originalHeight > imageRect.height()) {
			float ratio;
			if (originalWidth > originalHeight) {
				ratio = originalWidth / displayWidth;
				newWidth = (int) (originalWidth);
				newHeight = (int) (displayHeight * ratio);
				if(newHeight < originalHeight){
					ratio = originalHeight / displayHeight;
					newWidth = (int) (displayWidth * ratio);
					newHeight = (int) (originalHeight);
				}
			} else {
				ratio = originalHeight / displayHeight;
				newWidth = (int) (displayWidth * ratio);
				newHeight = (int) (originalHeight);

				if(newWidth < originalWidth) {
					ratio = originalWidth / displayWidth;
					newWidth = (int) (originalWidth);
					newHeight = (int) (displayHeight * ratio);
				}
			}
			// Both zoom fields are replaced by the covering ratio, not added to.
			this.scale = ratio;
			this.baseScale = ratio;
		}
		// The gap is measured against imageRect before it is rebuilt. On each axis at most one
		// side is corrected.
		if (cropRect.top < imageRect.top){
			offsetY -= Math.abs(cropRect.top - imageRect.top);
		}
		else if(cropRect.bottom > imageRect.bottom){
			offsetY += Math.abs(cropRect.bottom -imageRect.bottom);
		}
		if (cropRect.left < imageRect.left){
			offsetX -= Math.abs(cropRect.left - imageRect.left);
		}
		else if(cropRect.right > imageRect.right){
			offsetX += Math.abs(cropRect.right - imageRect.right);
		}
		imageRect.set(
				(int) offsetX,
				(int) offsetY,
				(int) (offsetX + newWidth),
				(int) (offsetY + newHeight)
		);
	}

	/**
	 * fitFactor is the largest uniform scale that keeps the crop inside the available area. Both
	 * offset formulas reduce to centre + (imageRect edge - crop centre) * f, so the point under
	 * the crop's centre lands at the view centre after scaling. Example: width 1080, crop centre x
	 * 500, image left 100, f = 2 gives offsetX = 540 + (100 - 500) * 2 = -260. The crop is then
	 * enlarged by f and centred. It does not invalidate; its caller in ACTION_UP does.
	 */
	public final void zoomCropToFit() {
		float scaleFactorWidth = (float) (viewAvailWidth) / cropRect.width();
		float scaleFactorHeight = (float) (viewAvailHeight) / cropRect.height();
		float fitFactor = Math.min(scaleFactorWidth, scaleFactorHeight);

		offsetX = ((getWidth() / 2) + ((getWidth() / 2 - cropRect.centerX()) - (getWidth() / 2 - imageRect.left)) * (fitFactor));
		offsetY = ((getHeight() / 2) + ((getHeight() / 2 - cropRect.centerY()) - (getHeight() / 2 - imageRect.top)) * (fitFactor));
		// The factor is added to scale, not multiplied into it.
		this.baseScale = (this.scale += fitFactor);
		int newWidth = (int) (cropRect.width() * fitFactor);
		int newHeight = (int) (cropRect.height() * fitFactor);
		cropRect.left = (getWidth() / 2) - (newWidth / 2);
		cropRect.top = (getHeight() / 2) - (newHeight / 2);
		cropRect.right = cropRect.left + newWidth;
		cropRect.bottom = cropRect.top + newHeight;
		updateHandleRects();
		scaleImageRect(fitFactor);
	}

	/**
	 * Uses the same centre-anchoring offsets as zoomCropToFit but leaves cropRect alone, so
	 * callers must place the crop first. The offsets have to be computed before scaleImageRect,
	 * which positions the image from them.
	 */
	public final void zoomBy(float scaleFactor) {
		offsetX = ((getWidth() / 2) + ((getWidth() / 2 - (cropRect.centerX())) - (getWidth() / 2 - (imageRect.left))) * (scaleFactor));
		offsetY = ((getHeight() / 2) + ((getHeight() / 2 - (cropRect.centerY())) - (getHeight() / 2 - (imageRect.top))) * (scaleFactor));
		scaleImageRect(scaleFactor);
		this.baseScale = (this.scale += scaleFactor);
		invalidate();
	}

	/**
	 * Corner handles always follow cropRect. Edge-midpoint handles are only refreshed when the
	 * mode is FREE.
	 */
	public final void updateHandleRects() {
		topLeftHandle.set(cropRect.left - handleRadius, cropRect.top - handleRadius, cropRect.left + handleRadius, cropRect.top + handleRadius);
		topRightHandle.set(cropRect.right - handleRadius, cropRect.top - handleRadius, cropRect.right + handleRadius, cropRect.top + handleRadius);
		bottomLeftHandle.set(cropRect.left - handleRadius, cropRect.bottom - handleRadius, cropRect.left + handleRadius, cropRect.bottom + handleRadius);
		bottomRightHandle.set(cropRect.right - handleRadius, cropRect.bottom - handleRadius, cropRect.right + handleRadius, cropRect.bottom + handleRadius);
		if (AspectRatio.FREE == cropType) {
			topEdgeHandle.set(cropRect.centerX() - handleRadius, cropRect.top - handleRadius, cropRect.centerX() + handleRadius, cropRect.top + handleRadius);
			bottomEdgeHandle.set(cropRect.centerX() - handleRadius, cropRect.bottom - handleRadius, cropRect.centerX() + handleRadius, cropRect.bottom + handleRadius);
			leftEdgeHandle.set(cropRect.left - handleRadius, cropRect.centerY() - handleRadius, cropRect.left + handleRadius, cropRect.centerY() + handleRadius);
			rightEdgeHandle.set(cropRect.right - handleRadius, cropRect.centerY() - handleRadius, cropRect.right + handleRadius, cropRect.centerY() + handleRadius);
		}
	}

	/**
	 * Sets all eight resize flags to the same value.
	 */
	private void setResizing(boolean tos) {
		this.resizingBottomRight = tos;
		this.resizingBottomLeft = tos;
		this.resizingTopLeft = tos;
		this.resizingTopRight = tos;
		this.resizingLeftEdge = tos;
		this.resizingTopEdge = tos;
		this.resizingRightEdge = tos;
		this.resizingBottomEdge = tos;
	}

	/**
	 * Multiplies the current image size by the factor but takes the position from offsetX/offsetY,
	 * so the offsets must already hold the new top-left. Example: 800x1200 scaled by 1.5 becomes
	 * 1200x1800.
	 */
	public final void scaleImageRect(float scaleFactor) {
		int newWidth = (int) (imageRect.width() * scaleFactor);
		int newHeight = (int) (imageRect.height() * scaleFactor);
		imageRect.set(
				(int) offsetX,
				(int) offsetY,
				(int) offsetX + newWidth,
				(int) offsetY + newHeight
		);
	}

	@Override
	public final void onDraw(android.graphics.Canvas canvas) {
		super.onDraw(canvas);
		if (bitmap != null) {
			if (bitmapRect != null) {
				bitmapRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
			}
			if (needsInit) {
				// 160 px leaves an 80 px margin on every side.
				viewAvailWidth = getWidth() - 160; // 80px margin on each side
				viewAvailHeight = getHeight() - 160;
				float imageAspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
				// Fits the image to the width unless that would make it taller than the available
				// height. Example: available 920x1760 and a 4000x3000 bitmap gives 920 / 1.333 =
				// 690, which fits, so the image is 920x690 before scale.
				if (((float) (viewAvailWidth) / imageAspectRatio) > viewAvailHeight) {
					displayWidth = (int)(viewAvailHeight * imageAspectRatio * scale);
					displayHeight = (int)(viewAvailHeight * scale);
				} else {
					displayWidth = (int)(viewAvailWidth * scale);
					displayHeight = (int)((float) (viewAvailWidth) / imageAspectRatio * scale);
				}
				// Centres the image inside the margins and adds any existing offsets. After
				// setCropType they are zero, so for the example above offsetX = 0 + 80 and offsetY
				// = (1760 - 690) / 2 + 80 = 615.
				offsetX = ((viewAvailWidth - displayWidth) / 2) + (int) offsetX + 80;
				offsetY = ((viewAvailHeight - displayHeight) / 2) + (int) offsetY + 80;
				imageRect.set((int) (offsetX), (int) (offsetY), (int) (offsetX + displayWidth), (int) (offsetY + displayHeight));
			}
			canvas.save();
			canvas.drawBitmap(bitmap, bitmapRect, imageRect, null);
			canvas.restore();
			paint.setStyle(android.graphics.Paint.Style.STROKE);
			// Semi-transparent black, kept for the fill below.
			paint.setColor(android.graphics.Color.parseColor("#80000000"));
			overlayPath.reset();
			overlayPath.addRect(0, 0, getWidth(), getHeight(), android.graphics.Path.Direction.CW);
			canvas.drawPath(overlayPath, paint);

			paint.setStyle(android.graphics.Paint.Style.FILL);
			// With even-odd filling, the path holding both the view rectangle and the crop
			// rectangle paints only the area between them, leaving the crop window undimmed.
			overlayPath.setFillType(android.graphics.Path.FillType.EVEN_ODD);
			if (needsInit) {
				// The crop starts as the full image bounds, which stays the final layout in FREE
				// mode.
				cropRect.set(imageRect);
				if (AspectRatio.FREE != cropType) {
					if (AspectRatio.ORG == cropType)
						aspectRatio = (float) imageRect.width() / imageRect.height();
					else if (AspectRatio.SQUARE == cropType)
						aspectRatio = 1;
					else if (AspectRatio.RATIO_3_4 == cropType)
						aspectRatio = (float) 3 / 4;
					else if (AspectRatio.RATIO_4_3 == cropType)
						aspectRatio = (float) 4 / 3;
					else if (AspectRatio.RATIO_2_3 == cropType)
						aspectRatio = (float) 2 / 3;
					else if (AspectRatio.RATIO_3_2 == cropType)
						aspectRatio = (float) 3 / 2;
					else if (AspectRatio.RATIO_9_16 == cropType)
						aspectRatio = (float) 9 / 16;
					else if (AspectRatio.RATIO_16_9 == cropType)
						aspectRatio = (float) 16 / 9;
					else if (AspectRatio.RATIO_PHONE_DIS == cropType) {
						// Uses the real screen proportions so the crop matches the wallpaper
						// shape.
						aspectRatio = (float) screenWidth / screenHeight;
					}

					int availSmallerWidth, availSmallerHeight, currentCroppedWidth, currentCroppedHeight, smallerWidth, smallerHeight;
					currentCroppedWidth = cropRect.width();
					currentCroppedHeight = cropRect.height();
					// Portrait or square image: computes the height needed to span the full image
					// width at the ratio, capped by the available height and then by the image
					// height. Example: image 600x900, ratio 0.5 gives 1200, capped to 900, so the
					// crop is 450x900.
					if (imageRect.width() <= imageRect.height()) {
						availSmallerWidth = (int) ((float) imageRect.width() / aspectRatio);
						if (availSmallerWidth > getHeight() - 160) {
							smallerWidth = getHeight() - 160;
						} else {
							if (availSmallerWidth > imageRect.height()) {
								smallerWidth = imageRect.height();
							} else {
								smallerWidth = availSmallerWidth;
							}
						}
						setCropRectWidSmall(smallerWidth);
					} else {
						// Landscape image: computes the width needed to span the full image
						// height, capped by the available width and then by the image width.
						availSmallerHeight = (int) ((float) imageRect.height() * aspectRatio);
						if (availSmallerHeight > getWidth() - 160) {
							smallerHeight = getWidth() - 160;
						} else {
							if (availSmallerHeight > imageRect.width()) {
								smallerHeight = imageRect.width();
							} else {
								smallerHeight = availSmallerHeight;
							}
						}
						setCropRectHgtSmall(smallerHeight);
					}
					// The initial value is replaced in every branch that zooms. If the crop
					// already fills or exceeds the available area in both dimensions, no zoom
					// happens.
					float scaleFactor = aspectRatio;
					// The crop already spans the available width, so the image is zoomed by how
					// much the crop grew from its image-sized start.
					if (cropRect.width() == getWidth() - 160) {
						scaleFactor = (float) cropRect.width() / currentCroppedWidth;
						zoomBy(scaleFactor);
					} else if (cropRect.height() == getHeight() - 160) {
						scaleFactor = (float) cropRect.height() / currentCroppedHeight;
						zoomBy(scaleFactor);
					} else if (cropRect.width() < getWidth() - 160 || cropRect.height() < getHeight() - 160) {
						// Grows the crop along the dimension with less slack and falls back to the
						// other dimension if the ratio would overflow it. Example: available
						// 920x1760 and a 450x900 crop: the width slack of 470 is smaller, so the
						// factor is 2.044, giving a height of 1840, which exceeds 1760. The factor
						// becomes 1.956 and the crop becomes 880x1760.
						if (getWidth() - 160 - cropRect.width() < getHeight() - 160 - cropRect.height()) {
							scaleFactor = (float) (getWidth() - 160) / (cropRect.width());
							smallerWidth = (int) (cropRect.width() * scaleFactor);
							smallerHeight = (int) ((float) smallerWidth / aspectRatio);
							if (smallerHeight > getHeight() - 160) {
								scaleFactor = (float) (getHeight() - 160) / cropRect.height();
								smallerHeight = (int) (cropRect.height() * scaleFactor);
								smallerWidth = (int) ((float) smallerHeight * aspectRatio);
							}
						} else {
							scaleFactor = (float) (getHeight() - 160) / (cropRect.height());
							smallerHeight = (int) (cropRect.height() * scaleFactor);
							smallerWidth = (int) ((float) smallerHeight * aspectRatio);
							if (smallerWidth > getWidth() - 160) {
								scaleFactor = (float) (getWidth() - 160) / cropRect.width();
								smallerWidth = (int) (cropRect.width() * scaleFactor);
								smallerHeight = (int) ((float) smallerWidth / aspectRatio);
							}
						}
						// The resized crop is centred before zoomBy, because zoomBy anchors the
						// image on the crop centre.
						cropRect.left = (getWidth() / 2) - (smallerWidth / 2);
						cropRect.top = (getHeight() / 2) - (smallerHeight / 2);
						cropRect.right = cropRect.left + smallerWidth;
						cropRect.bottom = cropRect.top + smallerHeight;
						zoomBy(scaleFactor);
					}
				}
				// Later frames reuse imageRect and cropRect as touch handling changes them, until
				// needsInit is set again.
				updateHandleRects();
				needsInit = false;
			}
			// Completes the even-odd overlay path started with the full-view rectangle.
			overlayPath.addRect(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom, android.graphics.Path.Direction.CW);
			canvas.drawPath(overlayPath, paint);
			paint.setStyle(android.graphics.Paint.Style.STROKE);
			paint.setStrokeWidth(4.0F);
			paint.setColor(android.graphics.Color.WHITE);
			canvas.drawRect(cropRect, paint);
			// Stroke width and corner-arm length scale with the view width. A 1080 px view gives
			// about 14 px strokes and 54 px arms.
			paint.setStrokeWidth(getWidth() * 0.013F);
			paint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
			paint.setStrokeJoin(android.graphics.Paint.Join.ROUND);
			paint.setColor(android.graphics.Color.WHITE);
			float cornerEdgeLength = getWidth() * 0.05F;

			//Left Top
			overlayPath.reset();
			overlayPath.moveTo(cropRect.left, cropRect.top + cornerEdgeLength);
			overlayPath.lineTo(cropRect.left, cropRect.top);
			overlayPath.lineTo(cropRect.left + cornerEdgeLength, cropRect.top);
			canvas.drawPath(overlayPath, paint);

			//Right Top
			overlayPath.reset();
			overlayPath.moveTo(cropRect.right, cropRect.top + cornerEdgeLength);
			overlayPath.lineTo(cropRect.right, cropRect.top);
			overlayPath.lineTo(cropRect.right - cornerEdgeLength, cropRect.top);
			canvas.drawPath(overlayPath, paint);

			//Left Bottom
			overlayPath.reset();
			overlayPath.moveTo(cropRect.left, cropRect.bottom - cornerEdgeLength);
			overlayPath.lineTo(cropRect.left, cropRect.bottom);
			overlayPath.lineTo(cropRect.left + cornerEdgeLength, cropRect.bottom);
			canvas.drawPath(overlayPath, paint);

			//Right Bottom
			overlayPath.reset();
			overlayPath.moveTo(cropRect.right, cropRect.bottom - cornerEdgeLength);
			overlayPath.lineTo(cropRect.right, cropRect.bottom);
			overlayPath.lineTo(cropRect.right - cornerEdgeLength, cropRect.bottom);
			canvas.drawPath(overlayPath, paint);

			// Short bars at the edge midpoints mark the edge handles that only FREE mode uses.
			if (AspectRatio.FREE == cropType) {
				canvas.drawLine(cropRect.left, cropRect.centerY() - cornerEdgeLength, cropRect.left, cropRect.centerY() + cornerEdgeLength, paint);
				canvas.drawLine(cropRect.right, cropRect.centerY() - cornerEdgeLength, cropRect.right, cropRect.centerY() + cornerEdgeLength, paint);
				canvas.drawLine(cropRect.centerX() - cornerEdgeLength, cropRect.top, cropRect.centerX() + cornerEdgeLength, cropRect.top, paint);
				canvas.drawLine(cropRect.centerX() - cornerEdgeLength, cropRect.bottom, cropRect.centerX() + cornerEdgeLength, cropRect.bottom, paint);
			}
		}
	}

	@Override
	public final boolean onTouchEvent(android.view.MotionEvent motionEvent) {
		scaleDetector.onTouchEvent(motionEvent);
		int maskedAction = motionEvent.getAction() & android.view.MotionEvent.ACTION_MASK;
		AspectRatio ratioFree = AspectRatio.FREE;
		switch (maskedAction) {
			// A second finger cancels any resize and switches to drag state, so pinching is not
			// mistaken for a handle drag.
			case android.view.MotionEvent.ACTION_POINTER_DOWN:
				if (motionEvent.getPointerCount() == 2) {
					setResizing(false);
					isDragging = true;
				}
				break;
			// Handles are tested corners first, then edges. The inequalities are strict, so a
			// touch exactly on a handle border misses it. A touch that misses every handle starts
			// a drag.
			case android.view.MotionEvent.ACTION_DOWN:
				// First pointer down - check which handle or edge was touched
				lastTouchX = motionEvent.getX();
				lastTouchY = motionEvent.getY();
				// Snapshots that ACTION_UP and panning rely on.
				cropRectOnDown.set(cropRect);
				savedImageWidth = imageRect.width();
				savedImageHeight = imageRect.height();
				if (1 == motionEvent.getPointerCount()) {
					if (lastTouchX > bottomRightHandle.left && lastTouchX < bottomRightHandle.right && lastTouchY > bottomRightHandle.top && lastTouchY < bottomRightHandle.bottom) {
						this.resizingBottomRight = true;
					} else if (lastTouchX > bottomLeftHandle.left && lastTouchX < bottomLeftHandle.right && lastTouchY > bottomLeftHandle.top && lastTouchY < bottomLeftHandle.bottom) {
						this.resizingBottomLeft = true;
					} else if (lastTouchX > topLeftHandle.left && lastTouchX < topLeftHandle.right && lastTouchY > topLeftHandle.top && lastTouchY < topLeftHandle.bottom) {
						this.resizingTopLeft = true;
					} else if (lastTouchX > topRightHandle.left && lastTouchX < topRightHandle.right && lastTouchY > topRightHandle.top && lastTouchY < topRightHandle.bottom) {
						this.resizingTopRight = true;
					} else if (ratioFree == cropType && lastTouchX > leftEdgeHandle.left && lastTouchX < leftEdgeHandle.right && lastTouchY > leftEdgeHandle.top && lastTouchY < leftEdgeHandle.bottom) {
						this.resizingLeftEdge = true;
					} else if (ratioFree == cropType && lastTouchX > topEdgeHandle.left && lastTouchX < topEdgeHandle.right && lastTouchY > topEdgeHandle.top && lastTouchY < topEdgeHandle.bottom) {
						this.resizingTopEdge = true;
					} else if (ratioFree == cropType && lastTouchX > rightEdgeHandle.left && lastTouchX < rightEdgeHandle.right && lastTouchY > rightEdgeHandle.top && lastTouchY < rightEdgeHandle.bottom) {
						this.resizingRightEdge = true;
					} else if (ratioFree == cropType && lastTouchX > bottomEdgeHandle.left && lastTouchX < bottomEdgeHandle.right && lastTouchY > bottomEdgeHandle.top && lastTouchY < bottomEdgeHandle.bottom) {
						this.resizingBottomEdge = true;
					} else {
						isDragging = true;
					}
				}
				break;

			case android.view.MotionEvent.ACTION_MOVE:
				// The delta is kept as an absolute value, and the direction test restores its
				// sign. Right and bottom are raised to the 100 px minimum first and then capped at
				// the view and image edges, so the caps win over the minimum. In fixed-ratio modes
				// the bottom is recomputed as top + width / aspectRatio. If that passes the view
				// or image bottom, the bottom is pinned there and the right side is recomputed
				// from the current height times the ratio.
				if (this.resizingBottomRight) {
					// Calculate new size based on side that changes
					float deltaX = Math.abs(lastTouchX - motionEvent.getX());
					float deltaY = Math.abs(lastTouchY - motionEvent.getY());
					float newRight = motionEvent.getX() < lastTouchX ? cropRect.right - deltaX : cropRect.right + deltaX;
					float newBottom = motionEvent.getY() < lastTouchY ? cropRect.bottom - deltaY : cropRect.bottom + deltaY;

					// Clamp to imageRect bounds and minimum size
					newRight = Math.max(newRight, cropRect.left + 2 * handleRadius);
					newRight = newRight > getWidth() ? getWidth() : newRight > imageRect.right ? imageRect.right : newRight;
					newBottom = Math.max(newBottom, cropRect.top + 2 * handleRadius);
					newBottom = newBottom > getHeight() ? getHeight() : newBottom > imageRect.bottom ? imageRect.bottom : newBottom;
					cropRect.right = (int) newRight;
					cropRect.bottom = (int) newBottom;
					if (ratioFree != cropType) {
						float tempRight = cropRect.left + cropRect.width();
						float tempBottom = (int) (cropRect.top + (cropRect.width() / aspectRatio));
						if (tempRight > getWidth()) {
							tempRight = getWidth();
							tempBottom = (int) (cropRect.top + getWidth() / aspectRatio);
						} else if (tempRight > imageRect.right) {
							tempRight = imageRect.right;
							tempBottom = (int) (cropRect.top + getWidth() / aspectRatio);
						}
						if (tempBottom > getHeight()) {
							tempRight = (int) (cropRect.left + cropRect.height() * aspectRatio);
							tempBottom = getHeight();
						} else if (tempBottom > imageRect.bottom) {
							tempRight = (int) (cropRect.left + cropRect.height() * aspectRatio);
							tempBottom = imageRect.bottom;
						}
						cropRect.right = (int) tempRight;
						cropRect.bottom = (int) tempBottom;
					}
					updateHandleRects();
					lastTouchX = motionEvent.getX();
					lastTouchY = motionEvent.getY();

					invalidate();
				} else if (resizingBottomLeft) {
					// Calculate new size based on side that changes
					float deltaX = Math.abs(lastTouchX - motionEvent.getX());
					float deltaY = Math.abs(lastTouchY - motionEvent.getY());
					float newLeft = motionEvent.getX() < lastTouchX ? cropRect.left - deltaX : cropRect.left + deltaX;
					float newBottom = motionEvent.getY() < lastTouchY ? cropRect.bottom - deltaY : cropRect.bottom + deltaY;

					// Clamp to imageRect bounds and minimum size
					newLeft = newLeft < 0 ? 0 : newLeft < imageRect.left ? imageRect.left : newLeft;
					newLeft = Math.min(newLeft, cropRect.right - 2 * handleRadius);
					newBottom = Math.max(newBottom, cropRect.top + 2 * handleRadius);
					newBottom = newBottom > getHeight() ? getHeight() : newBottom > imageRect.bottom ? imageRect.bottom : newBottom;
					cropRect.left = (int) newLeft;
					cropRect.bottom = (int) newBottom;
					if (ratioFree != cropType) {
						float tempLeft = cropRect.right - cropRect.width();
						float tempBottom = (int) (cropRect.top + (cropRect.width() / aspectRatio));
						if (tempLeft < 0) {
							tempLeft = 0;
							tempBottom = (int) (cropRect.top + getWidth() / aspectRatio);
						} else if (tempLeft < imageRect.left) {
							tempLeft = imageRect.left;
							tempBottom = (int) (cropRect.top + getWidth() / aspectRatio);
						}
						if (tempBottom > getHeight()) {
							tempLeft = (int) (cropRect.right - cropRect.height() * aspectRatio);
							tempBottom = getHeight();
						} else if (tempBottom > imageRect.bottom) {
							tempLeft = (int) (cropRect.right - cropRect.height() * aspectRatio);
							tempBottom = imageRect.bottom;
						}
						cropRect.left = (int) tempLeft;
						cropRect.bottom = (int) tempBottom;
					}
					updateHandleRects();
					lastTouchX = motionEvent.getX();
					lastTouchY = motionEvent.getY();

					invalidate();
				} else if (resizingTopLeft) {
					float deltaX = Math.abs(lastTouchX - motionEvent.getX());
					float deltaY = Math.abs(lastTouchY - motionEvent.getY());
					float newLeft = motionEvent.getX() < lastTouchX ? cropRect.left - deltaX : cropRect.left + deltaX;
					float newTop = motionEvent.getY() < lastTouchY ? cropRect.top - deltaY : cropRect.top + deltaY;

					// Clamp to imageRect bounds and minimum size
					newLeft = newLeft < 0 ? 0 : newLeft < imageRect.left ? imageRect.left : newLeft;
					newLeft = Math.min(newLeft, cropRect.right - 2 * handleRadius);
					newTop = newTop < 0 ? 0 : newTop < imageRect.top ? imageRect.top : newTop;
					newTop = Math.min(newTop, cropRect.bottom - 2 * handleRadius);

					cropRect.left = (int) newLeft;
					cropRect.top = (int) newTop;
					if (ratioFree != cropType) {
						float tempLeft = cropRect.right - cropRect.width();
						float tempTop = (int) (cropRect.bottom - (cropRect.width() / aspectRatio));
						if (tempLeft < 0) {
							tempLeft = 0;
							tempTop = (int) (cropRect.bottom - cropRect.width() / aspectRatio);
						} else if (tempLeft < imageRect.left) {
							tempLeft = imageRect.left;
							tempTop = (int) (cropRect.bottom - cropRect.width() / aspectRatio);
						}
						if (tempTop < 0) {
							tempLeft = (int) (cropRect.right - cropRect.height() * aspectRatio);
							tempTop = 0;
						} else if (tempTop < imageRect.top) {
							tempLeft = (int) (cropRect.right - cropRect.height() * aspectRatio);
							tempTop = imageRect.top;
						}
						cropRect.left = (int) tempLeft;
						cropRect.top = (int) tempTop;
					}
					updateHandleRects();
					lastTouchX = motionEvent.getX();
					lastTouchY = motionEvent.getY();

					invalidate();
				} else if (resizingTopRight) {
					float deltaX = Math.abs(lastTouchX - motionEvent.getX());
					float deltaY = Math.abs(lastTouchY - motionEvent.getY());
					float newRight = motionEvent.getX() < lastTouchX ? cropRect.right - deltaX : cropRect.right + deltaX;
					float newTop = motionEvent.getY() < lastTouchY ? cropRect.top - deltaY : cropRect.top + deltaY;

					// Clamp to imageRect bounds and minimum size
					newRight = Math.max(newRight, cropRect.left + 2 * handleRadius);
					newRight = newRight > getWidth() ? getWidth() : newRight > imageRect.right ? imageRect.right : newRight;
					newTop = newTop < 0 ? 0 : newTop < imageRect.top ? imageRect.top : newTop;
					newTop = Math.min(newTop, cropRect.bottom - 2 * handleRadius);

					cropRect.right = (int) newRight;
					cropRect.top = (int) newTop;
					if (ratioFree != cropType) {
						float tempRight = cropRect.left + cropRect.width();
						float tempTop = (int) (cropRect.bottom - (cropRect.width() / aspectRatio));
						if (tempRight > getWidth()) {
							tempTop = (int) (cropRect.bottom - (cropRect.width() / aspectRatio));
							tempRight = getWidth();
						} else if (tempRight > imageRect.right) {
							tempTop = (int) (cropRect.bottom - (cropRect.width() / aspectRatio));
							tempRight = imageRect.right;
						}
						if (tempTop < 0) {
							tempRight = (int) (cropRect.left + cropRect.height() * aspectRatio);
							tempTop = 0;
						} else if (tempTop < imageRect.top) {
							tempRight = (int) (cropRect.left + cropRect.height() * aspectRatio);
							tempTop = imageRect.top;
						}
						cropRect.right = (int) tempRight;
						cropRect.top = (int) tempTop;
					}
					updateHandleRects();
					lastTouchX = motionEvent.getX();
					lastTouchY = motionEvent.getY();

					invalidate();
				} else if (resizingLeftEdge) {
					float deltaX = Math.abs(lastTouchX - motionEvent.getX());
					float newLeft = motionEvent.getX() < lastTouchX ? cropRect.left - deltaX : cropRect.left + deltaX;

					// Clamp to imageRect bounds and minimum size
					newLeft = newLeft < 0 ? 0 : newLeft < imageRect.left ? imageRect.left : newLeft;
					newLeft = Math.min(newLeft, cropRect.right - 2 * handleRadius);

					cropRect.left = (int) newLeft;
					updateHandleRects();
					lastTouchX = motionEvent.getX();
					lastTouchY = motionEvent.getY();

					invalidate();
				} else if (resizingTopEdge) {
					float deltaY = Math.abs(lastTouchY - motionEvent.getY());
					float newTop = motionEvent.getY() < lastTouchY ? cropRect.top - deltaY : cropRect.top + deltaY;

					// Clamp to imageRect bounds and minimum size
					newTop = newTop < 0 ? 0 : newTop < imageRect.top ? imageRect.top : newTop;
					newTop = Math.min(newTop, cropRect.bottom - 2 * handleRadius);

					cropRect.top = (int) newTop;
					updateHandleRects();
					lastTouchX = motionEvent.getX();
					lastTouchY = motionEvent.getY();

					invalidate();
				} else if (resizingRightEdge) {
					float deltaX = Math.abs(lastTouchX - motionEvent.getX());
					float newRight = motionEvent.getX() < lastTouchX ? cropRect.right - deltaX : cropRect.right + deltaX;

					newRight = Math.max(newRight, cropRect.left + 2 * handleRadius);
					newRight = newRight > getWidth() ? getWidth() : newRight > imageRect.right ? imageRect.right : newRight;

					cropRect.right = (int) newRight;
					updateHandleRects();
					lastTouchX = motionEvent.getX();
					lastTouchY = motionEvent.getY();
					invalidate();
				} else if (resizingBottomEdge) {
					float deltaY = Math.abs(lastTouchY - motionEvent.getY());
					float newBottom = motionEvent.getY() < lastTouchY ? cropRect.bottom - deltaY : cropRect.bottom + deltaY;

					newBottom = Math.max(newBottom, cropRect.top + 2 * handleRadius);
					newBottom = newBottom > getHeight() ? getHeight() : newBottom > imageRect.bottom ? imageRect.bottom : newBottom;

					cropRect.bottom = (int) newBottom;
					updateHandleRects();
					lastTouchX = motionEvent.getX();
					lastTouchY = motionEvent.getY();
					invalidate();
				} else if (isDragging && scaleDetector.getCurrentSpan() < 25) {
					// Pan the image
					offsetX += (motionEvent.getX() - lastTouchX);
					offsetY += (motionEvent.getY() - lastTouchY);
					lastTouchX = motionEvent.getX();
					lastTouchY = motionEvent.getY();
					imageRect.set((int) offsetX, (int) offsetY, (int) (offsetX + savedImageWidth), (int) (offsetY + savedImageHeight));
					Log.d("CropTrace", "Action Drag: Scale Factor:" + scale + ", translateX:" + offsetX + ", translateY:" + offsetY + " imgRect" + imageRect + ", width:" + imageRect.width());
					invalidate();
				}
				break;
			// No break: lifting any finger ends the gesture the same way as the last finger
			// lifting.
			case android.view.MotionEvent.ACTION_POINTER_UP:

			case android.view.MotionEvent.ACTION_UP:
				setResizing(false);
				// A changed crop size means a resize happened, so the crop is enlarged to fill the
				// available area and the image is zoomed with it.
				if (cropRectOnDown.width() != cropRect.width() || cropRectOnDown.height() != cropRect.height()) {
					zoomCropToFit();
				}
				// Checked after zoomCropToFit so the test sees the final geometry.
				if (cropRect.left < imageRect.left || cropRect.right > imageRect.right || cropRect.top < imageRect.top || cropRect.bottom > imageRect.bottom) {
					clampCropToImage();
				}
				Log.d("CropTrace", "Action Up: Scale Factor:" + scale + ", translateX:" + offsetX + ", translateY:" + offsetY + " imgRect" + imageRect + ", width:" + imageRect.width() + ", height:" + imageRect.height());
				isDragging = false;
				invalidate();
				break;
		}
		return true;
	}
}
