// Stand-in under an invented name for kotlin.Pair: the splash screen keeps its root and its status
// text in one.
package binding

typealias ViewPair = Pair<Any, Any>
