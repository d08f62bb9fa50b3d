package app.loading

import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner

import com.dorvatec.sattamatka.EffectDisposer

import d0.E_2
import d0.F_2
import d0.J_2
import d0.W_2
import d0.Z_2
import d0.d0_2
import d0.d_2
import d0.g0_2
import d0.l0_2
import d0.q0_2

import e0.f_2
import e0.x_2

import g4.o_2

import java.util.NoSuchElementException

/**
 * One function class whose behaviour depends on caseIndex; capturedA and capturedB mean different
 * things in each case.
 */
class DispatchingLambda(
    private val caseIndex: Int,
    private val capturedA: Any?,
    private val capturedB: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any caseIndex outside 0..16, including a negative one, falls to the else branch, which
        // removes the captured callback.
        when(caseIndex) {
            0 -> {
                // Cases 0, 1, 3, 5, 6, 7, 9, 11 and 13 look up the item only to fail on a bad
                // index, then return null.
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
                // Cases 2, 4, 8, 10 and 12 return capturedA applied to the item at the index, so a
                // null item is still passed to it.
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
            14 -> {
                val builder = p1 as q0_2
                val defaultAnim = E_2.f
                // The values that E_2.f sets on this object are copied into builder.a fields g and
                // h before any pop-up target is chosen.
                val animation = d_2()
                defaultAnim.invoke(animation)
                val options = builder.a
                options.g = animation.a
                options.h = animation.b
                val spec = capturedA as Z_2
                if (spec is g0_2) {
                    val controller: J_2 = capturedB as l0_2
                    // Stops as soon as a node equals controller.g()?.g; in that case no pop-up
                    // target is set.
                    val iterator = W_2.c(spec).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            // The target graph is outside the current hierarchy: pop up to its start destination.
                            if (J_2.E) {
                                val sequence = o_2.c(controller.h(), d0_2.f)
                                val sequenceIterator = sequence.iterator()
                                if (!sequenceIterator.hasNext()) {
                                    // An empty sequence throws; otherwise only its last element is
                                    // kept.
                                    throw NoSuchElementException("Sequence is empty.")
                                }
                                var last = sequenceIterator.next()
                                while (sequenceIterator.hasNext()) {
                                    last = sequenceIterator.next()
                                }
                                // Only reached when the walk finds no match and J_2.E is true.
                                builder.a((last as Z_2).k, F_2.f)
                            }
                            break
                        }
                        val node = iterator.next() as Z_2
                        if (node == controller.g()?.g) break
                    }
                }
                return Unit
            }
            15 -> {
                val obs: J_2 = capturedA as l0_2
                val newOwner = capturedB as LifecycleOwner
                // With the same owner there is nothing to move, so the observer stays registered
                // once.
                if (newOwner == obs.o) return x_2()

                val oldOwner = obs.o
                val observer = obs.s
                // Removed from the old owner before it is added to the new one, so it is never on
                // two lifecycles; a null old owner is skipped.
                oldOwner?.lifecycle?.removeObserver(observer)
                obs.o = newOwner
                newOwner.lifecycle.addObserver(observer)
                return x_2()
            }
            16 -> {
                return EffectDisposer(2, capturedA as State<*>, capturedB as f_2)
            }
            else -> {
                (capturedA as m4.d_2).f.removeCallbacks(capturedB as U0.D_2)
                return Unit
            }
        }
    }
}
