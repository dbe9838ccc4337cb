/*
 * Holds the feedback tasks tied to one custom task id, and lets callers drop entries with empty
 * text before checking whether any remain. The constructor and setter store the list reference
 * passed in, so trim also changes the caller's list.
 */
package no.zenroria.depresjonsappen.models;

import java.util.ArrayList;
import java.util.List;

public class FeedbackSection {
    private int customTaskId;
    private List<FeedbackTask> feedbackTasks;

    public FeedbackSection(int customTaskId, List<FeedbackTask> feedbackTasks) {
        this.customTaskId = customTaskId;
        this.feedbackTasks = feedbackTasks;
    }

    public int getCustomTaskId() {
        return customTaskId;
    }

    public void setCustomTaskId(int customTaskId) {
        this.customTaskId = customTaskId;
    }

    public List<FeedbackTask> getFeedbackTasks() {
        return feedbackTasks;
    }

    public void setFeedbackTasks(List<FeedbackTask> feedbackTasks) {
        this.feedbackTasks = feedbackTasks;
    }

    public void trim() {
        // Empty entries are gathered first and removed after the loop, because removing from the
        // list inside the for-each loop would throw ConcurrentModificationException.
        List<FeedbackTask> itemsToRemove = new ArrayList<>();

        for (FeedbackTask fbTask : feedbackTasks) {
            if (fbTask.getText().isEmpty()) {
                itemsToRemove.add(fbTask);

            }
        }
        feedbackTasks.removeAll(itemsToRemove);
    }

    public boolean isEmpty() {
        return feedbackTasks.isEmpty();
    }

}
