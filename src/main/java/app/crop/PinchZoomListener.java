/*
 * On each pinch step, the view's running scale is multiplied by the gesture's factor, and the step
 * is measured against baseScale, the scale stored after the previous event. imageRect is then
 * resized about the focus point so that point stays fixed on screen. The rect is corrected to the
 * bitmap's aspect ratio, baseScale is updated, and the view is redrawn.
 */
package app.crop;

import android.graphics.Rect;
import android.util.Log;
import android.view.ScaleGestureDetector;

/**
 * Updates scale and panning while user pinches zoom in {@link CropView}
 */
public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final CropView owner;

    public PinchZoomListener(CropView view) {
        this.owner = view;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        CropView view = this.owner;
        view.focusX = detector.getFocusX();
        view.focusY = detector.getFocusY();
        float previousScaleFactor = view.scale;
        float scaleFactor = detector.getScaleFactor();

        view.scale = previousScaleFactor * scaleFactor;
        // This is the step since the last event: with baseScale 2.0 and scale now 2.2 it is 1.1.
        scaleFactor = view.scale / view.baseScale;

        // Each edge's distance from the focus grows by the step, so a left edge 100 px left of the
        // focus moves to 110 px left of it at step 1.1.
        view.offsetX = view.focusX - (view.focusX - view.imageRect.left) * scaleFactor;
        view.offsetY = view.focusY - (view.focusY - view.imageRect.top) * scaleFactor;

        int imgRectWidth = (int) (view.imageRect.width() * scaleFactor);
        int imgRectHeight = (int) (view.imageRect.height() * scaleFactor);
        int x1 = (int) view.offsetX;
        int y1 = (int) view.offsetY;

        float screenAspectRatio = (float) imgRectWidth / (float) imgRectHeight;
        float bitmapAspectRatio = (float) view.bitmap.getWidth() / (float) view.bitmap.getHeight();

        // Truncating the scaled size to int can skew the ratio, so the relatively short side is
        // regrown: a 300×140 rect on a 2.0 bitmap has ratio 2.14, and its height becomes 150.
        if (screenAspectRatio != bitmapAspectRatio) {
            if (screenAspectRatio > bitmapAspectRatio) {
                imgRectHeight = (int) ((float) imgRectWidth / bitmapAspectRatio);
            } else {
                imgRectWidth = (int) ((float) imgRectHeight * bitmapAspectRatio);
            }
        }

        view.imageRect.set(x1, y1, x1 + imgRectWidth, y1 + imgRectHeight);
        Log.d("JORDAN", "pinchZoomImgRect: (focusX, focusY):" + "(" + view.focusX + "," + view.focusY + ")" + ", " + "scaleFactor:" + view.scale + ", " + "previousScaleFactor:" + view.baseScale + ", " + "deltaScaleFactor:" + scaleFactor + ", " + "imgRect.width:" + view.imageRect.width() + ", " + "imgRect.height:" + view.imageRect.height());
        // Saving the scale makes the next event's step relative to this one rather than to the
        // start of the gesture.
        view.baseScale = view.scale;
        view.invalidate();

        return true;
    }
}
