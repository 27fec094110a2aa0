/*
 * Callback contract: onUpdate reports a question index with a payload, onFinished signals
 * completion.
 */
package app.events;

public interface QuizEventListener {

    void onUpdate(int indexQuestion,Object obj);

    void onFinished();
}
