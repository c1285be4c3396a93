/*
 * Fetcher that also takes config metadata and the time of the next scheduled fetch in
 * milliseconds.
 */
package app.ui;

public interface ScheduledFetcher extends FetcherNode {
    ObservedSpec fetch(FetchRequest request, ConfigMetadata configMetadata, long nextScheduleTimestampMs);
}
