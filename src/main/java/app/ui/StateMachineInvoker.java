/*
 * Adapts a delegate Function2 into one of several wrappers chosen by kind. Kind 0 is a save
 * function: it runs the delegate to get a list, checks every non-null item with the scope's
 * canBeSaved check and returns a copy, or null when the list is empty. Kinds 1 through 10 are
 * identical composable bodies that emit a layout node with a top-start box measure policy and an
 * empty modifier, then run the delegate inside it. Kind 11 runs the delegate directly, and any
 * other kind binds the parent view first. Every composable kind skips to the group end when
 * shouldExecute returns false.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class StateMachineInvoker implements Function2 {
  /**
   * Fixed at construction and chooses the branch in invoke; values above 11 and negative values
   * all take the default branch.
   */
  public final int kind;
  /**
   * Called from every branch: with the save scope and the value in kind 0, and with the composer
   * and a changed value of 0 in all other kinds.
   */
  public final Function2 delegate;

  @Override
  public final Object invoke(Object a, Object b) {
    switch (this.kind) {
      case 0:
      {
        SaveScope scope = (SaveScope) a;
        // The delegate must return a List; a null return throws NullPointerException at size().
        List items = (List) this.delegate.invoke(scope, b);

        // every non-null item must be accepted by the scope's save check
        int size = items.size();
        for (int i = 0; i < size; ++i) {
          Object item = items.get(i);
          if (item != null) {
            // Null items are never passed to the check.
            if (!scope.canBeSaved(item)) {
              // The first rejected item stops the loop, e.g. when items 0 and 1 pass and item 2 is
              // rejected the message names index 2 and later items are not checked.
              String message = "item at index " + i + " can't be saved: " + item;
              throw new IllegalArgumentException(message.toString());
            }
          }
        }

        // An empty list is saved as null rather than as an empty copy; otherwise a new ArrayList
        // copy is returned, so later changes to the delegate's list do not alter the saved value.
        return !items.isEmpty() ? new ArrayList(items) : null;
      }

      case 1:
      {
        TaskProvider composer = (TaskProvider) a;
        // b must be a boxed Integer of changed flags; null or another type throws here.
        int changed = ((Integer) b).intValue();
        // Only the low two bits decide shouldRun: low bits 10 give false and 00, 01 or 11 give
        // true, e.g. changed 6 has low bits 10 and so gives false.
        boolean shouldRun = (changed & 3) != 2;
        // Bit 0 is passed on separately; changed 3 gives forced 1 and shouldRun true.
        int forced = changed & 1;

        ComposerImpl impl = (ComposerImpl) composer;
        // shouldExecute gets both values and decides whether the body runs; when it returns false
        // no node is created and the delegate is not called.
        if (impl.shouldExecute(forced, shouldRun)) {
          Combinable context = Combinable.EMPTY;
          // Top-start alignment with false as the second argument, the same in every kind from 1
          // to 10.
          MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false);
          // Key handed to setupNode below, made from the composer's long key by Long.hashCode,
          // which XORs the high and low 32 bits.
          int hash = Long.hashCode(impl.compoundKeyHash);
          CompositeEffect parent = impl.getCurrentCompositionLocalMap();
          // The empty modifier is resolved against this composer before the node is started.
          Combinable modifier = ModifierResolver.materialize(composer, context);

          LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
          Function0 constructor = factory.getConstructor();
          // The node opened here is closed only by endGroup(true) at the end of this branch, after
          // the delegate has run.
          impl.startNode();
          // inserting chooses between building a new node with the factory's constructor and
          // reusing the node already in place.
          if (impl.inserting) {
            impl.createNode(constructor);
          } else {
            impl.useNode();
          }

          // Both setup steps follow node creation: initNode gets the measure policy and
          // composition context, then the materialized modifier is set on the result of setupNode.
          ComposeNodeKt.initNode(factory, composer, measurePolicy, composer, parent);
          ComposerSetters.set(modifier, composer, ComposeNodeKt.setCompositeKeyHash(factory, composer, hash, composer));
          // The delegate always receives changed 0 here, never the incoming flags.
          Integer force = 0;
          this.delegate.invoke(composer, force);
          impl.end(true);
        } else {
          // Taken when shouldExecute returns false; nothing is emitted and the delegate is not
          // called.
          impl.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
      }

      // Kind 2 runs exactly the same steps as kind 1, as do kinds 3 to 10, so a change made to one
      // of these branches has to be copied into all of them to keep them matching.
      case 2:
      {
        TaskProvider composer = (TaskProvider) a;
        int changed = ((Integer) b).intValue();
        // With changed 2, shouldExecute receives forced 0 and shouldRun false.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;

        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forced, shouldRun)) {
          Combinable context = Combinable.EMPTY;
          MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false);
          int hash = Long.hashCode(impl.compoundKeyHash);
          CompositeEffect parent = impl.getCurrentCompositionLocalMap();
          Combinable modifier = ModifierResolver.materialize(composer, context);

          LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
          Function0 constructor = factory.getConstructor();
          impl.startNode();
          if (impl.inserting) {
            impl.createNode(constructor);
          } else {
            impl.useNode();
          }

          ComposeNodeKt.initNode(factory, composer, measurePolicy, composer, parent);
          ComposerSetters.set(modifier, composer, ComposeNodeKt.setCompositeKeyHash(factory, composer, hash, composer));
          Integer force = 0;
          this.delegate.invoke(composer, force);
          impl.end(true);
        } else {
          impl.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
      }

      case 3:
      {
        TaskProvider composer = (TaskProvider) a;
        int changed = ((Integer) b).intValue();
        // With changed 5 the low bits are 01, so shouldRun is true and forced is 1.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;

        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forced, shouldRun)) {
          Combinable context = Combinable.EMPTY;
          MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false);
          int hash = Long.hashCode(impl.compoundKeyHash);
          CompositeEffect parent = impl.getCurrentCompositionLocalMap();
          Combinable modifier = ModifierResolver.materialize(composer, context);

          LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
          Function0 constructor = factory.getConstructor();
          impl.startNode();
          if (impl.inserting) {
            impl.createNode(constructor);
          } else {
            impl.useNode();
          }

          ComposeNodeKt.initNode(factory, composer, measurePolicy, composer, parent);
          ComposerSetters.set(modifier, composer, ComposeNodeKt.setCompositeKeyHash(factory, composer, hash, composer));
          Integer force = 0;
          this.delegate.invoke(composer, force);
          impl.end(true);
        } else {
          impl.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
      }

      case 4:
      {
        TaskProvider composer = (TaskProvider) a;
        int changed = ((Integer) b).intValue();
        // With changed 0, shouldRun is true and forced is 0.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;

        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forced, shouldRun)) {
          Combinable context = Combinable.EMPTY;
          MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false);
          int hash = Long.hashCode(impl.compoundKeyHash);
          CompositeEffect parent = impl.getCurrentCompositionLocalMap();
          Combinable modifier = ModifierResolver.materialize(composer, context);

          LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
          Function0 constructor = factory.getConstructor();
          impl.startNode();
          if (impl.inserting) {
            impl.createNode(constructor);
          } else {
            impl.useNode();
          }

          ComposeNodeKt.initNode(factory, composer, measurePolicy, composer, parent);
          ComposerSetters.set(modifier, composer, ComposeNodeKt.setCompositeKeyHash(factory, composer, hash, composer));
          Integer force = 0;
          this.delegate.invoke(composer, force);
          impl.end(true);
        } else {
          impl.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
      }

      case 5:
      {
        TaskProvider composer = (TaskProvider) a;
        int changed = ((Integer) b).intValue();
        // With changed 10 the low bits are 10, so shouldRun is false and forced is 0.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;

        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forced, shouldRun)) {
          Combinable context = Combinable.EMPTY;
          MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false);
          int hash = Long.hashCode(impl.compoundKeyHash);
          CompositeEffect parent = impl.getCurrentCompositionLocalMap();
          Combinable modifier = ModifierResolver.materialize(composer, context);

          LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
          Function0 constructor = factory.getConstructor();
          impl.startNode();
          if (impl.inserting) {
            impl.createNode(constructor);
          } else {
            impl.useNode();
          }

          ComposeNodeKt.initNode(factory, composer, measurePolicy, composer, parent);
          ComposerSetters.set(modifier, composer, ComposeNodeKt.setCompositeKeyHash(factory, composer, hash, composer));
          Integer force = 0;
          this.delegate.invoke(composer, force);
          impl.end(true);
        } else {
          impl.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
      }

      case 6:
      {
        TaskProvider composer = (TaskProvider) a;
        int changed = ((Integer) b).intValue();
        // With changed 7 the low bits are 11, so shouldRun is true and forced is 1.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;

        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forced, shouldRun)) {
          Combinable context = Combinable.EMPTY;
          MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false);
          int hash = Long.hashCode(impl.compoundKeyHash);
          CompositeEffect parent = impl.getCurrentCompositionLocalMap();
          Combinable modifier = ModifierResolver.materialize(composer, context);

          LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
          Function0 constructor = factory.getConstructor();
          impl.startNode();
          if (impl.inserting) {
            impl.createNode(constructor);
          } else {
            impl.useNode();
          }

          ComposeNodeKt.initNode(factory, composer, measurePolicy, composer, parent);
          ComposerSetters.set(modifier, composer, ComposeNodeKt.setCompositeKeyHash(factory, composer, hash, composer));
          Integer force = 0;
          this.delegate.invoke(composer, force);
          impl.end(true);
        } else {
          impl.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
      }

      case 7:
      {
        TaskProvider composer = (TaskProvider) a;
        int changed = ((Integer) b).intValue();
        // With changed 14 the low bits are 10, so shouldRun is false and forced is 0.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;

        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forced, shouldRun)) {
          Combinable context = Combinable.EMPTY;
          MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false);
          int hash = Long.hashCode(impl.compoundKeyHash);
          CompositeEffect parent = impl.getCurrentCompositionLocalMap();
          Combinable modifier = ModifierResolver.materialize(composer, context);

          LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
          Function0 constructor = factory.getConstructor();
          impl.startNode();
          if (impl.inserting) {
            impl.createNode(constructor);
          } else {
            impl.useNode();
          }

          ComposeNodeKt.initNode(factory, composer, measurePolicy, composer, parent);
          ComposerSetters.set(modifier, composer, ComposeNodeKt.setCompositeKeyHash(factory, composer, hash, composer));
          Integer force = 0;
          this.delegate.invoke(composer, force);
          impl.end(true);
        } else {
          impl.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
      }

      case 8:
      {
        TaskProvider composer = (TaskProvider) a;
        int changed = ((Integer) b).intValue();
        // With changed 9 the low bits are 01, so shouldRun is true and forced is 1.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;

        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forced, shouldRun)) {
          Combinable context = Combinable.EMPTY;
          MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false);
          int hash = Long.hashCode(impl.compoundKeyHash);
          CompositeEffect parent = impl.getCurrentCompositionLocalMap();
          Combinable modifier = ModifierResolver.materialize(composer, context);

          LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
          Function0 constructor = factory.getConstructor();
          impl.startNode();
          if (impl.inserting) {
            impl.createNode(constructor);
          } else {
            impl.useNode();
          }

          ComposeNodeKt.initNode(factory, composer, measurePolicy, composer, parent);
          ComposerSetters.set(modifier, composer, ComposeNodeKt.setCompositeKeyHash(factory, composer, hash, composer));
          Integer force = 0;
          this.delegate.invoke(composer, force);
          impl.end(true);
        } else {
          impl.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
      }

      case 9:
      {
        TaskProvider composer = (TaskProvider) a;
        int changed = ((Integer) b).intValue();
        // With changed 4 the low bits are 00, so shouldRun is true and forced is 0.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;

        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forced, shouldRun)) {
          Combinable context = Combinable.EMPTY;
          MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false);
          int hash = Long.hashCode(impl.compoundKeyHash);
          CompositeEffect parent = impl.getCurrentCompositionLocalMap();
          Combinable modifier = ModifierResolver.materialize(composer, context);

          LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
          Function0 constructor = factory.getConstructor();
          impl.startNode();
          if (impl.inserting) {
            impl.createNode(constructor);
          } else {
            impl.useNode();
          }

          ComposeNodeKt.initNode(factory, composer, measurePolicy, composer, parent);
          ComposerSetters.set(modifier, composer, ComposeNodeKt.setCompositeKeyHash(factory, composer, hash, composer));
          Integer force = 0;
          this.delegate.invoke(composer, force);
          impl.end(true);
        } else {
          impl.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
      }

      case 10:
      {
        TaskProvider composer = (TaskProvider) a;
        int changed = ((Integer) b).intValue();
        // With changed 11 the low bits are 11, so shouldRun is true and forced is 1.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;

        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forced, shouldRun)) {
          Combinable context = Combinable.EMPTY;
          MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false);
          int hash = Long.hashCode(impl.compoundKeyHash);
          CompositeEffect parent = impl.getCurrentCompositionLocalMap();
          Combinable modifier = ModifierResolver.materialize(composer, context);

          LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
          Function0 constructor = factory.getConstructor();
          impl.startNode();
          if (impl.inserting) {
            impl.createNode(constructor);
          } else {
            impl.useNode();
          }

          ComposeNodeKt.initNode(factory, composer, measurePolicy, composer, parent);
          ComposerSetters.set(modifier, composer, ComposeNodeKt.setCompositeKeyHash(factory, composer, hash, composer));
          Integer force = 0;
          this.delegate.invoke(composer, force);
          impl.end(true);
        } else {
          impl.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
      }

      // Kind 11 emits no node of its own: when shouldExecute allows it, the delegate runs directly
      // in the caller's group with changed 0.
      case 11:
      {
        TaskProvider composer = (TaskProvider) a;
        int changed = ((Integer) b).intValue();
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;

        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forced, shouldRun)) {
          Integer force = 0;
          this.delegate.invoke(composer, force);
        } else {
          impl.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
      }

      // Every kind other than 0 to 11, negative ones included, lands here.
      default:
      {
        TaskProvider composer = (TaskProvider) a;
        int changed = ((Integer) b).intValue();
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;

        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forced, shouldRun)) {
          // Canvas2.bindParentView runs with the composer and 0 before the delegate, and only when
          // shouldExecute returns true.
          ProgramUtils.bindParentView(composer, 0);
          Integer force = 0;
          this.delegate.invoke(composer, force);
        } else {
          impl.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
      }
    }
  }

  /**
   * kind is not checked, so any int is accepted and unknown values use the default branch.
   */
  public StateMachineInvoker(int kind, Function2 delegate) {
    this.kind = kind;
    this.delegate = delegate;
  }
}
