/*
 * Holds a glow color and a padding value that `init` sets from fixed constants. Equality compares
 * the colors with `colorsEqual` and the paddings with `equals`, and `hashCode` and `toString` are
 * built from the same two fields.
 */
package app.ui

class OverscrollConfig {
    val glowColor: Long
    val drawPadding: Padding

    init {
        val color = ColorDefaults.fromArgb(4284900966L)
        val padding = BoxModifiers.paddingValues(0.0f, 3)
        glowColor = color
        drawPadding = padding
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The exact class must match, so a subclass instance never compares equal.
        if (other == null || OverscrollConfig::class.java != other.javaClass) {
            return false
        }
        other as OverscrollConfig
        return ColorDefaults.colorsEqual(glowColor, other.glowColor) && drawPadding == other.drawPadding
    }

    override fun hashCode(): Int {
        // The hash is 31 times the color hash plus the padding hash.
        return drawPadding.hashCode() + (glowColor.hashCode() * 31)
    }

    override fun toString(): String {
        val sb = StringBuilder("OverscrollConfiguration(glowColor=")
        ValueUtils.appendLong(glowColor, sb, ", drawPadding=")
        sb.append(drawPadding)
        sb.append(')')
        return sb.toString()
    }
}
