/*
 * Wraps suspend callbacks, one for String and one generic, whose invoke simply awaits the stored
 * block.
 */
package app.ui

class StringSuspendLambda(
    val block: suspend (String) -> Unit,
) {
    suspend fun invoke(s: String) {
        return block(s)
    }
}

class ValueSuspendLambda<T>(
    val block: suspend (T) -> Unit,
) {
    suspend fun invoke(value: T) {
        return block(value)
    }
}
