/*
 * Each instance renders one kind of practice value, picked by variant. It reads the fragment's
 * binding and view model afresh on every call, so it always writes to the current views. The
 * end-of-round case packs the table and elapsed time into arguments for the completion screen.
 */
package core;

import android.os.Bundle;

import app.practice.PracticeViewModel;

import bindings.PracticeBinding;

import garbetia.multiply.PracticeFragment;
import garbetia.multiply.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.Helpers;

/**
 * Shows the practice view model's values: 0 the problem, 1 the progress, 2 the feedback (a right
 * answer clears the answer, and the next problem follows a second later), 3 the end of the round,
 * which opens the completion screen.
 */
public final class PracticeObserver extends Lambda implements Function1 {
    public final PracticeFragment fragment;
    public final int variant;

    public PracticeObserver(PracticeFragment fragment, int variant) {
        super(1);
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        PracticeBinding binding = fragment.binding;
        PracticeViewModel viewModel = fragment.getPracticeViewModel();
        switch (variant) {
            case 0:
                binding.problemText.setText((String) value);
                break;
            case 1:
                // The total is the number list's size: value 3 with ten numbers shows "3 / 10".
                binding.progressText.setText(value + " / " + viewModel.numbers.size());
                break;
            case 2:
                // null clears the feedback without touching the answer.
                if (value == null) {
                    binding.feedbackText.setText("");
                } else if ((Boolean) value) {
                    binding.feedbackText.setText("Goed!");
                    binding.editText.setText("");
                    // The observer only schedules nextProblem; picking the problem is left to the
                    // view model.
                    binding.root.postDelayed(viewModel::nextProblem, 1000);
                } else {
                    binding.feedbackText.setText("Helaas, probeer het nog eens.");
                }
                break;
            default:
                // A false end value does nothing, so only a finished round navigates.
                if ((Boolean) value) {
                    binding.statusText.setText("Klaar!");
                    Bundle args = new Bundle();
                    args.putString("table", viewModel.table);
                    // Elapsed milliseconds from startTime to the moment the end value arrives; a
                    // round ended 42000 ms after startTime sends 42000.
                    args.putLong("duration", System.currentTimeMillis() - viewModel.startTime);
                    Helpers.findNavController(fragment).navigate(R.id.action_practiceFragment_to_completionFragment, args);
                }
        }
        return Unit.INSTANCE;
    }
}
