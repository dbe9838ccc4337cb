/*
 * What a task page offers: feedback, question text and its last answer value.
 */
package no.zenroria.depresjonsappen.task.main;

public interface TaskContent {
    String getPageFeedback();

    String getQuestionText();

    int getLastAnswerValue();
}
