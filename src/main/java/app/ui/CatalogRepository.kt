package app.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The community lists as HdPackCoroutine kind 20 reads them: PatchCache's cached list, and a load of it as a Result. */
object CatalogRepository {
    @Suppress("UNCHECKED_CAST")
    fun cachedItems(lookup: ItemLookup): List<Any?> = PatchCache.getCachedList(lookup) as List<Any?>

    /** Loads a list that is already cached again; the cached copy stays shown until the load ends. */
    suspend fun refresh(lookup: ItemLookup): Result<List<Any?>> = fetch(lookup)

    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(lookup: ItemLookup): Result<List<Any?>> {
        val outcome = suspendCoroutineUninterceptedOrReturn<Any?> { PatchCache.INSTANCE.loadEntries(lookup, it) }
        val value = if (outcome is ResultBox) outcome.value else outcome
        val error = ResultBox.exceptionOrNull(value)
        return if (error != null) Result.failure(error) else Result.success(value as List<Any?>)
    }
}
