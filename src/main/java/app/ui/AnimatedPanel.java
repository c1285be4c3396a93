/*
 * Composable body, run as a three-argument function with a scope, a composer and change flags,
 * that emits one layout node and fills it with animated content. The node's modifier is built from
 * startPadding and a fixed medium size, then layered with a lambda that is remembered against
 * fraction. The node is opened and given a top-start box measure policy, the current composition
 * locals and the compound key hash. Then kd.a draws shape inside it, with a remembered spec and a
 * PanelContent body built from colors and content, before the node is closed.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.ui.c43;
import app.ui.c5;
import app.ui.dl3;
import app.ui.Combinable;
import app.ui.gp;
import app.ui.i20;
import app.ui.i70;
import app.ui.j20;
import app.ui.kd;
import app.ui.ComposableBlock;
import app.ui.lm2;
import app.ui.CompositeEffect;
import app.ui.od4;
import app.ui.ComposerCompanion;
import app.ui.TaskProvider;
import app.ui.rp0;
import app.ui.ComposerImpl;
import app.ui.uu1;
import app.ui.zd;
import app.ui.MutableState2;

/**
 * The five fields are captured once at construction and read on every invocation; a new fraction
 * only takes effect through the remembered lambda below.
 */
public final class AnimatedPanel implements Function3 {
   public final float startPadding;
   public final float fraction;
   public final FloatingItemSelection shape;
   public final TypographyStyles colors;
   public final MutableState2 content;

   public AnimatedPanel(float startPadding, float fraction, FloatingItemSelection shape, TypographyStyles colors, MutableState2 content) {
      this.startPadding = startPadding;
      this.fraction = fraction;
      this.shape = shape;
      this.colors = colors;
      this.content = content;
   }

   /**
    * Only the first two arguments are used; the change-flag argument is ignored, so every call
    * runs the full body. Returns UnitValue.INSTANCE.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      zd scope = (zd)scopeArg;
      TaskProvider composer = (TaskProvider)composerArg;
      AppUtils.xorToString(new byte[]{},
         new byte[]{});
      Combinable sizedModifier = c43.f(c43.l(Combinable.EMPTY, this.startPadding), DownloadProgressKt.MediumSize);
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      ComposerImpl composerImpl = (ComposerImpl)composer;
      float fractionValue = this.fraction;
      // changed records fraction in the composer's slot and reports whether it differs from the
      // value stored on the previous pass; remembered values are positional, so these slot reads
      // must stay in this order on every composition.
      boolean changed = composerImpl.changed(fractionValue);
      Object block = composerImpl.rememberedValue();
      ComposerCompanion companion = TaskProvider.Companion;
      // A new FloatLambda is built on first composition (empty slot) or when fraction changed;
      // otherwise the previous lambda is reused, e.g. 0.5 then 0.5 keeps the same instance, 0.5
      // then 0.7 replaces it.
      if (changed || block == companion.getEmpty()) {
         block = new FloatLambda(fractionValue, 2);
         composerImpl.updateRememberedValue(block);
      }

      Combinable layeredModifier = dl3.K(sizedModifier, (Function1)block);
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      uu1 measurePolicy = gp.d(Alignment2.Companion.getTopStart(), false);
      AppUtils.xorToString(new byte[]{},
         new byte[]{});
      // The hash and locals are read before the node is started, so they describe the position
      // where this node is emitted.
      int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
      CompositeEffect localMap = composerImpl.getCurrentCompositionLocalMap();
      Combinable materialized = ModifierResolver.materialize(composer, layeredModifier);
      LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
      Function0 constructor = factory.getConstructor();
      AppUtils.xorToString(new byte[]{},
         new byte[]{});
      composerImpl.startReusableNode();
      // While inserting, a fresh node is built from the factory's constructor; during
      // recomposition the existing node at this position is reused.
      if (composerImpl.inserting) {
         composerImpl.createNode(constructor);
      } else {
         composerImpl.useNode();
      }

      // Measure policy, locals and key hash are set once the node exists, and the materialized
      // modifier is applied after them.
      ComposeNodeKt.initNode(factory, composer, measurePolicy, composer, localMap);
      ComposerSetters.set(materialized, composer, ComposeNodeKt.setCompositeKeyHash(factory, composer, hashCode, composer));
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      rp0 fillModifier = c43.c;
      AppUtils.xorToString(new byte[]{},
         new byte[]{});
      // Unlike the earlier lambda, this spec has no key, so it is created once and kept for as
      // long as this slot lives.
      Object transitionSpec = composerImpl.rememberedValue();
      if (transitionSpec == companion.getEmpty()) {
         transitionSpec = new LambdaSelector(9);
         composerImpl.updateRememberedValue(transitionSpec);
      }

      Function1 spec = (Function1)transitionSpec;
      String label = AppUtils.xorToString(new byte[]{}, new byte[]{});
      // The fixed key identifies this lambda in the slot table, so the same instance is restored
      // across recompositions.
      ComposableBlock body = ComposableLambdas.rememberComposableLambda(-877823551, new PanelContent(this.colors, this.content), composer);
      kd.a(this.shape, fillModifier, spec, null, label, null, body, composer, 1597872);
      // Closes the node opened by startReusableNode above; the two calls must stay paired.
      composerImpl.end(true);
      return UnitValue.INSTANCE;
   }
}
