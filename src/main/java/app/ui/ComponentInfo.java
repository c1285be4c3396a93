/*
 * Describes a registrable component: the type keys it provides, its dependencies, two integer
 * settings, a factory and exported keys. The constructor wraps each set read-only. createSingleton
 * builds one that provides a class plus any extra classes, has no dependencies or exports, and
 * whose factory is a Supplier over an existing instance.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentInfo {
   public final String name;
   public final Set provides;
   public final Set dependencies;
   public final int instantiation;
   public final int type;
   public final Transformer factory;
   public final Set exports;

   public ComponentInfo(String name, Set provides, Set dependencies, int type, int instantiation, Transformer factory, Set exports) {
      this.name = name;
      // unmodifiableSet wraps rather than copies, so later changes to a passed set show through;
      // createSingleton passes fresh HashSet copies for provides and dependencies.
      this.provides = Collections.unmodifiableSet(provides);
      this.dependencies = Collections.unmodifiableSet(dependencies);
      this.instantiation = type;
      this.type = instantiation;
      this.factory = factory;
      this.exports = Collections.unmodifiableSet(exports);
   }

   public static ComponentInfo createSingleton(Object instance, Class type, Class... extraTypes) {
      HashSet interfaces = new HashSet();
      HashSet deps = new HashSet();
      HashSet exports = new HashSet();
      interfaces.add(TypeKey.ofType(type));

      for (Class extraType : extraTypes) {
         // A null entry in extraTypes fails here with the message "Null interface", before any
         // ComponentInfo is built.
         Intrinsics.checkNotNull(extraType, "Null interface");
         interfaces.add(TypeKey.ofType(extraType));
      }

      Supplier factory = new Supplier(1, instance);
      return new ComponentInfo(null, new HashSet(interfaces), new HashSet(deps), 0, 0, factory, exports);
   }

   @Override
   public String toString() {
      // Output looks like Component<[keys]>{n, type=m, deps=[keys]}, with the instantiation field
      // printed unlabelled.
      StringBuilder builder = new StringBuilder("Component<");
      Object[] values = this.provides.toArray();
      builder.append(Arrays.toString(values));
      builder.append(">{");
      builder.append(this.instantiation);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", deps=");
      values = this.dependencies.toArray();
      builder.append(Arrays.toString(values));
      builder.append('}');
      return builder.toString();
   }
}
