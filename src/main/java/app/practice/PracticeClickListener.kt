/*
 * Handles clicks on the practice screen, and the integer kind fixed at construction picks the
 * behavior. 0 checks the typed answer, 1 navigates up, 2 appends the clicked button's text, 3
 * appends a decimal comma, and any other value deletes the last character. The answer check reads
 * the fragment's practiceViewModel state (table, numbers, index, operation, startTime) and writes
 * its feedback, progress and finished values. After the last number is answered correctly, the
 * attempt is saved in the view model's coroutine scope through recordAttempt.
 */
package app.practice

import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import com.google.android.material.button.MaterialButton

import garbetia.multiply.PracticeFragment

import kotlinx.coroutines.launch

class PracticeClickListener(
    val fragment: PracticeFragment,
    val kind: Int
): View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 ->
                with(fragment) {
                    // A missing username preference becomes an empty string, so the attempt can
                    // still be recorded.
                    val username = (loginViewModel.value as PreferencesViewModel).preferences.getString("username", null) ?: ""
                    with(practiceViewModel) {
                        val givenResult = binding!!.editText.text.toString()
                        val tableValue = table.replace(',', '.').toDouble()
                        val number = numbers[index]
                        // For division the expected answer is the stored number itself.
                        val correctResult = if (operation == "divide") number.toDouble() else tableValue * number
                        val givenValue = givenResult.replace(',', '.').toDoubleOrNull()
                        // The tolerance absorbs floating-point error. For table "0,5" and number 3
                        // the expected value is 1.5, and an entry of "1,5" matches. Unparsable
                        // input gives null and counts as wrong.
                        if (givenValue != null && Math.abs(givenValue - correctResult) < 0.0001) {
                            feedback.value = true
                            index++
                            progress.value = index
                            // index has just been incremented, so this holds once the last number
                            // in the list has been answered correctly.
                            if (index >= numbers.size) {
                                val totalTime = System.currentTimeMillis() - startTime
                                // Division attempts are stored with a leading colon, e.g. table
                                // "7" is saved as ":7".
                                val tableLabel = if (operation == "divide") ":" + table else table
                                viewModelScope.launch {
                                    recordAttempt(this@with, username, tableLabel, totalTime)
                                }
                                finished.value = true
                            }
                        } else {
                            feedback.value = false
                        }
                    }
                }
            1 ->
                with(fragment) {
                    findNavController().navigateUp()
                }
            2 ->
                with(fragment) {
                    binding!!.editText.append((view as MaterialButton).text)
                }
            3 ->
                with(fragment) {
                    with(binding!!.editText.text) {
                        // Only one comma is allowed, which keeps the text parseable as a single
                        // decimal number.
                        if (!contains(",")) {
                            binding!!.editText.append(",")
                        }
                    }
                }
            else ->
                with(fragment) {
                    with(binding!!.editText.text) {
                        if (length > 0) {
                            // Drops the last character. Nothing happens when the text is empty.
                            binding!!.editText.setText(subSequence(0, length - 1).toString())
                        }
                    }
                }
        }
    }
}
