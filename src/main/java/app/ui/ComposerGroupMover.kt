/*
 * Moves a movable-content group out of the slot table held by its resolved state and inserts it
 * after the writer's current group. It then restores the writer's cursor and hands the moved
 * anchors to the target reference's composition.
 */
package app.ui

object ComposerGroupMover : SlotOperation(0, 4, 1) {
    override fun moveMovableContent(
        args: OperationArgs,
        applier: ComposeNodeApplier,
        writer: GroupWriter,
        rememberTracker: RememberTracker,
        layout: Layout2,
    ) {
        val reference = args.getObject(2) as MovableReference
        val targetReference = args.getObject(3) as MovableReference
        val host = args.getObject(1) as CompositionHost
        // Argument 0 is used when it is not null. Otherwise the host looks the state up by
        // reference, and if both are null composition fails.
        val state = args.getObject(0) as MovableState?
            ?: host.movableStateFor(reference)
            ?: ComposeErrors.fail("Could not resolve state for movable content")

        val table = SlotTables.tableOf(state.slotTable)

        // Requires that no insert is in progress and that the group after the current one has size
        // 1, so the skip and insert below act on a single group.
        if (!(writer.insertCount <= 0 && writer.groupSize(writer.currentGroup + 1) == 1)) ComposeErrors.failCheck("Check failed")
        val currentGroup = writer.currentGroup
        val currentSlot = writer.currentSlot
        val currentSlotEnd = writer.currentSlotEnd

        writer.advanceBy(1)
        writer.skipToGroupEnd()
        writer.beginInsert()

        val fromWriter = table.openWriter()
        val list: List<*>

        try {
            list = GroupWriter.moveGroup(
                fromWriter,
                2,
                writer,
                false,
                true,
            )
        } catch (e: Throwable) {
            fromWriter.close(false)
            throw e
        }

        fromWriter.close(true)

        writer.endInsert()
        writer.endGroup()

        writer.currentGroup = currentGroup
        writer.currentSlot = currentSlot
        writer.currentSlotEnd = currentSlotEnd

        val composition = targetReference.composition as ScopeOwner
        AnchoredScopes.adoptAnchoredScopes(writer, list, composition)
    }
}
