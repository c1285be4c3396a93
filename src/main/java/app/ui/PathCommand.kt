package app.ui

/**
 * One step of a vector path, as the path builder (ContextBridge kind 21) records them. Coordinates are
 * absolute unless the command is relative; the single-value commands move along one axis. The cursor
 * holds the current point [0,1], the start of the open contour [2,3], and the second control point of
 * the last cubic [4,5] with [6] = 1 when the step before was a cubic (for the smooth curves).
 */
sealed class PathCommand {
    /** Adds this step to the path; the cursor holds the current point and where the open contour began. */
    abstract fun applyTo(path: PlatformPath, cursor: FloatArray)

    object Close : PathCommand() {
        override fun applyTo(path: PlatformPath, cursor: FloatArray) {
            path.close()
            cursor[0] = cursor[2]
            cursor[1] = cursor[3]
        }
    }

    companion object {
        @JvmField
        val close: PathCommand = Close

        /** The platform path that the commands draw. */
        @JvmStatic
        fun toPath(commands: List<PathCommand>, fillType: Int): PlatformPath {
            val path = PlatformPath()
            path.setFillType(fillType)
            val cursor = FloatArray(7)
            for (command in commands) {
                command.applyTo(path, cursor)
                if (command !is CubicToCommand && command !is RelativeCubicToCommand && command !is QuadToCommand && command !is ConicToCommand) {
                    cursor[6] = 0f
                }
            }
            return path
        }
    }
}

class MoveToCommand(val x: Float, val y: Float) : PathCommand() {
    override fun applyTo(path: PlatformPath, cursor: FloatArray) {
        path.moveTo(x, y)
        cursor[0] = x; cursor[1] = y; cursor[2] = x; cursor[3] = y
    }
}

class LineToCommand(val x: Float, val y: Float) : PathCommand() {
    override fun applyTo(path: PlatformPath, cursor: FloatArray) {
        path.lineTo(x, y)
        cursor[0] = x; cursor[1] = y
    }
}

/** A line by an offset from the current point. */
class RelativeToCommand(val dx: Float, val dy: Float) : PathCommand() {
    override fun applyTo(path: PlatformPath, cursor: FloatArray) {
        path.relativeLineTo(dx, dy)
        cursor[0] += dx; cursor[1] += dy
    }
}

class HorizontalToCommand(val x: Float) : PathCommand() {
    override fun applyTo(path: PlatformPath, cursor: FloatArray) {
        path.lineTo(x, cursor[1])
        cursor[0] = x
    }
}

class VerticalToCommand(val y: Float) : PathCommand() {
    override fun applyTo(path: PlatformPath, cursor: FloatArray) {
        path.lineTo(cursor[0], y)
        cursor[1] = y
    }
}

/** A horizontal line by an offset. */
class ArcToCommand(val dx: Float) : PathCommand() {
    override fun applyTo(path: PlatformPath, cursor: FloatArray) {
        path.relativeLineTo(dx, 0f)
        cursor[0] += dx
    }
}

/** A vertical line by an offset. */
class RelativeMoveToCommand(val dy: Float) : PathCommand() {
    override fun applyTo(path: PlatformPath, cursor: FloatArray) {
        path.relativeLineTo(0f, dy)
        cursor[1] += dy
    }
}

/** A smooth cubic to (x2, y2) with second control point (x1, y1); its first control point mirrors the last cubic's second. */
class QuadToCommand(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathCommand() {
    override fun applyTo(path: PlatformPath, cursor: FloatArray) {
        smoothCubic(path, cursor, x1, y1, x2, y2)
    }
}

/** The smooth cubic of {@link QuadToCommand} with points given as offsets from the current point. */
class ConicToCommand(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) : PathCommand() {
    override fun applyTo(path: PlatformPath, cursor: FloatArray) {
        smoothCubic(path, cursor, cursor[0] + dx1, cursor[1] + dy1, cursor[0] + dx2, cursor[1] + dy2)
    }
}

private fun smoothCubic(path: PlatformPath, cursor: FloatArray, x2: Float, y2: Float, x3: Float, y3: Float) {
    val x1 = if (cursor[6] == 1f) 2 * cursor[0] - cursor[4] else cursor[0]
    val y1 = if (cursor[6] == 1f) 2 * cursor[1] - cursor[5] else cursor[1]
    path.cubicTo(x1, y1, x2, y2, x3, y3)
    cursor[4] = x2; cursor[5] = y2; cursor[6] = 1f
    cursor[0] = x3; cursor[1] = y3
}

class CubicToCommand(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float) : PathCommand() {
    override fun applyTo(path: PlatformPath, cursor: FloatArray) {
        path.cubicTo(x1, y1, x2, y2, x3, y3)
        cursor[4] = x2; cursor[5] = y2; cursor[6] = 1f
        cursor[0] = x3; cursor[1] = y3
    }
}

class RelativeCubicToCommand(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float) : PathCommand() {
    override fun applyTo(path: PlatformPath, cursor: FloatArray) {
        path.relativeCubicTo(dx1, dy1, dx2, dy2, dx3, dy3)
        cursor[4] = cursor[0] + dx2; cursor[5] = cursor[1] + dy2; cursor[6] = 1f
        cursor[0] += dx3; cursor[1] += dy3
    }
}
