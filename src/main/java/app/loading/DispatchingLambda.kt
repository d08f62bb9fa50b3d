/*
 * Turns an index into a value, with the behaviour fixed by caseIndex at construction. The key
 * cases apply capturedA, cast to a one-argument function, to the element of capturedB at that
 * index. Other numbered cases only look up that element and return null, and unknown cases return
 * Unit.
 */
package app.loading

class DispatchingLambda(
    private val caseIndex: Int,
    private val capturedA: Any?,
    private val capturedB: Any?
) : (Any?) -> Any? {
    /**
     * Covers the casts of capturedA to a function type, whose argument and return types are not
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any caseIndex outside 0..13, including a negative one, falls to the else branch, which
        // does nothing.
        when(caseIndex) {
            0 -> {
                // p1 must be a Number or the cast throws; toInt truncates, so a Double of 2.7
                // gives index 2.
                val index = (p1 as Number).toInt()
                (capturedB as List<*>)[index]
                return null
            }
            1 -> {
                val index = (p1 as Number).toInt()
                (capturedB as List<*>)[index]
                return null
            }
            2 -> {
                val index = (p1 as Number).toInt()
                val items = capturedB as List<*>
                // This throws ClassCastException if capturedA is not a one-argument function.
                val key = capturedA as (Any?) -> Any?
                return key(items[index])
            }
            3 -> {
                val index = (p1 as Number).toInt()
                (capturedB as List<*>)[index]
                return null
            }
            4 -> {
                val index = (p1 as Number).toInt()
                val items = capturedB as List<*>
                val key = capturedA as (Any?) -> Any?
                return key(items[index])
            }
            5 -> {
                val index = (p1 as Number).toInt()
                (capturedB as List<*>)[index]
                return null
            }
            6 -> {
                val index = (p1 as Number).toInt()
                (capturedB as List<*>)[index]
                return null
            }
            7 -> {
                val index = (p1 as Number).toInt()
                (capturedB as List<*>)[index]
                return null
            }
            8 -> {
                val index = (p1 as Number).toInt()
                val items = capturedB as List<*>
                val key = capturedA as (Any?) -> Any?
                return key(items[index])
            }
            9 -> {
                val index = (p1 as Number).toInt()
                (capturedB as List<*>)[index]
                return null
            }
            10 -> {
                val index = (p1 as Number).toInt()
                val items = capturedB as List<*>
                val key = capturedA as (Any?) -> Any?
                return key(items[index])
            }
            11 -> {
                val index = (p1 as Number).toInt()
                (capturedB as List<*>)[index]
                return null
            }
            12 -> {
                val index = (p1 as Number).toInt()
                val items = capturedB as List<*>
                val key = capturedA as (Any?) -> Any?
                return key(items[index])
            }
            13 -> {
                val index = (p1 as Number).toInt()
                (capturedB as List<*>)[index]
                return null
            }
            else -> {
                // Returns Unit here, not null, unlike the look-up-only cases.
                return Unit
            }
        }
    }
}
