/*
 * Bare holder for a raw, untyped list that stays null until assigned.
 */
package app.util;

import java.util.ArrayList;

/**
 * Collects the icon views createIconView builds, while one is installed on the launcher.
 */
public final class IconHolder {
    public ArrayList icons;
}
