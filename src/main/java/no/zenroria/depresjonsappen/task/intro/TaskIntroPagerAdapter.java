/*
 * Builds one intro page fragment per step on demand and marks the final step as the last page so
 * it shows the start button; for example, with three steps only index 2 gets true.
 */
package no.zenroria.depresjonsappen.task.intro;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import no.zenroria.depresjonsappen.models.Step;

public class TaskIntroPagerAdapter extends FragmentStatePagerAdapter {

    private List<Step> introSteps;

    public TaskIntroPagerAdapter(FragmentManager fm, List<Step> introSteps) {
        super(fm);
        this.introSteps = introSteps;
    }

    @Override
    public Fragment getItem(int index) {
        return TaskIntroPageFragment.newInstance(introSteps.get(index), index == introSteps.size() - 1);
    }

    @Override
    public int getCount() {
        return introSteps.size();
    }
}
