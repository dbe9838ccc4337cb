/*
 * Holds one task's ids, frequency, order, feedback texts, kind, its two step lists and an optional
 * survey. Tasks sort by their order value, while equality and hashing use only the id. A type
 * string is turned into a TaskType through a fixed table. The @Parcel annotation ties the class to
 * Task$$Parcelable, which reads and writes the protected fields directly and creates instances
 * through the no-argument constructor.
 */
package no.zenroria.depresjonsappen.models;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Task implements Comparable<Task> {
    /**
     * The fields are protected rather than private because Task$$Parcelable, in the same package,
     * reads and sets them without accessors.
     */
    protected int id;
    protected int frequency;
    protected int parentId;
    protected int order;

    protected String title;
    protected String successFeedback;
    protected String cancelFeedback;
    protected String dashboardFeedback;

    protected TaskType type;

    /**
     * Both step lists start empty, not null, with either constructor; they become null only
     * through a setter or a parcel that holds count -1.
     */
    protected List<Step> introSteps = new ArrayList<>();
    protected List<Step> steps = new ArrayList<>();

    protected Survey survey;

    /**
     * Task$$Parcelable.read calls this constructor to create an empty task, then fills each field.
     */
    public Task(){

    }

    public Task (int id, int frequency, int parentId, String title, String successFeedback, String cancelFeedback, String dashboardFeedback, TaskType type, int order){
        this.id = id;
        this.frequency = frequency;
        this.parentId = parentId;
        this.title = title;
        this.successFeedback = successFeedback;
        this.cancelFeedback = cancelFeedback;
        this.dashboardFeedback = dashboardFeedback;
        this.type = type;
        this.order = order;
    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSuccessFeedback() {
        return successFeedback;
    }

    public void setSuccessFeedback(String successFeedback) {
        this.successFeedback = successFeedback;
    }

    public String getCancelFeedback() {
        return cancelFeedback;
    }

    public void setCancelFeedback(String cancelFeedback) {
        this.cancelFeedback = cancelFeedback;
    }

    public String getDashboardFeedback() {
        return dashboardFeedback;
    }

    public void setDashboardFeedback(String dashboardFeedback) {
        this.dashboardFeedback = dashboardFeedback;
    }

    public TaskType getType() {
        return type;
    }

    public void setType(TaskType type) {
        this.type = type;
    }

    public List<Step> getIntroSteps() {
        return introSteps;
    }

    public void setIntroSteps(List<Step> introSteps) {
        this.introSteps = introSteps;
    }

    public List<Step> getSteps() {
        return steps;
    }

    public void setSteps(List<Step> steps) {
        this.steps = steps;
    }

    public Survey getSurvey() {
        return survey;
    }

    public void setSurvey(Survey survey) {
        this.survey = survey;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Matching is exact and case-sensitive: "SOUND" gives AUDIO, and any string not listed, such
     * as "video", gives TEXT. A null argument makes the switch throw NullPointerException.
     */
    public static TaskType getTaskTypeFromString(String type) {
        switch (type) {
            case "SURVEY":
                return TaskType.SURVEY;
            case "COGNITIVE":
                return TaskType.COGNITIVE;
            case "VIDEO":
                return TaskType.VIDEO;
            case "SOUND":
                return TaskType.AUDIO;
            case "ACTIVITY":
                return TaskType.ACTIVITY;
            default:
                return TaskType.TEXT;
        }
    }

    @Override
    public int compareTo(Task task) {
        if (order > task.order) {
            return 1;
        } else if (order == task.order) {
            return 0;
        } else {
            return -1;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Only the id counts, so two tasks with the same id but different titles or steps are
        // equal.
        return obj instanceof Task && getId() == ((Task) obj).getId();
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashCode consistent with equals, since equal tasks share an id.
        return getId();
    }

    public enum TaskType{
        COGNITIVE, VIDEO, AUDIO, TEXT, ACTIVITY, SURVEY
    }
}
