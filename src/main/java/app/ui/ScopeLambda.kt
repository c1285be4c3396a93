package app.ui

import android.animation.ValueAnimator
import kotlinx.coroutines.CoroutineScope

/** Reads for a coroutine scope; id 13: the animation duration scale that the system sets. */
class ScopeLambda(val id: Int, val scope: CoroutineScope) : Function0<Any?> {
    override fun invoke(): Any? = ValueAnimator.getDurationScale()
}
