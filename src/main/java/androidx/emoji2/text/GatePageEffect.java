/*
 * A pager transform that turns each page by 90 degrees per page of offset about its outer vertical
 * edge.
 */
package androidx.emoji2.text;

import android.view.View;

import app.actions.ItemAction;

/**
 * The gate effect of the home pager: each page swings open about its outer edge, like the two
 * leaves of a gate.
 */
public final class GatePageEffect implements ItemAction {

    @Override
    public final void transformPage(View page, float position) {
        int width = page.getWidth();
        // Cancels the pager's own slide, so the page stays in place and only rotates.
        page.setTranslationX(-position * width);
        page.setPivotY(page.getHeight() / 2f);
        // Pages left of centre hinge on their left edge, pages right of it on their right edge; at
        // position -0.5 the page turns -45 degrees.
        if (position < 0f) {
            page.setPivotX(0f);
            page.setRotationY(90f * position);
        } else {
            page.setPivotX(width);
            page.setRotationY(90f * position);
        }
        // Pages a full page or more away are hidden.
        page.setAlpha(Math.abs(position) < 1f ? 1f : 0f);
    }
}
