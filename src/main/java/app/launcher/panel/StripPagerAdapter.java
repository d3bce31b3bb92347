package app.launcher.panel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The six pages of the home strip on the library's FragmentPagerAdapter, in tab order: home dial,
 * music, weather widgets, dialer, quotes and notes.
 */
public final class StripPagerAdapter extends FragmentPagerAdapter {

    public StripPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: return new LauncherPanelFragment();
            case 1: return new MusicPlayerFragment();
            case 2: return new StripPageFragment();
            case 3: return new DialerFragment();
            case 4: return new QuoteFragment();
            case 5: return new NoteEditorFragment();
            default: return new LauncherPanelFragment();
        }
    }

    @Override
    public int getCount() {
        return 6;
    }
}
