package app.ui.action

import B4.i0_2

/**
 * Only the first size bytes of buffer hold data.
 */
class ByteBuffer : i0_2() {
    lateinit var buffer: ByteArray
    var size: Int = 0

    @OptIn(ExperimentalUnsignedTypes::class)
    override fun a(): Any {
        return buffer.copyOf(size).asUByteArray()
    }

    override fun b(minimumCapacity: Int) {
        when {
            // Capacity doubles, or jumps to the request: 8 needing 20 becomes 20.
            buffer.size < minimumCapacity -> buffer = buffer.copyOf(newSize(minimumCapacity))
        }
    }

    private fun newSize(minimumCapacity: Int): Int {
        val capacity = buffer.size * 2
        if (capacity < minimumCapacity) return minimumCapacity
        return capacity
    }

    override fun d(): Int {
        return size
    }
}
