package app.ui;

import app.ui.c43;
import app.ui.c5;
import app.ui.dl3;
import app.ui.ex1;
import app.ui.gp;
import app.ui.i20;
import app.ui.i70;
import app.ui.j20;
import app.ui.kd;
import app.ui.l10;
import app.ui.lm2;
import app.ui.nd2;
import app.ui.nm3;
import app.ui.od4;
import app.ui.p20;
import app.ui.q20;
import app.ui.qv0;
import app.ui.rp0;
import app.ui.rv0;
import app.ui.rw0;
import app.ui.uu1;
import app.ui.wv0;
import app.ui.zd;
import app.ui.zz1;

public final class AnimatedPanel implements wv0 {
   public final float startPadding;
   public final float fraction;
   public final FloatingItemSelection shape;
   public final TypographyStyles colors;
   public final zz1 content;

   public AnimatedPanel(float startPadding, float fraction, FloatingItemSelection shape, TypographyStyles colors, zz1 content) {
      this.startPadding = startPadding;
      this.fraction = fraction;
      this.shape = shape;
      this.colors = colors;
      this.content = content;
   }

   @Override
   public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
      zd scope = (zd)scopeArg;
      q20 composer = (q20)composerArg;
      AppUtils.xorToString(new byte[]{},
         new byte[]{});
      ex1 sizedModifier = c43.f(c43.l(ex1.a, this.startPadding), DownloadProgressKt.MediumSize);
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      rw0 composerImpl = (rw0)composer;
      float fractionValue = this.fraction;
      boolean changed = composerImpl.c(fractionValue);
      Object block = composerImpl.Q();
      p20 companion = q20.a;
      if (changed || block == companion.getEmpty()) {
         block = new FloatLambda(fractionValue, 2);
         composerImpl.o0(block);
      }

      ex1 layeredModifier = dl3.K(sizedModifier, (rv0)block);
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      uu1 measurePolicy = gp.d(c5.a.getTopStart(), false);
      AppUtils.xorToString(new byte[]{},
         new byte[]{});
      int hashCode = Long.hashCode(composerImpl.V);
      nd2 localMap = composerImpl.l();
      ex1 materialized = od4.S(composer, layeredModifier);
      i20 factory = j20.d;
      qv0 constructor = factory.getConstructor();
      AppUtils.xorToString(new byte[]{},
         new byte[]{});
      composerImpl.h0();
      if (composerImpl.U) {
         composerImpl.k(constructor);
      } else {
         composerImpl.r0();
      }

      i70.t(factory, composer, measurePolicy, composer, localMap);
      lm2.F(materialized, composer, i70.n(factory, composer, hashCode, composer));
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      rp0 fillModifier = c43.c;
      AppUtils.xorToString(new byte[]{},
         new byte[]{});
      Object transitionSpec = composerImpl.Q();
      if (transitionSpec == companion.getEmpty()) {
         transitionSpec = new LambdaSelector(9);
         composerImpl.o0(transitionSpec);
      }

      rv0 spec = (rv0)transitionSpec;
      String label = AppUtils.xorToString(new byte[]{}, new byte[]{});
      l10 body = dl3.W(-877823551, new PanelContent(this.colors, this.content), composer);
      kd.a(this.shape, fillModifier, spec, null, label, null, body, composer, 1597872);
      composerImpl.q(true);
      return nm3.a;
   }
}
