/*
 * Adapts Glide's bitmap-target callbacks into three abstract hooks. The overrides are final, so
 * subclasses implement only the hooks. The transition and the error and placeholder drawables are
 * never passed on.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide bitmap target that hands the result to onLoaded, a failure to onFailed and a clear to
 * onCleared.
 */
public abstract class ImageTarget extends CustomTarget<Bitmap> {

    public abstract void onLoaded(Object resource);

    public abstract void onFailed();

    public abstract void onCleared();

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The bitmap arrives typed as Object, so an implementation must cast it back to Bitmap to
        // use it as one.
        onLoaded(resource);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        onFailed();
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        onCleared();
    }
}
