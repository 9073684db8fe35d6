/*
 * Gathers view, database, navigation, lifecycle and text-editing helpers in one open class.
 * Instance methods can be overridden, while stateless helpers live in the companion object. The
 * companion also caches reflective access to View's mViewFlags field, which is looked up once and
 * then reused. deleteSurroundingCodePoints walks outward from a collapsed cursor counting code
 * points, then hands the range to deleteSurroundingText. That method deletes only when GlyphSpan
 * spans lie in the range, and it widens the deletion to cover them whole. getDatabase keeps a
 * single AppDatabase with double-checked locking, and the open methods after updateCardPadding are
 * defaults that do nothing, return their argument, or return false.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.database.sqlite.SQLiteDatabase
import android.graphics.Path
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.InputConnection

import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.lifecycle.SavedStateHandle

import app.cardview.CardBackgroundDrawable
import app.cardview.ShadowPadding
import app.common.RefHolder
import app.dbframework.FrameworkDatabase
import app.emoji.EmojiRegistry
import app.emoji.GlyphSpan
import app.menu.MenuController
import app.menu.MenuPresenterCallback
import app.navigation.BackStackEntry
import app.navigation.Destination
import app.navigation.EntryStoreProvider
import app.roomdb.DatabaseBuilder
import app.runtime.RuntimeMarker
import app.shared.Holder
import app.support.SupportMarker

import garbetia.multiply.data.AppDatabase

import java.lang.reflect.Field
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID

/**
 * Implements MenuPresenterCallback with inert menu handlers, alongside the RuntimeMarker and
 * SupportMarker types.
 */
open class ViewUtilsBase() : MenuPresenterCallback, RuntimeMarker, SupportMarker {

    /**
     * The kind argument is ignored, so this constructor behaves like the no-argument one.
     */
    constructor(kind: Int) : this()

    /**
     * Writes visibility straight into the view's private mViewFlags by reflection and never calls
     * setVisibility. The field lookup runs once for the class, and a failed lookup turns every
     * later call into a no-op.
     */
    open fun setViewVisibility(v: View, toIntVisibility: Int) {
        if (!viewFlagsFetched) {
            viewFlagsField = try {
                View::class.java.getDeclaredField("mViewFlags").apply { isAccessible = true }
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
                null
            }
            // Set even when the lookup failed, so a missing field is not searched for again.
            viewFlagsFetched = true
        }
        if (viewFlagsField != null) {
            try {
                // Worked mask example: flags 0x100C with toIntVisibility 0x4 become 0x1004. The
                // and with the inverse of 0x0C clears bits 2 and 3, giving 0x1000, and the or then
                // sets 0x4.
                val preVisibility = viewFlagsField!!.getInt(v)
                // Replace only the visibility bits of the view flags.
                viewFlagsField!!.setInt(v, preVisibility and 0x0000000C.inv() or toIntVisibility)
            } catch (_: IllegalAccessException) {
            }
        }
    }

    override fun onCloseMenu(menu: MenuController, allMenusAreClosing: Boolean) {}

    /**
     * Returns false, so the submenu open request is not handled here.
     */
    override fun onOpenSubMenu(subMenu: MenuController): Boolean {
        return false
    }

