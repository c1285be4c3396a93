/*
 * Provider whose kind decides both how the constructor stores the context and what get builds.
 * Kind 2 fills an eh builder and turns it into a be4, using a kind-3 and a kind-6 factory as inner
 * providers. Kind 3 builds an hf4 around a jd4, and every other kind returns xd4.d0 of the
 * context. Two further methods use the stored context: one fetches package info, the other reports
 * whether the caller is an instant app.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import app.ui.ak4;
import app.ui.be4;
import app.ui.e11;
import app.ui.eh;
import app.ui.Provider;
import app.ui.hf4;
import app.ui.hs2;
import app.ui.jd4;
import app.ui.k73;
import app.ui.le4;
import app.ui.lm2;
import app.ui.mc1;
import app.ui.nj4;
import app.ui.qj4;
import app.ui.tg2;
import app.ui.ur;
import app.ui.ux0;
import app.ui.we;
import app.ui.xd4;
import app.ui.xe;
import app.ui.zc4;

public final class ServiceFactory implements Provider {
   public final int kind;
   public final Context context;

   /**
    * Kind 5 passes the context and its application context to tg2.m and stores the latter; kind 6
    * checks the context for null first; every kind stores getApplicationContext() of the given
    * context.
    */
   public ServiceFactory(Context context, int kind) {
      super();
      this.kind = kind;
      switch(kind) {
         case 5: {
            tg2.m(context);
            Context applicationContext = context.getApplicationContext();
            tg2.m(applicationContext);
            this.context = applicationContext;
            break;
         }
         case 6:
            new ConcurrentHashMap();
            lm2.L(context != null, "Context cannot be null");
            this.context = context.getApplicationContext();
            break;
         default:
            this.context = context.getApplicationContext();
      }
   }

   /**
    * Stores the context as given, without taking its application context; the boolean only selects
    * this overload. get uses it for the kind-3 provider built from the builder's context.
    */
   public ServiceFactory(Context context, int kind, boolean unused) {
      super();
      this.kind = kind;
      this.context = context;
   }

   /**
    * Returns the package manager's info for packageName with the given flags; throws
    * NameNotFoundException if no such package is installed.
    */
   public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
      PackageManager packageManager = this.context.getPackageManager();
      return packageManager.getPackageInfo(packageName, flags);
   }

   public boolean isCallerInstantApp() {
      // Outside an incoming binder call getCallingUid returns this process's UID, so the else
      // branch covers local calls and the first branch covers calls from other apps.
      int callingUid = Binder.getCallingUid();
      int myUid = android.os.Process.myUid();
      Context appContext = this.context;
      if (callingUid != myUid) {
         String nameForUid = appContext.getPackageManager().getNameForUid(Binder.getCallingUid());
         // A caller UID with no package name counts as not an instant app.
         if (nameForUid != null) {
            return appContext.getPackageManager().isInstantApp(nameForUid);
         } else {
            return false;
         }
      } else {
         return mc1.z(appContext);
      }
   }

   @Override
   public Object get() {
      int currentKind = this.kind;
      Context appContext = this.context;
      switch(currentKind) {
         case 2: {
            Object marker = be4.j;
            eh builder = new eh(0);
            builder.c = appContext;
            // Throws NullPointerException here if the context is null.
            appContext.getClass();
            // Each builder slot still null is filled with a default; f and b are given the builder
            // itself.
            if ((Provider)builder.d == null) {
               builder.d = be4.m;
            }

            if ((Provider)builder.e == null) {
               Context builderContext = (Context)builder.c;
               // The e provider wraps a kind-3 factory made with the three-argument constructor,
               // so it keeps the builder's context as is.
               builder.e = tg2.t(new ServiceFactory(builderContext, 3, false));
            }

            if ((hs2)builder.f == null) {
               builder.f = new hs2(22, builder);
            }

            if ((Provider)builder.g == null) {
               Context builderContext = (Context)builder.c;
               ArrayList list = new ArrayList();
               // A kind-6 factory checks its context and keeps its application context; it and a
               // qj4 form the two-element list passed to e11.
               ServiceFactory factory = new ServiceFactory(builderContext, 6);
               nj4 first = new nj4(factory);
               new ConcurrentHashMap();
               Collections.addAll(list, new ak4[]{first, new qj4()});
               builder.g = tg2.t(new e11(list));
            }

            if ((k73)builder.b == null) {
               builder.b = new k73(16, builder);
            }

            // The be4 receives the six slots in the order c, d, e, f, g, b.
            Context builderContext = (Context)builder.c;
            Provider d = (Provider)builder.d;
            Provider e = (Provider)builder.e;
            hs2 f = (hs2)builder.f;
            Provider g = (Provider)builder.g;
            k73 b = (k73)builder.b;
            return new be4(builderContext, d, e, f, g, b);
         }
         case 3: {
            Object marker = be4.j;
            we defaults = xe.a;
            ux0 looperHolder = ux0.c;
            ur registry = zc4.a;
            // Combines the context with three shared static values, and the result is wrapped in
            // hf4.
            jd4 delegate = new jd4(appContext, registry, defaults, looperHolder);
            return new hf4(delegate);
         }
         default: {
            // Reached by kinds 5 and 6 and any other kind but 2 or 3.
            Object marker = le4.a;
            return xd4.d0(appContext);
         }
      }
   }
}
