/*
 * Runs a practice round of ten problems over the numbers 1 to 10, in shuffled order, for one table
 * and operation. nextProblem() builds the problem text for the number at index, publishes that
 * index as progress and clears the feedback. Once index passes the last number, it flags the round
 * finished instead. Each LiveData pair shares one instance, and table and operation must be set
 * before nextProblem() runs.
 */
package app.practice;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.PracticeRepository;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class PracticeViewModel extends ViewModel {
    public final PracticeRepository repository;
    /**
     * Kept as text. A decimal comma is accepted, because nextProblem() swaps ',' for '.' before
     * parsing.
     */
    public String table;
    public String operation;
    public final List<Integer> numbers;
    /**
     * Position in numbers; nextProblem() reads it but does not advance it.
     */
    public int index;
    public final MutableLiveData mutableProblem;
    public final MutableLiveData problem;
    public final MutableLiveData mutableProgress;
    public final MutableLiveData progress;
    public final MutableLiveData mutableAnswer;
    public final MutableLiveData answer;
    public final MutableLiveData mutableFeedback;
    public final MutableLiveData feedback;
    public final MutableLiveData mutableFinished;
    public final MutableLiveData finished;
    public long startTime;

    public PracticeViewModel(PracticeRepository repository) {
        this.repository = repository;
        // IntRange(1, 10) is inclusive, giving ten numbers that are shuffled once per view model.
        List mList = CollectionsKt.toMutableList(new IntRange(1, 10));
        Collections.shuffle(mList);
        this.numbers = mList;
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.mutableProblem = mutableLiveData;
        this.problem = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.mutableProgress = mutableLiveData2;
        this.progress = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.mutableAnswer = mutableLiveData3;
        this.answer = mutableLiveData3;
        MutableLiveData mutableLiveData4 = new MutableLiveData();
        this.mutableFeedback = mutableLiveData4;
        this.feedback = mutableLiveData4;
        MutableLiveData mutableLiveData5 = new MutableLiveData();
        this.mutableFinished = mutableLiveData5;
        this.finished = mutableLiveData5;
    }

    public final void nextProblem() {
        if (this.index < numbers.size()) {
            int number = (Integer) numbers.get(index);
            String tableString = this.table;
            // An unset table throws UninitializedPropertyAccessException here, before the parse is
            // reached.
            if (tableString == null) {
                Intrinsics.throwUninitializedPropertyAccessException("table");
                throw null;
            }
            // Throws NumberFormatException if the text is not a number after the comma swap.
            double table = Double.parseDouble(StringsKt.replace(tableString, ',', '.', false));
            double result = number * table;
            var problemValue = mutableProblem;
            var operationValue = this.operation;
            if (operationValue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("operation");
                throw null;
            }
            String str;
            // For "divide", the product is shown as the dividend, so the expected answer is the
            // number itself. Table "2,5" and number 4 give 10.0, which is shown as "10". Because
            // 2.5 is not whole, the divisor keeps the original text, giving "10 : 2,5 = ".
            if (Intrinsics.areEqual(operationValue, "divide")) {
                int resultInt = (int) result;
                // Whole results print without decimals; other results print with '.' turned back
                // into ','.
                String resultString = (double) resultInt == result ? String.valueOf(resultInt) : StringsKt.replace(String.valueOf(result), '.', ',', false);
                int tableInt = (int) table;
                String divisorString;
                if ((double) tableInt == table) {
                    divisorString = String.valueOf(tableInt);
                } else {
                    var divisorValue = this.table;
                    if (divisorValue != null) {
                        divisorString = divisorValue;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("table");
                        throw null;
                    }
                }
                str = resultString + " : " + divisorString + " = ";
            } else {
                var tableValue = this.table;
                if (tableValue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("table");
                    throw null;
                }
                // Any other operation puts the number first and then the table text, as given,
                // after the sign.
                str = number + " \u00d7 " + tableValue + " = ";
            }
            problemValue.setValue(str);
            this.mutableProgress.setValue(this.index);
            this.mutableFeedback.setValue(null);
        } else {
            mutableFinished.setValue(true);
        }
    }
}
