package app.ui

class SignedFloatJob(
    private val owner: ScrollOwner,
) : suspend (Float) -> Float {
    override suspend operator fun invoke(value: Float): Float {
        val node = owner
        val amount = value

        val config = node.layoutNode.config
        val scrollBy = config.props.lookup(NodeActions.scrollByOffset) as (suspend (PackedPoint) -> PackedPoint)?
            ?: error("Required value was null.")

        val reversed = (node.layoutNode.config.valueOf(NodeProperties.scrollAxis) as ScrollAxisInfo).reversed
        val signed = if (reversed) -amount else amount

        // x = 0 in the high 32 bits, y = signed amount in the low 32 bits
        val packed = (0.0f.toRawBits().toLong() shl 32) or (signed.toRawBits().toLong() and 0xffffffffL)

        val result = scrollBy(PackedPoint(packed)).packedValue
        val y = Float.fromBits((result and 0xffffffffL).toInt())
        return if (reversed) -y else y
    }
}
