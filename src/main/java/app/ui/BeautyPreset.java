/*
 * Immutable value holding a preset's id, name, description, config text and a system flag, with
 * equals, hashCode and toString over all five fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BeautyPreset {
   public final String id;
   public final String name;
   public final String description;
   public final String config;
   public final boolean system;

   /**
    * Only id, name and config are checked for null; description is not checked and may be null,
    * which equals tolerates through Intrinsics.areEqual.
    */
   public BeautyPreset(String id, String name, String description, String config, boolean system) {
      Intrinsics.checkNotNullParameter(id, AppUtils.xorToString(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(name, AppUtils.xorToString(new byte[]{}, new byte[]{}));
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      Intrinsics.checkNotNullParameter(config, AppUtils.xorToString(new byte[]{}, new byte[]{}));
      this.id = id;
      this.name = name;
      this.description = description;
      this.config = config;
      this.system = system;
   }

   public final boolean equals(Object other) {
      // result stays true for the same reference and is set to false only when other is not a
      // BeautyPreset or any field differs.
      boolean result = true;
      if (this != other) {
         if (other instanceof BeautyPreset) {
            BeautyPreset preset = (BeautyPreset)other;
            if (Intrinsics.areEqual(this.id, preset.id) && Intrinsics.areEqual(this.name, preset.name) && Intrinsics.areEqual(this.description, preset.description) && Intrinsics.areEqual(this.config, preset.config) && this.system == preset.system) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   public final int hashCode() {
      // id is hashed directly, relying on the constructor's null check. Each later field is folded
      // in with multiplier 31 by ValueUtils.combineHashWithString, and the system flag's hash is
      // added last, so the fields match those in equals.
      int idHash = this.id.hashCode() * 31;
      int nameHash = ValueUtils.combineHashWithString(this.name, idHash, 31);
      int descriptionHash = ValueUtils.combineHashWithString(this.description, nameHash, 31);
      int configHash = ValueUtils.combineHashWithString(this.config, descriptionHash, 31);
      return Boolean.hashCode(this.system) + configHash;
   }

   public final String toString() {
      // Produces text such as BeautyPreset(id=a, name=b, description=c, config=d, system=false).
      StringBuilder builder = StringBuilders.of("BeautyPreset(id=", this.id, ", name=", this.name, ", description=");
      StringBuilders.appendFields(builder, this.description, ", config=", this.config, ", system=");
      builder.append(this.system);
      builder.append(")");
      return builder.toString();
   }
}
