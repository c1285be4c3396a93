/*
 * A Kotlin coroutine body, written as a resumable state machine, that loads the remote pak
 * configuration and builds skin data from it. It first picks the config, either cache first or
 * remote first with a cache fallback. It then saves the pak key to shared preferences, notifies
 * the listener and asks the pak cache to ensure the pak files. Next it fetches one prepared
 * session per slot in ascending slot order, merges their code tables into an item list, stores the
 * items and returns a SkinData. Any fetch may suspend, so the locals needed afterward are copied
 * into fields and restored when the body resumes.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class PakKeySyncTask extends LambdaBase implements Function2 {
  /**
   * Resume label: 0 starts the work, 1 resumes after ensurePaks and 2 resumes after a slot fetch;
   * any other value throws.
   */
  public int state;

  public PakKeySyncTask(boolean usePrimarySource, PakManager pakManager, Function1 changeListener, Context context, Function2 downloadCallback,
      Continuation $completion) {
    super(2, $completion);
    this.usePrimarySource=usePrimarySource;
    dependencies=pakManager;
    fallbackCallback=changeListener;
    appContext=context;
    remoteSource=downloadCallback;
  }

  @Override
  public final Object invoke(Object obj, Object invoke) {
    // Builds a fresh instance through create and runs it from state 0, so this instance's saved
    // fields are not reused.
    return ((PakKeySyncTask) this.create((CoroutineScope) obj, (Continuation)invoke)).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    PakKeySyncTask contentDetector=new PakKeySyncTask(usePrimarySource,dependencies, fallbackCallback, appContext, remoteSource,continuation);
    // The scope is attached only after construction because the constructor takes no scope.
    contentDetector.scope=value;
    return (Continuation) contentDetector;
  }

  public Object scope;

  public final boolean usePrimarySource;

  public final PakManager dependencies;

  public final Function1 fallbackCallback;

  public final Context appContext;

  public final Function2 remoteSource;

  /**
   * This field and the ones below it hold locals across a suspension, so cases 1 and 2 can pick up
   * where the work stopped.
   */
  public RemotePakArchiveConfig pakKey;

  public RemotePakBundle pakResult;

  public PakManager savedDependencies;

  public Collection entries;

  public Iterator entryIterator;

  public Collection collectedItems;

  public Function1 callback;

  public int count;

  public int position;

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    RemotePakArchiveConfig key;
    // 0: resolve the remote config and fetch the paks, 1: paks fetched, 2: resumed after a slot fetch
    switch(state) {
      case 0:
        ResultKt.throwOnFailure(obj);
        Settings2 daemonStarter = (Settings2) dependencies.remoteSource;
        RemoteConfig settings;
        // Cache-first mode: the remote load runs only when nothing is cached, and its exceptions
        // are not caught here.
        if(usePrimarySource) {
          settings= daemonStarter.loadCached();
          if(settings == null) {
            settings= daemonStarter.loadRemote();
          }
        } else {
          Object remoteResult;
          try {
            // Remote-first mode: a thrown error is captured as a failure value instead of leaving
            // the method.
            remoteResult = daemonStarter.loadRemote();
          } catch(Throwable loadError) {
            remoteResult = ResultKt.createFailure(loadError);
          }

          Throwable failure = ResultBox.exceptionOrNull(remoteResult);
          // On remote failure the cached config is used instead; if that is also null, the
          // original remote error is rethrown unchanged.
          if(failure != null) {
            remoteResult = daemonStarter.loadCached();
            if(remoteResult == null) {
              throw sneakyThrow(failure);
            }
          }

          settings =  (RemoteConfig) remoteResult;
        }

        key =  settings.pakArchive;
        // A config without a pak archive cannot proceed and ends the coroutine with an
        // IllegalStateException.
        if(key == null) {
          throw new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{}).toString());
        }

        ContextBridge prefsHolder = (ContextBridge) dependencies.prefsHolder;
        // The key is recorded before any fetch, and apply writes it asynchronously.
        String latestKey = key.getKey();
        ((SharedPreferences) prefsHolder.delegate).edit().putString("latest_remote_pak_key", latestKey).apply();
        fallbackCallback.invoke(AppUtils.xorToString(new byte[]{}, new byte[]{}));
        PakCache cache= (PakCache) dependencies.store;
        this.scope=null;
        this.pakKey= key;
        // The state and key are saved before the call, so a resumption enters case 1 with the key
        // restored.
        this.state=1;
        obj=cache.ensurePaks(this.appContext, key, this.remoteSource, this);
        // COROUTINE_SUSPENDED means ensurePaks will resume this body later with its result in obj,
        // so return at once.
        if(obj == coroutineSingletons) {
          return coroutineSingletons;
        }
        break;

      case 1:
        key= pakKey;
        // Rethrows if the suspended call ended in failure.
        ResultKt.throwOnFailure(obj);
        break;
      case 2:
        key= pakKey;
        RemotePakBundle savedResult=this.pakResult;
        Collection sessionCollection= this.entries;
        Iterator iterator=entryIterator;
        ResultKt.throwOnFailure(obj);

        // The resumed result is the session for the slot whose fetch suspended, so it is added
        // before the loop continues from the saved iterator.
        collectedItems.add((PreparedPakSession) obj);
        return processIterator(savedResult,iterator,key,coroutineSingletons,sessionCollection,count,position);
      default:
        throw new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
    }

    RemotePakBundle pakResult=(RemotePakBundle) obj;
    // A TreeMap orders the entries by Integer slot id, so slots {3, 1, 2} are fetched as 1, 2, 3.
    Map paks =  new TreeMap(pakResult.files);

    Collection sessionCollection= new ArrayList(paks.size());
    Iterator iterator = paks.entrySet().iterator();

    return processIterator(pakResult, iterator, key,coroutineSingletons, sessionCollection, 0, 0);
  }

  private Object processIterator(RemotePakBundle pakResult, Iterator iterator, RemotePakArchiveConfig key, CoroutineSingletons coroutineSingletons, Collection sessionCollection,int count, int position) {
    while(iterator.hasNext()) {
      Map.Entry entry =  (Map.Entry) iterator.next();
      Integer slotId = (Integer) entry.getKey();
      File packFile = (File) entry.getValue();
      SlotCache slotCache= (SlotCache) dependencies.pakDirs;
      PakPatcher pakPatcher= (PakPatcher) dependencies.recipeStore;
      int slot = slotId;
      String keyValue = key.getKey();
      // All of this is saved on every iteration because fetchSlot may suspend, and case 2 needs it
      // to continue. Both entries and collectedItems point to the same session list.
      this.scope=null;
      this.pakKey= key;
      this.pakResult=pakResult;
      this.savedDependencies = dependencies;
      this.callback = fallbackCallback;
      this.entries=sessionCollection;
      this.entryIterator=iterator;
      this.collectedItems=sessionCollection;
      this.count=count;
      this.position= position;
      this.state=2;
      Object valueSuspend = slotCache.fetchSlot(pakPatcher, packFile, slot, keyValue, fallbackCallback, this);
      if(valueSuspend == coroutineSingletons) {
        return coroutineSingletons;
      }

      // A fetch that finished without suspending is added directly.
      sessionCollection.add((PreparedPakSession) valueSuspend);
    }

    List idList;
    idList= (List) sessionCollection;
    // No sessions (for example an empty files map) is rejected with an IllegalArgumentException.
    if(idList.isEmpty()) {
      throw new IllegalArgumentException(AppUtils.xorToString(new byte[]{}, new byte[]{}).toString());
    }

    ListMerger identifierMerger= ItemTypeSets.EMPTY_HOLDER;
    ArrayList<Identifier> codeEntries = new ArrayList<>();
    // The code tables of all sessions are concatenated in slot order, then merged into one table.
    for(Object element:  idList) {
      CollectionUtils.addAll(codeEntries,  ((PreparedPakSession) element).codeTable);
    }

    List<Identifier> codeTable1 =  identifierMerger.merge(codeEntries);
    Set types= ItemCatalogBuilder.hiddenTypes;
    // Reading the lazy listener value here forces its initialization if it has not happened yet.
    ArrayList itemList=ItemCatalogBuilder.buildItemList((List) ((kotlin.Lazy) dependencies.listener).getValue(), codeTable1);
    ItemCache itemManager= (ItemCache) dependencies.pakCache;
    // Items are stored alongside the sessions before the result is returned.
    itemManager.storeItems(idList, itemList);
    // The result carries the sessions, the items, whether the paks came from cache, the key, and
    // ids collected for two table types.
    return new SkinData(idList, itemList, pakResult.fromCache, key.getKey(), PakManager.collectIds(dependencies, idList, TableType.ITEM_EMOTION_REFER), PakManager.collectIds(dependencies, idList, TableType.LOBBY_AVATAR_EXT_EFFECT));
  }

  // Rethrows the given throwable unchanged, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased at runtime, so checked exceptions pass through without a
    // throws declaration.
    throw (T) thrown;
  }
}
