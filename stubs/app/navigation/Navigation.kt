// Stand-ins for androidx.navigation's NavDestination, NavViewModelStoreProvider and NavBackStackEntry,
// which holds what it is given.
package app.navigation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle

open class Destination

interface EntryStoreProvider

class BackStackEntry(
    @JvmField val context: Context?,
    @JvmField val destination: Destination,
    @JvmField val arguments: Bundle?,
    @JvmField val hostLifecycleState: Lifecycle.State,
    @JvmField val viewModelStoreProvider: EntryStoreProvider?,
    @JvmField val id: String,
    @JvmField val savedState: Bundle?
)
