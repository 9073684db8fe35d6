/*
 * One listener class serves the five table selection buttons, and the variant chooses the action.
 * Start checks the typed table and hands it to ItemClickHandler, so typed and listed tables start
 * practice the same way. The last two variants keep exactly one operation button selected.
 */
package practice;

import android.view.View;

import app.practice.PreferencesViewModel;

import databinding.TableSelectionBinding;

import fragment.ItemClickHandler;

import garbetia.multiply.R;
import garbetia.multiply.TableSelectionFragment;

import kotlin.text.StringsKt;

import util.Helpers;

/**
 * The table selection buttons: 0 practises the typed table, 1 opens the scoreboard, 2 logs out, 3
 * selects multiplication and any other variant division.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final TableSelectionFragment fragment;
    public final int variant;

    public ButtonClickListener(TableSelectionFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        TableSelectionBinding binding = fragment.binding;
        switch (variant) {
            case 0: {
                // A comma counts as the decimal separator, so "2,5" is a table too.
                String table = binding.nameInput.getText().toString().trim();
                if (StringsKt.toDoubleOrNull(table.replace(',', '.')) == null) {
                    binding.nameInput.setError("Vul een getal in");
                    return;
                }
                // The operation is read from the divide button at this moment.
                new ItemClickHandler(4, fragment).invoke(table);
                return;
            }
            case 1:
                Helpers.findNavController(fragment).navigate(R.id.action_tableFragment_to_scoreboardFragment, null);
                return;
            case 2:
                ((PreferencesViewModel) fragment.sessionViewModel$delegate.getValue()).preferences.edit()
                        .remove("username").apply();
                Helpers.findNavController(fragment).navigate(R.id.action_tableFragment_to_loginFragment, null);
                return;
            case 3:
                // Setting both buttons keeps the choice exclusive.
                binding.multiplyButton.setSelected(true);
                binding.divideButton.setSelected(false);
                return;
            // Any variant from 4 up selects division.
            default:
                binding.multiplyButton.setSelected(false);
                binding.divideButton.setSelected(true);
        }
    }
}
