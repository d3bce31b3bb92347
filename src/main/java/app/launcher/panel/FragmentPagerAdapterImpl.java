package app.launcher.panel;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter for six fixed pages; fragments are kept in the FragmentManager under tags built
 * from the container id and position.
 */
public final class FragmentPagerAdapterImpl extends PagerAdapter {
    public boolean executingFinish = false;
    public final FragmentManager fragmentManager;
    public FragmentTransaction curTransaction = null;
    public Fragment currentPrimaryItem = null;

    public FragmentPagerAdapterImpl(FragmentManager manager) {
        this.fragmentManager = manager;
    }

    // Detaches the fragment of a page that is no longer shown.
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Opens the transaction lazily; destroy and instantiate calls share it until
        // finishUpdate() runs it.
        if (this.curTransaction == null) {
            FragmentManager fm = this.fragmentManager;
            this.curTransaction = fm.beginTransaction();
        }
        FragmentTransaction backStackRecord = this.curTransaction;
        // Queues the detach of this fragment (detach throws for a fragment owned by another
        // FragmentManager); a destroyed primary page is cleared so setPrimaryItem() does not
        // unmark a stale fragment.
        backStackRecord.detach(fragment);
        if (fragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
        }
    }

    // Runs the pending transaction right away, if one is open.
    @Override
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction backStackRecord = this.curTransaction;
        if (backStackRecord != null) {
            // The executingFinish flag prevents re-entrant commits while one is running.
            if (!this.executingFinish) {
                try {
                    this.executingFinish = true;
                    // Runs the transaction now; one that has been added to the back stack is
                    // rejected instead.
                    backStackRecord.commitNowAllowingStateLoss();
                } finally {
                    this.executingFinish = false;
                }
            }
            // The transaction is dropped even when skipped by re-entry, so the next call opens a
            // new one.
            this.curTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        // Must match the cases in instantiateItem; higher positions fall back to
        // LauncherPanelFragment.
        return 6;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment;
        if (this.curTransaction == null) {
            FragmentManager fm = this.fragmentManager;
            this.curTransaction = fm.beginTransaction();
        }
        long itemId = (long) position;
        FragmentManager fragmentManager = this.fragmentManager;
        // The tag reuses an existing fragment for this position, which is then attached instead of
        // being created.
        fragment = fragmentManager.findFragmentByTag("android:switcher:" + container.getId() + ":" + itemId);
        if (fragment != null) {
            FragmentTransaction backStackRecord = this.curTransaction;
            backStackRecord.attach(fragment);
        } else {
            switch (position){
                case 0: fragment = new LauncherPanelFragment(); break;
                case 1: fragment = new MusicPlayerFragment(); break;
                case 2: fragment = new StripPageFragment(); break;
                case 3: fragment = new DialerFragment(); break;
                case 4: fragment = new QuoteFragment(); break;
                case 5: fragment = new NoteEditorFragment(); break;
                default:fragment = new LauncherPanelFragment();

            }

            this.curTransaction.add(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + itemId);
        }
        // Pages other than the current one are set up with their menu and user-visible hint off.
        if (fragment != currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public final Parcelable saveState() {
        return null;
    }

    // Marks the given fragment as the current page and unmarks the previous one.
    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        Fragment fragment2 = this.currentPrimaryItem;
        if (fragment != fragment2) {
            if (fragment2 != null) {
                fragment2.setMenuVisibility(false);
                fragment2.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.currentPrimaryItem = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // The container id is part of fragment tags, so a container without an id (-1) is
        // rejected.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
