/*
 * Sends app usage events to Firebase Analytics, and most of them also to UXCam, each built as a
 * Bundle of task, question or step details. Durations come from paired calls. logSwipeEvent and
 * logClickNext store a start time in a field, and the following swipe or next-click event reports
 * the whole seconds since then. logScreen with TestIntro stores a start time in the same way, and
 * a later Cancel screen event reads it. A duration read before its starting call counts from 0,
 * which means from the epoch. logScreen and logStartOpenTest go only to Firebase, and logScreenTag
 * goes only to UXCam.
 */
package no.zenroria.depresjonsappen.utils;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.uxcam.UXCam;

import java.util.HashMap;
import java.util.Map;

import no.zenroria.depresjonsappen.models.Question;
import no.zenroria.depresjonsappen.models.Step;
import no.zenroria.depresjonsappen.models.Task;

/**
 * Util class for tracking events via Firebase
 */
public class TrackingEventsUtils {

    /**
     * Supplied by the caller; every Firebase event in this class goes through this one instance.
     */
    private final FirebaseAnalytics analytics;

    public TrackingEventsUtils(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    /**
     * name() of each constant is sent as the SCREEN_NAME value. TestIntro and Cancel also start
     * and stop the cancel timer in logScreen.
     */
    public enum Screens {
        Tasks,
        History,
        DepressionTest,
        Me,
        Video,
        TestIntro,
        Cancel
    }

    /**
     * Event names use name(), which matches toString() here, giving for example "swipe_forward".
     */
    public enum SwipeDirection {
        forward {
            @Override
            public String toString() {
                return "forward";
            }
        },
        backward {
            @Override
            public String toString() {
                return "backward";
            }
        }
    }

    /**
     * Used through name() to build event names such as "video_player_play".
     */
    public enum VideoActions {
        play {
            @Override
            public String toString() {
                return "play";
            }
        },
        cancel {
            @Override
            public String toString() {
                return "cancel";
            }
        },
        finish {
            @Override
            public String toString() {
                return "finish";
            }
        },
    }

    /**
     * Extras are merged after the screen name, so an extras key equal to SCREEN_NAME replaces it.
     * The Cancel duration is added after the extras, so it overrides any "duration" in them. For
     * example, TestIntro at 10000 ms and Cancel at 75500 ms give 65, because integer division
     * truncates.
     */
    public void logScreen(Screens screen, Bundle extras) {
        // The test intro marks the start of a task, used for the cancel duration
        if (screen == Screens.TestIntro) {
            taskOpenedTime = System.currentTimeMillis();
        }

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.name());

        if (extras != null) {
            bundle.putAll(extras);
        }

        if (screen == Screens.Cancel) {
            bundle.putLong("duration", (System.currentTimeMillis() - taskOpenedTime) / 1000);
        }

        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Each Bundle value is turned into text with toString, so ints and booleans arrive as "7" or
     * "true". A null Bundle sends the event name alone.
     */
    private void logToUXCam(String event, Bundle extras) {
        if (extras == null) {
            UXCam.logEvent(event);
            return;
        }

        Map<String, String> props = new HashMap<>();

        for (String key : extras.keySet()) {
            props.put(key, extras.get(key).toString());
        }

        UXCam.logEvent(event, props);
    }

    /**
     * Only tags the current screen in UXCam; nothing is sent to Firebase.
     */
    public void logScreenTag(String screen) {
        UXCam.tagScreenName(screen);
    }

    /**
     * The event name comes from showTest and from. For example, from "Tasks" with showTest false
     * gives "start_tasks_test", and a null from with showTest true gives "open__test".
     */
    public void logStartOpenTest(String from, String title, int id, boolean showTest) {
        Bundle params = new Bundle();
        params.putString("title", title);
        params.putInt("id", id);

        String event = (showTest ? "open_" : "start_") + (from == null ? "" : from.toLowerCase()) + "_test";
        analytics.logEvent(event, params);
    }

    public void logSwipeEvent() {
        // Only stores the time and sends no event. The swipe "duration" values count from here.
        swipeTime = System.currentTimeMillis();
    }

    /**
     * task and question must be non-null because their getters are called. The duration counts
     * from the last logSwipeEvent; for example, swipeTime 1000 and now 4999 give 3.
     */
    public void logSwipeEventQuestion(SwipeDirection direction, Task task, Question question, boolean isChanged) {
        String eventName = "swipe_" + direction.name();

        Bundle bundle = new Bundle();
        bundle.putString("title", task.getTitle());
        bundle.putInt("id", task.getId());
        bundle.putLong("duration", (System.currentTimeMillis() - swipeTime) / 1000);
        bundle.putInt("questionId", question.getId());
        bundle.putBoolean("wasEdited", isChanged);

        analytics.logEvent(eventName, bundle);
        logToUXCam(eventName, bundle);
    }

    /**
     * Same as the question variant, but it sends stepId and has no wasEdited flag.
     */
    public void logSwipeEventStep(SwipeDirection direction, Task task, Step step) {
        String eventName = "swipe_" + direction.name();

        Bundle bundle = new Bundle();
        bundle.putString("title", task.getTitle());
        bundle.putInt("id", task.getId());
        bundle.putLong("duration", (System.currentTimeMillis() - swipeTime) / 1000);
        bundle.putInt("stepId", step.getId());

        analytics.logEvent(eventName, bundle);
        logToUXCam(eventName, bundle);
    }

    /**
     * Only stores the time and sends no event. Both slide_click_next methods measure their
     * duration from here.
     */
    public void logClickNext() {
        clickTime = System.currentTimeMillis();
    }

    /**
     * Questions and steps share the event name "slide_click_next". Readers tell them apart by
     * whether the Bundle carries questionId or stepId.
     */
    public void logClickNextQuestion(Task task, Question question, boolean isChanged) {
        Bundle bundle = new Bundle();
        bundle.putString("title", task.getTitle());
        bundle.putInt("id", task.getId());
        bundle.putLong("duration", (System.currentTimeMillis() - clickTime) / 1000);
        bundle.putInt("questionId", question.getId());
        bundle.putBoolean("wasEdited", isChanged);

        String eventName = "slide_click_next";
        analytics.logEvent(eventName, bundle);
        logToUXCam(eventName, bundle);
    }

    public void logClickNextStep(Task task, Step step) {
        Bundle bundle = new Bundle();
        bundle.putString("title", task.getTitle());
        bundle.putInt("id", task.getId());
        bundle.putLong("duration", (System.currentTimeMillis() - clickTime) / 1000);
        bundle.putInt("stepId", step.getId());

        String eventName = "slide_click_next";
        analytics.logEvent(eventName, bundle);
        logToUXCam(eventName, bundle);
    }

    /**
     * The task's own id goes under "id", and the id argument goes under "questionId" or "stepId"
     * depending on isQuestion. No duration is sent; the cancel duration comes from
     * logScreen(Cancel).
     */
    public void logCancelTask(Task task, int id, boolean isQuestion) {
        Bundle bundle = new Bundle();
        bundle.putString("title", task.getTitle());
        bundle.putInt("id", task.getId());
        bundle.putInt((isQuestion ? "questionId" : "stepId"), id);

        String eventName = "slide_click_cancel";
        analytics.logEvent(eventName, bundle);
        logToUXCam(eventName, bundle);
    }

    public void logUserQuestionAnswerChange(int questionId, int answerId) {
        Bundle bundle = new Bundle();
        bundle.putInt("questionId", questionId);
        bundle.putInt("answerId", answerId);

        String eventName = "user_answer_change";
        analytics.logEvent(eventName, bundle);
        logToUXCam(eventName, bundle);
    }

    /**
     * With a null stepId the Bundle stays empty but is still sent. logToUXCam then gets a non-null
     * empty Bundle and logs an empty property map.
     */
    public void logVideoAction(VideoActions action, Integer stepId) {
        String eventName = "video_player_" + action.name();

        Bundle bundle = new Bundle();
        if (stepId != null) {
            bundle.putInt("stepId", stepId);
        }
        analytics.logEvent(eventName, bundle);
        logToUXCam(eventName, bundle);
    }

    public void logUrlLaunched(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("redirectUrl", url);

        String eventName = "open_link";
        analytics.logEvent(eventName, bundle);
        logToUXCam(eventName, bundle);
    }

    /**
     * Sends a null Bundle to both services, so UXCam receives the event name alone.
     */
    public void logFinishWelcome() {
        analytics.logEvent("done_welcome_task", null);
        logToUXCam("done_welcome_task", null);
    }

    /**
     * Set by logClickNext and read by both next-click events; it is 0 until first set.
     */
    private long clickTime;

    /**
     * Set by logSwipeEvent and read by both swipe events; it is 0 until first set.
     */
    private long swipeTime;

    private long introFinishedTime;

    private long taskHistoryTime;

    /**
     * Set when logScreen sees TestIntro and read when it sees Cancel.
     */
    private long taskOpenedTime;

    private long mainScreenTime;

    private long taskInformationTime;

    private long taskVideoTime;

    private long introVideoTime;

}