    companion object {

        /**
         * Cached reflective handle to View.mViewFlags. It is null before the first lookup and when
         * the field does not exist.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Becomes true once the lookup has run, whether or not it found the field.
         */
        @JvmField
        var viewFlagsFetched = false

        @JvmField
        var instance: ViewUtilsBase? = null

        /**
         * Validates the half-open range [start, end) against size, and start equal to end is
         * allowed. (2, 5, 4) throws IndexOutOfBoundsException because end exceeds size. (3, 1, 4)
         * passes the bounds check but throws IllegalArgumentException because start is greater
         * than end.
         */
        fun checkRange(start: Int, end: Int, size: Int) {
            if (start < 0 || end > size) {
                throw IndexOutOfBoundsException("fromIndex: $start, toIndex: $end, size: $size")
            }
            if (start > end) {
                throw IllegalArgumentException("fromIndex: $start > toIndex: $end")
            }
        }

        /**
         * Unchecked cast that throws ClassCastException if the holder's content is not a
         * CardBackgroundDrawable.
         */
        fun getCardBackground(cardView: Holder): CardBackgroundDrawable {
            return cardView.content as CardBackgroundDrawable
        }

        /**
         * Returns a new Path holding one straight segment from (x1, y1) to (x2, y2).
         */
        fun makeLine(x1: kotlin.Float, y1: kotlin.Float, x2: kotlin.Float, y2: kotlin.Float): android.graphics.Path {
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }

        /**
         * Reuses the FrameworkDatabase stored in tag only while its delegate equals the given
         * SQLiteDatabase. Otherwise it builds a new wrapper and stores it in tag, so a different
         * database object gets a fresh wrapper.
         */
        fun getCachedHelper(tag: RefHolder, database: SQLiteDatabase): FrameworkDatabase {
            var helper = tag.value as FrameworkDatabase?
            if (helper == null || helper.delegate != database) {
                helper = FrameworkDatabase(database)
                tag.value = helper
            }
            return helper
        }

        /**
         * Builds a SavedStateHandle from either the restored bundle or the default state bundle.
         * When both are given, the restored bundle wins and the defaults are ignored.
         */
        fun restoreHandle(restoredState: Bundle?, state: Bundle?): SavedStateHandle {
            return if (restoredState == null) {
                // Without restored state, each key of the default bundle is copied into a plain
                // map. With neither bundle, the handle starts empty.
                if (state == null) SavedStateHandle() else SavedStateHandle(HashMap<String, Any?>().apply { state.keySet().forEach { this[it] = state.get(it) } })
            } else {
                // The class loader is set before reading, so parcelable values can be unmarshalled
                // with it.
                restoredState.apply { classLoader = SavedStateHandle::class.java.classLoader!! }
                val keys = restoredState.getParcelableArrayList<Parcelable>("keys")
                val values = restoredState.getParcelableArrayList<Parcelable>("values")
                // Keys and values are read as parallel lists. A missing list or a length mismatch
                // rejects the bundle with IllegalStateException.
                if (keys == null || values == null || keys.size != values.size) {
                    throw IllegalStateException("Invalid bundle passed as restored state")
                }
                val map = LinkedHashMap<String, Any?>()
                // Pairs entries by position and casts each key to String. Keys [a, b] with values
                // [1, 2] give {a=1, b=2}, and LinkedHashMap keeps that order.
                for (index in 0 until keys.size) {
                    map[keys[index] as String] = values[index]
                }
                SavedStateHandle(map)
            }
        }

        /**
         * Each call passes a new random UUID string along with the given values, so entries built
         * from identical arguments still differ in that value.
         */
        fun createBackStackEntry(context: Context?, destination: Destination, arguments: Bundle?, hostLifecycleState: Lifecycle.State, navControllerViewModel: EntryStoreProvider?): BackStackEntry {
            return BackStackEntry(context, destination, arguments, hostLifecycleState, navControllerViewModel, UUID.randomUUID().toString(), null)
        }

        /**
         * Does nothing unless the activity is a LifecycleOwner whose lifecycle is a
         * LifecycleRegistry.
         */
        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            if (activity is LifecycleOwner) {
                val lifecycle = activity.lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        /**
         * On API 29 and above the ReportFragment lifecycle callbacks are registered on the
         * activity. On every version a ReportFragment is also added under a fixed tag if none is
         * present.
         */
        fun registerLifecycleDispatcher(activity: Activity) {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                activity.registerActivityLifecycleCallbacks(ReportFragment.LifecycleCallbacks())
            }
            val fragmentManager = activity.fragmentManager
            // The tag lookup stops a second ReportFragment from being added when this runs again
            // for the same activity.
            if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                fragmentManager.beginTransaction()
                        .add(ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                        .commit()
                // Runs the commit immediately, so the fragment is attached, and findable by tag,
                // before this returns.
                fragmentManager.executePendingTransactions()
            }
        }

        /**
         * Handles a delete-surrounding request around a collapsed cursor. It returns true only
         * when the final range meets a GlyphSpan and was deleted here, and false means this method
         * deleted nothing.
         */
        fun deleteSurroundingCodePoints(inputConnection: InputConnection?, editable: Editable?, beforeLength: Int, afterLength: Int, deleteSurroundingCodePoints: Boolean): Boolean {
            EmojiRegistry.lock

            // ic may be null
            if (editable == null || inputConnection == null || beforeLength < 0 || afterLength < 0) {
                return false
            }

            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)

            // Only a collapsed cursor is handled.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }

            if (deleteSurroundingCodePoints) {
                var deleteBeforeStart = selectionStart
                // In this mode the lengths count code points, not chars, so a surrogate pair is
                // consumed as one unit.
                var charsToDelete = Math.max(beforeLength, 0)
                val textLength = editable.length

                // Offset before selection start to find the beginning of the range to delete.
                // A low surrogate has to be preceded by a high surrogate, otherwise the range is invalid.
                if (deleteBeforeStart >= 0 && textLength >= deleteBeforeStart) {
                    var waitingForHighSurrogate = false
                    // Walking backward over "a😀|" (chars a, high, low) with beforeLength 1: the
                    // loop first meets the low surrogate and waits. The high surrogate then
                    // completes one code point, leaving deleteBeforeStart at 1.
                    while (charsToDelete != 0) {
                        deleteBeforeStart--
                        if (deleteBeforeStart < 0) {
                            // Running past the start is fine after whole code points, and the
                            // value is clamped to 0. Running past it in the middle of a pair marks
                            // the request invalid.
                            deleteBeforeStart = if (waitingForHighSurrogate) -1 else 0
                            break
                        }
                        val c = editable[deleteBeforeStart]
                        if (waitingForHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                deleteBeforeStart = -1
                                break
                            }
                            charsToDelete--
                            waitingForHighSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            charsToDelete--
                        } else if (Character.isHighSurrogate(c)) {
                            // A high surrogate reached without its low half means a broken pair,
                            // so the whole request is rejected through -1.
                            deleteBeforeStart = -1
                            break
                        } else {
                            waitingForHighSurrogate = true
                        }
                    }
                } else {
                    deleteBeforeStart = -1
                }

                var deleteAfterEnd = selectionEnd
                charsToDelete = Math.max(afterLength, 0)

                // Offset after selection end to find the end of the range to delete.
                // A high surrogate has to be followed by a low surrogate, otherwise the range is invalid.
                if (deleteAfterEnd >= 0 && textLength >= deleteAfterEnd) {
                    var waitingForLowSurrogate = false
                    // Walking forward over "|😀b" with afterLength 1: the high surrogate advances
                    // the end to 1 and waits. The low surrogate then completes the code point,
                    // leaving deleteAfterEnd at 2 as the exclusive end.
                    while (charsToDelete != 0) {
                        if (deleteAfterEnd >= textLength) {
                            // Reaching the end in the middle of a pair is invalid. Reaching it
                            // between code points just stops early with fewer characters deleted.
                            if (waitingForLowSurrogate) {
                                deleteAfterEnd = -1
                            }
                            break
                        }
                        val c = editable[deleteAfterEnd]
                        if (waitingForLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                deleteAfterEnd = -1
                                break
                            }
                            charsToDelete--
                            deleteAfterEnd++
                            waitingForLowSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            charsToDelete--
                            deleteAfterEnd++
                        } else if (Character.isLowSurrogate(c)) {
                            deleteAfterEnd = -1
                            break
                        } else {
                            deleteAfterEnd++
                            waitingForLowSurrogate = true
                        }
                    }
                } else {
                    deleteAfterEnd = -1
                }

