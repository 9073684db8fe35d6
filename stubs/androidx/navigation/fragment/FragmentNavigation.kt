// Stand-in for androidx.navigation.fragment's findNavController() extension: the NavController that
// shows the fragment (util.Helpers.findNavController).
package androidx.navigation.fragment

import androidx.navigation.NavController
import ui.BaseFragment
import util.Helpers

/**
 * This returns only the controller set on the fragment; the library also searches parent fragments
 * and the view tree.
 */
fun BaseFragment.findNavController(): NavController = Helpers.findNavController(this)
