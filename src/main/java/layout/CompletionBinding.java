/*
 * Keeps the two completion views that other code uses: the close button and the message text.
 */
package layout;

import android.view.View;
import android.widget.TextView;

/**
 * The completion screen's views.
 */
public final class CompletionBinding {
    public final View closeButton;
    public final TextView messageText;

    public CompletionBinding(View root, TextView titleText, View closeButton, View completionCard,
            TextView messageText, TextView completionSubtitle) {
        this.closeButton = closeButton;
        this.messageText = messageText;
    }
}
