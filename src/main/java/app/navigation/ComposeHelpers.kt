package app.navigation

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.TypeIntrinsics

/**
 * Helpers that the decompiled screens call. Library members whose JVM names carry a hyphen (the names
 * Kotlin gives functions that take inline-class values) cannot be named from Java: each such member
 * here takes the same parameters, under the name with the hyphen written as an underscore, and hands
 * them on to the library member unchanged.
 */
object ComposeHelpers {
    /** The parameter checks that open a compiled composable lambda: both receivers are non-null. */
    @JvmStatic
    fun checkedChanged(changed: Number, scope: Any?, scopeName: String, entry: Any?, entryName: String): Int {
        checkNotNull(scope) { "Parameter specified as non-null is null: $scopeName" }
        checkNotNull(entry) { "Parameter specified as non-null is null: $entryName" }
        return changed.toInt()
    }

    @JvmStatic
    fun resolveIndex(changed: Number, scope: Any?, scopeName: String, entry: Any?, entryName: String): Int =
        checkedChanged(changed, scope, scopeName, entry, entryName)

    @JvmStatic
    fun transitionFlags(changed: Number, scope: Any?, scopeName: String, entry: Any?, entryName: String): Int =
        checkedChanged(changed, scope, scopeName, entry, entryName)

    /**
     * The runtime's composableLambdaInstance, for the decompiled lambdas that cast its result to a composable
     * function type with a receiver or parameters (`as @Composable LazyItemScope.(Int) -> Unit`). Kotlin checks
     * such a cast by arity, and the runtime's lambda always gives 2; this one gives the arity of its block.
     */
    @JvmStatic
    fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
        BlockArityLambda(androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block), TypeIntrinsics.getFunctionArity(block))

    private class BlockArityLambda(lambda: ComposableLambda, override val arity: Int) : ComposableLambda by lambda, FunctionBase<Any?>

    @JvmStatic
    fun concat(prefix: String, value: Int, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun Text__4IGK_g(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        call("androidx.compose.material3.TextKt", "Text--4IGK_g", String::class.java, null, text, modifier, color, fontSize, fontStyle,
            fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines,
            minLines, onTextLayout, style, composer, changed, changed1, default)
    }

    @JvmStatic
    fun TopAppBar_GHTll3U(
        title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
        colors: Any?, scrollBehavior: Any?, composer: Composer, changed: Int, default: Int
    ) {
        call("androidx.compose.material3.AppBarKt", "TopAppBar-GHTll3U", Function2::class.java, null, title, modifier, navigationIcon,
            actions, expandedHeight, windowInsets, colors, scrollBehavior, composer, changed, default)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun topAppBarColors_zjMxDiM(
        containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long, titleContentColor: Long,
        actionIconContentColor: Long, composer: Composer, changed: Int, default: Int
    ): Any? = call("androidx.compose.material3.TopAppBarDefaults", "topAppBarColors-zjMxDiM", Long::class.javaPrimitiveType!!,
        TopAppBarDefaults, containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor,
        actionIconContentColor, composer, changed, default)

    @JvmStatic
    fun Icon_ww6aTOc(
        imageVector: Any, contentDescription: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int,
        default: Int
    ) {
        call("androidx.compose.material3.IconKt", "Icon-ww6aTOc", imageVector.javaClass, null, imageVector, contentDescription, modifier,
            tint, composer, changed, default)
    }

    @JvmStatic
    fun size_3ABfNKs(modifier: Modifier, size: Float): Modifier =
        call("androidx.compose.foundation.layout.SizeKt", "size-3ABfNKs", Modifier::class.java, null, modifier, size) as Modifier

    @JvmStatic
    fun padding_VpY3zN4(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        call("androidx.compose.foundation.layout.PaddingKt", "padding-VpY3zN4", Modifier::class.java, null, modifier, horizontal, vertical) as Modifier

    @JvmStatic
    fun constructor_impl(value: Float): Float =
        call("androidx.compose.ui.unit.Dp", "constructor-impl", Float::class.javaPrimitiveType!!, null, value) as Float

    @JvmStatic
    fun buttonColors_ro_MJ88(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Composer, changed: Int, default: Int
    ): ButtonColors = call("androidx.compose.material3.ButtonDefaults", "buttonColors-ro_MJ88", Long::class.javaPrimitiveType!!,
        ButtonDefaults, containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, changed, default) as ButtonColors

    /** Color.White, packed as the Java screens pass colours. */
    @JvmStatic
    fun getWhite_0d7_KjU(): Long = Color.White.value.toLong()

    /** Calls owner's member name whose first parameter takes a first, on receiver (null for a static member). */
    private fun call(owner: String, name: String, first: Class<*>, receiver: Any?, vararg args: Any?): Any? {
        val method = Class.forName(owner).methods.first {
            it.name == name && it.parameterCount == args.size && it.parameterTypes[0].isAssignableFrom(first)
        }
        try {
            return method.invoke(receiver, *args)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
