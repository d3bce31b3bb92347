package com.bumptech.glide;

/**
 * A request to launch an app: label f, package g and activity h. The flag e launches without
 * recording the app among the recent apps.
 */
public final class k_2 {
    public boolean e;
    public Object f;
    public Object g;
    public Object h;
}
