/*
 * One quiz question: its text, its four answers in the order of the answer views, the position
 * of the right answer, and the choice made (selectedIndex, -1 before any) once answered.
 */
package app.quiz.model;

public final class Question {
    public final String text;
    public final String[] answers;
    public final int correctIndex;
    public int selectedIndex = -1;
    public boolean answered;

    public Question(String text, String[] answers, int correctIndex) {
        this.text = text;
        this.answers = answers;
        this.correctIndex = correctIndex;
    }
}
