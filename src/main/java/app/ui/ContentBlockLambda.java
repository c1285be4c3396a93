/*
 * Composable content block that sets up a keyed disposable effect and then renders a content layer
 * wrapped by each distinct ContentWrapper in items. The effect lambda is remembered and rebuilt
 * only when one of its keys changes. The wrapper chain is rebuilt on every execution inside a
 * replace group, and the outermost layer is rendered with the composer.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Set;

public final class ContentBlockLambda implements Function3 {
   public final Object anchor;
   public final ContentLayer content;
   public final List items;
   public final Set firstKeys;
   public final Set secondKeys;
   public final MutableState2 source;

   public ContentBlockLambda(Set firstKeys, Object anchor, Set secondKeys, MutableState2 source, List items, ContentLayer content) {
      this.firstKeys = firstKeys;
      this.anchor = anchor;
      this.secondKeys = secondKeys;
      this.source = source;
      this.items = items;
      this.content = content;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      TaskProvider composer = (TaskProvider)composerArg;
      int changed = (Integer)changedArg;
      // shouldRun is false only when the masked bits equal exactly 16. For example, changed=16
      // skips unless force is set, while changed=17 runs.
      boolean shouldRun = (changed & 0x11) != 16;
      int force = changed & 1;
      ComposerImpl impl = (ComposerImpl)composer;
      if (impl.shouldExecute(force, shouldRun)) {
         Set firstKeys = this.firstKeys;
         // The four change checks are OR-ed together so each is evaluated and recorded, and any
         // single change invalidates the remembered effect.
         boolean invalid = impl.changed(firstKeys);
         Object anchor = this.anchor;
         invalid |= impl.changed(anchor);
         Set secondKeys = this.secondKeys;
         invalid |= impl.changed(secondKeys);
         MutableState2 source = this.source;
         invalid |= impl.changedInstance(source);
         Object effect = impl.rememberedValue();
         // The effect is also created on the first composition, when nothing is remembered yet and
         // the slot holds the empty marker.
         if (invalid || effect == TaskProvider.INSTANCE.getEmpty()) {
            KeyedEffectLambda created = new KeyedEffectLambda(firstKeys, anchor, secondKeys, source, 3);
            impl.updateRememberedValue(created);
            effect = created;
         }

         // The anchor is the effect's key, so the effect is disposed and restarted when the anchor
         // changes.
         Effects.DisposableEffect(anchor, (Function1)effect, composer);
         impl.startReplaceGroup(358947325);
         List items = this.items;
         List distinctItems;
         // For random-access lists, duplicates are removed by hand and the first occurrence of
         // each item is kept in its original order. For example, [a, b, a, c] becomes [a, b, c].
         if (items instanceof RandomAccess) {
            SeenSet seen = new SeenSet(items.size());
            ArrayList filtered = new ArrayList(items.size());
            distinctItems = filtered;
            int size = items.size();

            for(int index = 0; index < size; ++index) {
               Object item = items.get(index);
               if (seen.add(item)) {
                  filtered.add(item);
               }
            }
         } else {
            distinctItems = CollectionUtils.distinct(items);
         }

         boolean empty = distinctItems.isEmpty();
         ContentLayer layer = this.content;
         if (!empty) {
            ListIterator iterator = distinctItems.listIterator(distinctItems.size());

            // Wrap from the last item to the first so the first item ends up outermost.
            while(iterator.hasPrevious()) {
               ContentWrapper wrapper = (ContentWrapper)iterator.previous();
               layer = new ContentLayer(layer, ComposableLambdas.rememberComposableLambda(-330823412, new ComposableBlocks(2, wrapper, layer), composer));
            }
         }

         // This closes the replace group opened above before rendering, which keeps group start
         // and end calls balanced.
         impl.end(false);
         layer.render(composer, 0);
      } else {
         // When execution is skipped, the composer reuses the previous output up to this group's
         // end.
         impl.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
