/*
 * Shows stored rounds from HistoryViewModel through HistoryAdapter. Header clicks pass the adapter
 * and this fragment to SortClickListener, and filter buttons pass the view model and their table.
 * Both live values lead to show, which filters the latest list by the selected table and then has
 * the adapter sort it.
 */
package garbetia.multiply

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.comparator.ItemComparator
import app.data.HistoryItem
import app.practice.AppViewModelFactoryProducer
import app.practice.CreationExtrasLookup
import app.practice.HistoryAdapter
import app.practice.HistoryViewModel
import app.practice.OwnerLookup
import app.practice.SortClickListener
import app.practice.ViewModelStoreLookup
import app.util.ViewUtilsBase
import observe.FunctionObserver
import reflect.KClasses
import ui.BaseFragment
import ui.FragmentProducer
import util.Helpers

/**
 * Lists the stored attempts. The header buttons sort by table, time or date and toggle the
 * direction; a button per stored table shows only that table, "Alle" shows all again.
 */
class ScoreboardFragment : BaseFragment() {
    val viewModel: ViewModelLazy<*>
    lateinit var adapter: HistoryAdapter

    /** Each header button with its own text and the sort field it marks. */
    private val headers = ArrayList<Triple<Button, CharSequence, String>>()

    init {
        // FragmentProducer variant 6 falls to its default and returns this fragment, so the view
        // model belongs to this screen. The single lazy owner feeds both the store and the extras
        // lookups.
        val lazyOwner = lazy(OwnerLookup(FragmentProducer(6, this), 2))
        viewModel = Helpers.createViewModelLazy(this, KClasses.get(HistoryViewModel::class.java),
                ViewModelStoreLookup(lazyOwner, 2), CreationExtrasLookup(lazyOwner, 2), AppViewModelFactoryProducer(6, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.scoreboard, container, false)

    override fun onViewCreated(view: View) {
        val viewModel = viewModel.value as HistoryViewModel
        adapter = HistoryAdapter(ViewUtilsBase())
        view.requireViewById<RecyclerView>(R.id.history_list).setAdapter(adapter)
        // Clearing first stops a recreated view from adding a second set of headers.
        headers.clear()
        // withIndex numbers the headers 0 table, 1 time, 2 date; that index is the
        // SortClickListener variant. The string is the prefix that refresh matches against the
        // sort order's name.
        for ((variant, field) in listOf(R.id.table_header to "TABLE", R.id.time_header to "DURATION",
                R.id.date_header to "DATETIME").withIndex()) {
            val button = view.requireViewById<Button>(field.first)
            button.setOnClickListener(SortClickListener(adapter, this, variant))
            headers.add(Triple(button, button.text, field.second))
        }
        refresh()
        viewModel.items.observe(viewLifecycleOwner, FunctionObserver(1) { items ->
            val filters = view.requireViewById<LinearLayout>(R.id.table_filters)
            filters.removeAllViews()
            // The empty string stands for all tables and comes first. Labels then sort numerically
            // and repeats drop, so 7, :10, 2,5, 7 give "", 2,5, 7, :10.
            val tables = listOf("") + (items as List<HistoryItem>).sortedWith(ItemComparator(4)).map { it.label }.distinct()
            for (table in tables) {
                filters.addView(Button(view.context).apply {
                    text = if (table.isEmpty()) "Alle" else table
                    setOnClickListener(SortClickListener(viewModel, table, 3))
                })
            }
            show(viewModel)
        })
        viewModel.selectedTable.observe(viewLifecycleOwner, FunctionObserver(1) { show(viewModel) })
    }

    private fun show(viewModel: HistoryViewModel) {
        val table = viewModel.selectedTable.value as String? ?: ""
        // With table "7", only labels equal to "7" stay, so "7,0" is left out.
        adapter.items = (viewModel.items.value as List<HistoryItem>? ?: emptyList()).filter { table.isEmpty() || it.label == table }
        adapter.sortItems()
    }

    /** Marks the active order on its header: ▲ ascending, ▼ descending. */
    fun refresh() {
        // An order named DURATION_DESC puts ▼ on the time header and leaves the other two with
        // their plain text.
        val order = adapter.sortOrder.name
        for ((button, text, field) in headers) {
            button.text = text.toString() + when (order) {
                field + "_ASC" -> " ▲"
                field + "_DESC" -> " ▼"
                else -> ""
            }
        }
    }

    override fun onDestroyView() {
        mCalled = true
    }
}
