package app.ui

import java.util.concurrent.atomic.AtomicBoolean

/** Whether an apply notification is already queued for the global snapshot (HdPackCoroutine kind 16 clears it before sending). */
object ApplyScheduler {
    val pending = AtomicBoolean(false)
}
