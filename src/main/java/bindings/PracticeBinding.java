/*
 * Holds the practice screen's views, fixed at construction. PracticeObserver writes the problem,
 * progress, feedback and status texts and clears the answer. The ten digit buttons are kept in
 * order 0 to 9.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * The practice screen's views; editText is the answer.
 */
public final class PracticeBinding {
    /**
     * Also serves as the handler that posts the next problem one second after a right answer.
     */
    public final View root;
    public final TextView problemText;
    /**
     * Shows "answered / total", built from the view model's number list.
     */
    public final TextView progressText;
    /**
     * One field per digit, numbered by the digit it types.
     */
    public final MaterialButton numberButton0;
    public final MaterialButton numberButton1;
    public final MaterialButton numberButton2;
    public final MaterialButton numberButton3;
    public final MaterialButton numberButton4;
    public final MaterialButton numberButton5;
    public final MaterialButton numberButton6;
    public final MaterialButton numberButton7;
    public final MaterialButton numberButton8;
    public final MaterialButton numberButton9;
    public final MaterialButton submitButton;
    public final MaterialButton clearButton;
    /**
     * Cleared by the observer after a right answer. A wrong answer leaves the text in place for
     * editing.
     */
    public final TextView editText;
    /**
     * Set to praise, to a retry message, or to empty when the feedback value is null.
     */
    public final TextView feedbackText;
    /**
     * Set only when the round ends, just before the screen changes.
     */
    public final TextView statusText;
    public final MaterialButton nextButton;
    public final MaterialButton skipButton;

    public PracticeBinding(View root, TextView problemText, TextView progressText, MaterialButton numberButton0,
            MaterialButton numberButton1, MaterialButton numberButton2, MaterialButton numberButton3,
            MaterialButton numberButton4, MaterialButton numberButton5, MaterialButton numberButton6,
            MaterialButton numberButton7, MaterialButton numberButton8, MaterialButton numberButton9,
            MaterialButton submitButton, MaterialButton clearButton, TextView editText, TextView feedbackText,
            TextView statusText, MaterialButton nextButton, MaterialButton skipButton) {
        this.root = root;
        this.problemText = problemText;
        this.progressText = progressText;
        this.numberButton0 = numberButton0;
        this.numberButton1 = numberButton1;
        this.numberButton2 = numberButton2;
        this.numberButton3 = numberButton3;
        this.numberButton4 = numberButton4;
        this.numberButton5 = numberButton5;
        this.numberButton6 = numberButton6;
        this.numberButton7 = numberButton7;
        this.numberButton8 = numberButton8;
        this.numberButton9 = numberButton9;
        this.submitButton = submitButton;
        this.clearButton = clearButton;
        this.editText = editText;
        this.feedbackText = feedbackText;
        this.statusText = statusText;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
    }
}
