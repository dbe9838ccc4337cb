/*
 * Supplies the main screen's four tabs and keeps one fragment per position in a map, so repeated
 * getItem calls for a position return the same instance. The dashboard fragment is built from the
 * task list given at construction.
 */
package no.zenroria.depresjonsappen.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.HashMap;
import java.util.List;

import no.zenroria.depresjonsappen.dashboard.DashboardFragment;
import no.zenroria.depresjonsappen.log.LogFragment;
import no.zenroria.depresjonsappen.madrs.MadrsFragment;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.profile.ProfileFragment;

public class MainTabsAdapter extends FragmentStatePagerAdapter {

    /**
     * Page positions shared with MainActivity to map tabs to pages and back.
     */
    public static final int DASHBOARD_INDEX = 0;
    public static final int MADRS_INDEX = 1;
    public static final int LOGS_INDEX = 2;
    public static final int PROFILE_INDEX = 3;

    /**
     * Keyed by page position; entries are never removed.
     */
    private HashMap<Integer, Fragment> cache = new HashMap<>();

    private List<Task> taskList;

    public MainTabsAdapter(FragmentManager fm, List<Task> taskList) {
        super(fm);
        this.taskList = taskList;
    }

    @Override
    public Fragment getItem(int position) {

        // Cases fall through, but each containsKey check sees the entry already put, so nothing is
        // overwritten. For position 2, LOGS_INDEX stores a LogFragment, then the PROFILE_INDEX
        // check finds key 2 and skips, and so does the final check.
        switch (position) {
            case DASHBOARD_INDEX:
                break;
            case MADRS_INDEX:
                if (!cache.containsKey(position)) {
                    cache.put(position, new MadrsFragment());
                }
            case LOGS_INDEX:
                if (!cache.containsKey(position)) {
                    cache.put(position, new LogFragment());
                }
            case PROFILE_INDEX:
                if (!cache.containsKey(position)) {
                    cache.put(position, new ProfileFragment());
                }
        }

        // Reached with no entry only for the dashboard or a position outside 0 to 3, and both of
        // these get a DashboardFragment.
        if (!cache.containsKey(position)) {
            Fragment fragment = DashboardFragment.newInstance(taskList);

            cache.put(position, fragment);
        }
        return cache.get(position);
    }

    @Override
    public int getCount() {
        return 4;
    }
}
