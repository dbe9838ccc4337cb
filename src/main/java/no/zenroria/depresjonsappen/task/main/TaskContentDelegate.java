/*
 * Callbacks a page uses to toggle next, report scores and radio picks.
 */
package no.zenroria.depresjonsappen.task.main;

public interface TaskContentDelegate {
    void enableNextButton(boolean enabled);

    void notifyScore(int score);

    void onRadioUpdated(int optionIndex);
}
