package app.launcher.panel;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter for six fixed pages; fragments are kept in the FragmentManager under tags built
 * from the container id and position.
 */
public final class FragmentPagerAdapterImpl extends PagerAdapter {
    public boolean executingFinish = false;
    public final FragmentManager fragmentManager;
    public BackStackRecord curTransaction = null;
    public Fragment currentPrimaryItem = null;

    public FragmentPagerAdapterImpl(FragmentManager manager) {
        this.fragmentManager = manager;
    }

    // Detaches the fragment of a page that is no longer shown.
    @Override
    public final void a(ViewGroup container, Object object) {
        Fragment fragment = (Fragment) object;
        // Opens the transaction lazily; destroy and instantiate calls share it until b() runs it.
        if (this.curTransaction == null) {
            FragmentManager fm = this.fragmentManager;
            this.curTransaction = new BackStackRecord(fm);
        }
        BackStackRecord backStackRecord = this.curTransaction;
        FragmentManager fragmentManager = fragment.mFragmentManager;
        // A fragment owned by another FragmentManager cannot be detached through this transaction.
        if (fragmentManager == null || fragmentManager == backStackRecord.mManager) {
            // Queues op 6 for this fragment; a destroyed primary page is cleared so i() does not
            // unmark a stale fragment.
            backStackRecord.addOp(new BackStackRecord.Op(6, fragment));
            if (fragment.equals(this.currentPrimaryItem)) {
                this.currentPrimaryItem = null;
            }
            return;
        }
        throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
    }

    // Runs the pending transaction right away, if one is open.
    @Override
    public final void b() {
        BackStackRecord backStackRecord = this.curTransaction;
        if (backStackRecord != null) {
            boolean notOnBackStack = true;
            // The executingFinish flag prevents re-entrant commits while one is running.
            if (!this.executingFinish) {
                try {
                    this.executingFinish = true;
                    if (backStackRecord.mAddToBackStack) {
                        notOnBackStack = false;
                    }
                    if (notOnBackStack) {
                        // Runs the transaction now; one that has been added to the back stack is
                        // rejected instead.
                        backStackRecord.mManager.y(backStackRecord, true);
                    } else {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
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
            this.curTransaction = new BackStackRecord(fm);
        }
        long itemId = (long) position;
        FragmentManager fragmentManager = this.fragmentManager;
        // The tag reuses an existing fragment for this position, which then gets op 7 instead of
        // being created.
        fragment = fragmentManager.findFragmentByTag("android:switcher:" + container.getId() + ":" + itemId);
        if (fragment != null) {
            BackStackRecord backStackRecord = this.curTransaction;
            backStackRecord.addOp(new BackStackRecord.Op(7, fragment));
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

            this.curTransaction.doAddOp(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + itemId, 1);
        }
        // Pages other than the current one are set up with L(false) and G cleared.
        if (fragment != currentPrimaryItem) {
            if (fragment.G) {
                fragment.G = false;
            }
            fragment.L(false);
        }
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).mView == view;
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h() {
    }

    // Marks the given fragment as the current page and unmarks the previous one.
    @Override
    public final void i(Object object) {
        Fragment fragment = (Fragment) object;
        Fragment fragment2 = this.currentPrimaryItem;
        if (fragment != fragment2) {
            if (fragment2 != null) {
                if (fragment2.G) {
                    fragment2.G = false;
                }
                fragment2.L(false);
            }
            if (!fragment.G) {
                fragment.G = true;
            }
            fragment.L(true);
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
