/*
 * Size-limited cache whose misses are filled from the database. create loads the stored config row
 * for an app id, has the owning ConfigManager parse and cache it, and then reads the result back
 * from the manager's eesCache.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigCache2 extends SizedCache {
   public final ConfigManager owner;

   public ConfigCache2(ConfigManager owner) {
      super(20);
      this.owner = owner;
   }

   @Override
   public final Object create(Object key) {
      String appId = (String) key;
      Preconditions.checkNotEmpty(appId);
      ConfigManager manager = this.owner;
      // Must run on the manager's worker thread, because the database is read here.
      manager.checkOnWorkerThread();
      Preconditions.checkNotEmpty(appId);
      MeasurementDatabase database = manager.storage.database;
      MeasurementComponent.checkInitialized(database);
      ConfigRow row = database.getConfig(appId);
      // No stored row means there is no config, and the miss yields null.
      if (row == null) {
         return null;
      }

      Logger2 logger = ((MeasurementService) manager.service).logger;
      MeasurementService.checkLogger(logger);
      logger.verbose.log(appId, "Populate EES config from database on cache miss. appId");
      manager.cacheConfig(appId, manager.parseConfig(appId, (byte[]) row.data));
      SizedCache cache = manager.eesCache;
      LinkedHashMap snapshot;
      // The entries are copied into a fresh map while the cache's lock is held, so the lookup
      // below reads a stable snapshot. The lookup gives null if cacheConfig stored nothing for
      // this id.
      synchronized (cache.lock) {
         Set entries = ((LinkedHashMap) cache.entries.map).entrySet();
         Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
         int size = entries.size();
         snapshot = new LinkedHashMap<>(size);
         Set copiedEntries = ((LinkedHashMap) cache.entries.map).entrySet();
         Intrinsics.checkNotNullExpressionValue(copiedEntries, "<get-entries>(...)");
         for (Map.Entry entry : (Set<Map.Entry>) copiedEntries) {
            snapshot.put(entry.getKey(), entry.getValue());
         }
      }

      return (EesConfig) snapshot.get(appId);
   }
}
