/*
 * Abstract accessor with three operations on a message object at a given offset; two concrete
 * instances, a ProtoListAccessor and a RepeatedFieldAccessor, are created at class load and
 * shared.
 */
package app.ui;

import java.util.List;

import app.ui.ProtoListAccessor;
import app.ui.RepeatedFieldAccessor;

public abstract class MemoryAccessor {
   public static final ProtoListAccessor FIRST_ACCESSOR = new ProtoListAccessor();
   public static final RepeatedFieldAccessor SECOND_ACCESSOR = new RepeatedFieldAccessor();

   public abstract List getList(long offset, Object message);

   public abstract void putObject(long offset, Object message);

   public abstract void putObjects(long offset, Object message, Object other);
}
