/*
 * Builds the day's ordered task list from JSON assets and the database's record of past
 * performances. getAllTasks parses the main asset into Task objects through the parseTask,
 * parseSurvey and parseStep chain. It then drops children of unfinished parents, moves recently
 * done tasks to the end, inserts the actions and thoughts tasks or their follow-ups by elapsed
 * time and answers, and hides tasks tied to low MADRS answers. Finally it saves the id order as
 * today's pool. The static tasks list is shared state: getAllTasks fills it, and getTaskForId
 * searches it before it reparses the separate asset files.
 */
package no.zenroria.depresjonsappen.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import no.zenroria.depresjonsappen.SHApp;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.database.models.CustomTaskAnswer;
import no.zenroria.depresjonsappen.database.models.TaskPerformance;
import no.zenroria.depresjonsappen.database.models.TasksPool;
import no.zenroria.depresjonsappen.models.Instruction;
import no.zenroria.depresjonsappen.models.Option;
import no.zenroria.depresjonsappen.models.Question;
import no.zenroria.depresjonsappen.models.Step;
import no.zenroria.depresjonsappen.models.Survey;
import no.zenroria.depresjonsappen.models.Task;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {
    /**
     * Public task ids, compared here and by callers against parsed ids; of these, only the
     * calendar, thoughts, feelings and actions ids are used in this class.
     */
    public static final int SYMPTOMS_TASK_ID = 69;
    public static final int PEOPLE_TASK_ID = 21;
    public static final int TRAUMA_TASK_ID = 22;
    public static final int CALENDAR_TASK_ID = 23;
    public static final int STETHOSCOPE_TASK_ID = 24;
    public static final int STRENGTHS_TASK_ID = 35;
    public static final int ACTIONS_TASK_ID = 40;
    public static final int THOUGHTS_TASK_ID = 42;
    public static final int FEELINGS_TASK_ID = 46;
    /**
     * Asset files opened through the application's AssetManager. The main file holds an array of
     * tasks. The welcome, MADRS, actions and thoughts files each hold one task object. The two
     * cognitive files hold arrays whose entries may have child tasks.
     */
    private static final String JSON_DATA_FILE_NAME = "data.json";
    private static final String WELCOME_TASK_JSON_DATA_FILE_NAME = "welcome_task.json";
    private static final String MADRS_TASK_JSON_DATA_FILE_NAME = "madrs_task.json";
    private static final String ACTIONS_JSON_DATA_FILE_NAME = "actions.json";
    private static final String ACTIONS_COGNITIVE_JSON_DATA_FILE_NAME = "actions_cognitive.json";
    private static final String THOUGHTS_JSON_DATA_FILE_NAME = "thoughts.json";
    private static final String THOUGHTS_COGNITIVE_TASK_JSON_DATA_FILE_NAME = "thoughts_cognitive.json";
    /**
     * This is 3,600,000 ms and ONE_DAY_MS is 86,400,000. The largest multiple used, 14 days, is
     * 1,209,600,000, which still fits in an int.
     */
    private static final int ONE_HOUR_MS = 60 * 60 * 1000;
    private static final int ONE_DAY_MS = 24 * ONE_HOUR_MS;
    // Common parsing keys
    private static final String ID_KEY = "id";
    /**
     * getInt, getString and getJSONArray throw JSONException when a key is absent, so only
     * dashboardFeedback and childTasks may be left out of a task.
     */
    private static final String TITLE_KEY = "title";
    private static final String TEXT_KEY = "text";
    private static final String VALUE_KEY = "value";
    private static final String INSTRUCTIONS_KEY = "instructions";
    private static final String VIDEO_URL_KEY = "video";
    private static final String IMAGE_URL_KEY = "image";
    private static final String SUCCESS_FEEDBACK_KEY = "successFeedback";
    private static final String CANCEL_FEEDBACK_KEY = "cancelFeedback";
    private static final String DASHBOARD_FEEDBACK_KEY = "dashboardFeedback";
    private static final String TYPE_KEY = "type";
    private static final String SURVEY_KEY = "survey";
    private static final String INTRO_STEPS_KEY = "introSteps";
    private static final String NORMAL_STEPS_KEY = "normalSteps";
    private static final String QUESTIONS_KEY = "questions";
    private static final String FEEDBACK_KEY = "feedback";
    private static final String SELECTION_TYPE_KEY = "selectionType";
    private static final String OPTIONS_KEY = "options";
    private static final String FREQUENCY_KEY = "frequency";

    /**
     * Cache of the last built list, reused the same day. getAllTasks both reassigns it and mutates
     * it in place, and getTaskForId searches it first.
     */
    private static List<Task> tasks = new ArrayList<>();
    /**
     * Maps a task id to the MADRS question index it depends on. The map is refilled at the start
     * of each getAllTasks call because the no-MADRS branch empties it.
     */
    private static HashMap<Integer, Integer> madrsDependentTasksIds = new HashMap<>();

    /**
     * Returns today's ordered list and records it as the task pool; a null jsonFileName falls back
     * to the main data file.
     */
    public static List<Task> getAllTasks(String jsonFileName) {
        // Each put overwrites the same key, so after these lines the map holds exactly these
        // thirteen entries, even if an earlier call emptied it.
        madrsDependentTasksIds.put(13, 6);
        madrsDependentTasksIds.put(CALENDAR_TASK_ID, 5);
        madrsDependentTasksIds.put(31, 5);
        madrsDependentTasksIds.put(37, 5);
        madrsDependentTasksIds.put(FEELINGS_TASK_ID, 7);
        madrsDependentTasksIds.put(128, 7);
        madrsDependentTasksIds.put(THOUGHTS_TASK_ID, 7);
        madrsDependentTasksIds.put(74, 6);
        madrsDependentTasksIds.put(75, 2);
        madrsDependentTasksIds.put(76, 3);
        madrsDependentTasksIds.put(79, 7);
        madrsDependentTasksIds.put(80, 4);
        madrsDependentTasksIds.put(84, 8);

        // Until the welcome task has a successful performance, the result holds only the welcome
        // task, and neither the cache nor the pool is touched.
        if (!DatabaseHandler.getInstance().wasTaskDoneSuccessfully(getWelcomeTask().getId())) {
             List<Task> welcomeTasks = new ArrayList<>();
            welcomeTasks.add(getWelcomeTask());
            return welcomeTasks;
        }

        // The cached list is reused only when it is non-empty and the database reports a sort
        // today. When the static list is empty, the method goes on and rebuilds it from the saved
        // pool.
        if (!tasks.isEmpty() && DatabaseHandler.getInstance().hasSortedToday())
            return tasks;

        if (jsonFileName == null)
            jsonFileName = JSON_DATA_FILE_NAME;
        try {
            // With withoutChildren false, each top-level task is followed by its direct children,
            // which are tagged with the parent's id. A parse error partway through keeps the tasks
            // read so far, while a load failure leaves the list empty.
            tasks = parseTasks(loadJSONArrayFromAsset(jsonFileName), -1, false);
        } catch (IOException | JSONException e) {
            tasks = new ArrayList<>();
            e.printStackTrace();
        }

        // On the same day as the last sort, the saved id order is replayed through getTaskForId,
        // which checks the freshly parsed list first and then the other assets. Results go into a
        // new list before tasks is cleared, because getTaskForId reads tasks during the lookup.
        if (DatabaseHandler.getInstance().hasSortedToday()) {
            List<Task> tasksToReturn = new ArrayList<>();
            for (Integer taskId : DatabaseHandler.getInstance().getLastTaskPool().getTaskIds())
                tasksToReturn.add(getTaskForId(taskId));
            tasks.clear();
            tasks.addAll(tasksToReturn);
            return tasks;
        }

        List<Task> unfinishedChildTasks = new ArrayList<>();
        // A parentId of -1 marks a top-level task; a child stays only after its parent has a
        // successful performance.
        for (Task task : tasks)
            if (task.getParentId() > -1 && !DatabaseHandler.getInstance().wasTaskDoneSuccessfully(task.getParentId()))
                unfinishedChildTasks.add(task);
        tasks.removeAll(unfinishedChildTasks);

        // Sorts by Task's own natural ordering.
        Collections.sort(tasks);

        // A task counts as recent when its last success falls within its frequency in days. For
        // frequency 3 the limit is 259,200 seconds, so a success 2 days ago (172,800 s) makes the
        // task recent.
        List<Task> recentlyDoneTasks = new ArrayList<>();
        for (Task task : tasks) {
            TaskPerformance taskPerformance = DatabaseHandler.getInstance().getLastTaskSuccessfulPerformanceForId(task.getId());
            if (taskPerformance == null)
                continue;
            // Milliseconds from the last success to SharedPrefUtils.getToday(), converted to
            // seconds.
            long secondsSinceLastPerfomance = (SharedPrefUtils.getToday().getTimeInMillis() - taskPerformance.getTimestamp()) / 1000L;
            if (secondsSinceLastPerfomance < task.getFrequency() * 24 * 60 * 60)
                recentlyDoneTasks.add(task);
        }

        // Recent tasks move to the end and keep their sorted order among themselves.
        tasks.removeAll(recentlyDoneTasks);
        tasks.addAll(recentlyDoneTasks);

        // If the actions task has no success, or its last success was more than 14 days ago, the
        // task itself goes back into the list by its order.
        TaskPerformance actionsTaskPerformance = DatabaseHandler.getInstance().getLastTaskSuccessfulPerformanceForId(ACTIONS_TASK_ID);
        if (actionsTaskPerformance == null || (SharedPrefUtils.getToday().getTimeInMillis() - actionsTaskPerformance.getTimestamp() > 14 * ONE_DAY_MS)) {
            // Add actions task before the first task with a higher order, or first if there is none
            int insertIndex = 0;
            // Example: with orders 1, 2, 5 and the actions task at order 3, insertIndex becomes 2,
            // so the task lands between 2 and 5.
            for (int i = 0, tasksSize = tasks.size(); i < tasksSize; i++) {
                Task task = tasks.get(i);
                if (task.getOrder() > getActionsTask().getOrder()) {
                    insertIndex = i;
                    break;
                }
            }
            tasks.add(insertIndex, getActionsTask());
        } else if (SharedPrefUtils.getToday().getTimeInMillis() - actionsTaskPerformance.getTimestamp() > ONE_HOUR_MS) {
            List<Task> actionsAlternativeTasks;
            // More than 25 hours since that success picks the alternative (child) tasks, while 1
            // to 25 hours picks the top-level cognitive tasks.
            if (SharedPrefUtils.getToday().getTimeInMillis() - actionsTaskPerformance.getTimestamp() > ONE_DAY_MS + ONE_HOUR_MS)
                actionsAlternativeTasks = getActionsAlternativeTasks();
            else
                actionsAlternativeTasks = getActionsCognitiveTasks();

            List<Task> actionsTasksToBeDone = new ArrayList<>();
            // Each actions answer with value 5 or more selects the follow-up at the answer's
            // question index, so the follow-up list must be ordered like the actions survey's
            // questions. A selected follow-up is added if it was never done, or last done more
            // than 13 days (1,123,200,000 ms) ago.
            for (CustomTaskAnswer answer : DatabaseHandler.getInstance().getCustomTaskAnswer(getActionsTask().getId()))
                if (answer.getValue() >= 5)
                    if (DatabaseHandler.getInstance().getLastTaskSuccessfulPerformanceForId(actionsAlternativeTasks.get(answer.getQuestionIndex()).getId()) == null
                            || SharedPrefUtils.getToday().getTimeInMillis() - DatabaseHandler.getInstance().getLastTaskSuccessfulPerformanceForId(actionsAlternativeTasks.get(answer.getQuestionIndex()).getId()).getTimestamp() > (13 * ONE_DAY_MS))
                        actionsTasksToBeDone.add(actionsAlternativeTasks.get(answer.getQuestionIndex()));
            // Selected follow-ups go to the front, ahead of the sorted tasks, in answer order.
            tasks.addAll(0, actionsTasksToBeDone);
        }

        // Same rules as the actions block, applied to the thoughts task and its cognitive asset.
        TaskPerformance thoughtsTaskPerformance = DatabaseHandler.getInstance().getLastTaskSuccessfulPerformanceForId(THOUGHTS_TASK_ID);
        if (thoughtsTaskPerformance == null || (SharedPrefUtils.getToday().getTimeInMillis() - thoughtsTaskPerformance.getTimestamp() > 14 * ONE_DAY_MS)) {
            // Add thoughts task before the first task with a higher order, or first if there is none
            int insertIndex = 0;
            for (int i = 0, tasksSize = tasks.size(); i < tasksSize; i++) {
                Task task = tasks.get(i);
                if (task.getOrder() > getThoughtsTask().getOrder()) {
                    insertIndex = i;
                    break;
                }
            }
            tasks.add(insertIndex, getThoughtsTask());
        } else if (SharedPrefUtils.getToday().getTimeInMillis() - thoughtsTaskPerformance.getTimestamp() > ONE_HOUR_MS) {
            List<Task> thoughtsAlternativeTasks;
            // Example: a thoughts success 30 hours ago is past 25 hours, so the alternative tasks
            // are used; a success 3 hours ago uses the cognitive tasks.
            if (SharedPrefUtils.getToday().getTimeInMillis() - thoughtsTaskPerformance.getTimestamp() > ONE_DAY_MS + ONE_HOUR_MS)
                thoughtsAlternativeTasks = getThoughtsAlternativeTasks();
            else
                thoughtsAlternativeTasks = getThoughtsCognitiveTasks();

            List<Task> thoughtsTasksToBeDone = new ArrayList<>();
            for (CustomTaskAnswer answer : DatabaseHandler.getInstance().getCustomTaskAnswer(getThoughtsTask().getId()))
                if (answer.getValue() >= 5)
                    if (DatabaseHandler.getInstance().getLastTaskSuccessfulPerformanceForId(thoughtsAlternativeTasks.get(answer.getQuestionIndex()).getId()) == null
                            || SharedPrefUtils.getToday().getTimeInMillis() - DatabaseHandler.getInstance().getLastTaskSuccessfulPerformanceForId(thoughtsAlternativeTasks.get(answer.getQuestionIndex()).getId()).getTimestamp() > (13 * ONE_DAY_MS))
                        thoughtsTasksToBeDone.add(thoughtsAlternativeTasks.get(answer.getQuestionIndex()));
            tasks.addAll(0, thoughtsTasksToBeDone);
        }

        // Any MADRS performance counts here, not only a successful one.
        TaskPerformance madrsTaskPerformance = DatabaseHandler.getInstance().getLastTaskPerformanceForId(getMadrsTask().getId());
        List<Task> dependentTasks = new ArrayList<>();
        // With no MADRS performance every dependent task is hidden, and each map entry is removed
        // as it is read.
        if (madrsTaskPerformance == null) {
            for (Iterator<Map.Entry<Integer, Integer>> iterator = madrsDependentTasksIds.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<Integer, Integer> entry = iterator.next();
                dependentTasks.add(getTaskForId(entry.getKey()));
                iterator.remove();
            }
        } else {
            // An answer value below 3 hides every task mapped to that question index. For example,
            // a value of 1 at question index 5 hides tasks 23, 31 and 37.
            for (CustomTaskAnswer answer : DatabaseHandler.getInstance().getCustomTaskAnswer(getMadrsTask().getId()))
                if (answer.getValue() < 3)
                    for (Map.Entry<Integer, Integer> entry : madrsDependentTasksIds.entrySet())
                        if (entry.getValue() == answer.getQuestionIndex())
                            dependentTasks.add(getTaskForId(entry.getKey()));
        }
        // getTaskForId returns the objects held in tasks when the id is there, so removeAll takes
        // those same objects out of the list.
        tasks.removeAll(dependentTasks);

        // A welcome task completed today is pinned to the front, unless the list is empty or
        // already starts with it.
        if (DatabaseHandler.getInstance().wasTaskDoneSuccessfullyToday(getWelcomeTask().getId()) && !tasks.isEmpty() && tasks.get(0).getId() != getWelcomeTask().getId())
            tasks.add(0, getWelcomeTask());
        // The pool stores only ids and today's timestamp; a later call on the same day rebuilds
        // the list in this order.
        List<Integer> taskIdsFromSortedTask = new ArrayList<>();
        for (Task task : tasks)
            taskIdsFromSortedTask.add(task.getId());
        DatabaseHandler.getInstance().setTaskPool(new TasksPool(SharedPrefUtils.getToday().getTimeInMillis(), taskIdsFromSortedTask));
        return tasks;
    }

    /**
     * Searches the cached list, then the four single tasks, then the four follow-up lists, then a
     * fresh parse of the main asset, and returns null when no source has the id. Every step after
     * the cache re-reads asset files.
     */
    public static Task getTaskForId(int id) {
        for (Task task : tasks)
            if (task.getId() == id)
                return task;
        if (getWelcomeTask() != null && id == getWelcomeTask().getId())
            return getWelcomeTask();
        if (getMadrsTask() != null && id == getMadrsTask().getId())
            return getMadrsTask();
        if (getActionsTask() != null && id == getActionsTask().getId())
            return getActionsTask();
        if (getThoughtsTask() != null && id == getThoughtsTask().getId())
            return getThoughtsTask();
        for (Task task : getActionsAlternativeTasks())
            if (task.getId() == id)
                return task;
        for (Task task : getActionsCognitiveTasks())
            if (task.getId() == id)
                return task;
        for (Task task : getThoughtsAlternativeTasks())
            if (task.getId() == id)
                return task;
        for (Task task : getThoughtsCognitiveTasks())
            if (task.getId() == id)
                return task;
        // Tasks left out of today's list, such as those the MADRS answers hide.
        try {
            for (Task task : parseTasks(loadJSONArrayFromAsset(JSON_DATA_FILE_NAME), -1, false))
                if (task.getId() == id)
                    return task;
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True only when the id equals the one parsed from the MADRS asset; false if that asset cannot
     * be loaded.
     */
    public static boolean isMadrsTask(Task task) {
        return getMadrsTask() != null && task.getId() == getMadrsTask().getId();
    }

    /**
     * Returns false for null, and true only for id 176.
     */
    public static boolean isTask2(Task task) {
        return task != null && task.getId() == 176;
    }

    /**
     * Returns false for null, and true only for id 15.
     */
    public static boolean isTask3(Task task) {
        return task != null && task.getId() == 15;
    }

    /**
     * Parses the welcome asset anew on each call and returns null if it cannot be read or parsed;
     * the MADRS, actions and thoughts getters below behave the same way.
     */
    public static Task getWelcomeTask() {
        try {
            return parseTask(loadJSONObjectFromAsset(WELCOME_TASK_JSON_DATA_FILE_NAME), -1);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Task getMadrsTask() {
        try {
            return parseTask(loadJSONObjectFromAsset(MADRS_TASK_JSON_DATA_FILE_NAME), -1);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Task getActionsTask() {
        try {
            return parseTask(loadJSONObjectFromAsset(ACTIONS_JSON_DATA_FILE_NAME), -1);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns only the top-level entries of the actions cognitive file, without their children.
     */
    public static List<Task> getActionsCognitiveTasks() {
        try {
            return parseTasks(loadJSONArrayFromAsset(ACTIONS_COGNITIVE_JSON_DATA_FILE_NAME), -1, true);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The alternatives are the child tasks of the actions cognitive file: the full parse lists
     * parents and children, and any id also in the top-level list is dropped. Each kept task takes
     * its survey's title, so every child is expected to carry a survey.
     */
    public static List<Task> getActionsAlternativeTasks() {
        try {
            List<Task> actionsTasks = getActionsCognitiveTasks();
            List<Task> allActionsTasks = parseTasks(loadJSONArrayFromAsset(ACTIONS_COGNITIVE_JSON_DATA_FILE_NAME), -1, false);
            List<Task> alternativeActionsTasks = new ArrayList<>();
            for (Task task : allActionsTasks) {
                boolean isCognitiveTask = false;
                for (Task taskCognitive : actionsTasks)
                    if (task.getId() == taskCognitive.getId()) {
                        isCognitiveTask = true;
                        break;
                    }
                if (!isCognitiveTask) {
                    task.setTitle(task.getSurvey().getTitle());
                    alternativeActionsTasks.add(task);
                }
            }
            return alternativeActionsTasks;
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Task getThoughtsTask() {
        try {
            return parseTask(loadJSONObjectFromAsset(THOUGHTS_JSON_DATA_FILE_NAME), -1);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<Task> getThoughtsCognitiveTasks() {
        try {
            return parseTasks(loadJSONArrayFromAsset(THOUGHTS_COGNITIVE_TASK_JSON_DATA_FILE_NAME), -1, true);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Derived the same way as getActionsAlternativeTasks, from the thoughts cognitive file.
     */
    public static List<Task> getThoughtsAlternativeTasks() {
        try {
            List<Task> thoughtsTasks = getThoughtsCognitiveTasks();
            List<Task> allThoughtsTasks = parseTasks(loadJSONArrayFromAsset(THOUGHTS_COGNITIVE_TASK_JSON_DATA_FILE_NAME), -1, false);
            List<Task> alternativeThoughtsTasks = new ArrayList<>();
            for (Task task : allThoughtsTasks) {
                boolean isCognitiveThoughtsTask = false;
                for (Task taskCognitive : thoughtsTasks)
                    if (task.getId() == taskCognitive.getId()) {
                        isCognitiveThoughtsTask = true;
                        break;
                    }
                if (!isCognitiveThoughtsTask) {
                    task.setTitle(task.getSurvey().getTitle());
                    alternativeThoughtsTasks.add(task);
                }

            }
            return alternativeThoughtsTasks;
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Checks both the thoughts and the actions alternative lists, so an actions follow-up id also
     * returns true.
     */
    public static boolean isAlternativeThoughtTask(int taskId) {
        for (Task task : getThoughtsAlternativeTasks())
            if (task.getId() == taskId)
                return true;
        for (Task task : getActionsAlternativeTasks())
            if (task.getId() == taskId)
                return true;
        return false;
    }

    /**
     * Reads the asset into one buffer sized by available() and decodes it as UTF-8 before parsing
     * a JSON array; a failure to open surfaces to the caller as IOException.
     */
    private static JSONArray loadJSONArrayFromAsset(String fileName) throws IOException, JSONException {
        InputStream inputStream = SHApp.getInstance().getApplicationContext().getAssets().open(fileName);
        int size = inputStream.available();

        byte[] buffer = new byte[size];

        inputStream.read(buffer);

        inputStream.close();

        String json = new String(buffer, "UTF-8");
        return new JSONArray(json);
    }

    /**
     * Reads the asset the same way as loadJSONArrayFromAsset, but the text must be a single JSON
     * object.
     */
    private static JSONObject loadJSONObjectFromAsset(String fileName) throws IOException, JSONException {
        InputStream inputStream = SHApp.getInstance().getApplicationContext().getAssets().open(fileName);
        int size = inputStream.available();

        byte[] buffer = new byte[size];

        inputStream.read(buffer);

        inputStream.close();

        String json = new String(buffer, "UTF-8");
        return new JSONObject(json);
    }

    /**
     * Children are parsed with withoutChildren true, so nesting stops at one level and a child's
     * own childTasks are ignored.
     */
    private static List<Task> parseTasks(JSONArray jsonTasks, int parentId, boolean withoutChildren) {
        List<Task> tasks = new ArrayList<>();
        try {
            for (int i = 0; i < jsonTasks.length(); i++) {
                JSONObject jsonTask = jsonTasks.getJSONObject(i);
                Task task = parseTask(jsonTask, parentId);
                tasks.add(task);
                if (withoutChildren)
                    continue;
                if (jsonTask.has("childTasks"))
                    tasks.addAll(parseTasks(jsonTask.getJSONArray("childTasks"), task.getId(), true));
            }

        } catch (JSONException | UnsupportedOperationException e) {
            // The catch sits outside the loop, so a bad entry ends parsing and the tasks read
            // before it are returned.
            e.printStackTrace();
        }
        return tasks;
    }

    /**
     * parentId is stored as given: -1 for top-level tasks and the parent's id for children.
     * Feedback values whose string form is "null" become Java null, and a missing
     * dashboardFeedback key also gives null.
     */
    private static Task parseTask(JSONObject jsonTask, int parentId) throws JSONException {
        Task task = new Task(
                jsonTask.getInt(ID_KEY),
                jsonTask.getInt(FREQUENCY_KEY),
                parentId,
                jsonTask.getString(TITLE_KEY),
                jsonTask.getString(SUCCESS_FEEDBACK_KEY).equals("null") ? null : jsonTask.getString(SUCCESS_FEEDBACK_KEY),
                jsonTask.getString(CANCEL_FEEDBACK_KEY).equals("null") ? null : jsonTask.getString(CANCEL_FEEDBACK_KEY),
                jsonTask.has(DASHBOARD_FEEDBACK_KEY) ? jsonTask.getString(DASHBOARD_FEEDBACK_KEY) : null,
                Task.getTaskTypeFromString(jsonTask.getString(TYPE_KEY)),
                jsonTask.getInt("order")
        );
        task.setIntroSteps(parseSteps(jsonTask.getJSONArray(INTRO_STEPS_KEY)));
        task.setSteps(parseSteps(jsonTask.getJSONArray(NORMAL_STEPS_KEY)));
        // The survey is read as a string only to test for "null"; any other value must be a JSON
        // object.
        task.setSurvey(jsonTask.getString(SURVEY_KEY).equals("null") ? null : parseSurvey(jsonTask.getJSONObject(SURVEY_KEY)));
        return task;
    }

    /**
     * The null check covers direct callers; getJSONObject throws rather than returning null.
     */
    private static Survey parseSurvey(JSONObject jsonSurvey) throws JSONException {
        if (jsonSurvey == null)
            return null;
        return new Survey(
                jsonSurvey.getInt(ID_KEY),
                jsonSurvey.getString(TITLE_KEY),
                parseQuestions(jsonSurvey.getJSONArray(QUESTIONS_KEY))
        );
    }

    private static List<Question> parseQuestions(JSONArray jsonQuestions) throws JSONException {
        List<Question> questions = new ArrayList<>();
        for (int i = 0; i < jsonQuestions.length(); i++)
            questions.add(parseQuestion(jsonQuestions.getJSONObject(i)));
        return questions;
    }

    /**
     * Unlike option titles and instruction fields, feedback is kept as read, so a "null" value
     * stays literal text.
     */
    private static Question parseQuestion(JSONObject jsonQuestion) throws JSONException {
        return new Question(
                jsonQuestion.getInt(ID_KEY),
                jsonQuestion.getString(TITLE_KEY),
                jsonQuestion.getString(FEEDBACK_KEY),
                Question.getQuestionTypeFromString(jsonQuestion.getString(SELECTION_TYPE_KEY)),
                parseOptions(jsonQuestion.getJSONArray(OPTIONS_KEY))
        );
    }

    private static List<Option> parseOptions(JSONArray jsonOptions) throws JSONException {
        List<Option> options = new ArrayList<>();
        for (int i = 0; i < jsonOptions.length(); i++)
            options.add(parseOption(jsonOptions.getJSONObject(i)));
        return options;
    }

    /**
     * An option title of "null" becomes Java null; the integer value is taken from the option as
     * stored.
     */
    private static Option parseOption(JSONObject jsonOption) throws JSONException {
        return new Option(
                jsonOption.getInt(ID_KEY),
                jsonOption.getInt(VALUE_KEY),
                jsonOption.getString(TITLE_KEY).equals("null") ? null : jsonOption.getString(TITLE_KEY)
        );
    }

    /**
     * Steps, like their instructions, keep the order in which they appear in the file.
     */
    private static List<Step> parseSteps(JSONArray jsonSteps) throws JSONException {
        List<Step> steps = new ArrayList<>();
        for (int i = 0; i < jsonSteps.length(); i++)
            steps.add(parseStep(jsonSteps.getJSONObject(i)));
        return steps;
    }

    private static Step parseStep(JSONObject jsonStep) throws JSONException {
        return new Step(
                jsonStep.getInt(ID_KEY),
                jsonStep.getString(TITLE_KEY),
                parseInstructions(jsonStep.getJSONArray(INSTRUCTIONS_KEY))
        );
    }

    private static List<Instruction> parseInstructions(JSONArray jsonInstructions) throws JSONException {
        List<Instruction> instructions = new ArrayList<>();
        for (int i = 0; i < jsonInstructions.length(); i++)
            instructions.add(parseInstruction(jsonInstructions.getJSONObject(i)));
        return instructions;
    }

    /**
     * Text, video and image each become null when the file stores "null", so an instruction may
     * carry any mix of the three.
     */
    private static Instruction parseInstruction(JSONObject jsonInstruction) throws JSONException {
        return new Instruction(
                jsonInstruction.getInt(ID_KEY),
                jsonInstruction.getString(TITLE_KEY),
                jsonInstruction.getString(TEXT_KEY).equals("null") ? null : jsonInstruction.getString(TEXT_KEY),
                jsonInstruction.getString(VIDEO_URL_KEY).equals("null") ? null : jsonInstruction.getString(VIDEO_URL_KEY),
                jsonInstruction.getString(IMAGE_URL_KEY).equals("null") ? null : jsonInstruction.getString(IMAGE_URL_KEY)
        );
    }
}
