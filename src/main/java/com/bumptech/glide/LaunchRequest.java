/*
 * A plain mutable holder that the launch code fills field by field; the three name fields are
 * typed Object.
 */
package com.bumptech.glide;

/**
 * A request to launch an app: label, package and activity. The flag skipRecents launches without
 * recording the app among the recent apps.
 */
public final class LaunchRequest {
    public boolean skipRecents;
    public Object label;
    public Object packageName;
    public Object activityName;
}
