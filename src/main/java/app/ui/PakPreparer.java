/*
 * Coroutine body with two modes, chosen by $id, for preparing and deleting paks. Mode 0 marks the
 * repository's UI state as busy and runs a PakKeySyncTask on the IO dispatcher. It then either
 * stores the returned SkinData, records the has_prepared_pak_before preference and publishes the
 * paks and tab sets, or publishes the error message. Mode 1 asks a confirm function about a pak
 * list, deletes each pak file and reports whether every deletion worked. invoke creates a fresh
 * instance and starts it; label records where to resume after a suspension.
 */
package app.ui;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class PakPreparer extends LambdaBase implements Function2 {
   /**
    * Suspension point: 0 before the first run and 1 once the awaited call has started; any other
    * value makes invokeSuspend throw.
    */
   public int label;
   /**
    * Set by the constructor that was used: 0 for preparing, 1 for deleting.
    */
   public final int $id;
   /**
    * Holds the ChatRepository in mode 0 and the confirm function in mode 1.
    */
   public final Object manager;
   public final boolean forceReset;
   public final Context context;
   /**
    * In mode 0 this holds the CoroutineScope set by create, and it is cleared before the sync
    * call. In mode 1 it holds the list of paks to delete.
    */
   public Object captured;

   /**
    * Mode 0 constructor; captured stays null until create stores the scope.
    */
   public PakPreparer(Context context, ChatRepository repository, Continuation completion, boolean forceReset) {
      super(2, completion);
      this.$id = 0;
      this.manager = repository;
      this.forceReset = forceReset;
      this.context = context;
   }

   /**
    * Mode 1 constructor; the pak list is kept in captured.
    */
   public PakPreparer(List paksToDelete, Function2 confirm, Context context, boolean forceReset, Continuation completion) {
      super(2, completion);
      this.$id = 1;
      this.captured = paksToDelete;
      this.manager = confirm;
      this.context = context;
      this.forceReset = forceReset;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Both modes do the same thing: build a new instance for the scope with create and run it
      // from its first step with a Unit result.
      int id = this.$id;
      CoroutineScope scope = (CoroutineScope)p1;
      Continuation completion = (Continuation)p2;
      Object result;
      switch (id) {
         case 0:
            result = ((PakPreparer)this.create(scope, completion)).invokeSuspend(UnitValue.INSTANCE);
            break;
         default:
            result = ((PakPreparer)this.create(scope, completion)).invokeSuspend(UnitValue.INSTANCE);
      }

      return result;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies the captured arguments into a fresh instance, so each run starts at label 0. Mode 0
      // also stores the scope value in captured.
      switch (this.$id) {
         case 0: {
            ChatRepository repository = (ChatRepository)this.manager;
            boolean reset = this.forceReset;
            PakPreparer preparer = new PakPreparer(this.context, repository, completion, reset);
            preparer.captured = value;
            return preparer;
         }
         default:
            return new PakPreparer((List)this.captured, (Function2)this.manager, this.context, this.forceReset, completion);
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      switch (this.$id) {
         case 0: {
            ChatRepository repository = (ChatRepository)this.manager;
            // Every UI update below goes through this flow with a compareAndSet loop, which
            // retries when another writer changed the value between the read and the write.
            MutableStateFlow stateHolder = repository.uiState;
            CoroutineScope scope = (CoroutineScope)this.captured;
            int currentLabel = this.label;
            Object outcome;
            resolved: {
               Throwable failure;
               failed: {
                  Object pulled;
                  // Label 1 means the sync task suspended earlier and $result now holds its
                  // outcome. A failure there is caught and becomes a failure outcome below.
                  if (currentLabel != 0) {
                     if (currentLabel != 1) {
                        throw new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                     }

                     try {
                        ResultKt.throwOnFailure($result);
                        pulled = $result;
                     } catch (Throwable t) {
                        failure = t;
                        break failed;
                     }
                  } else {
                     ResultKt.throwOnFailure($result);
                     Object value;
                     // Atomically swaps in a copy of the current state with progress -1.0 and
                     // this.forceReset, retrying until no other update got in between.
                     while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                           StateHolder.copy((StateHolder)value, null, null, null, null, null, null, null, null, null, true,
                           AppUtils.xorToString(new byte[]{}, new byte[]{}), -1.0F, true, this.forceReset, false, null,
                           false, 0, null, null, null, 4162559))) {
                     }

                     Context context = this.context;
                     try {
                        PakManager pakManager = repository.pakManager;
                        LambdaWrapper progressCallback = new LambdaWrapper(2, repository);
                        SettingsUpdater settingsUpdater = new SettingsUpdater(repository, 1);
                        // The scope reference is dropped and label is set to 1 before the call, so
                        // a resumed run takes the label-1 branch.
                        this.captured = null;
                        this.label = 1;
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // Runs the sync task on the IO dispatcher. The result is either the task's
                        // value or the suspended marker.
                        pulled = BuildersKt.withContext(Dispatchers.getIO(), new PakKeySyncTask(false, pakManager, settingsUpdater, context, progressCallback, null), this);
                     } catch (Throwable t) {
                        failure = t;
                        break failed;
                     }

                     Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                     // On suspension this frame returns at once; the continuation later calls
                     // invokeSuspend again with label 1.
                     if (pulled == suspended) {
                        return suspended;
                     }
                  }

                  try {
                     // A value of another type fails this cast and becomes a failure outcome, just
                     // like a thrown error.
                     outcome = (SkinData)pulled;
                     break resolved;
                  } catch (Throwable t) {
                     failure = t;
                  }
               }

               // Every caught throwable ends up here; wrapping it lets success and error share the
               // handling below.
               outcome = ResultKt.createFailure(failure);
            }

            // Success path: keeps the skin data on the repository and saves the preference. It
            // then publishes the paks and the available and disabled tab sets with progress 1.0,
            // and the status text depends on skinData.hasChanges.
            if (!(outcome instanceof Failure)) {
               SkinData skinData = (SkinData)outcome;
               repository.skinData = skinData;
               ((SharedPreferences)repository.preferences.delegate).edit().putBoolean("has_prepared_pak_before", true).apply();
               Object current;
               StateHolder state;
               List paks;
               LinkedHashSet availableTabs;
               LinkedHashSet disabledTabs;
               do {
                  Object value;
                  current = value = stateHolder.getValue();
                  state = (StateHolder)value;
                  paks = skinData.paks;
                  availableTabs = skinData.availableTabs;
                  disabledTabs = skinData.disabledTabs;
               } while (!stateHolder.compareAndSet(current,
                     StateHolder.copy(state, paks, null, null, null, null, null, null, null, null, false,
                     skinData.hasChanges
                     ? AppUtils.xorToString(new byte[]{}, new byte[]{})
                     : AppUtils.xorToString(new byte[]{}, new byte[]{}), 1.0F, false, false, false, null,
                     false, 0, null, availableTabs, disabledTabs, 1032702)));
            }

            Throwable error = ResultBox.exceptionOrNull(outcome);
            // Error path: publishes the throwable's message with progress -1.0. A fixed text is
            // used when the message is null.
            if (error != null) {
               Object current;
               StateHolder state;
               String message;
               do {
                  Object value;
                  current = value = stateHolder.getValue();
                  state = (StateHolder)value;
                  message = error.getMessage();
                  if (message == null) {
                     message = AppUtils.xorToString(new byte[]{}, new byte[]{});
                  }
               } while (!stateHolder.compareAndSet(current,
                     StateHolder.copy(state, null, null, null, null, null, null, null, null, null, false, message, -1.0F,
                     true, false, false, null, false, 0, null, null, null, 4178943)));
            }

            return UnitValue.INSTANCE;
         }
         default: {
            List paksToDelete = (List)this.captured;
            if (this.label != 0) {
               if (this.label != 1) {
                  throw new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
               }

               // When resuming after confirm, its value is only checked for failure and never
               // read, so deletion goes ahead whatever the confirm function returned.
               ResultKt.throwOnFailure($result);
            } else {
               ResultKt.throwOnFailure($result);
               // An empty list returns a negative result at once, without asking for confirmation.
               if (paksToDelete.isEmpty()) {
                  return new OperationResult(AppUtils.xorToString(new byte[]{}, new byte[]{}), false);
               }

               Function2 confirm = (Function2)this.manager;
               // The prompt text is built from the number of paks to delete.
               String message = ValueUtils.buildText(paksToDelete.size(), "", "");
               // label is set before confirm is called, so a confirm that suspends resumes past
               // this block.
               this.label = 1;
               Object invoked = confirm.invoke(message, this);
               Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               if (invoked == suspended) {
                  return suspended;
               }
            }

            Iterator iterator = paksToDelete.iterator();

            boolean allDeleted;
            // Every pak is tried even after one fails. allDeleted ANDs each deleteFile result, so
            // a single false makes the whole result negative.
            for(allDeleted = true; iterator.hasNext(); allDeleted &= PatchCache.deleteFile(this.context, ((PakEntry)iterator.next()).name, this.forceReset)) {
            }

            Object result;
            if (allDeleted) {
               result = new OperationResult(AppUtils.xorToString(new byte[]{}, new byte[]{}), true);
            } else {
               result = new OperationResult(AppUtils.xorToString(new byte[]{}, new byte[]{}), false);
            }

            return result;
         }
      }
   }
}
