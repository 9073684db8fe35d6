// Stand-in for androidx.sqlite's reference holder: the one value it is given.
package app.common

class RefHolder {
    @JvmField
    var value: Any? = null
}
