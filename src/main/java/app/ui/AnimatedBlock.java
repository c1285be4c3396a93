/*
 * Composable body that runs only when the composer decides this group must execute. When it runs,
 * it provides its bounds to the LocalBounds composition local and renders, inside that scope, a
 * remembered lambda built from the duration, enabled flag, modifier and content. Otherwise it
 * skips to the end of the group.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class AnimatedBlock implements Function2 {
    public final Bounds2 bounds;
    public final long durationMs;
    public final boolean enabled;
    public final Combinable modifier;
    public final ContentSlot content;

    public AnimatedBlock(Bounds2 bounds, long durationMs, boolean enabled, Combinable modifier, ContentSlot content) {
        this.bounds = bounds;
        this.durationMs = durationMs;
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TaskProvider provider = (TaskProvider)composer;
        int flags = (Integer)changed;
        // Flags whose low two bits are exactly 2 mark the call as skippable, and bit 0 is passed
        // on separately as the forced argument.
        boolean shouldRun = (flags & 3) != 2;
        int forced = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl)provider;
        if(composerImpl.shouldExecute(forced, shouldRun)) {
            // The fixed key passed to rememberComposableLambda ties the remembered content lambda
            // to this call site across recompositions.
            LocalProviders.provide(AndroidCompositionLocals.LocalBounds.provides(this.bounds), ComposableLambdas.rememberComposableLambda(1260045569, new AnimatedBlockContent(this.durationMs, this.enabled, this.modifier, this.content), provider), provider, 56);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
