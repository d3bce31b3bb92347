/*
 * Declares a single callback that receives the AppInfo of the tapped cell.
 */
package ui.sections;

import app.model.AppInfo;

/**
 * Told which app of a section grid was tapped.
 */
public interface SectionClickListener {
    void onAppClick(AppInfo app);
}
