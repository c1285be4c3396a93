/*
 * Scrolls a semantics node vertically by a float amount through its scroll-by action and returns
 * the distance the action reports. When the vertical axis is reversed, the sign is flipped both
 * going in and coming out.
 */
package app.ui

class SignedFloatJob(
    private val owner: SemanticsNode,
) : suspend (Float) -> Float {
    override suspend operator fun invoke(value: Float): Float {
        val node = owner
        val amount = value

        val config = node.layoutNode.semantics
        val scrollBy = config.props.get(SemanticsProps.SCROLL_BY_OFFSET) as (suspend (FloatValue) -> FloatValue)?
            ?: error("Required value was null.")

        val reversed = (node.layoutNode.semantics.props.getValue(SemanticsProps.VERTICAL_SCROLL_AXIS_RANGE) as ScrollAxisInfo).reversed
        val signed = if (reversed) -amount else amount

        // x = 0 in the high 32 bits, y = signed amount in the low 32 bits
        val packed = (0.0f.toRawBits().toLong() shl 32) or (signed.toRawBits().toLong() and 0xffffffffL)

        val result = scrollBy(FloatValue(packed)).packedValue
        val y = Float.fromBits((result and 0xffffffffL).toInt())
        // E.g. reversed with 10f: -10 is sent, -10 comes back, and 10 is returned.
        return if (reversed) -y else y
    }
}
