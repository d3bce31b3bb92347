/*
 * A single mutable slot for an Animator, null until a page stores one.
 */
package app.anim;

import android.animation.Animator;

/** Holds the animation a page runs, so that leaving the page can cancel it. */
public final class AnimationHolder {
    public Animator animator;
}
