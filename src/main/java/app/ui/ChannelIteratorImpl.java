/*
 * Iterator over the receive side of a segmented channel. hasNext claims receive cells one by one,
 * buffers the first element found in state, and next hands it out and clears it. state holds
 * NO_RECEIVE_RESULT when nothing is buffered, CHANNEL_CLOSED after a close is seen, or else the
 * element itself. When the claimed cell is empty, hasNext suspends on a cancellable continuation
 * kept in continuation and retries with this iterator registered as the waiter. Calls must
 * alternate: hasNext, then next.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelIteratorImpl implements ChannelIterator {
    public ResultCallback2 continuation;
    public final Deferred channel;
    public Object state;

    public ChannelIteratorImpl(Deferred deferred) {
        this.channel = deferred;
        this.state = ChannelConstants.NO_RECEIVE_RESULT;
    }

    @Override
    public final void onCancellation(CancellationCause cause, int index) {
        ResultCallback2 continuation = this.continuation;
        if (continuation != null) {
            continuation.onCancellation(cause, index);
        }
    }

    public final Object hasNext(ContinuationImpl completion) {
        Object state = this.state;
        TextJoiner noResult = ChannelConstants.NO_RECEIVE_RESULT;
        boolean hasElement = true;
        // A buffered element returns true at once without touching the channel. Only the empty and
        // closed markers start a new receive.
        if (state == noResult || state == ChannelConstants.CHANNEL_CLOSED) {
            AtomicReferenceFieldUpdater updater = Deferred.RECEIVE_SEGMENT;
            Deferred channel = this.channel;
            Segment segment = (Segment) updater.get(channel);
            while (true) {
                // The close check comes before any cell is claimed. On close, a stored cause is
                // rethrown; otherwise the result is false and state stays CHANNEL_CLOSED.
                if (channel.isClosed(Deferred.SEND_STATUS.get(channel), true)) {
                    this.state = ChannelConstants.CHANNEL_CLOSED;
                    Throwable cause = channel.getCloseCause();
                    if (cause != null) {
                        int recovery = ChannelStates.STACK_TRACE_RECOVERY;
                        throw sneakyThrow(cause);
                    }
                    hasElement = false;
                    break;
                }
                // Each attempt atomically claims the next receive counter. A counter of k *
                // SEGMENT_SIZE + r addresses cell r of segment k, so the cached segment is reused
                // only when its id matches.
                long counter = Deferred.RECEIVERS.getAndIncrement(channel);
                long segmentSize = ChannelConstants.SEGMENT_SIZE;
                long segmentId = counter / segmentSize;
                int index = (int) (counter % segmentSize);
                Segment current;
                if (segment.id != segmentId) {
                    current = channel.findSegment(segmentId, segment);
                    // No segment was found for this id, so the loop claims a fresh counter and
                    // tries again.
                    if (current == null) {
                        continue;
                    }
                } else {
                    current = segment;
                }
                Object value = channel.updateCellReceive(current, index, counter, null);
                TextJoiner suspend = ChannelConstants.SUSPEND;
                // With a null waiter the cell cannot answer SUSPEND, so that result is treated as
                // impossible.
                if (value == suspend) {
                    throw new IllegalStateException("unreachable");
                }
                TextJoiner failed = ChannelConstants.FAILED;
                // FAILED means the cell cannot be used. The previous segment link is cleaned only
                // while the senders counter is beyond this counter, and then the loop moves on to
                // the next cell.
                if (value == failed) {
                    if (counter < channel.getSendersCounter()) {
                        current.cleanPrev();
                    }
                    segment = current;
                    continue;
                }
                if (value == ChannelConstants.SUSPEND_NO_WAITER) {
                    // No element yet: suspend until one arrives or the channel closes.
                    ResultCallback2 c0 = AtomicUpdaterBase.getOrCreateCancellableContinuation(ContinuationUtils.intercepted(completion));
                    // The labeled block lets the closed and suspend cases jump past the TRUE
                    // resume below, because those cases have either already resumed c0 or left it
                    // waiting.
                    resumeDone:
                    {
                        try {
                            // The continuation is stored before the retry so that onCancellation
                            // and the closed path can reach the waiter.
                            this.continuation = c0;
                            Object tryResumeReceive = channel.updateCellReceive(current, index, counter, this);
                            // SUSPEND now means this iterator is registered in the cell. c0 stays
                            // unresumed, and the cell's segment and index go to onCancellation.
                            if (tryResumeReceive == suspend) {
                                onCancellation(current, index);
                            } else {
                                if (tryResumeReceive == failed) {
                                    if (counter < channel.getSendersCounter()) {
                                        current.cleanPrev();
                                    }
                                    // Restarts from the channel's current receive segment and
                                    // claims further cells, each with this iterator as the waiter.
                                    Segment segment4 = (Segment) Deferred.RECEIVE_SEGMENT.get(channel);
                                    while (true) {
                                        if (channel.isClosed(Deferred.SEND_STATUS.get(channel), true)) {
                                            // On close, the stored waiter is taken and cleared,
                                            // then resumed either with false or with a failure
                                            // carrying the close cause.
                                            ResultCallback2 waiting = this.continuation;
                                            Intrinsics.checkNotNull(waiting);
                                            this.continuation = null;
                                            this.state = ChannelConstants.CHANNEL_CLOSED;
                                            Throwable cause = channel.getCloseCause();
                                            if (cause == null) {
                                                waiting.resumeWith(Boolean.FALSE);
                                                break resumeDone;
                                            }
                                            waiting.resumeWith(ResultKt.createFailure(cause));
                                            break resumeDone;
                                        }
                                        long counter3 = Deferred.RECEIVERS.getAndIncrement(channel);
                                        long segmentSize4 = ChannelConstants.SEGMENT_SIZE;
                                        long segmentId2 = counter3 / segmentSize4;
                                        int index2 = (int) (counter3 % segmentSize4);
                                        if (segment4.id != segmentId2) {
                                            Segment segment5 = channel.findSegment(segmentId2, segment4);
                                            if (segment5 == null) {
                                                continue;
                                            }
                                            segment4 = segment5;
                                        }
                                        Object retried = channel.updateCellReceive(segment4, index2, counter3, this);
                                        // A registered wait ends this attempt without resuming c0.
                                        if (retried == ChannelConstants.SUSPEND) {
                                            onCancellation(segment4, index2);
                                            break resumeDone;
                                        }
                                        if (retried == ChannelConstants.FAILED) {
                                            if (counter3 < channel.getSendersCounter()) {
                                                segment4.cleanPrev();
                                            }
                                            continue;
                                        }
                                        // Passing a waiter rules out SUSPEND_NO_WAITER.
                                        if (retried == ChannelConstants.SUSPEND_NO_WAITER) {
                                            throw new IllegalStateException("unexpected");
                                        }
                                        // Any other value is the element. It is buffered and the
                                        // waiter is cleared, and leaving the loop falls through to
                                        // resume c0 with true.
                                        segment4.cleanPrev();
                                        this.state = retried;
                                        this.continuation = null;
                                        break;
                                    }
                                } else {
                                    // The element arrived on the first retry. It is buffered the
                                    // same way before c0 is resumed with true.
                                    current.cleanPrev();
                                    this.state = tryResumeReceive;
                                    this.continuation = null;
                                }
                                c0.resume(Boolean.TRUE, null);
                            }
                        } catch (Throwable th) {
                            // Any failure releases the claimed continuation before the error
                            // propagates.
                            c0.releaseClaimedReusableContinuation();
                            throw th;
                        }
                    }
                    // Returns whatever c0 reports as its result: the resumed value once it has
                    // been resumed, or its pending result while it still waits.
                    return c0.getResult();
                }
                // The element was found without waiting, so the previous link is cleaned, the
                // element is buffered and true is reported.
                current.cleanPrev();
                this.state = value;
                break;
            }
        }
        return hasElement;
    }

    /**
     * Consumes the element buffered by hasNext and resets state to NO_RECEIVE_RESULT, so the
     * following hasNext starts a new receive. Calling next without hasNext throws
     * IllegalStateException. A closed channel throws its receive exception.
     */
    public final Object next() {
        Object it = this.state;
        TextJoiner noResult = ChannelConstants.NO_RECEIVE_RESULT;
        if (it == noResult) {
            throw new IllegalStateException("`hasNext()` has not been invoked");
        }
        this.state = noResult;
        if (it == ChannelConstants.CHANNEL_CLOSED) {
            Throwable cause = this.channel.getReceiveException();
            int recovery = ChannelStates.STACK_TRACE_RECOVERY;
            throw sneakyThrow(cause);
        }
        return it;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
