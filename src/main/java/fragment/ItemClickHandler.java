/*
 * Starts a practice round from a table string. Both the table list and the typed-table button call
 * it, so both paths send the same two arguments.
 */
package fragment;

import android.os.Bundle;

import garbetia.multiply.R;
import garbetia.multiply.TableSelectionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.Helpers;

/**
 * Variant 4: starts practice with the given table, dividing when the divide button is selected and
 * multiplying otherwise.
 */
public final class ItemClickHandler extends Lambda implements Function1 {
    public final int variant;
    public final TableSelectionFragment fragment;

    public ItemClickHandler(int variant, TableSelectionFragment fragment) {
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object table) {
        Bundle args = new Bundle();
        args.putString("table", (String) table);
        // With neither operation button selected, multiply is sent.
        args.putString("operation", fragment.binding.divideButton.isSelected() ? "divide" : "multiply");
        Helpers.findNavController(fragment).navigate(R.id.action_tableFragment_to_practiceFragment, args);
        return Unit.INSTANCE;
    }
}
