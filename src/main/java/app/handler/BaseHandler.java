package app.handler;

import app.anim.AnimationHolder;
import app.paint.BasePage;

/**
 * A settings page that runs work in the background: while busy, back and home leave it open.
 */
public abstract class BaseHandler extends BasePage {
    public boolean busy;
    public AnimationHolder animation;
}
