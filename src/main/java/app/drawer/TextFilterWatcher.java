/*
 * Reacts to text edits in several search fields; kind decides how target is cast and what is
 * updated. Kind 0 filters an AllAppsPanel's apps into its recent adapter, and kind 1 filters a
 * BindAppView's app list. Kind 2 fills a SearchPanel's result list with at most eight matches.
 * Kind 3 and any other value reset a BaseWidget's or WeatherPanel's search controls. Filtering is
 * a case-insensitive substring match on appName, rerun over the whole list on every change; only
 * onTextChanged does any work.
 */
package app.drawer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bindapp.BindAppView;
import app.folder.AppListAdapter2;
import app.bindapp.SearchClickListener;
import app.menu.SearchPanel;
import app.model.AppInfo;
import app.forecast.BaseWidget;
import app.util.Setup;
import com.lw.striplauncher.Launcher;
import lists.ListUtils;
import app.weather.WeatherPanel;

import java.util.ArrayList;
import java.util.List;

public final class TextFilterWatcher implements TextWatcher
{
    public final Object target;
    public final int kind;

    public TextFilterWatcher(Object target,int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s,int start,int count,int after)
    {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        switch (kind) {

            // Empty text shows the header again and swaps visibleApps back in; any other text
            // hides the header and replaces the adapter's items with matches.
            case 0:

                if (s != null && (s.toString().isEmpty() || s.toString().equals(""))) {
                    if (((AppsListRefresher) target).panel.recentTitle != null)
                        ((AppsListRefresher) target).panel.recentTitle.setVisibility(View.VISIBLE);
                    ((AppsListRefresher) target).panel.recentAdapter.setItems(((AppsListRefresher) target).panel.visibleApps);
                } else {
                    if (((AppsListRefresher) target).panel.recentTitle != null)
                        ((AppsListRefresher) target).panel.recentTitle.setVisibility(View.INVISIBLE);
                    // Filtering needs a non-empty app list; without one, the adapter keeps its
                    // previous items.
                    if (s != null && ((AppsListRefresher) target).panel.recentAdapter != null)
                        if (((AppsListRefresher) target).panel.apps != null && ((AppsListRefresher) target).panel.apps.size() > 0) {
                            AllAppsPanel panel = ((AppsListRefresher) target).panel;
                            String text = s.toString();
                            panel.searchResults.clear();
                            if (text != null && !text.isEmpty()) {
                                for (int i = 0; i < panel.apps.size(); i++) {
                                    AppInfo app = (AppInfo) panel.apps.get(i);
                                    // E.g. typing "cam" matches both "Camera" and "Webcam", since
                                    // both sides are lower-cased and any position counts.
                                    if (app.appName.toLowerCase().contains(text.toLowerCase()))
                                        panel.searchResults.add(app);
                                }
                            }
                            panel.recentAdapter.setItems(panel.searchResults);
                        }
                }




                break;

            case 1:

            // The cancel icon is shown exactly when the text is non-empty.
            if (s != null  && (!s.toString().isEmpty() || !s.toString().equals("")))
                ((SearchClickListener)target).view.cancelIcon.setVisibility(View.VISIBLE);
            else
                ((SearchClickListener)target).view.cancelIcon.setVisibility(View.GONE);

            if (s != null) {
                if (((SearchClickListener)target).view.appList.getAdapter() != null)
                    if (((SearchClickListener)target).view.allApps != null && ((SearchClickListener)target).view.allApps.size() > 0) {
                        BindAppView bindAppView = ((SearchClickListener)target).view;
                        String text = s.toString();
                        // Matches go into the view's reused pendingApps list, which is cleared
                        // first so earlier matches never linger.
                        ArrayList pendingApps = bindAppView.pendingApps;
                        RecyclerView appList = bindAppView.appList;
                        app.bindapp.AppListAdapter adapter = bindAppView.adapter;
                        pendingApps.clear();
                        if (text != null && !text.isEmpty()) {
                            for (int i = 0; i < bindAppView.allApps.size(); i++) {
                                AppInfo app = (AppInfo) bindAppView.allApps.get(i);
                                if (app.appName.toLowerCase().contains(text.toLowerCase()))
                                    pendingApps.add(app);
                            }
                        }
                        // Reattaching the adapter after swapping its list makes the recycler
                        // rebind every row from the new data.
                        if (adapter != null) {
                            adapter.apps = pendingApps;
                            appList.setAdapter(adapter);
                        }
                    }
            }

            break;

            // The clear button is shown exactly when the text is non-empty.
            case 2 : if (s != null  && (!s.toString().isEmpty() || !s.toString().equals("")))
                ((SearchPanel)target).clearButton.setVisibility(View.VISIBLE);
            else
                ((SearchPanel)target).clearButton.setVisibility(View.GONE);


                if (s != null) {
                    if (((SearchPanel)target).resultList != null && ((SearchPanel)target).resultList.getAdapter() != null)
                        if (Setup.getInstance().model.apps != null && Setup.getInstance().model.apps.size() > 0) {
                            String text = s.toString();
                            ArrayList menuItems = ((SearchPanel)target).menuItems;
                            // at most eight results are shown
                            List results;
                            if (menuItems.size() >= 8)
                                results = menuItems.subList(0, 8);
                            else
                                results = menuItems.subList(0, menuItems.size());
                            RecyclerView resultList = ((SearchPanel)target).resultList;
                            AppListAdapter2 menuState = ((SearchPanel)target).menuState;
                            // results is a view of the front of menuItems, so clear also removes
                            // those entries from menuItems, and each add inserts into menuItems at
                            // the view's end.
                            results.clear();
                            if (text != null && !text.isEmpty()) {
                                for (int i = 0; i < Setup.getInstance().model.apps.size(); i++) {
                                    AppInfo app = (AppInfo) Setup.getInstance().model.apps.get(i);
                                    if (app.appName.toLowerCase().contains(text.toLowerCase()))
                                        results.add(app);
                                    // Stops after the eighth match, so a long app list is not
                                    // scanned further.
                                    if (results.size() >= 8)
                                        break;
                                }
                            } else if (results.size() == 0) {
                                // Reached only for empty text; results was just cleared, so the
                                // launcher's full app list, copied, fills it.
                                results.addAll(ListUtils.copyOf(Launcher.instance.appList));
                            }
                            // The adapter's own item list is replaced in place, then the adapter
                            // is reattached; the result list is hidden when nothing matched.
                            List items = menuState.items;
                            items.clear();
                            items.addAll(results);
                            int size = items.size();
                            menuState.notifyItemRangeChanged(0, size);
                            resultList.setAdapter(menuState);
                            if (results.size() > 0)
                                ((SearchPanel)target).resultList.setVisibility(View.VISIBLE);
                            else
                                ((SearchPanel)target).resultList.setVisibility(View.GONE);
                        }
                }
        break;

            // Any edit while the search bar is hidden brings back the search bar and button, hides
            // the confirm and loading views, and clears the earlier temperature and detail text.
            case 3 : if (((BaseWidget)target).searchBar.getVisibility() != View.VISIBLE) {
                        ((BaseWidget)target).confirmPanel.setVisibility(View.GONE);
                        ((BaseWidget)target).searchBar.setVisibility(View.VISIBLE);
                        ((BaseWidget)target).searchButton.setVisibility(View.VISIBLE);
                        ((BaseWidget)target).loadingView.setVisibility(View.GONE);
                        ((BaseWidget)target).tempValue.setText("");
                        ((BaseWidget)target).detailText.setText("");
                    }
            break;

            // The same reset for a WeatherPanel target, used for every kind outside 0 to 3.
            default: if (((WeatherPanel)target).searchBar.getVisibility() != View.VISIBLE) {
                ((WeatherPanel)target).confirmPanel.setVisibility(View.GONE);
                ((WeatherPanel)target).searchBar.setVisibility(View.VISIBLE);
                ((WeatherPanel)target).searchButton.setVisibility(View.VISIBLE);
                ((WeatherPanel)target).loadingView.setVisibility(View.GONE);
                ((WeatherPanel)target).tempValue.setText("");
                ((WeatherPanel)target).detailText.setText("");
            }
        }
    }


    @Override
    public final void afterTextChanged(Editable s)
    {
    }

}