                // -1 on either side marks an invalid surrogate sequence, so nothing is deleted.
                if (deleteBeforeStart == -1 || deleteAfterEnd == -1) {
                    return false
                }

                return deleteSurroundingText(editable, inputConnection, deleteBeforeStart, deleteAfterEnd)
            } else {
                // Without code-point mode the lengths are plain chars clamped to the text bounds.
                // For example, cursor 2 with beforeLength 5 starts the range at 0.
                val start = Math.max(selectionStart - beforeLength, 0)
                val endExclusive = Math.min(selectionEnd + afterLength, editable.length)
                return deleteSurroundingText(editable, inputConnection, start, endExclusive)
            }
        }

        /**
         * Deletes only when GlyphSpan spans intersect [start, endExclusive). The range is widened
         * to cover each such span whole, so no glyph is left partly removed. Without such spans it
         * deletes nothing and returns false.
         */
        private fun deleteSurroundingText(editable: Editable, inputConnection: InputConnection, start: Int, endExclusive: Int): Boolean {
            var spans = editable.getSpans(start, endExclusive,
                    GlyphSpan::class.java)
            if (spans != null && spans.size > 0) {
                // The spans that need to be deleted in their entirety
                var fullDeleteStart = start
                var fullDeleteEnd = endExclusive

                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)

                    // The range grows to the union with every span. For example, [4, 5) with a
                    // span over [3, 6) becomes [3, 6).
                    fullDeleteStart = Math.min(spanStart, fullDeleteStart)
                    fullDeleteEnd = Math.max(spanEnd, fullDeleteEnd)
                }

                // Clamps the widened range to the current text, so delete never receives an
                // out-of-bounds index.
                fullDeleteStart = Math.max(fullDeleteStart, 0)
                fullDeleteEnd = Math.min(fullDeleteEnd, editable.length)

                // The batch edit brackets the deletion, so the input connection sees a single edit
                // instead of intermediate updates.
                inputConnection.beginBatchEdit()
                editable.delete(fullDeleteStart, fullDeleteEnd)
                inputConnection.endBatchEdit()
                return true
            }
            return false
        }
    }

    /**
     * Reads signatures through the deprecated GET_SIGNATURES flag. It throws NameNotFoundException
     * for an unknown package, and the returned array can be null.
     */
    @Suppress("DEPRECATION")
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSigningSignatures(pm: PackageManager, packageName: kotlin.String): Array<Signature>? {
        val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        return packageInfo.signatures
    }

    /**
     * Returns the shared AppDatabase, building and storing it under AppDatabase.lockObject
     * when none exists yet; a caller that waited for the lock takes the one built meanwhile.
     */
    open fun getDatabase(application: Application): AppDatabase {
        val instance = AppDatabase.instance
        return instance ?: synchronized(AppDatabase.lockObject) {
            AppDatabase.instance?.let { return it }
            val applicationContext = application.applicationContext
            if ("multiplication_trainer_database".isBlank()) {
                throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            // The built instance is stored before the lock is released, so later callers return it
            // from the first, unlocked check.
            val appDatabaseInstance = DatabaseBuilder(applicationContext).build() as AppDatabase
            AppDatabase.instance = appDatabaseInstance
            appDatabaseInstance
        }
    }

    /**
     * Pushes the scale and the CardView's compat-padding and corner-overlap flags into the card
     * background, rebuilding it only when one of them changed. It then sets the shadow padding:
     * zero without compat padding, otherwise the rounded-up horizontal and vertical amounts from
     * ShadowPadding.
     */
    open fun updateCardPadding(scale: Float, cardView: Holder) {
        val cardBackground = getCardBackground(cardView)
        val useCompatPadding = (cardView.owner as CardView).useCompatPadding
        val preventCornerOverlap = cardView.preventsCornerOverlap()
        if (scale != cardBackground.padding
                || cardBackground.useCompatPadding != useCompatPadding
                || cardBackground.preventCornerOverlap != preventCornerOverlap) {
            cardBackground.padding = scale
            cardBackground.useCompatPadding = useCompatPadding
            cardBackground.preventCornerOverlap = preventCornerOverlap
            // Bounds are recomputed and the drawable redrawn only after all three values are set,
            // so the rebuild sees a consistent state.
            cardBackground.updateBounds(null)
            cardBackground.invalidateSelf()
        }
        if (!(cardView.owner as CardView).useCompatPadding) {
            cardView.setShadowPadding(0, 0, 0, 0)
        } else {
            val padding: Float = getCardBackground(cardView).padding
            val radius: Float = getCardBackground(cardView).radius
            // Math.ceil rounds up, e.g. 3.2 gives 4, so fractional shadow sizes are not truncated
            // to a smaller padding.
            val horizontalPadding = Math.ceil(ShadowPadding.horizontal(padding, radius, cardView.preventsCornerOverlap()).toDouble()).toInt()
            val verticalPadding = Math.ceil(ShadowPadding.vertical(padding, radius, cardView.preventsCornerOverlap()).toDouble()).toInt()
            cardView.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

    /**
     * Default that returns the given filter array unchanged.
     */
    open fun getFilters(filters: Array<InputFilter>): Array<InputFilter> {
        return filters
    }

    open fun setReplaceAll(enabled: Boolean) {}

    open fun refresh() {}

    open fun wrapTransformationMethod(method: TransformationMethod): TransformationMethod {
        return method
    }

    open fun setAllCaps(enabled: Boolean) {}

    open fun setEnabled(enabled: Boolean) {}
    open fun updateTransformationMethod() {}
    /**
     * Default that reports the spannable as not processed.
     */
    open fun processSpannable(span: Spannable): Boolean { return false }
    open fun isEnabled(): Boolean { return false }
    open fun setAutoUpdate(enabled: Boolean) {}
}
