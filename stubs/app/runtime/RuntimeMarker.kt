// Stand-in for a marker interface of the AndroidX runtime that ViewUtilsBase implements.
package app.runtime

interface RuntimeMarker
