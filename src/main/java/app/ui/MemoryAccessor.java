package app.ui;

import java.util.List;

import app.ui.sp1;
import app.ui.tp1;

public abstract class MemoryAccessor {
   public static final sp1 FIRST_ACCESSOR = new sp1();
   public static final tp1 SECOND_ACCESSOR = new tp1();

   public abstract List getList(long offset, Object message);

   public abstract void putObject(long offset, Object message);

   public abstract void putObjects(long offset, Object message, Object other);
}
