/*
 * Supplies the task pager with one TaskPageFragment per step or survey question, all built from
 * the same task, review flag and performance date. The state adapter can drop and rebuild pages,
 * so everything a page needs goes through newInstance arguments.
 */
package no.zenroria.depresjonsappen.task.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import no.zenroria.depresjonsappen.models.Task;

public class TaskPagerAdapter extends FragmentStatePagerAdapter {

    private Task task;
    private boolean reviewMode;
    private long taskPerformanceDate;

    public TaskPagerAdapter(FragmentManager fm, Task task, boolean reviewMode, long taskPerformanceDate) {
        super(fm);
        this.task = task;
        this.reviewMode = reviewMode;
        this.taskPerformanceDate = taskPerformanceDate;
    }

    @Override
    public Fragment getItem(int position) {
        return TaskPageFragment.newInstance(task, position, reviewMode, taskPerformanceDate);
    }

    @Override
    public int getCount() {
        // Uses the same count rule as TaskPageFragment.getNumberOfPages, so the last position is
        // the page that shows the done button.
        return (task.getSurvey() == null ? task.getSteps().size() : task.getSurvey().getQuestions().size());
    }
}
