/*
 * Holds the scoreboard's list and its table filter as live data in a view model, so they outlive a
 * recreated view.
 */
package app.practice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.PracticeRepository
import kotlinx.coroutines.launch

/**
 * The scoreboard's data: every stored attempt (items, read once when the view model is made) and the
 * table to show ("" or none for all).
 */
class HistoryViewModel(@JvmField val repository: PracticeRepository) : ViewModel() {
    @JvmField
    val items = MutableLiveData()

    @JvmField
    val selectedTable = MutableLiveData()

    init {
        // Loading runs in viewModelScope and is cancelled when the view model is cleared. Until it
        // sets items, the scoreboard treats the missing value as an empty list.
        viewModelScope.launch { loadData(this@HistoryViewModel) }
    }
}
